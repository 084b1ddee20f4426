/*
 * Exposes the close button and five text views of a dialog layout as public final fields, set once
 * by a subclass constructor.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRedpacketResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView toTyScoreText;

  @NonNull
  public final TextView typeText;

  /**
   * Five TextView parameters in a row mean an argument shifted by one position would still
   * compile. It would hand, for example, the count view to continueText, so the subclass must keep
   * this exact order.
   */
  protected DialogRedpacketResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RelativeLayout contentLayout, TextView continueText,
      TextView countText, TextView noticeText, TextView toTyScoreText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.continueText = continueText;
    this.countText = countText;
    this.noticeText = noticeText;
    this.toTyScoreText = toTyScoreText;
    this.typeText = typeText;
  }
}
