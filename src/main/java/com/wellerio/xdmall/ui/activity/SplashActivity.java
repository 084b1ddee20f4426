/*
 * Runs the startup sequence: fetch the config, show a first-run agreement dialog when needed, then
 * check the version, and either show an update dialog or open the main screen. Each network step
 * uses HttpUtil with callbacks and caches the raw JSON in SpUtil on success. On failure it shows a
 * dialog whose retry restarts from loadConfig and whose exit finishes the activity. For the
 * "inside" apk type, it also binds a logging service over AIDL and shows one button to rebind and
 * another to open service settings.
 */
package com.wellerio.xdmall.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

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
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.dialog.UpdateDialog;
import com.wellerio.iu.dialog.UserAgreementDialog;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.xdmall.R;
import com.wellerio.xdmall.databinding.ActivitySplashBinding;
import com.obriren.core.aidl.Message;

public class SplashActivity extends BaseActivity<EmptyViewModel> {

    private ActivitySplashBinding binding;

    /**
     * The parsed /config.get response, set in loadConfig only when parsing gives non-null data.
     */
    private ConfigModel configModel;
    /**
     * The parsed /version.check response; showUpdateDialog passes it to UpdateDialog.
     */
    private VersionMode versionMode;

    /**
     * Stays null until the delayed update dialog is created; activity results and permission
     * results are forwarded only while it is set.
     */
    protected UpdateDialog updateDialog;

    /**
     * Binds by explicit component name and stores the AIDL proxy on the application object, where
     * other code can reach it. Passing true starts a config fetch once connected, which the log
     * button uses. onCreate passes false because it has already started its own fetch.
     */
    private void bindLogService(boolean loadConfig) {
        Intent intent = new Intent();
        intent.setComponent(new android.content.ComponentName("com.obriren.core", "com.obriren.core.service.MyLogService"));
        bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Message message = Message.Stub.asInterface(service);
                BaseApplication.getInstance().setMessage(message);
                ToastUtils.showText(activity, "已连接日志服务");
                if (loadConfig) loadConfig();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                ToastUtils.showText(activity, "连接日志服务失败，请检查是否打开日志app！");
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * Rebinds and, once connected, reloads the config, so the startup sequence runs again from its
     * first step.
     */
    private void onLogServiceClick(View v) {
        bindLogService(true);
    }

    /**
     * Static because it needs no activity state, which lets it serve as a click-listener method
     * reference.
     */
    private static void openServiceSettings(View v) {
        ARouterUtil.starActivity("/user/setServiceActivity");
    }

    /**
     * Finishing the splash removes it from the back stack, so Back from the main screen does not
     * return here.
     */
    private void navigateToMain() {
        LogUtils.logDebug("turnMain");
        ARouterUtil.starActivity("/app/mainActivity");
        finish();
    }

    /**
     * 创建默认viewmodel
     *
     * @return EmptyViewModel
     */
    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    /**
     * Second network step, reached from loadConfig once the config has been parsed.
     */
    protected void checkVersion() {
        new HttpUtil(this)
                .setUrl("/version.check")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String map) {
                        LogUtils.logDebug("获取版本：" + data);
                        // Parsed with a plain Gson instance, unlike the config step. A null body
                        // or null data shows a data error toast and ends the sequence without
                        // navigating.
                        versionMode = new Gson().fromJson(data, VersionMode.class);
                        if (versionMode == null || versionMode.getData() == null) {
                            ToastUtils.show(activity, StringUtil.getString(activity, R.string.data_error));
                            return;
                        }
                        // Raw JSON is cached under VERSION_INFO only after it has parsed with
                        // non-null data.
                        SpUtil.putString("VERSION_INFO", data);
                        // A non-null version_info leads to the update dialog; otherwise the app
                        // goes straight to the main screen.
                        if (versionMode.getData().getVersion_info() != null) {
                            showUpdateDialog();
                        } else {
                            navigateToMain();
                        }
                    }

                    @Override
                    public void error(String err, String code) {
                        LogUtils.logDebug("获取版本error：" + err);
                        // Retry calls loadConfig rather than checkVersion, so a failed version
                        // check repeats the whole sequence starting from the config; exit finishes
                        // the splash.
                        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.internet_load_error),
                                "", StringUtil.getString(activity, R.string.exit),
                                StringUtil.getString(activity, R.string.retry), false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                        loadConfig();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                    }
                });
    }

    /**
     * Shows the toast at once, then after 2000 ms posts the dialog creation onto the UI thread
     * through the root view. The dialog's onShow callback dismisses it and continues to the main
     * screen.
     */
    protected void showUpdateDialog() {
        ToastUtils.show(activity, StringUtil.getString(activity, R.string.find_new_version) + "！");
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateDialog = new UpdateDialog();
                updateDialog.show(activity, versionMode, new UpdateDialog.OnShowListener() {
                    @Override
                    public void onShow(BaseDialog dialog) {
                        dialog.dismiss();
                        navigateToMain();
                    }
                });
            }
        }, 2000L);
    }

    /**
     * First network step, called from onCreate, from the log-service button and from the retry
     * button of either error dialog.
     */
    protected void loadConfig() {
        new HttpUtil(this)
                .setUrl("/config.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String map) {
                        LogUtils.logDebug("获取配置：" + data);
                        // Parsed through GsonUtil; a null model or null data shows the data error
                        // toast and stops the sequence.
                        configModel = GsonUtil.parseJson(data, ConfigModel.class);
                        if (configModel == null || configModel.getData() == null) {
                            ToastUtils.show(activity, StringUtil.getString(activity, R.string.data_error));
                            return;
                        }
                        // Caches the raw config JSON under CONFIG_INFO before any dialog is shown.
                        SpUtil.putString("CONFIG_INFO", data);
                        // The flag defaults to true when it has never been stored, so the first
                        // launch shows the agreement dialog. It is written false in onDecline,
                        // which then goes on to checkVersion.
                        if (SpUtil.getBoolean("is_first_come", true)) {
                            new UserAgreementDialog().show(activity, new UserAgreementDialog.OnShowListener() {
                                @Override
                                public void onAgree(BaseDialog dialog) {
                                    dialog.dismiss();
                                    AppManager.getAppManager().finishAllActivity();
                                }

                                @Override
                                public void onDecline(BaseDialog dialog) {
                                    dialog.dismiss();
                                    SpUtil.putBoolean("is_first_come", false);
                                    checkVersion();
                                }
                            });
                        } else {
                            checkVersion();
                        }
                    }

                    @Override
                    public void error(String err, String code) {
                        LogUtils.logDebug("获取配置error：" + err);
                        // Retry starts loadConfig again and exit finishes the splash; the dialog
                        // is built with false and 0 in the same way as the version-error dialog.
                        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.internet_load_error),
                                "", StringUtil.getString(activity, R.string.exit),
                                StringUtil.getString(activity, R.string.retry), false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                        loadConfig();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once the update dialog exists, because before then there is
        // no receiver.
        if (updateDialog != null)
            updateDialog.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        isNeedBack = false;
        // The config fetch starts before any log-service binding, so the startup sequence does not
        // wait for the service.
        loadConfig();
        // apk_type is read from the application instance and compared with equals, so it must be
        // non-null here.
        if (BaseApplication.getInstance().apk_type.equals("inside")) {
            binding.setLogText.setVisibility(View.VISIBLE);
            binding.setLogText.setOnClickListener(this::onLogServiceClick);
            bindLogService(false);
            binding.setServiceText.setVisibility(View.VISIBLE);
            binding.setServiceText.setOnClickListener(SplashActivity::openServiceSettings);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this one request code is forwarded, and only once the update dialog has been
        // created.
        if (requestCode == 1023)
            if (updateDialog != null)
                updateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
