/*
 * Declares the typed view holder for the activity_web layout, exposing the WebView and the
 * included title bar as a binding of its own. inflate creates the views from the layout resource
 * and bind wraps views already inflated from it. DataBindingUtil returns the concrete subclass in
 * both cases.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleViewBinding titleBar;
    @NonNull
    public final WebView webView;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTitleViewBinding titleBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    /**
     * When root is null the inflated views are not attached to a parent and get no layout
     * parameters from one.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
    }
}
