/*
 * Declares typed handles for the shopping search screen: a back button, a search input, a search
 * button, a refresh layout and a result list. The protected constructor keeps each argument in a
 * final field, so the views stay fixed for the binding's life and a subclass must map all of them
 * before calling it.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchInput;

  protected ActivityShoppingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RecyclerView searchList,
      SmartRefreshLayout refreshLayout, TextView searchButton, EditText searchInput) {
    // Passing on the local field count lets ViewDataBinding size its observer tracking; the search
    // binding gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchList = searchList;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
  }
}
