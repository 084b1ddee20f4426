/*
 * Builds the transfer screen binding from an inflated root and keeps only the included title bar
 * up to date. The public constructor maps the tree into 5 slots: the root at 0, the title include
 * at 1, and the phone field, ticket field and transfer view at 2 to 4. The private constructor
 * passes them by index to the parent. A single dirty-bit long, guarded by the object's lock, ties
 * invalidateAll, the include-change handler, hasPendingBindings and executeBindings together.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;
import com.wellerio.user.BR;

public class ActivityTransferBindingImpl extends ActivityTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0's view contains the include_simple_title include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{R.layout.include_simple_title});
        // Ids map to slots 2 to 4. Each number must match the index cast for that view in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.phoneEdit, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.ticketEdit, 3);
        sViewsWithIds.put(com.wellerio.user.R.id.transfer, 4);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public ActivityTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: phoneEdit, ticketEdit, the include, then
        // transfer. The 1 declares one observed local field, the include at index 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Ties the include to this binding as its container.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Sets the dirty bits and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones field initializer; any nonzero value means pending.
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work also counts.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleBinding((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBinding(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitleBinding, int fieldId) {
        // Only BR._all from the include sets 0x1. Any other field id is ignored and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Example: the flags are 0x2 after construction, 0x3 after an include BR._all change
            // and 0 here. The include is then bound in the same pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
