/*
 * Holds the five views of a gift list item: two RoundImageViews, a plain ImageView, and name and
 * price TextViews. A subclass finds the views and passes them in this parameter order, which must
 * match its casts. The fields are final, so they cannot be reassigned after construction.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemFashingGiftListBinding extends androidx.databinding.ViewDataBinding {

    protected ItemFashingGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wellerio.core.ui.custom.RoundImageView fashColorImage
        , android.widget.ImageView fashImage
        , com.wellerio.core.ui.custom.RoundImageView image
        , android.widget.TextView nameText
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fashColorImage = fashColorImage;
        this.fashImage = fashImage;
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
    }
    @NonNull
    public final com.wellerio.core.ui.custom.RoundImageView fashColorImage;
    @NonNull
    public final android.widget.ImageView fashImage;
    @NonNull
    public final com.wellerio.core.ui.custom.RoundImageView image;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
}
