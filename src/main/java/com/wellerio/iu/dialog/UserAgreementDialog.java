/*
 * Shows a non-cancelable agreement dialog whose text is six string resources joined in order.
 * Parts 2 and 4 are colored and tappable, and part 6 gets a dark color. Span offsets come from
 * cumulative part lengths, so show() loads all six parts before setting any span. Taps on the
 * links read the stored "CONFIG_INFO" JSON and route to a web page. The two buttons dismiss the
 * dialog and report agree or decline to the listener passed to show().
 */
package com.wellerio.iu.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.ui.R;
import com.wellerio.ui.databinding.DialogUserAgreementBinding;

import java.util.HashMap;
import java.util.Map;

public class UserAgreementDialog {

    /**
     * 用户协议内容
     */
    private String agreementPart1 = "";
    private String agreementPart2 = "";
    private String agreementPart3 = "";
    private String agreementPart4 = "";
    private String agreementPart5 = "";
    private String agreementPart6 = "";

    /**
     * The initializer runs on the empty defaults, so this holds "" until show() rebuilds it from
     * the loaded resources.
     */
    private String fullContent = agreementPart1+agreementPart2+agreementPart3+agreementPart4+agreementPart5+agreementPart6;

    private BaseDialog dialog;
    private DialogUserAgreementBinding binding;
    private OnShowListener showListener;

    /**
     * Dismisses the dialog, then reports decline; does nothing if the dialog or activity is null.
     * show() wires this to commitBtn.
     */
    private void onDeclineClick(Activity activity,OnShowListener listener, View view) {
        if (dialog != null && activity != null) {
            dialog.dismiss();
            listener.onDecline( dialog);
        }
    }



    /**
     * Dismisses the dialog, then reports agree; does nothing if the dialog or activity is null.
     * show() wires this to cancelBtn.
     */
    private void onAgreeClick(Activity activity,OnShowListener listener, View view) {
        if (dialog != null && activity != null) {
            dialog.dismiss();
            listener.onAgree( dialog);
        }
    }


    /**
     * Both callbacks receive the dialog after it has been dismissed.
     */
    public interface OnShowListener {
        void onAgree(BaseDialog dialog);
        void onDecline(BaseDialog dialog);
    }



    /**
     * 显示弹窗界面
     */
    public void show(Activity activity, OnShowListener showListener) {
        this.showListener = showListener;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =  DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_user_agreement, null,false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        agreementPart1 = StringUtil.getString(activity,R.string.user_agreement_content1);
        agreementPart2 = StringUtil.getString(activity,R.string.user_agreement_content2);
        agreementPart3 = StringUtil.getString(activity,R.string.user_agreement_content3);
        agreementPart4 = StringUtil.getString(activity,R.string.user_agreement_content4);
        agreementPart5 = StringUtil.getString(activity,R.string.user_agreement_content5);
        agreementPart6 = StringUtil.getString(activity,R.string.user_agreement_content6);
        // Recomputed here because the field initializer ran before the parts were loaded.
        fullContent = agreementPart1+agreementPart2+agreementPart3+agreementPart4+agreementPart5+agreementPart6;
        // 创建一个SpannableStringBuilder来设置文本内容
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Offsets are cumulative lengths. With parts of length 10, 4, 3, 4, 5 and 8, part 2 spans
        // [10,14), part 4 spans [17,21) and part 6 spans [26,34). Parts 1, 3 and 5 keep the
        // TextView's default style.
        builder.append(fullContent);


        // 设置用户协议部分的可点击链接样式
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击用户协议时的操作
                String configJson = SpUtil.getString("CONFIG_INFO");
                // The null checks cover a missing or unparsed config. user_url is passed under the
                // key "URI_NEW" to the "/core/webActivity" route.
                ConfigModel configModel = new Gson().fromJson(configJson, ConfigModel.class);
                if(configModel!=null && configModel.getData()!=null){
                    Map<String, Object> params = new HashMap<>();
                    params.put("URI_NEW",configModel.getData().getProtocol().getUser_url());
                    ARouterUtil.starActivity("/core/webActivity",params);
                }
            }
        };
        // 设置用户协议部分的样式
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FED019")), agreementPart1.length(), (agreementPart1+agreementPart2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置用户协议部分的可点击链接样式
        builder.setSpan(userAgreementSpan, agreementPart1.length(), (agreementPart1+agreementPart2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        // 设置隐私政策部分的可点击链接样式
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击隐私政策时的操作
                String configJson = SpUtil.getString("CONFIG_INFO");
                // Same lookup as the agreement link, but it opens privacy_url.
                ConfigModel configModel = new Gson().fromJson(configJson, ConfigModel.class);
                if(configModel!=null && configModel.getData()!=null){
                    Map<String, Object> params = new HashMap<>();
                    params.put("URI_NEW",configModel.getData().getProtocol().getPrivacy_url());
                    ARouterUtil.starActivity("/core/webActivity",params);
                }
            }
        };
        // 设置隐私政策部分的样式
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FED019")), (agreementPart1+agreementPart2+agreementPart3).length(), (agreementPart1+agreementPart2+agreementPart3+agreementPart4).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置隐私政策部分的可点击链接样式
        builder.setSpan(privacySpan, (agreementPart1+agreementPart2+agreementPart3).length(), (agreementPart1+agreementPart2+agreementPart3+agreementPart4).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        // 设置剩余部分的样式
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), (agreementPart1+agreementPart2+agreementPart3+agreementPart4+agreementPart5).length(), fullContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 设置TextView的文本内容和可点击链接样式
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // The LinkMovementMethod set just before is what delivers taps to the ClickableSpans;
        // without it the links render but don't respond.
        binding.contentText.setText(builder);
        // 设置 highlightColor 为透明色，这样点击链接时背景色不会变化
        binding.contentText.setHighlightColor(Color.TRANSPARENT);


        // Back press and outside taps are ignored, so the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Listeners are attached after show(): commitBtn leads to onDecline and cancelBtn to
        // onAgree.
        binding.commitBtn.setOnClickListener(view -> {
            onDeclineClick(activity,showListener,view);
        });
        binding.cancelBtn.setOnClickListener(view -> {
            onAgreeClick(activity,showListener,view);
        });
    }
}
