/*
 * Lets the user send tickets to another account, identified by a mobile number. On start it
 * fetches the wallet and shows the transferable balance as the amount field's hint. A tap on the
 * transfer button validates both fields, opens a safe-password dialog, and posts the transfer once
 * the password is complete. After a successful transfer the dialog closes, the amount is cleared,
 * and the balance is fetched again so the hint matches.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.custom.PasswordEditText;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.ValidatorUtils;
import com.wellerio.iu.dialog.SafePasswordDialog;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityTransferBinding;

@Route(path = "/user/transferActivity")
public class TransferActivity extends BaseActivity<EmptyViewModel> {
    private ActivityTransferBinding binding;
    /**
     * Holds the most recent dialog so the success callback can close it; each tap on transfer
     * replaces it with a new one.
     */
    private SafePasswordDialog safePasswordDialog;

    private void initView() {
        binding.includedTitle.titleText.setText(StringUtil.getString(activity,R.string.turn_ticket));
        binding.includedTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includedTitle.backImage.setImageResource(R.mipmap.ic_back_b);

        binding.includedTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includedTitle.backLayout.setOnClickListener(this::onBackClick);

        binding.transferText.setOnClickListener(this::onTransferClick);

        loadBalance();
    }

    private void loadBalance() {
        new HttpUtil(activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String message) {
                MyAssetsMode mode = GsonUtil.parseJson(json, MyAssetsMode.class);
                if (mode != null && mode.getData() != null) {
                    // The hint is the you_can_turn text, then the ticket balance formatted by
                    // floatToString, then the sheet text. A failed parse leaves the previous hint
                    // in place.
                    binding.ticketEdit.setHint(StringUtil.getString(activity,R.string.you_can_turn) + DataUtil.floatToString(mode.getData().getTicket()) + StringUtil.getString(activity,R.string.sheet));
                }
            }

            @Override
            public void error(String errorCode, String errorMsg) {
                ToastUtils.showLongToast(activity, errorCode);
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onTransferClick(View view) {
        String phone = binding.phoneEdit.getText().toString().trim();
        // An empty or non-mobile number stops here, before any dialog is shown.
        if (phone.length() == 0 || (!ValidatorUtils.isMobile(phone))) {
            ToastUtils.showLongToast(activity,StringUtil.getString(activity,R.string.please_input_right_phone));
            return;
        }
        String ticket = binding.ticketEdit.getText().toString().trim();
        // For the amount only emptiness is checked; its numeric form is tidied by trimNumberString
        // when it is sent.
        if (ticket.length() == 0) {
            ToastUtils.showLongToast(activity,StringUtil.getString(activity,R.string.please_input_count));
            return;
        }
        safePasswordDialog = new SafePasswordDialog();
        safePasswordDialog.show(activity, new PasswordEditText.OnPasswordDealListener() {
            @Override
            public void cancal() {
                safePasswordDialog.dismiss();
            }

            @Override
            public void passwordFull(String password) {
                // phone and ticket were read when the button was tapped, so edits made while the
                // dialog is open are not sent.
                transferTicket(phone, DataUtil.trimNumberString(ticket), password);
            }
        });
    }

    private void transferTicket(String mobile, String tickets, String password) {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/user.ticket.transfer")
                .setParamNames("mobile","tickets","password")
                .setParamValues(mobile,tickets,password)
                .post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String message) {
                dismissCustomDialog();
                // Only success dismisses the dialog here; the error path below leaves it open.
                if(safePasswordDialog!=null) {
                    safePasswordDialog.dismiss();
                }
                binding.ticketEdit.setText("");
                ToastUtils.showLongToast(activity,StringUtil.getString(activity,R.string.turn_success));
                // Reloading the wallet refreshes the hint with the reduced balance.
                loadBalance();
            }

            @Override
            public void error(String errorCode, String errorMsg) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity,errorCode);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the base setup or layout inflation throws, the screen closes instead of running
        // initView with a null binding.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public boolean statusBarDarkFont() {
        // Asks for dark status bar icons, to sit over the white title bar.
        return true;
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }
}
