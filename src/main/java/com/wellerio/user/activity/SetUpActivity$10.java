package com.wellerio.user.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.ToastUtils;
import com.obriren.core.aidl.Message;

/**
 * setUpActivity must be assigned before the connection is bound, since both callbacks read its
 * activity.
 */
class SetUpActivity$10 implements ServiceConnection {
    SetUpActivity setUpActivity;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Message message = Message.Stub.asInterface(service);
        BaseApplication.getInstance().setMessage(message);
        ToastUtils.showShortToast(setUpActivity.activity, "已连接日志服务");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ToastUtils.showShortToast(setUpActivity.activity, "连接日志服务失败，请检查是否打开日志app！");
    }
}
