/*
 * Declares the view holder for the share-with-friends screen. The protected constructor receives
 * the located views and stores them in public final fields, often under names that differ from the
 * parameter names: for example, the userCode image is held as qrImage and the xcyBtn row as
 * copyRow.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.core.ui.custom.RoundImageView;

public abstract class ActivityShareFriendsBinding extends ViewDataBinding{

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final RelativeLayout shareContainer;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final LinearLayout wechatRow;

    @NonNull
    public final LinearLayout friendsRow;

    @NonNull
    public final LinearLayout copyRow;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    @NonNull
    public final RoundImageView qrImage;

    @NonNull
    public final ViewPager sharePager;

    /**
     * Arguments are matched by position, and several share a type (four LinearLayout, four View,
     * two RoundImageView). A swapped pair still compiles but fills the wrong fields.
     */
    protected ActivityShareFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout shareBtn, View shareCode, View sharePic, View shareText, View sharePyqBtn,
                                          ImageView shareIcon, RelativeLayout shareIconContainer, ViewPager shareViewPager, RoundImageView userAvatar,
                                          RoundImageView userCode, LinearLayout wechatBtn, LinearLayout wechatPyqBtn, LinearLayout xcyBtn,
                                          IncludeSimpleTitleBinding title) {
        // Runs before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = shareIcon;
        // shareContainer holds the layout passed as shareIconContainer, and sharePager the pager
        // passed as shareViewPager.
        this.shareContainer = shareIconContainer;
        this.sharePager = shareViewPager;
        this.avatarImage = userAvatar;
        this.qrImage = userCode;
        // wechatRow, friendsRow and copyRow hold the wechatBtn, wechatPyqBtn and xcyBtn rows, in
        // that order.
        this.wechatRow = wechatBtn;
        this.friendsRow = wechatPyqBtn;
        this.copyRow = xcyBtn;
        this.titleInclude = title;
    }
}
