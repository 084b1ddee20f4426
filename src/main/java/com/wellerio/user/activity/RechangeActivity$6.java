package com.wellerio.user.activity;

import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.util.ToastUtils;

class RechangeActivity$6 implements MyHttpCallBack {
    RechangeActivity rechangeActivity;

    @Override
    public void onSuccess(String data, String msg) {
        rechangeActivity.dismissCustomDialog();
        // Clears pendingRechargeId so onResume shows no confirmation dialog for this order.
        // rechangeActivity must be set before use.
        rechangeActivity.pendingRechargeId = "";
    }

    @Override
    public void error(String msg, String errCode) {
        rechangeActivity.dismissCustomDialog();
        ToastUtils.showLongToast(rechangeActivity.activity, msg);
    }

}
