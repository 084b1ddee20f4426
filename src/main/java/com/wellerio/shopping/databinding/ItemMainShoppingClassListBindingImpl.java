/*
 * Fills a category cell from a CategoriesDTO. setCategory or setVariable stores the object and
 * raises bit 0, and invalidateAll raises bit 1. A later executeBindings pass copies and clears the
 * flags under the lock, then writes the category name into the cell's TextView. The constructor
 * calls invalidateAll, so a first pass is requested even before any category is set.
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellerio.shopping.BR;
import com.wellerio.shopping.mode.GoodsClassMode;

/**
 * Binds one CategoriesDTO to a category cell: its name.
 */
public class ItemMainShoppingClassListBindingImpl extends ItemMainShoppingClassListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // bit 0 (0x1L): category changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainShoppingClassListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMainShoppingClassListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.data id routes to setCategory; any other id returns false and leaves
        // category unchanged.
        if (BR.data == variableId) {
            setCategory((GoodsClassMode.DataDTO.CategoriesDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable GoodsClassMode.DataDTO.CategoriesDTO category) {
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.data, the same id setVariable accepts.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a CategoriesDTO does not refresh
        // the cell until setCategory is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setCategory arriving during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsClassMode.DataDTO.CategoriesDTO category = this.category;
        java.lang.String categoryName = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after setCategory
        // they are at least 0x1; either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null category leaves categoryName null, so the text view is cleared rather
                // than left with stale text.
                if (category != null) {
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
    }
}
