/*
 * Gives typed access to the activity_rechange_record layout's title include, refresh container and
 * list, and obtains an instance by inflating that layout or by binding a view already inflated
 * from it, both through DataBindingUtil.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.R;

public abstract class ActivityRechangeRecordBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeSimpleTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Views come already located and cast by the caller; _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected ActivityRechangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeSimpleTitle, SmartRefreshLayout refreshLayout, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSimpleTitle = includeSimpleTitle;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_rechange_record, root, attachToRoot);
    }

    @NonNull
    public static ActivityRechangeRecordBinding bind(@NonNull View view) {
        return (ActivityRechangeRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rechange_record);
    }
}
