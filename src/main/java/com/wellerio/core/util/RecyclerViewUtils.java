/*
 * Inflates two helper views for lists: a blank full-width footer of a given height, and an
 * empty-state view with an image and an optional message. createNoDataView is
 * createNoDataViewWithColor using the black_66 color resource. An empty message hides the text and
 * stretches the image. A nonzero marginTop replaces vertical centering with a top margin.
 */
package com.wellerio.core.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;
import com.wellerio.core.databinding.ListNoDataBinding;

public class RecyclerViewUtils {
    /**
     * Builds a full-width footer whose height comes from h via ViewUtils.getDimensionPixelSize.
     */
    public static View createFooterView(Context context, int h) {

        // With a null parent, the layout's own root size is dropped, so the params set below are
        // the footer's only size.
        ViewDataBinding footer = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.footer_empty, null, false);

        View view = footer.getRoot();

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.getDimensionPixelSize(context, h));
        view.setLayoutParams(params);


        return view;
    }

    public static View createNoDataView(Context context, ViewGroup recyclerView, int imgHeightResId, int marginTop, int imgResId, String text) {
        return createNoDataViewWithColor(context, recyclerView, imgHeightResId, marginTop, imgResId, text, R.color.black_66);
    }

    public static View createNoDataViewWithColor(Context context, ViewGroup recyclerView, int imgHeightResId, int marginTop, int imgResId, String text, int textColorResId) {

        // Inflated against recyclerView without attaching, so the caller decides where the view is
        // added.
        ListNoDataBinding noDataBinding = (ListNoDataBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.list_no_data, recyclerView, false);
        noDataBinding.ivNoData.setImageResource(imgResId);
        // imgHeightResId is a dimension resource read directly, whereas marginTop goes through
        // ViewUtils.getDimensionPixelSize.
        noDataBinding.ivNoData.getLayoutParams().height = context.getResources().getDimensionPixelSize(imgHeightResId);
        noDataBinding.tvNoData.setTextColor(context.getResources().getColor(textColorResId));
        if (text == null || "".equals(text)) {
            noDataBinding.tvNoData.setVisibility(View.GONE);
            // The cast requires ivNoData's parent in list_no_data to be a RelativeLayout,
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) noDataBinding.ivNoData.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            noDataBinding.ivNoData.setLayoutParams(params);
        } else {
            noDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }


        noDataBinding.tvNoData.setText(text);
        if (marginTop != 0) {
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) noDataBinding.ivNoData.getLayoutParams());
            // Clearing CENTER_VERTICAL lets the top margin, rather than centering, set the image's
            // position.
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            params.setMargins(0, ViewUtils.getDimensionPixelSize(context, marginTop), 0, 0);
        }

        return noDataBinding.getRoot();
    }


}
