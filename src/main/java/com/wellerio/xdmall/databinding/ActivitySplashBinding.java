/*
 * Keeps the splash layout's root and its two text views as final public fields for screen code to
 * use directly; a subclass finds the views and passes them in through the constructor, which also
 * hands the observable-field count to ViewDataBinding.
 */
package com.wellerio.xdmall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView setLogText;

  @NonNull
  public final TextView setServiceText;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adLayout, FrameLayout container, RelativeLayout rootLayout, TextView setLogText,
      TextView setServiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.setLogText = setLogText;
    this.setServiceText = setServiceText;
  }
}
