/*
 * Declares the typed view handles for the shopping list screen: a list, a refresh layout and the
 * included title binding. The protected constructor stores each one once in a final field, and
 * subclasses must supply all three.
 */
package com.wellerio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  protected ActivityShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout,
      IncludeSimpleTitleBinding titleBinding) {
    // The local field count passes straight to ViewDataBinding; the list binding supplies 1 for
    // its title.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
  }
}
