/*
 * Gives callers the close button and text view of a dialog layout as public final fields, set once
 * by a subclass constructor.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLotteryRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  /**
   * Subclasses must keep this parameter order, as they fill it from one untyped array by index.
   */
  protected DialogLotteryRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView contentText, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentText = contentText;
  }
}
