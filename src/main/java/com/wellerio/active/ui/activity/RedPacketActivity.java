/*
 * Shows a red-packet screen with three tabs (member, team, 618), a task progress list and
 * open/record actions, all backed by two HTTP endpoints. onCreate builds the layout and initView
 * wires the listeners; loadUserInfo then fetches /redbag/user.info into userInfo and refills
 * taskList, which the adapter renders. After each successful load the current tab is re-selected
 * by a simulated click, so the tab selector recomputes the remaining opens. The selector then
 * rebinds the three packet images either to the open action or to a no-times hint. Opening posts
 * selectedTab as the type to /redbag/open.do and shows a result dialog, and each action of that
 * dialog reloads user info.
 */
package com.wellerio.active.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityRedpacketMainBinding;
import com.wellerio.active.databinding.ItemRedpacketTaskListBinding;
import com.wellerio.active.mode.RedpacketResultMode;
import com.wellerio.active.mode.RedpacketTaskMode;
import com.wellerio.active.mode.RedpacketUserInfoMode;
import com.wellerio.active.ui.dialog.RedpacketRecordDialog;
import com.wellerio.active.ui.dialog.RedpacketResultDialog;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.ViewUtils;
import com.wellerio.iu.mode.EventStrMsg;
import com.wellerio.lib.gson.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter path under which other modules start this screen; callers may pass an int extra
 * "position" to choose the initial tab.
 */
@Route(path = "/active/redpacketMainActivity")
public class RedPacketActivity extends BaseActivity<EmptyViewModel> {

    /**
     * Layout binding set in onCreate and used by every method, so nothing here may run before
     * setContentView succeeds.
     */
    private ActivityRedpacketMainBinding binding;
    private MyBaseAdapter adapter;
    /**
     * Last user.info response that carried data. It is null until the first successful load, which
     * is why the tab selectors and the record button check it before reading counts.
     */
    private RedpacketUserInfoMode userInfo;
    /**
     * Backing list of the adapter, with one row per tab in member, team, 618 order. It is cleared
     * and refilled in place so the adapter keeps the same list instance.
     */
    private List<RedpacketTaskMode> taskList = new ArrayList<>();

    /**
     * Current tab: 1 member, 2 team, 3 618. It is sent as the open.do type and picks the tab
     * re-clicked after a reload, where any value other than 1 or 2 is treated as 618.
     */
    private int selectedTab = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If any of this setup throws, the method returns before initView, so no listeners are
        // wired and no request is made.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_redpacket_main);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Read after the layout exists; a missing extra means the member tab.
        selectedTab = getIntent().getIntExtra("position", 1);

        initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        // No view model is used; all data arrives through the HttpUtil callbacks below.
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * 开始动画
     */
    private void playScaleAnimation() {
        // The hand image is made visible for the pulse and hidden again in onAnimationEnd.
        binding.handImage.setVisibility(View.VISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.handImage, "scaleX", 1f, 1.1f, 1f);
        scaleX.setDuration(1000);
        // Repeat count 1 plays the 1 → 1.1 → 1 pulse twice, so one call lasts about 2000 ms before
        // the image is hidden.
        scaleX.setRepeatCount(1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.handImage, "scaleY", 1f, 1.1f, 1f);
        scaleY.setDuration(1000);
        scaleY.setRepeatCount(1);

        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes run together so the image scales uniformly around its pivot.
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.handImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo(boolean isAuto) {
        // The progress dialog is dismissed on both the success path and the error path.
        showCustomDialog();
        HttpUtil util = new HttpUtil(activity);
        util.setUrl("/redbag/user.info").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String data, String msg) {
                dismissCustomDialog();

                // A reply that fails to parse or has no data is ignored: userInfo, the list and
                // the tabs keep their previous state.
                RedpacketUserInfoMode parsedInfo = GsonUtil.parseJson(data, RedpacketUserInfoMode.class);
                if (parsedInfo != null && parsedInfo.getData() != null) {
                    userInfo = parsedInfo;
                    // Rows are rebuilt from scratch so repeated loads never append duplicates;
                    // their order must match the position checks in bindView.
                    taskList.clear();
                    taskList.add(new RedpacketTaskMode(userInfo.getData().getRush_num(), userInfo.getData().getPer_rush()));
                    taskList.add(new RedpacketTaskMode(userInfo.getData().getTeam_rush_num(), userInfo.getData().getPer_team_rush()));
                    taskList.add(new RedpacketTaskMode(userInfo.getData().getMax_rush_num(), userInfo.getData().getPer_max_rush()));

                    adapter.notifyDataSetChanged();

                    // 刷新红包数据
                    if (selectedTab == 1) {
                        // performClick runs the tab listener even though the selected layout was
                        // made unclickable, so this reruns the selector with fresh counts, images
                        // and listeners.
                        binding.memberLayout.performClick();
                    } else if (selectedTab == 2) {
                        binding.teamLayout.performClick();
                    } else {
                        binding.l618Layout.performClick();
                    }

                    // this refers to the anonymous callback, so onRuleClick below is its method;
                    // the rule button has no listener from this code until a load succeeds.
                    binding.ruleBtn.setOnClickListener(this::onRuleClick);

                    // isAuto is false only when it comes from the result dialog's second action;
                    // in that case the record dialog opens after the refresh.
                    if (!isAuto) {
                        new RedpacketRecordDialog().show((BaseActivity) activity, userInfo, selectedTab, new RedpacketRecordDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }

            private void onRuleClick(View view) {
                Map<String, Object> mapData = new HashMap<>();
                // userInfo is set by the time this runs, and it is only ever replaced by responses
                // whose data is non-null.
                mapData.put("URI_NEW", userInfo.getData().getRedbag_rule());
                mapData.put("TITLE", StringUtil.getString(activity, R.string.redpaket_rule));
                ARouterUtil.starActivity("/core/webActivity", mapData);
            }

            @Override
            public void error(String msg, String json) {
                dismissCustomDialog();
                // Shows the server message; userInfo keeps its last value, so the tabs still show
                // the old counts.
                ToastUtils.showLongToast(activity, msg);
            }
        });
    }

    /**
     * 返回点击
     */
    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 记录点击
     */
    private void onRecordClick(View view) {
        // Before the first successful load there is nothing to show, so only the loading hint
        // appears.
        if (userInfo != null) {
            new RedpacketRecordDialog().show((BaseActivity) activity, userInfo, selectedTab, new RedpacketRecordDialog.OnShowListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    dialog.dismiss();
                }
            });
        } else {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.loading_and_please_waiting));
        }
    }

    /**
     * 选择会员tab
     */
    private void selectMemberTab(View.OnClickListener clickListener, View.OnClickListener disableClickListener, View view) {
        // userInfo stays null until the first user.info response with data. Until then a tap only
        // shows the loading hint and leaves the tab unchanged.
        if (userInfo == null) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.loading_and_please_waiting));
            return;
        }

        // Set before the counts are read so that a later open request and later reloads use this
        // tab.
        selectedTab = 1;

        // The active tab is made unclickable so tapping it again does nothing, while the other two
        // stay selectable.
        binding.memberLayout.setClickable(false);
        binding.teamLayout.setClickable(true);
        binding.l618Layout.setClickable(true);

        binding.memberLayout.setBackgroundResource(R.color.transparent);
        binding.teamLayout.setBackgroundResource(R.color.text_red4);
        binding.l618Layout.setBackgroundResource(R.color.text_red4);

        binding.memberText.setTextColor(getResources().getColor(R.color.black_11));
        binding.teamText.setTextColor(getResources().getColor(R.color.text_red3));
        binding.l618Text.setTextColor(getResources().getColor(R.color.text_red3));

        binding.redpacketImage1.setImageResource(R.mipmap.member_redpacket_icon);
        binding.redpacketImage2.setImageResource(R.mipmap.member_redpacket_icon);
        binding.redpacketImage3.setImageResource(R.mipmap.member_redpacket_icon);

        // 剩余次数
        int time = userInfo.getData().getRush_num() / userInfo.getData().getPer_rush();
        // time is the integer quotient rush_num / per_rush: 7 and 3 give 2, and per_rush must be
        // nonzero for this division.
        binding.timeText.setText(time + "");
        binding.range.setText(StringUtil.getString(activity, R.string.random_selection) + userInfo.getData().getRush_redbag_range() + StringUtil.getString(activity, R.string.ty_score));
        binding.timeText.setBackgroundResource(R.drawable.shape_red2_r20_bg);
        // With opens left, the other tabs and the images are passed to
        // ViewUtils.disableClickTemporarily with 1000 ms, the hand pulse plays, and all three
        // images open a packet; with none, every image only shows the no-times hint.
        if (time > 0) {
            ViewUtils.disableClickTemporarily(binding.teamLayout, 1000);
            ViewUtils.disableClickTemporarily(binding.l618Layout, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage1, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage2, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage3, 1000);

            playScaleAnimation();
            // All three images share one listener, so any of them sends the same open request for
            // selectedTab.
            binding.redpacketImage1.setOnClickListener(clickListener);
            binding.redpacketImage2.setOnClickListener(clickListener);
            binding.redpacketImage3.setOnClickListener(clickListener);
        } else {
            binding.redpacketImage1.setOnClickListener(disableClickListener);
            binding.redpacketImage2.setOnClickListener(disableClickListener);
            binding.redpacketImage3.setOnClickListener(disableClickListener);
        }
    }

    /**
     * 点击了团队tab
     */
    private void selectTeamTab(View.OnClickListener clickListener, View.OnClickListener disableClickListener, View view) {
        // Same loading guard as the member tab.
        if (userInfo == null) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.loading_and_please_waiting));
            return;
        }

        // Mirrors the member selector, using the team counters, team images and the violet badge.
        selectedTab = 2;

        binding.memberLayout.setClickable(true);
        binding.teamLayout.setClickable(false);
        binding.l618Layout.setClickable(true);

        binding.memberLayout.setBackgroundResource(R.color.text_red4);
        binding.teamLayout.setBackgroundResource(R.color.transparent);
        binding.l618Layout.setBackgroundResource(R.color.text_red4);

        binding.memberText.setTextColor(getResources().getColor(R.color.text_red3));
        binding.teamText.setTextColor(getResources().getColor(R.color.black_11));
        binding.l618Text.setTextColor(getResources().getColor(R.color.text_red3));

        binding.redpacketImage1.setImageResource(R.mipmap.team_redpacket_icon);
        binding.redpacketImage2.setImageResource(R.mipmap.team_redpacket_icon);
        binding.redpacketImage3.setImageResource(R.mipmap.team_redpacket_icon);

        // 剩余次数
        int time = userInfo.getData().getTeam_rush_num() / userInfo.getData().getPer_team_rush();
        // Team opens are team_rush_num / per_team_rush, e.g. 10 and 5 give 2.
        binding.timeText.setText(time + "");
        binding.range.setText(StringUtil.getString(activity, R.string.random_selection) + userInfo.getData().getTeam_rush_redbag_range() + StringUtil.getString(activity, R.string.ty_score));
        binding.timeText.setBackgroundResource(R.drawable.shape_violet2_r20_bg);
        if (time > 0) {
            ViewUtils.disableClickTemporarily(binding.memberLayout, 1000);
            ViewUtils.disableClickTemporarily(binding.l618Layout, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage1, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage2, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage3, 1000);

            playScaleAnimation();
            binding.redpacketImage1.setOnClickListener(clickListener);
            binding.redpacketImage2.setOnClickListener(clickListener);
            binding.redpacketImage3.setOnClickListener(clickListener);
        } else {
            binding.redpacketImage1.setOnClickListener(disableClickListener);
            binding.redpacketImage2.setOnClickListener(disableClickListener);
            binding.redpacketImage3.setOnClickListener(disableClickListener);
        }
    }

    /**
     * 选择618tab
     */
    private void selectL618Tab(View.OnClickListener clickListener, View.OnClickListener disableClickListener, View view) {
        if (userInfo == null) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.loading_and_please_waiting));
            return;
        }

        // The 618 tab uses the max_rush counters and the yellow badge; otherwise it follows the
        // same steps as the other selectors.
        selectedTab = 3;

        binding.memberLayout.setClickable(true);
        binding.teamLayout.setClickable(true);
        binding.l618Layout.setClickable(false);

        binding.memberLayout.setBackgroundResource(R.color.text_red4);
        binding.teamLayout.setBackgroundResource(R.color.text_red4);
        binding.l618Layout.setBackgroundResource(R.color.transparent);

        binding.memberText.setTextColor(getResources().getColor(R.color.text_red3));
        binding.teamText.setTextColor(getResources().getColor(R.color.text_red3));
        binding.l618Text.setTextColor(getResources().getColor(R.color.black_11));

        binding.redpacketImage1.setImageResource(R.mipmap.l618_redpacket_icon);
        binding.redpacketImage2.setImageResource(R.mipmap.l618_redpacket_icon);
        binding.redpacketImage3.setImageResource(R.mipmap.l618_redpacket_icon);

        // 剩余次数
        int time = userInfo.getData().getMax_rush_num() / userInfo.getData().getPer_max_rush();
        // max_rush_num / per_max_rush, e.g. 4 and 5 give 0, which sends the images to the no-times
        // hint.
        binding.timeText.setText(time + "");
        binding.range.setText(StringUtil.getString(activity, R.string.random_selection) + userInfo.getData().getMax_rush_redbag_range() + StringUtil.getString(activity, R.string.ty_score));
        binding.timeText.setBackgroundResource(R.drawable.shape_yellow2_r20_bg);

        if (time > 0) {
            ViewUtils.disableClickTemporarily(binding.memberLayout, 1000);
            ViewUtils.disableClickTemporarily(binding.teamLayout, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage1, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage2, 1000);
            ViewUtils.disableClickTemporarily(binding.redpacketImage3, 1000);

            playScaleAnimation();
            binding.redpacketImage1.setOnClickListener(clickListener);
            binding.redpacketImage2.setOnClickListener(clickListener);
            binding.redpacketImage3.setOnClickListener(clickListener);
        } else {
            binding.redpacketImage1.setOnClickListener(disableClickListener);
            binding.redpacketImage2.setOnClickListener(disableClickListener);
            binding.redpacketImage3.setOnClickListener(disableClickListener);
        }
    }

    /**
     * 打开红包
     */
    private void openRedPacket() {

        // Captured before the request so the result dialog gets the tab that was opened, even if
        // selectedTab changes while waiting.
        boolean isL618 = selectedTab == 3;

        showCustomDialog();
        HttpUtil util = new HttpUtil(activity);
        // The type parameter carries selectedTab as a string.
        util.setUrl("/redbag/open.do").setParamNames("type").setParamValues(selectedTab + "").post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String data, String msg) {
                dismissCustomDialog();

                RedpacketResultMode resultMode = GsonUtil.parseJson(data, RedpacketResultMode.class);

                // A reply that fails to parse or has no data ends here with no dialog and no
                // reload; the progress dialog is already gone.
                if (resultMode == null || resultMode.getData() == null){
                    return;
                }

                // The money string goes through DataUtil.trimNumberString before it is shown.
                new RedpacketResultDialog().show(activity, DataUtil.trimNumberString(resultMode.getData().getMoney()), resultMode.getData().getRedbag_type(), isL618, new RedpacketResultDialog.OnShowListener() {
                    @Override
                    public void onFirstAction(BaseDialog dialog) {
                        dialog.dismiss();
                        // The first and third actions reload quietly; only the second passes false
                        // so the record dialog opens after the refresh.
                        loadUserInfo(true);
                    }

                    @Override
                    public void onSecondAction(BaseDialog dialog) {
                        dialog.dismiss();
                        loadUserInfo(false);
                    }

                    @Override
                    public void onThirdAction(BaseDialog dialog) {
                        dialog.dismiss();
                        loadUserInfo(true);
                    }
                });
            }

            @Override
            public void error(String msg, String json) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, msg);
            }
        });
    }

    private void initView() {
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_w);
        binding.titleBinding.backBtn.setOnClickListener(this::onBackClick);

        // The adapter reads taskList by reference, which is why loadUserInfo changes the list in
        // place rather than replacing it.
        adapter = new MyBaseAdapter(R.layout.item_redpacket_task_list, taskList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                // This parameter shadows the activity's binding field inside bindView.
                ItemRedpacketTaskListBinding itemRedpacketTaskListBinding = (ItemRedpacketTaskListBinding) binding;

                RedpacketTaskMode taskMode = taskList.get(position);

                // Progress toward the next free open: with count 7 and max 3, currentValue is 1
                // and the title shows 7 / 3 = 2 free times.
                int currentValue = taskMode.getCount() % taskMode.getMax();

                // Bar width scales the x688 dimension by currentValue / max, so 1/3 gives a third
                // of it; an exact multiple of max gives zero width.
                itemRedpacketTaskListBinding.iconImage.getLayoutParams().width = (int) (getResources().getDimensionPixelSize(R.dimen.x688) * ((float) currentValue / (float) taskMode.getMax()));
                itemRedpacketTaskListBinding.iconImage.invalidate();

                // Reward text reads like 1/3 for the example above.
                itemRedpacketTaskListBinding.rewardText.setText(currentValue + "/" + taskMode.getMax());
                itemRedpacketTaskListBinding.titleText.setText(StringUtil.getString(activity, R.string.have) + taskMode.getCount() / taskMode.getMax() + StringUtil.getString(activity, R.string.free_times2));

                // Position selects the row's label, icon and action, matching the member, team,
                // 618 order used when taskList is filled.
                if (position == 0) {
                    itemRedpacketTaskListBinding.statusText.setText(StringUtil.getString(activity, R.string.member_rewards));
                    itemRedpacketTaskListBinding.actionText.setText(StringUtil.getString(activity, R.string.to_complete));
                    itemRedpacketTaskListBinding.arrowImage.setImageResource(R.mipmap.redpacket_member_task_icon);
                    itemRedpacketTaskListBinding.actionText.setOnClickListener(this::onMemberTaskClick);
                } else if (position == 1) {
                    itemRedpacketTaskListBinding.statusText.setText(StringUtil.getString(activity, R.string.team_rewards));
                    itemRedpacketTaskListBinding.actionText.setText(StringUtil.getString(activity, R.string.to_promote));
                    itemRedpacketTaskListBinding.arrowImage.setImageResource(R.mipmap.redpacket_team_task_icon);
                    itemRedpacketTaskListBinding.actionText.setOnClickListener(this::onTeamTaskClick);
                } else {
                    itemRedpacketTaskListBinding.statusText.setText(StringUtil.getString(activity, R.string.the_618_rewards));
                    itemRedpacketTaskListBinding.actionText.setText(StringUtil.getString(activity, R.string.to_complete));
                    itemRedpacketTaskListBinding.arrowImage.setImageResource(R.mipmap.redpacket_618_task_icon);
                    itemRedpacketTaskListBinding.actionText.setOnClickListener(this::onL618TaskClick);
                }
            }

            // Posts a TYPE_REFRESH event on the default EventBus, then closes this screen.
            private void onMemberTaskClick(View view) {
                EventBus.getDefault().post(new EventStrMsg(EventStrMsg.TYPE_REFRESH, "", 0));
                finish();
            }

            // The team row leaves this screen open and starts the share-friends route on top of
            // it.
            private void onTeamTaskClick(View view) {
                ARouterUtil.starActivity("/user/shareFriendsActivity");
            }

            // Same event and finish as the member row.
            private void onL618TaskClick(View view) {
                EventBus.getDefault().post(new EventStrMsg(EventStrMsg.TYPE_REFRESH, "", 0));
                finish();
            }
        });

        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.mRecycler.setAdapter(adapter);
        // The footer adds x100 of space after the three rows.
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x100));

        binding.recordBtn.setOnClickListener(this::onRecordClick);


        // 打开红包
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shared by all three packet images once a tab with opens left is selected.
                openRedPacket();
            }
        };

        // 没有次数时的点击提示
        View.OnClickListener disableClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Installed on the images when the selected tab has no opens left.
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.no_times_now));
            }
        };

        // Each tab listener passes the two shared listeners, so the selector decides which one the
        // images get.
        binding.memberLayout.setOnClickListener(view -> {
            selectMemberTab(clickListener, disableClickListener, view);
        });

        binding.teamLayout.setOnClickListener(view -> {
            selectTeamTab(clickListener, disableClickListener, view);
        });

        binding.l618Layout.setOnClickListener(view -> {
            selectL618Tab(clickListener, disableClickListener, view);
        });

        // Image 1 gets a no-op listener here; the first tab selection after a load replaces it on
        // all three images.
        binding.redpacketImage1.setOnClickListener(RedPacketActivity::onIgnoreClick);


        // The first load passes true so no record dialog appears on entry; its success selects the
        // tab taken from the intent.
        loadUserInfo(true);
    }

    /**
     * 不可点击
     */
    private static void onIgnoreClick(View view) {

    }
}
