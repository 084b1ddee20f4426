/*
 * Renders one recommended goods card. setGoods or setVariable stores the DataBean and raises bit
 * 0. The next executeBindings pass reads the cover image's mid value, the name and the sell price,
 * and pushes them into a RoundImageView and two TextViews. The flag word is swapped to zero under
 * the object's lock before any view is touched, and the constructor requests an initial pass
 * through invalidateAll.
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

import com.wellerio.core.binding.viewadapter.view.ViewAdapter;
import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.shopping.BR;
import com.wellerio.shopping.mode.GoodsListMode;

/**
 * Binds one GoodsListMode DataBean to a recommended card: cover image, name and price.
 */
public class ItemMainShoppingGreadListBindingImpl extends ItemMainShoppingGreadListBinding {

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
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // bit 0 (0x1L): goods changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainShoppingGreadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all located by binding tag since no id map is given: the root LinearLayout,
        // the RoundImageView, then the name and price TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMainShoppingGreadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before a pass can be requested.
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
        // Only BR.data routes to setGoods; any other id leaves goods unchanged and returns false.
        if (BR.data == variableId) {
            setGoods((GoodsListMode.DataDTO.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoodsListMode.DataDTO.DataBean goods) {
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told under BR.data, the id setVariable accepts.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed inside the DataBean, so editing it in place does not refresh the
        // card; call setGoods again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsListMode.DataDTO.DataBean goods = this.goods;
        GoodsListMode.DataDTO.DataBean.CoverImageDTO goodsCoverImage = null;
        java.lang.String goodsCoverImageMid = null;
        java.lang.String goodsName = null;
        java.lang.String goodsSellPrice = null;

        // Either bit triggers the pass, since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero. A pass
        // with flags 0 skips all view writes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With goods null, all three values stay null and the card is bound with empty
                // texts and a null image URL.
                if (goods != null) {
                    goodsCoverImage = goods.getCover_image();
                    goodsName = goods.getName();
                    goodsSellPrice = goods.getSell_price();
                }
                // Checked separately because a DataBean may carry no cover_image; its name and
                // price are still bound.
                if (goodsCoverImage != null) {
                    goodsCoverImageMid = goodsCoverImage.get_mid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover's mid string is passed as the URL argument of ViewAdapter.setImageUrl,
            // null included.
            ViewAdapter.setImageUrl(this.mboundView1, goodsCoverImageMid);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            // Sell price is shown as the raw string from the DataBean, with no formatting applied
            // here.
            TextViewBindingAdapter.setText(this.mboundView3, goodsSellPrice);
        }
    }
}
