/*
 * Holds the withdraw-record detail screen's views as public final fields: a header text, a
 * recycler view, a footer text and the included title binding. The title binding is kept under
 * both includeTitle and includedTitle, which always refer to the same object. Only the constructor
 * assigns the fields.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityWithdrawRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;

    @NonNull
    public final IncludeSimpleTitleBinding includedTitle;

    /**
     * A subclass must pass the parameters in this order. headerText and footerText share a type,
     * so swapping them compiles but exchanges the two views.
     */
    protected ActivityWithdrawRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView headerText, RecyclerView recyclerView, TextView footerText,
                                                  IncludeSimpleTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.includeTitle = includeTitle;
        this.includedTitle = includeTitle;
    }
}
