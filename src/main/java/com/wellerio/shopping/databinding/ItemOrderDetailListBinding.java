/*
 * Declares the abstract binding for an order-detail goods row: the bindable goodsListDto plus
 * final references to the spec, cover and name views, which the implementation passes in from its
 * binding slots.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.shopping.mode.OrderDetailMode;

public abstract class ItemOrderDetailListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderDetailMode.DataDTO.OrderDTO.GoodsListDTO goodsListDto;

    @NonNull
    public final TextView specText;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView goodsNameText;

    protected ItemOrderDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView specText, RoundImageView coverImage, TextView goodsNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specText = specText;
        this.coverImage = coverImage;
        this.goodsNameText = goodsNameText;
    }
    /**
     * The implementation below stores the item, sets dirty bit 0x1 and requests a rebind. Null is
     * allowed and blanks the bound views.
     */
    public abstract void setGoodsListDto(@Nullable OrderDetailMode.DataDTO.OrderDTO.GoodsListDTO GoodsListDto);

}
