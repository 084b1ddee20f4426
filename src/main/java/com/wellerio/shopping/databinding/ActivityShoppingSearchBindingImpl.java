/*
 * Maps the search layout's views into the fields of ActivityShoppingSearchBinding. No include is
 * declared, so mapBindings fills 6 slots from viewIdMap alone. Slot 0 is the root LinearLayout,
 * and slots 1 to 5 are the back button, input, search button, refresh layout and list. There are
 * no variables or observed fields, so the binding's state is a single flag bit: invalidateAll sets
 * it and requests a pass, executeBindings clears it, and onFieldChange never reports a change.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.R;

public class ActivityShoppingSearchBindingImpl extends ActivityShoppingSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Null because the layout contains no included bindings.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.backBtn, 1);
        viewIdMap.put(R.id.searchInput, 2);
        viewIdMap.put(R.id.searchBtn, 3);
        viewIdMap.put(R.id.refresh, 4);
        viewIdMap.put(R.id.mRecycler, 5);
    }
    // bit 0 (0x1L): full rebind requested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityShoppingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ActivityShoppingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; there are no expressions or children to run.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag decides the result, as there is no child to ask.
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
            // 0x1L is this binding's only bit.
            dirtyFlags = 0x1L;
        }
        // rebind all the variables and execute bindings
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every notification is reported as no change.
        return false;
    }
}
