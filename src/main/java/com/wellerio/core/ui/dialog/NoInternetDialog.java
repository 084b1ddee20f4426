/*
 * Shows a no-internet prompt and links every instance through a static list, so one button press
 * acts on the prompts open in all live activities. Confirm dismisses each showing prompt and calls
 * its onConfirm. Retry dismisses each prompt and calls its onRetry. Both skip instances whose
 * activity is missing or destroyed, then empty the list. The constructor registers the instance,
 * so show should be called on each one.
 */
package com.wellerio.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellerio.core.R;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.databinding.DefaultNoInternetBinding;

import java.util.ArrayList;

public class NoInternetDialog {
    /**
     * Null until show runs; such instances are skipped by both buttons.
     */
    private Activity activity;
    private BaseDialog dialog;
    private OnClickListener listener;
    /**
     * Shared across activities. Every constructed instance registers, a failed show() unregisters
     * it, and either button empties the list.
     */
    private static ArrayList<NoInternetDialog> instances = new ArrayList();

    public NoInternetDialog() {
        instances.add(this);
    }

    public Activity getActivity() {
        return activity;
    }

    public BaseDialog getDialog() {
        return dialog;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void show(Activity activity, NoInternetDialog.OnClickListener listener) {
        this.listener = listener;
        this.activity = activity;

        try {
            dialog = new BaseDialog(activity, R.style.dialog);
        } catch (Exception e) {
            // If the dialog cannot be created, nothing is shown and the instance is
            // unregistered.
            instances.remove(this);
            return;
        }
        DefaultNoInternetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.default_no_internet, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (NoInternetDialog instance : instances) {
                    // Skipped instances are still dropped by the clear below.
                    if (instance.getActivity() == null || instance.getActivity().isDestroyed()) {
                        continue;
                    }

                    if (instance.getDialog() != null && instance.getDialog().isShowing()) {
                        instance.getDialog().dismiss();
                    }

                    if (instance.getListener() != null) {
                        instance.getListener().onConfirm();
                    }
                }

                instances.clear();
            }
        });

        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Instances are collected and the list is cleared before any onRetry runs. A
                // dialog constructed inside onRetry therefore registers in the emptied list and
                // survives, and the shared list is not changed while it is being iterated.
                ArrayList<NoInternetDialog> list = new ArrayList<>();
                for (NoInternetDialog instance : instances) {
                    if (instance.getActivity() == null || instance.getActivity().isDestroyed() || instance.getDialog() == null) {
                        continue;
                    }

                    instance.getDialog().dismiss();
                    list.add(instance);
                }

                instances.clear();

                for (NoInternetDialog instance : list) {
                    // The activity is checked again because the dismiss calls above ran before
                    // these callbacks.
                    if (instance.getActivity() == null || instance.getActivity().isDestroyed()) {
                        continue;
                    }

                    if (instance.getListener() != null) {
                        instance.getListener().onRetry();
                    }
                }

                list.clear();
            }
        });

        // Closing with the back key does not unregister the instance. A later press on another
        // prompt still calls its listener if its activity is alive.
        dialog.setCancelable(true);
        dialog.show();
    }

    public interface OnClickListener {
        void onConfirm();

        void onRetry();
    }
}
