/*
 * Holds the withdraw-record screen's views as public final fields: a recycler view, a
 * SmartRefreshLayout and the included title binding. Each is stored under two names. So mRecycler
 * and recyclerView, refresh and refreshLayout, and includeTitle and includedTitle always reach the
 * same object.
 */
package com.wellerio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRecycler;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeSimpleTitleBinding includedTitle;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the subclass's call, which passes slots 3, 2 and 1.
     */
    protected ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView mRecycler, SmartRefreshLayout refresh, IncludeSimpleTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecycler = mRecycler;
        this.refresh = refresh;
        this.includeTitle = includeTitle;
        this.refreshLayout = refresh;
        this.includedTitle = includeTitle;
        this.recyclerView = mRecycler;
    }
}
