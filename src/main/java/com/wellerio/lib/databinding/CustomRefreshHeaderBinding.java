/*
 * Holds the binding for the refresh header layout and exposes the root RelativeLayout as
 * primaryLayout, while the header ImageView passed to the constructor is not stored.
 */
package com.wellerio.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout primaryLayout;

  protected CustomRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView header,
      RelativeLayout primaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLayout = primaryLayout;
  }
}
