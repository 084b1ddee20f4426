/*
 * Holds final, typed references to the order detail screen's views: the order's text fields, a
 * content layout, the item list inside a refresh container, the logistics control and the included
 * title binding. Each field is set once by the constructor and never reassigned.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView remarkText;
    /**
     * The SmartRefresh pull-to-refresh container, from a third-party library rather than the
     * Android framework.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView logisticsBtn;

    /**
     * Seventeen views follow the three ViewDataBinding arguments and sixteen are stored;
     * addressLayout is accepted but has no field. Parameter order differs from field order; for
     * example, recycler comes before priceText. A subclass must therefore pass views in this
     * parameter order, not in field order.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, RelativeLayout addressLayout, TextView addressText
            , TextView countText, LinearLayout contentLayout, TextView dateText, TextView orderNoText
            , TextView phoneText, RecyclerView recycler, TextView priceText, TextView remarkText, SmartRefreshLayout refreshLayout, TextView statusText
            , IncludeSimpleTitleBinding titleBinding, TextView totalText, TextView pointsText, TextView logisticsBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.addressText = addressText;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.orderNoText = orderNoText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
        this.statusText = statusText;
        this.titleBinding = titleBinding;
        this.totalText = totalText;
        this.pointsText = pointsText;
        this.logisticsBtn = logisticsBtn;
    }
}
