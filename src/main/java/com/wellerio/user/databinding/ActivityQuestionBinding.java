/*
 * Gives typed access to the activity_question layout's title include, two edit fields and a commit
 * text view, and obtains an instance by inflating that layout or by binding a view already
 * inflated from it, both through DataBindingUtil.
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

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.R;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeSimpleTitle;
    @NonNull
    public final EditText questionEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView commitView;

    /**
     * Views come already located and cast by the subclass, in the order its super call passes
     * them.
     */
    protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSimpleTitleBinding includeSimpleTitle, EditText questionEdit, EditText phoneEdit, TextView commitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSimpleTitle = includeSimpleTitle;
        this.questionEdit = questionEdit;
        this.phoneEdit = phoneEdit;
        this.commitView = commitView;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_question, root, attachToRoot);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View view) {
        return (ActivityQuestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_question);
    }
}
