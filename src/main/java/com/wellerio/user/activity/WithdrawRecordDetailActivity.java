/*
 * Shows one withdrawal record as a list of title/value rows, plus the amount in the header and the
 * status text in the footer. The record id comes from the "id` string extra set by the list
 * screen. It is sent to "/user.cash.info" while a loading dialog is shown. On success, the
 * `details` rows are rebuilt from scratch according to the withdrawal type and status, and the
 * adapter bound to that list is notified.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityWithdrawRecordDetailBinding;
import com.wellerio.user.databinding.ItemWithdrawRecordDetailListBinding;
import com.wellerio.user.mode.WithdrawRecordDetailMode;
import com.wellerio.user.mode.WithdrawRecordDetailMode2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/withdrawRecordDetailActivity")
public class WithdrawRecordDetailActivity extends BaseActivity<EmptyViewModel> {
    private ActivityWithdrawRecordDetailBinding binding;
    private MyBaseAdapter adapter;
    private String recordId;

    /**
     * Rows shown by the adapter. Each holds a title, a value and a flag choosing a dark or gray
     * value color.
     */
    private List<WithdrawRecordDetailMode> details = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_record_detail);
        } catch (Exception e) {
            // On failure the method returns before reading the id or calling `initView`, so no
            // request is sent.
            e.printStackTrace();
            return;
        }
        // This is null when the extra is absent, and it is passed as-is as the `id` parameter.
        recordId = getIntent().getStringExtra("id");
        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    private void initView() {

        binding.includedTitle.titleText.setText(StringUtil.getString(activity, R.string.withdraw_detail));
        binding.includedTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includedTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includedTitle.rootLayout.setBackgroundResource(R.color.white);
        binding.includedTitle.backLayout.setOnClickListener(this::onBackClick);

        adapter = new MyBaseAdapter(R.layout.item_withdraw_record_detail_list, details, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding v, int position) {
                ItemWithdrawRecordDetailListBinding binding = (ItemWithdrawRecordDetailListBinding) v;
                WithdrawRecordDetailMode detail = details.get(position);
                binding.titleText.setText(detail.getTitle());
                binding.valueText.setText(detail.getValue());
                // Rows built from record fields pass true and get black_11. Withdrawal time, remit
                // time and reject reason pass false and get black_99. The color is set in both
                // branches so recycled rows do not keep a stale color.
                if (detail.isBlack()) {
                    binding.valueText.setTextColor(getResources().getColor(R.color.black_11));
                } else {
                    binding.valueText.setTextColor(getResources().getColor(R.color.black_99));
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));

        loadDetail();
    }

    private void loadDetail() {
        // The dialog is dismissed in both callbacks, so every response path closes it.
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/user.cash.info")
                .setParamNames("id")
                .setParamValues(recordId)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String jsonStr, String code) {
                        dismissCustomDialog();
                        WithdrawRecordDetailMode2 mode = GsonUtil.parseJson(jsonStr, WithdrawRecordDetailMode2.class);

                        if (mode != null && mode.getData() != null) {
                            // The record sits two levels deep, under the `data` of the response's
                            // `data`.
                            WithdrawRecordDetailMode2.DataDTO.RecordDTO record = mode.getData().getData();
                            // Clearing first stops a second successful load from duplicating the
                            // rows.
                            details.clear();

                            details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.order_num2), record.getTrade_no(), true));
                            details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.payee), record.getBankname(), true));
                            details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.withdraw_count), record.getTake_money(), true));
                            details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.remit_count), record.getMoney(), true));
                            details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.service_charge), record.getTax(), true));
                            // Type 1 shows the bank card label and type 2 the Alipay label. Any
                            // other value shows the WeChat label.
                            details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.withdraw_type),
                                    StringUtil.getString(activity, record.getWithdraw_type() == 1 ? R.string.bankcard :
                                            (record.getWithdraw_type() == 2 ? R.string.alipay : R.string.wechat)), true));

                            // Type 1 adds the bank name and card number. Type 2 adds the Alipay
                            // account, plus the remit account only when `payment_no` is non-empty.
                            // For any other type with an empty `payment_no`, no extra row is
                            // added.
                            if (record.getWithdraw_type() == 1) {
                                details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.bank_name), record.getBankname(), true));
                                details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.bank_num), record.getCardnumber(), true));
                            } else if (record.getWithdraw_type() == 2) {
                                details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.alipay_account), record.getBankname(), true));
                                if (record.getPayment_no() != null && !"".equals(record.getPayment_no())) {
                                    details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.remit_account), record.getPayment_no(), true));
                                }
                            } else if (record.getPayment_no() != null && !"".equals(record.getPayment_no())) { //不是支付宝（最后是微信）
                                details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.remit_account), record.getPayment_no(), true));
                            }

                            // The withdrawal time row is added for every record. Seconds become
                            // milliseconds in long arithmetic, as in the list screen.
                            details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.withdraw_time),
                                    DateUtils.formatDateTime(record.getAddtime() * 1000L), false));

                            // Remit time is shown only for status "2". For example, a type-1
                            // record with status "2" ends with 10 rows: six common rows, two bank
                            // rows, withdrawal time and remit time.
                            if ("2".equals(record.getStatus())) {
                                details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.remit_time),
                                        DateUtils.formatDateTime(record.getPaytime() * 1000L), false));
                            }

                            if ("10".equals(record.getStatus())) { //只有状态10才显示拒绝原因
                                details.add(new WithdrawRecordDetailMode(StringUtil.getString(activity, R.string.reject_reason), record.getRefuse_reason(), false));
                            }

                            // The amount and status text go in the header and footer views rather
                            // than in the list.
                            binding.footerText.setText(record.getStatus_text());
                            binding.headerText.setText(record.getTake_money());
                            adapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void error(String errorMessage, String code) {
                        // On failure the previous rows stay in place and the message is shown as a
                        // long toast.
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, errorMessage);
                    }
                });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The title bar's back area calls `goBack`.
     */
    private void onBackClick(View view) {
        goBack();
    }
}
