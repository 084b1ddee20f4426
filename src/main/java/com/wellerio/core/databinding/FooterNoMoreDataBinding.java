/*
 * Base binding for the no-more-data footer; it exposes its single TextView as noMoreData, set once
 * through the constructor.
 */
package com.wellerio.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FooterNoMoreDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView noMoreData;

    protected FooterNoMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noMoreData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noMoreData = noMoreData;
    }
}
