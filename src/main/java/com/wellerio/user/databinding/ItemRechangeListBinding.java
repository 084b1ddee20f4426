/*
 * Exposes the views of one rechange amount row and the money entry they display. A subclass
 * resolves the views. Its setMoneyList stores the entry in the bindable field and schedules a
 * rebind that writes the amount, the amount with a symbol prefix, and the send-money text.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.mode.RechangeConfigMode;

public abstract class ItemRechangeListBinding extends ViewDataBinding {
  /**
   * May be null; the subclass then shows the amount formatted from 0f and null send-money text.
   */
  @Bindable
  protected RechangeConfigMode.DataDTO.MoneyListDTO moneyList;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyWithSymbol;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView sendMoneyText;

  @NonNull
  public final TextView unitText;

  protected ItemRechangeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyText, TextView moneyWithSymbol, RelativeLayout rootLayout,
      TextView sendMoneyText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.moneyWithSymbol = moneyWithSymbol;
    this.rootLayout = rootLayout;
    this.sendMoneyText = sendMoneyText;
    this.unitText = unitText;
  }

  public abstract void setMoneyList(@Nullable RechangeConfigMode.DataDTO.MoneyListDTO moneyList);
}
