package com.wellerio.lib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dx.mobile.captcha.DXCaptchaListener;
import com.dx.mobile.captcha.DXCaptchaView;
import com.wellerio.lib.R;
import com.wellerio.lib.databinding.DialogCaptchaBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog around the DingXiang captcha view. Set the captcha and the listener before show(): the
 * captcha starts loading when the dialog is created.
 */
public class CaptchaDialog extends Dialog {

    private String appId;
    private Map<String, Object> config;
    private DXCaptchaListener listener;

    public CaptchaDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * extras and configIndex have no counterpart in the captcha view and are not used.
     */
    public void initCaptcha(String appId, HashMap<String, Object> config, HashMap<String, String> extras, int configIndex) {
        this.appId = appId;
        this.config = config;
    }

    public void setCaptchaListener(DXCaptchaListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCaptchaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_captcha, null, false);
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DXCaptchaView captchaView = binding.getRoot().findViewById(R.id.dxCaptcha);
        captchaView.init(appId);
        captchaView.initConfig(config);
        captchaView.startToLoad(listener);
    }
}
