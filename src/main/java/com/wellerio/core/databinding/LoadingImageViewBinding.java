/*
 * Abstract binding for R.layout.loading_image_view with no view fields; its one view is reached
 * through getRoot(). inflate and bind, both routed through the data binding library, are the only
 * ways to get an instance.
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

public abstract class LoadingImageViewBinding extends ViewDataBinding {

    protected LoadingImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static LoadingImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.loading_image_view, root, attachToRoot);
    }

    /**
     * Binds an already inflated view of this layout with the default component. The cast holds
     * only for that layout.
     */
    @NonNull
    public static LoadingImageViewBinding bind(@NonNull View view) {
        return (LoadingImageViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_image_view);
    }
}
