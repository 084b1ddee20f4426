/*
 * Shows a non-cancelable result dialog with an amount, a unit label picked by type and a notice
 * picked by is_match. Each of its three buttons forwards to one listener method along with the
 * dialog. None of the handlers dismiss the dialog, so closing it is left to the listener.
 */
package com.wellerio.active.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellerio.active.R;
import com.wellerio.active.databinding.DialogRedpacketResultBinding;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.util.StringUtil;

public class RedpacketResultDialog {
    private BaseDialog dialog;
    private DialogRedpacketResultBinding binding;
    private OnShowListener listener;

    // 点击了关闭按钮
    private void onFirstAction(OnShowListener listener, View view){
        if(listener != null){
            listener.onFirstAction(dialog);
        }
    }

    // 点击了第二个操作按钮
    private void onSecondAction(OnShowListener listener, View view){
        if(listener != null){
            listener.onSecondAction(dialog);
        }
    }

    // 点击了第三个操作按钮
    private void onThirdAction(OnShowListener listener, View view){
        if(listener != null){
            listener.onThirdAction(dialog);
        }
    }

    /**
     * 显示对话框
     * @param activity 任意一个Activity实例
     * @param count 显示的数额
     * @param type 为1时显示ty_score文案，否则显示douzi文案
     * @param is_match 为true时使用award_to_your_account2文案，否则使用award_to_your_account文案
     * @param listener 事件监听器
     */
    public void show(Activity activity, String count, int type, boolean is_match, OnShowListener listener){
        this.listener = listener;
        this.dialog = new BaseDialog(activity, R.style.dialog);
        this.binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_redpacket_result,
                        null, false);
        this.dialog.setContentView(binding.getRoot());
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps are ignored, so the buttons are the only way to close the dialog.
        this.dialog.setCancelable(false);

        // The amount is shown exactly as passed, with no number formatting.
        this.binding.countText.setText(count);
        this.binding.typeText.setText(StringUtil.getString(activity, type == 1 ? R.string.ty_score : R.string.douzi));
        this.binding.noticeText.setText(StringUtil.getString(activity, is_match ? R.string.award_to_your_account2 : R.string.award_to_your_account));
        
        // 点击了关闭按钮
        this.binding.closeButton.setOnClickListener(view -> {
            this.onFirstAction(listener, view);
        });
        
        // 点击了第二个操作按钮
        this.binding.toTyScoreText.setOnClickListener(view -> {
            this.onSecondAction(listener, view);
        });
        // 点击了第三个操作按钮
        this.binding.continueText.setOnClickListener(view -> {
            this.onThirdAction(listener, view);
        });
        
        this.dialog.show();
    }

    /**
     * The first method is called by the close button, the second by toTyScoreText, and the third
     * by continueText.
     */
    public static interface OnShowListener{
        public void onFirstAction(BaseDialog dialog);
        public void onSecondAction(BaseDialog dialog);
        public void onThirdAction(BaseDialog dialog);
    }
}
