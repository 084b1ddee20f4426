/*
 * Logging helpers that write to Logcat under a fixed tag. Each message is also sent to an
 * on-device log display in BaseApplication as a JSON LogBean. Both entry points return at once
 * because isLogEnabled returns false, so nothing is logged in this state.
 */
package com.wellerio.core.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.wellerio.core.R;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.mode.LogBean;

public class LogUtils {

    private static String getTag() {
        return "com.wellerio.core";
    }

    /**
     * The only switch for logDebug and logError. showLogOnDevice does not check it when called
     * directly.
     */
    private static boolean isLogEnabled() {
        return false;
    }

    public static void logDebug(String msg) {
        if (!isLogEnabled()) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            String tag = getTag();
            // Splits into 4000-character chunks to stay under Logcat's per-entry length limit. A
            // 9000-character message goes out as 0–4000, 4000–8000 and 8000–9000.
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i += 4000) {
                    if (i + 4000 < msg.length()) {
                        showLogOnDevice(msg.substring(i, i + 4000), 0);
                        Log.d(tag, msg.substring(i, i + 4000));
                    } else {
                        showLogOnDevice(msg.substring(i), 0);
                        Log.d(tag, msg.substring(i));
                    }
                }
            } else {
                showLogOnDevice(msg, 0);
                Log.d(tag, msg);
            }
        }
    }

    public static void logError(String msg) {
        if (!isLogEnabled()) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            String tag = getTag();
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i += 4000) {
                    if (i + 4000 < msg.length()) {
                        showLogOnDevice(msg.substring(i, i + 4000), 1);
                        // Error chunks append their offset to the tag, so the tag gains 0, 4000,
                        // 8000 and so on. Short errors and debug chunks use the bare tag.
                        Log.e(tag + i, msg.substring(i, i + 4000));
                    } else {
                        showLogOnDevice(msg.substring(i), 1);
                        Log.e(tag + i, msg.substring(i));
                    }
                }
            } else {
                showLogOnDevice(msg, 1);
                Log.e(tag, msg);
            }
        }
    }

    public static void showLogOnDevice(String info, int type) {
        // Nothing is shown when BaseApplication's getMessage returns null.
        if (BaseApplication.getInstance().getMessage() != null) {
            // logDebug passes 0 and logError passes 1, so the last branch runs only for direct
            // callers passing another type.
            if (type == 0) {
                String json = new Gson().toJson(new LogBean(type, info, ResUtil.getColor(R.color.base_blue)));
                BaseApplication.getInstance().showLog(json);
            } else if (type == 1) {
                String json = new Gson().toJson(new LogBean(type, info, ResUtil.getColor(R.color.base_green)));
                BaseApplication.getInstance().showLog(json);
            } else {
                String json = new Gson().toJson(new LogBean(type, info, ResUtil.getColor(R.color.base_red)));
                BaseApplication.getInstance().showLog(json);
            }
        }
    }

}
