package com.wellerio.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar binding. root is the top RelativeLayout, the same view passed as _root but typed as
 * RelativeLayout.
 */
public abstract class IncludeSimpleTitleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backBtn;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final TextView rightBtn;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView title;

    protected IncludeSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout backBtn
        , ImageView backImg
        , TextView rightBtn
        , RelativeLayout root
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backImg = backImg;
        this.rightBtn = rightBtn;
        this.root = root;
        this.title = title;
    }
}
