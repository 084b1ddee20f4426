/*
 * Shows a non-cancelable update prompt for a VersionMode and runs the chosen update path. That
 * path is a store page when auto_app is 1, an external download_url opened through ACTION_VIEW, or
 * an in-app APK download into the external cache directory followed by installation. show() must
 * run first, because it stores the activity, version and binding that every later step reads. The
 * in-app path runs checkStoragePermission, then prepareDownload, then downloadApk, then
 * requestInstall (through the handler), then installApk. The two permission detours, request codes
 * 1023 and 1024, leave this class and resume only when the host Activity forwards its results to
 * onRequestPermissionsResult and onActivityResult.
 */
package com.wellerio.iu.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.lnterface.MyHttpCallBackInDownLoad;
import com.wellerio.core.mode.VersionMode;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.ui.R;
import com.wellerio.ui.databinding.DialogUpdateLayoutBinding;

import java.io.File;

/**
 * APP升级弹出框
 */
public class UpdateDialog {
    /**
     * These fields are null until show() assigns them, so every other method here assumes show()
     * has already run.
     */
    private BaseDialog dialog;
    private VersionMode versionMode;
    private DialogUpdateLayoutBinding binding;
    private Activity activity;
    private File apkFile;//安装包
    private String apkPath;//安装包路径

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this object, so a
     * message sent from the download callback runs handleMessage on that thread.
     */
    private Handler handler = new Handler(this::handleMessage);
    private OnShowListener showListener;

    public  UpdateDialog(){

    }


    /**
     * 接收消息
     */
    private boolean handleMessage(Message message) {
        // Only what == 2 is acted on, and downloadApk's success callback sends it. Returning false
        // lets the plain Handler's own handleMessage run as well, and that method does nothing.
        switch (message.what) {
            case 2:
                //如果安装包已经下载完毕则直接跳转安装界面
                requestInstall();
                break;
        }
        return false;
    }

    /**
     * 点击事件
     */
    private void notifyListener(OnShowListener listener, View view) {
        // Hands the dialog to the listener without dismissing it, so closing or continuing is up
        // to the listener. show() wires this to titleText only for non-forced updates.
        if (listener != null) {
            listener.onShow(dialog);
        }

    }

    /**
     * 点击更新按钮
     */
    private void onUpdateClick(VersionMode version,Activity activity, View view) {
        //需要更新
        //更新操作
        if(version.getData().getVersion_info().getAuto_app() == 1) {
            // auto_app == 1 takes priority over any URL: the store is opened and nothing is
            // downloaded.
            openMarket();
        }else {
            //下载新的APP
            if(version.getData().getVersion_info().getDownload_url() != null && !"".equals(version.getData().getVersion_info().getDownload_url())){
                // A non-empty download_url goes to whatever app handles ACTION_VIEW for it. The
                // dialog stays open and no local file is written.
                Uri uri = Uri.parse(version.getData().getVersion_info().getDownload_url());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }else{
                // With neither the store nor a URL, the APK from getApkurl() is downloaded locally
                // after the storage permission check.
                checkStoragePermission();
            }
        }
    }

    /**
     * 下载安装包
     */
    private void downloadApk() {
        // Replaces the prompt with a 0–100 progress bar and hides the update button, so a second
        // download can't be started while one runs.
        binding.rootLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setMax(100);
        binding.updateButton.setVisibility(View.GONE);

        // Downloads getApkurl() into apkPath, which prepareDownload must have set beforehand.
        new HttpUtil(activity).setUrlWithPath(versionMode.getData().getVersion_info().getApkurl(), "")
                .setDownloadFile(new File(apkPath))
                .download(new MyHttpCallBackInDownLoad() {
                    // The saved path t is kept in apkFile, and install is posted as message 2
                    // rather than called directly, so requestInstall runs on the handler's thread.
                    @Override
                    public void onSuccess(String t, String type) {
                        //完成下载,发送消息安装app
                        apkFile = new File(t);
                        handler.sendEmptyMessage(2);
                    }

                    // value is cast to int and read against the max of 100, so 42 fills 42% of the
                    // bar.
                    @Override
                    public void onProgress(long value, String type) {
                        //更新进度
                        binding.progressBar.setProgress((int) value);
                    }

                    // Restores the prompt and button, so tapping update again reruns the
                    // permission check and prepareDownload.
                    @Override
                    public void error(String message, String type) {
                        //下载失败，可重新更新
                        ToastUtils.showLongToast(activity, message);
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.updateButton.setVisibility(View.VISIBLE);
                    }
                }, "apk");
    }

    /**
     *  去应用商店下载
     */
    private void openMarket(){
        // Tries the market: scheme first, because resolveActivity returns null when no installed
        // app handles it. If that fails, the web URL is tried. If neither resolves, nothing
        // happens and the dialog stays.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }else{
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // Runtime permissions exist only from Android M; below that the download is prepared at
        // once. Request code 1023 must match the check in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1023);
            } else {
                prepareDownload();
            }
        } else {
            prepareDownload();
        }
    }

    /**
     * 准备下载,设置下载路径
     */
    private void prepareDownload() {
        // Builds <external cache dir>/<apk_type>_<version>.apk. For example, apk_type "main" and
        // version "2.1.0" give .../main_2.1.0.apk, so a file left by another version is never
        // picked up.
        apkPath = activity.getExternalCacheDir().getAbsolutePath() + "/"
                + BaseApplication.getInstance().apk_type + "_"
                + versionMode.getData().getVersion_info().getVersion() + ".apk";
        File file = new File(apkPath);
        // Creates the directory if it is missing, so the download can write into it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // 如果安装包已经完整下载，则直接安装
        // 否则开始下载
        if (file.exists()) {
            //下载完成
            if (SpUtil.getInt("app_progress")==100) {
                //去安装
                requestInstall();
            } else {
                //文件存在,但不完整，开始下载
                file.delete();
                // Reuse needs both an existing file and a stored "app_progress" of 100. Otherwise
                // the leftover file has just been deleted and the download starts from zero.
                downloadApk();
            }
        } else {
            //下载App
            downloadApk();
        }
    }

    /**
     * 跳转安装
     */
    public void installApk() {
        // Returns silently when no file exists at apkPath.
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return;
        }
        LogUtils.logError("installAPP");
        // 7.0以上需要通过FileProvider提供Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the APK is exposed as a content Uri through the FileProvider authority
            // app_id + ".fileprovider", with a read grant for the installer. getUriForFile throws
            // IllegalArgumentException if no provider with that authority covers the file.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 通过FileProvider创建一个content类型的Uri
            Uri uri = FileProvider.getUriForFile(activity, BaseApplication.getInstance().app_id
                            + ".fileprovider",
                    apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } else {
            // Below API 24 a plain file Uri is passed to the installer.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }


    /**
     * 达到安装条件
     * 安卓8.0以上需要先判断是否允许安装未知来源应用
     */
    public void requestInstall() {
        LogUtils.logError("isVistionO");
        // From Android O, installing needs the per-app unknown-sources grant. Without it, the
        // settings screen opens with request code 1024 and installation waits for
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = activity.getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //没有安装应用的权限，跳转到设置页面授权未知来源安装
                Uri packageURI = Uri.parse("package:" + BaseApplication.getInstance().app_id);
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                activity.startActivityForResult(intent, 1024);

            } else {
                installApk();
            }
        } else {
            installApk();
        }
    }


    /**
     * 授权回调
     */
    public void onActivityResult(int requestCode, int resultCode) {
        // Proceeds on RESULT_OK, or whenever canRequestPackageInstalls now reports the grant
        // regardless of the result code. It dismisses the dialog before installing.
        if (requestCode == 1024 && (resultCode == Activity.RESULT_OK
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && activity.getPackageManager().canRequestPackageInstalls()))) {
            if(dialog!=null){
                dialog.dismiss();
            }
            installApk();
        }
    }

    /**
     * 权限回调
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only code 1023 from checkStoragePermission and resumes the flow in
        // prepareDownload.
        if (requestCode == 1023) {
            prepareDownload();
        }
    }

    /**
     * Callback for the titleText tap; it receives the dialog while it is still showing.
     */
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }



    /**
     * 显示弹窗界面
     */
    public void show(Activity activity,VersionMode version, OnShowListener showListener) {
        // Stores the arguments for the later steps. Calling show() again replaces the dialog,
        // binding and activity.
        this.activity = activity;
        versionMode = version;
        this.showListener = showListener;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =  DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_update_layout, null,false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //显示弹出提示
        binding.messageText.setText(StringUtil.getString(activity,R.string.find_new_version)+":V"+version.getData().getVersion_info().getVersion());
        binding.statusText.setText(version.getData().getVersion_info().getContent());

        // forces == 1 hides titleText, leaving the update button as the only control. Together
        // with the non-cancelable settings below, the user can't close the prompt.
        if (version.getData().getVersion_info().getForces() == 1) {
            //强制更新
            binding.titleText.setVisibility(View.GONE);
        } else {
            //非强制更新
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setOnClickListener(view -> notifyListener(showListener, view));

        }
        //去更新
        binding.updateButton.setOnClickListener(view -> {
            onUpdateClick(version,activity,view);
        });

        // Back press and outside taps can't close the dialog. Only a listener holding the dialog,
        // or onActivityResult, dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
