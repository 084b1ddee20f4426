/*
 * Declares the typed view holder for the activity_picture_viewer layout: the indicator row, the
 * view pager, and the included title bar as a binding of its own. inflate creates the views from
 * the layout resource and bind attaches to views already inflated from it. Both go through
 * DataBindingUtil, which returns the concrete subclass.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wellerio.core.R;

public abstract class ActivityPictureViewerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final CustomTitleViewBinding titleBar;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityPictureViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout indicator
        , CustomTitleViewBinding titleBar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the new views are added to root; when false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_picture_viewer, root, attachToRoot);
    }

    @NonNull
    public static ActivityPictureViewerBinding bind(@NonNull View view) {
        return (ActivityPictureViewerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_picture_viewer);
    }
}
