/*
 * Holds the binding for the captcha dialog layout, and its constructor receives the DXCaptchaView
 * but keeps no reference to it.
 */
package com.wellerio.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dx.mobile.captcha.DXCaptchaView;

public abstract class DialogCaptchaBinding extends ViewDataBinding {

  protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DXCaptchaView dxCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
