/*
 * Phone-number and SMS-code login screen. As the user types, the phone field is reformatted, and
 * the phone field, the code field and an agreement toggle together decide how the login button
 * looks. Tapping send validates the number, then either opens a captcha dialog, whose token goes
 * with the code request, or requests the code directly. A successful code request stores a
 * deadline in preferences, and a Handler counts down from it once per second. Login posts the
 * number and code, stores the returned session, and fetches user info before opening the main
 * screen; a WeChat authorization request is offered as an alternative.
 */
package com.wellerio.user.activity;

import android.content.DialogInterface;
import android.graphics.Paint;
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
import com.wellerio.lib.util.WXUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityLoginByCodeBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered with ARouter under this path. It acts as the click listener for most controls and as
 * the HTTP callback for the login and code requests, branching on the request path.
 */
@Route(path = "/user/LoginByCodeActivity")
public class LoginByCodeActivity extends BaseActivity<EmptyViewModel> implements MyHttpCallBack, View.OnClickListener {


    private ActivityLoginByCodeBinding binding;
    /**
     * Seconds left on the resend countdown. It is recomputed from the stored deadline on each
     * tick, and each tick message carries it as its code.
     */
    private int countdownSeconds = 0;
    /**
     * Re-entry guard. It is set before the watcher rewrites the phone field, so the nested
     * text-change event that the rewrite fires only clears it instead of formatting again.
     */
    private boolean textFormatting = false;
    /**
     * Set in onCreate; wxLogin skips the request while it is null.
     */
    private IWXAPI wxApi;
    /**
     * Starts false, so login is refused until the user ticks the agreement.
     */
    private boolean agreedToTerms = false;

    /**
     * Ticks the resend countdown. A message's what holds the seconds left when it was posted. A
     * positive value re-runs startCountdown from the stored deadline; zero or less restores the
     * button and writes -1 as the no-countdown marker. Example: with the deadline at now+60, the
     * first message carries 60, the next tick recomputes 59, and so on down to 0.
     */
    private Handler handler = new Handler((Message msg) -> {
        try {
            if (msg.what <= 0) {
                binding.sendButton.setClickable(true);
                binding.sendButton.setText(StringUtil.getString(activity, R.string.regain));
                binding.sendButton.setBackgroundResource(R.drawable.shape_yellow_bg_r64);
                binding.sendButton.setTextColor(ResUtil.getColor(R.color.text_red));
                SpUtil.putLong("SEND_TIME", -1);
            } else {
                SpUtil.putLong("SEND_TIME", SpUtil.getLong("SEND_TIME"));
                startCountdown(SpUtil.getLong("SEND_TIME"));
            }

        } catch (Exception e) {

        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    });

    /**
     * Only the drawable changes; the button stays clickable either way, which is why onClick
     * repeats the validation.
     */
    private void setLoginButtonBackground(boolean isEdit) {
        LogUtils.logError("setEditEnable:" + isEdit);
        if (isEdit) {
            binding.loginButton.setBackgroundResource(R.drawable.shape_red_bg2_r40);
        } else {
            binding.loginButton.setBackgroundResource(R.drawable.shape_red_bg1_r40);
        }
    }

    /**
     * The field shows the number grouped with spaces, so spaces are stripped before the check. On
     * failure it focuses the field and shows a toast, so callers only branch on the result.
     */
    private boolean isPhoneValid() {
        if (!"".equals(binding.phoneEdit.getText().toString().trim()) && ValidatorUtils.isPhoneNumber(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
            return true;
        } else {
            focusEditText(binding.phoneEdit);
            ToastUtils.showLongToast(
                    activity,
                    StringUtil.getString(activity, R.string.please_input_right_phone)
            );
            return false;
        }
    }

    /**
     * Both focusable flags are set first because requestFocus does nothing on a view that cannot
     * take focus.
     */
    private void focusEditText(EditText editText) {
        editText.setFocusable(true); // 设置EditText可获取焦点
        editText.setFocusableInTouchMode(true); // 设置EditText可获取焦点
        editText.requestFocus(); // 获取焦点
    }

    /**
     * Shows the progress dialog that onSuccess or error dismisses later. The number is sent
     * without its display spaces.
     */
    private void login() {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/login.do")
                .setParamNames(
                        "mobile",
                        "code"
                )
                .setParamValues(
                        binding.phoneEdit.getText().toString().trim().replace(" ", ""),
                        binding.codeEdit.getText().toString().trim()
                )
                .post(this);
    }

    private void onWxLoginClick(View view) {
        wxLogin();
    }

    /**
     * Does nothing while the stored deadline is -1. Remaining seconds are the deadline minus the
     * current epoch seconds; for example, a deadline of 1060 at time 1000 gives 60. That value is
     * shown, the button is disabled and greyed, and a message carrying it is posted one second
     * later.
     */
    private void startCountdown(long time) {
        if (SpUtil.getLong("SEND_TIME") != -1) {
            binding.sendButton.setClickable(false);
            countdownSeconds = (int) (time - (int) (System.currentTimeMillis() / 1000));
            binding.sendButton.setText(countdownSeconds + StringUtil.getString(activity, R.string.second));
            binding.sendButton.setBackgroundResource(R.color.transparent);
            handler.sendEmptyMessageDelayed(countdownSeconds, 1000);
            binding.sendButton.setTextColor(ContextCompat.getColor(activity, R.color.black_99));
        }
    }

    /**
     * Configured with the app id and config index of the current server settings plus the two maps
     * built below. On a success event the dialog closes and the code request is sent with the
     * captcha token; every other event is only logged.
     */
    public void showCaptchaDialog() {
        CaptchaDialog dialog = new CaptchaDialog(this);
        dialog.initCaptcha(ServerConfig.getCurrentConfig().appId,
                getCaptchaConfig(),
                getCaptchaExtras(),
                ServerConfig.configIndex);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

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
                        ToastUtils.showLongToast(
                                activity,
                                StringUtil.getString(activity, R.string.check_success)
                        );
                        dialog.dismiss();
                        // The number is re-read at the moment of success, with spaces removed, so
                        // edits made while the dialog was open are included.
                        String mobile = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                        new HttpUtil(activity)
                                .setUrl("/mobile.send.code.do")
                                .setParamNames(
                                        "mobile",
                                        "token"
                                )
                                .setParamValues(
                                        mobile,
                                        map.get("token").toString()
                                )
                                .post(LoginByCodeActivity.this);
                        break;
                    default:
                        break;
                }
            }

        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Asks the WeChat app for user-info authorization with a fixed scope and state; no result is
     * handled in this class.
     */
    public void wxLogin() {
        if (wxApi != null) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            wxApi.sendReq(req);
        }
    }

    /**
     * Binds the layout and attaches watchers that keep the phone format, the clear buttons and the
     * login button look in sync. All other clicks are routed to onClick.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused field stays above the keyboard, rather than
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_by_code);
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formatting works on the digits with spaces stripped, so existing separators
                // never shift the insert positions.
                String content = s.toString().replace(" ", "");
                StringBuffer stringBuffer = new StringBuffer(content);
                // 检查是否已经格式化过，避免递归调用
                if (!textFormatting) {
                    textFormatting = true;
                    // 在第3位和第7位后插入空格分隔号码
                    if (stringBuffer.length() > 7) {
                        // Inserting at 7 before 3 keeps index 7 valid: 12345678901 becomes 1234567
                        // 8901, then 123 4567 8901.
                        stringBuffer.insert(7, " ");
                        stringBuffer.insert(3, " ");
                    } else if (stringBuffer.length() > 3) {
                        // Four to seven digits get a single space; for example, 12345 becomes 123
                        // 45.
                        stringBuffer.insert(3, " ");
                    }
                    // setText fires this watcher again, and the flag set above makes that nested
                    // call only reset the flag. The cursor is then moved to the end, since setText
                    // would otherwise leave it at the start.
                    binding.phoneEdit.setText(stringBuffer);
                    binding.phoneEdit.setSelection(stringBuffer.length());
                } else {
                    textFormatting = false;
                }
                // The clear button shows whenever the field holds any non-space character.
                if (content.length() != 0) {
                    binding.phoneClearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneClearButton.setVisibility(View.GONE);
                }
                // True only when the number, the code and the agreement all pass. Written as a
                // negated OR, it is the same condition the code watcher and the agreement toggle
                // use.
                setLoginButtonBackground(
                        !ValidatorUtils.isPhoneNumber(content) ||
                                !ValidatorUtils.isVerifyCode(binding.codeEdit.getText().toString().trim())
                                ||
                                !agreedToTerms
                                ? false : true
                );
            }
        });

        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    binding.codeClearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.codeClearButton.setVisibility(View.GONE);
                }
                // Spaces are removed but the text is not trimmed, matching how the phone watcher
                // tests the number.
                String s1 = binding.phoneEdit.getText().toString().replace(" ", "");
                setLoginButtonBackground(
                        ValidatorUtils.isPhoneNumber(s1) &&
                                ValidatorUtils.isVerifyCode(s.toString().trim())
                                &&
                                agreedToTerms
                                ? true : false
                );
            }
        });

        // The WeChat row has its own listener; every other control below goes through onClick.
        wxApi = WXUtil.initApi(activity);
        binding.weChatLoginLayout.setOnClickListener(this::onWxLoginClick);
        binding.sendButton.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.phoneClearButton.setOnClickListener(this);
        binding.codeClearButton.setOnClickListener(this);
        binding.agreeButton.setOnClickListener(this);
        binding.userAgreementText.setOnClickListener(this);
        binding.serviceInfoText.setOnClickListener(this);
        binding.loginByPasswordButton.setOnClickListener(this);

        // Underlines the password-login link and turns on anti-aliasing for its text.
        binding.loginByPasswordButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.loginByPasswordButton.getPaint().setAntiAlias(true);
    }

    /**
     * Login results start the session; code-send results start the countdown. For login, the
     * progress dialog stays up across the follow-up user-info request.
     */
    @Override
    public void onSuccess(String data, String url) {
        if (url.equals("/login.do")) {
            // If parsing yields null, the dialog is dismissed and nothing else happens.
            LoginMode loginMode = GsonUtil.parseJson(data, LoginMode.class);
            if (loginMode != null) {
                // Session state goes to the application object and to preferences; the raw JSON,
                // the member id and the token are stored under separate keys.
                BaseApplication.getInstance().setLoginMode(loginMode);
                BaseApplication.getInstance().setLogin(true);
                SpUtil.putString("LOGIN_MODE", data);
                SpUtil.putString("USER_ID", loginMode.getData().getUser().getMember_id() + "");
                SpUtil.putString("authorization", loginMode.getData().getToken());
                // User info must load before navigation. Only when it parses with data is it
                // cached and the main screen opened, and this screen is finished so that back does
                // not return to it.
                new HttpUtil(activity)
                        .setUrl("/user.info.get")
                        .get(new MyHttpCallBack() {
                            @Override
                            public void onSuccess(String data, String url) {
                                dismissCustomDialog();
                                UserInfoMode userInfoMode = GsonUtil.parseJson(data, UserInfoMode.class);
                                if (userInfoMode != null && userInfoMode.getData() != null) {
                                    SpUtil.putString("USER_INFO", data);
                                    ARouterUtil.starActivity("/app/mainActivity");
                                    finish();
                                }
                            }

                            @Override
                            public void error(String error, String url) {
                                dismissCustomDialog();
                                ToastUtils.showLongToast(
                                        activity,
                                        error
                                );
                            }
                        });
            } else {
                dismissCustomDialog();
            }
        } else if (url.equals("/mobile.send.code.do")) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.send_success));
            // The deadline is 60 seconds past now in epoch seconds. It is persisted so
            // startCountdown and the Handler can recompute the remaining time from it.
            SpUtil.putLong("SEND_TIME", (System.currentTimeMillis() / 1000) + 60);
            startCountdown(SpUtil.getLong("SEND_TIME"));
        }
    }

    @Override
    public void error(String error, String url) {
        // Shared by login and code-send failures, so it also dismisses when the code request
        // showed no dialog.
        dismissCustomDialog();
        ToastUtils.showLongToast(
                activity,
                error
        );
    }

    @Override
    public void onClick(View view) {
        // Controls are matched by view identity. The send button does nothing when the settings on
        // the application object are missing. A captcha status of "1" requires the captcha first;
        // otherwise the code is requested with the number only.
        if (view.equals(binding.sendButton)) {
            if (isPhoneValid()) {
                ConfigModel configModel = BaseApplication.getInstance().getSettingInfo();
                if (configModel != null && configModel.getData() != null) {
                    if ("1".equals(configModel.getData().getConfig().getDingxiang_captcha().getStatus())) {
                        showCaptchaDialog();
                    } else {
                        String mobile = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                        new HttpUtil(activity)
                                .setUrl("/mobile.send.code.do")
                                .setParamNames(
                                        "mobile"
                                )
                                .setParamValues(
                                        mobile
                                )
                                .post(this);
                    }
                }
            }
        } else if (view.equals(binding.loginButton)) {
            // Checks run in order (phone, code, agreement) and stop at the first failure with a
            // toast, so each tap shows at most one message.
            if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isPhoneNumber(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                focusEditText(binding.phoneEdit);
                ToastUtils.showLongToast(
                        activity,
                        StringUtil.getString(activity, R.string.please_input_right_phone)
                );
            } else if ("".equals(binding.codeEdit.getText().toString().trim()) || !ValidatorUtils.isVerifyCode(binding.codeEdit.getText().toString().trim())) {
                focusEditText(binding.codeEdit);
                ToastUtils.showLongToast(
                        activity,
                        StringUtil.getString(activity, R.string.please_input_right_phone_code)
                );
            } else if (agreedToTerms == false) {
                ToastUtils.showLongToast(
                        activity,
                        StringUtil.getString(activity, R.string.please_agree_useragreement)
                );
            } else {
                login();
            }
        } else if (view.equals(binding.phoneClearButton)) {
            // Clearing goes through setText, so the watchers also hide the clear button and update
            // the login button.
            binding.phoneEdit.setText("");
        } else if (view.equals(binding.codeClearButton)) {
            binding.codeEdit.setText("");
        } else if (view.equals(binding.agreeButton)) {
            // Flips the agreement, swaps its icon and re-evaluates the login button with the same
            // rule as the watchers.
            if (agreedToTerms == true) {
                agreedToTerms = false;
                binding.agreeButton.setImageResource(R.mipmap.unselected_icon);
            } else {
                agreedToTerms = true;
                binding.agreeButton.setImageResource(R.mipmap.selected_icon);
            }
            String s1 = binding.phoneEdit.getText().toString().replace(" ", "");
            String s2 = binding.codeEdit.getText().toString().trim();
            setLoginButtonBackground(
                    ValidatorUtils.isPhoneNumber(s1) &&
                            ValidatorUtils.isVerifyCode(s2) && agreedToTerms ? true : false
            );
        } else if (view.equals(binding.serviceInfoText)) {
            // Links come from the settings JSON cached under CONFIG_INFO, not from the application
            // object used for the captcha check. If that JSON is missing or has no data, the tap
            // does nothing. This branch passes the privacy URL under URI_NEW; the next branch
            // passes the user agreement URL.
            String configInfo = SpUtil.getString("CONFIG_INFO");
            ConfigModel configModel = new Gson().fromJson(configInfo, ConfigModel.class);
            if (configModel != null && configModel.getData() != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("URI_NEW", configModel.getData().getProtocol().getPrivacy_url());
                ARouterUtil.starActivity("/core/webActivity", map);
            }
        } else if (view.equals(binding.userAgreementText)) {
            String configInfo = SpUtil.getString("CONFIG_INFO");
            ConfigModel configModel = new Gson().fromJson(configInfo, ConfigModel.class);
            if (configModel != null && configModel.getData() != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("URI_NEW", configModel.getData().getProtocol().getUser_url());
                ARouterUtil.starActivity("/core/webActivity", map);
            }
        } else if (view.equals(binding.loginByPasswordButton)) {
            // Opens password login without finishing this screen.
            ARouterUtil.starActivity("/user/LoginActivity");
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so none reach the binding after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    /**
     * 获取验证的自定义配置
     */
    public HashMap<String, Object> getCaptchaConfig() {
        // Style and language overrides are left empty, so only the language code and, in debug
        // builds, the server addresses take effect.
        HashMap customMap = new HashMap();
        HashMap customLanguageMap = new HashMap();


        HashMap<String, Object> initConfig = new HashMap<String, Object>();
        initConfig.put("customLanguage", customLanguageMap);
        initConfig.put("customStyle", customMap);
        initConfig.put("language", "cn");
        // In debug mode each address from the current server config is added only when non-empty,
        // so blank ones stay out of the map, and isSaaS is set to false.
        if(ServerConfig.debug) {
            String apiServer = ServerConfig.getCurrentConfig().baseUrl;
            String ua_js = ServerConfig.getCurrentConfig().greenseerUrl;
            String captchaJS = ServerConfig.getCurrentConfig().captchaUrl;
            String constIDServer = ServerConfig.getCurrentConfig().udidUrl;
            String constID_js = ServerConfig.getCurrentConfig().constIdUrl;
            if (!TextUtils.isEmpty(apiServer)) {
                initConfig.put("apiServer", apiServer); // api接口域名
            }
            if (!TextUtils.isEmpty(ua_js)) {
                initConfig.put("ua_js", ua_js); // ua采集js地址
            }
            if (!TextUtils.isEmpty(captchaJS)) {
                initConfig.put("captchaJS", captchaJS); //验证js地址
            }
            if (!TextUtils.isEmpty(constIDServer)) {
                initConfig.put("constIDServer", constIDServer); // constID服务地址
            }
            if (!TextUtils.isEmpty(constID_js)) {
                initConfig.put("constID_js", constID_js); // constID服务js地址
            }
            initConfig.put("isSaaS", false);
        }
        return initConfig;
    }

    /**
     * 获取验证的自定义额外参数
     */
    public HashMap<String, String> getCaptchaExtras() {
        // A new map is built on each call, holding one flag with the string value true.
        HashMap<String, String> extras = new HashMap<String, String>();
        extras.put("PRIVATE_CLEAR_TOKEN", "true");
        return extras;
    }
}
