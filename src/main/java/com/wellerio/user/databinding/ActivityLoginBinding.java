/*
 * Typed handle for the activity_login layout: it holds the included title binding, the phone and
 * password edit fields with their clear buttons, a show-password toggle, and views for forgot,
 * login, agreement and service info. The static inflate and bind factories both resolve to that
 * layout, and the constructor only stores what the subclass hands it.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView phoneClearButton;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView passwordClearButton;
    @NonNull
    public final ImageView showPasswordButton;
    @NonNull
    public final TextView forgotButton;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final ImageView agreeButton;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final TextView serviceInfoText;

    /**
     * Parameter order must match the slot casts in the subclass constructor; swapping two views of
     * the same type would still compile but wire the wrong view to a field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeTitle, EditText phoneEdit, ImageView phoneClearButton, EditText passwordEdit, ImageView passwordClearButton, ImageView showPasswordButton, TextView forgotButton, TextView loginButton, ImageView agreeButton, TextView userAgreementText, TextView serviceInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.phoneEdit = phoneEdit;
        this.phoneClearButton = phoneClearButton;
        this.passwordEdit = passwordEdit;
        this.passwordClearButton = passwordClearButton;
        this.showPasswordButton = showPasswordButton;
        this.forgotButton = forgotButton;
        this.loginButton = loginButton;
        this.agreeButton = agreeButton;
        this.userAgreementText = userAgreementText;
        this.serviceInfoText = serviceInfoText;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil with its default component, which picks the
        // binding class registered for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_login with the default component.
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
