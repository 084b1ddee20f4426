/*
 * Edits the user's nickname, prefilled from the "nikename" intent extra. Save trims the text,
 * rejects an empty name or one longer than 10 characters, and posts it to "/user.profile.update".
 * On success the screen returns the name to its caller, marks the cached user info for refresh and
 * closes; on failure it shows the server text.
 */
package com.wellerio.user.activity;

import android.content.Intent;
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
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityChangeNikenameBinding;

@Route(path = "/user/changeNikeNameActivity")
public class ChangeNikeNameActivity extends BaseActivity<EmptyViewModel>{

    private ActivityChangeNikenameBinding binding;

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If base setup or inflating the layout throws, the error is printed and onCreate returns
        // before the binding is used.
        try {
            super.onCreate(savedInstanceState);
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_change_nikename);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String name = getIntent().getStringExtra("nikename");
        binding.nikeNameEdit.setText(name);
        initView();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
    private void initView(){
        binding.includeTitle.titleText.setText(StringUtil.getString(activity, R.string.change_nickname));
        binding.includeTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.white);
        // The back, save and clear handlers are method references wired here, after the binding
        // exists.
        binding.includeTitle.backLayout.setOnClickListener(this::onBackClicked);
        binding.includeTitle.rightText.setText(StringUtil.getString(activity, R.string.save));
        binding.includeTitle.rightText.setTextColor(getResources().getColor(R.color.text_red));
        binding.includeTitle.rightText.setOnClickListener(this::onSaveClicked);
        binding.deleteIcon.setOnClickListener(this::onClearClicked);
    }
    private void onBackClicked(View view){
        goBack();
    }
    private void onSaveClicked(View view){
        String nickname = binding.nikeNameEdit.getText().toString().trim();
        if ("".equals(nickname)){
            ToastUtils.showLongToast(activity,StringUtil.getString(activity,R.string.please_input_nickname));
            return;
        }
        // The limit counts characters of the trimmed text: "  abcdefghijk " trims to 11 and is
        // rejected.
        if (nickname.length() > 10){
            ToastUtils.showLongToast(activity,StringUtil.getString(activity,R.string.please_input_10_word_nickname));
            return;
        }
        submitNickname(nickname);
    }
    private void onClearClicked(View view){
        binding.nikeNameEdit.setText("");
    }
    private void submitNickname(String nickname){
        // The dialog is closed in both callback paths.
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(activity).setUrl("/user.profile.update").setParamNames("nickname").setParamValues(nickname);
        httpUtil.post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String response, String url) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity,StringUtil.getString(activity,R.string.change_success));
                Intent intent = new Intent();
                intent.putExtra("nikename",nickname);
                // The caller receives the saved name under "nikename".
                setResult(RESULT_OK,intent);
                // The cached user info is flagged as needing refresh and then saved back.
                UserInfoMode userInfoMode = UserInfoMode.takeData();
                userInfoMode.setNeedRefresh(true);
                UserInfoMode.saveData(userInfoMode);
                finish();
            }

            @Override
            public void error(String response, String url) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity,response);
            }
        });
    }
}
