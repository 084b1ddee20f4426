/*
 * Gives final, typed references to the order list screen's views: four numbered item groups, each
 * a layout, a text and a line, plus a refresh container, the list and the included title binding.
 * Each field is set once by the constructor, so callers reach views without lookups.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {

    /**
     * Fields with the same number form one group: itemLayout1, itemText1 and itemLine1 sit in
     * adjacent slots 2, 3 and 4 of the Impl's id map.
     */
    @NonNull
    public final RelativeLayout itemLayout1;

    @NonNull
    public final RelativeLayout itemLayout2;

    @NonNull
    public final RelativeLayout itemLayout3;

    @NonNull
    public final RelativeLayout itemLayout4;

    @NonNull
    public final View itemLine1;

    @NonNull
    public final View itemLine2;

    @NonNull
    public final View itemLine3;

    @NonNull
    public final View itemLine4;

    @NonNull
    public final TextView itemText1;

    @NonNull
    public final TextView itemText2;

    @NonNull
    public final TextView itemText3;

    @NonNull
    public final TextView itemText4;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The SmartRefresh pull-to-refresh container, mapped from view id refresh in the Impl.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;

    /**
     * Every view argument is stored in its same-named field, so argument order must match the
     * Impl's casts, which are not in slot order.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemLayout1, RelativeLayout itemLayout2, RelativeLayout itemLayout3
            , RelativeLayout itemLayout4, View itemLine1, View itemLine2, View itemLine3, View itemLine4, TextView itemText1
            , TextView itemText2, TextView itemText3, TextView itemText4, RecyclerView recycler, SmartRefreshLayout refreshLayout, IncludeSimpleTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.itemLine1 = itemLine1;
        this.itemLine2 = itemLine2;
        this.itemLine3 = itemLine3;
        this.itemLine4 = itemLine4;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.itemText3 = itemText3;
        this.itemText4 = itemText4;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBinding = titleBinding;
    }
}
