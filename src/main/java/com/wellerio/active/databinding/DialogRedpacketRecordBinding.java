/*
 * Exposes fifteen views of a dialog layout as public final fields. These are three item rows, each
 * with a title text and a plain tag View, plus a tag image and text, a count text, a close button,
 * and a refreshable list. A subclass constructor supplies every view once, in the parameter order
 * below.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogRedpacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout item1Layout;

  @NonNull
  public final RelativeLayout item2Layout;

  @NonNull
  public final RelativeLayout item3Layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View tag1View;

  @NonNull
  public final View tag2View;

  @NonNull
  public final View tag3View;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title3Text;

  /**
   * Same-typed views sit side by side here: three RelativeLayouts, three Views, and four TextViews
   * at the end. A subclass that shifts one argument would put, say, title2's view into title1Text
   * without any error, because parameters map to fields by name.
   */
  protected DialogRedpacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView countText, RelativeLayout item1Layout,
      RelativeLayout item2Layout, RelativeLayout item3Layout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View tag1View, View tag2View, View tag3View,
      ImageView tagImage, TextView tagText, TextView title1Text, TextView title2Text,
      TextView title3Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countText = countText;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tag1View = tag1View;
    this.tag2View = tag2View;
    this.tag3View = tag3View;
    this.tagImage = tagImage;
    this.tagText = tagText;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.title3Text = title3Text;
  }
}
