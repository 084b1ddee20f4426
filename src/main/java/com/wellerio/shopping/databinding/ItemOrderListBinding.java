/*
 * Declares the abstract binding for an order-list row. It holds the bindable orderDto and public
 * final references to the row's text, button, layout, goods list, image and shadow views. The
 * implementation resolves these from its binding slots and passes them through the constructor.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.shopping.mode.OrderListMode;

public abstract class ItemOrderListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderListMode.DataDTO.OrderDTO orderDto;

    @NonNull
    public final TextView attrText;
    @NonNull
    public final TextView bottomBtn1;
    @NonNull
    public final TextView bottomBtn2;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView goodsListView;
    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView shadowView;

    /**
     * Receives views already cast from the implementation's binding slots. The parameter order
     * must match the order of the casts there, or views land in the wrong fields.
     */
    protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attrText, TextView bottomBtn1, TextView bottomBtn2, LinearLayout bottomLayout, RecyclerView goodsListView, RoundImageView imageView, TextView nameText, LinearLayout payLayout, ImageView shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attrText = attrText;
        this.bottomBtn1 = bottomBtn1;
        this.bottomBtn2 = bottomBtn2;
        this.bottomLayout = bottomLayout;
        this.goodsListView = goodsListView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.shadowView = shadowView;
    }
    /**
     * The implementation stores the order, sets dirty bit 0x1 and requests a rebind. Null is
     * accepted.
     */
    public abstract void setOrderDto(@Nullable OrderListMode.DataDTO.OrderDTO OrderDto);

}
