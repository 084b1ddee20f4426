/*
 * Runs the screen for setting a new login password with a phone number, an SMS code and a
 * twice-typed password. The send button either opens a captcha dialog or posts
 * "/mobile.send.code.do" directly, depending on a server setting. The submit button validates the
 * fields and posts "/user.password.modify". HttpUtil requests report to onSuccess and error, which
 * branch on the request URL. A successful code send stores an expiry in epoch seconds under
 * "SEND_TIME"; startCountdown and the Handler then tick the send button down once per second until
 * that time passes. Text watchers group the phone digits as 3-4-4 and restyle the submit button
 * whenever any field changes.
 */
package com.wellerio.user.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.MyTextWatcher;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.ResUtil;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.ValidatorUtils;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.ui.dialog.CaptchaDialog;
import com.wellerio.lib.util.ServerConfig;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivitySettingLoginPasswordBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Reached through this ARouter path; as MyHttpCallBack, every HttpUtil post made here reports back
 * to onSuccess or error with the request URL, which is how both handlers tell the code send apart
 * from the password change.
 */
@Route(path = "/user/settingLoginpasswordActivity")
public class SettingLoginPasswordActivity extends BaseActivity<EmptyViewModel> implements MyHttpCallBack, View.OnClickListener {


    /**
     * Assigned in onCreate; every listener, the Handler and the countdown read views through it,
     * so none may run before setContentView.
     */
    private ActivitySettingLoginPasswordBinding binding;
    /**
     * Seconds left before a new code may be requested, recomputed from "SEND_TIME" on each tick
     * and sent to the Handler as the message's what.
     */
    private int countdown = 0;

    @Override
    public EmptyViewModel createViewModel() {
        // Screen state lives in the views and SharedPreferences, so the view model is an empty
        // placeholder the base class requires.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    /**
     * 请求焦点
     */
    private void requestEditFocus(EditText edit) {
        // Makes the field touch-focusable before asking for focus, so the user lands on the
        // invalid field named in the toast.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
    }

    /**
     * 判断手机号码
     */
    private boolean checkPhone() {
        boolean check = true;
        // Spaces added by the phone formatter are stripped before ValidatorUtils.isMobile, so "123
        // 4567 8901" is checked as "12345678901"; an empty or blank field fails before the
        // validator runs.
        if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
            requestEditFocus(binding.phoneEdit);
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_right_phone));
            check = false;
        }
        return check;
    }

    @Override
    public void onSuccess(String msg, String url) {
        // URLs are compared exactly, so a success for any other endpoint falls through without
        // effect.
        if (url.equals("/user.password.modify")) {
            dismissCustomDialog();
            // The cached user info is marked for refresh before the screen closes, so the next load
            // takes the user from the server.
            UserInfoMode mode = GsonUtil.parseJson(SpUtil.getString("USER_INFO"), UserInfoMode.class);
            if (mode != null) {
                mode.setNeedRefresh(true);
            }
            // Written back even when parsing gave null, so the stored value then becomes the JSON
            // form of null.
            SpUtil.putString("USER_INFO", GsonUtil.toJson(mode));
            this.finish();
        } else if (url.equals("/mobile.send.code.do")) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.send_success));
            // The stored value is an absolute deadline in epoch seconds, for example a send at
            // 1,000,000 s stores 1,000,060. startCountdown derives the seconds left from it on
            // every tick.
            SpUtil.putLong("SEND_TIME", System.currentTimeMillis() / 1000 + 60);
            startCountdown(SpUtil.getLong("SEND_TIME"));
        }
    }

    @Override
    public void error(String msg, String url) {
        // Shared by both requests; after a failed code send the button keeps its normal state
        // because no countdown was started.
        dismissCustomDialog();
        ToastUtils.showLongToast(activity, msg);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.sendBtn)) {
            if (checkPhone()) {
                // If the settings or their data are not loaded yet, the tap does nothing, without
                // a toast.
                ConfigModel configModel = BaseApplication.getInstance().getSettingInfo();
                if (configModel != null && configModel.getData() != null) {
                    // Status "1" routes the request through the captcha dialog, which sends the
                    // code with a token once solved; any other status sends the code at once
                    // without one.
                    if ("1".equals(configModel.getData().getConfig().getDingxiang_captcha().getStatus())) {
                        showCaptchaDialog();
                    } else {
                        String phone = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                        HttpUtil httpUtil = new HttpUtil(activity);
                        httpUtil.setUrl("/mobile.send.code.do")
                                .setParamNames("mobile")
                                .setParamValues(phone)
                                .post(this);
                    }
                }
            }
        } else if (v.equals(binding.loginBtn)) {
            //判断手机号码
            if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                requestEditFocus(binding.phoneEdit);
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_right_phone));
                return;
            }
            //验证码
            if ("".equals(binding.codeEdit.getText().toString().trim()) || !ValidatorUtils.isVerifyCode(binding.codeEdit.getText().toString().trim())) {
                requestEditFocus(binding.codeEdit);
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_right_phone_code));
                return;
            }
            //密码
            if ("".equals(binding.passwordEdit.getText().toString().trim()) || !ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim())) {
                requestEditFocus(binding.passwordEdit);
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_8_18_mix_password));
                return;
            }
            //两次密码
            if (!binding.passwordEdit.getText().toString().trim().equals(binding.password2Edit.getText().toString().trim())) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.commit_password_is_wrong));
                return;
            }
            submitPasswordChange();
        } else if (v.equals(binding.phoneDeleteBtn)) {
            binding.phoneEdit.setText("");
        } else if (v.equals(binding.codeDeleteBtn)) {
            binding.codeEdit.setText("");
        } else if (v.equals(binding.passwordDeleteBtn)) {
            binding.passwordEdit.setText("");
        } else if (v.equals(binding.password2DeleteBtn)) {
            binding.password2Edit.setText("");
        } else if (v.equals(binding.showPwdBtn)) {
            //查看密码
            togglePasswordVisibility(binding.passwordEdit, binding.showPwdBtn);
        } else if (v.equals(binding.showPwd2Btn)) {
            //查看密码2
            togglePasswordVisibility(binding.password2Edit, binding.showPwd2Btn);
        }
    }

    /**
     * Drives the countdown. A message with positive what schedules the next tick through
     * startCountdown. Once what reaches 0 or below, the button is restored and "SEND_TIME" is set
     * to -1, which makes startCountdown a no-op. Returning false lets Handler's own handleMessage
     * also run.
     */
    private Handler handler = new Handler(msg -> {
        try {
            if (msg.what <= 0) {
                binding.sendBtn.setClickable(true);
                binding.sendBtn.setText(StringUtil.getString(activity, R.string.regain));
                binding.sendBtn.setBackgroundResource(R.drawable.shape_yellow_bg_r64);
                binding.sendBtn.setTextColor(ResUtil.getColor(R.color.text_red));
                SpUtil.putLong("SEND_TIME", -1L);
            } else {
                SpUtil.putLong("SEND_TIME", SpUtil.getLong("SEND_TIME"));
                startCountdown(SpUtil.getLong("SEND_TIME"));
            }
        } catch (Exception e) {

        }
        return false;
    });

    /**
     * 启用倒计时
     */
    private void startCountdown(long sendTime) {
        // The check reads the stored value, not the sendTime parameter, so -1 written by the reset
        // ends the loop even if a tick is still queued.
        if (SpUtil.getLong("SEND_TIME") != -1) {
            //开启倒计时
            binding.sendBtn.setClickable(false);
            // Seconds left = deadline minus now, for example 1,000,060 − 1,000,001 = 59, shown as
            // "59" plus the seconds label.
            countdown = (int) (sendTime - (int) (System.currentTimeMillis() / 1000));
            binding.sendBtn.setText(countdown + StringUtil.getString(activity, R.string.second));
            binding.sendBtn.setBackgroundResource(R.color.transparent);
            // The value posted is the count just shown, so the reset only happens one second after
            // "0" is displayed.
            handler.sendEmptyMessageDelayed(countdown, 1000);
            binding.sendBtn.setTextColor(ContextCompat.getColor(activity, R.color.black_99));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_login_password);
        binding.titleInclude.titleText.setText(StringUtil.getString(this.activity, R.string.setting_login_password));
        binding.titleInclude.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        //获取用户信息
        try {
            UserInfoMode mode = GsonUtil.parseJson(SpUtil.getString("USER_INFO"), UserInfoMode.class);
            if (mode != null) {
                // The text watchers are attached only after this, so the cached number is shown
                // without the 3-4-4 spacing and without a delete button until the user edits it.
                binding.phoneEdit.setText(mode.getData().getUser().getPhone());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //监听是否显示隐藏按钮或者控制提交按钮变成可以点击
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formatting always restarts from the digits with spaces removed, so editing an
                // already grouped number regroups it instead of adding more spaces.
                String phoneNumber = s.toString().replace(" ", "");
                StringBuffer sb = new StringBuffer(phoneNumber);
                // setText below calls this watcher again at once. The flag makes that nested call
                // skip formatting and clear the flag, so each user edit is formatted exactly once
                // instead of looping.
                if (!phoneFormatting) {
                    phoneFormatting = true;
                    //12345678901——123 4567 8901
                    //1234567——123 4567
                    if (sb.length() > 7) {
                        // The later position is inserted first so the index 3 insert does not
                        // shift it: "12345678901" → "1234567 8901" → "123 4567 8901".
                        sb.insert(7, " ");
                        sb.insert(3, " ");
                    } else if (sb.length() > 3) {
                        sb.insert(3, " ");
                    }
                    binding.phoneEdit.setText(sb);
                    // Rewriting the text would otherwise move the cursor, so it is put back at the
                    // end.
                    binding.phoneEdit.setSelection(sb.length());
                } else {
                    phoneFormatting = false;
                }

                //显示清除手机号码按钮
                if (phoneNumber.length() != 0) {
                    binding.phoneDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneDeleteBtn.setVisibility(View.GONE);
                }

                //其他信息
                String code = binding.codeEdit.getText().toString().trim();
                String pass = binding.passwordEdit.getText().toString().trim();
                String pass2 = binding.password2Edit.getText().toString().trim();
                //控制提交按钮是否可以进行点击
                boolean enable = true;
                // The same four checks run in every field's watcher, each reading the other fields
                // live, so the button style always reflects all inputs whichever field changed
                // last.
                if (!ValidatorUtils.isMobile(phoneNumber)
                        || !ValidatorUtils.isVerifyCode(code)
                        || !ValidatorUtils.isPassword(pass2)
                        || !pass2.equals(pass)
                ) {
                    enable = false;
                }
                setEditEnable(enable);

            }
        });

        //监听验证码
        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //显示清除按钮
                if (s.length() != 0) {
                    binding.codeDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.codeDeleteBtn.setVisibility(View.GONE);
                }
                //其他信息
                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                String pass = binding.passwordEdit.getText().toString().trim();
                String pass2 = binding.password2Edit.getText().toString().trim();
                //验证码
                String code = s.toString().trim();
                //控制按钮是否可以进行点击
                boolean enable = true;
                if (!ValidatorUtils.isMobile(phone)
                        || !ValidatorUtils.isVerifyCode(code)
                        || !ValidatorUtils.isPassword(pass2)
                        || !pass2.equals(pass)
                ) {
                    enable = false;
                }

                setEditEnable(enable);
            }
        });

        //监听密码
        binding.passwordEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //显示清除按钮
                if (s.length() != 0) {
                    binding.passwordDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordDeleteBtn.setVisibility(View.GONE);
                }
                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                String pass = s.toString().trim();
                String pass2 = binding.password2Edit.getText().toString().trim();
                String code = binding.codeEdit.getText().toString().trim();
                //控制按钮是否可以进行点击
                boolean enable = true;
                if (!ValidatorUtils.isMobile(phone)
                        || !ValidatorUtils.isVerifyCode(code)
                        || !ValidatorUtils.isPassword(pass2)
                        || !pass2.equals(pass)
                ) {
                    enable = false;
                }
                setEditEnable(enable);
            }
        });

        //监听密码2
        binding.password2Edit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //显示清除按钮
                if (s.length() != 0) {
                    binding.password2DeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.password2DeleteBtn.setVisibility(View.GONE);
                }
                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                String pass = binding.passwordEdit.getText().toString().trim();
                String pass2 = s.toString().trim();
                String code = binding.codeEdit.getText().toString().trim();
                //控制按钮是否可以进行点击
                boolean enable = true;
                // Unlike the other watchers this validates the first password, but the equality
                // check makes it the same condition.
                if (!ValidatorUtils.isMobile(phone)
                        || !ValidatorUtils.isVerifyCode(code)
                        || !ValidatorUtils.isPassword(pass)
                        || !pass2.equals(pass)
                ) {
                    enable = false;
                }
                setEditEnable(enable);
            }
        });

        //设置发送按钮
        binding.sendBtn.setOnClickListener(this);
        //提交按钮
        binding.loginBtn.setOnClickListener(this);
        //清空手机号码按钮
        binding.phoneDeleteBtn.setOnClickListener(this);
        //清空验证码按钮
        binding.codeDeleteBtn.setOnClickListener(this);
        //清空密码按钮
        binding.passwordDeleteBtn.setOnClickListener(this);
        //清空确认密码按钮
        binding.password2DeleteBtn.setOnClickListener(this);

        //查看密码按钮
        binding.showPwdBtn.setOnClickListener(this);
        //查看密码2按钮
        binding.showPwd2Btn.setOnClickListener(this);
    }

    private void onBackClick(View view) {
        goBack();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the Handler no longer touches the views after the
        // activity is gone; "SEND_TIME" stays stored.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 根据输入是否有效切换提交按钮背景
     */
    private void setEditEnable(boolean enable) {
        // Only the submit button's background changes; it stays clickable, and the checks in
        // onClick still decide whether the request is sent.
        LogUtils.logError("setEditEnable:" + enable);
        if (enable) {
            binding.loginBtn.setBackgroundResource(R.drawable.shape_red_bg2_r40);
        } else {
            binding.loginBtn.setBackgroundResource(R.drawable.shape_red_bg1_r40);
        }
    }

    /**
     * Alternates between the user's edit and the nested setText callback in the phone watcher; see
     * the phone watcher.
     */
    private boolean phoneFormatting = false;

    /**
     * Always passes empty style and language maps and language "cn". In debug builds it also adds
     * each server address from the current ServerConfig entry that is non-empty, plus isSaaS
     * false; release builds send only the first three entries.
     */
    public HashMap<String, Object> buildCaptchaParams() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> customStyle = new HashMap<>();
        HashMap<String, Object> customLanguage = new HashMap<>();
        params.put("customLanguage", customLanguage);
        params.put("customStyle", customStyle);
        params.put("language", "cn");
        if (ServerConfig.debug) {
            String apiServer = ServerConfig.getCurrentConfig().baseUrl;
            String uaJs = ServerConfig.getCurrentConfig().greenseerUrl;
            String captchaJS = ServerConfig.getCurrentConfig().captchaUrl;
            String constIDServer = ServerConfig.getCurrentConfig().udidUrl;
            String constID_JS = ServerConfig.getCurrentConfig().constIdUrl;
            if (!TextUtils.isEmpty(apiServer)) {
                params.put("apiServer", apiServer);
            }
            if (!TextUtils.isEmpty(uaJs)) {
                params.put("ua_js", uaJs);
            }
            if (!TextUtils.isEmpty(captchaJS)) {
                params.put("captchaJS", captchaJS);
            }
            if (!TextUtils.isEmpty(constIDServer)) {
                params.put("constIDServer", constIDServer);
            }
            if (!TextUtils.isEmpty(constID_JS)) {
                params.put("constID_js", constID_JS);
            }
            params.put("isSaaS", false);
        }

        return params;
    }

    /**
     * A single extra flag passed to CaptchaDialog.initCaptcha alongside the parameters.
     */
    public HashMap<String, String> buildCaptchaExtras() {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("PRIVATE_CLEAR_TOKEN", "true");
        return extras;
    }

    /**
     * Builds a new dialog on each send tap; the code request is posted only from inside the
     * listener after a successful check, so closing the dialog sends nothing.
     */
    public void showCaptchaDialog() {
        final CaptchaDialog dialog = new CaptchaDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.setCaptchaListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, final DXCaptchaEvent event, Map map) {
                LogUtils.logError("dxCaptchaEvent:" + event);
                LogUtils.logError("Map:" + map);
                // The token is logged for every event; a map without one logs null.
                LogUtils.logError("Map:" + (map != null ? map.get("token") : null));
                // Only DXCAPTCHA_SUCCESS leads to a request; every other event is logged and
                // ignored.
                switch (event) {
                    case DXCAPTCHA_SUCCESS:  //验证通过
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.check_success));
                        dialog.dismiss();
                        // Reads the phone field at the moment the captcha passes, so an edit made
                        // while the dialog was open is what gets sent.
                        String phone = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                        HttpUtil httpUtil = new HttpUtil(activity);
                        // Same endpoint as the captcha-free path but with the captcha token as a
                        // second parameter; the reply arrives at onSuccess or error, which start
                        // the countdown or show the message.
                        httpUtil.setUrl("/mobile.send.code.do")
                                .setParamNames("mobile", "token")
                                .setParamValues(phone, map.get("token").toString())
                                .post(SettingLoginPasswordActivity.this);
                        break;

                    default:
                        break;

                }
            }
        });
        // The dialog is set up with the current ServerConfig app id and index before it is shown.
        dialog.initCaptcha(ServerConfig.getCurrentConfig().appId, buildCaptchaParams(), buildCaptchaExtras(), ServerConfig.configIndex);

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * 提交信息
     */
    private void submitPasswordChange() {
        // The progress dialog stays up until onSuccess or error dismisses it.
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(activity);
        // Sends the phone without the display spaces, plus the trimmed code and first password;
        // the confirmation field is not sent.
        httpUtil.setUrl("/user.password.modify")
                .setParamNames("mobile", "code", "password")
                .setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""),
                        binding.codeEdit.getText().toString().trim(),
                        binding.passwordEdit.getText().toString().trim()
                ).post(this);
    }

    /**
     * 查看|隐藏密码
     */
    private void togglePasswordVisibility(EditText passwordEdit, ImageView imageView) {
        // Any method other than the HideReturns instance, including the masked default, counts as
        // hidden, so the first tap always reveals the password.
        if (!passwordEdit.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
            // 密码可见的状态
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.pwd_show_open_icon);
        } else {
            // 密码不可见的状态
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.pwd_show_close_icon);
        }
        // 将光标设置在文本末尾
        passwordEdit.setSelection(passwordEdit.getText().toString().length());
    }
}
