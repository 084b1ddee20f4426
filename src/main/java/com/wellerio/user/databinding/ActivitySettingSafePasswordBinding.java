/*
 * Declares the view holder for the safe password setting screen. The constructor stores the
 * located inputs for phone, code and two passwords, with their delete and show-password icons, the
 * send and login labels and the title include, in public final fields for screen code to use.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

/**
 * ActivitySettingSafePasswordBindingImpl fills these fields from the inflated layout.
 */
public abstract class ActivitySettingSafePasswordBinding extends ViewDataBinding{

    @NonNull
    public final ImageView codeDeleteBtn;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final ImageView password2DeleteBtn;

    @NonNull
    public final EditText password2Edit;

    @NonNull
    public final ImageView passwordDeleteBtn;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final ImageView phoneDeleteBtn;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final ImageView showPwdBtn;

    @NonNull
    public final ImageView showPwd2Btn;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    /**
     * Arguments are matched by position, and four EditText and six ImageView parameters share
     * types. A caller that swaps two of them compiles but fills the wrong fields, so the
     * subclass's casts must keep this order.
     */
    protected ActivitySettingSafePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView codeDeleteBtn, EditText codeEdit, RelativeLayout codeLayout, TextView loginBtn, ImageView password2DeleteBtn,
                                                 EditText password2Edit, RelativeLayout password2Layout, ImageView passwordDeleteBtn, EditText passwordEdit, RelativeLayout passwordLayout,
                                                 ImageView phoneDeleteBtn, EditText phoneEdit, RelativeLayout phoneLayout, TextView send, ImageView showPwdBtn, ImageView showPwd2Btn,
                                                 IncludeSimpleTitleBinding title) {
        // Runs before any field is assigned. The subclass passes 1 as _localFieldCount, the slot
        // used to watch the title include.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeDeleteBtn = codeDeleteBtn;
        this.codeEdit = codeEdit;
        this.loginBtn = loginBtn;
        this.password2DeleteBtn = password2DeleteBtn;
        this.password2Edit = password2Edit;
        this.passwordDeleteBtn = passwordDeleteBtn;
        this.passwordEdit = passwordEdit;
        this.phoneDeleteBtn = phoneDeleteBtn;
        this.phoneEdit = phoneEdit;
        // sendBtn holds the TextView passed as send, and titleInclude holds the binding passed as
        // title.
        this.sendBtn = send;
        this.showPwdBtn = showPwdBtn;
        this.showPwd2Btn = showPwd2Btn;
        this.titleInclude = title;
    }
}
