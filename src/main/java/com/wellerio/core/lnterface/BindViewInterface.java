/*
 * Callback handed a ViewDataBinding together with an int targetPathId to bind.
 */
package com.wellerio.core.lnterface;

import androidx.databinding.ViewDataBinding;

public interface BindViewInterface {
    void bindView(ViewDataBinding binding, int targetPathId);
}
