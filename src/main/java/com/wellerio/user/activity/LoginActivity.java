/*
 * Runs the password login screen: two text watchers keep the phone field grouped as 3-4-4 digits
 * and enable the login button only for a valid phone, a valid password and a ticked agreement. A
 * login click validates again and posts the phone digits and password. On a parsed reply it stores
 * the session, then fetches the user profile, and only after that opens the main screen and closes
 * itself. The progress dialog shown before the post stays up across both requests and is dismissed
 * in every callback that ends the chain.
 */
package com.wellerio.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.MyTextWatcher;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.manager.AppManager;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.mode.LoginMode;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.ValidatorUtils;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityLoginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity<EmptyViewModel> implements MyHttpCallBack, View.OnClickListener {

    private ActivityLoginBinding binding;
    private ArrayList<String> slist = new ArrayList<>();
    /**
     * True only when the application's apk_type equals "Online"; because the literal is the
     * receiver, a null apk_type gives false instead of throwing.
     */
    private boolean isOnLineVersionValue = "Online".equals(BaseApplication.getInstance().apk_type);

    /**
     * Guards against re-entry: setText inside the phone watcher fires the watcher again, and this
     * flag makes that nested call skip reformatting.
     */
    private boolean formattingPhone = false;
    /**
     * Agreement checkbox state; it starts false, so the button stays inactive and login is refused
     * until the user ticks it.
     */
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        binding.includeTitle.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);

        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped first, so the digit positions below count raw characters,
                // not the formatted text.
                String sEdit = s.toString().replace(" ", "");
                StringBuffer sb = new StringBuffer(sEdit);
                if (!formattingPhone) {
                    formattingPhone = true;
                    if (sb.length() > 7) {
                        // The insert at 7 comes before the insert at 3 because inserting at 3
                        // first would shift the later index; for example "12345678901" becomes
                        // "123 4567 8901".
                        sb.insert(7, " ");
                        sb.insert(3, " ");
                    } else if (sb.length() > 3) {
                        sb.insert(3, " ");
                    }
                    // Replacing the text re-enters this watcher; the nested call only resets
                    // formattingPhone, then still updates the clear button and login button.
                    binding.phoneEdit.setText(sb);
                    // setText puts the cursor at the start, so it is moved back to the end for
                    // continued typing.
                    binding.phoneEdit.setSelection(sb.length());
                    // Any phone edit that leaves fewer or more than 11 digits, or an invalid
                    // number, wipes the password so it must be typed again.
                    if (sEdit.length() != 11 || !ValidatorUtils.isMobile(sEdit)) {
                        binding.passwordEdit.setText("");
                    }
                } else {
                    formattingPhone = false;
                }
                // Tested on the digits only, so a field holding just spaces hides the clear
                // button.
                if (sEdit.length() != 0) {
                    binding.phoneClearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneClearButton.setVisibility(View.GONE);
                }
                updateLoginButton(ValidatorUtils.isMobile(sEdit)
                        && ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim()) && isAgree);
            }
        });

        binding.passwordEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone is read with grouping spaces removed so the same isMobile check as the
                // phone watcher applies.
                String sPhone = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                if (s.length() != 0) binding.passwordClearButton.setVisibility(View.VISIBLE);
                else binding.passwordClearButton.setVisibility(View.GONE);
                updateLoginButton(ValidatorUtils.isMobile(sPhone)
                        && ValidatorUtils.isPassword(s.toString().trim())  && isAgree);
            }
        });

        binding.loginButton.setOnClickListener(this);
        binding.phoneClearButton.setOnClickListener(this);
        binding.passwordClearButton.setOnClickListener(this);
        binding.agreeButton.setOnClickListener(this);
        binding.userAgreementText.setOnClickListener(this);
        binding.serviceInfoText.setOnClickListener(this);
        binding.forgotButton.setOnClickListener(this);
        binding.showPasswordButton.setOnClickListener(this);
        // setupViews has an empty body.
        setupViews();
        // setFlags replaces the paint flags with the underline flag alone, so anti-aliasing is set
        // again right after.
        binding.forgotButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.forgotButton.getPaint().setAntiAlias(true);
    }

    /**
     * Checks fields in a fixed order, phone, password, then agreement; the first failure focuses
     * that field if relevant and shows one toast, and only when all pass is the request sent.
     */
    private void attemptLogin() {
        if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))){
            focusInput(binding.phoneEdit);
            ToastUtils.showToast(activity, StringUtil.getString(activity, R.string.please_input_right_phone));
        } else if ("".equals(binding.passwordEdit.getText().toString().trim()) || !ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim())) {
            focusInput(binding.passwordEdit);
            ToastUtils.showToast(activity, StringUtil.getString(activity, R.string.please_input_8_18_mix_password));
        } else if (!isAgree) {
            ToastUtils.showToast(activity, StringUtil.getString(activity, R.string.please_agree_useragreement));
        } else requestLogin();
    }

    private void setupViews() {
    }

    private void togglePasswordVisibility() {
        // Any method other than the HideReturns singleton counts as hidden, so the first toggle
        // always reveals the password.
        if (!binding.passwordEdit.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.showPasswordButton.setImageResource(R.mipmap.pwd_show_open_icon);
        } else {
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.showPasswordButton.setImageResource(R.mipmap.pwd_show_close_icon);
        }
        // Changing the transformation method resets the cursor, so it is moved back to the end of
        // the text.
        Editable ea = binding.passwordEdit.getText();
        binding.passwordEdit.setSelection(ea.toString().length());
    }

    private void onBackClicked(View v) {
        goBack();
    }


    /**
     * Both focusable flags are set before requestFocus, because a view that cannot take focus
     * ignores the request.
     */
    private void focusInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    private void requestLogin() {
        // The dialog opened here is closed by error, by a null login reply, or by either callback
        // of the follow-up profile request.
        showCustomDialog();
        // The phone is sent as bare digits without grouping spaces; the password is sent as typed.
        new HttpUtil(activity)
                .setUrl("/password.login.do")
                .setParamNames("mobile", "password")
                .setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""), binding.passwordEdit.getText().toString())
                .post(this);
    }

    /**
     * 改变按钮背景颜色
     */
    private void styleLoginButton(boolean isActive) {
        // Only the background differs between states; the text stays white either way.
        if (!isActive) {
            binding.loginButton.setBackgroundResource(R.drawable.shape_red_bg1_r40);
            binding.loginButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.loginButton.setBackgroundResource(R.drawable.shape_red_bg2_r40);
            binding.loginButton.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 是否更新登录按钮颜色
     */
    private void updateLoginButton(boolean isActive) {
        styleLoginButton(isActive);
    }

    @Override
    public void onSuccess(String body, String method) {
        // The callback is shared by request path, so only the login URL is handled here.
        if (method.equals("/password.login.do")) {
            LoginMode loginMode = GsonUtil.parseJson(body, LoginMode.class);
            // A reply that cannot be parsed just closes the dialog, with no toast, and the user
            // stays on this screen.
            if (loginMode != null) {
                BaseApplication.getInstance().setLoginMode(loginMode);
                BaseApplication.getInstance().setLogin(true);
                // The raw reply, member id and token are stored before the profile request, which
                // therefore runs with the new session already saved.
                SpUtil.putString("LOGIN_MODE", body);
                SpUtil.putString("USER_ID", "" + loginMode.getData().getUser().getMember_id());
                SpUtil.putString("authorization", loginMode.getData().getToken());
                // The dialog stays up while the profile is fetched; navigation happens only once
                // it arrives.
                new HttpUtil(activity)
                        .setUrl("/user.info.get")
                        .get(new MyHttpCallBack() {
                            @Override
                            public void onSuccess(String body, String method) {
                                dismissCustomDialog();
                                UserInfoMode userInfoMode = GsonUtil.parseJson(body, UserInfoMode.class);
                                // When the profile reply lacks data the dialog closes but the
                                // screen stays open with no message.
                                if (userInfoMode != null && userInfoMode.getData() != null) {
                                    SpUtil.putString("USER_INFO", body);
                                    ARouterUtil.starActivity("/app/mainActivity");
                                    // Also closes the code-login screen if it is still on the
                                    // stack, so going back from the main screen does not return to
                                    // a login page.
                                    AppManager.getAppManager().finishActivity("LoginByCodeActivity");
                                    finish(); // 告诉操作系统关闭一个活动
                                }
                            }
                            @Override
                            public void error(String msg, String method) {
                                dismissCustomDialog();
                                ToastUtils.showToast(activity, msg);
                            }
                        });
            } else {
                dismissCustomDialog();
            }
        }
    }

    @Override
    public void error(String msg, String method) {
        dismissCustomDialog();
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public EmptyViewModel createViewModel() {
        // The provider is scoped to this activity, so the same EmptyViewModel instance survives
        // configuration changes.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // Password is set before phone on purpose: setting the phone runs the
                        // phone watcher, which clears the password if the returned phone is not a
                        // valid 11-digit number.
                        if (data.hasExtra("PASS_WORD"))
                            binding.passwordEdit.setText(data.getStringExtra("PASS_WORD"));
                        if (data.hasExtra("PHONE"))
                            binding.phoneEdit.setText(data.getStringExtra("PHONE"));
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.loginButton)) {
            attemptLogin();
        } else if (view.equals(binding.phoneClearButton)) {
            binding.phoneEdit.setText("");
        }else if (view.equals(binding.forgotButton)) {
            ARouterUtil.starActivity("/user/settingLoginpasswordActivity");
        }else if (view.equals(binding.passwordClearButton)) {
            binding.passwordEdit.setText("");
        } else if (view.equals(binding.agreeButton)) {
            if (isAgree) {
                isAgree = false;
                binding.agreeButton.setImageResource(R.mipmap.unselected_icon);
            } else {
                isAgree = true;
                binding.agreeButton.setImageResource(R.mipmap.selected_icon);
            }
            // Spaces are removed but the phone is not trimmed, unlike the watchers; the grouped
            // text holds no leading or trailing spaces anyway.
            String sPhone = binding.phoneEdit.getText().toString().replace(" ", "");
            String sPassword = binding.passwordEdit.getText().toString().trim();
            // Toggling agreement recomputes the button state, since neither text watcher fires on
            // this click.
            updateLoginButton(ValidatorUtils.isMobile(sPhone)
                    && ValidatorUtils.isPassword(sPassword) && isAgree);
        }else if (view.equals(binding.serviceInfoText)) {
            // Reads the cached config JSON; when nothing is stored Gson returns null and the click
            // does nothing.
            String config_info = SpUtil.getString("CONFIG_INFO");
            ConfigModel configMode = new Gson().fromJson(config_info, ConfigModel.class);
            if (configMode != null && configMode.getData() != null) {
                Map<String, Object> params = new HashMap<>();
                // The privacy URL is passed to the shared web screen under the URI_NEW key.
                params.put("URI_NEW", configMode.getData().getProtocol().getPrivacy_url());
                ARouterUtil.starActivity("/core/webActivity", params);
            }
        } else if (view.equals(binding.userAgreementText)) {
            String config_info = SpUtil.getString("CONFIG_INFO");
            ConfigModel configMode = new Gson().fromJson(config_info, ConfigModel.class);
            if (configMode != null && configMode.getData() != null) {
                Map<String, Object> params = new HashMap<>();
                // Same flow as the privacy link but with the user agreement URL.
                params.put("URI_NEW", configMode.getData().getProtocol().getUser_url());
                ARouterUtil.starActivity("/core/webActivity", params);
            }
        } else if (view.equals(binding.showPasswordButton)) {
            togglePasswordVisibility();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
