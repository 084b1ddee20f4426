/*
 * Exposes the welcome layout's view pager and its open-main image view as final public fields, so
 * screen code can use them directly; a subclass finds the views and passes them to the
 * constructor.
 */
package com.wellerio.xdmall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView openMainButton;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView1, View emptyView2, ViewPager viewPager, ImageView openMainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.openMainButton = openMainButton;
  }
}
