/*
 * Abstract binding for R.layout.list_no_data that exposes an ImageView and a TextView named for a
 * no-data state. A subclass passes both to the protected constructor, which sets each final field
 * once. inflate and bind go through the data binding library, which builds that subclass for this
 * layout.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;

public abstract class ListNoDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final TextView tvNoData;

    /**
     * Argument order matches the subclass's slots: ivNoData from slot 1, tvNoData from slot 2.
     */
    protected ListNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoData
        , TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.tvNoData = tvNoData;
    }

    /**
     * Inflates the layout into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ListNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_no_data, root, attachToRoot);
    }

    /**
     * Binds an existing view of this layout with the default component. The cast holds only for
     * that layout.
     */
    @NonNull
    public static ListNoDataBinding bind(@NonNull View view) {
        return (ListNoDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_no_data);
    }
}
