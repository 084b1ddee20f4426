/*
 * Holds the text views of one lottery record row as public fields, set once by the subclass
 * constructor. No bindable variable is declared, so these references never change after
 * construction.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemLotteryRecordListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView count1Text;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView timesText;
  @NonNull
  public final TextView times1Text;
  @NonNull
  public final TextView times2Text;
  @NonNull
  public final TextView typeText;

  /**
   * Each final field is assigned from the parameter of the same name. The subclass's argument
   * order decides which layout view each field receives.
   */
  protected ItemLotteryRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText, TextView count1Text, ImageView tagImage, ImageView tagImage1,
        ImageView tagImage2, TextView thankTag, TextView timeText, TextView timesText,
        TextView times1Text, TextView times2Text, TextView typeText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.count1Text = count1Text;
        this.timeText = timeText;
        this.timesText = timesText;
        this.times1Text = times1Text;
        this.times2Text = times2Text;
        this.typeText = typeText;
  }

  @NonNull
  public final TextView countText;
}
