/*
 * Typed handle for the item_select_address_list layout: it exposes the one text view as a final
 * field and offers two static factories, inflate to build a fresh view tree and bind to wrap a
 * tree already built from that layout.
 */
package com.wellerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.ui.R;

public abstract class ItemSelectAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Keeps the text view located by the subclass; the local field count goes to the base class
   * unchanged.
   */
  protected ItemSelectAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView contentText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static ItemSelectAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_select_address_list, root, attachToRoot);
  }

  @NonNull
  public static ItemSelectAddressListBinding bind(@NonNull View view) {
    return (ItemSelectAddressListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_address_list);
  }
}
