/*
 * Holds final, typed references to the delivery screen's views and its included title binding, set
 * once by the constructor so callers reach each view without lookups.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final RelativeLayout hasAddressLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout noAddressLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed slots, and the Impl
     * passes 1 for the title. The addressLayout argument is accepted but not stored, so no field
     * refers to that view; the rest go to the same-named fields.
     */
    protected ActivityDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, RelativeLayout addressLayout, TextView commitButton
            , RelativeLayout hasAddressLayout, RecyclerView recycler, TextView nameText, LinearLayout noAddressLayout, TextView phoneText
            , IncludeSimpleTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.commitButton = commitButton;
        this.hasAddressLayout = hasAddressLayout;
        this.recycler = recycler;
        this.nameText = nameText;
        this.noAddressLayout = noAddressLayout;
        this.phoneText = phoneText;
        this.titleBinding = titleBinding;
    }
}
