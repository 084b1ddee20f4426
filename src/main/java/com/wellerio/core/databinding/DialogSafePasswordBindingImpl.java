/*
 * Builds the safe-password dialog binding, which wraps two included layouts, the title bar and the
 * custom keyboard, each with its own binding. The constructor maps six slots, passes the views and
 * child bindings to the superclass, registers both children as contained bindings and invalidates
 * everything. mDirtyFlags uses 0x1 for the title, 0x2 for the keyboard and 0x4 for this binding;
 * executeBindings clears them and then runs both children, and hasPendingBindings is true if this
 * binding or either child has work left.
 */
package com.wellerio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.BR;
import com.wellerio.core.R;

public class DialogSafePasswordBindingImpl extends DialogSafePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the LinearLayout 1 that holds the includes, title binding 2, keyboard
        // binding 3, passwordEdit 4 and forgotBtn 5. setIncludes(1, ...) tells mapBindings that
        // include_simple_title and costomer_keyboard sit inside the view at slot 1 and that their
        // bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"include_simple_title", "costomer_keyboard"},
            new int[]{2, 3},
            new int[]{R.layout.include_simple_title,
                R.layout.costomer_keyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordEdit, 4);
        sViewsWithIds.put(R.id.forgotBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSafePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSafePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is includeSimpleTitle and field 1 is
        // costomerKeyboard, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.wellerio.core.databinding.CostomerKeyboardBinding) bindings[3]
            , (com.wellerio.core.ui.custom.PasswordEditText) bindings[4]
            , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[2]
            );
        setContainedBinding(costomerKeyboard);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(includeSimpleTitle);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Children run after this binding's flags are cleared, title bar first, so their pending
        // work is applied in the same pass.
        ViewDataBinding.executeBindingsOn(includeSimpleTitle);
        ViewDataBinding.executeBindingsOn(costomerKeyboard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSimpleTitle.hasPendingBindings()) {
            return true;
        }
        if (costomerKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is this binding's own bit; the children are invalidated by their own calls
            // below, so bits 0x1 and 0x2 stay clear here.
            mDirtyFlags = 0x4L;
        }
        includeSimpleTitle.invalidateAll();
        costomerKeyboard.invalidateAll();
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
                return onIncludeSimpleTitleChanged((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 1 :
                return onCostomerKeyboardChanged((com.wellerio.core.databinding.CostomerKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeSimpleTitleChanged(com.wellerio.core.databinding.IncludeSimpleTitleBinding object, int fieldId) {
        // Only a change reported for all of the child's fields (BR._all) sets bit 0x1; any
        // single-field change returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCostomerKeyboardChanged(com.wellerio.core.databinding.CostomerKeyboardBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): includeSimpleTitle
        flag 1 (0x2L): costomerKeyboard
        flag 2 (0x4L): null
    flag mapping end*/
}
