/*
 * Holds the image, content, time and title views of one notice row for direct access. A subclass
 * resolves them and passes them in. This base stores them in final fields after handing the
 * binding component, root and observable-field count to ViewDataBinding.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotieListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  protected ItemNotieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, TextView contentText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
