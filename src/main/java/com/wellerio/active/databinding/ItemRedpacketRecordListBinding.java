/*
 * Holds three text views of a red packet record row as public fields assigned once in the
 * constructor; no bindable variable is declared.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemRedpacketRecordListBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The parameter order decides which view each field receives.
   */
  protected ItemRedpacketRecordListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView countText, TextView stateText, TextView timeText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.stateText = stateText;
        this.timeText = timeText;
  }

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;
}
