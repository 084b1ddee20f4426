/*
 * Screen that saves a payment account and real name to the user's profile. initView prefills both
 * fields from the cached user info and wires the title, submit button, agreement toggle and two
 * policy links. Submitting checks, in order, for a non-empty name, a non-empty account, an account
 * that is a mobile number or an email, and then the agreement flag; the first failure shows a
 * toast and stops. A passing form is posted to the profile update endpoint, after which the cached
 * user info is refreshed and the screen closes.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.ValidatorUtils;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityBindAlipayBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定支付宝
 */
@Route(path = "/user/bindAlipayActivity")
public class BindAlipayActivity extends BaseActivity<EmptyViewModel> {

    private ActivityBindAlipayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            binding = (ActivityBindAlipayBinding) DataBindingUtil.setContentView(this, R.layout.activity_bind_alipay);
        } catch (Exception e) {
            e.printStackTrace();
            // On setup failure the activity closes, so initView never runs.
            finish();
            return;
        }

        initView();
    }
    /**
     * Starts false and changes only through toggleAgreement; submit refuses while it is false.
     */
    private boolean agreed;
    private void initView() {
        binding.includeTitle.titleView.setText(StringUtil.getString(activity, R.string.bind_alipay));
        binding.includeTitle.titleView.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.root.setBackgroundResource(R.color.white);

        binding.includeTitle.backButton.setOnClickListener(this::onBackClick);
        binding.commit.setOnClickListener(this::onSubmitClick);

        // Only non-empty stored values are copied in, so blank ones leave the fields as laid out.
        UserInfoMode mode = UserInfoMode.takeData();

        if(mode.getData().getUser().getAlipay_account() != null
                && !"".equals(mode.getData().getUser().getAlipay_account())) {
            binding.alipayNum.setText(mode.getData().getUser().getAlipay_account());
        }
        if(mode.getData().getUser().getName() != null
                && !"".equals(mode.getData().getUser().getName())) {
            binding.name.setText(mode.getData().getUser().getName());
        }

        // The link handlers are static and read nothing from the activity, so they are bound as
        // plain method references.
        binding.serviceInfo.setOnClickListener(BindAlipayActivity::openPrivacyPolicy);
        binding.userAgreement.setOnClickListener(BindAlipayActivity::openUserAgreement);
        binding.agreeBtn.setOnClickListener(this::toggleAgreement);
    }

    /**
     * 绑定支付宝
     */
    private void bindAlipay(String name, String alipayAccount) {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/user.profile.update")
                .setParamNames("alipay_account", "truename")
                .setParamValues(alipayAccount, name)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String success, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.add_success));
                        // Refreshes the cached user info that initView reads from, then closes the
                        // screen.
                        UserInfoMode.refresh();
                        finish();
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onSubmitClick(View view) {

        try {
            String name = binding.name.getText().toString().trim();
            // The text is trimmed first, so a name made only of spaces is rejected as empty.
            if(name == null || "".equals(name)) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_name) + "！");
                return;
            }

            String alipayAccount = binding.alipayNum.getText().toString().trim();
            if(alipayAccount == null || "".equals(alipayAccount)) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_alipay_account));
                return;
            }
            // The account must pass either the mobile check or the email check. A non-empty value
            // that fails both is still rejected.
            if(!ValidatorUtils.isMobile(alipayAccount) && !ValidatorUtils.isEmail(alipayAccount)) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_phone_and_emall));
                return;
            }
            // The agreement is checked last, so input errors are reported before a missing
            // agreement.
            if(!agreed) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_agree_useragreement));
                return;
            }

            bindAlipay(name, alipayAccount);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.input_not_specification));
        }
    }


    private static void openPrivacyPolicy(View view) {

        // Reads the config JSON cached under "CONFIG_INFO" and parses it with Gson. When there is
        // no parsed config or no data section, the tap does nothing.
        String configJson = SpUtil.getString("CONFIG_INFO");
        Gson gson = new Gson();
        ConfigModel configModel = gson.fromJson(configJson, ConfigModel.class);
        if(configModel == null || configModel.getData() == null)
            return;

        Map<String, Object> map = new HashMap<String, Object>();
        // Opens the web screen through the router, passing the privacy URL under the "URI_NEW"
        // key.
        map.put("URI_NEW", configModel.getData().getProtocol().getPrivacy_url());
        ARouterUtil.starActivity("/core/webActivity", map);
    }

    private static void openUserAgreement(View view) {
        String configJson = SpUtil.getString("CONFIG_INFO");
        Gson gson = new Gson();
        ConfigModel configModel = gson.fromJson(configJson, ConfigModel.class);
        if(configModel == null || configModel.getData() == null)
            return;

        Map<String, Object> map = new HashMap<String, Object>();
        // Same flow as the privacy link, but it passes the user agreement URL.
        map.put("URI_NEW", configModel.getData().getProtocol().getUser_url());
        ARouterUtil.starActivity("/core/webActivity", map);

    }

    /**
     * Each tap flips agreed and swaps the icon to match the new value.
     */
    private void toggleAgreement(View view) {
        if(agreed) {
            agreed = false;
            binding.agreeBtn.setImageResource(R.mipmap.unselected_icon);
        } else {
            agreed = true;
            binding.agreeBtn.setImageResource(R.mipmap.selected_icon);
        }
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
