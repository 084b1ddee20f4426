/*
 * Holds the close button, list and pull-to-refresh container of a dialog layout in public final
 * fields, given once by a subclass constructor.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogSgininRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass fills these parameters by casting slots of one untyped array, so their order here
   * and its argument order must stay in step.
   */
  protected DialogSgininRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
