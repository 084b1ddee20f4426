/*
 * Holds the score screen's views as public final fields: a refresh layout, two recycler views,
 * three text views and the included title binding. Each of these is stored twice under two names:
 * refresh and refreshLayout, mRecycler and recyclerView, typeList and typeListView, count,
 * todayCount and total with a Text suffix, and includeTitle and includedTitle. Both names of a
 * pair always reach the same object.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTyScoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView count;
    @NonNull
    public final RecyclerView mRecycler;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final TextView todayCount;
    @NonNull
    public final TextView total;
    @NonNull
    public final RecyclerView typeList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeSimpleTitleBinding includedTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView typeListView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView todayCountText;
    @NonNull
    public final TextView totalText;

    /**
     * Parameters follow the order in which the subclass passes its mapped slots. Five of them are
     * TextViews, so changing the order of those compiles but silently stores views under the wrong
     * names.
     */
    protected ActivityTyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RelativeLayout contentLayout, TextView count,
                                     RecyclerView mRecycler, SmartRefreshLayout refresh, TextView title1, TextView title2,
                                     IncludeSimpleTitleBinding includeTitle, TextView todayCount, TextView total,
                                     ImageView typeImage, RecyclerView typeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.mRecycler = mRecycler;
        this.refresh = refresh;
        this.includeTitle = includeTitle;
        this.todayCount = todayCount;
        this.total = total;
        this.typeList = typeList;
        this.refreshLayout = refresh;
        this.includedTitle = includeTitle;
        this.recyclerView = mRecycler;
        this.typeListView = typeList;
        this.countText = count;
        this.todayCountText = todayCount;
        this.totalText = total;
    }
}
