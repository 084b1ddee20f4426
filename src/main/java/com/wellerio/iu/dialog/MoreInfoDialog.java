/*
 * Shows an info dialog with a title and an optional body that back presses can't dismiss. Its one
 * close button reports onConfirm with the dialog, so closing it is left to the caller.
 */
package com.wellerio.iu.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.wellerio.core.base.BaseDialog;
import com.wellerio.ui.R;
import com.wellerio.ui.databinding.DialogMoreInfoBinding;

public class MoreInfoDialog {

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);
    }

    private DialogMoreInfoBinding binding;
    private BaseDialog dialog;
    private OnShowListener listener;

    private void notifyConfirm(OnShowListener surface, View view) {
        surface.onConfirm(dialog);
    }

    public void show(Activity context, String title, String content, final OnShowListener surface) {
        this.listener = surface;
        dialog = new com.wellerio.core.base.BaseDialog(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_more_info, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        // A null or empty title keeps whatever title text the layout already holds.
        if (title != null && !"".equals(title)) {
            binding.title.setText(title);
        }
        // Null or empty content hides the body view entirely instead of leaving a blank block.
        if (content != null && !"".equals(content)) {
            binding.content.setVisibility(View.VISIBLE);
            binding.content.setText(content + "\n\n\n");
        } else {
            binding.content.setVisibility(View.GONE);
        }
        // Since back presses don't dismiss it, closing goes through the listener the caller passed
        // in.
        dialog.setCancelable(false);
        binding.closeBtn.setOnClickListener(v -> notifyConfirm(surface, v));
        dialog.show();
    }
}
