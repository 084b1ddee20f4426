/*
 * Abstract binding for R.layout.custom_time_run_layout that exposes six TextViews, named for hour,
 * minute and second values and their unit labels. Instances come only from inflate or bind, both
 * routed through the data binding library. The library creates the concrete subclass, which
 * locates the views and hands them to the protected constructor. The fields are final and
 * non-null, set once there, and can be read right after inflate or bind returns.
 */
package com.wellerio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;

public abstract class CustomTimeRunLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvHourUnit;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvMinuteUnit;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvSecondUnit;

    /**
     * Arguments follow the subclass's slots 1 to 6 in order. Reordering them here would swap which
     * view each field names.
     */
    protected CustomTimeRunLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHour
        , TextView tvHourUnit
        , TextView tvMinute
        , TextView tvMinuteUnit
        , TextView tvSecond
        , TextView tvSecondUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHour = tvHour;
        this.tvHourUnit = tvHourUnit;
        this.tvMinute = tvMinute;
        this.tvMinuteUnit = tvMinuteUnit;
        this.tvSecond = tvSecond;
        this.tvSecondUnit = tvSecondUnit;
    }

    /**
     * Inflates the layout into root, attaching only when attachToRoot is true, and returns the
     * binding built for it.
     */
    @NonNull
    public static CustomTimeRunLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_time_run_layout, root, attachToRoot);
    }

    /**
     * Wraps an already inflated view of this layout with the default component. The cast holds
     * only for a view from this layout.
     */
    @NonNull
    public static CustomTimeRunLayoutBinding bind(@NonNull View view) {
        return (CustomTimeRunLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_time_run_layout);
    }
}
