package com.wellerio.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.wellerio.core.R;
import com.wellerio.core.manager.AppManager;
import com.wellerio.core.ui.dialog.LoadingDialog;

/**
 * Activity base: registers with AppManager while alive, creates the ViewModel, sets the status bar
 * font colour and owns the loading dialog.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {

    public Activity activity = this;
    protected Context mContext = this;
    protected VM viewModel;
    /**
     * When true, finish() slides this screen out with the back animation. A screen that finishes
     * itself right after starting another one sets it to false, so the new screen's own
     * transition is kept.
     */
    protected boolean isNeedBack = true;
    private final LoadingDialog loadingDialog = new LoadingDialog();

    public abstract VM createViewModel();

    /**
     * @return true for dark status bar icons and text (light status bar)
     */
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(statusBarDarkFont());
        viewModel = createViewModel();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().getActivityStack().remove(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (isNeedBack) {
            overridePendingTransition(0, R.anim.up_out);
        }
    }

    public void goBack() {
        finish();
    }

    public void showCustomDialog() {
        showCustomDialogStr("");
    }

    /**
     * Shows the loading dialog with the text, unless it is already showing.
     */
    public void showCustomDialogStr(String text) {
        if (!loadingDialog.isDialogShowing()) {
            loadingDialog.show(this, text);
        }
    }

    public void dismissCustomDialog() {
        loadingDialog.dismissAfterMinimumTime();
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
