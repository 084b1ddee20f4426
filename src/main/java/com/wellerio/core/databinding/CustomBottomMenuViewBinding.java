/*
 * Declares the binding type for the custom_bottom_menu_view layout. It exposes no view fields, so
 * callers reach the views through getRoot(). inflate and bind both go through DataBindingUtil with
 * that layout resource.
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

public abstract class CustomBottomMenuViewBinding extends ViewDataBinding {

    protected CustomBottomMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CustomBottomMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_bottom_menu_view, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from custom_bottom_menu_view, using the default binding
     * component.
     */
    @NonNull
    public static CustomBottomMenuViewBinding bind(@NonNull View view) {
        return (CustomBottomMenuViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_bottom_menu_view);
    }
}
