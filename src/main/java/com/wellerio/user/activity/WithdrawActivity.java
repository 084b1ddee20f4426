/*
 * Drives a withdrawal screen. On creation it fetches the withdrawal config and the wallet. The
 * config decides which of the bank card, Alipay and WeChat options are shown and sets the minimum
 * amount; the wallet supplies the available balance. Each resume reloads the user's binding
 * status. The user picks a type, enters an amount and taps submit; onSubmitClick checks the amount
 * and that the chosen account is bound, then opens a password dialog whose completed input
 * submitWithdraw posts. The chosen card is kept in bankId, filled from the first listed card or
 * from results returned under request codes 400 and 500, and a successful withdrawal fetches the
 * config and wallet again.
 */
package com.wellerio.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.custom.PasswordEditText;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.dialog.MoreInfoDialog;
import com.wellerio.iu.dialog.SafePasswordDialog;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.util.WXUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityWithdrawBinding;
import com.wellerio.user.mode.MyBankcardListMode;
import com.wellerio.user.mode.WithdrawConfigMode;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

/**
 * Route path under which ARouter opens this screen.
 */
@Route(path = "/user/withdrawActivity")
public class WithdrawActivity extends BaseActivity<EmptyViewModel> {
    /**
     * Assigned in onCreate; if inflation fails the activity finishes before initView, so later
     * code never reads it unset.
     */
    private ActivityWithdrawBinding binding;
    /**
     * Kept as a field so both network callbacks in submitWithdraw can dismiss the dialog that
     * collected the password.
     */
    private SafePasswordDialog safePasswordDialog;

    // 提现类型:1.银行卡 2.:支付宝 3.微信
    private int withdrawType = -1;
    /**
     * Cached user profile: read by loadUserInfo and rendered by showBindStatus.
     */
    private UserInfoMode userInfo;
    /**
     * Set only by a successful wallet load; fillMaxCount reads it through the listener that is
     * attached at the same moment.
     */
    private MyAssetsMode assets;
    /**
     * Empty until a card is known; onSubmitClick treats empty as "no card bound" for bank
     * withdrawals.
     */
    private String bankId = "";
    //可用余额
    private float balance = 0.0f;
    //最小提现金额
    private float minWithdraw = 0.0f;

    /**
     * 提交提现申请
     *
     * @param count
     * @param password
     */
    private void submitWithdraw(String count, String password) {
        // The loading dialog is dismissed in both callbacks, so every request outcome clears it.
        showCustomDialog();
        // Only the bank type sends bank_id, so Alipay and WeChat requests carry three parameters
        // instead of four.
        if (withdrawType == 1) {
            new HttpUtil(activity).setUrl("/cash.take.do")
                    .setParamNames("take_money", "withdraw_type", "password", "bank_id")
                    .setParamValues(count, "" + withdrawType, password, bankId)
                    .post(new MyHttpCallBack() {
                        @Override
                        public void onSuccess(String json, String str) {
                            // Null check covers a call made without the password dialog having
                            // been created.
                            if (safePasswordDialog != null) {
                                safePasswordDialog.dismiss();
                            }
                            dismissCustomDialog();
                            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.withdraw_success));
                            // Clearing the amount and reloading the config and wallet makes the
                            // displayed balance and minimum reflect the server state after the
                            // deduction.
                            binding.countEdit.setText("");
                            loadWithdrawConfig();
                            loadWallet();
                        }

                        @Override
                        public void error(String errStr, String data) {
                            dismissCustomDialog();
                            ToastUtils.showLongToast(activity, errStr);
                            if (safePasswordDialog != null) {
                                safePasswordDialog.dismiss();
                            }
                        }
                    });
        } else {
            // The same endpoint and success handling as the bank branch, minus the card id.
            new HttpUtil(activity).setUrl("/cash.take.do")
                    .setParamNames("take_money", "withdraw_type", "password")
                    .setParamValues(count, "" + withdrawType, password)
                    .post(new MyHttpCallBack() {
                        @Override
                        public void onSuccess(String json, String str) {
                            if (safePasswordDialog != null) {
                                safePasswordDialog.dismiss();
                            }
                            dismissCustomDialog();
                            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.withdraw_success));
                            binding.countEdit.setText("");
                            loadWithdrawConfig();
                            loadWallet();
                        }

                        @Override
                        public void error(String errStr, String data) {
                            dismissCustomDialog();
                            ToastUtils.showLongToast(activity, errStr);
                            if (safePasswordDialog != null) {
                                safePasswordDialog.dismiss();
                            }
                        }
                    });
        }
    }


    /**
     * 加载绑定银行卡
     */
    private void loadBankCard() {
        // Fetches the user's bank cards; only the first entry is used for display and for bankId.
        new HttpUtil(activity).setUrl("/user.bank.list").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String str) {
                MyBankcardListMode listMode = GsonUtil.parseJson(json, MyBankcardListMode.class);
                if (listMode != null && listMode.getData() != null) {
                    List<MyBankcardListMode.DataDTO.MemberBanksDTO> banks = listMode.getData().getMember_banks();
                    // With no cards, tapping the label opens the bind page under request code 500,
                    // whose result onActivityResult applies.
                    if (banks == null || banks.size() == 0) {
                        // 显示绑定银行卡
                        binding.bankcardNameText.setText(StringUtil.getString(activity, R.string.unbind_bank));
                        binding.bankcardNameText.setOnClickListener(view -> openBindBankcard(view));
                    } else {
                        String lastCardNum = banks.get(0).getCardnumber();
                        String bankName = banks.get(0).getBankname();
                        // Keeps the last six characters; for example "6222021234567890" becomes
                        // "567890", shown as "BankName(***567890)".
                        String cardNum = lastCardNum.substring(lastCardNum.length() - 6);

                        binding.bankcardNameText.setText(bankName + "(***" + cardNum + ")");
                        // Concatenating with "" turns the card id into the string form that
                        // submitWithdraw sends.
                        bankId = banks.get(0).getId()+"";

                        // Once a card exists, tapping opens the card list under request code 400
                        // so the user can pick a different one.
                        binding.bankcardNameText.setOnClickListener(view -> openBankcardList(view));
                    }
                }
            }

            @Override
            public void error(String errStr, String data) {
                ToastUtils.showLongToast(activity, errStr);
            }
        });
    }

    /**
     * 绑定银行卡
     *
     * @param view
     */
    private void openBindBankcard(View view) {
        ARouterUtil.starActivityForResult(activity, "/user/bindBankcardActivity", 500);
    }

    /**
     * 跳转到银行卡列表页面
     */
    private void openBankcardList(View view) {
        ARouterUtil.starActivityForResult(activity, "/user/myBankcardActivity", 400);
    }


    /**
     * 加载我的钱包
     */
    private void loadWallet() {
        // Fetches the wallet; the available balance drives both the upper limit in onSubmitClick
        // and the select-all button.
        new HttpUtil(activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String str) {
                MyAssetsMode parsedAssets = GsonUtil.parseJson(json, MyAssetsMode.class);
                if (parsedAssets != null && parsedAssets.getData() != null) {
                    assets = parsedAssets;
                    //显示可用余额
                    balance = Float.parseFloat(DataUtil.trimNumberString(assets.getData().getAdvance()));
                    binding.maxCountText.setText(DataUtil.trimNumberString(assets.getData().getAdvance()));
                    // 设置全部提现
                    binding.selectAllText.setOnClickListener(view -> fillMaxCount(view));
                }
            }

            @Override
            public void error(String errStr, String data) {
                ToastUtils.showLongToast(activity, errStr);
            }
        });
    }

    /**
     * 全额提现
     */
    private void fillMaxCount(View view) {
        // A zero or negative balance fills "0" instead of the raw value; a positive balance such
        // as "120.50" fills the field with that trimmed string.
        if (Float.parseFloat(DataUtil.trimNumberString(assets.getData().getAdvance())) <= 0f) {
            binding.countEdit.setText("0");
        }else {
            binding.countEdit.setText(DataUtil.trimNumberString(assets.getData().getAdvance()));
        }
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // Starts from the locally saved profile; the network call happens only when that copy is
        // flagged as needing refresh.
        userInfo = UserInfoMode.takeData();
        if (userInfo.isNeedRefresh()) {
            // 加载用户信息
            new HttpUtil(activity).setUrl("/user.info.get").get(new MyHttpCallBack() {
                @Override
                public void onSuccess(String json, String str) {
                    userInfo = GsonUtil.parseJson(json, UserInfoMode.class);
                    if (userInfo != null && userInfo.getData() != null) {
                        // Clearing the flag before saving means later resumes render from the
                        // cache without another request.
                        userInfo.setNeedRefresh(false);
                        UserInfoMode.saveData(userInfo);
                        showBindStatus();
                    }
                }

                @Override
                public void error(String errStr, String data) {
                    ToastUtils.showLongToast(activity, errStr);
                }
            });
        } else {
            showBindStatus();
        }
    }

    /**
     * 退出Activity
     *
     * @param view
     */
    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 提现记录
     *
     * @param view
     */
    private static void openWithdrawRecord(View view) {
        // Static because it uses no activity state; it only routes to the withdrawal record
        // screen.
        ARouterUtil.starActivity("/user/withdrawRecordActivity");
    }

    // 校验输入与绑定状态后提交提现
    private void onSubmitClick(View view) {
        // The trimmed text, not the parsed float, is what is later sent as take_money.
        String countStr = binding.countEdit.getText().toString().trim();
        float count = 0.00f;
        // Unparseable input such as "abc" leaves count at 0, so it fails the minimum check
        // whenever minWithdraw is above 0.
        try {
            count = Float.parseFloat(countStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The checks run in this order: empty input, below minimum, above balance. With
        // minWithdraw 10 and balance 50.5, "5" reports the minimum, "60" reports insufficient
        // funds and "20" passes.
        if (countStr == null || "".equals(countStr)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_withdraw_count));
            return;
        } else if (count < minWithdraw) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.min_withdraw) + minWithdraw + StringUtil.getString(activity,R.string.douzi));
            return;
        } else if (count > balance) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.douzi_not_enough));
            return;
        }
        // -1 is the initial value and means none of the three type buttons has been tapped.
        if (withdrawType == -1) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_select_withdraw_type));
        } else {
            // 绑定状态检测
            UserInfoMode infoMode = UserInfoMode.takeData();
            // Binding is checked against the saved profile, which loadUserInfo keeps current on
            // each resume.
            if (withdrawType == 2 && (infoMode.getData().getUser().getAlipay_account() == null || "".equals(infoMode.getData().getUser().getAlipay_account()))) {
                // 支付宝去绑定
                new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.unbind_alipay), "", StringUtil.getString(activity, R.string.to_bind), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                    // The dialog's onConfirm only closes it; the onCancel callback is the one that
                    // opens the Alipay binding page.
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                        ARouterUtil.starActivity("/user/bindAlipayActivity");
                    }
                });
                return;
            } else if (withdrawType == 3 && (infoMode.getData().getUser().getWeichat() == 0)) {
                // 微信去绑定
                new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.unbind_wachat), "", StringUtil.getString(activity, R.string.to_bind), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                        // Instead of a binding page, WeChat binding starts a WeChat authorization
                        // request.
                        startWeChatLogin();
                    }
                });
                return;
            } else if (withdrawType == 1 && (bankId == null || "".equals(bankId))) {
                // 银行卡去绑定
                new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.unbind_bank), "", StringUtil.getString(activity, R.string.to_add), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                        ARouterUtil.starActivityForResult(activity, "/user/bindBankcardActivity", 500);
                    }
                });
                return;
            }

            // A fresh dialog is created on every submit and replaces the field, so the callbacks
            // dismiss the latest one.
            safePasswordDialog = new SafePasswordDialog();
            safePasswordDialog.show(activity, new PasswordEditText.OnPasswordDealListener() {
                @Override
                public void passwordFull(String password) {
                    // Called once the password input is full; the cancel callback does nothing,
                    // leaving the form as entered.
                    submitWithdraw(countStr, password);
                }

                @Override
                public void cancal() {

                }
            });
        }
    }

    /**
     * 选择支付宝提现
     *
     * @param view
     */
    private void selectAlipay(View view) {
        // Each select method sets withdrawType and updates all three icons, so exactly one shows
        // as selected.
        withdrawType = 2;
        binding.selectAlipayImage.setImageResource(R.mipmap.selected_icon);
        binding.selectWeichatImage.setImageResource(R.mipmap.unselected_icon);
        binding.selectUnionpayImage.setImageResource(R.mipmap.unselected_icon);
    }

    /**
     * 选择微信提现
     *
     * @param view
     */
    private void selectWeChat(View view) {
        withdrawType = 3;
        binding.selectAlipayImage.setImageResource(R.mipmap.unselected_icon);
        binding.selectWeichatImage.setImageResource(R.mipmap.selected_icon);
        binding.selectUnionpayImage.setImageResource(R.mipmap.unselected_icon);
    }

    /**
     * 选择银行卡提现
     *
     * @param view
     */
    private void selectBankCard(View view) {
        withdrawType = 1;
        binding.selectAlipayImage.setImageResource(R.mipmap.unselected_icon);
        binding.selectWeichatImage.setImageResource(R.mipmap.unselected_icon);
        binding.selectUnionpayImage.setImageResource(R.mipmap.selected_icon);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // If window setup or layout inflation throws, the activity finishes and returns before
        // initView touches binding.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this,R.layout.activity_withdraw);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    /**
     * Wires the title bar and buttons, then starts the config and wallet requests; user info is
     * loaded separately by onResume.
     */
    private void initView() {
        binding.includedTitle.titleText.setText(StringUtil.getString(activity, R.string.withdraw));
        binding.includedTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includedTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includedTitle.titleBar.setBackgroundResource(R.color.white);
        // Back, record, submit and the three type icons all route through method references on
        // this activity.
        binding.includedTitle.backLayout.setOnClickListener(view -> onBackClick(view));
        binding.includedTitle.recordText.setText(StringUtil.getString(activity, R.string.withdraw_record));
        binding.includedTitle.recordText.setTextColor(getResources().getColor(R.color.black_99));
        binding.includedTitle.recordText.setOnClickListener(view -> openWithdrawRecord(view));
        binding.commitButton.setOnClickListener(view -> onSubmitClick(view));
        binding.selectAlipayImage.setOnClickListener(view -> selectAlipay(view));
        binding.selectWeichatImage.setOnClickListener(view -> selectWeChat(view));
        binding.selectUnionpayImage.setOnClickListener(view -> selectBankCard(view));
        // 加载提现相关参数
        loadWithdrawConfig();
        // 加载我的钱包
        loadWallet();
    }

    /**
     * 更多说明
     *
     * @param view
     */
    private void showRuleDialog(WithdrawConfigMode configMode, View view) {
        // The rule text comes from the config captured when loadWithdrawConfig attached this
        // listener.
        new MoreInfoDialog().show(activity, StringUtil.getString(activity, R.string.withdraw_describe), configMode.getData().getConfig().getCash_rule(), new MoreInfoDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 用户提示绑定微信
     *
     * @param view
     */
    private void showUnbindWeChatDialog(View view) {
        // Shown when the WeChat label is tapped while unbound; as in onSubmitClick, onCancel
        // starts the authorization.
        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.unbind_wachat), "", StringUtil.getString(activity, R.string.to_bind), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
                startWeChatLogin();
            }
        });
    }

    /**
     * 用户提示绑定支付宝
     *
     * @param view
     */
    private void showUnbindAlipayDialog(View view) {
        // Shown when the Alipay label is tapped while unbound; onCancel opens the binding page.
        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.unbind_alipay), "", StringUtil.getString(activity, R.string.to_bind), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
                ARouterUtil.starActivity("/user/bindAlipayActivity");
            }
        });
    }

    /**
     * 已经绑定过支付宝,提示修改支付宝
     */
    private void showBoundAlipayDialog(View view) {
        // Reuses the Alipay binding page so an already bound account can be changed.
        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.bound_alipay), "", StringUtil.getString(activity, R.string.to_change), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
                ARouterUtil.starActivity("/user/bindAlipayActivity");
            }
        });
    }

    /**
     * 发起微信登陆
     */
    private void startWeChatLogin() {
        // Without saved config data the request is not sent and an error toast is shown.
        if (ConfigModel.takeData() != null) {
            IWXAPI api = WXUtil.initApi(activity);
            SendAuth.Req req = new SendAuth.Req();
            // Requests user-info scope; this method only sends the request and does not handle the
            // response.
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            api.sendReq(req);
        } else {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
        }
    }

    /**
     * Updates the Alipay and WeChat labels and their tap actions from userInfo, which must already
     * hold data.
     */
    private void showBindStatus() {

        // 支付宝
        if (userInfo.getData().getUser().getAlipay_account() == null || "".equals(userInfo.getData().getUser().getAlipay_account())) {
            binding.alipayNameText.setText(StringUtil.getString(activity, R.string.unbind_alipay));
            binding.alipayNameText.setOnClickListener(view -> showUnbindAlipayDialog(view));
        } else {
            binding.alipayNameText.setText(userInfo.getData().getUser().getAlipay_account());
            binding.alipayNameText.setOnClickListener(view -> showBoundAlipayDialog(view));
        }
        // 微信
        if (userInfo.getData().getUser().getWeichat() == 0) {
            binding.weichatNameText.setText(StringUtil.getString(activity, R.string.unbind_wachat));
            binding.weichatNameText.setOnClickListener(view -> showUnbindWeChatDialog(view));
        } else {
            binding.weichatNameText.setText(StringUtil.getString(activity, R.string.wechat));
            binding.weichatNameText.setOnClickListener(null);
        }
    }

    /**
     * 加载提现相关配置
     */
    private void loadWithdrawConfig() {
        // Shows the loading dialog, which both callbacks dismiss before doing anything else.
        showCustomDialog();
        new HttpUtil(activity).setUrl("/cash.config.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String str) {
                dismissCustomDialog();
                WithdrawConfigMode configMode = GsonUtil.parseJson(json, WithdrawConfigMode.class);
                if (configMode != null && configMode.getData() != null) {
                    // Layouts are only made visible here and never hidden, so a type stays shown
                    // once any config response has listed it.
                    List<WithdrawConfigMode.DataDTO.ConfigDTO.WithdrawTypeListDTO> types = configMode.getData().getConfig().getWithdraw_type_list();
                    for (WithdrawConfigMode.DataDTO.ConfigDTO.WithdrawTypeListDTO type : types) {
                        // Type codes match withdrawType: 3 WeChat, 1 bank card, 2 Alipay.
                        if (type.getType() == 3) {
                            binding.weichatLayout.setVisibility(View.VISIBLE);
                        }
                        if (type.getType() == 1) {
                            // Bank cards are fetched only when the bank type is offered, so bankId
                            // stays empty otherwise.
                            binding.bankcardLayout.setVisibility(View.VISIBLE);
                            // 加载银行卡列表
                            loadBankCard();
                        }
                        if (type.getType() == 2) {
                            binding.alipayLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    try {
                        // If min_cash does not parse, minWithdraw keeps its earlier value, 0 on
                        // first load, and the hint is left unchanged.
                        minWithdraw = Float.parseFloat(configMode.getData().getConfig().getMin_cash());
                        binding.countEdit.setHint(StringUtil.getString(activity, R.string.min_withdraw) + configMode.getData().getConfig().getMin_cash() + StringUtil.getString(activity, R.string.douzi));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 更多说明
                    binding.moreInfoLayout.setOnClickListener(view -> showRuleDialog(configMode, view));
                }
            }

            @Override
            public void error(String errStr, String data) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, errStr);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results with no intent leave the current card as it is.
        if (resultCode == RESULT_OK && data != null) {
            // Request code 400 is the card list opened by openBankcardList; its label puts the
            // last six digits in parentheses without the "***" prefix.
            if (requestCode == 400) {
                String bankIdStr = data.getStringExtra("bankId");
                String bankName = data.getStringExtra("bankName");
                String cardNumStr = data.getStringExtra("bankNum");
                // Expects extras named bankId, bankName and bankNum; the card number is cut to its
                // last six characters as in loadBankCard.
                String cardNum = cardNumStr.substring(cardNumStr.length() - 6);
                binding.bankcardNameText.setText(bankName + "(" + cardNum + ")");
                bankId = bankIdStr;

                binding.bankcardNameText.setOnClickListener(view -> openBankcardList(view));
            } else if (requestCode == 500) {
                String bankIdStr = data.getStringExtra("bankId");
                String bankName = data.getStringExtra("bankName");
                String cardNumStr = data.getStringExtra("bankNum");
                String cardNum = cardNumStr.substring(cardNumStr.length() - 6);
                binding.bankcardNameText.setText(bankName + "(***" + cardNum + ")");
                bankId = bankIdStr;

                // After a card is added, tapping the label opens the card list instead of the bind
                // page.
                binding.bankcardNameText.setOnClickListener(view -> openBankcardList(view));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, such as after a binding page, so the Alipay and
        // WeChat labels reflect the saved profile.
        loadUserInfo();
    }

    @Override
    public boolean statusBarDarkFont() {
        // Opts this screen into the dark status-bar font setting provided by BaseActivity.
        return true;
    }
}
