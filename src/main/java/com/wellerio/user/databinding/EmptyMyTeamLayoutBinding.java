/*
 * Base type for the empty team layout, which exposes no view fields and no variables. inflate goes
 * through DataBindingUtil with the empty_my_team_layout resource and returns the concrete binding
 * for it. bind attaches to a view already inflated from that layout, using the default binding
 * component.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.R;

public abstract class EmptyMyTeamLayoutBinding extends ViewDataBinding {
    protected EmptyMyTeamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyMyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.empty_my_team_layout, root, attachToRoot);
    }

    @NonNull
    public static EmptyMyTeamLayoutBinding bind(@NonNull View view) {
        // The layout id tells the base bind which binding class to create for the view.
        return (EmptyMyTeamLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_my_team_layout);
    }
}
