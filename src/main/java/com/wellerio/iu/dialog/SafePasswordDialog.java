/*
 * Asks for a payment password in a dialog with its own keypad. show parses the user info stored
 * under USER_INFO. When it reports is_paypwd 1, the password view is built; otherwise the host's
 * custom dialog is dismissed when the host is a BaseActivity, and the password setup screen is
 * opened instead. Every leaf view in the keypad gets this class as its click listener, and onClick
 * turns key presses into clear, append or delete calls on the password field. The caller's
 * listener is handed to that field.
 */
package com.wellerio.iu.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.databinding.DialogSafePasswordBinding;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.ui.custom.PasswordEditText;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.ui.R;

public class SafePasswordDialog implements View.OnClickListener {

    private DialogSafePasswordBinding binding;
    private BaseDialog dialog;
    private Activity activity;

    private void showPasswordView(Activity context, PasswordEditText.PasswordFullListener passwordLinster) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_safe_password, null, false);
        dialog.setContentView(binding.getRoot());
        binding.toolbar.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.toolbar.titleText.setText("支付");
        binding.toolbar.titleText.setTextColor(context.getResources().getColor(R.color.black_11));
        // The back button first calls cancal when the listener also implements
        // OnPasswordDealListener, then dismisses the dialog.
        binding.toolbar.backLayout.setOnClickListener(v -> onCancelClick(passwordLinster, v));
        binding.passwordEdit.setPasswordFullListener(passwordLinster);
        binding.forgetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/settingSafepasswordActivity");
            }
        });
        // The keypad must be inflated before this runs, because only the views already present get
        // a listener.
        setClickListenerRecursive(binding.keyboard.keyboardRoot);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void onCancelClick(PasswordEditText.PasswordFullListener surface, View view) {
        if (surface instanceof PasswordEditText.OnPasswordDealListener) {
            PasswordEditText.OnPasswordDealListener surfaceExtend = (PasswordEditText.OnPasswordDealListener) surface;
            surfaceExtend.cancal();
        }
        dialog.dismiss();
    }

    /**
     * Walks the tree depth first and sets the listener only on views that aren't ViewGroups, so
     * key containers get no click handling.
     */
    private void setClickListenerRecursive(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                setClickListenerRecursive(childAt);
            }
        } else {
            v.setOnClickListener(this);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public SafePasswordDialog show(Activity context, PasswordEditText.PasswordFullListener passwordListener) {
        this.activity = context;
        dialog = new com.wellerio.core.base.BaseDialog(context, R.style.ActionSheetDialogStyle);
        UserInfoMode userData = GsonUtil.parseJson(SpUtil.getString("USER_INFO"), UserInfoMode.class);
        // A null parse result is handled like an unset password and goes to the setup path.
        if (userData != null && userData.getData().getUser().getIs_paypwd() == 1) {
            showPasswordView(context, passwordListener);
        } else {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).dismissCustomDialog();
            }
            ARouterUtil.starActivity("/user/settingSafepasswordActivity");
            // Returns this even though no dialog was shown; dismiss still works because the dialog
            // object was created.
            return this;
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            TextView linear = (TextView) v;
            // A text key whose label equals the clear string empties the field. Any other text key
            // appends its label only while fewer than 6 characters are entered, so input stops at
            // 6.
            if (linear.getText().toString().trim().equals(StringUtil.getString(activity, R.string.password_clean))) {
                binding.passwordEdit.clearPassword();
            } else if (binding.passwordEdit.getText().toString().trim().length() < 6) {
                String number = linear.getText().toString().trim();
                binding.passwordEdit.addPassword(number);
            }
        }
        // Image keys act as backspace.
        if (v instanceof ImageView) {
            binding.passwordEdit.deletePassword();
        }
    }
}
