/*
 * Declares the abstract binding for an order goods item whose layout root is itself the
 * RoundImageView exposed as coverImage. It has no bindable variables.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.RoundImageView;

public abstract class ItemOrderGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImage;

    protected ItemOrderGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
