/*
 * Abstract binding for R.layout.item_spinner_list with no view fields; its single view is reached
 * through getRoot(). Instances come only from inflate or bind, both routed through the data
 * binding library.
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

public abstract class ItemSpinnerListBinding extends ViewDataBinding {

    protected ItemSpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ItemSpinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_spinner_list, root, attachToRoot);
    }

    /**
     * Binds an already inflated view with the default component. The cast holds only for a view
     * from this layout.
     */
    @NonNull
    public static ItemSpinnerListBinding bind(@NonNull View view) {
        return (ItemSpinnerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_spinner_list);
    }
}
