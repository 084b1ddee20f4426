/*
 * Stand-in for the DingXiang captcha SDK (com.dx.mobile.captcha.DXCaptchaEvent), a vendor AAR not served by Maven
 * Central: the events the captcha view reports.
 */
package com.dx.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS
}
