/*
 * Declares the typed view handles for the shopping cart screen: a commit button, a select-all
 * icon, a refresh layout, ticket and total price text, the included title binding and a list. The
 * only constructor is protected and stores each argument in a final field, so a subclass must
 * supply every view after mapping the layout.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final RecyclerView uselessList;

  protected ActivityShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, ImageView selectAllIcon, SmartRefreshLayout refreshLayout,
      TextView ticketText, IncludeSimpleTitleBinding titleBinding, TextView totalPriceText,
      RecyclerView uselessList) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.selectAllIcon = selectAllIcon;
    this.refreshLayout = refreshLayout;
    this.ticketText = ticketText;
    this.titleBinding = titleBinding;
    this.totalPriceText = totalPriceText;
    this.uselessList = uselessList;
  }
}
