/*
 * Shows one order's goods, delivery address, express number, payment details and status, and lets
 * the user open logistics or confirm receipt. The order id and a status value come in as intent
 * extras; the status sets the title and which controls are visible before any data arrives.
 * loadOrderDetail fetches the order on start and on pull-to-refresh, fills the goods list and text
 * fields, and stores the parsed model for the logistics button. A successful receipt returns
 * RESULT_OK and closes the screen, so the calling list can reload.
 */
package com.wellerio.shopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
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
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.shopping.R;
import com.wellerio.shopping.databinding.ActivityOrderDetailBinding;
import com.wellerio.shopping.databinding.ItemOrderDetailListBinding;
import com.wellerio.shopping.mode.OrderDetailMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shopping/orderDetailActivity")
public class OrderDetailActivity extends BaseActivity<EmptyViewModel> {

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    private ActivityOrderDetailBinding binding;

    private MyBaseAdapter goodsAdapter;
    /**
     * Backing list shared with goodsAdapter; it is refilled in place on each successful load.
     */
    private List<OrderDetailMode.DataDTO.OrderDTO.GoodsListDTO> goodsList = new ArrayList<>();

    private String orderId;
    /**
     * Used only in initView to choose the first layout; the title is replaced later by the
     * server's status text.
     */
    private int orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        orderId = getIntent().getStringExtra("order_id");
        // A missing status extra counts as 1, which falls into the else branch that hides the
        // address content, the logistics button and the confirm control.
        orderStatus = getIntent().getIntExtra("order_status", 1);

        initView();
    }

    private void initView() {

        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.white);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);

        // Status 2 shows the content, logistics button and confirm-receipt control, 3 shows
        // content and logistics only, and any other value hides all three.
        if (orderStatus == 2) {
            binding.titleBinding.titleText.setText(StringUtil.getString(activity, R.string.wait_take_order));
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.logisticsBtn.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateText.setText(StringUtil.getString(activity, R.string.commit_take_order));
            binding.dateText.setOnClickListener(this::onConfirmTakeClick);
        } else if (orderStatus == 3) {
            binding.titleBinding.titleText.setText(StringUtil.getString(activity, R.string.complete));
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.logisticsBtn.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.GONE);
        } else {
            binding.titleBinding.titleText.setText(StringUtil.getString(activity, R.string.wait_send_order));
            binding.contentLayout.setVisibility(View.GONE);
            binding.logisticsBtn.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
        }

        // Registered for every status, though it can only be tapped when the branch above made it
        // visible.
        binding.logisticsBtn.setOnClickListener(this::onLogisticsClick);


        goodsAdapter = new MyBaseAdapter(R.layout.item_order_detail_list, goodsList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemOrderDetailListBinding itemOrderListBinding = (ItemOrderDetailListBinding) binding;
                itemOrderListBinding.setGoodsListDto(goodsList.get(position));
                itemOrderListBinding.executePendingBindings();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(goodsAdapter);

        // A single order has no further pages, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadOrderDetail();
            }
        });


        loadOrderDetail();


    }


    /**
     * Posts the receipt for orderId; on success it returns RESULT_OK and finishes, which makes the
     * order list reload from page 1.
     */
    private void receiveOrder() {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/mall/order.receive")
                .setParamNames( "order_id")
                .setParamValues(orderId)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.deal_success));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String errorMsg, String resCode) {
                        // finishRefresh is called here as well, which stops a refresh spinner if
                        // one is still showing.
                        binding.refreshLayout.finishRefresh();
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, errorMsg);
                    }
                });

    }


    /**
     * Null until the first successful load; onLogisticsClick checks it so a tap before then does
     * nothing.
     */
    private OrderDetailMode orderDetail;

    /**
     * Shows the loading dialog, requests the order by id and, on success, replaces the goods list
     * and fills every detail field from the same order object.
     */
    private void loadOrderDetail() {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/mall/order.info")
                .setParamNames( "order_id")
                .setParamValues( orderId)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        binding.refreshLayout.finishRefresh();
                        dismissCustomDialog();
                        orderDetail = GsonUtil.parseJson(result, OrderDetailMode.class);

                        // Only the top-level model and its data are null-checked; order, address
                        // and goods list are read directly below.
                        if (orderDetail != null && orderDetail.getData() != null) {
                            goodsList.clear();
                            goodsList.addAll(orderDetail.getData().getOrder().getGoodsList());
                            goodsAdapter.notifyDataSetChanged();

                            binding.addressText.setText(orderDetail.getData().getOrder().getAddress().getConsignee());
                            binding.statusText.setText(orderDetail.getData().getOrder().getAddress().getArea() + " " +
                                    orderDetail.getData().getOrder().getAddress().getAddress());
                            binding.phoneText.setText(orderDetail.getData().getOrder().getAddress().getConsignee_mobi());

                            // A null or empty express number is shown as "-".
                            binding.orderNoText.setText(orderDetail.getData().getOrder().getExpress_sn() != null &&
                                    !"".equals(orderDetail.getData().getOrder().getExpress_sn()) ?
                                    orderDetail.getData().getOrder().getExpress_sn() : "-");
                            // The payment time is multiplied by 1000L as a long before formatting,
                            // so a value of 5 becomes 5000 without int overflow.
                            binding.priceText.setText(DateUtils.formatDateTime(orderDetail.getData().getOrder().getPay_time() * 1000L));
                            binding.countText.setText(DataUtil.trimNumberString(orderDetail.getData().getOrder().getPay_money()));

                            binding.pointsText.setText(DataUtil.trimNumberString(orderDetail.getData().getOrder().getPoints()));
                            binding.remarkText.setText(DataUtil.floatToString(orderDetail.getData().getOrder().getTickets()));

                            // Overwrites the title chosen from the intent status with the status
                            // text returned by the server.
                            binding.titleBinding.titleText.setText(orderDetail.getData().getOrder().getOrder_status_text());
                        }

                    }

                    @Override
                    public void error(String errorMsg, String resCode) {
                        binding.refreshLayout.finishRefresh();
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, errorMsg);
                    }
                });
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onConfirmTakeClick(View v) {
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
                        receiveOrder();
                    }
                });
    }


    /**
     * Opens the logistics link in the shared web screen once details have loaded and the order has
     * logistics; otherwise the tap does nothing.
     */
    private void onLogisticsClick(View v) {
        if (orderDetail != null) {
            if (orderDetail.getData().getOrder().getLogistics() != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("URI_NEW", orderDetail.getData().getOrder().getLogistics().getLink());
                ARouterUtil.starActivity("/core/webActivity", map);
            }
        }
    }
}
