/*
 * Holds the views of the commit dialog layout for subclasses to fill in through the constructor.
 * Every stored view is kept under its layout name and again under a second name, so btnConfirm and
 * commit, etInput and edit, and the other pairs each refer to one view object rather than two.
 */
package com.wellerio.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommitBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView commit;
    @NonNull
    public final TextView commit2;
    @NonNull
    public final LinearLayout commitLayout1;
    @NonNull
    public final TextView content;
    @NonNull
    public final EditText edit;
    @NonNull
    public final TextView notice;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnSingle;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSubMessage;

    protected DialogCommitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView commit
        , TextView commit2
        , LinearLayout commitLayout1
        , TextView content
        , LinearLayout contentLayout
        , EditText edit
        , TextView notice
        , TextView title
        , ImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.commit = commit;
        this.commit2 = commit2;
        this.commitLayout1 = commitLayout1;
        this.content = content;
        this.edit = edit;
        this.notice = notice;
        this.title = title;
        this.topImage = topImage;
        // The second names are plain aliases holding the same references, so text or a listener
        // set through btnCancel shows on the view reached through cancel.
        this.btnCancel = cancel;
        this.btnConfirm = commit;
        this.btnSingle = commit2;
        this.etInput = edit;
        this.ivIcon = topImage;
        this.layoutButtons = commitLayout1;
        // The alias names do not follow the layout names one to one: tvCountdown holds the title
        // view, tvMessage the notice view and tvSubMessage the content view.
        this.tvCountdown = title;
        this.tvMessage = notice;
        this.tvSubMessage = content;
    }
}
