/*
 * Holds typed references to the add-address screen's views: the text inputs, the default switch,
 * the commit text and the included title binding. The Impl subclass supplies each of them from its
 * bindings array.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1Edit;

  @NonNull
  public final EditText address2Edit;

  @NonNull
  public final TextView commit;

  @NonNull
  public final Switch isDefault;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  /**
   * Every field is final and set only here, so the parameter order must match the order of the
   * casts the subclass passes. The base class receives the component, the root and the count of
   * observed local fields.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address1Edit, EditText address2Edit, TextView commit, Switch isDefault,
      EditText nameEdit, EditText phoneEdit, IncludeSimpleTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1Edit = address1Edit;
    this.address2Edit = address2Edit;
    this.commit = commit;
    this.isDefault = isDefault;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.includeTitle = includeTitle;
  }
}
