/*
 * Hosts the app's four top-level tabs. Fragments fetched by route through ARouter sit in a
 * ViewPager2 with swiping turned off, and a BottomMenuView drives the page changes. The fragments
 * list is shared by the pager adapter, the menu listener, onResume and onActivityResult, and its
 * order (home, shopping, box, mine) must match the titles and both icon lists index for index.
 * Picking a tab switches the page without animation, then calls initView, onPageSelected and
 * reback on that fragment. An EventBus subscription, registered in onCreate and removed in
 * onDestroy, lets other screens select a tab by index.
 */
package com.wellerio.xdmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellerio.core.adapter.MyFragmentStateAdapter;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseFragment;
import com.wellerio.core.lnterface.OnFragmentPagerSelect;
import com.wellerio.core.ui.custom.BottomMenuView;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.EventStrMsg;
import com.wellerio.xdmall.R;
import com.wellerio.xdmall.databinding.ActivityMainBinding;
import com.wellerio.xdmall.ui.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/mainActivity")
public class MainActivity extends BaseActivity<MainViewModel> {

    private ActivityMainBinding binding;
    /**
     * The four tab fragments, assigned once in onCreate and then reached only through the
     * fragments list.
     */
    private BaseFragment mineFragment, boxFragment, shoppingFragment, homePageFragment;

    /**
     * A fragment's position in this list is the index used by the pager adapter, the bottom menu,
     * the select listener and EventStrMsg tab events.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * False until the first onResume has run, so the resume that follows onCreate does not call
     * onPageSelected; each later resume does.
     */
    private boolean hasResumed = false;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast and never exits.
     */
    private long lastBackPressTime;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all four fragments, because the activity does not track which one
        // started the request; each fragment also sees results meant for the others.
        for (BaseFragment fragment: fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        // Back must be pressed twice within 2000 ms to exit. Presses at t=10000 and t=11500 finish
        // the activity, while presses at t=10000 and t=12500 only show the toast again and restart
        // the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
            ToastUtils.show(activity,StringUtil.getString(activity,R.string.next_click_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If window or layout setup throws, onCreate returns with binding still null and no
        // fragments added; onEvent and onResume check binding before using it.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Paired with unregister in onDestroy so the bus releases this activity when it is
        // destroyed.
        EventBus.getDefault().register(this);

        homePageFragment = (BaseFragment) ARouter.getInstance().build("/active/homePageFragment").navigation();
        shoppingFragment = (BaseFragment) ARouter.getInstance().build("/shopping/shoppingFragment").navigation();
        boxFragment = (BaseFragment) ARouter.getInstance().build("/active/boxFragment").navigation();
        mineFragment = (BaseFragment) ARouter.getInstance().build("/app/mineFragment").navigation();

        // This add order fixes the tab indices used by the menu, the switch below and tab events.
        fragments.add(homePageFragment);
        fragments.add(shoppingFragment);
        fragments.add(boxFragment);
        fragments.add(mineFragment);

        titles.add(StringUtil.getString(activity, R.string.fashing));
        titles.add(StringUtil.getString(activity, R.string.shopping));
        titles.add(StringUtil.getString(activity, R.string.application));
        titles.add(StringUtil.getString(activity, R.string.mine));

        // 关闭viewpager2左右的滑动效果
        binding.viewPager.setUserInputEnabled(false);
        // The adapter is given the same list object. An offscreen limit equal to the size (4)
        // keeps every page alive once created, so switching tabs does not rebuild fragments.
        binding.viewPager.setAdapter(new MyFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // Unselected icons, index-aligned with titles and with imageOnSelectList.
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.main_main_unclick_icon);
        imageList.add(R.mipmap.main_shopping_unclick_icon);
        imageList.add(R.mipmap.main_box_unclick_icon);
        imageList.add(R.mipmap.main_mine_unclick_icon);

        List<Integer> imageOnSelectList = new ArrayList<>();
        imageOnSelectList.add(R.mipmap.main_main_click_icon);
        imageOnSelectList.add(R.mipmap.main_shopping_click_icon);
        imageOnSelectList.add(R.mipmap.main_box_click_icon);
        imageOnSelectList.add(R.mipmap.main_mine_click_icon);

        binding.bottomMenu.setClickSize(1.05f);
        // Colour resource ids are passed here, not resolved colour values.
        binding.bottomMenu.setTextColor(R.color.black_66);
        binding.bottomMenu.setTextOnSelectColor(R.color.black_33);

        // Sizes come from dimension resources converted to pixels for the current screen.
        binding.bottomMenu.setItemTextSize(getResources().getDimensionPixelSize(R.dimen.x38), 0);
        binding.bottomMenu.setImageWidthAndHeight(getResources().getDimensionPixelSize(R.dimen.x160), getResources().getDimensionPixelSize(R.dimen.x96));
        binding.bottomMenu.setImageMargin(0, getResources().getDimensionPixelSize(R.dimen.x23), 0, 0);
        binding.bottomMenu.setTextMargin(0, getResources().getDimensionPixelSize(R.dimen.x8), 0, 0);
        binding.bottomMenu.setImageList(imageList);
        binding.bottomMenu.setImageOnSelectList(imageOnSelectList);
        binding.bottomMenu.setBackgroundId(R.color.transparent);
        // Item count, labels and the menu's total width in pixels; the count comes from titles, so
        // titles must stay the same length as the icon lists.
        binding.bottomMenu.setData(titles.size(), titles, getResources().getDimensionPixelSize(R.dimen.x1440));
        // Highlights the first tab to match the pager's initial page 0.
        binding.bottomMenu.setSelectItem(0);
        binding.bottomMenu.setListener(new BottomMenuView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Passing false switches the page without the smooth-scroll animation. Because
                // swiping is off, the page changes only through this menu.
                binding.viewPager.setCurrentItem(position, false);
                if (fragments == null) return;
                // Every case makes the same three calls for its own index, and a position outside
                // 0–3 switches the page but calls nothing. The cast throws ClassCastException if a
                // fragment does not implement OnFragmentPagerSelect.
                switch (position) {
                    case 0://首页
                        fragments.get(0).initView();
                        ((OnFragmentPagerSelect) fragments.get(0)).onPageSelected();
                        fragments.get(0).reback();
                        break;
                    case 1://购物
                        fragments.get(1).initView();
                        ((OnFragmentPagerSelect) fragments.get(1)).onPageSelected();
                        fragments.get(1).reback();
                        break;
                    case 2://盒子
                        fragments.get(2).initView();
                        ((OnFragmentPagerSelect) fragments.get(2)).onPageSelected();
                        fragments.get(2).reback();
                        break;
                    case 3://我的
                        fragments.get(3).initView();
                        ((OnFragmentPagerSelect) fragments.get(3)).onPageSelected();
                        fragments.get(3).reback();
                        break;
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super keeps the subscription matched to the registration in
        // onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventStrMsg message) {
        // Only TYPE_REFRESH messages carrying an Integer are handled, and the value is the tab
        // index; for example, data 3 selects the mine tab.
        if (message.getType() == EventStrMsg.TYPE_REFRESH && message.getData() instanceof Integer) {
            if (binding != null) binding.bottomMenu.setSelectItem((Integer) message.getData());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasResumed && binding != null) {
            // Only the fragment on the pager's current page is notified; returning while on tab 2,
            // for example, calls onPageSelected on the box fragment alone.
            OnFragmentPagerSelect onFragmentPagerSelect = (OnFragmentPagerSelect) fragments.get(binding.viewPager.getCurrentItem());
            onFragmentPagerSelect.onPageSelected();
        }
        hasResumed = true;
    }

    /**
     * Does not call super, so nothing is written to either bundle from this activity.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
    }

    /**
     * Does not call super, so the framework's view and fragment state is not added to outState
     * here.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public MainViewModel createViewModel() {
        return null;
    }

}
