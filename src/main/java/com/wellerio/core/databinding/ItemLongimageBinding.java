/*
 * Abstract binding for R.layout.item_longimage that exposes no views of its own; the whole layout
 * is reached through getRoot(). inflate and bind are the only ways to get one, and both go through
 * the data binding library.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;

public abstract class ItemLongimageBinding extends ViewDataBinding {

    protected ItemLongimageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ItemLongimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_longimage, root, attachToRoot);
    }

    /**
     * Binds an existing view of this layout with the default component. The cast holds only for
     * that layout.
     */
    @NonNull
    public static ItemLongimageBinding bind(@NonNull View view) {
        return (ItemLongimageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_longimage);
    }
}
