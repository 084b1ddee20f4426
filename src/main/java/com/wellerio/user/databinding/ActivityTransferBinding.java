/*
 * Holds the transfer screen's views as public final fields: two edit texts, a text view and the
 * included title binding. Each object passed to the constructor is kept under two field names. So
 * includeTitle and includedTitle always point to the same object, and so do transfer and
 * transferText.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityTransferBinding extends ViewDataBinding {

    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText ticketEdit;
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final TextView transfer;

    @NonNull
    public final IncludeSimpleTitleBinding includedTitle;
    @NonNull
    public final TextView transferText;

    /**
     * Subclasses pass the views already cast from their mapped slots; no null checks are made
     * here.
     */
    protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText phoneEdit, EditText ticketEdit, IncludeSimpleTitleBinding includeTitle, TextView transfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.ticketEdit = ticketEdit;
        this.includeTitle = includeTitle;
        this.transfer = transfer;
        this.includedTitle = includeTitle;
        this.transferText = transfer;
    }
}
