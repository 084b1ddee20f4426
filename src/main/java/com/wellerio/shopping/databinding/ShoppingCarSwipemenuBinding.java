/*
 * Abstract base for a swipe-menu layout binding with no variables; its constructor hands the root
 * and field count to ViewDataBinding and stores nothing else.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShoppingCarSwipemenuBinding extends ViewDataBinding {

    protected ShoppingCarSwipemenuBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, android.widget.RelativeLayout tvDel) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
