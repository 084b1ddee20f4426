/*
 * Abstract binding for the dialog_user_agreement layout. It exposes its content text and its
 * cancel and commit views as public final fields and binds no data. inflate and bind look up the
 * binding through DataBindingUtil with the layout id.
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

public abstract class DialogUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;
  @NonNull
  public final TextView commitBtn;
  @NonNull
  public final TextView contentText;

  /**
   * Views arrive already located and cast; the subclass decides which slot fills each parameter.
   */
  protected DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView cancelBtn
    , TextView commitBtn
    , TextView contentText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.commitBtn = commitBtn;
    this.contentText = contentText;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new view is added to root; root may be null when there is
    // no parent.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_user_agreement, root, attachToRoot);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout.
    return (DialogUserAgreementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_agreement);
  }
}
