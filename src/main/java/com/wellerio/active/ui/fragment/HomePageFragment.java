/*
 * Drives a home screen where a tap checks the wallet, requests a rush result, then plays
 * bag-reveal and win animations before a completion dialog that can lead to payment. A second mode
 * posts a chosen task number, then polls its status every 30 s and blinks its button from a worker
 * thread while the volatile autoFashing flag holds. Timers also rotate broadcast text every 3 s
 * and reload broadcasts every 3 minutes, while background music loops random asset tracks.
 * onCreateView must run first: it builds the binding and calls initView once, and each later
 * onResume reloads config and wallet.
 */
package com.wellerio.active.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.FragmentHomePageBinding;
import com.wellerio.active.mode.AutoFashingStatusMode;
import com.wellerio.active.mode.FashingBroadcastMode;
import com.wellerio.active.mode.FashingExcuteMode;
import com.wellerio.active.mode.FashingPayMode;
import com.wellerio.active.ui.dialog.AutoFashingDialog;
import com.wellerio.active.ui.dialog.FashingCompleteDialog;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.BaseFragment;
import com.wellerio.core.base.BaseViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.OnCompleteListener;
import com.wellerio.core.lnterface.OnFragmentPagerSelect;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.custom.PasswordEditText;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.ViewUtils;
import com.wellerio.iu.dialog.BuyVipDialog;
import com.wellerio.iu.dialog.SafePasswordDialog;
import com.wellerio.iu.mode.FashingFashMode;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers the fragment under this router path, so other screens reach it by the path string
 * instead of by class.
 */
@Route(path = "/active/homePageFragment")
public class HomePageFragment extends BaseFragment implements OnRefreshListener, OnFragmentPagerSelect {
    /**
     * Inflated once in onCreateView and reused when the view is recreated; every UI method here
     * dereferences it, so none of them may run before onCreateView.
     */
    FragmentHomePageBinding binding;
    /**
     * Last wallet response parsed by requestMyAsset; the retry-payment path in playWinAnimation
     * also overwrites it with the listener's argument, which can be null.
     */
    private MyAssetsMode assetsMode;
    /**
     * Most recently opened password dialog; createVipOrder dismisses it on success, and payOrder
     * only parses the result and navigates while it is non-null.
     */
    private SafePasswordDialog safePasswordDialog;
    /**
     * Result of the last rush request; playWinAnimation, the completion dialog and payOrder all
     * read its order, so they depend on requestRush having stored a parsed value first.
     */
    private FashingExcuteMode excuteMode;
    /**
     * Guards initView, so the timers, idle animations, listeners and media player are set up once
     * per fragment instance even though onCreateView calls initView every time the view is
     * created.
     */
    private boolean inited = false;
    /**
     * Filled from the config response; refreshGoodsImages draws random entries from it and does
     * nothing while it is empty.
     */
    private List<FashingFashMode.DataDTO.GoodsListDTO> goodsList = new ArrayList<>();//物品列表
    /**
     * Replaced in place by requestBroadcasts and read by the 3 s text timer in initView.
     */
    List<FashingBroadcastMode.DataDTO.BoradcastsDTO> boradcastList = new ArrayList<>();//播报列表
    /**
     * Task numbers offered by AutoFashingDialog, taken from the config response; empty until the
     * first config load.
     */
    private List<Integer> autoNums = new ArrayList<>();//自动捕鱼列表
    /**
     * Configured by prepareBackgroundMusic and released and set to null in onDestroy, which is why
     * every later use checks it for null first.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();//音乐播放器

    /**
     * Written on the main thread and read by the blink worker thread and the status timer;
     * volatile so the blink loop sees the switch to false on its next check.
     */
    private volatile boolean autoFashing = false;
    /**
     * Identity of the one blink thread allowed to run; a blink loop keeps going only while it is
     * the thread stored here, so storing a newer thread or null ends older loops.
     */
    private volatile Thread blinkThread;

    /**
     * Runs from onCreateView and returns at once without a binding or after a completed first run.
     * Sets up two kinds of repeating java.util.Timer work whose ticks arrive on a timer thread and
     * are posted to the UI thread, plus endless idle and bubble animations, click listeners, the
     * music button state and the music player.
     */
    @Override
    public void initView() {
        super.initView();
        if (binding == null) {
            return;
        }
        if (inited) {
            return;
        }
        inited = true;
        //---文字轮播
        TextView[] textViews = new TextView[3];
        // The three text views take turns: each tick writes the next broadcast into the next view
        // and starts its scroll, so a view can still be sliding out while the following one
        // starts.
        textViews[0] = binding.broadcastText1;
        textViews[1] = binding.broadcastText2;
        textViews[2] = binding.broadcastText3;
        //定时器，每3s执行一次
        Timer timer = new Timer();
        // The first tick runs immediately and then every 3000 ms; this timer is held only in a
        // local variable, so it is stopped from inside its own task.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //在主线程中更新UI
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancels the timer once the fragment's view is gone or detached, and
                        // below once the activity or binding is missing, so ticks stop touching
                        // views after the screen goes away.
                        if (getView() == null || !getView().isAttachedToWindow()) {
                            timer.cancel();
                            return;
                        }
                        if (activity == null || binding == null) {
                            timer.cancel();
                            return;
                        }
                        // Cycles 0, 1, 2, 0; starting from 0 the first tick lands on index 1, so
                        // broadcastText2 receives the first text.
                        if (imageIndex == textViews.length - 1) {
                            imageIndex = 0;
                        } else {
                            imageIndex++;
                        }

                        // Advances and wraps at the last item. With three broadcasts the order
                        // shown from a fresh start is items 1, 2, 0, 1 and so on; with an empty
                        // list size() - 1 is -1, so the index resets to 0.
                        if (broadcastIndex >= boradcastList.size() - 1) {
                            broadcastIndex = 0;
                        } else {
                            broadcastIndex++;
                        }
                        // Returns without touching the views whenever the index is not below the
                        // list size, which is the case while the list is empty before the first
                        // broadcast response.
                        if (boradcastList.size() < 0 || (boradcastList.size() <= broadcastIndex)) {
                            return;
                        }
                        if (binding == null) {
                            return;
                        }
                        //执行动画或其他操作
                        textViews[imageIndex].setText(boradcastList.get(broadcastIndex).getText());
                        scrollBroadcastView(textViews[imageIndex]);
                    }
                });
            }
        }, 0, 3000); // 0表示立即执行，3000表示每3000毫秒执行一次
        //---idle动画
        startIdleAnimations();
        //泡泡动画
        View[] bubbles = new View[13];
        // Thirteen bubble views, each given its own endless bob by bounceView below.
        bubbles[0] = binding.bubble1;
        bubbles[1] = binding.bubble2;
        bubbles[2] = binding.bubble3;
        bubbles[3] = binding.bubble4;
        bubbles[4] = binding.bubble5;
        bubbles[5] = binding.bubble6;
        bubbles[6] = binding.bubble7;
        bubbles[7] = binding.bubble8;
        bubbles[8] = binding.bubble9;
        bubbles[9] = binding.bubble10;
        bubbles[10] = binding.bubble11;
        bubbles[11] = binding.bubble12;
        bubbles[12] = binding.bubble13;
        Random random = new Random();
        for (int i = 0; i < bubbles.length; i++) {
            // Period 2500 + nextInt(2500) gives 2500 to 4999 ms and delay nextInt(2500) gives 0 to
            // 2499 ms, so the bubbles drift out of step, e.g. 3120 ms with 640 ms delay for one
            // and 4800 ms with 90 ms for another.
            int time = 2500 + random.nextInt(2500);
            int delay = random.nextInt(2500);
            bounceView(bubbles[i], time, delay);
        }
        //监听
        binding.fashingButton.setOnClickListener(this::onFashingClick);
        binding.recordButton.setOnClickListener(this::onRecordClick);
        binding.giftButton.setOnClickListener(HomePageFragment::openFashingGift);
        binding.pointText.setOnClickListener(HomePageFragment::openTyScore);
        binding.ticketText.setOnClickListener(HomePageFragment::openHelpTicket);
        binding.douziText.setOnClickListener(HomePageFragment::openCatDouzi);
        binding.autoFashingButton.setOnClickListener(this::onAutoFashingClick);
        binding.musicButton.setOnClickListener(this::onMusicClick);
        // Restores the music button look from the stored IS_MUSIC flag, which counts as on when
        // never saved; onMusicClick flips the same key and onResume reads it before starting
        // playback.
        if (!SpUtil.getBoolean("IS_MUSIC", true)) {
            binding.musicButton.setBackgroundResource(R.mipmap.music_close_icon);
            binding.musicRotateImage.setVisibility(View.GONE);
            binding.musicSwingImage.setVisibility(View.GONE);
        } else {
            binding.musicButton.setBackgroundResource(R.color.transparent);
            binding.musicRotateImage.setVisibility(View.VISIBLE);
            binding.musicSwingImage.setVisibility(View.VISIBLE);
        }
        //执行广播
        // 启动定时器任务
        broadcastTimer = new Timer();
        // Every 1000 * 60 * 3 = 180000 ms, starting immediately, reloads the broadcast list, but
        // only while resumed, so a paused screen sends no broadcast requests.
        broadcastTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //在主线程中更新UI
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resumed) {
                            requestBroadcasts();
                        }
                    }
                });
            }
        }, 0, 1000 * 60 * 3);
        //间隔刷新auto status
        autoStatusTimer = new Timer();
        // Every 1000 * 30 = 30000 ms polls the auto status, only while resumed and while auto mode
        // is believed on; turning the flag off elsewhere ends the polling without cancelling the
        // timer.
        autoStatusTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //在主线程中更新UI
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resumed) {
                            if (autoFashing) {
                                requestAutoStatus();
                            }
                        }
                    }
                });
            }
        }, 0, 1000 * 30);
        // Prepared after the views and timers exist; the player itself starts from the prepared
        // listener or onResume, each gated by IS_MUSIC.
        prepareBackgroundMusic();
    }

    /**
     * Which of the three broadcast text views received the latest text, and the list position of
     * that text; both change only inside the timer's UI-thread runnable.
     */
    int imageIndex = 0;//当前广播顶部的index;//文字动画轮播
    int broadcastIndex = 0;//当前广播的index
    /**
     * Set in onResume and cleared in onPause; the two field timers check it before sending
     * requests.
     */
    private boolean resumed = false;
    /**
     * Kept in fields so onDestroy can cancel them; the 3 s text timer is not among them.
     */
    private Timer broadcastTimer;
    private Timer autoStatusTimer;

    /**
     * Navigation-only handlers; the View argument is unused and exists so the method reference
     * fits OnClickListener.
     */
    private static void openFashingGift(View v) {
        ARouterUtil.starActivity("/active/fashingGiftActivity");
    }


    private static void openTyScore(View v) {
        ARouterUtil.starActivity("/user/tyScoreActivity");
    }

    private static void openHelpTicket(View v) {
        ARouterUtil.starActivity("/user/helpTicketActivity");
    }

    private static void openCatDouzi(View v) {
        ARouterUtil.starActivity("/user/catDouziActivity");
    }


    /**
     * 监听自动捕鱼
     *
     * @param v
     */
    private void onAutoFashingClick(View v) {
        // While auto mode is on only a toast appears. Otherwise the dialog offers autoNums;
        // picking one reloads the wallet and then branches on the cached role: no cached user or a
        // role_type other than 1 goes through the VIP offer, while role 1 checks balance and
        // ticket count before requesting auto mode.
        if (autoFashing) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.on_auto_fashing));
        } else {
            AutoFashingDialog dialog = new AutoFashingDialog();
            dialog.show(activity, this.autoNums, new AutoFashingDialog.OnShowListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onModeSelected(BaseDialog dialog1, String num) {
                    dialog1.dismiss();
                    //当前钱+兑换券+积分是否足够
                    requestMyAsset(new OnCompleteListener() {
                        @Override
                        public void onComplete(Object data) {
                            MyAssetsMode item = (MyAssetsMode) data;
                            UserInfoMode userInfoMode = UserInfoMode.takeData();
                            // A missing cached user is treated the same as a non-member, so a
                            // fresh install without saved user data always sees the VIP offer
                            // first.
                            if (userInfoMode == null || userInfoMode.getData().getUser().getRole_type() != 1) {//普通用户
                                new BuyVipDialog().show(activity, false, new BuyVipDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                        if (item == null || Float.parseFloat(item.getData().getAdvance()) <= 69) {//豆子不足
                                            CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                                            commitBaseDialog.showSimple(activity, StringUtil.getString(activity, R.string.douzi_not_enough), StringUtil.getString(activity, R.string.is_rechange_now), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                }

                                                // In CommitBaseDialog prompts the cancel callback is
                                                // the one that opens the recharge page and confirm
                                                // only closes; every recharge prompt in this class
                                                // uses that same pairing.
                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    ARouterUtil.starActivity("/user/rechangeActivity");
                                                }
                                            });
                                        } else {
                                            safePasswordDialog = new SafePasswordDialog();
                                            // Fires when the password field is full and sends that
                                            // password straight to createVipOrder.
                                            safePasswordDialog.show(activity, new PasswordEditText.PasswordFullListener() {
                                                @Override
                                                public void passwordFull(String password) {
                                                    createVipOrder(password);
                                                }
                                            });
                                        }
                                    }
                                });
                            } else {
                                // Members are stopped only by a negative advance, unlike the 69
                                // threshold for non-members; a null wallet skips this check and
                                // the ticket check and goes straight to requestAutoFashing.
                                if (item != null && Float.parseFloat(item.getData().getAdvance()) < 0) {//豆子不足
                                    ViewUtils.disableClickTemporarily(binding.fashingButton, 1000);
                                    CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                                    commitBaseDialog.showSimple(activity, StringUtil.getString(activity, R.string.douzi_not_enough), StringUtil.getString(activity, R.string.is_rechange_now), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                            ARouterUtil.starActivity("/user/rechangeActivity");
                                        }
                                    });
                                } else if (item != null && item.getData().getTicket() < Integer.parseInt(num)) {//兑换券不足
                                    ViewUtils.disableClickTemporarily(binding.fashingButton, 1000);
                                    CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                                    commitBaseDialog.showSimple(activity, StringUtil.getString(activity, R.string.ticket_not_enough), "", StringUtil.getString(activity, R.string.i_know), "", false, 0, new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });

                                } else {
                                    requestAutoFashing(num);
                                }
                            }
                        }
                    });
                }
            });
        }
    }


    /**
     * 监听音乐
     */
    private void onMusicClick(View v) {
        // Flips the stored IS_MUSIC flag and mirrors it on the button and the two music icons;
        // playback is paused or resumed on the same player, so the current track continues where
        // it stopped.
        boolean isMusic = SpUtil.getBoolean("IS_MUSIC", true);
        if (isMusic) {
            SpUtil.putBoolean("IS_MUSIC", false);
            binding.musicButton.setBackgroundResource(R.mipmap.music_close_icon);
            binding.musicRotateImage.setVisibility(View.GONE);
            binding.musicSwingImage.setVisibility(View.GONE);
            // The null check covers clicks after onDestroy, which releases the player and clears
            // the field.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) { // 检查MediaPlayer对象是否正在播放音频
                mediaPlayer.pause(); // 暂停音频播放
            }
        } else {
            SpUtil.putBoolean("IS_MUSIC", true);
            binding.musicButton.setBackgroundResource(R.color.transparent);
            binding.musicRotateImage.setVisibility(View.VISIBLE);
            binding.musicSwingImage.setVisibility(View.VISIBLE);
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) { // 检查MediaPlayer对象是否正在播放音频
                mediaPlayer.start(); // 开始音频播放
            }
        }
    }

    /**
     * 设置按钮可点击
     */
    private void setButtonsClickable(boolean clickable) {
        // Only the two buttons that start a rush or auto mode are toggled; onFashingClick turns
        // them off and the end points of its chain turn them back on.
        binding.fashingButton.setClickable(clickable);
        binding.autoFashingButton.setClickable(clickable);
    }

    /**
     * 展示捕捞完成之后的动画
     */
    private void playRevealAnimation() {
        // Hides the start button, fades the closed bag halves out over 1000 ms, then fades in the
        // open bag and both open halves over another 1000 ms; its end starts playWinAnimation, so
        // the reveal takes about 2 s.
        binding.fashingButton.setVisibility(View.GONE);
        // 进行展示的动画
        ObjectAnimator bagLeftOut = ObjectAnimator.ofFloat(binding.bagLeft, "alpha", 1f, 0f);
        ObjectAnimator bagRightOut = ObjectAnimator.ofFloat(binding.bagRight, "alpha", 1f, 0f);
        ObjectAnimator bagOpenIn = ObjectAnimator.ofFloat(binding.bagOpen, "alpha", 0f, 1f);
        ObjectAnimator fashGoodsColor = ObjectAnimator.ofFloat(binding.fashOpenRight, "alpha", 0f, 1f);
        ObjectAnimator fashGoodsBg = ObjectAnimator.ofFloat(binding.fashOpenLeft, "alpha", 0f, 1f);
        //背包消失的动画
        AnimatorSet bagOut = new AnimatorSet();
        bagOut.playTogether(bagLeftOut, bagRightOut);
        bagOut.setDuration(1000);
        //背包打开动画
        AnimatorSet bagOpenInAnimatorSet = new AnimatorSet();
        bagOpenInAnimatorSet.playTogether(bagOpenIn, fashGoodsColor, fashGoodsBg);
        bagOpenInAnimatorSet.setDuration(1000);
        //全部的动画
        AnimatorSet allAnimatorSet = new AnimatorSet();
        // before() chains the sets so the open bag only appears after the closed halves have fully
        // faded out.
        allAnimatorSet.play(bagOut).before(bagOpenInAnimatorSet);
        allAnimatorSet.start();
        allAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                playWinAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });


    }

    /**
     * 展示捕鱼结束之后的过渡动画
     */
    private void playResetAnimation() {
        // Reverse of the reveal: the open bag, the goods image and both open halves fade out over
        // 1000 ms, then the closed halves fade back in over 1000 ms; its end is the normal point
        // where the buttons disabled by onFashingClick become clickable again.
        binding.fashingButton.setVisibility(View.VISIBLE);
        // 进行展示的动画
        ObjectAnimator bagLeftOut = ObjectAnimator.ofFloat(binding.bagLeft, "alpha", 0f, 1f);
        ObjectAnimator bagRightOut = ObjectAnimator.ofFloat(binding.bagRight, "alpha", 0f, 1f);
        ObjectAnimator bagOpenIn = ObjectAnimator.ofFloat(binding.bagOpen, "alpha", 1f, 0f);
        ObjectAnimator fashGoodsColor = ObjectAnimator.ofFloat(binding.fashGoods, "alpha", 1f, 0f);
        ObjectAnimator fashGoodsBg = ObjectAnimator.ofFloat(binding.fashOpenLeft, "alpha", 1f, 0f);
        ObjectAnimator fashTip = ObjectAnimator.ofFloat(binding.fashOpenRight, "alpha", 1f, 0f);
        //背包出现的动画
        AnimatorSet bagOut = new AnimatorSet();
        bagOut.playTogether(bagLeftOut, bagRightOut);
        bagOut.setDuration(1000);
        //打开的背包消失动画
        AnimatorSet bagOpenInAnimatorSet = new AnimatorSet();
        bagOpenInAnimatorSet.playTogether(bagOpenIn, fashGoodsColor, fashGoodsBg, fashTip);
        bagOpenInAnimatorSet.setDuration(1000);
        //全部的动画
        AnimatorSet allAnimatorSet = new AnimatorSet();
        allAnimatorSet.play(bagOpenInAnimatorSet).before(bagOut);
        allAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setButtonsClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        allAnimatorSet.start();


    }

    /**
     * 自动捕鱼按钮闪烁
     */
    private void startAutoFashingBlink() {
        // The thread alternates two images every 500 ms while autoFashing is true. It exits within
        // about 500 ms after the flag turns false, a newer blink thread replaces it or the fragment
        // is destroyed. UI changes are posted to the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int frame = 0;
                // The loop also ends when the worker finds it is no longer the stored blinkThread,
                // which happens when a config reload starts another blink while auto mode is on.
                while (autoFashing && Thread.currentThread() == blinkThread) {
                    try {
                        final int currentFrame = frame;
                        if (activity != null && binding != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Even frames show the first image and odd frames the second,
                                    // e.g. frames 0, 1, 2 give open1, open2, open1; the frame is
                                    // copied to a final local so each posted runnable uses the
                                    // value of its own turn.
                                    if (currentFrame % 2 == 0) {
                                        binding.autoFashingButton.setImageResource(R.mipmap.auto_fashing_open1);
                                    } else {
                                        binding.autoFashingButton.setImageResource(R.mipmap.auto_fashing_open2);
                                    }
                                }
                            });
                        }
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    frame++;
                }

            }
        });
        // Stored before start so the new thread's first loop check finds itself in blinkThread;
        // assigning after start could let the loop see an older value and exit at once.
        blinkThread = thread;
        thread.start();
    }


    /**
     * 支付订单
     *
     * @param orderId
     * @param safePassword
     * @param payDialog
     */
    private void payOrder(String orderId, String safePassword, BaseDialog payDialog) {
        // Keeps a progress dialog up until the response. On success closes the given completion
        // dialog, then, if a password dialog exists, parses the result: a goods price whose
        // trimmed text equals "618" opens the order page, and any other price passes the stored
        // excuteMode order as JSON to the buy page.
        activity.showCustomDialog();
        new HttpUtil(activity).setUrl("/rush/pay.do")
                .setParamNames("order_id", "password")
                .setParamValues(orderId, safePassword)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseBody, String code) {
                        activity.dismissCustomDialog();
                        payDialog.dismiss();
                        if (safePasswordDialog != null) {
                            safePasswordDialog.dismiss();
                            FashingPayMode mode = GsonUtil.parseJson(responseBody, FashingPayMode.class);
                            if (mode == null) {
                                return;
                            }
                            if (mode.getData() == null) {
                                return;
                            }
                            if ("618".equals(DataUtil.trimNumberString(mode.getData().getOrder().getGoods().getGoods_price()))) {
                                ARouterUtil.starActivity("/active/fashingOrderActivity");
                            } else {
                                Map<String, Object> map = ARouterUtil.getMap();
                                map.put("data", GsonUtil.toJson(excuteMode.getData().getOrder()));
                                ARouterUtil.starActivity("/active/fashingBuyActivity", map);
                            }
                        }
                    }

                    @Override
                    public void error(String errorCode, String code) {
                        ToastUtils.showLongToast(activity, errorCode);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * 点击物品显示动画
     */
    private void playGoodsShowAnimation() {
        //出现，0.5s完成，alpha渐变
        ObjectAnimator fashAppear = ObjectAnimator.ofFloat(binding.goodsDetailLayout, "scaleX", 0f, 1f);
        // The detail panel scales from zero and fades in over 500 ms with deceleration, holds for
        // the 1000 ms start delay of the second set, then shrinks and fades out over 500 ms with
        // acceleration, about 2 s in all; the end restores clicks on the goods images.
        fashAppear.setDuration(500);

        ObjectAnimator fashAppearY = ObjectAnimator.ofFloat(binding.goodsDetailLayout, "scaleY", 0f, 1f);
        fashAppearY.setDuration(500);

        ObjectAnimator fashAppearA = ObjectAnimator.ofFloat(binding.goodsDetailLayout, "alpha", 0f, 1f);
        fashAppearA.setDuration(500);
        AnimatorSet appearAnimatorSet = new AnimatorSet();
        appearAnimatorSet.playTogether(fashAppear, fashAppearY, fashAppearA);
        appearAnimatorSet.setInterpolator(new DecelerateInterpolator());
        //消失，延迟1s后0.5s完成，alpha渐变
        ObjectAnimator fashDismissX = ObjectAnimator.ofFloat(binding.goodsDetailLayout, "scaleX", 1f, 0f);
        fashDismissX.setDuration(500);

        ObjectAnimator fashDismissY = ObjectAnimator.ofFloat(binding.goodsDetailLayout, "scaleY", 1f, 0f);
        fashDismissY.setDuration(500);

        ObjectAnimator fashDismissA = ObjectAnimator.ofFloat(binding.goodsDetailLayout, "alpha", 1f, 0f);
        fashDismissA.setDuration(500);
        AnimatorSet disMissAnimatorSet = new AnimatorSet();
        disMissAnimatorSet.playTogether(fashDismissX, fashDismissY, fashDismissA);
        disMissAnimatorSet.setStartDelay(1000);
        disMissAnimatorSet.setInterpolator(new AccelerateInterpolator());
        //总动画集
        AnimatorSet allAnimatorSet = new AnimatorSet();
        allAnimatorSet.play(appearAnimatorSet).before(disMissAnimatorSet);
        allAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setGoodsImagesClickable(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        allAnimatorSet.start();


    }

    /**
     * 捕捞结束之后的动画
     */
    private void playWinAnimation() {
        // Seven 1000 ms animators run together with 3 repeats each, so four passes and about 4 s:
        // the two open halves rock by -20 and +20 degrees while the goods image grows from 0.8 to
        // 1, drifts 30 px right and 30 px up and fades in on each pass.
        ObjectAnimator fashOpenRotationZ = ObjectAnimator.ofFloat(binding.fashOpenLeft, "rotation", 0f, -20f, 0f);
        fashOpenRotationZ.setDuration(1000); // 动画执行时间设为 1000ms

        // Pivots come from dimension resources so each half rotates about a fixed point of its
        // own; they are set before the animation starts running.
        binding.fashOpenLeft.setPivotX(getResources().getDimensionPixelSize(R.dimen.x96));
        binding.fashOpenLeft.setPivotY(getResources().getDimensionPixelSize(R.dimen.x136));
        fashOpenRotationZ.setInterpolator(new LinearInterpolator()); // 匀速运转
        fashOpenRotationZ.setRepeatCount(3); // 重复3次


        ObjectAnimator fashOpenRotationZBg = ObjectAnimator.ofFloat(binding.fashOpenRight, "rotation", 0f, 20f, 0f);
        fashOpenRotationZBg.setDuration(1000); // 动画执行时间设为 1000ms
        binding.fashOpenRight.setPivotX(getResources().getDimensionPixelSize(R.dimen.x128));
        binding.fashOpenRight.setPivotY(getResources().getDimensionPixelSize(R.dimen.x128));
        fashOpenRotationZBg.setInterpolator(new LinearInterpolator()); // 匀速运转
        fashOpenRotationZBg.setRepeatCount(3); // 重复3次


        // 捕获到鱼的动画
        ObjectAnimator fashGoodsInScaleX = ObjectAnimator.ofFloat(binding.fashGoods, "scaleX", 0.8f, 1f);
        fashGoodsInScaleX.setDuration(1000);
        fashGoodsInScaleX.setInterpolator(new LinearInterpolator());
        fashGoodsInScaleX.setRepeatCount(3);

        ObjectAnimator fashGoodsInScaleY = ObjectAnimator.ofFloat(binding.fashGoods, "scaleY", 0.8f, 1f);
        fashGoodsInScaleY.setDuration(1000);
        fashGoodsInScaleY.setInterpolator(new LinearInterpolator());
        fashGoodsInScaleY.setRepeatCount(3);


        ObjectAnimator fashGoodsInTransX = ObjectAnimator.ofFloat(binding.fashGoods, "translationX", 0, 30);
        fashGoodsInTransX.setDuration(1000);
        fashGoodsInTransX.setInterpolator(new LinearInterpolator());
        fashGoodsInTransX.setRepeatCount(3);

        ObjectAnimator fashGoodsInTransY = ObjectAnimator.ofFloat(binding.fashGoods, "translationY", 0, -30);
        fashGoodsInTransY.setDuration(1000);
        fashGoodsInTransY.setInterpolator(new LinearInterpolator());
        fashGoodsInTransY.setRepeatCount(3);

        ObjectAnimator fashGoodsInTransA = ObjectAnimator.ofFloat(binding.fashGoods, "alpha", 0f, 1f);
        fashGoodsInTransA.setDuration(1000);
        fashGoodsInTransA.setInterpolator(new LinearInterpolator());
        fashGoodsInTransA.setRepeatCount(3);

        AnimatorSet winAnimatorSet = new AnimatorSet();
        winAnimatorSet.playTogether(fashOpenRotationZ, fashOpenRotationZBg, fashGoodsInScaleX, fashGoodsInScaleY, fashGoodsInTransX, fashGoodsInTransY, fashGoodsInTransA);
        winAnimatorSet.start();
        winAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                FashingCompleteDialog fashingComplete = new FashingCompleteDialog();
                fashingComplete.show(activity, excuteMode, new FashingCompleteDialog.OnShowListener() {
                    @Override
                    public void onClose(BaseDialog dialog) {
                        dialog.dismiss();
                        binding.recordTip.setVisibility(View.VISIBLE);
                        // 播放banner动画
                        playShowBannerAnimation();
                    }

                    @Override
                    public void onRetry(BaseDialog dialog0) {
                        CommitBaseDialog baseDialog = new CommitBaseDialog();
                        baseDialog.showSimple(activity, StringUtil.getString(activity, R.string.is_need_pay), StringUtil.getString(activity, R.string.need_pay) + excuteMode.getData().getOrder().getPay_money() + StringUtil.getString(activity, R.string.douzi), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.wait_a_minute), false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                dialog0.dismiss();
                                binding.recordTip.setVisibility(View.VISIBLE);
                                // 播放banner动画
                                playShowBannerAnimation();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                                requestMyAsset(new OnCompleteListener() {
                                    @Override
                                    public void onComplete(Object data) {
                                        // The listener's argument replaces the field, so a wallet
                                        // response that did not parse leaves assetsMode null and
                                        // ends the retry here.
                                        assetsMode = (MyAssetsMode) data;
                                        if (assetsMode == null) {
                                            return;
                                        }
                                        // Compares advance with the order's pay_money as floats,
                                        // e.g. 50 against 98 asks to recharge, while 120 against
                                        // 98 opens the password dialog.
                                        if (Float.parseFloat(assetsMode.getData().getAdvance()) < Float.parseFloat(excuteMode.getData().getOrder().getPay_money())) {//豆子不足
                                            CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                                            commitBaseDialog.showSimple(activity, StringUtil.getString(activity, R.string.douzi_not_enough), StringUtil.getString(activity, R.string.is_rechange_now), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    ARouterUtil.starActivity("/user/rechangeActivity");
                                                }
                                            });
                                        } else {
                                            safePasswordDialog = new SafePasswordDialog();
                                            safePasswordDialog.show(activity, new PasswordEditText.PasswordFullListener() {
                                                @Override
                                                public void passwordFull(String password) {
                                                    // Passes the completion dialog along so payOrder can
                                                    // close it once payment succeeds.
                                                    payOrder(excuteMode.getData().getOrder().getOrder_id(), password, dialog0);
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
                // Started right after the dialog is shown, not from its callbacks, so the closed
                // bag returns and the buttons come back while the dialog is still open.
                playResetAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * The argument turns clicks off when true and on when false: showGoodsDetail passes true while
     * the panel animates and the animation end passes false; before the first config load the
     * image list is empty and nothing changes.
     */
    private void setGoodsImagesClickable(boolean end) {
        for (ImageView imageView : goodsImages) {
            imageView.setClickable(end ? false : true);
        }
    }

    /**
     * 请求自动捕鱼
     *
     * @param num
     */
    private void requestAutoFashing(String num) {
        // Posts the chosen task number behind a progress dialog. On success it reloads the wallet
        // without a listener, sets autoFashing before starting the blink (the loop would exit at
        // once if the flag were still false), then swaps the bag and start button for the auto
        // layout.
        activity.showCustomDialog();
        new HttpUtil(activity).setUrl("/rush/auto.set")
                .setParamNames("task_num")
                .setParamValues(num)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseBody, String code) {
                        activity.dismissCustomDialog();
                        // 请求我的账号
                        requestMyAsset(null);
                        // 开启捡鱼的自动按钮闪光
                        autoFashing = true;
                        startAutoFashingBlink();
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.auto_fashing_start));
                        binding.bagRight.setVisibility(View.GONE);
                        binding.bagLeft.setVisibility(View.GONE);
                        binding.fashingButton.setVisibility(View.GONE);
                        binding.autoFashingLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void error(String errorCode, String code) {
                        ToastUtils.showLongToast(activity, errorCode);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * 开启 idle动画
     */
    @SuppressLint("WrongConstant")
    private void startIdleAnimations() {
        // Endless idle loops: the left bag swings 0 to -20 to 0 degrees each second around a pivot
        // from dimensions, the start button pulses to 1.1 times its size each second, the music
        // disc turns 360 degrees every 3 s and the swing icon sways between -15 and 15 degrees
        // every 4 s with easing.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.bagLeft, "rotation", 0f, -20f, 0f);
        rotation.setDuration(1000); // 动画执行时间设为 1s
        binding.bagLeft.setPivotX(getResources().getDimensionPixelSize(R.dimen.x348));
        binding.bagLeft.setPivotY(getResources().getDimensionPixelSize(R.dimen.x304));
        rotation.setInterpolator(new LinearInterpolator()); // 匀速运转
        rotation.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
        rotation.setRepeatMode(ObjectAnimator.INFINITE); // 循环模式为无限
        rotation.start(); // 开始属性动画
        //开始捕获的动画
        // 创建缩放动画
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(binding.fashingButton, "scaleX", 1f, 1.1f, 1f);
        scaleXAnim.setDuration(1000);
        scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnim.setRepeatMode(ObjectAnimator.INFINITE);
        ObjectAnimator scaleXAnimY = ObjectAnimator.ofFloat(binding.fashingButton, "scaleY", 1f, 1.1f, 1f);
        scaleXAnimY.setDuration(1000);
        scaleXAnimY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimY.setRepeatMode(ObjectAnimator.INFINITE);
        AnimatorSet scaleAnim = new AnimatorSet();
        scaleAnim.playTogether(rotation, scaleXAnim, scaleXAnimY);
        scaleAnim.start();
        //--音乐图标的旋转动画
        // 创建旋转动画
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(binding.musicRotateImage, "rotation", 0f, 360f);
        rotateAnim.setDuration(3000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnim.setRepeatMode(ObjectAnimator.INFINITE);
        rotateAnim.start();
        //音乐图标的摆动
        ObjectAnimator rotationZ = ObjectAnimator.ofFloat(binding.musicSwingImage, "rotation", -15.0f, 15.0f, -15.0f);
        rotationZ.setDuration(4000);
        rotationZ.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationZ.setRepeatCount(ObjectAnimator.INFINITE);
        rotationZ.setRepeatMode(ObjectAnimator.INFINITE);
        rotationZ.start();
    }

    /**
     * 购买vip
     *
     * @param safePassword
     */
    private void createVipOrder(String safePassword) {
        // Sends the password to buy membership behind a progress dialog. On success it updates the
        // cached user to role_type 1, marks it for refresh and saves it, since the auto-mode and
        // start checks in this class branch on that role; then it reloads the wallet.
        activity.showCustomDialog();
        new HttpUtil(activity).setUrl("/vip.order.create")
                .setParamNames("password")
                .setParamValues(safePassword)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseBody, String code) {
                        activity.dismissCustomDialog();
                        if (safePasswordDialog != null) {
                            safePasswordDialog.dismiss();
                        }
                        // 设置用户身份为会员
                        UserInfoMode userInfoMode = UserInfoMode.takeData();
                        if (userInfoMode != null) {
                            userInfoMode.setNeedRefresh(true);
                            userInfoMode.getData().getUser().setRole_type(1);
                            UserInfoMode.saveData(userInfoMode);
                        }
                        requestMyAsset(null);
                    }

                    @Override
                    public void error(String errorCode, String code) {
                        activity.dismissCustomDialog();
                        ToastUtils.showLongToast(activity, errorCode);
                    }
                });
    }

    /**
     * 请求捕获宝箱接口
     */
    private void requestRush() {
        // Sent with no progress dialog while the buttons stay disabled from onFashingClick. A body
        // that does not parse re-enables them. rush_succ 0 with an order present means an unpaid
        // order: the buttons come back and the prompt's cancel opens the record page. Any other
        // result, including rush_succ 0 without an order, plays the reveal and reloads the wallet.
        new HttpUtil(activity).setUrl("/rush.do").post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String responseBody, String code) {
                excuteMode = GsonUtil.parseJson(responseBody, FashingExcuteMode.class);
                if (excuteMode == null || excuteMode.getData() == null) {
                    setButtonsClickable(true);
                    return;
                }
                if (excuteMode.getData().getRush_succ() == 0 && excuteMode.getData().getOrder() != null) {
                    // 有未付款的订单, 提示用户
                    setButtonsClickable(true);
                    CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                    commitBaseDialog.showSimple(activity, "", StringUtil.getString(activity, R.string.have_one_order_no_pay), StringUtil.getString(activity, R.string.to_pay), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                            ARouterUtil.starActivity("/active/fashingRecordActivity");
                        }
                    });
                } else {
                    // 没有未付款的订单
                    // 抢购成功，播放动画
                    playRevealAnimation();
                    // 重新请求我的数据
                    requestMyAsset(null);
                }
            }

            @Override
            public void error(String errorCode, String code) {
                ToastUtils.showLongToast(activity, errorCode);
                setButtonsClickable(true);
            }
        });
    }

    /**
     * 请求广播
     */
    private void requestBroadcasts() {
        // A response without data keeps the old list; otherwise the list is replaced and the goods
        // images are redrawn, which does nothing until the config has filled goodsList.
        new HttpUtil(activity).setUrl("/rush/broadcast.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseBody, String code) {
                        FashingBroadcastMode broadcastMode = GsonUtil.parseJson(responseBody, FashingBroadcastMode.class);
                        if (broadcastMode == null || broadcastMode.getData() == null) {
                            return;
                        }
                        boradcastList.clear();
                        boradcastList.addAll(broadcastMode.getData().getBoradcasts());
                        refreshGoodsImages();
                    }

                    @Override
                    public void error(String errorCode, String code) {
                        ToastUtils.showLongToast(activity, errorCode);
                    }
                });
    }

    /**
     * 请求自动捕鱼的状态
     */
    private void requestAutoStatus() {
        // While the server reports "1" the flag stays set and the auto layout stays shown. Any
        // other status clears the flag, which also ends the blink loop; the record tip and banner
        // appear only on the change from on to off, since the flag is checked before it is
        // cleared.
        new HttpUtil(activity).setUrl("/rush/auto.data.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseBody, String code) {
                        activity.dismissCustomDialog();
                        AutoFashingStatusMode mode = GsonUtil.parseJson(responseBody, AutoFashingStatusMode.class);
                        if (mode == null || mode.getData() == null) {
                            return;
                        }
                        if ("1".equals(mode.getData().getAuto_status())) {
                            // 开启状态
                            autoFashing = true;
                            // 数据同步
                            binding.bagRight.setVisibility(View.GONE);
                            binding.bagLeft.setVisibility(View.GONE);
                            binding.fashingButton.setVisibility(View.GONE);
                            binding.autoFashingLayout.setVisibility(View.VISIBLE);
                        } else {
                            // 关闭状态
                            if (autoFashing) {
                                binding.recordTip.setVisibility(View.VISIBLE);
                                // 自动捕鱼, 播放动画
                                playShowBannerAnimation();
                            }
                            //可以开始捕获 或者用户手动关闭了自动捕获
                            autoFashing = false;
                            // 切换图片为关闭状态
                            binding.autoFashingButton.setImageResource(R.mipmap.auto_fashing_close);
                            // 数据同步
                            binding.bagRight.setVisibility(View.VISIBLE);
                            binding.bagLeft.setVisibility(View.VISIBLE);
                            binding.fashingButton.setVisibility(View.VISIBLE);
                            binding.autoFashingLayout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void error(String errorCode, String code) {
                        ToastUtils.showLongToast(activity, errorCode);
                        activity.dismissCustomDialog();
                        // 延迟30s再次请求
                        binding.autoFashingLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestAutoStatus();
                            }
                        }, 1000 * 30);
                    }
                });
    }

    /**
     * Asset file names for background music; randomMusicFile picks one uniformly, and with two
     * entries nextInt(2) gives 0 or 1, so the same track can play twice in a row.
     */
    private String[] musicFiles = {"fashing_background_music1.mp3", "fashing_background_music2.mp3"};

    private String randomMusicFile() {
        Random random = new Random();
        return musicFiles[random.nextInt(musicFiles.length)];
    }

    /**
     * Slides the view left from 0 by the sum of two dimension resources over 6000 ms at constant
     * speed. A new text starts every 3000 ms in rotation among three views, so each view is reused
     * 9000 ms later, after its own 6000 ms scroll has finished.
     */
    private void scrollBroadcastView(View views) {
        int duration = 6000;
        ObjectAnimator translation = ObjectAnimator.ofFloat(views, "translationX", 0,
                -(getResources().getDimensionPixelSize(R.dimen.x1440) + getResources().getDimensionPixelSize(R.dimen.x1000)));
        translation.setDuration(duration);
        translation.setInterpolator(new LinearInterpolator());
        translation.start();
    }

    /**
     * 隐藏banner动画
     */
    private void playHideBannerAnimation() {
        // Mirror of playShowBannerAnimation: over 1000 ms the banner shrinks to zero, moves right
        // by half of x650 and up by x84, and fades out.
        ObjectAnimator bannerScaleX = ObjectAnimator.ofFloat(binding.banner, "scaleX", 1f, 0f);
        bannerScaleX.setDuration(1000);
        ObjectAnimator bannerScaleY = ObjectAnimator.ofFloat(binding.banner, "scaleY", 1f, 0f);
        bannerScaleY.setDuration(1000);

        // 右移
        ObjectAnimator bannerTranslationX = ObjectAnimator.ofFloat(binding.banner, "translationX", 0, getResources().getDimensionPixelSize(R.dimen.x650) / 2);
        bannerTranslationX.setDuration(1000);

        // 动画 上移
        ObjectAnimator bannerTranslationY = ObjectAnimator.ofFloat(binding.banner, "translationY", 0, -getResources().getDimensionPixelSize(R.dimen.x84));
        bannerTranslationY.setDuration(1000);

        // 动画 透明度 1-> 0
        ObjectAnimator bannerAlpha = ObjectAnimator.ofFloat(binding.banner, "alpha", 1f, 0f);
        bannerAlpha.setDuration(1000);

        // 创建组合动画
        AnimatorSet animSetBanner = new AnimatorSet();
        animSetBanner.playTogether(bannerScaleX, bannerScaleY, bannerTranslationX, bannerTranslationY, bannerAlpha);

        // 执行组合动画
        animSetBanner.start();
    }


    /**
     * 请求我的积分
     */
    private void requestMyAsset(OnCompleteListener onComplete) {
        // Without the login flag, calls without a listener simply return, while calls with one
        // open the login page and the listener never runs.
        if (!SpUtil.getBoolean("is_login")) {//检查是否登陆
            if (onComplete == null) return;
            // 跳登录页面
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        new HttpUtil(activity).setUrl("/user.wallet.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseBody, String code) {
                        assetsMode = GsonUtil.parseJson(responseBody, MyAssetsMode.class);
                        if (assetsMode != null && assetsMode.getData() != null) {
                            // Each counter is capped as text: above 1000 it shows "1000+", e.g. an
                            // advance of "1200.5" shows 1000+ while "980" shows the trimmed value.
                            binding.douziText.setText(Float.parseFloat(assetsMode.getData().getAdvance()) > 1000 ? "1000+" : DataUtil.trimNumberString(assetsMode.getData().getAdvance()));
                            binding.ticketText.setText((assetsMode.getData().getTicket() > 1000 ? "1000+" : DataUtil.floatToString(assetsMode.getData().getTicket())));
                            //积分
                            binding.pointText.setText((Float.parseFloat(assetsMode.getData().getPoint()) > 1000 ? "1000+" : DataUtil.trimNumberString(assetsMode.getData().getPoint())));
                        }
                        // The listener runs even when the body did not parse or carries no data.
                        // It then receives null, so callers must check the item before reading it.
                        if (onComplete != null) {
                            onComplete.onComplete(assetsMode != null && assetsMode.getData() != null ? assetsMode : null);
                        }
                    }

                    @Override
                    public void error(String errorCode, String code) {
                        // The listener is not called on error; re-enabling the buttons here is how
                        // the start chain recovers when the wallet load fails.
                        ToastUtils.showLongToast(activity, errorCode);
                        setButtonsClickable(true);
                    }
                });
    }


    /**
     * 展现并且4s后，隐藏banner动画
     */
    private void playShowBannerAnimation() {
        // Over 1000 ms the banner grows from zero, moves from half of x650 to the right and x84
        // above into place, and fades in; when that ends, a 3000 ms delay posted on the banner
        // starts playHideBannerAnimation, so it stays fully shown about 3 s.
        ObjectAnimator bannerScaleX = ObjectAnimator.ofFloat(binding.banner, "scaleX", 0f, 1f);
        bannerScaleX.setDuration(1000);
        ObjectAnimator bannerScaleY = ObjectAnimator.ofFloat(binding.banner, "scaleY", 0f, 1f);
        bannerScaleY.setDuration(1000);
        // 动画 左移
        ObjectAnimator bannerTranslationX = ObjectAnimator.ofFloat(binding.banner, "translationX", getResources().getDimensionPixelSize(R.dimen.x650) / 2, 0);
        bannerTranslationX.setDuration(1000);

        // 动画 下移
        ObjectAnimator bannerTranslationY = ObjectAnimator.ofFloat(binding.banner, "translationY", -getResources().getDimensionPixelSize(R.dimen.x84), 0);
        bannerTranslationY.setDuration(1000);

        // 动画 透明度 0-> 1
        ObjectAnimator bannerAlpha = ObjectAnimator.ofFloat(binding.banner, "alpha", 0f, 1f);
        bannerAlpha.setDuration(1000);

        // 创建组合动画
        AnimatorSet animSetBanner = new AnimatorSet();
        animSetBanner.playTogether(bannerScaleX, bannerScaleY, bannerTranslationX, bannerTranslationY, bannerAlpha);

        // 执行组合动画
        animSetBanner.start();

        // 结束3s后隐藏
        animSetBanner.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.banner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playHideBannerAnimation();
                    }
                }, 3000); // 延迟时间为 3000 毫秒（即 3 秒）

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void bounceView(View v, int totalTime, int delay) {
        // Each pass moves the view up 30 px and back while stretching scaleY to 1.08 and back over
        // totalTime ms; all loops wait the same delay, so for 3000 ms and an 800 ms delay the
        // bubble starts at 800 ms and reaches its peak at 2300 ms.
        ObjectAnimator moveUpAndDown = ObjectAnimator.ofFloat(v, "translationY", 0f, -30f, 0f);
        moveUpAndDown.setDuration(totalTime);
        moveUpAndDown.setInterpolator(new LinearInterpolator());
        moveUpAndDown.setRepeatCount(ObjectAnimator.INFINITE);
        moveUpAndDown.setRepeatMode(ObjectAnimator.INFINITE);
        moveUpAndDown.setStartDelay(delay);
        moveUpAndDown.start();
        ObjectAnimator stretchDown1 = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.08f, 1f);
        stretchDown1.setDuration(totalTime);
        stretchDown1.setRepeatCount(ObjectAnimator.INFINITE);
        stretchDown1.setRepeatMode(ObjectAnimator.INFINITE);
        stretchDown1.setStartDelay(delay);
        ObjectAnimator stretchUp1 = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.08f, 1f);
        stretchUp1.setDuration(totalTime);
        stretchUp1.setRepeatCount(ObjectAnimator.INFINITE);
        stretchUp1.setRepeatMode(ObjectAnimator.INFINITE);
        stretchUp1.setStartDelay(delay);
        AnimatorSet scaleAnim1 = new AnimatorSet();
        scaleAnim1.playTogether(stretchDown1, stretchUp1);
        scaleAnim1.start();
    }


    /**
     * 请求捕鱼配置
     */
    private void requestFashingConfig() {
        // Loads goods, auto options, the rule link and the auto status; the wallet request is sent
        // straight after this call returns, not from the config response, so the two responses can
        // arrive in either order.
        new HttpUtil(activity).setUrl("/rush/config.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String responseBody, String code) {
                        FashingFashMode fish = GsonUtil.parseJson(responseBody, FashingFashMode.class);
                        if (fish == null || fish.getData() == null) {
                            return;
                        }
                        goodsList.clear();
                        goodsList.addAll(fish.getData().getGoodsList());
                        autoNums.clear();
                        autoNums.addAll(fish.getData().getAuto_nums());
                        //刷新物品
                        refreshGoodsImages();
                        // Set again on every config response so the rule button opens the link
                        // from the latest response.
                        binding.ruleButton.setOnClickListener(view -> {
                            Map<String, Object> map = new HashMap<>();
                            map.put("URI_NEW", fish.getData().getRule_url());
                            map.put("TITLE", StringUtil.getString(activity, R.string.fashing_rule));
                            ARouterUtil.starActivity("/core/webActivity", map);
                        });
                        // Status 1 sets the flag before starting the blink; reloading while still
                        // on starts a new blink thread, which replaces the old one through
                        // blinkThread.
                        if (fish.getData().getAuto_status() == 1) {//自动捕获中
                            autoFashing = true;
                            startAutoFashingBlink();
                            binding.bagRight.setVisibility(View.GONE);
                            binding.bagLeft.setVisibility(View.GONE);
                            binding.fashingButton.setVisibility(View.GONE);
                            binding.autoFashingLayout.setVisibility(View.VISIBLE);
                        } else {
                            autoFashing = false;
                            // 切换图片为关闭状态
                            binding.autoFashingButton.setImageResource(R.mipmap.auto_fashing_close);
                            // 数据同步
                            binding.bagRight.setVisibility(View.VISIBLE);
                            binding.bagLeft.setVisibility(View.VISIBLE);
                            binding.fashingButton.setVisibility(View.VISIBLE);
                            binding.autoFashingLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void error(String errorCode, String code) {
                        ToastUtils.showLongToast(activity, errorCode);
                    }
                });
        //request my assets
        requestMyAsset(null);
    }

    /**
     * The nine goods image views, collected by refreshGoodsImages; empty until the first refresh
     * with goods available.
     */
    private List<ImageView> goodsImages = new ArrayList<>();

    private void refreshGoodsImages() {
        // Each of the nine slots draws its own random entry, so one goods entry can fill several
        // slots; with four entries nextInt(4) gives an index from 0 to 3 per slot. The view list
        // is rebuilt each call so no view is added twice.
        if (goodsList.size() == 0) return;
        goodsImages.clear();
        goodsImages.add(binding.goodsImage1);
        goodsImages.add(binding.goodsImage2);
        goodsImages.add(binding.goodsImage3);
        goodsImages.add(binding.goodsImage4);
        goodsImages.add(binding.goodsImage5);
        goodsImages.add(binding.goodsImage6);
        goodsImages.add(binding.goodsImage7);
        goodsImages.add(binding.goodsImage8);
        goodsImages.add(binding.goodsImage9);
        Random random = new Random();
        for (ImageView imageView : goodsImages) {
            FashingFashMode.DataDTO.GoodsListDTO item = goodsList.get(random.nextInt(goodsList.size()));
            ImageLoadUtil.loadImage(activity, imageView, item.getFish().getImg());
            // The listener captures the entry drawn for this slot, so a tap shows that entry until
            // the next refresh redraws it.
            imageView.setOnClickListener(v -> {
                showGoodsDetail(item, v);//显示背后动画播放
            });
        }
    }

    /**
     * 开启音乐
     */
    private void prepareBackgroundMusic() {
        // Loads a random asset track into the player and prepares it synchronously; an IOException
        // is logged and leaves that track unloaded. The prepared listener starts playback only
        // while IS_MUSIC is on, and the completion listener loads another random track.
        if (mediaPlayer != null) {
            try {
                AssetFileDescriptor afd = activity.getAssets().openFd(randomMusicFile());//random music
                if (afd != null) {
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mediaPlayer.prepare();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // start the player when the music file is prepared
                    if (SpUtil.getBoolean("IS_MUSIC", true)) {
                        mp.start();
                    }
                }
            };
            MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // play the next music file when the current one is finished
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    try {
                        AssetFileDescriptor afd = activity.getAssets().openFd(randomMusicFile());//random music

                        if (afd != null) {
                            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            afd.close();
                            mediaPlayer.prepare();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            };
            MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // stop the player when an error occurs
                    mediaPlayer.stop();
                    // Returning true reports the error as handled, so the completion listener is
                    // not called for it and no new track is loaded.
                    return true;
                }
            };
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setOnErrorListener(onErrorListener);
        }

    }

    /**
     * 显示物品的detail
     */
    private void showGoodsDetail(FashingFashMode.DataDTO.GoodsListDTO item, View imageView) {
        //fashBg
        binding.goodsDetailBg.setImageDrawable(new ColorDrawable(Color.parseColor(item.getFish().getColor())));
        //fishImage
        ImageLoadUtil.loadImage(activity, binding.goodsDetailImage, item.getFish().getImg());
        //fishName
        binding.goodsDetailName.setText(item.getInfo().getName());
        //fishPrice
        binding.goodsDetailPrice.setText(DataUtil.trimNumberString(item.getGoods_price()));
        //fishImage2
        ImageLoadUtil.loadImage(activity, binding.goodsDetailCover, item.getInfo().getCover_image().get_small());
        // Clicks on all goods images are turned off while the panel animates and restored when
        // playGoodsShowAnimation ends, so taps cannot stack overlapping detail animations.
        setGoodsImagesClickable(true);
        playGoodsShowAnimation();
    }

    /**
     * 监听捕鱼按钮
     *
     * @param view
     */
    private void onFashingClick(View view) {
        // Not logged in opens the login page before any button state changes, so the buttons stay
        // clickable in that case.
        if (!SpUtil.getBoolean("is_login")) {//检查是否登陆
            // 跳登录页面
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        // Both buttons stay disabled from here until the chain ends: the reset animation finishes,
        // a request errors, the rush result cannot be parsed, the unpaid-order prompt or the
        // low-balance prompt appears, or the fragment pauses.
        setButtonsClickable(false);
        requestMyAsset(new OnCompleteListener() {
            @Override
            public void onComplete(Object data) {
                MyAssetsMode item = (MyAssetsMode) data;
                UserInfoMode userInfoMode = UserInfoMode.takeData();
                // Blocks on a negative advance for anyone, or below 98 for a cached role_type of
                // 0; e.g. an advance of 90 blocks role 0 but lets role 1 through, and a null
                // wallet always goes on to requestRush.
                if ((item != null && Float.parseFloat(item.getData().getAdvance()) < 0) || (item != null && Float.parseFloat(item.getData().getAdvance()) < 98 && userInfoMode != null && userInfoMode.getData().getUser().getRole_type() == 0)) {//豆子不足
                    setButtonsClickable(true);
                    ViewUtils.disableClickTemporarily(binding.fashingButton, 1000);
                    CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                    commitBaseDialog.showSimple(activity, StringUtil.getString(activity, R.string.douzi_not_enough), StringUtil.getString(activity, R.string.is_rechange_now), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                            ARouterUtil.starActivity("/user/rechangeActivity");
                        }
                    });
                } else {
                    // 抢购，看能不能抢到宝箱，
                    // 可以抢到-->展示动画界面
                    requestRush();
                }
            }
        });


    }

    /**
     * 监听record
     *
     * @param view0
     */
    private void onRecordClick(View view0) {
        // Not logged in opens the login page; otherwise the record tip shown after a finished
        // round is hidden before the record page opens.
        if (!SpUtil.getBoolean("is_login")) {//检查是否登陆
            // 跳登录页面
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        binding.recordTip.setVisibility(View.GONE);
        ARouterUtil.starActivity("/active/fashingRecordActivity");
    }

    /**
     * Pull-to-refresh reloads the config, which also sends a wallet request.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestFashingConfig();
    }

    //================================common methods=================================================

    @Override
    public BaseViewModel createViewModel() {
        // Returns no view model; this fragment keeps its state in its own fields.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation, so the inflated layout is reused and initView then
        // returns early because inited is already set.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancels the two field timers, clears blinkThread so a running blink loop ends after its
        // current sleep, and releases the player before clearing the field so later null checks
        // skip it.
        super.onDestroy();
        if (broadcastTimer != null) {
            broadcastTimer.cancel();
        }
        if (autoStatusTimer != null) {
            autoStatusTimer.cancel();
        }
        blinkThread = null;
        if (mediaPlayer != null) {
            mediaPlayer.release(); // 释放MediaPlayer对象资源
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumed makes the timer ticks skip their requests; the buttons are re-enabled
        // even if a rush chain is still waiting, so returning to the screen never leaves them
        // locked.
        resumed = false;
        setButtonsClickable(true);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) { // 检查MediaPlayer对象是否正在播放音频
            mediaPlayer.pause(); // 暂停音频播放
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // After the first setup each resume reloads config and wallet; the music then resumes only
        // if it is not already playing and IS_MUSIC is on.
        if(binding != null && inited) {
            requestFashingConfig();
        }
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) { // 检查MediaPlayer对象是否正在播放音频
            if (SpUtil.getBoolean("IS_MUSIC", true)) {//判断是否开启音乐
                mediaPlayer.start(); // 开始音频播放

            }
        }
    }

    /**
     * Only defers to the base class; no state of this fragment changes here.
     */
    @Override
    public void reback() {
        super.reback();
    }


    /**
     * Selecting this page triggers nothing; loading happens in onResume and onRefresh.
     */
    @Override
    public void onPageSelected() {

    }


}
