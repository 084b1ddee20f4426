/*
 * Declares the abstract binding for a search-history item, with no bindable variables or exposed
 * view fields.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHistoryItemBinding extends ViewDataBinding {
    protected ItemSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
