/*
 * Declares the abstract binding for a shopping-cart row. It holds the bindable goodsListDto and
 * thirteen public final view references: texts, images, the add and reduce buttons and two
 * RelativeLayouts. Each reference is set once in the constructor, so callers can read these views
 * directly from the binding.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.mode.ShoppingCarGoodsMode;

/**
 * Base binding for a shopping cart row, holding the goodsListDto variable and its views,
 * including the check image and the root layout.
 */
public abstract class ItemShoppingCarListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ShoppingCarGoodsMode.DataDTO.GoodsListDTO goodsListDto;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView goodsSpec;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView reduceButton;
    @NonNull
    public final RelativeLayout goodsLayout;

    /**
     * Each view arrives already resolved and goes into a final field, so a reference cannot change
     * for the life of the binding. The parameter order decides which view lands in which field.
     */
    protected ItemShoppingCarListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView priceText, TextView countText, ImageView coverImage, RelativeLayout rootLayout, ImageView checkImage, TextView specText, TextView goodsSpec, TextView quantityText, ImageView selectIcon, TextView addButton, TextView reduceButton, RelativeLayout goodsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.checkImage = checkImage;
        this.specText = specText;
        this.goodsSpec = goodsSpec;
        this.quantityText = quantityText;
        this.selectIcon = selectIcon;
        this.addButton = addButton;
        this.reduceButton = reduceButton;
        this.goodsLayout = goodsLayout;
    }
    public abstract void setGoodsListDto(@Nullable ShoppingCarGoodsMode.DataDTO.GoodsListDTO GoodsListDto);

}
