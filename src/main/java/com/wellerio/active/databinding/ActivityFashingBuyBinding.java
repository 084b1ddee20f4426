/*
 * Holds typed, final references to the views of a screen with a product image, name, price, result
 * text and two button labels, plus titleBinding, which is itself the binding of an included title
 * layout with its own views and update cycle. A subclass resolves every view and passes them once
 * through the protected constructor.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.core.ui.custom.RoundImageView;

public abstract class ActivityFashingBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBtnText;

  @NonNull
  public final TextView deliveryBtnText;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  protected ActivityFashingBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeBtnText, TextView deliveryBtnText, RelativeLayout goodsLayout,
      RoundImageView image, TextView name, TextView price, TextView resultText, ImageView successTag,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtnText = changeBtnText;
    this.deliveryBtnText = deliveryBtnText;
    this.image = image;
    this.name = name;
    this.price = price;
    this.resultText = resultText;
    this.titleBinding = titleBinding;
  }
}
