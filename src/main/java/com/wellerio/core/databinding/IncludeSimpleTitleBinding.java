/*
 * Holds the views of the simple title bar layout for subclasses to fill in. Five views arrive
 * through the constructor, and the other fourteen fields are further names for them: backButton
 * and backLayout hold backBtn; backIcon, backImage and titleIcon hold backImg; titleBar,
 * titleLayout, titleBackground and rootLayout hold root; titleText and titleView hold title;
 * rightText, manageText and recordText hold rightBtn.
 */
package com.wellerio.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSimpleTitleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backBtn;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final TextView rightBtn;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout backButton;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout titleBackground;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView manageText;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final RelativeLayout rootLayout;

    protected IncludeSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout backBtn
        , ImageView backImg
        , TextView rightBtn
        , RelativeLayout root
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backImg = backImg;
        this.rightBtn = rightBtn;
        this.root = root;
        this.title = title;
        // The aliases share references, so setting text or a listener through any alias acts on
        // the one view behind it; nineteen fields resolve to only five distinct views.
        this.backButton = backBtn;
        this.backLayout = backBtn;
        this.backIcon = backImg;
        this.backImage = backImg;
        this.titleIcon = backImg;
        this.titleBar = root;
        this.titleLayout = root;
        this.titleBackground = root;
        this.titleText = title;
        this.titleView = title;
        this.rightText = rightBtn;
        this.manageText = rightBtn;
        this.recordText = rightBtn;
        this.rootLayout = root;
    }
}
