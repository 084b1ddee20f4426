/*
 * Holds direct references to three views of a lottery list item: a name TextView, the
 * RelativeLayout root and a top ImageView. The views are set once through the constructor, which a
 * subclass supplies, and stay readable as final public fields.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class IncludeLotteryListItemBinding extends androidx.databinding.ViewDataBinding {

    protected IncludeLotteryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.topImage = topImage;
    }
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView topImage;
}
