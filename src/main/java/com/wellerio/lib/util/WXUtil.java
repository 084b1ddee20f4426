/*
 * Creates and registers one shared WeChat SDK handle, using the app id from the stored config
 * model. getApi builds the handle on first use and caches it in wxApi. initApi also registers the
 * app id on every call. When no config model is available, both show a data-error toast and the
 * handle may stay null.
 */
package com.wellerio.lib.util;

import android.app.Activity;

import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUtil {
    public static IWXAPI wxApi;

    public static IWXAPI getApi(Activity activity) {
        if (null == wxApi) {
            ConfigModel model = ConfigModel.takeData();
            if (model != null) {
                // The false argument turns off the SDK's signature check.
                wxApi = WXAPIFactory.createWXAPI(activity, model.getData().getConfig().getWechat_app().getAppid(), false);
            } else {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
            }
        }
        return wxApi;
    }

    public static IWXAPI initApi(Activity activity) {
        wxApi = getApi(activity);
        ConfigModel model = ConfigModel.takeData();
        if (model != null) {
            // Guarded by the same null check, so a missing model shows the toast rather than
            // calling registerApp on a null handle.
            wxApi.registerApp(model.getData().getConfig().getWechat_app().getAppid());
        } else {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
        }

        return wxApi;
    }

}
