/*
 * Gives typed access to the title include, refresh container and list of the activity_my_bankcard
 * layout, and obtains an instance by inflating that layout or by binding a view already inflated
 * from it. Both static paths go through DataBindingUtil, which returns a concrete subclass holding
 * the located views.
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

public abstract class ActivityMyBankcardBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the views already located and cast by the subclass; _localFieldCount tells the base
     * class how many observed fields to track.
     */
    protected ActivityMyBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeTitle, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMyBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_bankcard, root, attachToRoot);
    }

    @NonNull
    public static ActivityMyBankcardBinding bind(@NonNull View view) {
        return (ActivityMyBankcardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_bankcard);
    }
}
