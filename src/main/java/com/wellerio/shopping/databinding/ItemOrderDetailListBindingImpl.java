/*
 * Binds an order-detail goods row to one goods item. The constructor gets five tagged views
 * through mapBindings. setGoodsListDto or setVariable with BR.data stores the item, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock, reads the name, spec, quantity, sell price and small cover URL with null checks,
 * builds one combined spec line and writes the four values to their views.
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.mode.OrderDetailMode;

public class ItemOrderDetailListBindingImpl extends ItemOrderDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, each of the five bound views is found by its layout tag, not by an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText;

    public ItemOrderDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0, the cover at 1, the name at 2, the spec at 3 and the
        // price at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order (spec, cover, name), or the
        // wrong view lands in each field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.specText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.goodsNameText.setTag(null);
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
        // Only BR.data is handled. Other ids return false, and a non-GoodsListDTO value for
        // BR.data fails the cast.
        boolean variableSet = true;
        if (com.wellerio.shopping.BR.data == variableId) {
            setGoodsListDto((com.wellerio.shopping.mode.OrderDetailMode.DataDTO.OrderDTO.GoodsListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsListDto(@Nullable OrderDetailMode.DataDTO.OrderDTO.GoodsListDTO GoodsListDto) {
        // The item is stored before the flag is raised, so whichever pass sees bit 0x1 reads this
        // item.
        this.goodsListDto = GoodsListDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.wellerio.shopping.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a set that arrives mid-pass raises a new bit and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataQuantityX = null;
        java.lang.String dataQuantityXSpace = null;
        com.wellerio.shopping.mode.OrderDetailMode.DataDTO.OrderDTO.GoodsListDTO.CoverImageDTO dataCoverImage = null;
        java.lang.String goodsListDtoXGoodsName = null;
        java.lang.String goodsListDtoXSpecStr = null;
        int goodsListDtoXQuantity = 0;
        java.lang.String goodsListDtoXCoverImageSmall = null;
        java.lang.String goodsListDtoXSellPrice = null;
        com.wellerio.shopping.mode.OrderDetailMode.DataDTO.OrderDTO.GoodsListDTO goodsListDto = this.goodsListDto;
        java.lang.String specTextAndroidStringX = null;

        // The spec text is "x" + quantity + " " + spec, with a null spec replaced by an empty
        // string. Quantity 2 and spec "Red" give "x2 Red". A null item keeps quantity at its
        // default 0 and gives "x0 ".
        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsListDto != null) {
                    // read Data.goodsName
                    goodsListDtoXGoodsName = goodsListDto.getGoods_name();
                    // read Data.specStr
                    goodsListDtoXSpecStr = goodsListDto.getSpec_str();
                    // read Data.coverImage
                    dataCoverImage = goodsListDto.getCover_image();
                    // read Data.quantity
                    goodsListDtoXQuantity = goodsListDto.getQuantity();
                    // read Data.sellPrice
                    goodsListDtoXSellPrice = goodsListDto.getSell_price();
                }


                // read "x" + Data.quantity
                dataQuantityX = "x" + goodsListDtoXQuantity;
                // read "x" + Data.quantity + " "
                dataQuantityXSpace = dataQuantityX + " ";
                // read "x" + Data.quantity + " " + Data.specStr
                specTextAndroidStringX = dataQuantityXSpace + (goodsListDtoXSpecStr != null ? goodsListDtoXSpecStr : "");


                // If there is no cover image, the small URL stays null and setImageUrl receives
                // null.
                if (dataCoverImage != null) {
                    // read Data.coverImage.small
                    goodsListDtoXCoverImageSmall = dataCoverImage.get_small();
                }
        }
        // Both bits share mask 0x3, so an invalidation alone still rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, specTextAndroidStringX);
            com.wellerio.core.binding.viewadapter.view.ViewAdapter.setImageUrl(this.coverImage, goodsListDtoXCoverImageSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsListDtoXSellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsListDtoXGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
