/*
 * Data-binding implementation for the shop home header layout. The static table maps seven view
 * ids to slots 1–7 of the array that mapBindings fills, and slot 0 is the root LinearLayout. The
 * private constructor casts each slot into the superclass's typed fields. Dirty state is kept in
 * mDirtyFlags under this object's lock: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings resets it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.wellerio.shopping.R;

/**
 * Binds the shop home header. It has no variables and no includes, so a pass only clears the
 * dirty flag.
 */
public class HeaderMainShoppingLayoutBindingImpl extends HeaderMainShoppingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array and must match the cast used for that slot
        // in the private constructor, or a ClassCastException follows.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.firstText, 2);
        sViewsWithIds.put(R.id.secondText, 3);
        sViewsWithIds.put(R.id.categoryList, 4);
        sViewsWithIds.put(R.id.thirdText, 5);
        sViewsWithIds.put(R.id.fourthText, 6);
        sViewsWithIds.put(R.id.productList, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0 (0x1L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderMainShoppingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HeaderMainShoppingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. The views go in the superclass's parameter
        // order rather than slot order; for example, slot 4 (categoryList) is passed second.
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that data binding left on the root, and setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass at once, replacing the initial all-ones mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; resetting the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
