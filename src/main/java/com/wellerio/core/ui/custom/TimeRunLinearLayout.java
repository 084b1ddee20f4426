/*
 * Counts down once per second from a number of seconds, showing hours, minutes and seconds in the
 * digit views of an inflated layout. startTime breaks the seconds into day, hour, minute and
 * second fields and schedules a java.util.Timer task. On each tick ComputeTime, running on the
 * timer thread, subtracts one second and messages handler, which copies the fields into the views.
 * When the fields all reach zero, the task posts stopTime to cancel the timer and call onTimeEnd.
 * The initType overloads style the digits and unit labels.
 */
package com.wellerio.core.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.wellerio.core.R;
import com.wellerio.core.databinding.CustomTimeRunLayoutBinding;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.ResUtil;
import com.wellerio.core.util.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

public class TimeRunLinearLayout extends LinearLayout {
    /**
     * Chosen through startTime(long, String) and kept across starts. Only "4" and "5" keep days
     * separate in mDay; any other value puts the whole count of hours into mHour.
     */
    private String MODE = "1";//1：时分秒,2:00:00:00,3倒计时

    /**
     * Written by startTime on the calling thread and decremented by ComputeTime on the timer
     * thread. All stay non-negative, so the tick's sum is zero exactly when every field is zero.
     */
    private long mDay;//天
    private long mHour;//小时
    private long mMin;//分钟
    private long mSecond;//秒

    /**
     * Recreated on each start, since a cancelled Timer, or a TimerTask already scheduled or
     * cancelled, cannot be scheduled again.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;
    private OnTimeViewListener timeViewListener;

    private CustomTimeRunLayoutBinding binding;

    /**
     * Each constructor inflates the child layout, so binding exists before any public method is
     * called.
     */
    public TimeRunLinearLayout(Context context) {
        super(context);
        initView();
    }

    public TimeRunLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimeRunLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Subtracts one second with borrowing: a zero unit takes one from the next larger unit and is
     * reset to its maximum, e.g. 0:10:00 becomes 0:09:59, and 2 days 0:00:00 becomes 1 day
     * 23:59:59. With every field zero it only logs.
     */
    private void ComputeTime() {
        String time;
        if (mSecond == 0) {
            if (mMin == 0) {
                if (mHour == 0) {
                    if (mDay == 0) {

                        LogUtils.logError("时间结束");
                    } else {
                        mDay--;
                        mHour = 23;
                        mMin = 59;
                        mSecond = 59;
                    }
                } else {
                    mHour--;
                    mMin = 59;
                    mSecond = 59;
                }
            } else {
                mMin--;
                mSecond = 59;
            }
        } else {
            mSecond--;
        }
        // "4" and "5" include zero-padded days; "1", "3" and unknown modes leave days out.
        switch (MODE) {
            case "1":
                time = mHour + StringUtil.getString(getContext(), R.string.hour) + mMin + StringUtil.getString(getContext(), R.string.minute) + mSecond + StringUtil.getString(getContext(), R.string.second);
                break;
            case "2":
                time = addZero(mHour) + " : " + addZero(mMin) + " : " + addZero(mSecond);
                break;
            case "3":
                time = StringUtil.getString(getContext(), R.string.count_down) + "  " + mHour + ":" + mMin + ":" + mSecond;
                break;
            case "4":
                time = addZero(mDay) + StringUtil.getString(getContext(), R.string.day) + addZero(mHour) + StringUtil.getString(getContext(), R.string.hour) + addZero(mMin) + StringUtil.getString(getContext(), R.string.minute) + addZero(mSecond) + StringUtil.getString(getContext(), R.string.second);
                break;
            case "5":
                time = addZero(mDay) + StringUtil.getString(getContext(), R.string.day) + " " + addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                break;
            default:
                time = mHour + StringUtil.getString(getContext(), R.string.hour) + mMin + StringUtil.getString(getContext(), R.string.minute) + mSecond + StringUtil.getString(getContext(), R.string.second);
                break;
        }
        // Still on the timer thread here, so the view update goes through handler in a pooled
        // Message.
        Message message = Message.obtain();
        message.obj = time;
        handler.sendMessage(message);
    }

    /**
     * The no-argument constructor binds it to the Looper of the thread constructing the view, and
     * the digit views are written on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String msgStr = (String) msg.obj;

            // Hours shown include the days, e.g. 1 day and 2 hours shows 26, matching the non-day
            // split of the same seconds.
            binding.tvHour.setText("" + addZero(mDay * 24 + mHour));
            binding.tvMinute.setText("" + addZero(mMin));
            binding.tvSecond.setText("" + addZero(mSecond));
        };
    };

    /**
     * Two-digit padding: 5 gives "05", 30 stays "30", 100 stays "100", and zero or less gives
     * "00".
     */
    private String addZero(long time) {
        if (time <= 0) {
            return "00";
        } else if (time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    private void initView() {//初始化控件
        // No parent is given, so the layout root's layout_ attributes are ignored; addView gives
        // it default params instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_time_run_layout, null, false);
        addView(binding.getRoot());
    }

    /**
     * Stops and clears the current task and timer without telling the listener; stopTime does the
     * same and then calls onTimeEnd.
     */
    public void initTime() {
        //先停止之前的
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Applies type as the background resource and the color from ResUtil.getColor(type1) to the
     * three digit fields; the unit labels are not touched.
     */
    public void initType(int type, int type1) {//界面类型（背景、字体颜色）
        binding.tvHour.setBackgroundResource(type);
        binding.tvHour.setTextColor(ResUtil.getColor(type1));
        binding.tvMinute.setBackgroundResource(type);
        binding.tvMinute.setTextColor(ResUtil.getColor(type1));
        binding.tvSecond.setBackgroundResource(type);
        binding.tvSecond.setTextColor(ResUtil.getColor(type1));

    }

    /**
     * type2 is used for both minimum width and height of every digit field. type3 is a pixel size
     * set with COMPLEX_UNIT_PX, so no second scaling happens, on digits and units alike. Colors
     * and unit texts then come from the four-argument overload.
     */
    public void initType(int type, int type1, int type2, int type3, String tt, int type4) {
        binding.tvHour.setMinWidth(getResources().getDimensionPixelSize(type2));
        binding.tvHour.getLayoutParams().height = getResources().getDimensionPixelSize(type2);
        binding.tvHour.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(type3));
        binding.tvHourUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(type3));
        binding.tvMinute.setMinWidth(getResources().getDimensionPixelSize(type2));
        binding.tvMinute.getLayoutParams().height = getResources().getDimensionPixelSize(type2);
        binding.tvMinute.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(type3));
        binding.tvMinuteUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(type3));
        binding.tvSecond.setMinWidth(getResources().getDimensionPixelSize(type2));
        binding.tvSecond.getLayoutParams().height = getResources().getDimensionPixelSize(type2);
        binding.tvSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(type3));
        binding.tvSecondUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(type3));
        initType(type, type1, tt, type4);
    }

    /**
     * The first three comma-separated parts of tt label the hour, minute and second units. If
     * there are fewer than three parts, or tt is null, the error is printed and the unit colors
     * are not applied, but the digit styling is kept.
     */
    public void initType(int type, int type1, String tt, int type4) {
        initType(type, type1);
        try {
            String[] texts = tt.split(",");
            binding.tvHourUnit.setText(texts[0]);
            binding.tvMinuteUnit.setText(texts[1]);
            binding.tvSecondUnit.setText(texts[2]);
            binding.tvHourUnit.setTextColor(ResUtil.getColor(type4));
            binding.tvMinuteUnit.setTextColor(ResUtil.getColor(type4));
            binding.tvSecondUnit.setTextColor(ResUtil.getColor(type4));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTimeViewListener(OnTimeViewListener timeViewListener) {
        this.timeViewListener = timeViewListener;
    }

    /**
     * onTimeStart fires from startTime on the caller's thread; onTimeEnd from stopTime, either a
     * direct call or the one posted at zero.
     */
    public interface OnTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }

    /**
     * @param time 秒
     */
    public void startTime(long time, String mode) {
        // A null or empty mode leaves MODE unchanged. It must be set before startTime(long) runs,
        // because the split into fields depends on it.
        initTime();
        if (!TextUtils.isEmpty(mode)) MODE = mode;
        startTime(time);
    }

    /**
     * 离开窗口时停止计时，计时线程不再持有此视图
     */
    @Override
    protected void onDetachedFromWindow() {
        // initTime is used, so detaching stops the timer without any onTimeEnd call.
        initTime();
        super.onDetachedFromWindow();
    }

    /**
     * 停止循环
     */
    public void stopTime() {
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
        }
        // Fires even if nothing was running, so each stopTime call notifies the listener.
        if (timeViewListener != null) {
            timeViewListener.onTimeEnd();
        }
    }

    /**
     * 开始计数
     */
    public void startTime(long time) {
        // Clears any earlier run, so new timer and task objects are always made below.
        initTime();
        if ("4".equals(MODE) || "5".equals(MODE)) {
            // E.g. 3725 seconds: 0 days, 1 hour, 2 minutes, 5 seconds; in non-day modes mHour is
            // also 1.
            mDay = (time / 86400);
            mHour = (time % 86400 / 3600);
        } else {
            mDay = 0;
            mHour = (time / 3600);
        }


        mMin = (time % 3600 / 60);
        mSecond = (time % 60);
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // With delay 0 the first tick runs at once, so a start from 3725 shows
                    // 01:02:04 immediately.
                    if (mDay + mHour + mMin + mSecond > 0) {
                        // 倒计时
                        ComputeTime();
                    } else {
                        // stopTime is posted so it, and the listener call inside it, run on the UI
                        // thread rather than the timer thread.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                stopTime();
                            }
                        });
                    }
                }
            };
        }
        timer.schedule(timerTask, 0, 1000);

        // Fires for any starting value; starting from 0 gives onTimeStart now and onTimeEnd after
        // the first tick.
        if (timeViewListener != null) {
            timeViewListener.onTimeStart();
        }
    }
}
