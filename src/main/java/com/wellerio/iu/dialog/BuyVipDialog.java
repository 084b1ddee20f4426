/*
 * Shows a VIP dialog that can't be dismissed with back, built from a data-binding layout and sized
 * to wrap its content. show creates the dialog and binding that the helper methods read. It then
 * picks which of the notice and the add button is visible from isVip and routes both buttons to
 * the caller's listener. The dialog is passed back so the caller can dismiss it.
 */
package com.wellerio.iu.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.wellerio.core.base.BaseDialog;
import com.wellerio.ui.R;
import com.wellerio.ui.databinding.DialogBuyVipBinding;

public class BuyVipDialog {

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }

    private DialogBuyVipBinding binding;
    private BaseDialog dialog;
    private OnShowListener listener;
    private boolean isVip;

    /**
     * VIP users see the notice and no add button; everyone else sees the add button and no notice.
     */
    private void updateVipButtons() {
        if (isVip) {
            binding.vipNotice.setVisibility(View.VISIBLE);
            binding.addBtn.setVisibility(View.GONE);
        } else {
            binding.vipNotice.setVisibility(View.GONE);
            binding.addBtn.setVisibility(View.VISIBLE);
        }
    }

    private void notifyConfirm(OnShowListener surface, View view) {
        surface.onConfirm(dialog);
    }

    private void notifyCancel(OnShowListener surface, View view) {
        surface.onCancel(dialog);
    }

    public void show(Activity context, boolean isVip, final OnShowListener surface) {
        this.listener = surface;
        this.isVip = isVip;
        dialog = new com.wellerio.core.base.BaseDialog(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_buy_vip, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        // The close button reports onConfirm and the add button reports onCancel.
        binding.closeBtn.setOnClickListener(v -> notifyConfirm(surface, v));
        binding.addBtn.setOnClickListener(v -> notifyCancel(surface, v));
        // Runs after the binding is inflated, since it writes to the bound views.
        updateVipButtons();
        dialog.show();
    }
}
