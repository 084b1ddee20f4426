/*
 * Runs the settings screen: it shows the stored user profile and app version, and lets the user
 * change the avatar and nickname, bind or unbind WeChat, open policy pages, check for updates and
 * log out. The avatar path is a chain of callbacks: checkPermissionAndPick, then the picker, then
 * MyResultCallBack, which sets imagePath and calls uploadAvatarFile; the OssUtil listener then
 * fetches upload credentials if needed, uploads, and hands the URL to updateAvatar. The fields
 * imagePath, userInfo, versionMode and updateDialog carry state between these callbacks. Request
 * code 1024 is shared by the picker permissions and the nickname screen, and results this class
 * doesn't claim go to the update dialog.
 */
package com.wellerio.user.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.manager.AppManager;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.mode.VersionMode;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.MD5Util;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.dialog.UpdateDialog;
import com.wellerio.iu.mode.UpLoadInfoMode;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.lib.alioss.OssUtil;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.GlideEngine;
import com.wellerio.lib.image.ImageLoadUtil;
import com.wellerio.lib.util.WXUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivitySetUpBinding;
import com.obriren.core.aidl.Message;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置
 */
@Route(path = "/user/setUpActivity")
public class SetUpActivity extends BaseActivity<EmptyViewModel> {

    /**
     * Assigned in onCreate; if inflation throws, the activity finishes and returns before
     * initView, so nothing else touches a null binding on that path.
     */
    private ActivitySetUpBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Any exception from base setup or layout inflation closes the screen instead of crashing
        // it.
        try {
            super.onCreate(savedInstanceState);
            // With PAN the window slides up when the soft keyboard opens instead of being resized.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_set_up);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    /**
     * Local file path of the chosen image, set in MyResultCallBack.onResult before each upload and
     * read in the OssUtil onReady callback for both the object key and the file to send.
     */
    private String imagePath;
    private OssUtil ossUtil;
    /**
     * Loaded from the local store by refreshUserInfo on every onResume; onWechatBindClick and
     * onNicknameClick dereference it directly, so they rely on it holding loaded user data.
     */
    private UserInfoMode userInfo;

    /**
     * Turns the binder from the log service into a Message interface and publishes it on the
     * application singleton for other code to use; a disconnect only shows a toast and leaves the
     * stored interface in place.
     */
    private final ServiceConnection logServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Message message = Message.Stub.asInterface(service);
            BaseApplication.getInstance().setMessage(message);
            ToastUtils.showShortToast(activity, "已连接日志服务");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ToastUtils.showShortToast(activity, "连接日志服务失败，请检查是否打开日志app！");
        }
    };

    /**
     * Sets up the white title bar, attaches each row's click handler and builds the OssUtil whose
     * listener drives the avatar upload.
     */
    private void initView() {
        binding.titleInclude.titleText.setText(StringUtil.getString(activity, R.string.setting));
        binding.titleInclude.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.white);
        binding.titleInclude.backLayout.setOnClickListener((v) -> onBackClick(v));
        binding.phoneRow.setOnClickListener((v) -> onAvatarClick(v));
        binding.cacheText.setOnClickListener((v) -> onLogoutClick(v));
        binding.versionRow.setOnClickListener((v) -> onQuestionClick(v));
        binding.policyRow.setOnClickListener((v) -> onNicknameClick(v));

        // The listener's callbacks form the second half of the avatar flow: onNeedToken fetches
        // credentials, onReady starts the upload, and onUploadSuccess passes the resulting URL to
        // updateAvatar.
        ossUtil = new OssUtil(activity, new OssUtil.OnUpLoadListener() {

            @Override
            public void onNeedToken() {
                fetchOssToken();
            }

            @Override
            public void onUploadSuccess(final String url) {
                LogUtils.logError("url:" + url);
                // Waits one second after a successful upload before posting the URL to the profile
                // endpoint; the avatarImage view is used only as the handler to post on.
                binding.avatarImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateAvatar(url);
                    }
                }, 1000);
            }

            @Override
            public void onUploadFail() {
                // Closes the progress dialog that onReady opened before the upload started.
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.request_error));
            }

            @Override
            public void onReady() {
                showCustomDialog();
                // The object key is "client/", then the current date as yyyyMMdd, a slash, the MD5
                // of the current milliseconds followed by imagePath, and ".jpg". Because the time
                // is part of the hash, uploading the same file twice gives two different keys. The
                // clock is read twice, once for the date and once for the hash.
                ossUtil.upload("client/" + DateUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd")
                        + "/" + MD5Util.md5(System.currentTimeMillis()
                        + imagePath) + ".jpg", imagePath);
            }
        });
        binding.avatarRow.setOnClickListener((v) -> onUserAgreementClick(v));
        binding.questionRow.setOnClickListener((v) -> onPrivacyClick(v));
        binding.nicknameRow.setOnClickListener((v) -> onAlipayBindClick(v));
        binding.logoutRow.setOnClickListener((v) -> onWechatBindClick(v));
        binding.weichatRow.setOnClickListener((v) -> onLoginPasswordClick(v));
        binding.loginPwdRow.setOnClickListener((v) -> onSafePasswordClick(v));
        binding.logRow.setOnClickListener((v) -> onVersionClick(v));

        // Shows the installed versionName from the application's package info.
        binding.versionText.setText(BaseApplication.getPackageInfo().versionName);
        binding.safePwdRow.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onAvatarClick(View v) {
        // 修改头像
        checkPermissionAndPick();
    }

    /**
     * Saves the uploaded image URL as the profile avatar_url. On success it shows the new image
     * from the URL and marks the stored user data as needing a refresh, so the next
     * refreshUserInfo fetches fresh data from the server.
     */
    private void updateAvatar(final String avatarUrl) {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/user.profile.update")
                .setParamNames("avatar_url")
                .setParamValues(avatarUrl)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String t, String str) {
                        // The flag is set on a fresh copy read from the store, not on the userInfo
                        // field, and saved back so that refreshUserInfo sees it.
                        dismissCustomDialog();
                        ImageLoadUtil.loadImage(activity, binding.avatarImage, avatarUrl);
                        ToastUtils.showLongToast(activity,
                                StringUtil.getString(activity, R.string.change_success));
                        //设置刷新用户信息
                        UserInfoMode userInfo = UserInfoMode.takeData();
                        userInfo.setNeedRefresh(true);
                        UserInfoMode.saveData(userInfo);
                    }

                    @Override
                    public void error(String error, String errorCode) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    /**
     * Gets temporary upload credentials and writes expiration, token, key id, key secret, bucket
     * name and host into SpUtil under the LOAD_ keys, then calls uploadAvatarFile again so prepare
     * runs with them. On success the progress dialog is left open; the upload callbacks close it
     * later.
     */
    private void fetchOssToken() {
        // 获取OssToken
        showCustomDialog();
        new HttpUtil(activity).setUrl("/alioss.sts.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String t, String str) {
                UpLoadInfoMode upLoadInfoMode = GsonUtil.parseJson(t, UpLoadInfoMode.class);
                // If parsing fails or the response has no data block, nothing is stored and the
                // upload chain stops here.
                if (upLoadInfoMode == null ||
                        upLoadInfoMode.getData() == null) {
                    dismissCustomDialog();
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
                    return;
                }

                SpUtil.putLong("LOAD_EXPIRATION_TIME",
                        upLoadInfoMode.getData().getExpiration());
                SpUtil.putString("LOAD_SECURITY_TOKEN",
                        upLoadInfoMode.getData().getSecurityToken());
                SpUtil.putString("LOAD_ACCESSKEY_ID",
                        upLoadInfoMode.getData().getAccessKeyId());
                SpUtil.putString("LOAD_ACCESSKEY_SECRET",
                        upLoadInfoMode.getData().getAccessKeySecret());
                SpUtil.putString("LOAD_BUCKETNAME",
                        upLoadInfoMode.getData().getBucketName());
                SpUtil.putString("LOAD_HOST",
                        upLoadInfoMode.getData().getDomain());
                uploadAvatarFile();
            }

            @Override
            public void error(String error, String errorCode) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, error);
            }
        });
    }

    private static void onSafePasswordClick(View v) {
        ARouterUtil.starActivity("/user/settingSafepasswordActivity");
    }

    private static void onLoginPasswordClick(View v) {
        ARouterUtil.starActivity("/user/settingLoginpasswordActivity");
    }

    /**
     * A weichat value of 0 leads to the bind prompt; any other value leads to the unbind prompt.
     * In both dialogs the action (sending the WeChat auth request, or unbinding "weixin") runs
     * from onCancel, while onConfirm only dismisses; which on-screen button fires which callback
     * is decided by CommitBaseDialog.
     */
    private void onWechatBindClick(View v) {
        if (userInfo.getData().getUser().getWeichat() == 0) {
            CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
            commitBaseDialog.showSimple(activity,
                    StringUtil.getString(activity, R.string.is_need_bind_wechat),
                    "",
                    StringUtil.getString(activity, R.string.bind),
                    StringUtil.getString(activity, R.string.cancel),
                    false,
                    0,
                    new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                            sendWechatLogin();
                        }
                    });
        } else {
            CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
            commitBaseDialog.showSimple(activity,
                    StringUtil.getString(activity, R.string.is_need_unbind_wechat),
                    "",
                    StringUtil.getString(activity, R.string.unbind),
                    StringUtil.getString(activity, R.string.cancel),
                    false,
                    0,
                    new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                            unbindOauth("weixin");
                        }
                    });
        }


    }

    private static void onAlipayBindClick(View v) {
        ARouterUtil.starActivity("/user/bindAlipayActivity");
    }

    /**
     * Reads the cached CONFIG_INFO JSON. Gson returns null for a null string, so when no config is
     * stored nothing opens; otherwise the privacy URL is passed to the web screen under URI_NEW.
     */
    private static void onPrivacyClick(View v) {
        String configInfo = SpUtil.getString("CONFIG_INFO");
        ConfigModel configModel = new Gson().fromJson(configInfo, ConfigModel.class);
        if (configModel != null &&
                configModel.getData() != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("URI_NEW", configModel.getData().getProtocol().getPrivacy_url());
            ARouterUtil.starActivity("/core/webActivity", param);
        }
    }

    /**
     * Works the same way as onPrivacyClick but opens the user agreement URL from the same cached
     * config.
     */
    private static void onUserAgreementClick(View v) {
        String configInfo = SpUtil.getString("CONFIG_INFO");
        ConfigModel configModel = new Gson().fromJson(configInfo, ConfigModel.class);
        if (configModel != null &&
                configModel.getData() != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("URI_NEW", configModel.getData().getProtocol().getUser_url());
            ARouterUtil.starActivity("/core/webActivity", param);
        }
    }

    private static void onQuestionClick(View v) {
        ARouterUtil.starActivity("/user/questionActivity");
    }

    /**
     * Passes the current full nickname to the edit screen under "nikename" with request code 1024;
     * the new name comes back through onActivityResult.
     */
    private void onNicknameClick(View v) {
        Map<String, Object> param = ARouterUtil.getMap();
        param.put("nikename", userInfo.getData().getUser().getFullNickname());
        ARouterUtil.starActivityForResult(activity, "/user/changeNikeNameActivity", param, 1024);
    }

    private void onLogoutClick(View v) {
        logout();
    }

    private void onVersionClick(View v) {
        // 版本检查更新
        checkVersion();
    }

    /**
     * Login state and stored user data are cleared before the main screen restarts, so it starts
     * logged out. NEW_TASK together with CLEAR_TASK drops the whole back stack, and the explicit
     * finish of MainActivity and of this screen removes the old instances.
     */
    private void logout() {
        BaseApplication.getInstance().setLogin(false);
        BaseApplication.getInstance().setLoginMode(null);
        SpUtil.clearUserData();

        AppManager.getAppManager().finishActivity("MainActivity");
        ARouterUtil.starActivity("/app/mainActivity",
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    /**
     * Sends a WeChat authorization request with scope snsapi_userinfo and a fixed state string,
     * but only when a cached ConfigModel exists. This class doesn't handle the authorization
     * reply.
     */
    private void sendWechatLogin() {
        ConfigModel configModel = ConfigModel.takeData();
        if (configModel != null) {
            IWXAPI wxAPI = WXUtil.initApi(activity);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            wxAPI.sendReq(req);
        } else {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
        }
    }

    /**
     * Opens a gallery for a single image, with a camera option, compression and a fixed 1:1 crop
     * (100 by 100 ratio). The chosen file is reported to MyResultCallBack.
     */
    private void openPictureSelector() {
        PictureSelector.create(SetUpActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .isWeChatStyle(true)     // 是否开启微信图片选择风格
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isCompress(true)    // 是否压缩
                .isPreviewImage(true)
                .isEnableCrop(true)
                .circleDimmedLayer(false)         // 是否圆形裁剪
                .withAspectRatio(100, 100)
                .showCropFrame(true)              // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)  //是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(new MyResultCallBack());
    }

    /**
     * Posts tag_type to the unbind endpoint. On success it sets the refresh flag on the userInfo
     * field and saves it, so the refreshUserInfo call that follows reloads the user from the
     * server and rebinds the view.
     */
    private void unbindOauth(String tagType) {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/oauth.user.unbind")
                .setParamNames(
                        "tag_type"
                ).setParamValues(
                tagType
        ).post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String t, String str) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity,
                        StringUtil.getString(activity, R.string.unbind_success));
                //标记需要更新用户信息
                userInfo.setNeedRefresh(true);
                // Must be saved before refreshUserInfo, because that method re-reads the stored
                // copy to decide whether to fetch.
                UserInfoMode.saveData(userInfo);
                refreshUserInfo(); //刷新UI
            }

            @Override
            public void error(String error, String errorCode) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, error);
            }
        });
    }

    /**
     * Reads the stored user. If it is flagged for refresh, it fetches /user.info.get, replaces the
     * field, clears the flag, saves, and binds the user to the layout; otherwise it binds the
     * stored copy directly. The server error path only shows a toast and leaves the flag set, so
     * the next call tries again.
     */
    private void refreshUserInfo() {
        userInfo = UserInfoMode.takeData();
        if (userInfo.isNeedRefresh()) {
            new HttpUtil(activity).setUrl("/user.info.get")
                    .get(new MyHttpCallBack() {
                        @Override
                        public void onSuccess(String t, String str) {
                            userInfo = GsonUtil.parseJson(t, UserInfoMode.class);

                            // An unparseable or empty response keeps the refresh flag set in the
                            // store, so the next onResume fetches again.
                            if (userInfo == null || userInfo.getData() == null)
                                return;

                            // Clearing the flag before saving makes later resumes use the cached
                            // copy until something marks it again.
                            userInfo.setNeedRefresh(false);
                            UserInfoMode.saveData(userInfo);
                            binding.setUser(userInfo.getData().getUser());
                        }

                        @Override
                        public void error(String error, String errorCode) {
                            ToastUtils.showLongToast(activity, error);
                        }
                    });
        } else {
            if (userInfo != null &&
                    userInfo.getData() != null)
                binding.setUser(userInfo.getData().getUser());
        }
    }

    /**
     * Called from the picker callback and again from fetchOssToken once credentials are stored;
     * the OssUtil listener takes over from prepare.
     */
    private void uploadAvatarFile() {
        // 上传资料照片到阿里云
        ossUtil.prepare();
    }

    /**
     * Chooses which file from the picker to upload. Cropped but not compressed uses the crop path;
     * neither cropped nor compressed uses the real path; anything compressed, cropped or not, uses
     * the compressed path. Trace: isCut true and isCompressed false gives the crop path; both
     * false gives the real path; isCompressed true gives the compressed path.
     */
    private class MyResultCallBack implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            // An empty or null list does nothing, so no upload starts.
            if (result != null &&
                    result.size() > 0) {
                LocalMedia lm = result.get(0);
                if (lm.isCut() && !lm.isCompressed()) {
                    // 裁剪过
                    imagePath = lm.getCutPath();
                } else {
                    // 压缩过 或者 原图
                    if (!lm.isCompressed() &&
                            (!lm.isCut() || !lm.isCompressed())) {
                        // 原图
                        imagePath = lm.getRealPath();
                    } else {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        imagePath = lm.getCompressPath();
                    }
                }

                uploadAvatarFile();
            }
        }

        /**
         * A cancelled pick leaves imagePath unchanged and starts no upload.
         */
        @Override
        public void onCancel() {

        }

    }

    /**
     * Filled by checkVersion and passed to the update dialog built in showUpdateDialog.
     */
    private VersionMode versionMode;
    /**
     * Created only by showUpdateDialog; while it is null, forwarded activity and permission
     * results are dropped.
     */
    private UpdateDialog updateDialog;

    /**
     * Fetches version info and stores the raw JSON under VERSION_INFO. A non-null version_info
     * means an update exists and the dialog is shown; a null version_info means the app is
     * current, and a missing data block shows a data error.
     */
    protected void checkVersion() {
        showCustomDialog();
        new HttpUtil(this).setUrl("/version.check")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String t, String str) {
                        dismissCustomDialog();
                        LogUtils.logError("获取版本：" + t);
                        versionMode = new Gson().fromJson(t, VersionMode.class);
                        if (versionMode != null &&
                                versionMode.getData() != null) {
                            SpUtil.putString("VERSION_INFO", t);
                            // 是否需要更新
                            if (versionMode.getData().getVersion_info() != null) {
                                showUpdateDialog();
                            } else {
                                // 不需要更新
                                ToastUtils.showLongToast(activity,
                                        StringUtil.getString(activity, R.string.is_new_version));
                            }
                        } else {
                            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
                        }
                    }

                    @Override
                    public void error(String error, String errorCode) {
                        dismissCustomDialog();
                        LogUtils.logError("获取版本error：" + error);
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the nickname screen's result, which carries the new name under "nikename", and
        // also the update dialog's install-permission screen. Every other result goes to the
        // update dialog, if one exists.
        if (requestCode == 1024 && data != null && data.hasExtra("nikename")) {
            // Only the visible nickname text changes here; the stored UserInfoMode is not updated
            // by this method.
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("nikename");
                binding.nicknameText.setText(name);
            }
        } else {
            if (updateDialog != null) updateDialog.onActivityResult(requestCode, resultCode);
        }
    }

    /**
     * For code 1024 the picker opens only if at least one result came back and none was denied; an
     * empty result array, for example from an interrupted request, opens nothing. Example:
     * granted, granted, denied gives needOpenPtr false. Code 1023 goes to the update dialog if it
     * exists.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            boolean needOpenPtr = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // When the system will no longer show a rationale for a denied permission, the
                    // user is told to enable it in settings instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        ToastUtils.showShortToast(activity,
                                StringUtil.getString(activity, R.string.permissions_close_notice));
                    }
                    needOpenPtr = false;
                }
            }
            if (needOpenPtr) {
                // Goes through the check again instead of opening the picker directly, so all
                // three permissions are tested again first.
                checkPermissionAndPick();
            }
        } else if (requestCode == 1023) {
            if (updateDialog != null) {
                updateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * 检查权限并采取对应的操作
     */
    public void checkPermissionAndPick() {
        try {
            // Below API 23 permissions are granted at install time, so the picker opens without a
            // runtime request.
            if (Build.VERSION.SDK_INT < 23) {
                //直接
                openPictureSelector();
            } else {
                // If any of storage write, storage read or camera is missing, all three are
                // requested together under code 1024, and onRequestPermissionsResult continues the
                // flow.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) { //权限没有通过
                    String[] permissions = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    };
                    ActivityCompat.requestPermissions(activity, permissions, 1024);
                } else {
                    openPictureSelector();
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a refresh flag set by another screen is picked
        // up here.
        refreshUserInfo();
    }

    /**
     * Shows a toast, then after two seconds builds the dialog from versionMode and keeps it in
     * updateDialog so that activity and permission results can be forwarded to it; its onShow
     * callback just dismisses the dialog.
     */
    protected void showUpdateDialog() {
        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.find_new_version));
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateDialog = new UpdateDialog();
                updateDialog.show(activity, versionMode, new UpdateDialog.OnShowListener() {
                    @Override
                    public void onShow(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        }, 2000);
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
