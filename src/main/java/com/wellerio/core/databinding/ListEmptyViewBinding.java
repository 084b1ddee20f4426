/*
 * Abstract binding for R.layout.list_empty_view that declares no view fields; the layout's one
 * view is reached through getRoot(). inflate and bind, both through the data binding library, are
 * the only ways to obtain it.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;

public abstract class ListEmptyViewBinding extends ViewDataBinding {

    protected ListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_empty_view, root, attachToRoot);
    }

    /**
     * Binds an existing view of this layout using the default component. The cast holds only for
     * that layout.
     */
    @NonNull
    public static ListEmptyViewBinding bind(@NonNull View view) {
        return (ListEmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_empty_view);
    }
}
