/*
 * Abstract binding for the item_ke_message_list layout with no view fields and no variables.
 * Callers get it only through inflate or bind, which look it up by layout id via DataBindingUtil.
 */
package com.wellerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.ui.R;

public abstract class ItemKeMessageListBinding extends ViewDataBinding {

  /**
   * Holds nothing beyond the base state, so the binding only ties the root to this layout.
   */
  protected ItemKeMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemKeMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ke_message_list, root, attachToRoot);
  }

  @NonNull
  public static ItemKeMessageListBinding bind(@NonNull View view) {
    return (ItemKeMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ke_message_list);
  }
}
