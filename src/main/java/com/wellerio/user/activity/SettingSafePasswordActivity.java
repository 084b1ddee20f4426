/*
 * Lets a user set a payment password: they enter a phone number, request an SMS code, and type the
 * new password twice before the form is posted to the server. Four text watchers re-check all four
 * fields on every edit and recolour the submit button, and onClick checks them again before
 * sending. Requesting a code goes through a slider captcha dialog when the cached app config turns
 * it on. Otherwise the code request is posted directly. A code-send success stores a deadline
 * under SEND_TIME, and startSendCode and countdownHandler then call each other once per second to
 * run the resend countdown. Both requests report back through onSuccess or error, which branch on
 * the request URL.
 */
package com.wellerio.user.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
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
import com.wellerio.user.databinding.ActivitySettingSafePasswordBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码
 */
@Route(path = "/user/settingSafepasswordActivity")
public class SettingSafePasswordActivity extends BaseActivity<EmptyViewModel> implements MyHttpCallBack, View.OnClickListener {

    /**
     * Assigned in onCreate; every listener, the handler and the request builders read views
     * through it, so none of them may run before onCreate.
     */
    private ActivitySettingSafePasswordBinding binding;
    /**
     * Re-entry flag for the phone watcher. Its own setText fires onTextChanged again, and this
     * flag makes that second call skip reformatting, which stops endless recursion.
     */
    private boolean isFormattingPhone = false;
    /**
     * Seconds left before the deadline stored under SEND_TIME, as last computed by startSendCode.
     */
    private int countdown = 0;
    /**
     * Drives the resend countdown. msg.what carries the seconds remaining when the message was
     * queued. A positive value re-enters startSendCode, which works out the time left again from
     * the clock rather than subtracting one. A value of zero or less restores the button and
     * stores -1 as the "no countdown" marker.
     */
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what <= 0) {
                    binding.sendBtn.setClickable(true);
                    binding.sendBtn.setText(StringUtil.getString(activity, R.string.regain));
                    binding.sendBtn.setBackgroundResource(R.drawable.shape_yellow_bg_r64);
                    binding.sendBtn.setTextColor(ResUtil.getColor(R.color.text_red));
                    SpUtil.putLong("SEND_TIME", -1L);
                } else {
                    SpUtil.putLong("SEND_TIME", SpUtil.getLong("SEND_TIME"));
                    startSendCode(SpUtil.getLong("SEND_TIME"));
                }
            } catch (Exception e) {

            }
            return false;
        }
    });

    /**
     * 判断手机号码是否有效
     */
    private boolean checkPhoneValid() {
        // Blank input fails first. Otherwise spaces added by the phone formatter are stripped
        // before ValidatorUtils.isMobile checks the digits.
        if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
            requestEditFocus(binding.phoneEdit);
            ToastUtils.show(activity, StringUtil.getString(activity, R.string.please_input_right_phone));
            return false;
        }

        return true;
    }

    /**
     * Switches one password field between plain and masked text and swaps the eye icon. The check
     * compares against the HideReturnsTransformationMethod singleton, so any other method,
     * including the default one, counts as hidden and the first tap shows the text.
     */
    private void showOrHidePwd(EditText editText, ImageView imageView){
        if(!editText.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())){
            //设置密码可见
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.pwd_show_open_icon);
        }else{
            //设置密码不可见
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.pwd_show_close_icon);
        }
        // Puts the cursor back at the end of the text, because changing the transformation method
        // can move it.
        editText.setSelection(editText.getText().toString().length());
    }

    private void back(View view) {
        goBack();
    }

    /**
     * Makes the field focusable in both modes before asking for focus, so focus is taken even if
     * the layout left the field non-focusable.
     */
    private void requestEditFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Shows the countdown for the given deadline, in epoch seconds, and queues the next tick. It
     * does nothing while SEND_TIME holds -1. Example: a deadline of now+60 gives countdown 60, so
     * the button reads "60" plus the seconds label, and a message with what=60 is posted one
     * second later.
     */
    private void startSendCode(long send_time) {
        if (SpUtil.getLong("SEND_TIME") != -1) {
            binding.sendBtn.setClickable(false);
            // Converts the current time to whole seconds so it matches the deadline format written
            // in onSuccess.
            countdown = (int) (send_time - (int) (System.currentTimeMillis() / 1000));
            binding.sendBtn.setText(countdown + StringUtil.getString(activity, R.string.second));
            binding.sendBtn.setBackgroundResource(R.color.transparent);
            // countdown is used as msg.what, so the handler sees 0 or less once the deadline has
            // passed and stops the cycle.
            countdownHandler.sendEmptyMessageDelayed(countdown, 1000);
            binding.sendBtn.setTextColor(ContextCompat.getColor(activity, R.color.black_99));
        }
    }

    /**
     * Only swaps the submit button's background between the two red drawables. The button stays
     * clickable either way, which is why onClick validates everything again.
     */
    private void setEditEnable(boolean isEnable) {
        LogUtils.logDebug("setEditEnable:" + isEnable);
        if (isEnable) {
            binding.loginBtn.setBackgroundResource(R.drawable.shape_red_bg2_r40);
        } else {
            binding.loginBtn.setBackgroundResource(R.drawable.shape_red_bg1_r40);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 32 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, which pans the window so the
        // focused field stays visible above the keyboard.
        getWindow().setSoftInputMode(32);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_safe_password);
        binding.titleInclude.titleText.setText(StringUtil.getString(activity, R.string.setting_pay_password));
        binding.titleInclude.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.backBtn.setOnClickListener(v -> back(v));
        try {
            // Pre-fills the phone from the cached USER_INFO JSON. A missing or malformed cache
            // falls through to the catch and leaves the field empty.
            UserInfoMode userInfoMode = GsonUtil.parseJson(SpUtil.getString("USER_INFO"), UserInfoMode.class);
            if (null != userInfoMode) {
                binding.phoneEdit.setText(userInfoMode.getData().getUser().getPhone());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Groups the phone as 3-4-4 while typing and updates the submit button. Spaces are removed
        // first, so the grouping is rebuilt from the bare digits each time.
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString().replace(" ", "");
                StringBuffer stringBuffer = new StringBuffer(phone);
                if (!isFormattingPhone) {
                    isFormattingPhone = true;
                    // The space at 7 is inserted before the one at 3, so the first insert does not
                    // shift the second position. Example: "13812345678" becomes "1381234 5678",
                    // then "138 1234 5678". Five digits, "13812", become "138 12".
                    if (stringBuffer.length() > 7) {
                        stringBuffer.insert(7, " ");
                        stringBuffer.insert(3, " ");
                    } else if (stringBuffer.length() > 3) {
                        stringBuffer.insert(3, " ");
                    }
                    // This setText triggers onTextChanged again with isFormattingPhone set to
                    // true. That nested call only resets the flag, and the outer call carries on
                    // with the visibility and validation below.
                    binding.phoneEdit.setText(stringBuffer);
                    binding.phoneEdit.setSelection(stringBuffer.length());
                } else {
                    isFormattingPhone = false;
                }
                if (phone.length()!=0){
                    binding.phoneDeleteBtn.setVisibility(View.VISIBLE);
                }else{
                    binding.phoneDeleteBtn.setVisibility(View.GONE);
                }

                String code = binding.codeEdit.getText().toString().trim();
                String pwd = binding.passwordEdit.getText().toString().trim();
                String pwd2 = binding.password2Edit.getText().toString().trim();
                // The button turns "enabled" only when the phone is a valid mobile, the code
                // passes isDigitCode, the confirmation passes isPassword and both passwords match.
                // The other three watchers apply the same rule, each using its own field's new
                // text.
                setEditEnable(ValidatorUtils.isMobile(phone) && ValidatorUtils.isDigitCode(code) && ValidatorUtils.isPassword(pwd2) && pwd2.equals(pwd));
            }
        });

        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    binding.codeDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.codeDeleteBtn.setVisibility(View.GONE);
                }

                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                String pwd = binding.passwordEdit.getText().toString().trim();
                String pwd2 = binding.password2Edit.getText().toString().trim();
                // Uses the incoming text s for the code, because this watcher fires before the
                // other fields are read.
                setEditEnable(ValidatorUtils.isMobile(phone) && ValidatorUtils.isDigitCode(s.toString().trim()) && ValidatorUtils.isPassword(pwd2) && pwd2.equals(pwd));
            }
        });

        binding.passwordEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    binding.passwordDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordDeleteBtn.setVisibility(View.GONE);
                }

                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                String pwd2 = binding.password2Edit.getText().toString().trim();
                String code = binding.codeEdit.getText().toString().trim();
                setEditEnable(ValidatorUtils.isMobile(phone) && ValidatorUtils.isDigitCode(code) && ValidatorUtils.isPassword(pwd2) && pwd2.equals(s.toString().trim()));
            }
        });
        binding.password2Edit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    binding.password2DeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.password2DeleteBtn.setVisibility(View.GONE);
                }

                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                String pwd = binding.passwordEdit.getText().toString().trim();
                String code = binding.codeEdit.getText().toString().trim();
                setEditEnable(ValidatorUtils.isMobile(phone) && ValidatorUtils.isDigitCode(code) && ValidatorUtils.isPassword(pwd) && pwd.equals(s.toString().trim()));
            }
        });

        // All tappable controls share the onClick below, which tells them apart by view identity.
        binding.sendBtn.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.phoneDeleteBtn.setOnClickListener(this);
        binding.codeDeleteBtn.setOnClickListener(this);
        binding.passwordDeleteBtn.setOnClickListener(this);
        binding.password2DeleteBtn.setOnClickListener(this);
        binding.showPwdBtn.setOnClickListener(this);
        binding.showPwd2Btn.setOnClickListener(this);
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler cannot touch the binding after the activity
        // is destroyed. The SEND_TIME deadline stays stored.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 修改支付密码
     */
    private void requestModifyPassword() {
        // Opens the progress dialog. onSuccess closes it for this URL, and error closes it for any
        // failure.
        showCustomDialog();
        // Posts the phone with its spaces stripped, plus the trimmed code and first password. Only
        // the first password field is sent; the confirmation is used only in the client-side
        // check.
        new HttpUtil(activity).setUrl("/user.pay.password.modify").setParamNames("mobile", "code", "password").setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""), binding.codeEdit.getText().toString().trim(), binding.passwordEdit.getText().toString().trim())
                .post(this);
    }

    //构造验证的headers信息
    public HashMap<String, String> buildCaptchaHeaders() {
        // Passed to CaptchaDialog.initCaptcha together with the params below.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("PRIVATE_CLEAR_TOKEN", "true");
        return headers;
    }

    /**
     * 构建验证码的自定义参数
     */
    public HashMap<String, Object> buildCaptchaParams() {
        // The style and language maps are always empty. Language is fixed to "cn".
        HashMap<String, Object> customStyle = new HashMap<>();
        HashMap<String, Object> customLanguage = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("customLanguage", customLanguage);
        params.put("customStyle", customStyle);
        params.put("language", "cn");
        // Only debug builds override the captcha endpoints and scripts from the current server
        // config. Each URL is added only if it is non-empty, so blank entries keep the SDK
        // defaults.
        if (ServerConfig.debug) {
            String apiServer = ServerConfig.getCurrentConfig().baseUrl;
            String ua_js = ServerConfig.getCurrentConfig().greenseerUrl;
            String captcha_js = ServerConfig.getCurrentConfig().captchaUrl;
            String constIDServer = ServerConfig.getCurrentConfig().udidUrl;
            String constID_js = ServerConfig.getCurrentConfig().constIdUrl;
            if(!TextUtils.isEmpty(apiServer)){
                params.put("apiServer", apiServer);
            }
            if(!TextUtils.isEmpty(ua_js)){
                params.put("ua_js", ua_js);
            }
            if(!TextUtils.isEmpty(captcha_js)){
                params.put("captchaJS", captcha_js);
            }
            if(!TextUtils.isEmpty(constIDServer)){
                params.put("constIDServer", constIDServer);
            }
            if(!TextUtils.isEmpty(constID_js)){
                params.put("constID_js", constID_js);
            }
            params.put("isSaaS", false);
        }
        return params;
    }

    /**
     * 弹出验证码，验证成功后发送验证码
     */
    public void showCaptchaDialog() {
        // Builds and shows the captcha. Only a DXCAPTCHA_SUCCESS event moves the flow on, and
        // every other event is just logged.
        CaptchaDialog dialog = new CaptchaDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.setCaptchaListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map map) {
                LogUtils.logDebug("dxCaptchaEvent:" + dxCaptchaEvent);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        ToastUtils.show(activity, StringUtil.getString(activity, R.string.check_success));
                        dialog.dismiss();
                        String phone1 = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                        // Sends the token returned by the captcha along with the phone, so the
                        // server can tie the code request to the solved captcha. The response
                        // arrives in onSuccess under the same URL as the direct request.
                        new HttpUtil(activity).setUrl("/mobile.send.code.do").setParamNames("mobile", "token").setParamValues(phone1, map.get("token").toString()).post(SettingSafePasswordActivity.this);
                        break;
                }
            }
        });
        // The config supplies both the captcha app id and the configIndex, so the dialog matches
        // the server set the app currently uses.
        dialog.initCaptcha(ServerConfig.getCurrentConfig().appId, buildCaptchaParams(), buildCaptchaHeaders(), ServerConfig.configIndex);
        // The check keeps show() from being called twice on the same dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onSuccess(String result, String url) {
        // Results are routed by request URL, so these strings must match the ones passed to
        // setUrl.
        if (url.equals("/user.pay.password.modify")) {
            dismissCustomDialog();
            UserInfoMode userInfoMode = GsonUtil.parseJson(SpUtil.getString("USER_INFO"), UserInfoMode.class);
            if (null != userInfoMode){
                 // Marks in the cached profile that a payment password now exists, so other
                 // screens reading USER_INFO see the change without a refetch. The profile is then
                 // written back and the screen closes.
                 userInfoMode.getData().getUser().setIs_paypwd(1);
             }
             SpUtil.putString("USER_INFO", GsonUtil.toJson(userInfoMode));
             finish();
        } else if (url.equals("/mobile.send.code.do")) {
            ToastUtils.show(activity, StringUtil.getString(activity, R.string.send_success));
            // The deadline is 60 seconds from now in epoch seconds. Because it is stored, the
            // countdown goes on from the stored value as long as startSendCode keeps running.
            SpUtil.putLong("SEND_TIME", System.currentTimeMillis() / 1000 + 60);
            // Starts the countdown loop that the handler keeps going.
            startSendCode(SpUtil.getLong("SEND_TIME"));
        }
    }

    @Override
    public void error(String s, String s1) {
        // Shared by both requests. Dismissing is harmless after a code send, where no progress
        // dialog was opened. The first argument is shown as the toast.
        dismissCustomDialog();
        ToastUtils.show(activity, s);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.sendBtn)) {
            // Nothing is sent when the config or its data is missing. The captcha runs only when
            // its status is "1". Otherwise the code request goes out with the phone alone and no
            // token.
            if (checkPhoneValid()) {
                ConfigModel configModel = BaseApplication.getInstance().getSettingInfo();
                if (null != configModel && null != configModel.getData()) {
                    if ("1".equals(configModel.getData().getConfig().getDingxiang_captcha().getStatus())) {
                        //需要开启验证
                        showCaptchaDialog();
                    } else {
                        String phone = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                        new HttpUtil(activity).setUrl("/mobile.send.code.do").setParamNames("mobile").setParamValues(phone).post(this);
                    }
                }
            }
        } else if (view.equals(binding.loginBtn)) {
            // Checks run in field order and stop at the first failure, focusing that field and
            // showing a toast, so the user fixes one field at a time.
            if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                requestEditFocus(binding.phoneEdit);
                ToastUtils.show(activity, StringUtil.getString(activity, R.string.please_input_right_phone));
                return;
            }
            if ("".equals(binding.codeEdit.getText().toString().trim()) || !ValidatorUtils.isDigitCode(binding.codeEdit.getText().toString().trim())) {
                requestEditFocus(binding.codeEdit);
                ToastUtils.show(activity, StringUtil.getString(activity, R.string.please_input_right_phone_code));
                return;
            }
            // Both password fields are checked with isDigitCode, while the watchers use
            // isPassword, so the toast wording about six digits follows this stricter check.
            if ("".equals(binding.passwordEdit.getText().toString().trim()) || !ValidatorUtils.isDigitCode(binding.passwordEdit.getText().toString().trim())) {
                requestEditFocus(binding.passwordEdit);
                ToastUtils.show(activity, StringUtil.getString(activity, R.string.please_input_6_password));
                return;
            }
            if ("".equals(binding.password2Edit.getText().toString().trim()) || !ValidatorUtils.isDigitCode(binding.password2Edit.getText().toString().trim())) {
                requestEditFocus(binding.password2Edit);
                ToastUtils.show(activity, StringUtil.getString(activity, R.string.please_input_6_password_again));
                return;
            }
            // On a mismatch, focus goes back to the first password field, not the confirmation.
            if (!binding.passwordEdit.getText().toString().trim().equals(binding.password2Edit.getText().toString().trim())) {
                requestEditFocus(binding.passwordEdit);
                ToastUtils.show(activity, StringUtil.getString(activity, R.string.commit_password_is_wrong));
                return;
            }
            requestModifyPassword();
        } else if (view.equals(binding.phoneDeleteBtn)) {
            // Clearing a field fires its watcher, which hides this delete button and re-evaluates
            // the submit button.
            binding.phoneEdit.setText("");
        } else if (view.equals(binding.codeDeleteBtn)) {
            binding.codeEdit.setText("");
        } else if (view.equals(binding.passwordDeleteBtn)) {
            binding.passwordEdit.setText("");
        } else if (view.equals(binding.password2DeleteBtn)) {
            binding.password2Edit.setText("");
        } else if (view.equals(binding.showPwdBtn)) {
            // Each eye icon toggles only its own field.
            showOrHidePwd(binding.passwordEdit, binding.showPwdBtn);
        } else if (view.equals(binding.showPwd2Btn)) {
            showOrHidePwd(binding.password2Edit, binding.showPwd2Btn);
        }
    }
}
