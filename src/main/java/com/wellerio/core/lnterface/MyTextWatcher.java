/*
 * Abstract TextWatcher with empty beforeTextChanged and afterTextChanged, so subclasses implement
 * only onTextChanged.
 */
package com.wellerio.core.lnterface;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
