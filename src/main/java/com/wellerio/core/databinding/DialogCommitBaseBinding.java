package com.wellerio.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the commit dialog's views. Each field is set once in the constructor and is never null.
 */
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

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * must arrive in exactly this order.
     */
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
    }
}
