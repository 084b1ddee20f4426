/*
 * Declares the typed view holder for the costomer_keyboard layout, whose root LinearLayout is
 * exposed as keyboardRoot. inflate creates the views from the layout resource and bind wraps an
 * already inflated view. Both go through DataBindingUtil, which returns the concrete subclass.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;

public abstract class CostomerKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout keyboardRoot;

    protected CostomerKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout keyboardRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardRoot = keyboardRoot;
    }

    @NonNull
    public static CostomerKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.costomer_keyboard, root, attachToRoot);
    }

    /**
     * Uses the default binding component and checks the view against the costomer_keyboard layout.
     */
    @NonNull
    public static CostomerKeyboardBinding bind(@NonNull View view) {
        return (CostomerKeyboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.costomer_keyboard);
    }
}
