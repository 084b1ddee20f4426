/*
 * Shows a non-cancelable dialog that offers eight count choices built from a list of integers and
 * highlights the one that is tapped. show builds the views and stores the dialog, the listener and
 * the current choice in fields, and the click handlers read those fields later. The current choice
 * starts as the first entry and is replaced on each tap. The action button passes its label to
 * onModeSelected, and the close button goes to onConfirm.
 */
package com.wellerio.active.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.wellerio.active.R;
import com.wellerio.active.databinding.DialogAutoFashingBinding;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoFashingDialog {

    private BaseDialog dialog;

    private DialogAutoFashingBinding binding;

    private OnShowListener listener;

    /**
     * The choice whose label the action button sends. show sets it first, and each tap on an
     * option replaces it.
     */
    private AutoFashingMode mode;

    /**
     * One choice. The label is the count as text, and selected only decides the starting
     * background in show.
     */
    public static class AutoFashingMode {

        private String label;

        private boolean selected;

        public AutoFashingMode(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }

        public String getLabel() {
            return label;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public interface OnShowListener {

        void onConfirm(BaseDialog dialog);

        void onModeSelected(BaseDialog dialog, String count);
    }

    private void _onConfirm(OnShowListener listener, View v) {
        if (null != listener) {
            listener.onConfirm(dialog);
        }
    }

    private void _onAutoFashingMode(OnShowListener listener, View v) {
        if (null != listener) {
            if (null != mode) {
                listener.onModeSelected(dialog, mode.label);
            }
        }
    }

    /**
     * Restyles by position, not by mode. The view at index gets the highlighted background and
     * blue text, and every other view gets the plain background and yellow text. For example, a
     * tap on the third view passes index 2.
     */
    private void _onShowItem(AutoFashingMode mode, TextView[] viewList, int index, Activity activity, View v) {
        this.mode = mode;
        for (int i = 0; i < viewList.length; i++) {
            viewList[i].setBackgroundResource(i == index ? R.mipmap.dialog_auto_fashing_icon6 : R.mipmap.dialog_auto_fashing_icon7);
            viewList[i].setTextColor(activity.getResources().getColor(i == index ? R.color.text_blue5 : R.color.text_yellow2));
        }
    }

    public void show(Activity activity, List<Integer> countList, OnShowListener listener) {

        this.listener = listener;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_auto_fashing, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        List<AutoFashingMode> items = new ArrayList<>();
        for (Integer v : countList) {
            // Each count becomes its text label, so 5 becomes "5", and nothing is selected yet.
            items.add(new AutoFashingMode(v + "", false));
        }
        if (items.size() > 0) {
            items.get(0).setSelected(true);
        }
        mode = items.get(0);

        TextView[] viewList = new TextView[]{
                binding.item1,
                binding.item2,
                binding.item3,
                binding.item4,
                binding.item5,
                binding.item6,
                binding.item7,
                binding.item8
        };

        // Each of the eight views takes the entry at its own position, so countList needs at least
        // eight entries. Entries past the eighth get no view.
        int i = 0;
        for (final TextView view : viewList) {
            final AutoFashingMode item = items.get(i);
            // The index is copied into a final local so that each click lambda keeps its own
            // position while i moves on.
            final int index = i++;

            // The label is followed by the localized word from R.string.times.
            view.setText(item.getLabel() + StringUtil.getString(activity, R.string.times));
            view.setBackgroundResource(item.selected ? R.mipmap.dialog_auto_fashing_icon6 : R.mipmap.dialog_auto_fashing_icon7);
            view.setOnClickListener(v -> _onShowItem(item, viewList, index, activity, v));
        }

        binding.closeBtn.setOnClickListener(v -> _onConfirm(listener, v));
        binding.autoFashingBtn.setOnClickListener(v -> _onAutoFashingMode(listener, v));
        dialog.show();
    }
}
