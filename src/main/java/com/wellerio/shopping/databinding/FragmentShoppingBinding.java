/*
 * Declares the typed handles for the shopping fragment: count text, a product list, a refresh
 * layout, a search layout and a shopping car button. The protected constructor forwards the
 * component, root and field count to ViewDataBinding, then assigns each stored view to its final
 * field. Subclasses pass the views in the parameter order shown here.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShoppingBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout shoppingCarButton;

  protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RecyclerView listView, SmartRefreshLayout refreshLayout,
      TextView searchInput, LinearLayout searchLayout, RelativeLayout shoppingCarButton) {
    // The superclass is set up first, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.shoppingCarButton = shoppingCarButton;
  }
}
