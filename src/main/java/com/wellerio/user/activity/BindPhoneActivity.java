/*
 * Binds a phone number through the "/oauth.bind.mobile.do" endpoint, sending the open id, access
 * token and tag type that arrived in the launching intent. The user enters a phone number and an
 * SMS code. The code is requested directly, or through a captcha dialog when the remote config
 * switches that on. A successful bind stores the returned login data and token, loads user info,
 * and then opens the main screen. The send button's countdown runs on a Handler that re-reads an
 * end time kept in preferences under "SEND_TIME". The submit button's look is recomputed from the
 * phone, the code and the agreement flag after each edit or toggle.
 */
package com.wellerio.user.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.google.gson.Gson;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.MyTextWatcher;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.mode.LoginMode;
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
import com.wellerio.user.databinding.ActivityBindPhoneBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机
 */
@Route(path = "/user/bindPhoneActivity")
public class BindPhoneActivity extends BaseActivity<EmptyViewModel> implements MyHttpCallBack, View.OnClickListener {

    private ActivityBindPhoneBinding binding;
    /**
     * Seconds left before another code may be requested; startCountDown works it out again from
     * the stored end time, and it is also used as the message code for the next tick.
     */
    private int countDown = 0;
    /**
     * Taken from the intent extras and forwarded unchanged by bindPhone; it is null if the extra
     * is absent.
     */
    private String tagType;
    private String openId;
    private String accessToken;
    /**
     * Re-entry guard for the phone watcher, because its own setText call fires the watcher again.
     */
    private boolean isFormatting = false;
    /**
     * Each delayed message lands in handleTimerMessage, and that method schedules the following
     * tick.
     */
    private Handler timerHandler = new Handler(this::handleTimerMessage);
    /**
     * Toggled by agreeBtn and required before a bind is sent.
     */
    private boolean agreed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        tagType = getIntent().getStringExtra("tag_type");
        openId =getIntent().getStringExtra("open_id");
        accessToken =getIntent().getStringExtra("access_token");
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence editable, int i, int i1, int i2) {
                // Spaces are stripped so that validation and reformatting see digits only.
                String strPhone = editable.toString().replace(" ", "");
                StringBuffer sb = new StringBuffer(strPhone);

                // 检查是否正在格式化以避免递归调用
                if (!isFormatting) {
                    isFormatting = true; // 开始格式化

                    // The later position is inserted first so that the earlier insert does not
                    // shift it: "13812345678" becomes "138 1234 5678".
                    if (sb.length() > 7) {
                        sb.insert(7, " ");
                        sb.insert(3, " ");
                    } else if (sb.length() > 3) {
                        sb.insert(3, " ");
                    }

                    binding.phoneEdit.setText(sb);
                    // The cursor goes to the end because the text was replaced.
                    binding.phoneEdit.setSelection(sb.length());
                } else {
                    isFormatting = false;
                }

                // The stripped text is checked, so a field holding only spaces hides the delete
                // button.
                if (strPhone.length() != 0) {
                    binding.phoneDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneDelete.setVisibility(View.GONE);
                }
                // This only sets the submit button's look; the login click validates everything
                // again on its own.
                boolean flag = ValidatorUtils.isMobile(strPhone) && ValidatorUtils.isVerifyCode(binding.codeEdit.getText().toString().trim())&&agreed;
                setSubmitBackground(flag);
            }
        });
        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence editable, int i, int i1, int i2) {
                if (editable.length() != 0) {
                    binding.codeDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.codeDelete.setVisibility(View.GONE);
                }
                // The phone is read with its display spaces removed so that isMobile sees plain
                // digits.
                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                boolean flag = ValidatorUtils.isMobile(phone)&&ValidatorUtils.isVerifyCode(editable.toString().trim()) && agreed;
                setSubmitBackground(flag);
            }
        });
        binding.send.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.phoneDelete.setOnClickListener(this);
        binding.codeDelete.setOnClickListener(this);
        binding.agreeBtn.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.serviceInfo.setOnClickListener(this);
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so that none touches the views after the screen is gone.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 点击函数
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (view.equals(binding.send)) {
            // Nothing is sent if the phone is invalid or the remote settings are not loaded. A
            // captcha status of "1" routes the request through showCaptchaDialog, which sends the
            // code together with the captcha token.
            if (checkPhone()) {
                ConfigModel model = BaseApplication.getInstance().getSettingInfo();
                if (model == null || model.getData() == null) {
                    return;
                }
                if ("1".equals(model.getData().getConfig().getDingxiang_captcha().getStatus()))
                    showCaptchaDialog();
                else {
                    String strPhone = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                    HttpUtil httpUtil = new HttpUtil(activity).setUrl("/mobile.send.code.do").setParamNames("mobile").setParamValues(strPhone);
                    httpUtil.post(BindPhoneActivity.this);
                }
            }
        } else if (view.equals(binding.login)) {
            //登录
            if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                // Checks run in order (phone, code, agreement), and the first failure stops the
                // bind. The two field checks also move focus to the field at fault.
                focusEditText(binding.phoneEdit);
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_right_phone));
                return;
            }
            if ("".equals(binding.codeEdit.getText().toString().trim()) || !ValidatorUtils.isVerifyCode(binding.codeEdit.getText().toString().trim())) {
                focusEditText(binding.codeEdit);
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_right_phone_code));
                return;
            }
            if (!agreed){
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_agree_useragreement));
                return;
            }
            bindPhone();
        } else if (view.equals(binding.phoneDelete)) {
            // Clearing the text fires that field's watcher, which hides the delete button and
            // refreshes the submit look.
            binding.phoneEdit.setText("");
        } else if (view.equals(binding.codeDelete)) {
            binding.codeEdit.setText("");
        } else if (view.equals(binding.agreeBtn)) {
            if (agreed) {
                agreed = false;
                binding.agreeBtn.setImageResource(R.mipmap.unselected_icon);
            } else {
                agreed = true;
                binding.agreeBtn.setImageResource(R.mipmap.selected_icon);
            }
            // The text watchers do not fire on a toggle, so the submit look is recomputed here
            // with the new flag.
            String phone = binding.phoneEdit.getText().toString().replace(" ", "");
            String code = binding.codeEdit.getText().toString().trim();
            boolean flag = ValidatorUtils.isMobile(phone)&&ValidatorUtils.isVerifyCode(code)&&agreed;
            setSubmitBackground(flag);
        } else if (view.equals(binding.serviceInfo)) {
            // The privacy and user agreement links read the cached config JSON. If nothing is
            // stored, Gson yields null and the click does nothing; both links open the same web
            // route with the chosen URL.
            String value = SpUtil.getString("CONFIG_INFO");
            ConfigModel model = new Gson().fromJson(value, ConfigModel.class);
            if (model == null || model.getData() == null) {
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("URI_NEW", model.getData().getProtocol().getPrivacy_url());
            ARouterUtil.starActivity("/core/webActivity", param);
        } else if (view.equals(binding.userAgreement)) {
            String value = SpUtil.getString("CONFIG_INFO");
            ConfigModel model = new Gson().fromJson(value, ConfigModel.class);
            if (model == null || model.getData() == null) {
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("URI_NEW", model.getData().getProtocol().getUser_url());
            ARouterUtil.starActivity("/core/webActivity", param);
        }
    }


    /**
     * 焦点编辑文本
     *
     * @param editText 编辑文本
     */
    private void focusEditText(EditText editText) {
        // Focusable in touch mode is set as well, so that requestFocus can take effect on a touch
        // device.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public void onSuccess(String response, String url) {
        // The bind and send-code requests share this callback, so the response is routed by its
        // URL.
        if (url.equals("/oauth.bind.mobile.do")) {
            LoginMode loginMode = GsonUtil.parseJson(response, LoginMode.class);
            if (loginMode != null) {
                // Login state is kept both in memory and in preferences, with the token saved
                // under "authorization".
                BaseApplication.getInstance().setLoginMode(loginMode);
                BaseApplication.getInstance().setLogin(true);
                SpUtil.putString("LOGIN_MODE", response);
                SpUtil.putString("USER_ID", loginMode.getData().getUser().getMember_id() + "");
                SpUtil.putString("authorization", loginMode.getData().getToken());
                // The progress dialog from bindPhone stays up until this second request finishes.
                // If the user info fails to parse, the dialog closes and the screen stays open.
                HttpUtil httpUtil = new HttpUtil(activity).setUrl("/user.info.get");
                httpUtil.get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String url) {
                        dismissCustomDialog();
                        UserInfoMode userInfoMode = GsonUtil.parseJson(response, UserInfoMode.class);
                        if (userInfoMode != null && userInfoMode.getData() != null) {
                            SpUtil.putString("USER_INFO", response);
                            ARouterUtil.starActivity("/app/mainActivity");
                            finish();
                        }
                    }

                    @Override
                    public void error(String response, String url) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, response);
                    }
                });
            } else {
                // An unparsable bind response only closes the dialog.
                dismissCustomDialog();
            }
        } else if (url.equals("/mobile.send.code.do")) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.send_success));
            // The end time is saved in epoch seconds, now + 60: at now = 1000 it is stored as
            // 1060, and startCountDown then shows 60.
            SpUtil.putLong("SEND_TIME", (System.currentTimeMillis() / 1000) + 60);
            startCountDown(SpUtil.getLong("SEND_TIME"));
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(long save_sendtime) {

        // -1 is the "no countdown" marker written when the count runs out. This test reads
        // preferences, not the parameter.
        if (SpUtil.getLong("SEND_TIME") != -1) {
            binding.send.setClickable(false);
            // Remaining = end − now, e.g. 1060 − 1001 = 59. Each tick works it out again from the
            // clock instead of decrementing it.
            countDown = (int) (save_sendtime - (int) (System.currentTimeMillis() / 1000));
            binding.send.setText(countDown + StringUtil.getString(activity, R.string.second));
            binding.send.setBackgroundResource(R.color.transparent);
            // The remaining count rides as the message's what, and handleTimerMessage reads it one
            // second later.
            timerHandler.sendEmptyMessageDelayed(countDown, 1000);
            binding.send.setTextColor(ContextCompat.getColor(activity, R.color.black_99));
        }
    }

    @Override
    public void error(String response, String url) {
        // Shared failure path for both requests: the dialog closes and the server's text is shown.
        dismissCustomDialog();
        ToastUtils.showLongToast(activity, response);
    }

    /**
     * 检查电话
     *
     */
    private boolean checkPhone() {
        // The same phone rule as the login check; it returns false after focusing the field and
        // showing a toast.
        if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
            focusEditText(binding.phoneEdit);
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_right_phone));
            return false;
        }
        return true;
    }

    /**
     * 处理计时器消息
     *
     * @param msg 消息
     * @return boolean
     */
    private boolean handleTimerMessage(Message msg) {
        try {
            // A tick scheduled with 0 or less ends the countdown. It re-enables the button,
            // restores its style and resets the stored end time to -1.
            if (msg.what <= 0) {
                binding.send.setClickable(true);
                binding.send.setText(StringUtil.getString(activity, R.string.regain));
                binding.send.setBackgroundResource(R.drawable.shape_yellow_bg_r64);
                binding.send.setTextColor(ResUtil.getColor(R.color.text_red));
                SpUtil.putLong("SEND_TIME", -1L);
                return false;
            }
            SpUtil.putLong("SEND_TIME", SpUtil.getLong("SEND_TIME"));
            // For a positive count, the next tick is computed from the stored end time.
            startCountDown(SpUtil.getLong("SEND_TIME"));
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Changes only the background; the login click does not depend on it.
     */
    private void setSubmitBackground(boolean loginFlag) {
        LogUtils.logError("setEditEnable:" + loginFlag);
        if (loginFlag) {
            binding.login.setBackgroundResource(R.drawable.shape_red_bg2_r40);
        } else {
            binding.login.setBackgroundResource(R.drawable.shape_red_bg1_r40);
        }
    }

    /**
     * 绑定手机
     */
    private void bindPhone() {
        // The dialog stays shown until onSuccess or error closes it.
        showCustomDialog();
        // The phone is sent without spaces; tagType, openId and accessToken go as received and may
        // be null.
        HttpUtil httpUtil = new HttpUtil(activity).setUrl("/oauth.bind.mobile.do")
                .setParamNames("mobile", "code", "tag_type", "open_id", "access_token")
                .setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""), binding.codeEdit.getText().toString().trim(), tagType, openId, accessToken);
        httpUtil.post(this);
    }

    /**
     * Builds the captcha options with language "cn" and empty custom style and language maps. In
     * debug builds it adds the current server config's endpoints and script URLs (only those that
     * are non-empty) and sets isSaaS to false.
     */
    public HashMap<String, Object> getCaptchaConfig() {
        HashMap<String, Object> customStyle = new HashMap<>();
        HashMap<String, Object> customLanguage = new HashMap<>();
        HashMap<String, Object> captchaConfig = new HashMap<>();
        captchaConfig.put("customLanguage", customLanguage);
        captchaConfig.put("customStyle", customStyle);
        captchaConfig.put("language", "cn");
        if (ServerConfig.debug) {
            String apiServer = ServerConfig.getCurrentConfig().baseUrl;
            String ua_js = ServerConfig.getCurrentConfig().greenseerUrl;
            String captchaJS = ServerConfig.getCurrentConfig().captchaUrl;
            String constIDServer = ServerConfig.getCurrentConfig().udidUrl;
            String constID_js = ServerConfig.getCurrentConfig().constIdUrl;
            if (!TextUtils.isEmpty(apiServer)) {
                captchaConfig.put("apiServer", apiServer);
            }
            if (!TextUtils.isEmpty(ua_js)) {
                captchaConfig.put("ua_js", ua_js);
            }
            if (!TextUtils.isEmpty(captchaJS)) {
                captchaConfig.put("captchaJS", captchaJS);
            }
            if (!TextUtils.isEmpty(constIDServer)) {
                captchaConfig.put("constIDServer", constIDServer);
            }
            if (!TextUtils.isEmpty(constID_js)) {
                captchaConfig.put("constID_js", constID_js);
            }
            captchaConfig.put("isSaaS", false);
        }
        return captchaConfig;
    }

    /**
     * Extra header map passed to the captcha dialog along with the config.
     */
    public HashMap<String, String> getCaptchaHeaders() {
        HashMap<String, String> captchaHeaders = new HashMap<>();
        captchaHeaders.put("PRIVATE_CLEAR_TOKEN", "true");
        return captchaHeaders;
    }

    /**
     * Only the captcha success event does anything: the dialog closes and the code request goes
     * out with the token from the event map. Every other event is ignored.
     */
    public void showCaptchaDialog() {
        final CaptchaDialog dialog = new CaptchaDialog(this);
        dialog.initCaptcha(ServerConfig.getCurrentConfig().appId, getCaptchaConfig(), getCaptchaHeaders(), ServerConfig.configIndex);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        dialog.setCaptchaListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, final Map map) {
                LogUtils.logError("dxCaptchaEvent:" + dxCaptchaEvent);
                LogUtils.logError("Map:" + map);
                LogUtils.logError("Map:" + (map != null ? map.get("token") : null));


                switch (dxCaptchaEvent) {

                    case DXCAPTCHA_SUCCESS:
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.check_success));
                        dialog.dismiss();

                        String strPhone = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                        HttpUtil httpUtil = new HttpUtil(activity).setUrl("/mobile.send.code.do")
                                .setParamNames("mobile", "token")
                                .setParamValues(strPhone, map.get("token").toString());
                        httpUtil.post(BindPhoneActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
        // Shows the dialog only if it is not already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }
}
