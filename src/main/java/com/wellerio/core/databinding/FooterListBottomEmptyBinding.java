/*
 * Base binding for the list bottom empty footer layout; it declares no views beyond the root that
 * ViewDataBinding keeps.
 */
package com.wellerio.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterListBottomEmptyBinding extends ViewDataBinding {
    protected FooterListBottomEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
