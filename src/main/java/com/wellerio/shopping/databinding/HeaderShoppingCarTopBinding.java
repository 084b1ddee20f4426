/*
 * Abstract binding for the cart header layout. It exposes the three id'd views as public final
 * fields, assigned once by the implementing subclass's constructor. inflate and bind are the entry
 * points, and both go through DataBindingUtil with this layout's resource, which chooses the
 * concrete subclass.
 */
package com.wellerio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Header of the cart screen: the swipeable list of valid goods, then the bar above the invalid
 * goods with its clear button.
 */
public abstract class HeaderShoppingCarTopBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecyclerView recycler;
    @NonNull
    public final RelativeLayout uselessTagLayout;
    @NonNull
    public final TextView cleanAllBtn;

    /**
     * Takes the views already cast by the subclass; _localFieldCount is the number of observed
     * fields, which the subclass passes as 0.
     */
    protected HeaderShoppingCarTopBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView recycler, RelativeLayout uselessTagLayout, TextView cleanAllBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.uselessTagLayout = uselessTagLayout;
        this.cleanAllBtn = cleanAllBtn;
    }

    @NonNull
    public static HeaderShoppingCarTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.header_shopping_car_top, root, attachToRoot);
    }

    @NonNull
    public static HeaderShoppingCarTopBinding bind(@NonNull View view) {
        // Meant for a view inflated from header_shopping_car_top; the cast assumes the library
        // returns that layout's binding.
        return (HeaderShoppingCarTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_shopping_car_top);
    }
}
