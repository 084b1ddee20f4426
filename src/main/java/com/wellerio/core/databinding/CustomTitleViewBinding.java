/*
 * Abstract binding for R.layout.custom_title_view that holds a back button container, its icon, a
 * background RelativeLayout and a title TextView. inflate and bind go through the data binding
 * library, which builds the concrete subclass. That subclass finds the views and passes them to
 * the protected constructor, where each final field is set once.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;

public abstract class CustomTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RelativeLayout background;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes the root view as background, so background and getRoot() name the same
     * layout.
     */
    protected CustomTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout backButton
        , ImageView backIcon
        , RelativeLayout background
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backIcon = backIcon;
        this.background = background;
        this.titleText = titleText;
    }

    /**
     * Inflates the layout into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static CustomTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_title_view, root, attachToRoot);
    }

    /**
     * Binds an existing view of this layout with the default component. The cast holds only for
     * that layout.
     */
    @NonNull
    public static CustomTitleViewBinding bind(@NonNull View view) {
        return (CustomTitleViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_title_view);
    }
}
