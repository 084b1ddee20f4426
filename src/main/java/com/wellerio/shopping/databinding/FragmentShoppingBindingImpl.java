/*
 * Maps the shopping fragment's views into FragmentShoppingBinding. mapBindings fills 7 slots from
 * viewIdMap: 0 is the root RelativeLayout, and slots 1 to 6 hold the refresh layout, list, search
 * layout, search input, car button and count text. The layout has no includes, variables or
 * observed fields. Its binding state is one flag bit, which invalidateAll sets, requestRebind
 * turns into a pass, and executeBindings clears.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.R;

public class FragmentShoppingBindingImpl extends FragmentShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // This layout has no includes.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.refresh, 1);
        viewIdMap.put(R.id.mRecycler, 2);
        viewIdMap.put(R.id.searchLayout, 3);
        viewIdMap.put(R.id.searchInput, 4);
        // shoppingCarBtn fills slot 5, which is handed on as the RelativeLayout shoppingCarButton.
        viewIdMap.put(R.id.shoppingCarBtn, 5);
        viewIdMap.put(R.id.countText, 6);
    }
    // bit 0 (0x1L): full rebind requested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameters: slot 6 comes first as countText and slot 5
        // comes last as shoppingCarButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass once the fields are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
            // The only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        // rebind all the variables and execute bindings
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so notifications never mark anything.
        return false;
    }
}
