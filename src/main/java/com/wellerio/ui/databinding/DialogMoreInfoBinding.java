/*
 * Abstract binding base holding the closeBtn image and the content and title text views as public
 * final fields, assigned once in the constructor after the ViewDataBinding superclass is
 * initialised.
 */
package com.wellerio.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  protected DialogMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.content = content;
    this.title = title;
  }
}
