/*
 * Shows a swipeable set of images passed in by Intent. onCreate styles the title bar, splits the
 * images extra into a list, gives it to BrowseImageAdapter on the ViewPager and opens at the given
 * position. The title shows a one-based page counter that a page-change listener keeps current.
 * Tapping back or any page finishes the activity.
 */
package com.wellerio.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.R;
import com.wellerio.core.adapter.BrowseImageAdapter;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseViewModel;
import com.wellerio.core.databinding.ActivityPictureViewerBinding;
import com.wellerio.core.util.ResUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Description 查看图片
 */
@Route(path = "/core/browseImageActivity")
public class BrowseImageActivity extends BaseActivity {
    private ActivityPictureViewerBinding binding;
    /**
     * Filled once in onCreate, then passed to the adapter and read for the counter's total.
     */
    private ArrayList<String> images = new ArrayList<>();
    private int position;
    private BrowseImageAdapter adapter;

    //点击close触发
    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_viewer);
        binding.titleBar.titleText.setTextColor(ResUtil.getColor(activity, R.color.white));//标题颜色
        binding.titleBar.backIcon.setImageResource(R.mipmap.ic_back_w);//返回按钮图片
        binding.titleBar.background.setBackgroundResource(R.color.transparent_50);//标题栏背景色
        binding.titleBar.backButton.setOnClickListener(v -> onCloseClick(v));//返回点击事件
        Intent intent = getIntent();
        // Zero-based index of the image to open first; it is 0 when the extra is absent.
        position = intent.getIntExtra("position", 0);
        String imgString = intent.getStringExtra("images");
        images.clear();
        if (imgString != null && imgString.length() != 0) {
            // split treats @#% as a pattern, and none of its characters is special, so it splits
            // on that literal text: "a@#%b" gives [a, b], and trailing empty pieces are dropped.
            String[] split = imgString.split("@#%");
            images.addAll(Arrays.asList(split));
        }
        // Set here because setCurrentItem below may not fire onPageSelected when the target is
        // already the current page: position 0 with two images shows 1/2, and an empty list shows
        // 1/0.
        binding.titleBar.titleText.setText((position + 1) + "/" + images.size());
        adapter = new BrowseImageAdapter(this, images, binding.indicator);
        binding.viewPager.setAdapter(adapter);
        //点击关闭
        adapter.addOnPageClickListener(new BrowseImageAdapter.OnPageClickListener() {
            @Override
            public void onPageClick(View v, int position) {
                finish();
            }
        });
        //页面切换时更新标题栏中的页码
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based page index into the one-based count: page 2 of 5 images
                // shows 3/5.
                binding.titleBar.titleText.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter is set so the pager has pages to move to; ViewPager clamps a
        // position past the last image.
        binding.viewPager.setCurrentItem(position);
    }
}
