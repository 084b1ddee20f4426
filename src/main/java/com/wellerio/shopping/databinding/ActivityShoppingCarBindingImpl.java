/*
 * Binds the shopping cart layout's view tree to the fields of ActivityShoppingCarBinding and
 * drives the included title layout. mapBindings fills 8 slots: slot 0 is the root LinearLayout,
 * slot 1 is the title binding, and slots 2 to 7 are the views listed in viewIdMap. The private
 * constructor casts those slots in the superclass's argument order. The layout has no variables,
 * so dirtyFlags only marks a pending pass. invalidateAll requests a pass, executeBindings clears
 * the flags and forwards to the title binding, and hasPendingBindings reports true while either
 * this binding or the title is dirty.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.BR;
import com.wellerio.shopping.R;

public class ActivityShoppingCarBindingImpl extends ActivityShoppingCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Eight slots, matching the count passed to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include_simple_title include under the root goes to slot 1 and is inflated from the
        // core module's layout.
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.wellerio.core.R.layout.include_simple_title});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.refresh, 2);
        viewIdMap.put(R.id.uselessList, 3);
        // The isSelectAll id fills slot 4, which is passed on as selectAllIcon; in the same way,
        // commit in slot 7 becomes commitButton.
        viewIdMap.put(R.id.isSelectAll, 4);
        viewIdMap.put(R.id.ticket, 5);
        viewIdMap.put(R.id.totalPrice, 6);
        viewIdMap.put(R.id.commit, 7);
    }
    // bit 0 (0x1L): included title binding changed, bit 1 (0x2L): full rebind requested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityShoppingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ActivityShoppingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 7
        // comes first as commitButton and slot 3 comes last as uselessList.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the title binding as contained ties its rebinds to this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the initial -1L flags with 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before delegating, so changes raised during the pass set new bits.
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
        // Pending work in the included title also counts, so a caller waiting on this binding
        // waits on both.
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
            // Overwrites any earlier bits with the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child first means the requested pass rebinds it as well.
        titleBinding.invalidateAll();
        // rebind all the variables and execute bindings
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the included title, is the only tracked field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChanged((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleChanged(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
