/*
 * Exposes a single TextView, text, which is set once when a subclass calls this constructor with
 * the view from its inflated layout.
 */
package com.wellerio.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFloatServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected ItemFloatServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
