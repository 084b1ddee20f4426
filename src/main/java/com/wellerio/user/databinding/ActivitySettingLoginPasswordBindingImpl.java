/*
 * Implements the login password screen binding, which has no bound values of its own. mapBindings
 * fills an 18-slot array from the inflated layout, and the private constructor casts the slots
 * into the base class's fields. The only tracked state is mDirtyFlags, where 0x1 means the title
 * include changed and 0x2 means a full invalidation. executeBindings clears the mask and forwards
 * the pass to the include, and hasPendingBindings and invalidateAll likewise combine this
 * binding's mask with the include's.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.BR;

public class ActivitySettingLoginPasswordBindingImpl extends ActivitySettingLoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the title include, and slots 2 to 17 hold the views found
        // by id below. The size 18 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.phoneLayout, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.phoneEdit, 3);
        sViewsWithIds.put(com.wellerio.user.R.id.phoneDelete, 4);
        sViewsWithIds.put(com.wellerio.user.R.id.codeLayout, 5);
        sViewsWithIds.put(com.wellerio.user.R.id.codeEdit, 6);
        sViewsWithIds.put(com.wellerio.user.R.id.codeDelete, 7);
        sViewsWithIds.put(com.wellerio.user.R.id.send, 8);
        sViewsWithIds.put(com.wellerio.user.R.id.passwordLayout, 9);
        sViewsWithIds.put(com.wellerio.user.R.id.passwordEdit, 10);
        sViewsWithIds.put(com.wellerio.user.R.id.passwordDelete, 11);
        sViewsWithIds.put(com.wellerio.user.R.id.showPwd, 12);
        sViewsWithIds.put(com.wellerio.user.R.id.password2Layout, 13);
        sViewsWithIds.put(com.wellerio.user.R.id.password2Edit, 14);
        sViewsWithIds.put(com.wellerio.user.R.id.password2Delete, 15);
        sViewsWithIds.put(com.wellerio.user.R.id.showPwd2, 16);
        sViewsWithIds.put(com.wellerio.user.R.id.login, 17);
    }

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets the
     * mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    public ActivitySettingLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the title include. The casts follow the base
        // constructor's order: bindings[7] becomes codeDeleteBtn, bindings[17] loginBtn, and
        // bindings[1] the include.
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (EditText) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[17]
                , (ImageView) bindings[15]
                , (EditText) bindings[14]
                , (RelativeLayout) bindings[13]
                , (ImageView) bindings[11]
                , (EditText) bindings[10]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[4]
                , (EditText) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (IncludeSimpleTitleBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root.
        this.rootLayout.setTag(null);
        // Registers the include as a child binding, so its rebinds and pending state are tied to
        // this one.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Requests the first pass, so the included title gets bound.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing of its own is bound, so the mask is only reset; the include is still executed so
        // its values appear.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or the include has its own unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x2 and invalidates the include, then schedules one pass that
        // refreshes both.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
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
                return onChangeTitleBinding((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // A whole-include change (BR._all) sets bit 0x1 and returns true, so a rebind is
        // requested; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
