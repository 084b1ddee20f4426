/*
 * Collects a feedback description and a contact phone, validates them locally, and posts them to
 * the feedback endpoint. onSubmitClick checks, in order, that the description is present, that the
 * phone is present and that the phone format is valid. Only then does it call submitFeedback,
 * which shows a progress dialog, dismisses it on either outcome, and closes the screen on success.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.ValidatorUtils;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityQuestionBinding;

@Route(path = "/user/questionActivity")
public class QuestionActivity extends BaseActivity<EmptyViewModel> {
    private ActivityQuestionBinding binding;

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    private void initView() {
        binding.includeSimpleTitle.titleText.setText(StringUtil.getString(activity, R.string.question_feedback));
        binding.includeSimpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeSimpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.titleBar.setBackgroundResource(R.color.white);
        binding.includeSimpleTitle.backButton.setOnClickListener(this::onBackClick);

        // Submit is the only action besides back, and it runs the checks before any request is
        // sent.
        binding.commitView.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Posts the content and mobile values. On success it confirms and finishes; on error the
     * screen stays open with the input intact and the server message shown.
     */
    private void submitFeedback(String detail, String phone) {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/feedback.submit.do")
                .setParamNames("content", "mobile")
                .setParamValues(detail, phone)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.commit_success));
                        finish();
                    }

                    @Override
                    public void error(String s, String s1) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Each check shows its own message and stops at the first failure; for example, a description
     * of only spaces trims to empty and is rejected before the phone is read.
     */
    private void onSubmitClick(View v) {
        String detail = binding.questionEdit.getText().toString().trim();
        if (detail == null || "".equals(detail)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_describe_question));
            return;
        }
        String phone = binding.phoneEdit.getText().toString().trim();
        if (phone == null || "".equals(phone)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_relation_phone));
            return;
        }
        // The format check runs after the empty check, so an empty phone gets the input-phone
        // message rather than the format message.
        boolean right = ValidatorUtils.isValidPhone(phone);
        if (!right) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_input_right_phone));
            return;
        }
        submitFeedback(detail, phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If setup or inflation throws, the activity finishes before initView, so binding is never
        // used while null.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_question);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }
}
