/*
 * Runs the recharge screen: it loads preset amounts and payment methods from the server, lets the
 * user pick one amount (or type one) and one payment method, then posts an order and sends it down
 * whichever payment path the response carries. The chosen amount lives in rmbCountView, which both
 * the preset click handler and the text watcher write and submitRecharge reads back. The chosen
 * method lives in payType and paymentId. Results for an Alipay order string come back through
 * handler into onPayResult. Orders that leave the app through a URI or a WeChat mini-program set
 * pendingRechargeId, so onResume asks the user to confirm on return.
 */
package com.wellerio.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.MyTextWatcher;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ThreadUtils;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.util.PlayUtils;
import com.wellerio.lib.util.WXUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityRechangeBinding;
import com.wellerio.user.databinding.ItemRechangeListBinding;
import com.wellerio.user.databinding.ItemRechangeTypeListBinding;
import com.wellerio.user.mode.AlipayInfoMode;
import com.wellerio.user.mode.RechangeConfigMode;
import com.wellerio.user.mode.WeChatPayOrderInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：充值界面
 */
@Route(path = "/user/rechangeActivity")
public class RechangeActivity extends BaseActivity<EmptyViewModel> {

    private ActivityRechangeBinding binding;
    private MyBaseAdapter moneyAdapter;
    /**
     * Backing list for moneyAdapter, refilled in place by loadConfig; each item's select flag
     * marks the chosen preset, and at most one flag is set at a time.
     */
    private List<RechangeConfigMode.DataDTO.MoneyListDTO> moneyList=new ArrayList<>();
    /**
     * Backing list for typeAdapter, refilled in place by loadConfig; selectPayment keeps exactly
     * one flag set once a row has been tapped.
     */
    private List<RechangeConfigMode.DataDTO.PaymentsDTO> paymentList=new ArrayList<>();
    private MyBaseAdapter typeAdapter;
    /**
     * Stays 0 until a payment row's select button is tapped, and submitRecharge treats 0 as no
     * method chosen; the row handlers set it to 2, 3 or 4.
     */
    private int payType=0;
    /**
     * Server id of the tapped payment row, sent as payment_id; it is always written together with
     * payType.
     */
    private int paymentId =0;

    /**
     * The Handler(Callback) constructor binds to the constructing thread's looper, here the main
     * thread, so onPayResult runs on the UI thread; it is handed to PlayUtils.payAsync.
     */
    private Handler handler = new  Handler(this::onPayResult);
    //待确认到账的充值订单ID（从外部支付返回后弹窗确认用）
    String pendingRechargeId = "";

    private final MyHttpCallBack pendingRechargeCallBack = new MyHttpCallBack() {
        @Override
        public void onSuccess(String data, String msg) {
            dismissCustomDialog();
            // Clears pendingRechargeId so onResume shows no confirmation dialog for this order.
            pendingRechargeId = "";
        }

        @Override
        public void error(String msg, String errCode) {
            dismissCustomDialog();
            ToastUtils.showLongToast(activity, msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_rechange);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        // No view model is used; this screen calls HttpUtil directly.
        return null;
    }

    @Override
    public boolean statusBarDarkFont(){
        return true;
    }

    /**
     * Wires the title bar, both adapters, the submit button and the custom-amount watcher, and
     * calls loadConfig last so both adapters exist before its callback notifies them.
     */
    private void initView() {
        binding.includeSimpleTitle.titleText.setText(StringUtil.getString(activity,R.string.rechange));
        binding.includeSimpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeSimpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includeSimpleTitle.backButton.setOnClickListener(this::onBackClicked);
        // 右上角充值记录按钮
        binding.includeSimpleTitle.rightText.setText(StringUtil.getString(activity,R.string.rechange_record));
        binding.includeSimpleTitle.rightText.setTextColor(getResources().getColor(R.color.black_99));
        binding.includeSimpleTitle.rightText.setOnClickListener(RechangeActivity::openRecordActivity);

        //充值数量
        moneyAdapter = new MyBaseAdapter(R.layout.item_rechange_list, moneyList, new BindViewInterface() {
            // Only the select flag decides the red or grey styling, so every flag change must be
            // followed by notifyDataSetChanged for the cards to match.
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemRechangeListBinding subBinding = (ItemRechangeListBinding) binding;
                RechangeConfigMode.DataDTO.MoneyListDTO money = moneyList.get(position);
                subBinding.setMoneyList(money);
                subBinding.executePendingBindings();
                if(money.isSelect()){
                    subBinding.rootLayout.setBackgroundResource(R.drawable.shape_red4_bg_r40);
                    subBinding.moneyText.setTextColor(getResources().getColor(R.color.text_red));
                    subBinding.unitText.setTextColor(getResources().getColor(R.color.text_red));
                    subBinding.moneyWithSymbol.setTextColor(getResources().getColor(R.color.text_red));
                    subBinding.sendMoneyText.setBackgroundResource(R.drawable.shape_red_bg_r34);
                }else{
                    subBinding.rootLayout.setBackgroundResource(R.drawable.shape_grey4_bg_r40);
                    subBinding.moneyText.setTextColor(getResources().getColor(R.color.black_66));
                    subBinding.unitText.setTextColor(getResources().getColor(R.color.black_66));
                    subBinding.moneyWithSymbol.setTextColor(getResources().getColor(R.color.black_66));
                    subBinding.sendMoneyText.setBackgroundResource(R.drawable.shape_grey_bg_r34);
                }
                // Rebound on every bind because rows are recycled; the listener captures this
                // position's item, not the view.
                subBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMoneyClick(money,v);
                    }
                });
            }
            // Tapping a preset first empties the custom input, which synchronously fires the text
            // watcher and writes 0.0 into rmbCountView. All flags are then cleared and the tapped
            // card toggles. Example: tapping an already selected 50 card leaves nothing selected
            // and the amount at 0.0. Tapping an unselected 50 card selects it and shows its amount
            // 500 ms later.
            private void onMoneyClick(RechangeConfigMode.DataDTO.MoneyListDTO money, View v){
                binding.inputEdit.setText("");
                // Read before the loop below clears every flag; without it the toggle could not
                // tell a first tap from a second.
                boolean isChecked = money.isSelect();
                for(RechangeConfigMode.DataDTO.MoneyListDTO mode:moneyList){
                    mode.setSelect(false);
                }
                if(isChecked){
                    money.setSelect(false);
                }else{
                    money.setSelect(true);
                    // The re-check inside the delayed task skips the write if another tap
                    // deselected this card during the 500 ms.
                    binding.rmbCountView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(money.isSelect()){
                                binding.rmbCountView.setText(DataUtil.floatToString(money.getMoney()));
                            }
                        }
                    },500);
                }
                moneyAdapter.notifyDataSetChanged();
            }
        });

        //支付方式
        typeAdapter = new MyBaseAdapter(R.layout.item_rechange_type_list, paymentList, new BindViewInterface() {
            // Branches on payment_type: 2 and 3 each get their own icon and handler. Any other
            // value gets the third icon, the type-4 handler and a row click that opens the bank
            // card screen.
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemRechangeTypeListBinding subBinding = (ItemRechangeTypeListBinding) binding;
                RechangeConfigMode.DataDTO.PaymentsDTO payments = paymentList.get(position);
                if(payments.isSelect()){
                    subBinding.selectButton.setImageResource(R.mipmap.selected_icon);
                }else{
                    subBinding.selectButton.setImageResource(R.mipmap.unselected_icon);
                }

                // Cleared first because a recycled row may still carry the bank card listener from
                // an earlier binding of a type other than 2 or 3.
                subBinding.payTypeLayout.setOnClickListener(null);
                if(payments.getPayment_type()==2){
                    subBinding.payTypeImage.setImageResource(R.mipmap.paytype_alipay_icon);
                    subBinding.payTypeText.setText(payments.getName());
                    // Only the select button records the choice; tapping the rest of the row does
                    // nothing for types 2 and 3.
                    subBinding.selectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onAlipayClick(payments,position,v);
                        }
                    });
                }else if(payments.getPayment_type()==3){
                    subBinding.payTypeImage.setImageResource(R.mipmap.paytype_weichat_icon);
                    subBinding.payTypeText.setText(payments.getName());
                    subBinding.selectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onWechatClick(payments,position,v);
                        }
                    });
                }else{
                    subBinding.payTypeImage.setImageResource(R.mipmap.paytype_unionpay_icon);
                    subBinding.payTypeText.setText(payments.getName());
                    subBinding.selectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onUnionpayClick(payments,position,v);
                        }
                    });
                    subBinding.payTypeLayout.setOnClickListener(v -> openBankcardActivity(v));
                }
            }

            // Each handler sets payType and paymentId together before selectPayment moves the
            // check mark, so submitRecharge never sees one without the other.
            private void onAlipayClick(RechangeConfigMode.DataDTO.PaymentsDTO payments,int position, View v){
                payType=2;
                paymentId=payments.getPayment_id();
                selectPayment(position);
            }
            private void onWechatClick(RechangeConfigMode.DataDTO.PaymentsDTO payments,int position, View v){
                payType=3;
                paymentId=payments.getPayment_id();
                selectPayment(position);
            }
            // Reached for every payment_type other than 2 or 3, so such rows always set payType to
            // 4.
            private void onUnionpayClick(RechangeConfigMode.DataDTO.PaymentsDTO payments,int position, View v){
                payType=4;
                paymentId=payments.getPayment_id();
                selectPayment(position);
            }
            private void openBankcardActivity(View v){
                ARouterUtil.starActivity("/user/myBankcardActivity");
            }
        });


        // Payment methods stack in a single column; presets fill a two-column grid.
        binding.payTypeRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.payTypeRecycler.setAdapter(typeAdapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(activity,2));
        binding.recycler.setAdapter(moneyAdapter);

        binding.commitView.setOnClickListener(this::submitRecharge);
        // Typing overrides any preset: non-empty input clears all preset flags. The amount view
        // then shows the parsed float, for example "12.5" shows 12.5, "7" shows 7.0 because a
        // float is concatenated to text, and "" or "abc" shows 0.0.
        binding.inputEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length()>0){
                    for(RechangeConfigMode.DataDTO.MoneyListDTO mode :moneyList){
                        mode.setSelect(false);
                    }
                    if(moneyAdapter!=null){
                        moneyAdapter.notifyDataSetChanged();
                    }
                }
                float money = 0;
                try {
                    money = Float.parseFloat(s.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
                binding.rmbCountView.setText(money+"");
            }
        });

        loadConfig();
    }

    /**
     * Single-choice selection: only the row at position keeps its flag. The position comes from
     * the last bind, so it must still index the same item when tapped.
     */
    private void selectPayment(int position){
        for(int i=0;i<paymentList.size();i++){
            RechangeConfigMode.DataDTO.PaymentsDTO mode = paymentList.get(i);
            if(i==position){
                mode.setSelect(true);
            }else{
                mode.setSelect(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    //加载充值数量选项、支付方式选项
    private void loadConfig(){
        // The progress dialog is dismissed on both outcomes.
        showCustomDialog();
        new HttpUtil(activity).setUrl("/recharge/config.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dismissCustomDialog();
                        // A null parse result or missing data leaves both lists and the
                        // remaining-count text as they were.
                        RechangeConfigMode mode = GsonUtil.parseJson(data, RechangeConfigMode.class);
                        if(mode!=null&&mode.getData()!=null){
                            // Cleared and refilled in place instead of reassigned, because both
                            // adapters were built with these same list objects.
                            moneyList.clear();
                            moneyList.addAll(mode.getData().getMoney_list());
                            paymentList.clear();
                            paymentList.addAll(mode.getData().getPayments());
                            // Builds the text from two localized strings around the count, for
                            // example the prefix, then 3, then the suffix.
                            binding.remainTimesView.setText(StringUtil.getString(activity,R.string.today_remain_rechange_times)+mode.getData().getRecharge_num()+StringUtil.getString(activity,R.string.times));
                            moneyAdapter.notifyDataSetChanged();
                            typeAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void error(String msg, String errCode) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity,msg);
                    }
                });
    }

    // 返回
    private void onBackClicked(View view) {
        goBack();
    }

    // 点击充值记录
    private static void openRecordActivity(View view){
        ARouterUtil.starActivity("/user/rechangeRecordActivity");
    }

    // 点击充值提交按钮
    private void submitRecharge(View v){
        // Reads the amount back from rmbCountView rather than the input, so presets and typed
        // amounts share one path. Blank or unparsable text counts as 0.
        float rmbCount = 0.0f;
        if(!"".equals(binding.rmbCountView.getText().toString().trim())) {
            try {
                rmbCount = Float.parseFloat(binding.rmbCountView.getText().toString().trim());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        //必须要填写金额
        if (rmbCount == 0) {
            // Reached for a typed 0, a cleared input and a deselected preset alike, since each
            // leaves 0.0 in the amount view.
            ToastUtils.showLongToast(activity, StringUtil.getString(activity,R.string.please_input_rechange_count));
            return;
        }

        // 0 means no payment row's select button has been tapped since the screen opened.
        if (payType == 0){
            ToastUtils.showLongToast(activity, StringUtil.getString(activity,R.string.please_input_rechange_type));
            return;
        }
        // Both values are sent as strings, so a preset of 50 goes out as "50.0" and paymentId 5 as
        // "5".
        pay(rmbCount+"",paymentId+"");
    }

    //调用支付
    private void pay(String money,String payment_id){
        // The response is checked in a fixed order: Alipay order string, Alipay QR link, WeChat
        // pay request, then WeChat mini-program. The first one present is used, and if none is
        // present a data-error toast is shown.
        showCustomDialog();
        new HttpUtil(activity).setUrl("/recharge/pay.do")
                .setParamNames( "money", "payment_id")
                .setParamValues(money, payment_id)
                .post( new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dismissCustomDialog();
                        AlipayInfoMode mode = GsonUtil.parseJson(data, AlipayInfoMode.class);
                        // A null parse result or missing data ends here silently after the dialog
                        // has closed.
                        if(mode!=null&&mode.getData()!=null){
                            if(mode.getData().getAlipay()!=null){
                                PlayUtils.payAsync(activity, mode.getData().getAlipay().getOrder_string(), handler);
                            }else if(mode.getData().getAlipay_qr()!=null&&!"".equals(mode.getData().getAlipay_qr())){
                                // Set before leaving the app so onResume prompts for this order on
                                // return; getOrder() must be non-null here, or this line throws.
                                pendingRechargeId = mode.getData().getOrder().getRecharge_id();
                                // Builds an alipays: scheme URI that carries the QR link as its
                                // url parameter.
                                String intentFullUrl = "alipays://platformapi/startapp?appId=20000067&url="+mode.getData().getAlipay_qr();
                                try {
                                    // Parsed with URI_INTENT_SCHEME; adding CATEGORY_BROWSABLE and
                                    // clearing the component limits the intent to what a browser
                                    // link could open. If parsing or launching throws, the error
                                    // is only printed and pendingRechargeId stays set.
                                    Intent intent1 = Intent.parseUri(intentFullUrl, Intent.URI_INTENT_SCHEME);
                                    intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent1.setComponent(null);
                                    startActivityForResult(intent1, 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else if(mode.getData().getWxpay()!=null){
                                // This path does not set pendingRechargeId, so no confirmation
                                // dialog follows a WeChat pay request.
                                launchWeChatPay(mode.getData().getWxpay());
                            }
                            else if (mode.getData().getWx_miniprogram() != null) {

                                // Set for the same reason as the QR path: payment finishes inside
                                // WeChat, outside this screen.
                                pendingRechargeId = mode.getData().getOrder().getRecharge_id();
                                launchMiniProgram( mode.getData().getWx_miniprogram().getWxid(),mode.getData().getWx_miniprogram().getPath() );

                            } else {
                                ToastUtils.showLongToast(activity, StringUtil.getString(activity,R.string.data_error));
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String errCode) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity,msg);
                    }
                });
    }

    // 启动微信支付
    public void launchWeChatPay(WeChatPayOrderInfo data) {
        // initApi always runs before getApi. The server's prepay fields are copied one to one into
        // a PayReq, with the timestamp turned into a decimal string. Any exception while building
        // or sending the request is logged, and the request is dropped.
        WXUtil.initApi(activity);
        try {
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getMch_id();
            req.prepayId = data.getPrepay_id();
            req.packageValue = data.getPackages();
            req.nonceStr = data.getNonce_str();
            req.timeStamp = String.valueOf(data.getTimestamp());
            req.sign = data.getSign();
            WXUtil.getApi(activity).sendReq(req);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.logError("解析异常:"+e.toString());
        }
    }
    /**
     * Opens the release build of the mini-program named by wxid at path; unlike launchWeChatPay,
     * exceptions here are not caught.
     */
    private void launchMiniProgram(String wxid, String path) {
        WXUtil.initApi(activity);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wxid;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WXUtil.getApi(activity).sendReq(req);

    }
    //支付宝调用支付结果
    private boolean  onPayResult(Message msg){
        // Only what 1 is handled, and obj must be a Map that holds resultStatus. The 9000 status
        // takes the waiting branch; any other status just closes the progress dialog.
        switch (msg.what){
            case 1:
                Map<String,String> result = (Map<String,String>)msg.obj;
                LogUtils.logError(result.toString()+"----------");
                if(result.get("resultStatus").equals("9000")) {
                    showCustomDialogStr(StringUtil.getString(activity, R.string.wait_pay_result));
                    // Waits 3 seconds on a pool thread, then on the UI thread shows the success
                    // toast and closes the screen. The isDestroyed check skips this if the
                    // activity is already gone.
                    ThreadUtils.getThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(isDestroyed()){
                                            return;
                                        }
                                        dismissCustomDialog();
                                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.rechange_success));
                                        finish();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    if(isDestroyed()){
                        return false;
                    }
                    dismissCustomDialog();
                }
                break;
        }
        // Returning false lets the Handler fall through to its own handleMessage, which a plain
        // Handler leaves empty.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果有待确认到账的订单，弹出提示框
        if (pendingRechargeId != null && !"".equals(pendingRechargeId)) {
            pendingRechargeId = "";
            new CommitBaseDialog().showSimple(activity, "确认支付订单", "到账时间可能会有延迟，请耐心核对", "我已支付", "已放弃付款", false, 0,
                    new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        }
    }
}
