/*
 * Abstract binding for R.layout.default_no_internet that holds a close ImageView, a
 * RoundImageView, a root RelativeLayout, two TextViews and a try-again Button. The protected
 * constructor stores the six views a subclass passes in. It then points btnConfirm at the same
 * view as close and btnRetry at the same view as tryAgainBtn, so each pair names one widget.
 * inflate and bind go through the data binding library.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;
import com.wellerio.core.ui.custom.RoundImageView;

public abstract class DefaultNoInternetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final RoundImageView img;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @NonNull
    public final Button tryAgainBtn;
    /**
     * Same object as close. A listener or visibility change made through either field affects the
     * one view.
     */
    @NonNull
    public final ImageView btnConfirm;
    /**
     * Same object as tryAgainBtn, so setting a click listener through both fields leaves only the
     * last one set.
     */
    @NonNull
    public final Button btnRetry;

    protected DefaultNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , RoundImageView img
        , RelativeLayout root
        , TextView text
        , TextView text2
        , Button tryAgainBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.img = img;
        this.root = root;
        this.text = text;
        this.text2 = text2;
        this.tryAgainBtn = tryAgainBtn;
        // The aliases come from the constructor parameters rather than from new views, so each
        // always equals its original field.
        this.btnConfirm = close;
        this.btnRetry = tryAgainBtn;
    }

    /**
     * Inflates the layout into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static DefaultNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.default_no_internet, root, attachToRoot);
    }

    public static DefaultNoInternetBinding bind(@NonNull View view) {
        return (DefaultNoInternetBinding) bind(null, view, R.layout.default_no_internet);
    }
}
