/*
 * Reuses WebActivity's whole setup, then hides the background view of the titled bar.
 */
package com.wellerio.core.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @Description 无标题
 */
@Route(path = "/core/webNotitleActivity")
public class WebNotitleActivity extends WebActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run first: binding is created, and initView picks the visible bar, inside it; the
        // titled bar's root may stay visible and only its background view is set to GONE.
        super.onCreate(savedInstanceState);
        //隐藏titleBar
        binding.titleBar.background.setVisibility(View.GONE);
    }
}
