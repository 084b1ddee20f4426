/*
 * Searches goods by keyword and shows the matches in a two-column grid with pull-to-refresh and
 * load-more paging. The result area stays hidden until the first response arrives, so the empty
 * view does not appear before any search. A search from the button or from the keyboard's search
 * action trims the input and rejects it if empty. Otherwise it stores the input in keyword, resets
 * page to 1 and calls loadGoods. The callback then replaces or extends the shared goods list and
 * advances page, and tapping a cell opens the goods detail route with the item's id.
 */
package com.wellerio.shopping.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.wellerio.shopping.databinding.ActivityShoppingSearchBinding;
import com.wellerio.shopping.databinding.ItemMainShoppingListBinding;
import com.wellerio.shopping.mode.GoodsListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/shopping/shoppingSearchActivity")
public class ShoppingSearchActivity extends BaseActivity<EmptyViewModel> {

    private ActivityShoppingSearchBinding binding;

    /**
     * Shared by reference with the adapter; it is cleared and refilled in place and never
     * reassigned.
     */
    private List<GoodsListMode.DataDTO.DataBean> goods = new ArrayList<>();

    /**
     * One-based number of the next page; each new search resets it to 1.
     */
    private int page = 1;

    /**
     * Items per request; a shorter response ends paging.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If base setup or inflation throws, the method returns with binding null and initView
        // skipped.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_search);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Kept hidden until a response arrives; both callbacks make it visible.
        binding.refreshLayout.setVisibility(View.GONE);

        initView();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public EmptyViewModel createViewModel() {
        // No view model is supplied; the screen works from its own fields.
        return null;
    }

    private void initView() {
        adapter = new MyBaseAdapter(R.layout.item_main_shopping_list, goods, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemMainShoppingListBinding itemBinding = (ItemMainShoppingListBinding) binding;
                GoodsListMode.DataDTO.DataBean good = goods.get(position);
                itemBinding.setGoods(good);
                itemBinding.executePendingBindings();

                LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) itemBinding.topDivider.getLayoutParams();
                LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) itemBinding.bottomDivider.getLayoutParams();
                // Even positions get an 80/32 top/bottom spacer split and odd positions 32/80,
                // e.g. position 2 gets 80/32 and position 3 gets 32/80, so neighbouring cells are
                // staggered.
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
            // route.
            private static void openGoodsDetail(GoodsListMode.DataDTO.DataBean data, View view) {
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("commodityId", data.getGoods_id() + "");
                ARouterUtil.starActivity("/shopping/goodsDetailActivity", map);
            }
        });

        binding.searchList.setLayoutManager(new GridLayoutManager(this.activity, 2));
        binding.searchList.setAdapter(adapter);
        // Both gestures reuse the stored keyword; because the layout is hidden until a search has
        // answered, keyword is already set when they can fire.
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

        // Shown while goods is empty, with an icon and a prompt to try another keyword.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.searchList, R.dimen.x472, R.dimen.x320, R.mipmap.no_goods_icon, StringUtil.getString(activity, R.string.change_other_keyword_and_try_again)));

        // Spacer views, x80 tall above the grid and x200 below it.
        adapter.addHeaderView(RecyclerViewUtils.createFooterView(this.activity, R.dimen.x80));
        adapter.addFooterView(RecyclerViewUtils.createFooterView(this.activity, R.dimen.x200));

        binding.searchButton.setOnClickListener(this::onSearchClick);
        binding.backButton.setOnClickListener(this::onBackClick);

        // 点击软键盘“搜索”按钮的监听事件
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false and keep their
                // default handling. Blank input is also consumed, with a toast and no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = binding.searchInput.getText().toString().trim();
                    if (input == null || "".equals(input)) {
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_search_keyword));
                        return true;
                    }
                    // Same steps as onSearchClick, except that this path also hides the keyboard.
                    keyword = input;
                    page = 1;

                    loadGoods();
                    showCustomDialog();
                    hideInputMethod();// 隐藏软键盘
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Last submitted search term; it is null until the first search and is reused by refresh and
     * load-more.
     */
    private String keyword;

    /**
     * Fetches one page for the keyword. Example with 12 matches: page 1 returns 10 and leaves
     * load-more on; page 2 returns 2, which is under 10, so load-more is switched off and page
     * ends at 3.
     */
    private void loadGoods() {
        new HttpUtil(activity)
                .setUrl("/mall/goods.list")
                .setParamNames("page", "per_page", "keyword")
                .setParamValues("" + page, "" + pageSize, keyword)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String code) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        GoodsListMode mode = GsonUtil.parseJson(data, GoodsListMode.class);
                        // The results area is made visible even when the body cannot be parsed, so
                        // the grid or its empty view appears after the first search.
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        if (mode == null || mode.getData() == null) return;

                        // Re-enabled on each good response so that a new search after reaching the
                        // end brings load-more back.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if (mode.getData().getData().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }

                        // A new search or a refresh has set page to 1, so earlier results are
                        // dropped here instead of being mixed with new ones.
                        if (page == 1) goods.clear();

                        goods.addAll(mode.getData().getData());
                        // Advanced after appending so that the next load-more asks for the
                        // following page.
                        page += 1;

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(String error, String code) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    /**
     * Reads the trimmed input; a blank entry shows a prompt and sends no request. This path leaves
     * the keyboard open.
     */
    private void onSearchClick(View view) {
        String input = binding.searchInput.getText().toString().trim();

        if (input == null || "".equals(input)) {
            ToastUtils.showLongToast(this.activity, StringUtil.getString(activity, R.string.please_input_search_keyword));
            return;
        }

        keyword = input;
        // Resetting page makes the response replace the previous keyword's results instead of
        // appending to them.
        page = 1;

        loadGoods();
        showCustomDialog();
    }


    /**
     * Closes this screen.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Created in initView and redrawn by the success callback.
     */
    private MyBaseAdapter adapter;
}
