/*
 * Typed handle for the activity_change_nikename layout, giving direct fields for the included
 * title binding, the nickname edit field and the delete icon, plus static inflate and bind
 * factories for that layout.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.R;

public abstract class ActivityChangeNikenameBinding extends ViewDataBinding {
    /**
     * Binding of the included title layout rather than a plain view; the title's own views are
     * reached through its fields.
     */
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final EditText nikeNameEdit;
    @NonNull
    public final ImageView deleteIcon;

    protected ActivityChangeNikenameBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeTitle, EditText nikeNameEdit, ImageView deleteIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.nikeNameEdit = nikeNameEdit;
        this.deleteIcon = deleteIcon;
    }

    @NonNull
    public static ActivityChangeNikenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_nikename, root, attachToRoot);
    }

    @NonNull
    public static ActivityChangeNikenameBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_change_nikename, using the
        // default binding component.
        return (ActivityChangeNikenameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_nikename);
    }
}
