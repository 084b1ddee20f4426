/*
 * Abstract binding for an item row that exposes one bindable GoodsListDTO named goods; subclasses
 * implement setGoods to store it and schedule a refresh of the views.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.mode.ShoppingCarGoodsMode;

public abstract class ItemShoppingCarUselessListBinding extends ViewDataBinding {

    /**
     * Protected so the implementation reads it directly while binding; null until setGoods runs.
     */
    @Bindable
    protected ShoppingCarGoodsMode.DataDTO.GoodsListDTO goods;

    protected ItemShoppingCarUselessListBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, android.widget.TextView getTicketTag) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGoods(@Nullable ShoppingCarGoodsMode.DataDTO.GoodsListDTO goods);
}
