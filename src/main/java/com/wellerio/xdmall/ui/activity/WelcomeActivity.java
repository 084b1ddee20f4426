/*
 * Shows a swipeable series of guide images with an enter button that accepts clicks only on the
 * last page. The button opens the main screen when the user is logged in, or the code-login screen
 * otherwise. The pager adapter and the page listener both read guidePages, so the list's size sets
 * both the page count and which page counts as last.
 */
package com.wellerio.xdmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.xdmall.R;
import com.wellerio.xdmall.databinding.ActivityWelcomeBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/reaperSplashActivity")
public class WelcomeActivity extends BaseActivity<EmptyViewModel> {

    private ActivityWelcomeBinding binding;
    /**
     * Each entry is one page view. The same ImageView is added to and removed from the pager
     * container, so it must not have another parent when added.
     */
    private List<ImageView> guidePages = new ArrayList<>();

    private void initView() {
        // The adapter returns each page's view as its key object, so destroyItem can cast and
        // remove it directly.
        binding.viewPager.setAdapter(new PagerAdapter() {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return guidePages.size();
            }


            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(guidePages.get(position));
                return guidePages.get(position);
            }


            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The view itself serves as the key, matching what instantiateItem returns.
                return view == object;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, for example, only position 2 makes the button clickable, and
                // moving back to 0 or 1 disables it again.
                if (position == guidePages.size() - 1)
                    binding.openMainButton.setClickable(true);
                else
                    binding.openMainButton.setClickable(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.openMainButton.setOnClickListener(this::enterApp);
        // Sets the starting state before any page change. With an empty list, size()-1 is -1 and
        // the current item is 0, so the button starts clickable.
        binding.openMainButton.setClickable(binding.viewPager.getCurrentItem() >= guidePages.size() - 1);
    }

    private void enterApp(View v) {
        isNeedBack = false;
        // Login status is read at click time, not when the screen opens.
        if (BaseApplication.getInstance().isLogin()) {
            LogUtils.logDebug("ACTIVITY_ROUTER_MAIN");
            ARouterUtil.starActivity("/app/mainActivity");
        } else {
            LogUtils.logDebug("ACTIVITY_ROUTER_LOGIN");
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
        }
        // Finishing removes the welcome screen, so Back from the next screen does not return to
        // it.
        finish();
    }

    /**
     * 创建默认viewmodel
     *
     * @return EmptyViewModel
     */
    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        initView();
    }

}
