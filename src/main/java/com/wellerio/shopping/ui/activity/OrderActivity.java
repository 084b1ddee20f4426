/*
 * Shows the signed-in user's orders as a paged list split into four status tabs, and lets the user
 * open an order, view its logistics page or confirm receipt. Choosing a tab, pulling to refresh,
 * coming back from the detail screen with RESULT_OK and a successful receipt all reset page to 1
 * and call loadOrders. loadOrders fills the shared orders list that the adapter reads, clearing it
 * only when page is 1 and moving page forward after each applied response. A request counter makes
 * sure only the newest list response changes the screen.
 */
package com.wellerio.shopping.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;
import com.wellerio.shopping.R;
import com.wellerio.shopping.databinding.ActivityOrderBinding;
import com.wellerio.shopping.databinding.ItemOrderGoodsListBinding;
import com.wellerio.shopping.databinding.ItemOrderListBinding;
import com.wellerio.shopping.mode.OrderListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shopping/orderActivity")
public class OrderActivity extends BaseActivity<EmptyViewModel> {
    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Set in onCreate; initView must run only after this assignment, which is why a failed
     * setContentView returns before initView is reached.
     */
    private ActivityOrderBinding binding;

    private MyBaseAdapter adapter;
    /**
     * Backing list shared by reference with the adapter, so it is changed in place with clear and
     * addAll rather than replaced.
     */
    private List<OrderListMode.DataDTO.OrderDTO> orders = new ArrayList<>();

    /**
     * Starts at -1 so the first selectTab call, usually with tab 0, is not skipped by the same-tab
     * check.
     */
    private int selectedTab = -1;
    /**
     * Next page to request, starting at 1; loadOrders raises it by one after each applied
     * response, so it always points one past the last page loaded.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Raised by each loadOrders call; a response whose captured id no longer matches belongs to an
     * older request and is ignored.
     */
    private int listRequestId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // If the base setup or layout inflation throws, the activity closes itself at once instead
        // of running initView with a null binding.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        initView();
    }

    private void initView() {
        binding.titleBinding.titleText.setText(StringUtil.getString(activity, R.string.my_order));
        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.white);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);

        adapter = new MyBaseAdapter(R.layout.item_order_list, orders, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemOrderListBinding itemOrderListBinding = (ItemOrderListBinding) binding;
                OrderListMode.DataDTO.OrderDTO order = orders.get(position);
                itemOrderListBinding.setOrderDto(order);
                itemOrderListBinding.executePendingBindings();


                // An order with no goods, or a null goods list, leaves the goods views in whatever
                // state the recycled row last had.
                if (order.getGoodsList() != null && order.getGoodsList().size() != 0) {
                    // One item shows a single cover, name and spec; two or more switch to a
                    // horizontal strip of covers with a shadow overlay.
                    if (order.getGoodsList().size() == 1) {
                        itemOrderListBinding.imageView.setVisibility(View.VISIBLE);
                        itemOrderListBinding.nameText.setVisibility(View.VISIBLE);
                        itemOrderListBinding.attrText.setVisibility(View.VISIBLE);
                        itemOrderListBinding.goodsListView.setVisibility(View.GONE);
                        itemOrderListBinding.shadowView.setVisibility(View.GONE);
                        OrderListMode.DataDTO.OrderDTO.GoodsListDTO goods = order.getGoodsList().get(0);
                        ImageLoadUtil.loadImage(activity, itemOrderListBinding.imageView, goods.getCover_image().get_small());
                        itemOrderListBinding.nameText.setText(goods.getGoods_name());
                        itemOrderListBinding.attrText.setText(goods.getSpec_str());
                    } else {
                        itemOrderListBinding.imageView.setVisibility(View.GONE);
                        itemOrderListBinding.nameText.setVisibility(View.GONE);
                        itemOrderListBinding.attrText.setVisibility(View.GONE);
                        itemOrderListBinding.goodsListView.setVisibility(View.VISIBLE);
                        itemOrderListBinding.shadowView.setVisibility(View.VISIBLE);
                        // A new inner adapter and layout manager are created on every bind of a
                        // multi-item row; the inner binder reads covers from this order's goods
                        // list by position.
                        MyBaseAdapter goodsAdapter = new MyBaseAdapter(R.layout.item_order_goods_list, order.getGoodsList(), new BindViewInterface() {
                            @Override
                            public void bindView(ViewDataBinding binding, int position) {
                                ItemOrderGoodsListBinding itemOrderListBinding = (ItemOrderGoodsListBinding) binding;
                                ImageLoadUtil.loadImage(activity, itemOrderListBinding.coverImage, order.getGoodsList().get(position).getCover_image().get_small());
                            }
                        });
                        itemOrderListBinding.goodsListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                        itemOrderListBinding.goodsListView.setAdapter(goodsAdapter);
                    }
                }


                // Opens the detail screen with request code 1000; onActivityResult reloads page 1
                // when that screen finishes with RESULT_OK.
                itemOrderListBinding.getRoot().setOnClickListener(v -> {

                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("order_id", "" + order.getOrder_id());
                    map.put("order_status", order.getOrder_status());
                    ARouterUtil.starActivityForResult(activity, "/shopping/orderDetailActivity", map, 1000);

                });


                // Status 1 shows the bottom bar with no buttons, 2 shows logistics and
                // confirm-receipt, 3 shows only logistics, and any other value matches status 1.
                if (order.getOrder_status() == 1) {
                    itemOrderListBinding.bottomLayout.setVisibility(View.VISIBLE);
                    itemOrderListBinding.bottomBtn1.setVisibility(View.GONE);
                    itemOrderListBinding.bottomBtn2.setVisibility(View.GONE);
                } else if (order.getOrder_status() == 2) {
                    itemOrderListBinding.bottomLayout.setVisibility(View.VISIBLE);
                    itemOrderListBinding.bottomBtn1.setVisibility(View.VISIBLE);
                    itemOrderListBinding.bottomBtn2.setVisibility(View.VISIBLE);

                    itemOrderListBinding.bottomBtn2.setText(StringUtil.getString(activity, R.string.commit_take_order));

                    // The logistics button opens the logistics link in the shared web screen; when
                    // the order has no logistics object the tap does nothing.
                    itemOrderListBinding.bottomBtn1.setOnClickListener(v -> {
                        if (order.getLogistics() != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("URI_NEW", order.getLogistics().getLink());
                            ARouterUtil.starActivity("/core/webActivity", map);
                        }
                    });
                    itemOrderListBinding.bottomBtn2.setOnClickListener(v -> {
                        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.commit_take_order),
                                StringUtil.getString(activity, R.string.please_commit_take_order),
                                StringUtil.getString(activity, R.string.commit_take), StringUtil.getString(activity, R.string.cancel),
                                false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                        receiveOrder(order.getOrder_id() + "");
                                    }
                                });
                    });

                } else if (order.getOrder_status() == 3) {
                    itemOrderListBinding.bottomLayout.setVisibility(View.VISIBLE);
                    itemOrderListBinding.bottomBtn1.setVisibility(View.VISIBLE);
                    itemOrderListBinding.bottomBtn2.setVisibility(View.GONE);
                    itemOrderListBinding.bottomBtn1.setOnClickListener(v -> {
                        if (order.getLogistics() != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("URI_NEW", order.getLogistics().getLink());
                            ARouterUtil.starActivity("/core/webActivity", map);
                        }
                    });
                } else {
                    itemOrderListBinding.bottomLayout.setVisibility(View.VISIBLE);
                    itemOrderListBinding.bottomBtn1.setVisibility(View.GONE);
                    itemOrderListBinding.bottomBtn2.setVisibility(View.GONE);
                }
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        // Adds a footer view whose height comes from the x200 dimension.
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));


        binding.itemLayout1.setOnClickListener(this::onFirstTabClick);
        binding.itemLayout2.setOnClickListener(this::onSecondTabClick);
        binding.itemLayout3.setOnClickListener(this::onThirdTabClick);
        binding.itemLayout4.setOnClickListener(this::onFourthTabClick);

        // The caller may preselect a tab with the "position" extra, 0 to 3; without it the first
        // tab is shown, and selecting it triggers the first load.
        int position = getIntent().getIntExtra("position", 0);
        selectTab(position);

        // Refresh resets to page 1 and replaces the list, while load more reuses the current page
        // value, which already points at the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadOrders();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads from page 1, whatever the request code, so a receipt confirmed on
        // the detail screen shows up here.
        if (resultCode == RESULT_OK) {
            page = 1;
            loadOrders();
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onFirstTabClick(View v) {
        selectTab(0);
    }

    private void onSecondTabClick(View v) {
        selectTab(1);
    }


    private void onThirdTabClick(View v) {
        selectTab(2);
    }

    private void onFourthTabClick(View v) {
        selectTab(3);
    }

    /**
     * Selecting the tab that is already active does nothing; otherwise it restyles the four tab
     * headers and reloads page 1 for the new tab.
     */
    private void selectTab(int position) {
        if (selectedTab == position) return;
        selectedTab = position;

        // Index i of both arrays is tab i, matching the values 0 to 3 that the four click handlers
        // pass in.
        TextView[] textViews = new TextView[4];
        textViews[0] = binding.itemText1;
        textViews[1] = binding.itemText2;
        textViews[2] = binding.itemText3;
        textViews[3] = binding.itemText4;

        View[] views = new View[4];
        views[0] = binding.itemLine1;
        views[1] = binding.itemLine2;
        views[2] = binding.itemLine3;
        views[3] = binding.itemLine4;

        for (int i = 0; i < 4; i++) {
            if (i == position) {
                textViews[i].setTextColor(getResources().getColor(R.color.text_red));
                textViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                views[i].setVisibility(View.VISIBLE);
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.black_66));
                textViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                views[i].setVisibility(View.GONE);
            }
        }

        // page must be reset before loadOrders so the response clears the previous tab's rows
        // instead of adding to them.
        page = 1;
        loadOrders();

    }


    /**
     * Sends the selected tab index as order_status along with page and per_page, then applies the
     * response to the shared list and the refresh layout.
     */
    private void loadOrders() {
        // The id is captured before the request, so a tab switch during a slow request makes that
        // older response drop out at the check in onSuccess.
        final int requestId = ++listRequestId;
        new HttpUtil(activity)
                .setUrl("/mall/order.list")
                .setParamNames("order_status", "page", "per_page")
                .setParamValues( selectedTab+"",  page+"",  pageSize+"")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (requestId != listRequestId) {
                            return;
                        }
                        dismissCustomDialog();

                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                        OrderListMode listMode = GsonUtil.parseJson(result, OrderListMode.class);
                        // Load more is turned back on first, so a later full page re-enables it
                        // after an earlier short page disabled it.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if (listMode != null && listMode.getData() != null ) {

                            // a page shorter than the page size is the last one
                            if (listMode.getData().getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }

                            // Example: with pageSize 10 and page 1, a reply with 10 orders
                            // replaces the list, leaves load more on and sets page to 2; a later
                            // reply with 7 orders is appended and turns load more off.
                            if (page == 1) {
                                orders.clear();
                            }
                            // A null data object leaves the list, page and adapter as they were.
                            orders.addAll(listMode.getData().getData());
                            page++;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // page is left unchanged on error, so the next refresh or load-more asks for
                    // the same page again.
                    @Override
                    public void error(String errorMsg, String resCode) {
                        dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showLongToast(activity, errorMsg);
                    }
                });
    }


    /**
     * Confirms receipt of one order by id; on success it reloads from page 1 so the order's new
     * status shows, and on failure it shows the server message.
     */
    private void  receiveOrder(String orderId) {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/mall/order.receive")
                .setParamNames( "order_id")
                .setParamValues(orderId)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        dismissCustomDialog();
                        page = 1;
                        loadOrders();
                    }

                    @Override
                    public void error(String errorMsg, String resCode) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, errorMsg);
                    }
                });

    }
}
