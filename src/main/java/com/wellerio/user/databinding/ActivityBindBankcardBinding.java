/*
 * Holds typed references to the bind-bankcard screen's views: the name, card number and branch
 * inputs, the bank name and address texts, the agree icon, the commit and agreement texts, and the
 * included title binding. A second set of fields gives each of these ten objects another name.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityBindBankcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeBtn;

  @NonNull
  public final EditText bankcardNumber;

  @NonNull
  public final TextView bankcardName;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView registAddress;

  @NonNull
  public final EditText registbankName;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final TextView userAgreement;

  /**
   * Each field from here on aliases one assigned above. For example, titleBar is includeTitle and
   * submitButton is commit, so either name reaches the same object.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleBar;
  @NonNull
  public final TextView bankNameText;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final EditText cardNumberInput;
  @NonNull
  public final ImageView agreeIcon;
  @NonNull
  public final EditText cardholderInput;
  @NonNull
  public final EditText branchInput;
  @NonNull
  public final TextView submitButton;
  @NonNull
  public final TextView privacyText;
  @NonNull
  public final TextView userAgreementText;

  /**
   * tag1 and tag2 are taken but not stored. The order of the rest must match the subclass's casts.
   */
  protected ActivityBindBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeBtn, EditText bankcardNumber, TextView bankcardName, TextView commit,
      EditText name, TextView registAddress, EditText registbankName, TextView serviceInfo,
      TextView tag1, TextView tag2, IncludeSimpleTitleBinding includeTitle,
      TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.bankcardNumber = bankcardNumber;
    this.bankcardName = bankcardName;
    this.commit = commit;
    this.name = name;
    this.registAddress = registAddress;
    this.registbankName = registbankName;
    this.serviceInfo = serviceInfo;
    this.includeTitle = includeTitle;
    this.userAgreement = userAgreement;
    // These are assigned from the constructor parameters rather than from the fields above, so
    // both names hold the same reference whatever order these lines run in.
    this.titleBar = includeTitle;
    this.bankNameText = bankcardName;
    this.addressText = registAddress;
    this.cardNumberInput = bankcardNumber;
    this.agreeIcon = agreeBtn;
    this.cardholderInput = name;
    this.branchInput = registbankName;
    this.submitButton = commit;
    this.privacyText = serviceInfo;
    this.userAgreementText = userAgreement;
  }
}
