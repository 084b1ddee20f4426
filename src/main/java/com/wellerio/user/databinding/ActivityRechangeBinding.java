/*
 * Gives typed access to the activity_rechange layout's title include, two lists, an input field
 * and three text views. It obtains an instance by inflating that layout or by binding an existing
 * view from it, both through DataBindingUtil.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.R;

public abstract class ActivityRechangeBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeSimpleTitle;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView rmbCountView;
    @NonNull
    public final RecyclerView payTypeRecycler;
    @NonNull
    public final TextView remainTimesView;
    @NonNull
    public final TextView commitView;

    /**
     * Seven views arrive located and cast by the subclass; the two RecyclerView arguments sit in
     * different positions, so swapping them would compile and still bind the wrong list.
     */
    protected ActivityRechangeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeSimpleTitle, RecyclerView recycler, EditText inputEdit, TextView rmbCountView, RecyclerView payTypeRecycler, TextView remainTimesView, TextView commitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSimpleTitle = includeSimpleTitle;
        this.recycler = recycler;
        this.inputEdit = inputEdit;
        this.rmbCountView = rmbCountView;
        this.payTypeRecycler = payTypeRecycler;
        this.remainTimesView = remainTimesView;
        this.commitView = commitView;
    }

    @NonNull
    public static ActivityRechangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_rechange, root, attachToRoot);
    }

    @NonNull
    public static ActivityRechangeBinding bind(@NonNull View view) {
        return (ActivityRechangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rechange);
    }
}
