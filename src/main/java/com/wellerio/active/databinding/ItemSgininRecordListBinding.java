/*
 * Declares a sign-in record row binding that exposes two TextViews and leaves the actual binding
 * of the record to subclasses, which must implement setRecord.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.mode.SginRecordMode;

/**
 * Base for a sign-in record row. The bound record is kept in mData and is replaced only through
 * setRecord.
 */
public abstract class ItemSgininRecordListBinding extends ViewDataBinding {
  @Bindable
  protected SginRecordMode.DataDTO.RecordDTO mData;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView signinTimeText;

  protected ItemSgininRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointText, ImageView tagImage, TextView signinTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointText = pointText;
    this.signinTimeText = signinTimeText;
  }

  /**
   * Null is allowed; the implementation then leaves both strings null before setting the two
   * texts.
   */
  public abstract void setRecord(@Nullable SginRecordMode.DataDTO.RecordDTO data);
}
