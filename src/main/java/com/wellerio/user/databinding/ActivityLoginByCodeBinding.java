/*
 * Typed handle for the activity_login_by_code layout: phone and code edit fields with clear
 * buttons, a send button, a login button and a login-by-password button, an agreement toggle with
 * its texts, and the weChatLoginLayout container. Unlike the password login binding it has no
 * included title, so every field is a plain view.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.R;

public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView phoneClearButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final ImageView codeClearButton;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView loginByPasswordButton;
    @NonNull
    public final ImageView agreeButton;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final TextView serviceInfoText;
    @NonNull
    public final LinearLayout weChatLoginLayout;

    /**
     * Eleven views arrive in slot order 1 to 11; the root, slot 0, is kept by the subclass and not
     * exposed here.
     */
    protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneEdit, ImageView phoneClearButton, EditText codeEdit, ImageView codeClearButton, TextView sendButton, TextView loginButton, TextView loginByPasswordButton, ImageView agreeButton, TextView userAgreementText, TextView serviceInfoText, LinearLayout weChatLoginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.phoneClearButton = phoneClearButton;
        this.codeEdit = codeEdit;
        this.codeClearButton = codeClearButton;
        this.sendButton = sendButton;
        this.loginButton = loginButton;
        this.loginByPasswordButton = loginByPasswordButton;
        this.agreeButton = agreeButton;
        this.userAgreementText = userAgreementText;
        this.serviceInfoText = serviceInfoText;
        this.weChatLoginLayout = weChatLoginLayout;
    }

    @NonNull
    public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the tree is returned unattached, and root, if given, only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_by_code, root, attachToRoot);
    }

    @NonNull
    public static ActivityLoginByCodeBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_login_by_code, using the
        // default binding component.
        return (ActivityLoginByCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_by_code);
    }
}
