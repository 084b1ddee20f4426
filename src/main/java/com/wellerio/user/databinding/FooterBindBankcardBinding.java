/*
 * Base type for the bank card footer layout, which exposes no view fields and no variables.
 * inflate hands the footer_bind_bankcard resource to DataBindingUtil and returns the concrete
 * binding. bind wraps a view already inflated from that layout, using the default binding
 * component.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.R;

public abstract class FooterBindBankcardBinding extends ViewDataBinding {
    protected FooterBindBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FooterBindBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.footer_bind_bankcard, root, attachToRoot);
    }

    @NonNull
    public static FooterBindBankcardBinding bind(@NonNull View view) {
        // The layout id tells the base bind which binding class to create for the view.
        return (FooterBindBankcardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.footer_bind_bankcard);
    }
}
