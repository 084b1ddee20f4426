/*
 * Abstract binding for the goods-detail header layout. It exposes the banner and the four text
 * views as public final fields, which the generated subclass fills through the protected
 * constructor. inflate and bind resolve the concrete class through DataBindingUtil and this
 * layout's resource id.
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

import com.stx.xhb.androidx.XBanner;
import com.wellerio.shopping.R;

/**
 * Header of the goods details page: image banner, name, price, ticket reward and sales count.
 */
public abstract class HeaderShoppingDetailBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView ticket;
    @NonNull
    public final TextView saleCount;

    /**
     * The views come from the subclass already cast; a _localFieldCount of 0 there means no
     * observed fields.
     */
    protected HeaderShoppingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner banner, TextView name, TextView price, TextView ticket, TextView saleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.name = name;
        this.price = price;
        this.ticket = ticket;
        this.saleCount = saleCount;
    }

    @NonNull
    public static HeaderShoppingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params and the caller attaches the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.header_shopping_detail, root, attachToRoot);
    }

    @NonNull
    public static HeaderShoppingDetailBinding bind(@NonNull View view) {
        // The cast expects a view inflated from header_shopping_detail.
        return (HeaderShoppingDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_shopping_detail);
    }
}
