/*
 * Builds ItemFashingGiftListBinding from an inflated item root. mapBindings fills a six-slot
 * array, with the root in slot 0 and five ids in slots 1 to 5. The private constructor casts slots
 * 1 to 5 into the base fields and keeps the root privately. There are no variables, so the single
 * dirty flag, set by invalidateAll and cleared by executeBindings under the instance lock, is the
 * only state.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerio.active.R;

public class ItemFashingGiftListBindingImpl extends ItemFashingGiftListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fashColorImage, 1);
        sViewsWithIds.put(R.id.fashImage, 2);
        sViewsWithIds.put(R.id.image, 3);
        // R.id.name and R.id.price feed nameText and priceText, so these field names differ from
        // the layout ids.
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.price, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemFashingGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFashingGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are cast to RoundImageView. If the layout uses a different view type at
        // either id, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root stays private as mboundView0 and is not one of the base class's public fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Nothing is bound here, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
