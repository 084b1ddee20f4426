/*
 * Holds the loading dialog's text view for subclasses to fill in; tvTitle is a second name for the
 * same TextView as loadingText, so setting text through either changes one view.
 */
package com.wellerio.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView tvTitle;

    protected DialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loadingProgress
        , TextView loadingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
        this.tvTitle = loadingText;
    }
}
