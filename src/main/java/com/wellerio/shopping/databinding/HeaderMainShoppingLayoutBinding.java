/*
 * Declares typed handles for the main shopping header: an XBanner, two RecyclerViews for
 * categories and products, and four TextViews. The protected constructor hands the component, root
 * and local field count to ViewDataBinding, then stores each view in a final field. A subclass
 * must therefore pass all seven views, in this parameter order, when it maps the layout.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;

public abstract class HeaderMainShoppingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  protected HeaderMainShoppingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner bannerView, RecyclerView categoryList,
      RecyclerView productList, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView) {
    // The superclass call comes first, so ViewDataBinding is set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.categoryList = categoryList;
    this.productList = productList;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
