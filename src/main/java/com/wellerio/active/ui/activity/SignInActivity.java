/*
 * Runs a daily sign-in screen: a horizontal strip of day cells, a streak count, a point total and
 * a sign-in button. onCreate inflates the layout. initView then builds an adapter over the shared
 * signInList and starts loadSignInInfo. A successful load replaces signInInfo, refills the list,
 * finds today's cell and restyles the header and button. Signing in posts to the server and then
 * reloads everything, so the screen always shows the server's latest state. The record button
 * opens a dialog that only dismisses itself on confirm.
 */
package com.wellerio.active.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivitySignInBinding;
import com.wellerio.active.databinding.ItemSginInListBinding;
import com.wellerio.active.mode.SginInInfoMode;
import com.wellerio.active.ui.dialog.SginInRecordDialog;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/active/signInActivity")
public class SignInActivity extends BaseActivity<EmptyViewModel> {

    private ActivitySignInBinding binding;
    /**
     * Set before signInList is refilled on each load, so any row the adapter binds can read
     * today_signined from it.
     */
    private SginInInfoMode signInInfo;
    private MyBaseAdapter adapter;
    /**
     * Shared by reference with the adapter, so loads clear and refill this same list rather than
     * replacing it, and the adapter keeps seeing the current entries.
     */
    private List<SginInInfoMode.DataDTO.SigninListDTO> signInList = new ArrayList<>();
    /**
     * Index of today's cell. It starts at 3 and is overwritten when a loaded entry's show_date
     * matches the today label. Cells before it are drawn as past days and cells after it as future
     * days.
     */
    private int todayIndex = 3;

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If super.onCreate or inflating the layout throws, the activity finishes and returns
        // before initView, so binding is never used unset.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        // This screen uses no view model, so it returns null.
        return null;
    }

    private void initView() {
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_w);
        binding.titleBinding.backBtn.setOnClickListener(this::onBackClick);

        // The binder picks one of four looks per cell by comparing index with todayIndex and, for
        // today's cell only, checking signInInfo's today_signined.
        adapter = new MyBaseAdapter(R.layout.item_sgin_in_list, signInList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int index) {

                ItemSginInListBinding itemBinding = (ItemSginInListBinding) binding;
                SginInInfoMode.DataDTO.SigninListDTO bean = signInList.get(index);

                // Past day: an empty pill on the filled background, with the point value and first
                // check at half opacity; both connectors use text_blue4.
                if (index < todayIndex) {

                    itemBinding.awardText.setText("");
                    itemBinding.awardText.setBackgroundResource(R.drawable.shape_blue_r54_bg);
                    itemBinding.awardText2.setText(bean.getPoint() + "");
                    itemBinding.awardText2.setAlpha(0.5f);
                    itemBinding.awardText2.setVisibility(View.VISIBLE);
                    itemBinding.signInOk1.setAlpha(0.5f);
                    itemBinding.signInOk1.setVisibility(View.VISIBLE);
                    itemBinding.signInOk2.setVisibility(View.GONE);

                    itemBinding.dayText.setText(bean.getShow_date());
                    itemBinding.dayText.setTextColor(getResources().getColor(R.color.text_blue2));
                    itemBinding.dayText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    itemBinding.leftImage.setImageResource(R.color.text_blue4);
                    itemBinding.rightImage.setImageResource(R.color.text_blue4);

                } else if (index > todayIndex) {
                    itemBinding.awardText.setText(bean.getPoint() + "");
                    itemBinding.awardText.setBackgroundResource(R.drawable.shape_blue2_r54_bg);
                    itemBinding.awardText2.setVisibility(View.GONE);
                    itemBinding.signInOk1.setVisibility(View.GONE);
                    itemBinding.signInOk2.setVisibility(View.GONE);

                    itemBinding.dayText.setText(bean.getShow_date());
                    itemBinding.dayText.setTextColor(getResources().getColor(R.color.black_33));
                    itemBinding.dayText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    itemBinding.leftImage.setImageResource(R.color.text_blue3);
                    itemBinding.rightImage.setImageResource(R.color.text_blue3);

                } else if (signInInfo.getData().getToday_signined() == 0) {
                    itemBinding.awardText.setText(bean.getPoint() + "");
                    itemBinding.awardText.setBackgroundResource(R.drawable.shape_blue2_r54_bg);
                    itemBinding.awardText2.setVisibility(View.GONE);
                    itemBinding.signInOk1.setVisibility(View.GONE);
                    itemBinding.signInOk2.setVisibility(View.GONE);

                    itemBinding.dayText.setText(bean.getShow_date());
                    itemBinding.dayText.setTextColor(getResources().getColor(R.color.text_blue2));
                    itemBinding.dayText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    itemBinding.leftImage.setImageResource(R.color.text_blue4);
                    itemBinding.rightImage.setImageResource(R.color.text_blue3);

                } else {
                    itemBinding.awardText.setText("");
                    itemBinding.awardText.setBackgroundResource(R.drawable.shape_blue_r54_bg);
                    itemBinding.awardText2.setText(bean.getPoint() + "");
                    itemBinding.awardText2.setAlpha(1f);
                    itemBinding.awardText2.setVisibility(View.VISIBLE);
                    itemBinding.signInOk1.setAlpha(1f);
                    itemBinding.signInOk1.setVisibility(View.VISIBLE);
                    itemBinding.signInOk2.setVisibility(View.VISIBLE);

                    itemBinding.dayText.setText(bean.getShow_date());
                    itemBinding.dayText.setTextColor(getResources().getColor(R.color.text_blue2));
                    itemBinding.dayText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    itemBinding.leftImage.setImageResource(R.color.text_blue4);
                    itemBinding.rightImage.setImageResource(R.color.text_blue3);
                }

                // Hides the outer connector of the first and last cells so the line runs only
                // between neighbours. With a single entry, index 0 matches first, so only the left
                // connector is hidden.
                if (index == 0) {
                    itemBinding.leftImage.setVisibility(View.INVISIBLE);
                    itemBinding.rightImage.setVisibility(View.VISIBLE);
                } else if (index == signInList.size() - 1) {
                    itemBinding.leftImage.setVisibility(View.VISIBLE);
                    itemBinding.rightImage.setVisibility(View.INVISIBLE);
                } else {
                    itemBinding.leftImage.setVisibility(View.VISIBLE);
                    itemBinding.rightImage.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.mRecycler.setAdapter(adapter);
        // Runs before any data arrives, so with the initial todayIndex of 3 it scrolls to position
        // 1. The later load scrolls again based on signin_days.
        if (todayIndex > 2) {
            binding.mRecycler.scrollToPosition(todayIndex - 2);
        }

        binding.recordBtn.setOnClickListener(this::onRecordClick);

        loadSignInInfo();


    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onRecordClick(View view) {
        SginInRecordDialog dialog = new SginInRecordDialog();
        dialog.show(((BaseActivity) activity), new SginInRecordDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Shows a progress dialog and fetches the sign-in status. On success it rebuilds the strip,
     * header, button and rule image. On failure it only dismisses the dialog and shows a toast,
     * leaving the earlier state on screen.
     */
    private void loadSignInInfo() {

        showCustomDialog();
        new HttpUtil(activity).setUrl("/member.signin.situation.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr, String message) {

                dismissCustomDialog();

                // Replaced by each load that carries data, and row binding reads today_signined from this object.
                SginInInfoMode parsed = GsonUtil.parseJson(jsonStr, SginInInfoMode.class);
                // A null parse result or null data is ignored: the dialog is already dismissed and
                // nothing on screen changes.
                if (parsed != null && parsed.getData() != null) {
                    signInInfo = parsed;

                    signInList.clear();
                    signInList.addAll(signInInfo.getData().getSigninList());
                    adapter.notifyDataSetChanged();

                    // The loop keeps the last matching entry. If no entry matches, todayIndex
                    // keeps its previous value, which is 3 on the first load.
                    for (int i = 0; i < signInList.size(); i++) {
                        SginInInfoMode.DataDTO.SigninListDTO d = signInList.get(i);
                        if ("今天".equals(d.getShow_date())) {
                            todayIndex = i;
                        }

                    }

                    binding.continuous.setText(signInInfo.getData().getSignin_days() + StringUtil.getString(activity, R.string.day));
                    binding.total.setText(DataUtil.trimNumberString(signInInfo.getData().getSignin_points()));

                    // Scrolls to the cell for the last streak day, for example signin_days 5 goes
                    // to position 4. A value of zero leaves the scroll position unchanged.
                    if (signInInfo.getData().getSignin_days() != 0) {
                        binding.mRecycler.scrollToPosition(signInInfo.getData().getSignin_days() - 1);
                    }


                    // The button listener is replaced on every load. After a successful sign-in
                    // and reload, a click therefore shows the already-signed toast instead of
                    // calling signIn again.
                    if (signInInfo.getData().getToday_signined() == 0) {
                        binding.sginIn.setText(StringUtil.getString(activity, R.string.sign_now));
                        binding.sginIn.setOnClickListener(v -> {
                            signIn();
                        });

                        binding.sginIn.setBackgroundResource(R.drawable.shape_blue3_r40_bg);

                    } else {
                        binding.sginIn.setText(StringUtil.getString(activity, R.string.signed_in));
                        binding.sginIn.setOnClickListener(v -> {
                            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.today_signed_in));
                        });
                        binding.sginIn.setBackgroundResource(R.drawable.shape_blue4_r40_bg);
                    }


                    ImageLoadUtil.loadImage(activity, binding.ruleImage, signInInfo.getData().getSignin_rule());
                }

            }

            @Override
            public void error(String error, String code) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, error);
            }
        });
    }


    /**
     * Posts the sign-in and, on success, reloads the whole status instead of patching local
     * fields, so the cells, counters and button all come from the server's response.
     */
    private void signIn() {

        showCustomDialog();

        new HttpUtil(activity).setUrl("/member.signin.do").post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr, String message) {

                dismissCustomDialog();
                loadSignInInfo();

            }

            @Override
            public void error(String error, String code) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, error);
            }
        });
    }


}
