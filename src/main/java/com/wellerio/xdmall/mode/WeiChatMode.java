/*
 * Holds an access_token string and an openid string, each read through its getter.
 */
package com.wellerio.xdmall.mode;

public class WeiChatMode {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

}
