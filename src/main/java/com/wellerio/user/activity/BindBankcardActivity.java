/*
 * Shows a form for binding a new bank card or, when the launching intent carries a nonzero bankId,
 * for changing an existing one. onCreate reads the intent, then initView wires the listeners and
 * fills in the form. selectedBank is shared state: the card-number watcher sets it, either from a
 * local lookup or from the asynchronous queryCardBin response. onSubmitClick reads it when
 * checking the form. If every check passes, saveBankcard posts to the update or add endpoint.
 * After a successful add, the new card's fields are returned to the caller as the activity result.
 */
package com.wellerio.user.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.MyTextWatcher;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.mode.BankCheckMode;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.BankCheckUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.dialog.SelectAddressDialog;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityBindBankcardBinding;
import com.wellerio.user.mode.AddBankcardMode;
import com.wellerio.user.mode.BankInfoMode;

import java.util.HashMap;

@Route(path = "/user/bindBankcardActivity")
public class BindBankcardActivity extends BaseActivity<EmptyViewModel> {

    private ActivityBindBankcardBinding binding;
    /**
     * Starts false and only toggleAgreement flips it; onSubmitClick refuses to save while it is
     * false.
     */
    private boolean agreed;
    /**
     * 0 is both the intent default and the marker for add mode; any other value switches on
     * editMode and is sent as the id on update.
     */
    private int bankId;//银行卡id
    private boolean editMode = false;

    /**
     * These are filled only in edit mode and stay null in add mode; initView passes them straight
     * to setText, and a TextView shows null as empty text.
     */
    private String cardholder;
    private String bankName;
    private String bankNum;
    private String branch;
    private String bankAddr;

    /**
     * Null means no bank is recognised for the current number, and onSubmitClick then rejects the
     * form; its bank name and card type become the bankname and bank_type sent on save.
     */
    private BankCheckMode selectedBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the layout cannot be set, onCreate returns before binding is used, so initView never
        // runs and the screen stays empty.
        try {

            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(BindBankcardActivity.this, R.layout.activity_bind_bankcard);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        bankId = getIntent().getIntExtra("bankId", 0);
        if (bankId != 0) {
            editMode = true;
            cardholder = getIntent().getStringExtra("name");
            bankName = getIntent().getStringExtra("bankName");
            bankNum = getIntent().getStringExtra("bankNum");
            branch = getIntent().getStringExtra("branch");
            bankAddr = getIntent().getStringExtra("bank_addr");
        }
        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * type is the card type taken from selectedBank; the other values are the trimmed form fields
     * checked by onSubmitClick.
     */
    private void saveBankcard(final String bankHolder, final String bankName, final String bankCardNum, final String type, final String bankAddress, final String bankBranch) {
        // Both callbacks of each request dismiss this dialog before doing anything else, so it
        // never outlives the request.
        showCustomDialog();
        if (editMode) {//修改银行卡
            // Names and values are paired by position, so both lists must keep the same order; the
            // update form differs from the add form only by the leading id.
            new HttpUtil(activity).setUrl("/user.bank.update")
                    .setParamNames("id", "cardholder", "bankname", "cardnumber", "bank_type", "branch", "bank_addr")
                    .setParamValues(bankId + "", bankHolder, bankName, bankCardNum, type, bankBranch, bankAddress).post(new MyHttpCallBack() {
                @Override
                public void onSuccess(String result, String msg) {
                    dismissCustomDialog();
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.change_success));
                    finish();
                }

                @Override
                public void error(final String error, String code) {
                    dismissCustomDialog();
                    ToastUtils.showLongToast(activity, error);
                }
            });
        } else {//添加银行卡
            new HttpUtil(activity).setUrl("/user.bank.add")
                    .setParamNames("cardholder", "bankname", "cardnumber", "bank_type", "branch", "bank_addr")
                    .setParamValues(bankHolder, bankName, bankCardNum, type, bankBranch, bankAddress).post(new MyHttpCallBack() {
                @Override
                public void onSuccess(String result, String msg) {
                    dismissCustomDialog();
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.bind_success));
                    // The result is set only when the response parses and has data; otherwise the
                    // activity still finishes, and the caller receives the default cancelled
                    // result with no extras.
                    AddBankcardMode addBankcardMode = GsonUtil.parseJson(result, AddBankcardMode.class);
                    if (addBankcardMode != null && addBankcardMode.getData() != null) {
                        Intent data = new Intent();
                        data.putExtra("bankId", addBankcardMode.getData().getMember_banks().getId());
                        data.putExtra("bankName", addBankcardMode.getData().getMember_banks().getBankname());
                        data.putExtra("bankNum", addBankcardMode.getData().getMember_banks().getCardnumber());
                        data.putExtra("branch", addBankcardMode.getData().getMember_banks().getBranch());
                        data.putExtra("bank_addr", addBankcardMode.getData().getMember_banks().getBank_addr());
                        setResult(RESULT_OK, data);
                    }
                    finish();
                }

                @Override
                public void error(final String error, String code) {
                    dismissCustomDialog();
                    ToastUtils.showLongToast(activity, error);
                }
            });
        }

    }

    /**
     * The host defaults to the built-in card-BIN service but can be overridden by a CARD_BIN_URL
     * meta-data entry in the app manifest.
     */
    private void queryCardBin(final String code) {
        String host = "https://ccdcapi.alipay.com";
        try {
            host = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CARD_BIN_URL", host);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The card number goes into the query string as typed, and the response body is parsed
        // directly as a BankInfoMode.
        new HttpUtil(activity).setUrlWithPath(host, "/validateAndCacheCardInfo.json?_input_charset=utf-8&cardNo=" + code + "&cardBinCheck=true")
                .setUseRawMessage(true).get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.logError("ok:" + result);
                BankInfoMode bankInfoMode = GsonUtil.parseJson(result, BankInfoMode.class);
                // Responses can arrive after further typing, so one is applied only if the field
                // still holds the queried number; e.g. a reply for 16 digits is dropped once a
                // 17th digit has been typed.
                if (bankInfoMode != null && "ok".equals(bankInfoMode.getStat())
                        && code.equals(binding.cardNumberInput.getText().toString())) {
                    // The bank code from the response is mapped to a local entry; if there is no
                    // match, selectedBank stays null and submit rejects the card.
                    BankCheckMode bankCheckMode = BankCheckUtil.findBankByCode(activity, bankInfoMode.getBank());
                    if (bankCheckMode != null) {
                        selectedBank = bankCheckMode;
                        // The card type is known only from this response and is stored on the
                        // shared object, so it reaches saveBankcard as bank_type.
                        selectedBank.setCardType(bankInfoMode.getCardType());
                        binding.bankNameText.setText(selectedBank.getBankName());
                    }
                }
            }

            @Override
            public void error(final String error, String code) {
                LogUtils.logError("erro:" + error);
                ToastUtils.showLongToast(activity, error);
            }
        });
    }

    private void onBackClick(final View v) {
        goBack();
    }

    /**
     * The checks run in form order, and the first failure shows its own toast and stops; only a
     * fully valid form reaches saveBankcard.
     */
    private void onSubmitClick(final View v) {
        String bankHolder = binding.cardholderInput.getText().toString().trim();
        String bankAddress = binding.addressText.getText().toString().trim();
        String bankBranch = binding.branchInput.getText().toString().trim();
        if (bankHolder == null || "".equals(bankHolder)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_bankcard_name));
            return;
        }
        String bankCardNum = binding.cardNumberInput.getText().toString().trim();//取得卡号
        if (bankCardNum == null || "".equals(bankCardNum)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_bankcard_num) + "！");
            return;
        }
        // This catches both a number that neither lookup recognised and a recognised bank with an
        // empty name.
        if (selectedBank == null || "".equals(selectedBank.getBankName())) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.useless_bankcard));
            return;
        }
        if (bankAddress == null || "".equals(bankAddress)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_select_p_c_a));
            return;
        }
        if (bankBranch == null || "".equals(bankBranch)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_bankcard_branch));
            return;
        }
        if (!agreed) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_agree_useragreement));
            return;
        }
        saveBankcard(bankHolder, selectedBank.getBankName(), bankCardNum, selectedBank.getCardType(), bankAddress, bankBranch);
    }

    /**
     * The config JSON is read from the SpUtil cache; if it is missing or has no data, nothing
     * opens. Being static, it uses no activity state.
     */
    private static void openPrivacyPolicy(final View v) {
        String configModel = SpUtil.getString("CONFIG_INFO");
        ConfigModel configModel1 = new Gson().fromJson(configModel, ConfigModel.class);
        if (configModel1 != null && configModel1.getData() != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("URI_NEW", configModel1.getData().getProtocol().getPrivacy_url());
            ARouterUtil.starActivity("/core/webActivity", hashMap);
        }
    }

    private static void openUserAgreement(final View v) {
        String configModel = SpUtil.getString("CONFIG_INFO");
        ConfigModel configModel1 = new Gson().fromJson(configModel, ConfigModel.class);
        if (configModel1 != null && configModel1.getData() != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("URI_NEW", configModel1.getData().getProtocol().getUser_url());
            ARouterUtil.starActivity("/core/webActivity", hashMap);
        }
    }

    /**
     * This keeps the icon in step with agreed; each tap inverts both.
     */
    private void toggleAgreement(final View v) {
        if (agreed) {
            agreed = false;
            binding.agreeIcon.setImageResource(R.mipmap.unselected_icon);
        } else {
            agreed = true;
            binding.agreeIcon.setImageResource(R.mipmap.selected_icon);
        }
    }

    /**
     * The chosen address is written into addressText, which is the value onSubmitClick reads as
     * bankAddress.
     */
    private void showAddressPicker(final View v) {
        SelectAddressDialog addressDialog = new SelectAddressDialog();
        addressDialog.show(activity, new SelectAddressDialog.OnShowListener() {
            @Override
            public void onClose(final BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSelected(BaseDialog dialog, final String address) {
                binding.addressText.setText(address);
                dialog.dismiss();
            }
        });
    }

    private void initView() {
        binding.titleBar.titleText.setText(StringUtil.getString(activity, editMode ? R.string.change_bankcard : R.string.bind_bankcard));
        binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleBar.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBar.titleLayout.setBackgroundResource(R.color.white);
        binding.titleBar.backLayout.setOnClickListener(v -> onBackClick(v));
        binding.submitButton.setText(StringUtil.getString(activity, editMode ? R.string.change : R.string.bind));
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
        // Each edit recomputes selectedBank, first from the local table; a stale remote result is
        // ignored by the check in queryCardBin.
        binding.cardNumberInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The local lookup gets the trimmed text, while the length test and the remote
                // query use the raw text, which is the same form queryCardBin compares against.
                selectedBank = BankCheckUtil.findBankByCardNumber(activity, s.toString().trim());
                if (selectedBank == null) {
                    binding.bankNameText.setText("");
                    // The remote lookup runs only for 16 to 19 characters, and each edit in that
                    // range sends a new request; e.g. typing 19 digits one by one sends four
                    // requests, at lengths 16, 17, 18 and 19.
                    if (s.toString().length() >= 16 && s.toString().length() <= 19) {
                        queryCardBin(s.toString());
                    }
                } else {
                    binding.bankNameText.setText(selectedBank.getBankName());
                }
            }
        });
        binding.privacyText.setOnClickListener(v -> openPrivacyPolicy(v));
        binding.userAgreementText.setOnClickListener(v -> openUserAgreement(v));
        binding.agreeIcon.setOnClickListener(v -> toggleAgreement(v));
        binding.addressText.setOnClickListener(v -> showAddressPicker(v));
        // These run after the watcher is registered, so setting bankNum fires it and sets
        // selectedBank from the stored number in edit mode; the bankNameText line that follows
        // then replaces the looked-up name with the one passed in.
        binding.cardholderInput.setText(cardholder);
        binding.cardNumberInput.setText(bankNum);
        binding.bankNameText.setText(bankName);
        binding.addressText.setText(bankAddr);
        binding.branchInput.setText(branch);
    }


}
