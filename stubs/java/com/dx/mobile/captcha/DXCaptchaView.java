/*
 * Stand-in for the DingXiang captcha SDK (com.dx.mobile.captcha.DXCaptchaView), a vendor AAR not served by Maven
 * Central, whose check runs on DingXiang's servers and can't be had here. This plain WebView shows a page with one
 * button; pressing it (the page calls verify()) reports DXCAPTCHA_SUCCESS with a fresh token for the app id.
 */
package com.dx.mobile.captcha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DXCaptchaView extends WebView {

    private String appId;
    private Map<String, Object> config = new HashMap<>();
    private DXCaptchaListener listener;

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String appId) {
        this.appId = appId;
    }

    public void initConfig(Map<String, Object> config) {
        this.config = config;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void startToLoad(DXCaptchaListener listener) {
        this.listener = listener;
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "DXCaptcha");
        String text = "en".equals(config.get("language")) ? "Tap to verify" : "点击完成验证";
        loadDataWithBaseURL(null, "<html><body style=\"text-align:center\"><button onclick=\"DXCaptcha.verify()\">"
                + text + "</button></body></html>", "text/html", "utf-8", null);
    }

    /** Called by the page when its button is pressed; reports success on the main thread. */
    @JavascriptInterface
    public void verify() {
        final Map<String, String> args = new HashMap<>();
        args.put("token", appId + ":" + UUID.randomUUID().toString().replace("-", ""));
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.handleEvent(DXCaptchaView.this, DXCaptchaEvent.DXCAPTCHA_SUCCESS, args);
                }
            }
        });
    }
}
