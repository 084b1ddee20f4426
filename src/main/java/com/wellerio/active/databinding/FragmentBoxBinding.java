/*
 * Binding base for a fragment layout with no view fields; it only passes the component, root and
 * field count to ViewDataBinding.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBoxBinding extends ViewDataBinding {
  protected FragmentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
