/*
 * Abstract binding base holding the rootLayout, titleText, updateButton, progressBar, statusText
 * and messageText views as public final fields.
 */
package com.wellerio.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView messageText;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order. The layout
   * LinearLayout between progressBar and statusText is accepted but not stored in any field. Here
   * rootLayout is a public field, whereas the other bindings in this package keep their root
   * privately in the subclass.
   */
  protected DialogUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView titleText,
      Button updateButton,
      ProgressBar progressBar,
      LinearLayout layout,
      TextView statusText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.updateButton = updateButton;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.messageText = messageText;
  }
}
