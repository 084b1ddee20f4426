/*
 * Declares the typed view holder for the activity_web_notitle layout. The layout includes the same
 * title bar layout twice, as titleBar and noTitleBar, plus a WebView. inflate creates the views
 * from the layout resource and bind wraps views already inflated from it, both through
 * DataBindingUtil.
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

public abstract class ActivityWebNotitleBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleViewBinding noTitleBar;
    @NonNull
    public final CustomTitleViewBinding titleBar;
    @NonNull
    public final WebView webView;

    /**
     * The parameter order is noTitleBar, titleBar, webView; the subclass passes array slots 3, 1
     * and 2 in that order, so swapping the two title bar arguments would swap the fields.
     */
    protected ActivityWebNotitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTitleViewBinding noTitleBar
        , CustomTitleViewBinding titleBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noTitleBar = noTitleBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web_notitle, root, attachToRoot);
    }

    @NonNull
    public static ActivityWebNotitleBinding bind(@NonNull View view) {
        return (ActivityWebNotitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_notitle);
    }
}
