/*
 * Holds typed, final references to the views of a layout with one included title binding. The
 * subclass constructor finds these views and passes them in once; ViewDataBinding supplies the
 * rebinding behaviour on top of them.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFashingTransferBinding extends ViewDataBinding {
    @NonNull
    public final TextView douziContent;
    @NonNull
    public final TextView itemText1;
    @NonNull
    public final TextView itemText2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textTag;
    /**
     * A binding object of its own for the included title layout, not a View.
     */
    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView tyScoreCount;
    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
     * of the same name, so the subclass must pass them in exactly this order.
     */
    protected ActivityFashingTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView douziContent
        , TextView itemText1
        , TextView itemText2
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView textTag
        , IncludeSimpleTitleBinding simpleTitle
        , LinearLayout topLayout
        , TextView tyScoreCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.douziContent = douziContent;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textTag = textTag;
        this.simpleTitle = simpleTitle;
        this.topLayout = topLayout;
        this.tyScoreCount = tyScoreCount;
    }
}
