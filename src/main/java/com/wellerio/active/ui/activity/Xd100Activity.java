/*
 * Shows a team-points campaign with five fixed reward tiers and a progress marker. initView pairs
 * each threshold with its views in rewardTiers before the first load, because updateProgress walks
 * that list. loadActivityData fills the header, stores receivedMoney and calls updateProgress,
 * which restyles the tiers and positions the marker. The claim button becomes active only while
 * the campaign runs and receive_status is nonzero. Claiming posts a request and then reloads all
 * data.
 */
package com.wellerio.active.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityXd100Binding;
import com.wellerio.active.mode.XD100InfoMode;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/active/xd100Activity")
public class Xd100Activity extends BaseActivity<EmptyViewModel> {

    private ActivityXd100Binding binding;
    /**
     * Received amount, truncated to int. Each load sets it just before updateProgress, which
     * compares it with every tier threshold.
     */
    private int receivedMoney = 0;

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_xd_100);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    private void initView() {
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.backBtn.setOnClickListener(this::onBackClick);
        binding.toShareBtn.setOnClickListener(Xd100Activity::onShareClick);

        // Clearing first leaves exactly these five tiers in ascending order. The bracket search in
        // updateProgress relies on that order.
        rewardTiers.clear();
        rewardTiers.add(new Xd100Bean(588, binding.countTagText1, binding.tagText1, binding.stateTag1, binding.imageTag1));
        rewardTiers.add(new Xd100Bean(1888, binding.countTagText2, binding.tagText2, binding.stateTag2, binding.imageTag2));
        rewardTiers.add(new Xd100Bean(3888, binding.countTagText3, binding.tagText3, binding.stateTag3, binding.imageTag3));
        rewardTiers.add(new Xd100Bean(8888, binding.countTagText4, binding.tagText4, binding.stateTag4, binding.imageTag4));
        rewardTiers.add(new Xd100Bean(18888, binding.countTagText5, binding.tagText5, binding.stateTag5, binding.imageTag5));

        loadActivityData();
    }

    private List<Xd100Bean> rewardTiers = new ArrayList<>();

    /**
     * pIndex counts the tiers at or below teamPoints. minPoint and maxPoint bracket the tier
     * segment that holds teamPoints. For example, 1000 gives pIndex 1, minPoint 588 and maxPoint
     * 1888.
     */
    private void updateProgress(int teamPoints) {

        int pIndex = 0;

        int maxPoint = 0;
        int minPoint = 0;
        for (int i = 0; i < rewardTiers.size(); i++) {
            Xd100Bean bean = rewardTiers.get(i);
            // The comparison is inclusive, so teamPoints equal to a threshold counts that tier as
            // passed.
            if (teamPoints >= bean.points) {
                pIndex++;
            }

            // Tiers above receivedMoney stay white with the line and check hidden. Tiers at or
            // below it turn grey with both shown; for example, receivedMoney 1888 greys the first
            // two tiers.
            if (receivedMoney < bean.points) {
                bean.pointsText.setTextColor(getResources().getColor(R.color.white));
                bean.labelText.setTextColor(getResources().getColor(R.color.white));
                bean.lineView.setVisibility(View.GONE);
                bean.checkIcon.setVisibility(View.GONE);
            } else {
                bean.pointsText.setTextColor(getResources().getColor(R.color.text_grey));
                bean.labelText.setTextColor(getResources().getColor(R.color.text_grey));
                bean.lineView.setVisibility(View.VISIBLE);
                bean.checkIcon.setVisibility(View.VISIBLE);
            }

            //执行到最后一个
            if (i == rewardTiers.size() - 1) {
                // At or above the top tier, the bracket collapses to the single value 18888, so
                // minPoint equals maxPoint.
                if (teamPoints >= bean.points) {
                    maxPoint = bean.points;
                    minPoint = bean.points;
                }
            } else {
                // Below the first tier the bracket is 0 to 588. Otherwise the bracket runs from
                // this tier to the next one when teamPoints falls between them.
                if (i == 0 && teamPoints < bean.points) {
                    maxPoint = bean.points;
                    minPoint = 0;
                } else if (teamPoints >= bean.points && teamPoints < rewardTiers.get(i + 1).points) {
                    maxPoint = rewardTiers.get(i + 1).points;
                    minPoint = bean.points;
                }
            }
        }

        // One unit is a twenty-second of the screen width minus the x128 dimension; for example, a
        // difference of 880 pixels gives 40.
        int width = (getWindowManager().getDefaultDisplay().getWidth() - getResources().getDimensionPixelSize(R.dimen.x128)) / 22;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.progressImage.getLayoutParams();
        // At or beyond every tier, the marker is fixed at 19 units.
        if (pIndex == rewardTiers.size()) {
            lp.leftMargin = width * 19;
        } else if (pIndex > 0) {
            // The offset is 3 units for the first tier, 4 units for each further tier, plus the
            // fraction through the current bracket. With width 40 and 1000 points: 120 + 0 +
            // 160×412/1300, giving 170.
            lp.leftMargin = width * 3 + (pIndex - 1) * width * 4 +
                    ((int) ((float) (width * 4) * (teamPoints - minPoint) / (maxPoint - minPoint)));
        } else {
            // Below the first tier only the fraction counts; for example, 294 points with width 40
            // gives 160×294/588 = 80.
            lp.leftMargin = ((int) ((float) (width * 4) * (teamPoints - minPoint) / (maxPoint - minPoint)));
        }
        // The layout params object is edited in place, and invalidate requests a redraw of the
        // marker.
        binding.progressImage.invalidate();
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Static, so it is passed as Xd100Activity::onShareClick and uses no instance state.
     */
    private static void onShareClick(View v) {
        ARouterUtil.starActivity("/user/shareFriendsActivity");
    }


    /**
     * Posts the claim and then reloads all data, so the tier styles and button state reflect the
     * server's response.
     */
    private void receiveReward() {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/activity/star.money.receive").post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr, String message) {
                dismissCustomDialog();
                loadActivityData();
            }

            @Override
            public void error(String error, String code) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, error);
            }
        });
    }


    private void loadActivityData() {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/activity/star.data").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr, String message) {
                dismissCustomDialog();

                XD100InfoMode infoMode = GsonUtil.parseJson(jsonStr, XD100InfoMode.class);
                if (infoMode != null && infoMode.getData() != null) {
                    binding.startTime.setText(StringUtil.getString(activity, R.string.active_time) + "：" + infoMode.getData().getActivity_time());
                    binding.teamCount.setText(DataUtil.floatToString(infoMode.getData().getTeam_points()));

                    receivedMoney = (int) infoMode.getData().getReceived_money();
                    updateProgress((int) infoMode.getData().getTeam_points());

                    // Status 0 shows the ended text and status -1 the not-started text, both
                    // disabled at 0.6 alpha. Any other status shows the receive text, enabled only
                    // when receive_status is nonzero.
                    if (infoMode.getData().getActivity_status() == 0) {
                        binding.takeAwardBtn.setClickable(false);
                        binding.takeAwardBtn.setAlpha(0.6f);
                        binding.takeAwardBtn.setText(StringUtil.getString(activity, R.string.active_time_over));
                    } else if (infoMode.getData().getActivity_status() == -1) {
                        binding.takeAwardBtn.setClickable(false);
                        binding.takeAwardBtn.setAlpha(0.6f);
                        binding.takeAwardBtn.setText(StringUtil.getString(activity, R.string.active_time_not_start));
                    } else {

                        binding.takeAwardBtn.setText(StringUtil.getString(activity, R.string.receive_award));
                        if (infoMode.getData().getReceive_status() == 0) {
                            binding.takeAwardBtn.setClickable(false);
                            binding.takeAwardBtn.setAlpha(0.6f);
                        } else {
                            binding.takeAwardBtn.setClickable(true);
                            binding.takeAwardBtn.setAlpha(1f);
                            binding.takeAwardBtn.setOnClickListener(v -> {
                                receiveReward();
                            });
                        }
                    }

                    // Reassigned on each load, so the rule page opens the URL from the latest
                    // response, passed under the URI_NEW key.
                    binding.ruleBtn.setOnClickListener(v -> {
                        Map<String, Object> data = new HashMap<>();
                        data.put("URI_NEW", infoMode.getData().getRule_url());
                        ARouterUtil.starActivity("/core/webActivity", data);
                    });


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
     * Pairs one tier's point threshold with the four views that updateProgress restyles. As an
     * inner class, it holds a reference to the activity.
     */
    public class Xd100Bean {

        private int points;
        private TextView pointsText;
        private TextView labelText;
        private TextView lineView;
        private ImageView checkIcon;

        public Xd100Bean(int points, TextView pointsText, TextView labelText, TextView lineView, ImageView checkIcon) {
            this.points = points;
            this.pointsText = pointsText;
            this.labelText = labelText;
            this.lineView = lineView;
            this.checkIcon = checkIcon;
        }
    }
}
