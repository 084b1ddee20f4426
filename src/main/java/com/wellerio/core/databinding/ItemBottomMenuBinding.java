/*
 * Holds the three views of a bottom menu item, two ImageViews named doc and image and a TextView
 * named text, each set once when a subclass calls this constructor.
 */
package com.wellerio.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView doc;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    protected ItemBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView doc
        , ImageView image
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doc = doc;
        this.image = image;
        this.text = text;
    }
}
