/*
 * Abstract binding for one spec-group row. It exposes the title text and the TagFlowLayout as
 * public final fields, which the generated subclass assigns once. inflate and bind reach the
 * concrete class through DataBindingUtil using item_goods_type_list.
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
import com.wellerio.shopping.adapter.TagFlowLayout;

/**
 * One spec group of the goods details panel: the group name and the container of its value tags.
 */
public abstract class ItemGoodsTypeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Tags appear here only after a TagFlowAdapter is set on it; until then it has no children.
     */
    @NonNull
    public final TagFlowLayout items;

    protected ItemGoodsTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TagFlowLayout items) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.items = items;
    }

    @NonNull
    public static ItemGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only gives layout params and the caller adds the row.
        return DataBindingUtil.inflate(inflater, R.layout.item_goods_type_list, root, attachToRoot);
    }

    @NonNull
    public static ItemGoodsTypeListBinding bind(@NonNull View view) {
        // The cast assumes a view inflated from item_goods_type_list.
        return (ItemGoodsTypeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goods_type_list);
    }
}
