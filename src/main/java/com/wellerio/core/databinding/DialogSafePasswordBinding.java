/*
 * Holds the password dialog's views and included-layout bindings for subclasses to fill in. The
 * forgot button, the keyboard binding and the title binding are each stored under a second name
 * too: forgetText is forgotBtn, keyboard is costomerKeyboard and toolbar is includeSimpleTitle, so
 * either name reaches the same object.
 */
package com.wellerio.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.PasswordEditText;

/**
 * costomerKeyboard and includeSimpleTitle are bindings of included layouts, not views. Their views
 * are reached through them. All fields are set once in the constructor.
 */
public abstract class DialogSafePasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView forgotBtn;
    @NonNull
    public final CostomerKeyboardBinding costomerKeyboard;
    @NonNull
    public final PasswordEditText passwordEdit;
    @NonNull
    public final IncludeSimpleTitleBinding includeSimpleTitle;
    @NonNull
    public final TextView forgetText;
    @NonNull
    public final CostomerKeyboardBinding keyboard;
    @NonNull
    public final IncludeSimpleTitleBinding toolbar;

    protected DialogSafePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView forgotBtn
        , CostomerKeyboardBinding costomerKeyboard
        , PasswordEditText passwordEdit
        , IncludeSimpleTitleBinding includeSimpleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotBtn = forgotBtn;
        this.costomerKeyboard = costomerKeyboard;
        this.passwordEdit = passwordEdit;
        this.includeSimpleTitle = includeSimpleTitle;
        // passwordEdit has no second name; only these three fields are aliased, and each alias
        // holds the same reference as its field.
        this.forgetText = forgotBtn;
        this.keyboard = costomerKeyboard;
        this.toolbar = includeSimpleTitle;
    }
}
