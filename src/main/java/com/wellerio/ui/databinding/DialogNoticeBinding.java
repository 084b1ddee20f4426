/*
 * Abstract binding base holding the commit, content, image and title views as public final fields.
 * The contentLayout NestedScrollView argument is not kept in a field, so this type gives no access
 * to it.
 */
package com.wellerio.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit, TextView content, NestedScrollView contentLayout, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.content = content;
    this.image = image;
    this.title = title;
  }
}
