/*
 * Binds the order detail screen's view tree to the typed fields of ActivityOrderDetailBinding and
 * keeps the included title layout in step with it. The static tables tell mapBindings which of 16
 * slots each view fills. Slot 0 is the root RelativeLayout, slot 1 is the included title binding,
 * and slots 2 to 15 are the views found by id. The constructor passes those slots to the
 * superclass, links the title binding as a contained child and calls invalidateAll to schedule the
 * first binding pass. The layout has no variables or expressions of its own, so dirtyFlags only
 * records whether a pass is due, and executeBindings just clears it and runs the title binding.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.BR;
import com.wellerio.shopping.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Sized to the same 16 slots that the public constructor passes to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // Within the root (index 0), the include named include_simple_title is inflated from the
        // core module's layout and stored in slot 1.
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.wellerio.core.R.layout.include_simple_title});
        viewIdMap = new android.util.SparseIntArray();
        // Each put maps a view id to its slot, and slots 2 to 15 line up with the indexes that the
        // private constructor casts.
        viewIdMap.put(R.id.refresh, 2);
        viewIdMap.put(R.id.addressLayout, 3);
        viewIdMap.put(R.id.name, 4);
        viewIdMap.put(R.id.phone, 5);
        viewIdMap.put(R.id.address, 6);
        viewIdMap.put(R.id.goodsList, 7);
        viewIdMap.put(R.id.buyTime, 8);
        viewIdMap.put(R.id.express, 9);
        viewIdMap.put(R.id.tyScore, 10);
        viewIdMap.put(R.id.ticket, 11);
        viewIdMap.put(R.id.douzi, 12);
        viewIdMap.put(R.id.bottomLayout, 13);
        viewIdMap.put(R.id.bottomBtn1, 14);
        viewIdMap.put(R.id.bottomBtn2, 15);
    }
    // bit 0 (0x1L): included title binding changed, bit 1 (0x2L): full rebind requested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 16-slot array. It must run before the
        // private constructor, because the superclass call needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, which reserves field id 0 for the included
        // title binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root view's tag is cleared, and setRootTag then stores this binding on root so the
        // view can be traced back to it.
        this.rootLayout.setTag(null);
        // Registering the title binding as contained makes this binding its container, so the
        // title is driven through this binding's passes.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Called last so that every field is assigned before the first pass is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed under the lock before any work, so a change that arrives during the
            // pass sets a fresh bit and is not lost.
            dirtyFlags = 0L;
        }
        // With no expressions of its own, the pass only forwards to the included title binding.
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1L. The child is checked
            // afterwards, outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled here: both arguments are ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2L instead of OR-ing discards any earlier bits, since a full rebind
            // covers them.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty too.
        titleBinding.invalidateAll();
        // rebind all the variables and execute bindings
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is tracked; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChanged((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleChanged(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        // Only the whole-object notification BR._all sets bit 0x1 and returns true; other field
        // ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
