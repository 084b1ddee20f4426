/*
 * Typed handle for the activity_my_address layout: the included title binding, a
 * SmartRefreshLayout, a RecyclerView, and a LinearLayout, an add icon and a commit text view. The
 * static factories inflate or bind that layout and return this abstract type.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.R;

public abstract class ActivityMyAddressBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout commitLayout;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final TextView commitButton;

    /**
     * Stores the six values handed over by the subclass; includeTitle is a binding, the other five
     * are views.
     */
    protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeTitle, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout commitLayout, ImageView addIcon, TextView commitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.commitLayout = commitLayout;
        this.addIcon = addIcon;
        this.commitButton = commitButton;
    }

    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the tree is added to root before the
        // binding is returned.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_address, root, attachToRoot);
    }

    @NonNull
    public static ActivityMyAddressBinding bind(@NonNull View view) {
        // Wraps an existing view from activity_my_address with the default binding component.
        return (ActivityMyAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_address);
    }
}
