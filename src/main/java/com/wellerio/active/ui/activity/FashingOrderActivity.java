/*
 * Shows the user's orders of order_type 1 in four status tabs, loading them page by page from
 * /rush/order.list into a RecyclerView. records is the one list shared by the adapter and the
 * loader: loadOrders clears it for page 1, appends each later page and advances page. tabIndex
 * decides both the order_status query value and how bindView lays out every row. Tab clicks,
 * pull-to-refresh and onResume set page back to 1 before loading, while load-more leaves page as
 * it is. Row buttons open a delivery page, transfer an order to red-packet value or receive an
 * order, and both server actions reload page 1 when they succeed.
 */
package com.wellerio.active.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityFashingOrderBinding;
import com.wellerio.active.databinding.ItemFashingOrderListBinding;
import com.wellerio.active.mode.FashingOrderListMode;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.DeLiveryDataMode;
import com.wellerio.lib.gson.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/active/fashingOrderActivity")
public class FashingOrderActivity extends BaseActivity<EmptyViewModel> {

    private ActivityFashingOrderBinding binding;
    private MyBaseAdapter adapter;
    /**
     * The adapter is built over this same list instance, which is never reassigned, so rows change
     * only when loadOrders edits the list and calls notifyDataSetChanged.
     */
    private List<FashingOrderListMode.DataDTO.RecordDTO> records = new ArrayList<>();
    // 0 待处理  1 待发货  2待领取  3已完成
    private int tabIndex = -1;
    /**
     * Next page to request, starting at 1. It advances only after a successful response that is
     * not stale, so a failed load-more retries the same page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Each list request takes a new id. A response whose captured id no longer matches is dropped,
     * so switching tabs quickly cannot let an older tab's page land in records.
     */
    private int listRequestId = 0;
    /**
     * Tells the first onResume, which picks the starting tab, apart from later ones, which only
     * refresh the current tab.
     */
    private boolean initialized = false;


    /**
     * Posts the receipt of one order, sending the argument as order_id. The progress dialog opened
     * here is closed by loadOrders' callbacks after a success, or directly here on error.
     */
    private void receiveOrder(int productId) {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/rush/order.receive.do")
                .setParamNames("order_id")
                .setParamValues(productId + "")
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String code) {
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.deal_success) + "！");
                        // Resetting page makes the reload replace the list instead of appending
                        // another page.
                        page = 1;
                        loadOrders();
                    }

                    @Override
                    public void error(String error, String code) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    /**
     * Packs one order into the JSON that the delivery page receives as its "data" extra: a single
     * item with count 1, whose goods-id field carries the order id and whose image is the small
     * cover.
     */
    private String toDeliveryJson(FashingOrderListMode.DataDTO.RecordDTO record) {
        DeLiveryDataMode deLiveryDataMode = new DeLiveryDataMode();
        deLiveryDataMode.setGoodsId(record.getOrder_id() + "");
        deLiveryDataMode.setName(record.getGoods().getGoods_name());
        deLiveryDataMode.setImage(record.getGoods().getCover_image().get_small());
        deLiveryDataMode.setCount(1);
        deLiveryDataMode.setPrice(record.getGoods().getGoods_price());
        return GsonUtil.toJson(deLiveryDataMode);
    }

    /**
     * Asks the server to turn an order into red-packet value. On success it reloads page 1 and
     * then opens the red-packet screen with position 3.
     */
    private void transferRedbag(int productId) {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/rush/transfer.redbag.do")
                .setParamNames("order_id")
                .setParamValues(productId + "")
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String code) {
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.take_success));
                        page = 1;
                        loadOrders();
                        Map<String, Object> map = ARouterUtil.getMap();
                        map.put("position", 3);
                        ARouterUtil.starActivity("/active/redpacketMainActivity", map);
                    }

                    @Override
                    public void error(String error, String code) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    /**
     * Fetches one page for the current tabIndex, and callers set page first. Example: with
     * pageSize 10, a first response of 7 records clears records, adds the 7, moves page to 2 and
     * turns load-more off because 7 < 10.
     */
    private void loadOrders() {
        final int requestId = ++listRequestId;
        new HttpUtil(activity)
                .setUrl("/rush/order.list")
                .setParamNames("order_status", "page", "per_page", "order_type")
                .setParamValues(tabIndex + "", page + "", pageSize + "", "1")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String code) {
                        // Stale response from an earlier request. The refresh indicators and
                        // dialog are left to the newer request's callback.
                        if (requestId != listRequestId) {
                            return;
                        }
                        dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        FashingOrderListMode mode = GsonUtil.parseJson(result, FashingOrderListMode.class);
                        // Load-more is switched on before the data check, so a response that fails
                        // to parse or has no data leaves it enabled.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if (mode != null && mode.getData() != null) {
                            if (mode.getData().getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (page == 1) {
                                records.clear();
                            }
                            records.addAll(mode.getData().getData());
                            page++;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String error, String code) {
                        dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onDealTabClick(View v) {
        selectTab(0);
    }

    private void onSendTabClick(View v) {
        selectTab(1);
    }

    private void onReceiveTabClick(View v) {
        selectTab(2);
    }

    private void onCompleteTabClick(View v) {
        selectTab(3);
    }

    /**
     * Highlights the chosen tab and reloads from page 1. Selecting the tab that is already active
     * does nothing. tabIndex starts at -1, so the first call from onResume always passes this
     * guard. An index outside 0–3 highlights no tab but is still sent as order_status.
     */
    private void selectTab(int index) {
        if (this.tabIndex == index) return;
        this.tabIndex = index;
        // Both arrays are in tab order, so position i lines up with status i.
        TextView[] texts = new TextView[]{binding.itemText1, binding.itemText2, binding.itemText3, binding.itemText4};
        View[] lines = new View[]{binding.itemLine1, binding.itemLine2, binding.itemLine3, binding.itemLine4};
        for (int i = 0; i < texts.length; i++) {
            if (i == index) {
                texts[i].setTextColor(getResources().getColor(R.color.text_red));
                texts[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                lines[i].setVisibility(View.VISIBLE);
            } else {
                texts[i].setTextColor(getResources().getColor(R.color.black_66));
                texts[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                lines[i].setVisibility(View.GONE);
            }
        }
        page = 1;
        loadOrders();
    }

    private void initView() {
        binding.titleBinding.titleText.setText(StringUtil.getString(activity, R.string.fashing_order_title));
        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.white);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
        adapter = new MyBaseAdapter(R.layout.item_fashing_order_list, records, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemFashingOrderListBinding dataBinding = (ItemFashingOrderListBinding) binding;
                FashingOrderListMode.DataDTO.RecordDTO record = records.get(position);
                dataBinding.setRecord(record);
                dataBinding.executePendingBindings();
                // Optional views are hidden first on every bind, because recycled rows keep the
                // visibility set for an earlier row or tab. Each branch below shows again only
                // what its tab needs.
                dataBinding.infoLayout.setVisibility(View.GONE);
                dataBinding.statusText.setVisibility(View.GONE);
                dataBinding.priceText.setVisibility(View.GONE);
                // tabIndex is read at bind time, so the notifyDataSetChanged after a tab switch
                // restyles every row for the new tab.
                if (tabIndex == 0) {
                    dataBinding.totalText.setText(StringUtil.getString(activity, R.string.wait_deal));
                    dataBinding.totalText.setTextColor(getResources().getColor(R.color.text_red));
                    dataBinding.infoLayout.setVisibility(View.VISIBLE);
                    dataBinding.statusText.setVisibility(View.VISIBLE);
                    dataBinding.statusText.setText(StringUtil.getString(activity, R.string.take_order));
                    dataBinding.statusText.setOnClickListener(v -> openDeliveryPage(record, v));
                    // The transfer-to-red-packet button appears only when the trimmed price string
                    // equals "618".
                    if ("618".equals(DataUtil.trimNumberString(record.getGoods().getGoods_price()))) {
                        dataBinding.priceText.setVisibility(View.VISIBLE);
                        dataBinding.priceText.setOnClickListener(v -> onTransferRedbagClick(record, v));
                    }
                } else if (tabIndex == 1) {
                    dataBinding.totalText.setText(StringUtil.getString(activity, R.string.wait_send_order));
                    dataBinding.totalText.setTextColor(getResources().getColor(R.color.text_red));
                } else if (tabIndex == 2) {
                    dataBinding.totalText.setText(StringUtil.getString(activity, R.string.wait_take_order));
                    dataBinding.totalText.setTextColor(getResources().getColor(R.color.text_red));
                    dataBinding.infoLayout.setVisibility(View.VISIBLE);
                    dataBinding.statusText.setVisibility(View.VISIBLE);
                    dataBinding.statusText.setText(StringUtil.getString(activity, R.string.commit_take_order));
                    dataBinding.statusText.setOnClickListener(v -> showCommitTakeDialog(record, v));
                } else {
                    dataBinding.totalText.setText(StringUtil.getString(activity, R.string.complete));
                    dataBinding.totalText.setTextColor(getResources().getColor(R.color.black_66));
                }
            }

            private void onTransferRedbagClick(FashingOrderListMode.DataDTO.RecordDTO record, View v) {
                transferRedbag(record.getOrder_id());
            }

            // Opens the delivery page for this single order with the single and isFashing flags
            // set, passing the order as JSON.
            private void openDeliveryPage(FashingOrderListMode.DataDTO.RecordDTO record, View v) {
                String json = toDeliveryJson(record);
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("data", json);
                map.put("single", true);
                map.put("isFashing", true);
                ARouterUtil.starActivity("/shopping/deliveryActivity", map);
            }

            // Asks the user to confirm receipt. receiveOrder is called from the listener's
            // onCancel callback, while onConfirm only closes the dialog.
            private void showCommitTakeDialog(FashingOrderListMode.DataDTO.RecordDTO record, View v) {
                new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.commit_take_order), StringUtil.getString(activity, R.string.please_commit_take_order),
                        StringUtil.getString(activity, R.string.commit_take), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                                receiveOrder(record.getOrder_id());
                            }
                        });
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        binding.itemLayout1.setOnClickListener(this::onDealTabClick);
        binding.itemLayout2.setOnClickListener(this::onSendTabClick);
        binding.itemLayout3.setOnClickListener(this::onReceiveTabClick);
        binding.itemLayout4.setOnClickListener(this::onCompleteTabClick);
        // Refresh restarts at page 1. Load-more keeps page where loadOrders last left it, so it
        // asks for the next page.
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
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If base setup or binding throws, the screen closes and initView is skipped, since it
        // needs binding.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_fashing_order);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load happens here, not in onCreate. The "position" extra picks the starting
        // tab and defaults to 0. Later resumes reload the current tab from page 1.
        if (!initialized) {
            initialized = true;
            selectTab(getIntent().getIntExtra("position", 0));
        } else {
            page = 1;
            loadOrders();
        }
    }

}
