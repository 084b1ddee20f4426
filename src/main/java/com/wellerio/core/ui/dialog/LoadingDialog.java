/*
 * Shows a loading dialog with an optional title and keeps it up for at least 500 ms.
 * dismissAfterMinimumTime closes it at once if that time has passed since show. Otherwise it sets
 * dismissPending, and the runnable posted by show closes the dialog at the 500 ms mark.
 */
package com.wellerio.core.ui.dialog;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellerio.core.R;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.databinding.DialogLoadBinding;

/**
 * 加载弹窗
 */
public class LoadingDialog {
    private BaseDialog dialog;
    private DialogLoadBinding binding;
    private long shownAtMillis = 0L;
    private boolean dismissPending = false;

    public LoadingDialog() {
    }

    public void dismissAfterMinimumTime() {
        // uptimeMillis never goes backwards. Example: a call 200 ms after show only sets the flag,
        // and the dialog closes about 300 ms later. Before any show, shownAtMillis is 0, so this
        // branch is taken and a null dialog is skipped.
        if (SystemClock.uptimeMillis() - shownAtMillis >= 500L) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            dismissPending = true;
        }
    }

    public boolean isDialogShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }

    public void show(Activity activity, String title) {
        // Cleared so a request made during a previous show cannot close this one early.
        dismissPending = false;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_load, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }

        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        shownAtMillis = SystemClock.uptimeMillis();

        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dismissPending && dialog != null && isDialogShowing()) {
                    dialog.dismiss();
                }
            }
        }, 500L);
    }
}
