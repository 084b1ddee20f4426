/*
 * Shows a non-cancelable result dialog whose content depends on whether the rush succeeded, and
 * runs looping animations while it is open. show fills the views from the result, shows the dialog
 * and then starts the animators. The two animator fields are shared between startAnimations and
 * the dismiss handler, which cancels them. On failure the buttons only dismiss the dialog. On
 * success they pass the dialog to the listener instead.
 */
package com.wellerio.active.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.wellerio.active.R;
import com.wellerio.active.databinding.DialogFashingCompleteBinding;
import com.wellerio.active.mode.FashingExcuteMode;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.util.StringUtil;
import com.wellerio.lib.image.ImageLoadUtil;

public class FashingCompleteDialog {

    private BaseDialog dialog;

    private DialogFashingCompleteBinding binding;

    private OnShowListener listener;

    private ObjectAnimator rotationAnimator;

    private AnimatorSet scaleSet;

    public interface OnShowListener {

        void onClose(BaseDialog dialog);

        void onRetry(BaseDialog dialog);
    }

    /**
     * Needs the binding that show creates. The light image turns a full circle every 12 seconds at
     * constant speed. The commit button grows to 105% and back every 2 seconds on both axes. All
     * of these repeat until they are cancelled.
     */
    @SuppressLint("WrongConstant")
    private void startAnimations() {
        rotationAnimator = ObjectAnimator.ofFloat(binding.lightImage, "rotation", 0f, 360f);
        rotationAnimator.setDuration(12000); // 12秒完成一圈
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(Animation.INFINITE);
        rotationAnimator.start();

        // 呼吸动画：缩放效果
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(binding.commitButton, "scaleX", 1f, 1.05f, 1f);
        scaleXAnimator.setDuration(2000); // 2秒一次呼吸循环
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(Animation.INFINITE);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(binding.commitButton, "scaleY", 1f, 1.05f, 1f);
        scaleYAnimator.setDuration(2000);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(Animation.INFINITE);

        scaleSet = new AnimatorSet();
        // Both scale animators run in one set, so a single cancel stops the X and Y scaling
        // together.
        scaleSet.playTogether(scaleXAnimator, scaleYAnimator);
        scaleSet.start();
    }

    /**
     * Despite its name, this only dismisses the dialog. The failure layout uses it, and no
     * listener method is called there.
     */
    private void onRetryClick(View v) {
        dialog.dismiss();
    }

    private void onCloseClick(View v) {
        dialog.dismiss();
    }

    private void onRetryConfirm(OnShowListener listener, View v) {
        listener.onRetry(dialog);
    }

    private void onCloseConfirm(OnShowListener listener, View v) {
        listener.onClose(dialog);
    }

    public void show(Activity activity, FashingExcuteMode mode, OnShowListener listener) {

        this.listener = listener;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_fashing_complete, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        // A rush_succ of zero is the failure case. The result and price layouts are hidden, and
        // the failure image, the retry button art and the failure banner are shown.
        if (mode.getData().getRush_succ() == 0) {
            binding.resultText.setText(StringUtil.getString(activity, R.string.winning_by_a_hair));
            binding.resultLayout.setVisibility(View.GONE);
            binding.priceLayout.setVisibility(View.GONE);
            binding.failureImage.setVisibility(View.VISIBLE);
            binding.commitButton.setImageResource(R.mipmap.fashing_commit_again_btn_bg);
            binding.resultTagImage.setImageResource(R.mipmap.fashing_failure_top_bg);
            binding.commitButton.setOnClickListener(v -> onRetryClick(v));
            binding.lightImage.setOnClickListener(v -> onCloseClick(v));

        } else {
            // Any non-zero rush_succ counts as success. The goods name, fish image, small cover
            // image and price all come from the order's goods in the result.
            binding.resultText.setText("" + mode.getData().getOrder().getGoods().getGoods_name());
            ImageLoadUtil.loadImage(activity, binding.fashImage, mode.getData().getOrder().getGoods().getFish_img());
            ImageLoadUtil.loadImage(activity, binding.awardImage, mode.getData().getOrder().getGoods().getCover_image().get_small());
            binding.priceText.setText(mode.getData().getOrder().getGoods().getGoods_price() + "");
            binding.commitButton.setOnClickListener(v -> onRetryConfirm(listener, v));
            binding.lightImage.setOnClickListener(v -> onCloseConfirm(listener, v));
        }

        dialog.show();
        // The animations start only after the dialog is shown. The dismiss listener stops both, so
        // the infinite animators do not keep running after the dialog closes.
        startAnimations();
        dialog.setOnDismissListener(d -> {
            rotationAnimator.cancel();
            scaleSet.cancel();
        });
    }
}
