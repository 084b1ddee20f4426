/*
 * Gives typed access to a back button, a RecyclerView and a pull-to-refresh container from the
 * SmartRefreshLayout library, all set once through the protected constructor.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFashingGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The arguments mirror the field order. The first three go to ViewDataBinding unchanged.
   */
  protected ActivityFashingGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }
}
