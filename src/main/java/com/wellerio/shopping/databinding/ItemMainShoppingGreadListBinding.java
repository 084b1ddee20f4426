/*
 * Abstract binding for the item_main_shopping_gread_list layout that holds one GoodsListMode
 * DataBean in goods. Concrete bindings implement setGoods, and the static helpers resolve them
 * through DataBindingUtil with this layout's id.
 */
package com.wellerio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.R;
import com.wellerio.shopping.mode.GoodsListMode;

/**
 * One card of the shop home recommended row; the goods variable drives cover, name and price.
 */
public abstract class ItemMainShoppingGreadListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GoodsListMode.DataDTO.DataBean goods;

    /**
     * No views are exposed as fields; the card's cover, name and price views stay private to the
     * concrete binding.
     */
    protected ItemMainShoppingGreadListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed and blanks the card's texts on the next pass.
     */
    public abstract void setGoods(@Nullable GoodsListMode.DataDTO.DataBean goods);

    @NonNull
    public static ItemMainShoppingGreadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_shopping_gread_list, root, attachToRoot);
    }

    @NonNull
    public static ItemMainShoppingGreadListBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout.
        return (ItemMainShoppingGreadListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_shopping_gread_list);
    }
}
