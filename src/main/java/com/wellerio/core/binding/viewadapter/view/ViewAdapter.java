/*
 * Static binding adapters. The imageUrl and loadImage attributes both load a URL through
 * ImageLoadUtil using the view's own context. isVisible switches between VISIBLE and GONE, so a
 * hidden view takes no space. isChecked maps onto the ImageView's selected state.
 */
package com.wellerio.core.binding.viewadapter.view;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.wellerio.lib.image.ImageLoadUtil;

/**
 * Binding adapters called from the generated *BindingImpl classes.
 */
public class ViewAdapter {

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        ImageLoadUtil.loadImage(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, String url) {
        ImageLoadUtil.loadImage(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("isVisible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("isChecked")
    public static void setChecked(ImageView imageView, boolean checked) {
        imageView.setSelected(checked);
    }
}
