/*
 * Concrete binding for the bind-Alipay layout. Ten slots are filled from the inflated root using a
 * static id-to-slot table. The included title binding is registered as a child and observed as
 * local field 0, and a dirty-flag word decides whether executeBindings has work. Each bind pass
 * clears the flags and passes on to the title binding; no other view is touched.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.BR;

public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the included title, and 2 to 9 are the eight views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[]{"include_simple_title"},
                new int[]{1}, new int[]{com.wellerio.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.name, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.alipayNum, 3);
        sViewsWithIds.put(com.wellerio.user.R.id.commit, 4);
        sViewsWithIds.put(com.wellerio.user.R.id.agreeBtn, 5);
        sViewsWithIds.put(com.wellerio.user.R.id.tag1, 6);
        // serviceInfo is read from slot 7, the view with id seviceInfo.
        sViewsWithIds.put(com.wellerio.user.R.id.seviceInfo, 7);
        sViewsWithIds.put(com.wellerio.user.R.id.tag2, 8);
        sViewsWithIds.put(com.wellerio.user.R.id.userAgreement, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityBindAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindAlipayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: agreeBtn
        // takes slot 5, alipayNum slot 3 and commit slot 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Sets bit 1 of mDirtyFlags, invalidates the title include too and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs after the flags are cleared, so a change reported during the title's pass sets
        // a fresh bit rather than being wiped.
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is kept apart from bit 0, which onChangeIncludeTitle sets. After both, the
            // word reads 3, and executeBindings returns it to 0.
            mDirtyFlags = 2;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other fieldId returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
