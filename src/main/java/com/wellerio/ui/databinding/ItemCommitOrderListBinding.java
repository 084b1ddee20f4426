/*
 * Abstract binding for one line of the item_commit_order_list layout. It exposes the attribute,
 * cover, name and price views as public fields and holds a DeLiveryDataMode in mMode, which the
 * concrete binding maps into those views. setMode is left abstract, getMode returns the last value
 * set, and inflate and bind resolve the binding through DataBindingUtil.
 */
package com.wellerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.ui.R;

public abstract class ItemCommitOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView attrText;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView priceText;

  /**
   * Written by the concrete setMode, which also schedules a rebind.
   */
  @Bindable
  protected com.wellerio.iu.mode.DeLiveryDataMode mMode;

  /**
   * The four views are assigned once here, in this parameter order, and never replaced.
   */
  protected ItemCommitOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView attrText
    , ImageView coverImage
    , TextView nameText
    , TextView priceText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrText = attrText;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setMode(@Nullable com.wellerio.iu.mode.DeLiveryDataMode mode);

  /**
   * Returns null until setMode is first called with a value.
   */
  @Nullable
  public com.wellerio.iu.mode.DeLiveryDataMode getMode() {
    return mMode;
  }

  @NonNull
  public static ItemCommitOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_commit_order_list, root, attachToRoot);
  }

  @NonNull
  public static ItemCommitOrderListBinding bind(@NonNull View view) {
    return (ItemCommitOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_commit_order_list);
  }
}
