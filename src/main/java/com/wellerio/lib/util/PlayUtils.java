/*
 * Runs an Alipay payment away from the calling thread and reports back through a Handler. payAsync
 * queues pay on the shared thread pool, and pay hands the order string to the SDK and posts the
 * result map to the Handler.
 */
package com.wellerio.lib.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.wellerio.core.util.ThreadUtils;

import java.util.Map;

public class PlayUtils {

    /**
     * 支付宝支付业务
     */
    public static void payAsync(final Activity activity, final String orderInfo, final Handler handler) {
        ThreadUtils.getThreadPool().execute(() -> pay(activity, orderInfo, handler));
    }

    /**
     * 支付宝支付业务，结果通过 handler 以 what = 1 发回
     */
    private static void pay(Activity activity, String orderInfo, Handler handler) {
        PayTask alipay = new PayTask(activity);

        // The second argument, true, is the SDK's show-loading flag. The returned map becomes
        // msg.obj for the Handler.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

}
