/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh and load-more paging.
 * onCreate reads a category id and a keyword from the launching intent. initView then builds the
 * title bar, the adapter and the refresh listeners, and fires the first request. loadGoods and its
 * callback share the goods list and the page counter with the adapter and the listeners: a refresh
 * resets page to 1, and a successful response replaces or extends goods and advances page. Tapping
 * a cell routes to the goods detail screen with that item's id.
 */
package com.wellerio.shopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.shopping.R;
import com.wellerio.shopping.databinding.ActivityShoppingListBinding;
import com.wellerio.shopping.databinding.ItemMainShoppingListBinding;
import com.wellerio.shopping.mode.GoodsListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * onCreate reads the "Category_id" and "keyword" string extras from the intent that opens this
 * route.
 */
@Route(path = "/shopping/shoppingListActivity")
public class ShoppingListActivity extends BaseActivity<EmptyViewModel> {

    private ActivityShoppingListBinding binding;

    private String categoryId;

    private String keyword;

    /**
     * The adapter reads this same list by reference, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<GoodsListMode.DataDTO.DataBean> goods = new ArrayList<>();

    /**
     * One-based number of the next page to request; it advances only after a successful response.
     */
    private int page = 1;

    /**
     * Items asked for per request; a response with fewer items than this is treated as the last
     * page.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If base setup or layout inflation throws, the method returns early: binding stays null,
        // and extras, initView and the first request are all skipped.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // categoryId filters the request, while keyword only sets the title text; a missing extra
        // leaves the field null, and categoryId is handed to the request unchanged.
        categoryId = getIntent().getStringExtra("Category_id");
        keyword = getIntent().getStringExtra("keyword");

        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        // No view model is supplied; the screen works from its own fields.
        return null;
    }

    private void initView() {
        binding.titleBinding.titleText.setText(keyword);
        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.black_11));

        binding.titleBinding.titleIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBackground.setBackgroundResource(R.color.white);

        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);

        // The adapter draws straight from goods, so each change to that list must be followed by
        // notifyDataSetChanged, as the success callback does.
        adapter = new MyBaseAdapter(R.layout.item_main_shopping_list, goods, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemMainShoppingListBinding itemBinding = (ItemMainShoppingListBinding) binding;
                GoodsListMode.DataDTO.DataBean good = goods.get(position);
                itemBinding.setGoods(good);
                itemBinding.executePendingBindings();

                LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) itemBinding.topDivider.getLayoutParams();
                LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) itemBinding.bottomDivider.getLayoutParams();
                // Even positions get a tall top spacer and a short bottom one, and odd positions
                // the reverse; for example, position 4 gets 80/32 and position 5 gets 32/80, so
                // neighbouring cells sit vertically offset.
                if (position % 2 == 0) {
                    topParams.weight = 80;
                    bottomParams.weight = 32;
                } else {
                    topParams.weight = 32;
                    bottomParams.weight = 80;
                }
                itemBinding.topDivider.setLayoutParams(topParams);
                itemBinding.bottomDivider.setLayoutParams(bottomParams);
                // good is captured at bind time, so the click opens the item bound to this cell.
                itemBinding.getRoot().setOnClickListener(view -> openGoodsDetail(good, view));
            }

            // Puts the goods id, converted to a string, under "commodityId" and opens the detail
            // route with it.
            private static void openGoodsDetail(GoodsListMode.DataDTO.DataBean data, View view) {
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("commodityId", data.getGoods_id() + "");
                ARouterUtil.starActivity("/shopping/goodsDetailActivity", map);
            }
        });

        binding.listView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        binding.listView.setAdapter(adapter);
        // Refresh restarts at page 1 so that the response clears the list; load-more keeps page,
        // which already points at the next unread page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadGoods();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadGoods();
            }
        });

        // The adapter shows this view while goods is empty: a no-goods icon and message sized by
        // the given dimensions.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.listView, R.dimen.x472, R.dimen.x320, R.mipmap.no_lottery_record_icon, StringUtil.getString(activity, R.string.no_goods)));

        // Spacer views from the same helper, x80 tall above the grid and x200 below it.
        adapter.addHeaderView(RecyclerViewUtils.createFooterView(this.activity, R.dimen.x80));
        adapter.addFooterView(RecyclerViewUtils.createFooterView(this.activity, R.dimen.x200));

        loadGoods();
    }

    /**
     * Fetches one page for the category. Example with 23 goods: pages 1 and 2 return 10 each and
     * leave load-more on; page 3 returns 3, which is under 10, so load-more is switched off and
     * page ends at 4.
     */
    private void loadGoods() {
        new HttpUtil(activity)
                .setUrl("/mall/goods.list")
                .setParamNames("page", "per_page", "cate_id")
                .setParamValues("" + page, "" + pageSize, categoryId)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String code) {
                        // Both indicators are stopped, whichever gesture started the request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        GoodsListMode mode = GsonUtil.parseJson(data, GoodsListMode.class);
                        // For an unparseable body or one with no data, the indicators stop but the
                        // list and page stay unchanged.
                        if (mode == null || mode.getData() == null) return;

                        // Re-enabled on each good response so that a refresh after reaching the
                        // end brings load-more back.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if (mode.getData().getData().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }

                        // A page-1 response replaces the contents; later pages append.
                        if (page == 1) goods.clear();

                        goods.addAll(mode.getData().getData());
                        // Incremented after appending so that the next onLoadMore asks for the
                        // following page.
                        page += 1;

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(String error, String code) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    /**
     * Created in initView and redrawn by the success callback.
     */
    private MyBaseAdapter adapter;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    private void onBackClick(View view) {
        goBack();
    }

}
