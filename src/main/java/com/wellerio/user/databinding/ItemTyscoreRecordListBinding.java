/*
 * Declares a bindable TyScore record for a record row and the abstract setter that subclasses must
 * supply. No views are exposed, and the constructor just forwards its arguments to
 * ViewDataBinding.
 */
package com.wellerio.user.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.mode.TyScoreDetailMode;

public abstract class ItemTyscoreRecordListBinding extends ViewDataBinding {
  @Bindable
  protected TyScoreDetailMode.DataDTO.TyScoreDTO tyScore;

  protected ItemTyscoreRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTyScore(@Nullable TyScoreDetailMode.DataDTO.TyScoreDTO tyScore);
}
