/*
 * Receives the SDK callback when the user returns from WeChat and turns it into an app-side
 * result. onCreate passes the launching intent to the SDK, which calls onResp. Mini-program
 * launches show pay success or failure, denied or cancelled auth and share show an error, and a
 * successful share shows success. A successful auth yields a code, which fetchAccessToken
 * exchanges at the oauth2 endpoint for an access token and openid. The "is_login" preference then
 * picks bindOpenId for a signed-in user or loginByOpenId otherwise. Login either opens phone
 * binding, or stores the session and fetches user info before opening the main screen.
 */
package com.wellerio.xdmall.wxapi;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.BaseViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.mode.LoginMode;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.util.WXUtil;
import com.wellerio.xdmall.R;
import com.wellerio.xdmall.app.MyApp;
import com.wellerio.xdmall.mode.WeiChatMode;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Map;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleIntent reads the SDK extras from the intent and dispatches them to onReq or onResp
        // on this handler.
        api = WXUtil.getApi(activity);
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq req) {
        LogUtils.logError("onReq : " + req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.logError(resp.errStr);
        LogUtils.logError("错误码 : " + resp.errCode);
        // Mini-program results are handled before the errCode switch, so any nonzero code here,
        // cancel included, shows pay_error.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            if (resp.errCode != 0) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.pay_error) + "!");
            } else {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.pay_success) + "!");
            }
            finish();
        } else {
            switch (resp.errCode) {
                // Denied and cancelled fall into the same branch; the response type decides
                // between the share message and the login message.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == resp.getType()) {
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.share_error));
                    } else {
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.login_error));
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    switch (resp.getType()) {
                        // The activity is not finished here; bindOpenId or loginByOpenId finishes
                        // it when their network chain completes.
                        case ConstantsAPI.COMMAND_SENDAUTH://授权回调
                            String code = ((SendAuth.Resp) resp).code;
                            LogUtils.logError("code received");

                            fetchAccessToken(code);

                            break;
                        case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.share_success));
                            finish();
                            break;
                        // Other successful response types leave the activity open.
                        default:
                            break;
                    }
                    break;
                // Any other error code closes the activity without a message.
                default:
                    finish();
                    break;
            }
        }
    }

    /**
     * These static helpers forward to the private instance methods, so the anonymous callbacks
     * pass WXEntryActivity.this in explicitly.
     */
    static void dispatchBind(WXEntryActivity activity, String tagType, String accessToken, String openId) {
        activity.bindOpenId(tagType, accessToken, openId);
    }

    static void dispatchLogin(WXEntryActivity activity, String tagType, String accessToken, String openId) {
        activity.loginByOpenId(tagType, accessToken, openId);
    }


    /**
     * 获取AccessToken
     *
     * @param code String
     */
    private void fetchAccessToken(String code) {
        // The app id and secret come from the cached config; when it is null the user sees
        // data_error and the activity stays open.
        ConfigModel configModel = ConfigModel.takeData();
        if (configModel != null) {
            // The URL is the WECHAT_API_URL manifest meta-data plus the oauth2 path; grant_type
            // authorization_code asks for the code to be swapped for a token.
            new HttpUtil(activity)
                    .setUrlWithPath(MyApp.getMetaData(activity, "WECHAT_API_URL"), "sns/oauth2/access_token")
                    .setParamNames("appid", "secret", "code", "grant_type")
                    .setParamValues(configModel.getData().getConfig().getWechat_app().getAppid(), configModel.getData().getConfig().getWechat_app().getAppsecret(), code, "authorization_code")
                    .setUseRawMessage(true)

                    .get(new MyHttpCallBack() {
                        @Override
                        public void onSuccess(String result, String extra) {
                            LogUtils.logError("jsonString received");

                            // If parsing fails, nothing happens next and the activity stays open.
                            WeiChatMode weiChatMode = GsonUtil.parseJson(result, WeiChatMode.class);
                            if (weiChatMode != null) {
                                // The stored "is_login" flag decides whether the openid is
                                // attached to the current account or used to sign in.
                                if (SpUtil.getBoolean("is_login")) { //已经登录，去绑定
                                    dispatchBind(WXEntryActivity.this, "weixin", weiChatMode.getAccess_token(), weiChatMode.getOpenid());
                                } else {    //未登录，去登录
                                    dispatchLogin(WXEntryActivity.this, "weixin", weiChatMode.getAccess_token(), weiChatMode.getOpenid());
                                }
                            }
                        }

                        @Override
                        public void error(String result, String extra) {
                            LogUtils.logError("error received");

                            // The error path parses the body and routes exactly as onSuccess does,
                            // so a body with token fields carries on either way.
                            WeiChatMode weiChatMode = GsonUtil.parseJson(result, WeiChatMode.class);
                            if (weiChatMode != null) {
                                if (SpUtil.getBoolean("is_login")) { //已经登录，去绑定
                                    dispatchBind(WXEntryActivity.this, "weixin", weiChatMode.getAccess_token(), weiChatMode.getOpenid());
                                } else {    //未登录，去登录
                                    dispatchLogin(WXEntryActivity.this, "weixin", weiChatMode.getAccess_token(), weiChatMode.getOpenid());
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
        }
    }

    /**
     * Attaches the openid to the signed-in account; success and failure both end with finish().
     */
    private void bindOpenId(String tagType, String accessToken, String openId) {
        new HttpUtil(activity)
                .setUrl("/oauth.user.binding")
                .setParamNames("tag_type", "access_token", "open_id")
                .setParamValues(tagType, accessToken, openId)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String jsonString, String result) {
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.bind_success) + "！");
                        UserInfoMode userInfoMode = UserInfoMode.takeData();
                        // Sets and saves the needRefresh flag on the cached user info.
                        userInfoMode.setNeedRefresh(true);
                        UserInfoMode.saveData(userInfoMode);
                        finish();
                    }

                    @Override
                    public void error(String result, String extra) {
                        // The server's result text is shown to the user as is.
                        ToastUtils.showLongToast(activity, result);
                        finish();
                    }
                });
    }

    /**
     * Signs in with the openid; the session is stored only when the server reports that a phone
     * number is already bound.
     */
    private void loginByOpenId(String tagType, String accessToken, String openId) {
        new HttpUtil(activity)
                .setUrl("/login.oauth.do")
                .setParamNames("tag_type", "access_token", "open_id")
                .setParamValues(tagType, accessToken, openId)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String jsonString, String result) {
                        LoginMode loginMode = GsonUtil.parseJson(jsonString, LoginMode.class);
                        if (loginMode != null && loginMode.getData() != null) {
                            // A bind_status of 0 opens the phone binding screen and passes along
                            // the same three values, so that screen can finish the sign-in.
                            if (loginMode.getData().getBind_status() == 0) { //未绑定手机号
                                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.unbind_phone));
                                Map<String, Object> params = ARouterUtil.getMap();
                                params.put("tag_type", tagType);
                                params.put("access_token", accessToken);
                                params.put("open_id", openId);
                                ARouterUtil.starActivity("/user/bindPhoneActivity", params);
                                finish();
                            } else {
                                // Session state is kept in memory and in preferences: LOGIN_MODE
                                // holds the raw JSON, USER_ID the member id and authorization the
                                // token. This happens before the user info request below.
                                BaseApplication.getInstance().setLoginMode(loginMode);
                                BaseApplication.getInstance().setLogin(true);
                                SpUtil.putString("LOGIN_MODE", jsonString);
                                // Concatenating with "" turns the member id into a string,
                                // whatever its numeric type.
                                SpUtil.putString("USER_ID", "" + loginMode.getData().getUser().getMember_id());
                                SpUtil.putString("authorization", loginMode.getData().getToken());

                                // On success USER_INFO is stored and the main screen opens; on
                                // error the toast shows and this activity stays open.
                                new HttpUtil(WXEntryActivity.this.activity)
                                        .setUrl("/user.info.get")
                                        .get(new MyHttpCallBack() {
                                            @Override
                                            public void onSuccess(String jsonString, String rawMessage) {
                                                dismissCustomDialog();
                                                UserInfoMode userInfoMode = GsonUtil.parseJson(jsonString, UserInfoMode.class);
                                                // When parsing fails, only the dialog is dismissed
                                                // and the activity remains.
                                                if (userInfoMode != null && userInfoMode.getData() != null) {
                                                    SpUtil.putString("USER_INFO", jsonString);
                                                    ARouterUtil.starActivity("/app/mainActivity");
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void error(String result, String extra) {
                                                dismissCustomDialog();
                                                ToastUtils.showLongToast(WXEntryActivity.this.activity, result);
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void error(String result, String extra) {
                        ToastUtils.showLongToast(WXEntryActivity.this.activity, result);
                        finish();
                    }
                });
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns no view model.
        return null;
    }
}
