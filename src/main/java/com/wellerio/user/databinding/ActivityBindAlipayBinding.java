/*
 * Holds typed references to the bind-Alipay screen's views: the two inputs, the agree icon, the
 * commit and info texts, and the included title binding. The Impl subclass fills them in.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeBtn;

  @NonNull
  public final EditText alipayNum;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final TextView userAgreement;

  /**
   * tag1 and tag2 are accepted so the argument list matches the subclass's call, but no field
   * keeps them. Every stored field is final and set once here.
   */
  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeBtn, EditText alipayNum, TextView commit, EditText name, TextView serviceInfo,
      TextView tag1, TextView tag2, IncludeSimpleTitleBinding includeTitle,
      TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.alipayNum = alipayNum;
    this.commit = commit;
    this.name = name;
    this.serviceInfo = serviceInfo;
    this.includeTitle = includeTitle;
    this.userAgreement = userAgreement;
  }
}
