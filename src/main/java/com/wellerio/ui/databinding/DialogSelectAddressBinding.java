/*
 * Abstract binding base holding the area, city and province text views, the close image and the
 * mRecycler RecyclerView as public final fields. All five are assigned once in the constructor, in
 * parameter order, after the ViewDataBinding superclass is set up.
 */
package com.wellerio.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView province;

  protected DialogSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, TextView city, ImageView close, RecyclerView mRecycler, TextView province) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.city = city;
    this.close = close;
    this.mRecycler = mRecycler;
    this.province = province;
  }
}
