package com.wellerio.core.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obriren.core.aidl.Message;
import com.wellerio.core.dao.DaoMaster;
import com.wellerio.core.dao.DaoSession;
import com.wellerio.core.manager.ARouterConfig;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.mode.LoginMode;
import com.wellerio.core.util.SpUtil;

/**
 * Application base. onCreate sets the instance (initAppContext), opens the greenDAO database,
 * initialises ARouter and fills the route table from ARouterConfig, so a subclass can use
 * getDaoSession() right after super.onCreate().
 */
public abstract class BaseApplication extends Application {

    protected static BaseApplication app;

    public String app_id;
    public String apk_type;
    public String http_ip;
    public String http_port;

    private DaoSession daoSession;
    private LoginMode loginMode;
    /**
     * Proxy of the external log service, set once SplashActivity or SetUpActivity has bound it.
     */
    private Message message;

    public static BaseApplication getInstance() {
        return app;
    }

    public static PackageInfo getPackageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAppContext();
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "xdmall.db").getWritableDb()).newSession();
        ARouter.init(this);
        ARouterConfig.init(ARouterConfig.AROUTER_SETTING_VERSIONCODE, null);
    }

    /**
     * Sets app to this application.
     */
    protected abstract void initAppContext();

    /**
     * Reads the app id, build type and server address.
     */
    protected abstract void initInfo();

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The config cached from /config.get, or null.
     */
    public ConfigModel getSettingInfo() {
        return ConfigModel.takeData();
    }

    public boolean isLogin() {
        return SpUtil.getBoolean("is_login", false);
    }

    /**
     * Stored under "is_login", which the login guards read.
     */
    public void setLogin(boolean login) {
        SpUtil.putBoolean("is_login", login);
    }

    public void setLoginMode(LoginMode loginMode) {
        this.loginMode = loginMode;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * Sends one log line to the log service.
     */
    public void showLog(String json) {
        try {
            message.sendMessage(json);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
