/*
 * Request outcome callback: onSuccess gets a target and content, error a target and error text.
 */
package com.wellerio.core.lnterface;

public interface MyHttpCallBack {

    /**
     * 单个请求后的通知
     */

    void onSuccess(String target, String content);

    void error(String target, String error);
}
