/*
 * Concrete binding for the password login screen. The constructor maps twelve slots, passes the
 * included title and ten id-bearing views to the base class, registers the title as a contained
 * binding, tags the root and invalidates everything. No view values are bound here, so a rebind
 * only clears the dirty mask and runs the title's pending bindings; whole-object changes of the
 * title are the one observed source of new work.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.BR;
import com.wellerio.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root LinearLayout, 1 the included title, 2 to 11 the ten views
        // listed below; e.g. loginButton lands in slot 8 and is cast to TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneEdit, 2);
        sViewsWithIds.put(R.id.phoneClearButton, 3);
        sViewsWithIds.put(R.id.passwordEdit, 4);
        sViewsWithIds.put(R.id.passwordClearButton, 5);
        sViewsWithIds.put(R.id.showPasswordButton, 6);
        sViewsWithIds.put(R.id.forgotButton, 7);
        sViewsWithIds.put(R.id.loginButton, 8);
        sViewsWithIds.put(R.id.agreeButton, 9);
        sViewsWithIds.put(R.id.userAgreementText, 10);
        sViewsWithIds.put(R.id.serviceInfoText, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast must agree with the view type in activity_login, or a ClassCastException
        // is thrown while the binding is built.
        super(bindingComponent, root, 1
            , (IncludeSimpleTitleBinding) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the title as a contained binding routes its rebind requests through this parent.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops any stale 0x1 bit, since 0x2 already means rebind
            // everything.
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id has nothing observed behind it and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        // BR._all means the whole title object changed; e.g. with the mask at 0 this sets it to
        // 0x1, and the true result makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
