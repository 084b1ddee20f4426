/*
 * Holds the count, root, time, type image and type text views of one rechange record row. A
 * subclass resolves them from the inflated layout and passes them in. This base keeps them in
 * final fields after passing the binding component, root and observable-field count on to
 * ViewDataBinding.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechangeRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeText;

  protected ItemRechangeRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RelativeLayout rootLayout, TextView timeText, ImageView typeImage,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.typeImage = typeImage;
    this.typeText = typeText;
  }
}
