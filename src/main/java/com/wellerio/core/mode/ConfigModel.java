/*
 * Holds app configuration parsed from JSON: takeData reads the string stored under "CONFIG_INFO"
 * through SpUtil and lets Gson fill a code, a message and a DataDTO tree of switches, third-party
 * settings, protocol and page links and service settings. Gson binds JSON keys to these field
 * names as written, since no field carries a name annotation, so renaming a field stops it from
 * being filled. Missing int keys stay 0; missing objects and strings stay null.
 */
package com.wellerio.core.mode;

import com.google.gson.Gson;
import com.wellerio.core.util.SpUtil;

public class ConfigModel  {

    private int code;
    private String msg;
    private ConfigModel.DataDTO data;

    /**
     * Parses afresh on each call with no caching, so a newly stored string is seen on the next
     * call.
     */
    public static ConfigModel takeData(){
        try {
            String configKey = "CONFIG_INFO";
            String configStr = SpUtil.getString(configKey);
            ConfigModel configModel = new Gson().fromJson(configStr, ConfigModel.class);
            return configModel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public int getCode() {
        return code;
    }

    public ConfigModel.DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ConfigModel.DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Mirrors the data object of the stored JSON; nested parts are static classes, so Gson can
     * create them without an outer instance.
     */
    public static class DataDTO {
        private ConfigDTO config;
        /**
         * Each *_switch is a plain int copied from JSON; this class gives its values no meaning.
         */
        private int ios_switch;
        private int hw_switch;
        private int xm_switch;
        private int oppo_switch;
        private int vivo_switch;
        private int yyb_switch;
        private int n_yyb_switch;
        private int other_switch;
        private ProtocolDTO protocol;
        private H5DTO h5;
        private String kf_url;
        /**
         * Field and nested class share the name kfConfig; in type positions the name refers to the
         * class.
         */
        private kfConfig kfConfig;
        /**
         * An int, so it holds at most 2147483647.
         */
        private int timestamp;

        /**
         * Getters return the stored objects themselves, so changing a returned nested object
         * changes this model.
         */
        public ConfigDTO getConfig() {
            return config;
        }

        public int getIos_switch() {
            return ios_switch;
        }

        public int getHw_switch() {
            return hw_switch;
        }

        public int getXm_switch() {
            return xm_switch;
        }

        public int getOppo_switch() {
            return oppo_switch;
        }

        public int getVivo_switch() {
            return vivo_switch;
        }

        public int getYyb_switch() {
            return yyb_switch;
        }

        public int getN_yyb_switch() {
            return n_yyb_switch;
        }

        public int getOther_switch() {
            return other_switch;
        }

        public ProtocolDTO getProtocol() {
            return protocol;
        }

        public H5DTO getH5() {
            return h5;
        }

        public String getKf_url() {
            return kf_url;
        }

        public kfConfig getKfConfig() {
            return kfConfig;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setConfig(ConfigDTO config) {
            this.config = config;
        }

        public void setIos_switch(int ios_switch) {
            this.ios_switch = ios_switch;
        }

        public void setHw_switch(int hw_switch) {
            this.hw_switch = hw_switch;
        }

        public void setXm_switch(int xm_switch) {
            this.xm_switch = xm_switch;
        }

        public void setOppo_switch(int oppo_switch) {
            this.oppo_switch = oppo_switch;
        }

        public void setVivo_switch(int vivo_switch) {
            this.vivo_switch = vivo_switch;
        }

        public void setYyb_switch(int yyb_switch) {
            this.yyb_switch = yyb_switch;
        }

        public void setN_yyb_switch(int n_yyb_switch) {
            this.n_yyb_switch = n_yyb_switch;
        }

        public void setOther_switch(int other_switch) {
            this.other_switch = other_switch;
        }

        public void setProtocol(ProtocolDTO protocol) {
            this.protocol = protocol;
        }

        public void setH5(H5DTO h5) {
            this.h5 = h5;
        }

        public void setKf_url(String kf_url) {
            this.kf_url = kf_url;
        }

        public void setKfConfig(ConfigModel.DataDTO.kfConfig kfConfig) {
            this.kfConfig = kfConfig;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * qq_app is typed Object, so Gson fills it with whatever shape the JSON has, such as a map
         * for an object or a Double for a number.
         */
        public static class ConfigDTO {
            private WechatAppDTO wechat_app;
            private DingxiangCaptchaDTO dingxiang_captcha;
            private Object qq_app;

            public WechatAppDTO getWechat_app() {
                return wechat_app;
            }

            public DingxiangCaptchaDTO getDingxiang_captcha() {
                return dingxiang_captcha;
            }

            public Object getQq_app() {
                return qq_app;
            }

            public void setWechat_app(WechatAppDTO wechat_app) {
                this.wechat_app = wechat_app;
            }

            public void setDingxiang_captcha(DingxiangCaptchaDTO dingxiang_captcha) {
                this.dingxiang_captcha = dingxiang_captcha;
            }

            public void setQq_app(Object qq_app) {
                this.qq_app = qq_app;
            }

            /**
             * Both values are strings taken as read from the stored config.
             */
            public static class WechatAppDTO {
                private String appid;
                private String appsecret;

                public String getAppid() {
                    return appid;
                }

                public String getAppsecret() {
                    return appsecret;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public void setAppsecret(String appsecret) {
                    this.appsecret = appsecret;
                }
            }

            public static class DingxiangCaptchaDTO {
                /**
                 * status stays a String; nothing here parses it into a number or boolean.
                 */
                private String status;
                private String appid;

                public String getStatus() {
                    return status;
                }

                public String getAppid() {
                    return appid;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }
            }
        }

        /**
         * Link strings stored without any checking.
         */
        public static class ProtocolDTO {
            private String user_url;
            private String privacy_url;
            private String law_url;

            public String getUser_url() {
                return user_url;
            }

            public String getPrivacy_url() {
                return privacy_url;
            }

            public String getLaw_url() {
                return law_url;
            }

            public void setUser_url(String user_url) {
                this.user_url = user_url;
            }

            public void setPrivacy_url(String privacy_url) {
                this.privacy_url = privacy_url;
            }

            public void setLaw_url(String law_url) {
                this.law_url = law_url;
            }
        }

        /**
         * Has a single field; Gson skips any other keys in this JSON object.
         */
        public static class H5DTO {
            private String invite_rule_url;

            public String getInvite_rule_url() {
                return invite_rule_url;
            }

            public void setInvite_rule_url(String invite_rule_url) {
                this.invite_rule_url = invite_rule_url;
            }
        }

        /**
         * Lower-case class name, used as both type and field name in DataDTO; carries two strings.
         */
        public static class kfConfig {
            private String token;
            private String kefu_id;

            public String getToken() {
                return token;
            }

            public String getKefu_id() {
                return kefu_id;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setKefu_id(String kefu_id) {
                this.kefu_id = kefu_id;
            }
        }
    }
}
