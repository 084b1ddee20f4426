/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.BezierRadarHeader), which is not served
 * by Maven Central: a plain header, in the primary colour, with a spinning progress in the accent colour while it is
 * pulled and while it refreshes (the Bezier/radar drawing is left out).
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class BezierRadarHeader extends InternalAbstract implements RefreshHeader {

    private final ProgressBar mProgressView;

    public BezierRadarHeader(Context context) {
        super(context, null, 0);
        mSpinnerStyle = SpinnerStyle.Scale;
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mProgressView, params);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mProgressView.setIndeterminateTintList(ColorStateList.valueOf(colors[1]));
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState) {
        boolean shown = newState == RefreshState.PullDownToRefresh
                || newState == RefreshState.ReleaseToRefresh || newState == RefreshState.Refreshing;
        mProgressView.setVisibility(shown ? VISIBLE : GONE);
    }
}
