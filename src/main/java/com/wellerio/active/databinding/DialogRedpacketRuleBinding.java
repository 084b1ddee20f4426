/*
 * Binding base for a dialog layout with no public view fields; its constructor forwards only the
 * component, root and field count to ViewDataBinding.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRedpacketRuleBinding extends ViewDataBinding {
  protected DialogRedpacketRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ImageView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
