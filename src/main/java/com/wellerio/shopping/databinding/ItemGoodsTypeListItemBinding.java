/*
 * Abstract binding for the item_goods_type_list_item layout that exposes its single TextView,
 * name, as a public final field. Both static helpers resolve the binding through DataBindingUtil
 * with this layout's id.
 */
package com.wellerio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.R;

/**
 * One spec value tag; MyTagAdapter fills and styles the name view itself.
 */
public abstract class ItemGoodsTypeListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    protected ItemGoodsTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @NonNull
    public static ItemGoodsTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout params, as inside list adapters.
        return DataBindingUtil.inflate(inflater, R.layout.item_goods_type_list_item, root, attachToRoot);
    }

    @NonNull
    public static ItemGoodsTypeListItemBinding bind(@NonNull View view) {
        // Uses the default binding component and expects a view inflated from this same layout.
        return (ItemGoodsTypeListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goods_type_list_item);
    }
}
