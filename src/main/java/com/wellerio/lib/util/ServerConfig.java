/*
 * Supplies one of two cached URL sets plus an app id, chosen by a debug flag. getConfig reads the
 * app id from JSON saved under CONFIG_INFO and builds the chosen Config only on its first request.
 * It also records the flag in debug, so getCurrentConfig later returns the same set. Each set is
 * built once, so an app id saved after that build is not picked up.
 */
package com.wellerio.lib.util;

import com.google.gson.Gson;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.util.SpUtil;

public class ServerConfig {
    public static int configIndex = -1;
    public static Config localConfig;
    public static Config remoteConfig;
    public static boolean debug;

    /**
     * Follows the mode of the last getConfig call. Before any call, debug is false, so the
     * non-debug set is built.
     */
    public static Config getCurrentConfig() {
        return getConfig(debug);
    }

    public static Config getConfig(boolean isDebug) {
        String json = SpUtil.getString("CONFIG_INFO");
        ConfigModel configModel = new Gson().fromJson(json, ConfigModel.class);
        String appId = "";
        // If parsing yields no model or no data, appId stays empty. The nested config levels below
        // data are not null-checked.
        if (configModel != null && configModel.getData() != null) {
            appId = configModel.getData().getConfig().getDingxiang_captcha().getAppid();
        }
        if (isDebug) {
            // The last four URLs here are baseUrl plus a fixed path, so changing baseUrl moves
            // them all.
            if (localConfig == null) {
                localConfig = new Config();
                localConfig.appId = appId;
                localConfig.baseUrl = "https://rcs-demo.dingxiang-inc.com";
                localConfig.greenseerUrl = localConfig.baseUrl + "/dx-captcha/libs/greenseer.js";
                localConfig.captchaUrl = localConfig.baseUrl + "/dx-captcha/index.js";
                localConfig.udidUrl = localConfig.baseUrl + "/udid/m1";
                localConfig.constIdUrl = localConfig.baseUrl + "/dx-captcha/libs/const-id.js";
            }
            // Recorded on every call, so getCurrentConfig tracks the mode last requested.
            debug = isDebug;
            return localConfig;
        } else{

            // Shares baseUrl's value with the debug set, but its four script URLs are absolute and
            // on other hosts.
            if (remoteConfig == null) {
                remoteConfig = new Config();
                remoteConfig.appId = appId;
                remoteConfig.baseUrl = "https://rcs-demo.dingxiang-inc.com";
                remoteConfig.greenseerUrl = "https://cdn.dingxiang-inc.com/ctu-group/ctu-greenseer/greenseer.js";
                remoteConfig.captchaUrl = "https://cdn.dingxiang-inc.com/ctu-group/captcha-ui/index.js";
                remoteConfig.udidUrl = "https://constid.dingxiang-inc.com/udid/m1";
                remoteConfig.constIdUrl = "https://cdn.dingxiang-inc.com/ctu-group/constid-js/index.js";
            }
            debug = isDebug;
            return remoteConfig;
        }

    }



    public static class Config {

        public String appId = "";
        public String baseUrl = "";
        public String greenseerUrl = "";
        public String captchaUrl = "";
        public String udidUrl = "";
        public String constIdUrl = "";
    }
}
