/*
 * Declares the view fields and the bindable RecordDataBean variable for a transfer list row. The
 * subclass passes in four views and implements setRecord.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.wellerio.active.mode.RecordDataBean;

public abstract class ItemFashingTransferListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView tagText;
  // variables
    @Bindable
    protected RecordDataBean mRecord;

  /**
   * Assigns each final field from its parameter, so the subclass's argument order decides which
   * view ends up as statusText or tagText.
   */
  protected ItemFashingTransferListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView coverImage, TextView goodsNameText,
        TextView statusText, TextView tagText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.goodsNameText = goodsNameText;
        this.statusText = statusText;
        this.tagText = tagText;
  }

  @NonNull
  public final TextView goodsNameText;

  public abstract void setRecord(@Nullable RecordDataBean Record);
}
