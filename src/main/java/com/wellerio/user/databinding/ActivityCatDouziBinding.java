/*
 * Holds typed references to this screen's views: the action and count texts, a SmartRefreshLayout
 * wrapping the content, two RecyclerViews, a withdraw container and the included title binding.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCatDouziBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView countFrozen;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id refresh, in slot 2.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Filled from the view with id withdrawBtn, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout withdrawLayout;

  /**
   * Thirteen view arguments arrive but only eight are stored; contentLayout, title1, title2,
   * titleFrezz and typeImage are dropped. Their positions still have to match the subclass's call.
   */
  protected ActivityCatDouziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, RelativeLayout contentLayout, TextView count1, TextView countFrozen,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView title1, TextView title2,
      TextView titleFrezz, IncludeSimpleTitleBinding includeTitle, ImageView typeImage,
      RecyclerView typeList, LinearLayout withdrawLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.count1 = count1;
    this.countFrozen = countFrozen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includeTitle = includeTitle;
    this.typeList = typeList;
    this.withdrawLayout = withdrawLayout;
  }
}
