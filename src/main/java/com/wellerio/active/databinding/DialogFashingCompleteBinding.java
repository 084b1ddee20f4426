/*
 * Keeps direct references to the views of one dialog layout in public final fields, set once by a
 * subclass constructor, so callers reach each view without a lookup by id.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.RoundImageView;

public abstract class DialogFashingCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView awardImage;

  @NonNull
  public final ImageView commitButton;

  @NonNull
  public final ImageView failureImage;

  @NonNull
  public final RoundImageView fashImage;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final ImageView resultTagImage;

  @NonNull
  public final TextView resultText;

  /**
   * Subclasses must pass views in exactly this parameter order. The arguments text, layout,
   * layout1 and text1 become priceText, priceLayout, resultLayout and resultText, so swapping two
   * arguments of the same type would wire a field to the wrong view without any error.
   */
  protected DialogFashingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView awardImage, ImageView commitButton, LinearLayout content,
      ImageView failureImage, RoundImageView fashImage, ImageView lightImage, TextView text,
      LinearLayout layout, LinearLayout layout1, ImageView resultTagImage, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardImage = awardImage;
    this.commitButton = commitButton;
    this.failureImage = failureImage;
    this.fashImage = fashImage;
    this.lightImage = lightImage;
    this.priceText = text;
    this.priceLayout = layout;
    this.resultLayout = layout1;
    this.resultTagImage = resultTagImage;
    this.resultText = text1;
  }
}
