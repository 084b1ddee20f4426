/*
 * Builds and shows a prompt dialog with optional icon, messages, countdown, input field and one or
 * two buttons. Each show method stores its arguments in fields and creates a new BaseDialog and
 * binding. setupContent then reads those fields to set visibility, text and click handlers. Button
 * presses, the single button and the countdown's expiry all report through OnShowListener with the
 * dialog. A nonzero countdownMillis starts a once-a-second chain through updateCountdown that ends
 * by dismissing the dialog and calling onCancel.
 */
package com.wellerio.core.ui.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.wellerio.core.R;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.databinding.DialogCommitBaseBinding;

/**
 * 提交弹窗
 */
public class CommitBaseDialog {
    private BaseDialog dialog;
    private OnShowListener listener;
    /**
     * A value starting with "TEXT_FORMAT:" is shown as HTML (see setTextOrHtml).
     */
    private String message;
    private String subMessage;
    private String confirmText;
    private String cancelText;
    private DialogCommitBaseBinding binding;
    private boolean swapButtons;
    /**
     * Converted to whole seconds by integer division, so 1500 ms gives 1 s. Zero disables the
     * countdown.
     */
    private int countdownMillis;
    private String countdownText;
    private String editHint;

    public CommitBaseDialog() {
    }

    private void setupContent() {
        if (message != null && !"".equals(message)) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            setTextOrHtml(message, binding.tvMessage);
        } else {
            binding.tvMessage.setVisibility(View.GONE);
        }

        if (subMessage != null && !"".equals(subMessage)) {
            binding.tvSubMessage.setVisibility(View.VISIBLE);
            setTextOrHtml(subMessage, binding.tvSubMessage);
        } else {
            binding.tvSubMessage.setVisibility(View.GONE);
        }

        // The base text is also kept as the view's tag, so each countdown tick rebuilds the label
        // from it instead of appending to the previous suffix.
        if (countdownText != null && !"".equals(countdownText)) {
            binding.tvCountdown.setVisibility(View.VISIBLE);
            binding.tvCountdown.setText(countdownText);
            binding.tvCountdown.setTag(countdownText);
        }

        if (countdownMillis != 0) {
            // Posted so the first update runs on the view's thread after the view is attached.
            binding.tvCountdown.post(() -> updateCountdown(countdownMillis / 1000));
        }

        // With neither label, no button is shown. With only confirmText, the single button
        // appears. Any other combination, including only cancelText, shows the pair.
        if ((confirmText == null || "".equals(confirmText)) &&
                (cancelText == null || "".equals(cancelText))) {
            binding.btnSingle.setVisibility(View.GONE);
            binding.layoutButtons.setVisibility(View.GONE);
        } else if (confirmText != null && !"".equals(confirmText) &&
                (cancelText == null || "".equals(cancelText))) {
            binding.btnSingle.setVisibility(View.VISIBLE);
            binding.layoutButtons.setVisibility(View.GONE);
            binding.btnSingle.setText(confirmText);
        } else {
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.VISIBLE);
            // With swapButtons true, each button of the pair carries its own label. Otherwise the
            // labels trade places and the cancel button shows confirmText. The click handlers
            // below also depend on swapButtons.
            if (swapButtons) {
                binding.btnCancel.setText(cancelText);
                binding.btnConfirm.setText(confirmText);
            } else {
                binding.btnCancel.setText(confirmText);
                binding.btnConfirm.setText(cancelText);
            }
        }

        // Handlers are attached to all three buttons whatever their visibility.
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnSingle.setOnClickListener(this::onSkipClick);

        if (editHint != null && !"".equals(editHint)) {
            binding.etInput.setVisibility(View.VISIBLE);
            binding.etInput.setHint(editHint);
        }
    }

    /**
     * The single button reports onCancel even though it carries confirmText.
     */
    private void onSkipClick(View view) {
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    private void onConfirmClick(View view) {
        if (editHint != null && !"".equals(editHint)) {
            // The trimmed input is stored under "edit" in the dialog's data before the listener
            // runs, so the callback can read it.
            dialog.data.put("edit", binding.etInput.getText().toString().trim());
        }

        if (listener != null) {
            // swapButtons inverts which callback this button fires.
            if (swapButtons) {
                listener.onCancel(dialog);
            } else {
                listener.onConfirm(dialog);
            }
        }
    }

    private void onCancelClick(View view) {
        if (editHint != null && !"".equals(editHint)) {
            dialog.data.put("edit", binding.etInput.getText().toString().trim());
        }

        if (listener != null) {
            if (swapButtons) {
                listener.onConfirm(dialog);
            } else {
                listener.onCancel(dialog);
            }
        }
    }

    private void setTextOrHtml(String message, TextView binding) {
        if (message != null) {
            // The prefix is 12 characters long, so substring(12) drops exactly "TEXT_FORMAT:". For
            // example, "TEXT_FORMAT:<b>Hi</b>" shows a bold "Hi".
            if (message.startsWith("TEXT_FORMAT:")) {
                String formattedText = message.substring(12);
                binding.setText(Html.fromHtml(formattedText));
            } else {
                binding.setText(message);
            }
        }
    }

    public void showWithImage(Activity activity, int drawableResId, String message, String subMessage, String confirmText, String cancelText, boolean swapButtons, int countdownMillis, OnShowListener listener) {
        this.listener = listener;
        this.countdownText = null;
        this.message = message;
        this.subMessage = subMessage;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.swapButtons = swapButtons;
        this.countdownMillis = countdownMillis;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        // Wrap-content sizing is applied to the window after the content view is set.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Needs the inflated binding. The countdown is posted here and runs after show().
        setupContent();
        binding.ivIcon.setVisibility(View.VISIBLE);
        binding.ivIcon.setImageResource(drawableResId);
        dialog.show();
    }

    public void showWithTitle(Activity activity, String title, String message, String subMessage, String confirmText, String cancelText, boolean swapButtons, int countdownMillis, OnShowListener listener) {
        this.listener = listener;
        this.message = message;
        this.subMessage = subMessage;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.swapButtons = swapButtons;
        // Only this entry point fills the countdown label; the title becomes its base text.
        this.countdownText = title;
        this.countdownMillis = countdownMillis;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setupContent();
        binding.ivIcon.setVisibility(View.GONE);
        dialog.show();
    }

    public void showSimple(Activity activity, String message, String subMessage, String confirmText, String cancelText, boolean swapButtons, int countdownMillis, OnShowListener listener) {
        this.listener = listener;
        this.countdownText = null;
        this.message = message;
        this.subMessage = subMessage;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.swapButtons = swapButtons;
        this.countdownMillis = countdownMillis;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setupContent();
        binding.ivIcon.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Example: countdownMillis 3000 shows "Title（3s）", "（2s）", "（1s）" and "（0s）" one second apart,
     * then dismisses and calls onCancel. A value of zero or below at entry dismisses immediately.
     * The isShowing check ends the chain without calling onCancel if the dialog was closed another
     * way.
     */
    private void updateCountdown(int seconds) {
        String baseText = (String) binding.tvCountdown.getTag();
        if (baseText != null && !"".equals(baseText)) {
            binding.tvCountdown.setText(baseText + "（" + seconds + "s）");
        }

        if (seconds > 0) {
            binding.tvCountdown.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        updateCountdown(seconds - 1);
                    }
                }
            }, 1000L);
        } else {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
