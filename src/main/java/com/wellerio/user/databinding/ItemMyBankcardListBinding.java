/*
 * Holds direct references to the views of one bank-card list row so callers can reach them without
 * lookups. A subclass constructor resolves the views and passes them in. This base stores them in
 * final fields and forwards the binding component, root and observable-field count to
 * ViewDataBinding.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.RoundImageView;

public abstract class ItemMyBankcardListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView backImage;

  @NonNull
  public final TextView bankcardName;

  @NonNull
  public final TextView bankcardNum;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final RelativeLayout rootLayout;

  protected ItemMyBankcardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView backImage, TextView bankcardName, TextView bankcardNum,
      LinearLayout deleteButton, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bankcardName = bankcardName;
    this.bankcardNum = bankcardNum;
    this.deleteButton = deleteButton;
    this.rootLayout = rootLayout;
  }
}
