/*
 * Abstract binding base exposing addBtn, closeBtn and vipNotice as public final views, each set
 * once in the constructor; the four emptyN arguments between them are not stored in any field.
 */
package com.wellerio.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final View addBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView vipNotice;

  protected DialogBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addBtn, ImageView closeBtn, View empty1, View empty2, View empty3, View empty4,
      TextView vipNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.vipNotice = vipNotice;
  }
}
