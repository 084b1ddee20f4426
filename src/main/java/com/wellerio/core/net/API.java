/*
 * Builds a storage path and the server base URL from values on BaseApplication's instance.
 * appDcimPath is computed once, when the class loads, so BaseApplication.getInstance() must be
 * ready before API is first touched.
 */
package com.wellerio.core.net;

import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.LogUtils;

public class API {
    public static String appDcimPath = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath()
            + "/" + BaseApplication.getInstance().app_id;

    static {
        new StringBuilder().append(appDcimPath).append("/APP/");
    }

    public static String getBaseUrl() {
        // Adds ':' and the port only when http_port is non-empty: ip H with port 8080 gives
        // H:8080, and an empty port gives just H.
        String baseUrl = BaseApplication.getInstance().http_ip + (!"".equals(BaseApplication.getInstance().http_port) ? ":" + BaseApplication.getInstance().http_port : "");
        LogUtils.logDebug("getBaseUrl:" + baseUrl);
        return baseUrl;
    }
}
