/*
 * Holds typed references to a TextView, a RecyclerView and the binding of an included title
 * layout, all assigned once by the protected constructor.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityFashingGiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  protected ActivityFashingGiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText1, RecyclerView recycler,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText1 = itemText1;
    this.recycler = recycler;
    this.titleBinding = titleBinding;
  }
}
