/*
 * Runs a points lottery screen with eight prize cells around a centre go button, a cost selector
 * for 10, 50 or 100, and a blinking light background. Config and wallet balance load by HTTP on
 * start. Pressing go checks points or free spins, posts the spin and fills the summary rows, then
 * a worker thread steps a highlight round the cells through the handler, first speeding up and
 * then slowing down. The static delay `time` doubles as the message code, and the final code 399
 * unlocks the go button and starts a light blink that ends by opening the result panel. A
 * SoundPool plays the step, blink and result sounds.
 */
package com.wellerio.active.ui.activity;

import android.graphics.Paint;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityLotteryMainBinding;
import com.wellerio.active.mode.LotteryConfigMode;
import com.wellerio.active.mode.LotteryResultMode;
import com.wellerio.active.ui.dialog.LotteryRecordDialog;
import com.wellerio.active.ui.dialog.LotteryRuleDialog;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.lib.gson.GsonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Reachable through ARouter by this path.
 */
@Route(path = "/active/lotteryMainActivity")
public class LotteryActivity extends BaseActivity<EmptyViewModel> {
    /**
     * Set in onCreate; stays null if inflation throws, which the timer task checks for.
     */
    private ActivityLotteryMainBinding binding;
    /**
     * Index i in these three arrays is the same cell, lottery items 2 to 9; item 1 is the centre
     * go button and is kept out of them.
     */
    private RelativeLayout[] prizeLayouts;
    private TextView[] prizeNameViews;
    private ImageView[] lightViews;
    /**
     * Flips every 800 ms to alternate the two light background images.
     */
    private boolean bool = false;
    /**
     * Current step delay in milliseconds for the spin thread, also sent as the handler message
     * code. It is static, so every instance shares it; startSpin resets it to 400 and 399 marks
     * the last step.
     */
    private static int time = 500;
    private LotteryConfigMode configMode;
    private LotteryResultMode resultMode;
    private MyAssetsMode assetsMode;
    /**
     * Free spins left, taken from config and then from each spin result; a positive value lets a
     * spin go ahead without points.
     */
    private int freeRotateNum = 0;
    /**
     * Sent as the series parameter of a spin; starts at 10 to match the go icon set in initView.
     */
    private int selectedCost = 10;

    private SoundPool soundPool;
    /**
     * Maps keys 1, 2 and 3 to the sample ids of the step, blink and result sounds.
     */
    private HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Passed to playSound as its third argument on each step, so it grows by one per step and
     * restarts at 1 each spin.
     */
    private int rotateCount = 1;

    private int lightIndex = 0;

    private Timer lightTimer;

    /**
     * Built with the activity on the main thread, so its callback can touch views; every message
     * advances the highlight one cell, whatever its code.
     */
    private Handler h = new Handler(msg -> {
        // 7 wraps to 0, so the index cycles through 0..7 like a counter modulo 8.
        if (lightIndex >= 7)
            lightIndex = 0;
        else
            lightIndex++;
        highlightLight(lightIndex);

        // 399 is the last delay the spin thread sends, so only the final step unlocks the go
        // button and starts the blink, and the blink only runs when the result has prizes.
        if (msg.what == 399) {
            binding.lotteryItem1.rootLayout.setClickable(true);
            LogUtils.logError("msg.what == 399");
            if (resultMode != null && resultMode.getData().getPrizeList().size() != 0) {
                blinkLights(true, 5);
            }
        }
        return false;
    });

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // If base setup or inflation throws, the method returns before sounds and views are set
        // up, leaving binding null.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_main);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        initSound();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Releasing the pool frees the loaded samples; cancelling the timer stops the 800 ms task
        // from posting to the finished screen.
        super.onDestroy();
        if (soundPool != null) {
            soundPool.release();
        }
        if (lightTimer != null) {
            lightTimer.cancel();
        }
    }

    /**
     * Builds the cell arrays, sets up the go button and listeners, starts the light background
     * timer, then starts both HTTP loads.
     */
    private void initView() {
        binding.simpleTitle.backIcon.setImageResource(R.mipmap.ic_back_w);
        binding.simpleTitle.backButton.setOnClickListener(v -> onBackClick(v));
        prizeNameViews = new TextView[]{
                binding.lotteryItem2.nameText, binding.lotteryItem3.nameText, binding.lotteryItem4.nameText, binding.lotteryItem5.nameText,
                binding.lotteryItem6.nameText, binding.lotteryItem7.nameText, binding.lotteryItem8.nameText, binding.lotteryItem9.nameText
        };

        prizeLayouts = new RelativeLayout[]{
                binding.lotteryItem2.rootLayout, binding.lotteryItem3.rootLayout, binding.lotteryItem4.rootLayout, binding.lotteryItem5.rootLayout,
                binding.lotteryItem6.rootLayout, binding.lotteryItem7.rootLayout, binding.lotteryItem8.rootLayout, binding.lotteryItem9.rootLayout
        };
        lightViews = new ImageView[]{
                binding.lotteryItem2.topImage, binding.lotteryItem3.topImage, binding.lotteryItem4.topImage, binding.lotteryItem5.topImage,
                binding.lotteryItem6.topImage, binding.lotteryItem7.topImage, binding.lotteryItem8.topImage, binding.lotteryItem9.topImage
        };

        // The centre cell shows only the go icon for the chosen cost, with no name or light.
        binding.lotteryItem1.nameText.setText("");
        binding.lotteryItem1.rootLayout.setBackgroundResource(R.mipmap.lottery_go_10_icon);
        binding.lotteryItem1.topImage.setVisibility(View.GONE);
        binding.lotteryItem1.rootLayout.setOnClickListener(v -> onRotateClick(v));

        lightTimer = new Timer();
        // The timer thread only posts to the UI thread; the first toggle happens at once, then one
        // every 800 ms.
        lightTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || binding == null) {
                            return;
                        }
                        binding.lightBg.setImageResource(bool ? R.mipmap.lottery_light_close_bg : R.mipmap.lottery_light_open_bg);
                        bool = !bool;
                    }
                });
            }
        }, 0, 800);

        // Underlines the record link text.
        binding.lotteryRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.lotteryRecord.getPaint().setAntiAlias(true);

        binding.lotteryRecord.setOnClickListener(v -> onRecordClick(v));
        binding.timesBtn1.setOnClickListener(v -> onSelect10Click(v));
        binding.timesBtn2.setOnClickListener(v -> onSelect50Click(v));
        binding.timesBtn3.setOnClickListener(v -> onSelect100Click(v));
        binding.tyScoreLayout.setOnClickListener(v -> onScoreClick(v));
        // Both requests run at once; onRotateClick refuses to spin until both results are in.
        loadRotateConfig();
        loadAssets();
    }

    /**
     * Marks the 10-point option selected and clears the other two, then swaps the go icon; the 50
     * and 100 handlers do the same for their own button.
     */
    private void onSelect10Click(View view) {
        binding.timesBtn1.setTextColor(getResources().getColor(R.color.blue_text));
        binding.timesBtn1.setBackgroundResource(R.drawable.shape_pink_r52_bg);
        binding.timesBtn2.setTextColor(getResources().getColor(R.color.transparent_white_70));
        binding.timesBtn2.setBackgroundResource(R.color.transparent);
        binding.timesBtn3.setTextColor(getResources().getColor(R.color.transparent_white_70));
        binding.timesBtn3.setBackgroundResource(R.color.transparent);
        selectedCost = 10;
        binding.lotteryItem1.rootLayout.setBackgroundResource(R.mipmap.lottery_go_10_icon);
    }

    private void onSelect50Click(View view) {
        binding.timesBtn2.setTextColor(getResources().getColor(R.color.blue_text));
        binding.timesBtn2.setBackgroundResource(R.drawable.shape_pink_r52_bg);
        binding.timesBtn1.setTextColor(getResources().getColor(R.color.transparent_white_70));
        binding.timesBtn1.setBackgroundResource(R.color.transparent);
        binding.timesBtn3.setTextColor(getResources().getColor(R.color.transparent_white_70));
        binding.timesBtn3.setBackgroundResource(R.color.transparent);
        selectedCost = 50;
        binding.lotteryItem1.rootLayout.setBackgroundResource(R.mipmap.lottery_go_50_icon);
    }

    private void onSelect100Click(View view) {
        binding.timesBtn3.setTextColor(getResources().getColor(R.color.blue_text));
        binding.timesBtn3.setBackgroundResource(R.drawable.shape_pink_r52_bg);
        binding.timesBtn2.setTextColor(getResources().getColor(R.color.transparent_white_70));
        binding.timesBtn2.setBackgroundResource(R.color.transparent);
        binding.timesBtn1.setTextColor(getResources().getColor(R.color.transparent_white_70));

        binding.timesBtn1.setBackgroundResource(R.color.transparent);
        selectedCost = 100;
        binding.lotteryItem1.rootLayout.setBackgroundResource(R.mipmap.lottery_go_100_icon);
    }

    /**
     * Sends a logged-out user to code login instead of the score page, going by the stored
     * is_login flag.
     */
    private static void onScoreClick(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
        } else {
            ARouterUtil.starActivity("/user/tyScoreActivity");
        }
    }

    // 播放音频
    public void playSound(int sound, int loop, int rate) {
        // The third argument lands in SoundPool's priority slot; volume is full on both channels,
        // playback rate is 1, and loop 0 plays once.
        soundPool.play(soundIds.get(sound), 1, 1, rate, loop, 1);
    }

    /**
     * Builds a pool of up to 20 streams and loads three asset sounds under keys 1 to 3. An
     * IOException on one file skips that file and the ones after it.
     */
    public void initSound() {
        SoundPool.Builder builder = new SoundPool.Builder();
        //传入音频数量
        builder.setMaxStreams(20);
        soundPool = builder.build();
        try {
            soundIds.put(1, soundPool.load(getAssets().openFd("lottery_music.mp3"), 1));
            soundIds.put(2, soundPool.load(getAssets().openFd("lottery_complete.mp3"), 1));
            soundIds.put(3, soundPool.load(getAssets().openFd("lottery_result.mp3"), 1));
        } catch (IOException e) {
            e.printStackTrace();
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            }
        });
    }


    /**
     * Shows exactly one cell's light and hides the rest; an index outside 0..7 hides all of them.
     */
    private void highlightLight(int activeIndex) {
        for (int i = 0; i < lightViews.length; i++) {
            lightViews[i].setVisibility(i == activeIndex ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * finalIndex is the cell, 0 to 7, where the highlight stops. Resets the step state and locks
     * the go button, then runs the delays on a plain worker thread that sends one handler message
     * per step.
     */
    private void startSpin(int finalIndex) {
        rotateCount = 1;
        highlightLight(0);
        time = 400;
        lightIndex = 0;
        binding.lotteryItem1.rootLayout.setClickable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One pass per step: wait, tell the handler, stop after sending 399, else pick the
                // next delay. For finalIndex f there are f + 16 messages; each advances lightIndex
                // from 0 modulo 8, so the highlight ends on cell f.
                while (true) {
                    try {
                        Thread.sleep(time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    h.sendEmptyMessage(time);

                    if (time == 399) {
                        break;
                    }
                    time = stepSpinDelay(finalIndex);
                }
            }
        }).start();

    }

    /**
     * Delay ladder: 400, 301, 201, then 101 counting up by one to finalIndex + 110, then 199, 299
     * and 399. For finalIndex 3 that is 400, 301, 201, 101..113, 199, 299, 399, which is 19 steps,
     * and 19 mod 8 is 3. Each fixed value lies outside the counting range, which tops out at 117,
     * so the branches never overlap.
     */
    private int stepSpinDelay(int finalIndex) {
        if (time == 400) time = 301;
        else if (time == 301) time = 201;
        else if (time == 201) time = 101;
        else if (time >= 101 && time < finalIndex + 110) time++;
        else if (time == finalIndex + 110) time = 199;
        else if (time == 199) time = 299;
        else if (time == 299) time = 399;
        // Runs on the spin thread once per step except the last, playing the step sound.
        playSound(1, 0, rotateCount++);
        return time;
    }

    /**
     * Shows the result panel, whose summary rows requestRotate has already filled, and wires its
     * close button.
     */
    private void showResult(boolean b, LotteryResultMode.DataDTO.PrizeListDTO prizeListDTO) {
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.resultLayout.setClickable(true);
        binding.resultCommit.setOnClickListener(v -> onResultCloseClick(v));
    }

    private void onResultCloseClick(View view) {
        binding.resultLayout.setVisibility(View.GONE);
    }

    /**
     * Each call waits 500 ms, then shows or hides every light according to b while counting times
     * down. Starting from (true, 5) it goes show, hide, show, hide, show, hide over about 3 s,
     * with the blink sound on counts 5, 3 and 1. At 0 it plays the result sound and opens the
     * result panel with the first prize.
     */
    private void blinkLights(boolean b, int times) {
        if (times % 2 == 1) {
            playSound(2, 0, 50);
        }
        binding.lotteryItem1.rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (ImageView imageView : lightViews) {
                    imageView.setVisibility(b ? View.VISIBLE : View.GONE);
                }

                if (times == 0) {
                    LotteryResultMode.DataDTO.PrizeListDTO prizeListDTO = resultMode.getData().getPrizeList().get(0);
                    //展示结果
                    playSound(3,0,100);
                    showResult(false, prizeListDTO);
                } else {
                    blinkLights(!b, times - 1);
                }
            }
        }, 500);

    }

    /**
     * Fetches the wallet and shows the points balance; onRotateClick reads the same balance to
     * decide whether a paid spin is possible. An error toasts only the code.
     */
    private void loadAssets() {
        new HttpUtil(activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(@NonNull String result, @NonNull String msgContent) {
                assetsMode = GsonUtil.parseJson(result, MyAssetsMode.class);
                if (assetsMode != null && assetsMode.getData() != null) {
                    binding.countTyScore.setText(DataUtil.trimNumberString(assetsMode.getData().getPoint()));
                }
            }

            @Override
            public void error(@NonNull String code, @NonNull String msg) {
                ToastUtils.showLongToast(activity, code);
            }
        });
    }


    /**
     * Opens the spin record dialog; closing it just dismisses it.
     */
    private void onRecordClick(View view) {
        new LotteryRecordDialog().show((BaseActivity) activity, new LotteryRecordDialog.OnShowListener() {
            @Override
            public void onClose(@NonNull BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Waits for both the config and the wallet load. A spin goes ahead with at least 1 point or
     * any free spin left. For example, a balance of "0.5" with 0 free spins gets the not-enough
     * dialog instead.
     */
    private void onRotateClick(View view) {
        if (configMode == null || assetsMode == null || assetsMode.getData() == null) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.loading_and_please_waiting));
            return;
        }

        if (Float.parseFloat(assetsMode.getData().getPoint()) >= 1 || freeRotateNum > 0) {
            requestRotate();
            return;
        }

        // A notice with one button; both confirm and cancel just dismiss it.
        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.ty_socre_not_enough), "", StringUtil.getString(activity, R.string.i_know), "", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(@NonNull BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(@NonNull BaseDialog dialog) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows a loading dialog for the request and hides it on success or error. Prize i fills cell
     * i: types 1 and 2 get their own icons, any other type gets the thanks icon and a blank name,
     * and every light starts hidden.
     */
    private void loadRotateConfig() {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/point/rotate.config.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(@NonNull String result, @NonNull String msgContent) {
                dismissCustomDialog();
                configMode = GsonUtil.parseJson(result, LotteryConfigMode.class);
                if (configMode != null && configMode.getData() != null) {
                    List<LotteryConfigMode.DataDTO.PrizeListDTO> prizeList = configMode.getData().getPrizeList();
                    for (int i = 0; i < prizeList.size(); i++) {
                        prizeNameViews[i].setText(prizeList.get(i).getPrize_name());
                        if (prizeList.get(i).getPrize_type() == 1) {
                            prizeLayouts[i].setBackgroundResource(R.mipmap.lottery_ty_icon);
                        } else if (prizeList.get(i).getPrize_type() == 2) {
                            prizeLayouts[i].setBackgroundResource(R.mipmap.lottery_ticket_icon);
                        } else {
                            prizeLayouts[i].setBackgroundResource(R.mipmap.lottery_thanks_icon);
                            prizeNameViews[i].setText("");
                        }
                        lightViews[i].setVisibility(View.GONE);
                    }
                    binding.remainTimes.setText(StringUtil.getString(activity, R.string.remain) + configMode.getData().getFree_rotate_num() + StringUtil.getString(activity, R.string.free_times));
                    freeRotateNum = configMode.getData().getFree_rotate_num();
                    // The rule button is wired only here, after configMode has data, because
                    // onRuleClick reads it.
                    binding.ruleBtn.setOnClickListener(v -> onRuleClick(v));
                }
            }

            @Override
            public void error(@NonNull String code, @NonNull String msg) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, code);
            }
        });
    }

    /**
     * Posts the chosen cost as series. On success it fills the summary rows, starts the spin,
     * updates the free spin count and reloads the wallet. A null parse leaves the go button and
     * the counters as they were.
     */
    private void requestRotate() {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/point/rotate.do").setParamNames("series").setParamValues(selectedCost + "").post(new MyHttpCallBack() {
            @Override
            public void onSuccess(@NonNull String result, @NonNull String msgContent) {
                dismissCustomDialog();
                resultMode = GsonUtil.parseJson(result, LotteryResultMode.class);
                if (resultMode != null && resultMode.getData() != null) {
                    List<LotteryResultMode.DataDTO.PrizeListDTO> prizeList = resultMode.getData().getPrizeList();

                    // Summary rows by type: 2 fills row 1, 1 fills row 2, others fill row 3. A
                    // later prize of the same type overwrites an earlier one. A type this spin
                    // lacks leaves its row blank, not the previous spin's.
                    binding.count1.setText("");
                    binding.total1.setText("");
                    binding.count2.setText("");
                    binding.total2.setText("");
                    binding.count3.setText("");
                    binding.total3.setText("");
                    for (int i = 0; i < prizeList.size(); i++) {
                        LotteryResultMode.DataDTO.PrizeListDTO prizeListDTO = prizeList.get(i);
                        if (prizeListDTO.getType() == 2)//券
                        {
                            binding.count1.setText("x" + prizeListDTO.getNum());
                            binding.total1.setText(StringUtil.getString(activity, R.string.total) + " " + DataUtil.trimNumberString(prizeListDTO.getValue() + "") + StringUtil.getString(activity, R.string.ticket));
                        } else if (prizeListDTO.getType() == 1) {
                            binding.count2.setText("x" + prizeListDTO.getNum());
                            binding.total2.setText(StringUtil.getString(activity, R.string.total) + " " + DataUtil.trimNumberString(prizeListDTO.getValue() + "") + StringUtil.getString(activity, R.string.ty_score));
                        } else {
                            binding.count3.setText("x" + prizeListDTO.getNum());
                            // The third row's total shows the count again with the times suffix
                            // rather than a value.
                            binding.total3.setText(StringUtil.getString(activity, R.string.total) + " " + prizeListDTO.getNum() + StringUtil.getString(activity, R.string.times));
                        }
                    }

                    // The stop cell is drawn at random from 0..7 and does not depend on the prizes
                    // in the result.
                    startSpin(new Random().nextInt(8));
                    binding.remainTimes.setText(StringUtil.getString(activity, R.string.remain) + resultMode.getData().getFree_rotate_num() + StringUtil.getString(activity, R.string.free_times));
                    freeRotateNum = resultMode.getData().getFree_rotate_num();
                    // Reloads at once rather than after the spin, so the balance can change before
                    // the animation ends.
                    loadAssets();
                }
            }

            @Override
            public void error(@NonNull String code, @NonNull String msg) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, code);
            }
        });
    }

    /**
     * Reads configMode data, which is set because the rule button is only wired after config
     * loads.
     */
    private void onRuleClick(View view) {
        new LotteryRuleDialog().show(activity, configMode.getData().getRule_text(), new LotteryRuleDialog.OnShowListener() {
            @Override
            public void onClose(@NonNull BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Leaves through the base activity's goBack.
     */
    private void onBackClick(View view) {
        goBack();
    }
}
