/*
 * Abstract binding for a goods card in item_main_shopping_list. It exposes six views as public
 * final fields for callers to use directly and holds a DataBean in goods for subclasses to bind.
 * Views reach the fields through the protected constructor, and inflate and bind obtain the
 * binding through DataBindingUtil.
 */
package com.wellerio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.shopping.R;
import com.wellerio.shopping.mode.GoodsListMode;

/**
 * Base binding for a goods card in the two-column grid. topDivider and bottomDivider are the
 * weighted spacers on either side of the card (ids leftEmpty and rightEmpty).
 */
public abstract class ItemMainShoppingListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GoodsListMode.DataDTO.DataBean goods;

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final View bottomDivider;

    /**
     * Each view is stored once here and never reassigned. The parameter order fixes which located
     * view lands in which field, so a subclass's arguments must follow it.
     */
    protected ItemMainShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, RoundImageView coverImage, View topDivider, TextView titleView, LinearLayout priceLayout, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.topDivider = topDivider;
        this.titleView = titleView;
        this.priceLayout = priceLayout;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract: storing goods and scheduling its rebind is left to the concrete binding.
     */
    public abstract void setGoods(@Nullable GoodsListMode.DataDTO.DataBean goods);

    @NonNull
    public static ItemMainShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, the usual choice inside a
        // RecyclerView adapter.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_shopping_list, root, attachToRoot);
    }

    @NonNull
    public static ItemMainShoppingListBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout; the result is cast to this base type.
        return (ItemMainShoppingListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_shopping_list);
    }
}
