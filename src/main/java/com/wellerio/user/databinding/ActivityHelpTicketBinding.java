/*
 * Typed handle for the activity_help_ticket layout: the included title binding, a
 * SmartRefreshLayout, two text views and two RecyclerViews are exposed as final fields, and static
 * inflate and bind factories tie them to that layout.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.R;

public abstract class ActivityHelpTicketBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final RecyclerView typeList;
    @NonNull
    public final RecyclerView mRecycler;

    /**
     * Keeps each value passed in by the subclass; the parameter order matches the order in which
     * the subclass casts its binding slots.
     */
    protected ActivityHelpTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeTitle, SmartRefreshLayout refreshLayout, TextView countText, TextView actionButton, RecyclerView typeList, RecyclerView mRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.actionButton = actionButton;
        this.typeList = typeList;
        this.mRecycler = mRecycler;
    }

    @NonNull
    public static ActivityHelpTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the inflated tree is added to root;
        // otherwise root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_help_ticket, root, attachToRoot);
    }

    @NonNull
    public static ActivityHelpTicketBinding bind(@NonNull View view) {
        return (ActivityHelpTicketBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help_ticket);
    }
}
