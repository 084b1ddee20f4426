/*
 * Holds the seven views of a sign-in row as public final fields, set once by the protected
 * constructor that subclasses call with views already located in the inflated layout; the local
 * field count passes through to ViewDataBinding unchanged.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSginInListBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardText;

  @NonNull
  public final TextView awardText2;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView signInOk1;

  @NonNull
  public final ImageView signInOk2;

  /**
   * Arguments are stored in the order they arrive, so a subclass must pass the views in exactly
   * this sequence.
   */
  protected ItemSginInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardText, TextView awardText2, TextView dayText, ImageView leftImage,
      ImageView rightImage, ImageView signInOk1, ImageView signInOk2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardText = awardText;
    this.awardText2 = awardText2;
    this.dayText = dayText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.signInOk1 = signInOk1;
    this.signInOk2 = signInOk2;
  }
}
