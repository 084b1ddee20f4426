/*
 * Gives typed access to the activity_my_team layout's title include, three text views, three row
 * layouts each paired with an image tag, refresh container and list. It obtains an instance by
 * inflating the layout or by binding an existing view from it, in both cases through
 * DataBindingUtil.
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

public abstract class ActivityMyTeamBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeSimpleTitle;
    @NonNull
    public final TextView itemText1;
    @NonNull
    public final TextView itemText2;
    @NonNull
    public final TextView tyCount;
    @NonNull
    public final LinearLayout orderlyLayout1;
    @NonNull
    public final ImageView orderlyTypeTag1;
    @NonNull
    public final LinearLayout orderlyLayout2;
    @NonNull
    public final ImageView orderlyTypeTag2;
    @NonNull
    public final LinearLayout orderlyLayout3;
    @NonNull
    public final ImageView orderlyTypeTag3;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Twelve views arrive already located and cast; the arguments are positional, so adding a view
     * means changing this signature and the subclass's super call in step.
     */
    protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeSimpleTitle, TextView itemText1, TextView itemText2, TextView tyCount, LinearLayout orderlyLayout1, ImageView orderlyTypeTag1, LinearLayout orderlyLayout2, ImageView orderlyTypeTag2, LinearLayout orderlyLayout3, ImageView orderlyTypeTag3, SmartRefreshLayout refreshLayout, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSimpleTitle = includeSimpleTitle;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.tyCount = tyCount;
        this.orderlyLayout1 = orderlyLayout1;
        this.orderlyTypeTag1 = orderlyTypeTag1;
        this.orderlyLayout2 = orderlyLayout2;
        this.orderlyTypeTag2 = orderlyTypeTag2;
        this.orderlyLayout3 = orderlyLayout3;
        this.orderlyTypeTag3 = orderlyTypeTag3;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_team, root, attachToRoot);
    }

    @NonNull
    public static ActivityMyTeamBinding bind(@NonNull View view) {
        return (ActivityMyTeamBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_team);
    }
}
