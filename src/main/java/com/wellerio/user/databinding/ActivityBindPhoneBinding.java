/*
 * Holds typed references to the bind-phone screen's views: the phone and code inputs with their
 * delete icons, the send and login texts, the agree icon and the agreement texts. This layout has
 * no included title binding.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeBtn;

  @NonNull
  public final ImageView codeDelete;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView phoneDelete;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final TextView userAgreement;

  /**
   * codeLayout, phoneLayout, tag1 and tag2 arrive as arguments but no field keeps them. The
   * remaining nine are final fields, each set once below.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeBtn, ImageView codeDelete, EditText codeEdit, RelativeLayout codeLayout,
      TextView login, ImageView phoneDelete, EditText phoneEdit, RelativeLayout phoneLayout,
      TextView send, TextView serviceInfo, TextView tag1, TextView tag2, TextView userAgreement) {
    // The subclass passes a count of 0 here, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.codeDelete = codeDelete;
    this.codeEdit = codeEdit;
    this.login = login;
    this.phoneDelete = phoneDelete;
    this.phoneEdit = phoneEdit;
    this.send = send;
    this.serviceInfo = serviceInfo;
    this.userAgreement = userAgreement;
  }
}
