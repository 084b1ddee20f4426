/*
 * Holds the read-only values of a payment order: appid, mch_id, prepay_id, packages, nonce_str and
 * sign as strings, and timestamp as a long, each with a getter.
 */
package com.wellerio.user.mode;

public class WeChatPayOrderInfo {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String packages;
    private String nonce_str;
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getPackages() {
        return packages;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

}
