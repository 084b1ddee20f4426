/*
 * Shows a notice dialog that back presses can't dismiss, with a title, an optional body and an
 * optional image loaded through ImageLoadUtil. Each optional part is hidden when its string is
 * null or empty. The commit button reports onConfirm with the dialog so the caller decides when to
 * dismiss it.
 */
package com.wellerio.iu.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.wellerio.core.base.BaseDialog;
import com.wellerio.lib.image.ImageLoadUtil;
import com.wellerio.ui.R;
import com.wellerio.ui.databinding.DialogNoticeBinding;

public class NoticeDialog {

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);
    }

    private DialogNoticeBinding binding;
    private BaseDialog dialog;
    private OnShowListener listener;

    private void notifyConfirm(OnShowListener surface, View view) {
        surface.onConfirm(dialog);
    }

    public void show(Activity context, String title, String content, String image, final OnShowListener surface) {
        this.listener = surface;
        dialog = new com.wellerio.core.base.BaseDialog(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_notice, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        // Unlike the body and image, the title is set without a check, so a null title shows as
        // empty text.
        binding.title.setText(title);
        if (content != null && !"".equals(content)) {
            binding.content.setVisibility(View.VISIBLE);
            binding.content.setText(content + "\n\n\n");
        } else {
            binding.content.setVisibility(View.GONE);
        }
        // A null or empty image string hides the image view, so no load is attempted for it.
        if (image != null && !"".equals(image)) {
            binding.image.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(context, binding.image, image);
        } else {
            binding.image.setVisibility(View.GONE);
        }
        dialog.setCancelable(false);
        binding.commit.setOnClickListener(v -> notifyConfirm(surface, v));
        dialog.show();
    }

}
