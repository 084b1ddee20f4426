/*
 * Abstract binding base with no child view fields; it only passes its constructor arguments to
 * ViewDataBinding.
 */
package com.wellerio.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSuccessBaseBinding extends ViewDataBinding {
  protected DialogSuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
