/*
 * Builds the withdraw-record screen binding from an inflated root and afterwards refreshes only
 * the included title bar. The root is mapped into 4 slots: the root at 0, the title include at 1,
 * the refresh layout at 2 and the recycler view at 3. A dirty-bit long under the object's lock
 * links invalidateAll, the include-change handler, hasPendingBindings and executeBindings.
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

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include inside slot 0's view is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{R.layout.include_simple_title});
        // Each slot number must match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.refresh, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.mRecycler, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public ActivityWithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view comes first although its slot is 3, because the parent constructor
        // takes mRecycler before refresh. The 1 declares the include as the one observed local
        // field.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Ties the include to this binding as its container.
        setContainedBinding(this.includeTitle);
        // Keeps this binding on the root view, so it can be found from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value; any nonzero value is pending.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, since executeBindings only forwards to it.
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
        // Include work that is still pending counts here.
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
        // Only BR._all from the include sets 0x1. Other field ids request no rebind.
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
            // Cleared before binding the include, so a change during the pass is recorded again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
