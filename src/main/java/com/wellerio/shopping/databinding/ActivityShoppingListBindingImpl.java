/*
 * Binds the shopping list layout to the three fields of ActivityShoppingListBinding. mapBindings
 * fills 4 slots: 0 is the root LinearLayout, 1 is the included title binding, 2 is the refresh
 * layout and 3 is the list found by mRecycler. The layout has no variables, so binding work is
 * only flag keeping and forwarding to the title. invalidateAll sets the full-rebind bit and
 * requests a pass, executeBindings clears the flags and runs the title's bindings, and a title
 * change notified as BR._all sets bit 0x1.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.BR;
import com.wellerio.shopping.R;

public class ActivityShoppingListBindingImpl extends ActivityShoppingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Four slots, the same count mapBindings receives in the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.wellerio.core.R.layout.include_simple_title});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.refresh, 2);
        // The list's id is mRecycler, so slot 3 becomes the listView field.
        viewIdMap.put(R.id.mRecycler, 3);
    }
    // bit 0 (0x1L): included title binding changed, bit 1 (0x2L): full rebind requested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ActivityShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes before slot 2 here because the superclass takes listView before
        // refreshLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // The first pass is requested only after all fields and tags are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags first, under the lock, keeps any change made during the pass
            // visible afterwards.
            dirtyFlags = 0L;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title is asked outside the lock, and only after this binding's own flags are found
        // clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment drops earlier bits, because the full rebind supersedes them.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the pass scheduled next rebinds it too.
        titleBinding.invalidateAll();
        // rebind all the variables and execute bindings
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChanged((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleChanged(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        // Only BR._all marks the title as changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
