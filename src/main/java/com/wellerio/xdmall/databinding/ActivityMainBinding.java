/*
 * Holds the main screen layout's bottom menu and page pager as final public fields, so activity
 * code can use them without lookups; a subclass collects the views and passes them to the
 * constructor.
 */
package com.wellerio.xdmall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerio.core.ui.custom.BottomMenuView;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final BottomMenuView bottomMenu;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenuView bottomMenu, View line, ImageView shadow, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.viewPager = viewPager;
  }
}
