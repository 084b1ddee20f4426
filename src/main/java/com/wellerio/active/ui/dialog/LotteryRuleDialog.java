/*
 * Shows a non-cancelable dialog with the given rule text and a close button. show keeps the dialog
 * in a field, so the close handler can pass that same dialog to the listener's onClose. The close
 * handler does not dismiss the dialog itself.
 */
package com.wellerio.active.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellerio.active.R;
import com.wellerio.active.databinding.DialogLotteryRuleBinding;
import com.wellerio.core.base.BaseDialog;

public class LotteryRuleDialog {

    private BaseDialog dialog;

    private DialogLotteryRuleBinding binding;

    private OnShowListener listener;

    public interface OnShowListener {

        void onClose(BaseDialog dialog);
    }

    /**
     * Does nothing when no listener was given, so in that case the close button has no effect.
     */
    private void onCloseClick(OnShowListener listener, View v) {
        if (null != listener) {
            listener.onClose(dialog);
        }
    }

    public void show(Activity activity, String contentText, OnShowListener listener) {
        this.listener = listener;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_lottery_rule, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        binding.contentText.setText(contentText);
        binding.closeButton.setOnClickListener(v -> onCloseClick(listener, v));
        dialog.show();
    }

}
