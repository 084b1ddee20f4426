/*
 * Abstract binding for the item_main_shopping_class_list layout that holds one CategoriesDTO.
 * Subclasses implement setCategory, and the inflate and bind helpers resolve the binding through
 * DataBindingUtil using this layout's id.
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
import com.wellerio.shopping.mode.GoodsClassMode;

/**
 * One cell of the shop home category grid; the category variable drives its name.
 */
public abstract class ItemMainShoppingClassListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GoodsClassMode.DataDTO.CategoriesDTO category;

    /**
     * Exposes no view fields, so code outside the binding cannot reach the cell's views directly.
     */
    protected ItemMainShoppingClassListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is allowed.
     */
    public abstract void setCategory(@Nullable GoodsClassMode.DataDTO.CategoriesDTO category);

    @NonNull
    public static ItemMainShoppingClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_shopping_class_list, root, attachToRoot);
    }

    @NonNull
    public static ItemMainShoppingClassListBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout.
        return (ItemMainShoppingClassListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_shopping_class_list);
    }
}
