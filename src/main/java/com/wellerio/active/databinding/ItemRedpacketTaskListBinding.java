/*
 * Holds the views of a red packet task row as public fields assigned once by a subclass
 * constructor. No bindable variable is declared, so the class exposes views only.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class ItemRedpacketTaskListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ImageView arrowImage;

  /**
   * Assigns each final field from the parameter of the same name. Since the fields are final,
   * every one must be set here.
   */
  protected ItemRedpacketTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView iconImage, ImageView arrowImage, CardView cardView,
        TextView rewardText, TextView statusText, TextView actionText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.rewardText = rewardText;
        this.statusText = statusText;
        this.actionText = actionText;
  }

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;
}
