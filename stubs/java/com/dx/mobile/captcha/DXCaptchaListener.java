/*
 * Stand-in for the DingXiang captcha SDK (com.dx.mobile.captcha.DXCaptchaListener), a vendor AAR not served by Maven
 * Central: told of each captcha event, with its values (on success, "token").
 */
package com.dx.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {

    void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> args);
}
