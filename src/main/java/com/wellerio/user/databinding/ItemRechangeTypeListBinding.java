/*
 * Holds the pay-type image, text, layout and select-button views of one rechange type row. A
 * subclass passes them in slot order, and this base stores them after forwarding its first three
 * arguments.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechangeTypeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payTypeImage;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final ImageView selectButton;

  /**
   * Parameter order must match the casts in the subclass constructor, which fills each argument
   * from a fixed array slot.
   */
  protected ItemRechangeTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView payTypeImage, TextView payTypeText, LinearLayout payTypeLayout,
      ImageView selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTypeImage = payTypeImage;
    this.payTypeText = payTypeText;
    this.payTypeLayout = payTypeLayout;
    this.selectButton = selectButton;
  }
}
