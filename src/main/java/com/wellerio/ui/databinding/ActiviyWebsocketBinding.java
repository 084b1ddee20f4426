/*
 * Abstract binding base for the activiy_websocket layout; it exposes no child views and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.wellerio.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActiviyWebsocketBinding extends ViewDataBinding {
  protected ActiviyWebsocketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
