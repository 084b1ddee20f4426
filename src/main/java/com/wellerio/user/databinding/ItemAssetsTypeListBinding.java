/*
 * Base type for the asset-type list item, which exposes its itemText TextView to callers. The
 * subclass finds that view during mapping and passes it to the constructor, which stores it in the
 * final field. inflate and bind reach the concrete binding through DataBindingUtil with the
 * item_assets_type_list layout.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.R;

public abstract class ItemAssetsTypeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemText;

    protected ItemAssetsTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    @NonNull
    public static ItemAssetsTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_assets_type_list, root, attachToRoot);
    }

    @NonNull
    public static ItemAssetsTypeListBinding bind(@NonNull View view) {
        // The layout id tells the base bind which binding class to create for the view.
        return (ItemAssetsTypeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_assets_type_list);
    }
}
