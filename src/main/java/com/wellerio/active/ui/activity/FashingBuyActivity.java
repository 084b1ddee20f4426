/*
 * Shows one purchased prize record, passed as JSON in the "data" intent extra, and lets the user
 * either ask for delivery or resell it. onCreate sets the layout, then initView parses the record,
 * fills the views and wires the two action buttons. If the record can't be parsed, the page stays
 * blank and the buttons get no listeners. Delivery packs the record into a delivery JSON and
 * routes to the shopping delivery screen. Resale first asks for confirmation, then posts the order
 * id, and on success closes both this screen and the record list.
 */
package com.wellerio.active.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityFashingBuyBinding;
import com.wellerio.active.mode.RecordDataBean;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.manager.AppManager;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.DeLiveryDataMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;

import java.util.Map;

/**
 * 钓鱼购买详情
 */

@Route(path = "/active/fashingBuyActivity")
public class FashingBuyActivity extends BaseActivity<EmptyViewModel> {

    /**
     * Null until initView parses the intent extra, and null again if parsing fails; submitResell
     * and buildDeliveryJson read it without checks, which works only because their buttons are
     * wired after the null check.
     */
    private RecordDataBean recordData;
    private ActivityFashingBuyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the base setup or layout inflation throws, the activity finishes and returns before
        // initView, so initView never runs with a null binding.
        try {
            super.onCreate(savedInstanceState);
            // Pans the window instead of resizing it when the soft keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_fashing_buy);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        // This page keeps no view-model state, so none is supplied.
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        // Asks the base class for dark status-bar text, matching the dark back icon set in
        // initView.
        return true;
    }

    private void initView() {
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);

        try {
            // A malformed or missing extra is caught and logged here, leaving recordData null.
            recordData = GsonUtil.parseJson(getIntent().getStringExtra("data"), RecordDataBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning here leaves both action buttons without listeners, so no later method can run
        // with a null record.
        if (recordData == null)
            return;

        //渲染页面
        binding.resultText.setText(StringUtil.getString(activity, R.string.actually_paid) + "：" + DataUtil.trimNumberString(recordData.getPay_money()));
        // Goods and cover image are not checked for null; the record is expected to always carry
        // them.
        ImageLoadUtil.loadImage(activity, binding.image, recordData.getGoods().getCover_image().get_small());
        binding.name.setText(recordData.getGoods().getGoods_name());
        binding.price.setText(DataUtil.trimNumberString(recordData.getGoods().getGoods_price()));
        //操作按钮
        binding.deliveryBtnText.setOnClickListener(this::onDeliverClick);
        binding.changeBtnText.setOnClickListener(this::onTransferClick);
    }

    /**
     * 转售
     */
    private void submitResell() {
        // A progress dialog is shown before the request, and both callbacks dismiss it.
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/rush/resell.do")
                .setParamNames("order_id")
                .setParamValues(recordData.getOrder_id())
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dismissCustomDialog();
                        //转售成功
                        CommitBaseDialog dialog = new CommitBaseDialog();
                        // Only onCancel is acted on: it closes the dialog and then the screens,
                        // returning the user past the record list.
                        dialog.showWithTitle(activity, StringUtil.getString(activity, R.string.turn_back_fashing_now), StringUtil.getString(activity, R.string.transf_success) + "！", "", "", "", false, 3000, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                                AppManager.getAppManager().finishActivity("FashingRecordActivity");
                                AppManager.getAppManager().finishActivity("FashingBuyActivity");
                            }

                            @Override
                            public void onConfirm(BaseDialog dialog) {

                            }
                        });
                    }

                    @Override
                    public void error(String code, String msg) {
                        dismissCustomDialog();
                        // The toast shows the error code, not the message.
                        ToastUtils.showLongToast(activity, code);
                    }
                });
    }

    /**
     * 生成配送信息
     */
    private String buildDeliveryJson() {

        DeLiveryDataMode mode = new DeLiveryDataMode();
        // The order id, not a goods id, goes into the goodsId field; the empty-string
        // concatenation turns it into text.
        mode.setGoodsId("" + recordData.getOrder_id());//MARK:钓鱼，订单ID
        mode.setName(recordData.getGoods().getGoods_name());
        mode.setImage(recordData.getGoods().getCover_image().get_small());
        // A record stands for a single item, so the count is fixed at 1.
        mode.setCount(1);
        mode.setPrice(recordData.getGoods().getGoods_price());

        return GsonUtil.toJson(mode);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onDeliverClick(View v) {

        String json = buildDeliveryJson();

        Map<String, Object> map = ARouterUtil.getMap();
        map.put("data", json);
        // Flags passed with the JSON so the delivery screen can treat this as a single-item
        // request from this flow.
        map.put("single", true);
        map.put("isFashing", true);
        ARouterUtil.starActivity("/shopping/deliveryActivity", map);

    }

    private void onTransferClick(View v) {
        //确认转售
        CommitBaseDialog dialog = new CommitBaseDialog();
        // Resale is sent only from onCancel; onConfirm just closes the dialog.
        dialog.showSimple(activity, StringUtil.getString(activity, R.string.is_commit_tranfs), "", StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.wait_a_minute), false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
                // The dialog is closed before the request starts its own progress dialog.
                submitResell();
            }
        });


    }

}
