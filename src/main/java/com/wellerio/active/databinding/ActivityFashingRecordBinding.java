/*
 * Declares typed, final references to a large set of views: an ImageView and five TextViews for
 * title, subtitle, status, amount and time, nine numbered RelativeLayouts, five plain divider
 * Views, five numbered TextViews, a RecyclerView, a SmartRefreshLayout, an empty-state TextView
 * and a footer RelativeLayout. A subclass resolves every view and passes them through the
 * protected constructor, which stores each once. Nothing in this class reads or changes them
 * afterward.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.ui.custom.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFashingRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  /**
   * There are nine numbered layouts but only five dividers and five item texts, so the numbers do
   * not pair one to one across the three groups. itemText6 and divider6 to divider9 do not exist.
   */
  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final RelativeLayout itemLayout2;

  @NonNull
  public final RelativeLayout itemLayout3;

  @NonNull
  public final RelativeLayout itemLayout4;

  @NonNull
  public final RelativeLayout itemLayout5;

  @NonNull
  public final RelativeLayout itemLayout6;

  @NonNull
  public final RelativeLayout itemLayout7;

  @NonNull
  public final RelativeLayout itemLayout8;

  @NonNull
  public final RelativeLayout itemLayout9;

  /**
   * Typed as plain View, so only View methods are available on the dividers without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  @NonNull
  public final TextView itemText5;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Arguments follow the field order, interleaved with other views. Swapping two arguments of the
   * same type, such as itemText1 and itemText2, would compile but store the wrong views, since
   * nothing here checks ids.
   */
  protected ActivityFashingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title, TextView subtitle, TextView statusText,
      TextView amountText, TextView timeText, RoundImageView avatar, RelativeLayout itemLayout1,
      RelativeLayout itemLayout2, RelativeLayout itemLayout3, RelativeLayout itemLayout4,
      RelativeLayout itemLayout5, RelativeLayout itemLayout6, RelativeLayout itemLayout7,
      RelativeLayout itemLayout8, RelativeLayout itemLayout9, View divider1, View divider2,
      View divider3, View divider4, View divider5, TextView itemText1, TextView itemText2,
      TextView itemText3, TextView itemText4, TextView itemText5, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, LinearLayout contentLayout, ImageView emptyImage,
      TextView emptyText, RelativeLayout footerLayout) {
    // The binding component, root and local field count pass to ViewDataBinding before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.statusText = statusText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.itemLayout9 = itemLayout9;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
  }
}
