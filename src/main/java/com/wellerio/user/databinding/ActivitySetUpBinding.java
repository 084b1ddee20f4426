/*
 * Declares the view holder for the settings screen. A concrete subclass locates each view once and
 * passes it to the protected constructor, which stores it in a public final field, so screen code
 * can reach rows, labels and the shared title include without view lookups. Several of the later
 * fields are second names for views already held under another field, and all of them are set in
 * the same constructor. The one bound variable, user, is kept here and pushed to the views through
 * the abstract setUser.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.iu.mode.UserInfoMode;

/**
 * Screen code holds this type; ActivitySetUpBindingImpl supplies the views and the binding logic.
 */
public abstract class ActivitySetUpBinding extends ViewDataBinding{

    @NonNull
    public final LinearLayout agreeBtn;

    @NonNull
    public final TextView alipayStatusText;

    @NonNull
    public final LinearLayout alipayBtn;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final LinearLayout changeAvatarBtn;

    @NonNull
    public final LinearLayout changeLoginBtn;

    @NonNull
    public final LinearLayout changeSafePwdBtn;

    @NonNull
    public final LinearLayout logBtn;

    @NonNull
    public final View logLine;

    @NonNull
    public final TextView logout;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final LinearLayout nikeNameBtn;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final LinearLayout policBtn;

    @NonNull
    public final LinearLayout questionBtn;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    @NonNull
    public final TextView version;

    @NonNull
    public final LinearLayout versionBtn;

    @NonNull
    public final TextView wxOauthText;

    @NonNull
    public final LinearLayout weichatBtn;

    /**
     * Written by setUser in the subclass and read there in executeBindings. It may be null, in
     * which case every user-driven text and the avatar URL are bound as null.
     */
    @Bindable
    protected UserInfoMode.DataDTO.UserDTO user;

    /**
     * The fields from here on are aliases: each is assigned in the constructor from a parameter
     * already stored above. For example, phoneRow and changeAvatarBtn are the same LinearLayout,
     * so a listener set through one is seen through the other.
     */
    @NonNull
    public final LinearLayout phoneRow;
    @NonNull
    public final TextView cacheText;
    @NonNull
    public final LinearLayout versionRow;
    @NonNull
    public final LinearLayout policyRow;
    @NonNull
    public final LinearLayout avatarRow;
    @NonNull
    public final LinearLayout questionRow;
    @NonNull
    public final LinearLayout nicknameRow;
    @NonNull
    public final LinearLayout logoutRow;
    @NonNull
    public final LinearLayout weichatRow;
    @NonNull
    public final LinearLayout loginPwdRow;
    @NonNull
    public final LinearLayout logRow;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final LinearLayout safePwdRow;
    @NonNull
    public final View divider;

    /**
     * Arguments are matched by position, and many share a type (mostly LinearLayout and TextView),
     * so the subclass's casts must follow this order exactly. A swap still compiles but fills the
     * wrong fields.
     */
    protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout agreeBtn, TextView alipayStatusText, LinearLayout alipayBtn,
                                   RoundImageView avatarImage, LinearLayout changeAvatarBtn, LinearLayout changeLoginBtn, LinearLayout changeSafePwdBtn,
                                   LinearLayout logBtn, View logLine, TextView logout, TextView nicknameText, LinearLayout nikeNameBtn,
                                   TextView mobileText, LinearLayout phoneBtn, LinearLayout policBtn, LinearLayout questionBtn,
                                   IncludeSimpleTitleBinding title, TextView version, LinearLayout versionBtn, TextView weiChatText,LinearLayout weichatBtn) {
        // Must run before any field is set. The subclass passes 1 as _localFieldCount, the slot it
        // uses to watch the title include.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBtn = agreeBtn;
        this.alipayStatusText = alipayStatusText;
        this.alipayBtn = alipayBtn;
        this.avatarImage = avatarImage;
        this.changeAvatarBtn = changeAvatarBtn;
        this.changeLoginBtn = changeLoginBtn;
        this.changeSafePwdBtn = changeSafePwdBtn;
        this.logBtn = logBtn;
        this.logLine = logLine;
        this.logout = logout;
        this.nicknameText = nicknameText;
        this.nikeNameBtn = nikeNameBtn;
        this.mobileText = mobileText;
        this.policBtn = policBtn;
        this.questionBtn = questionBtn;
        this.titleInclude = title;
        this.version = version;
        this.versionBtn = versionBtn;
        this.wxOauthText = weiChatText;
        this.weichatBtn = weichatBtn;
        // Each alias reuses a view stored just above rather than a separate one. For example,
        // versionText gets the same TextView as version, and divider the same View as logLine.
        this.phoneRow = changeAvatarBtn;
        this.cacheText = logout;
        this.versionRow = questionBtn;
        this.policyRow = nikeNameBtn;
        this.avatarRow = agreeBtn;
        this.questionRow = policBtn;
        this.nicknameRow = alipayBtn;
        this.logoutRow = weichatBtn;
        this.weichatRow = changeLoginBtn;
        this.loginPwdRow = changeSafePwdBtn;
        this.logRow = versionBtn;
        this.versionText = version;
        this.safePwdRow = logBtn;
        this.divider = logLine;
    }

    /**
     * Stores the new user and schedules a rebind, so the views change on the next binding pass
     * rather than inside this call.
     */
    public abstract void setUser(@Nullable UserInfoMode.DataDTO.UserDTO user);
}
