/*
 * Declares the view fields and the bindable RecordDataBean variable for a record list row. A
 * concrete subclass supplies the views through the constructor and implements setRecord to store
 * the record and schedule a refresh.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.wellerio.active.mode.RecordDataBean;
import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.core.ui.custom.TimeRunTextView;

public abstract class ItemFashingRecordListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;
  @NonNull
  public final TextView addTimeText;
  @NonNull
  public final TextView tagText;
  // variables
    @Bindable
    protected RecordDataBean mRecord;

  /**
   * Stores each view from its parameter. The subclass decides which layout slot feeds each
   * position, so a field's content follows parameter order rather than layout ids.
   */
  protected ItemFashingRecordListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundImageView coverImage, ImageView selectBtn,
        LinearLayout statusLayout, TextView tagText, TextView addTimeText,
        TimeRunTextView timer) {
      super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.selectBtn = selectBtn;
        this.statusLayout = statusLayout;
        this.tagText = tagText;
        this.addTimeText = addTimeText;
        this.timer = timer;
  }

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TimeRunTextView timer;

  /**
   * Implementations accept null and then bind null values.
   */
  public abstract void setRecord(@Nullable RecordDataBean Record);
}
