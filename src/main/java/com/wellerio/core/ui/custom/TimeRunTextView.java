/*
 * Counts down from a given number of seconds and shows the time left in one of several text
 * layouts, updating once a second. startTime splits the seconds into the day, hour, minute and
 * second fields. It then schedules a java.util.Timer task that runs on a background thread each
 * second. The task calls ComputeTime, which decrements the fields and builds the text for the
 * current MODE, then hands the string to the Handler so setText runs on the Handler's looper
 * thread. When every field is zero, the task posts stopTime to the view, which cancels the timer
 * and calls the listener's onTimeEnd. MODE keeps its last value between starts unless a non-empty
 * mode is passed.
 */
package com.wellerio.core.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wellerio.core.R;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 时间倒计时
 */
public class TimeRunTextView extends AppCompatTextView {
    private OnTimeViewListener timeViewListener;
    /**
     * Selects the display layout in ComputeTime and the span styling in the Handler. Modes 4 and 5
     * also make startTime split out whole days.
     */
    private String MODE = "1";
    /**
     * Remaining time. These fields are written by startTime on the caller's thread and decremented
     * by the timer thread. None of them goes below zero.
     */
    private long mDay, mHour, mMin, mSecond;
    private Timer timer = null;
    private TimerTask timerTask = null;

    public interface OnTimeViewListener {
        void onTimeEnd();//倒计时结束

        void onTimeStart();//开始倒计时
    }

    public TimeRunTextView(Context context) {
        super(context);
    }

    public TimeRunTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeRunTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so every
     * setText happens there and not on the timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String timeStr = (String) msg.obj;
            if ("4".equals(MODE)) {
                // Assumes two-digit numbers, each followed by a one-character unit: the numbers at
                // 0-2, 3-5, 6-8 and 9-11 stay full size and the labels at 2, 5, 8 and 11 are drawn
                // at half size. The text must be at least 12 characters long, and a three-digit
                // day count or a longer label moves the spans off their intended characters.
                SpannableString spannableString = new SpannableString(timeStr);

                spannableString.setSpan(new RelativeSizeSpan(1f), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //天的字号
                spannableString.setSpan(new RelativeSizeSpan(.5f), 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//天的字体

                spannableString.setSpan(new RelativeSizeSpan(1f), 3, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //小时的字号
                spannableString.setSpan(new RelativeSizeSpan(.5f), 5, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//小时的字体

                spannableString.setSpan(new RelativeSizeSpan(1f), 6, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //分钟的字号
                spannableString.setSpan(new RelativeSizeSpan(.5f), 8, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//分钟的字体

                spannableString.setSpan(new RelativeSizeSpan(1f), 9, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//秒的字号
                spannableString.setSpan(new RelativeSizeSpan(.5f), 11, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//秒的字体
                setText(spannableString);
            } else if ("5".equals(MODE)) {
                setText(timeStr);
            } else {
                setText(timeStr);
            }
        }
    };

    /**
     * Decrements with borrowing. For example, 1 day 0:00:00 becomes 0 days 23:59:59, and 0:01:00
     * becomes 0:00:59. When all fields are already zero, it logs an error, leaves them at zero and
     * still formats and sends the text.
     */
    private void ComputeTime() {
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

        // Because the decrement happens before formatting, the first tick already shows one second
        // less. For example, startTime(90) in mode 7 gives 1 min 30 s, and the first text shown is
        // "01:29".
        String showTime = "";
        switch (MODE) {
            case "1"://00小时00分00秒（小时分秒）
                // Mode 1 drops the hours part when it is zero, and shows only seconds when both
                // hours and minutes are zero. For example, 0:05:07 shows as "05" plus the minute
                // label, then "07" plus the second label.
                if (mHour == 0 && mMin == 0) {
                    showTime = addZero(mSecond) + StringUtil.getString(getContext(), R.string.second);
                } else if (mHour == 0) {
                    showTime = addZero(mMin) + StringUtil.getString(getContext(), R.string.minute) + addZero(mSecond) + StringUtil.getString(getContext(), R.string.second);
                } else {
                    showTime = addZero(mHour) + StringUtil.getString(getContext(), R.string.hour) + addZero(mMin) + StringUtil.getString(getContext(), R.string.minute) + addZero(mSecond) + StringUtil.getString(getContext(), R.string.second);
                }
                break;

            case "2":
                showTime = addZero(mHour) + " : " + addZero(mMin) + " : " + addZero(mSecond);
                break;

            case "3":
                // Unlike mode 6, mode 3 and the default case do not zero-pad, so 1:02:03 shows as
                // "1:2:3".
                showTime = StringUtil.getString(getContext(), R.string.count_down) + "  " + mHour + ":" + mMin + ":" + mSecond;
                break;

            case "4":
                showTime = addZero(mDay) + StringUtil.getString(getContext(), R.string.day) + addZero(mHour) + StringUtil.getString(getContext(), R.string.hour) + addZero(mMin) + StringUtil.getString(getContext(), R.string.minute) + addZero(mSecond) + StringUtil.getString(getContext(), R.string.second);
                break;

            case "5"://00:00:00(小时分秒)
                if (mDay == 0) {//不足1天不显示天数
                    showTime = addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                } else {
                    showTime = mDay + StringUtil.getString(getContext(), R.string.day) + " " + addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                }
                break;

            case "6":   //00:00:00(小时分秒格式//带描述)
                showTime = StringUtil.getString(getContext(), R.string.count_down) + "  " + addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                break;

            case "7":   //00:00:00(小时分秒格式) 不显示00天00小时
                if (mDay == 0) {//不足1天不显示天数
                    if (mHour == 0) {//不足1小时不显示小时
                        showTime = addZero(mMin) + ":" + addZero(mSecond);
                    } else {
                        showTime = addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                    }
                } else {
                    showTime = mDay + StringUtil.getString(getContext(), R.string.day) + " " + addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                }
                break;

            default:
                showTime = mHour + StringUtil.getString(getContext(), R.string.hour) + mMin + StringUtil.getString(getContext(), R.string.minute) + mSecond + StringUtil.getString(getContext(), R.string.second);
                break;
        }
        // Message.obtain takes a message from the platform's pool. The text travels in obj to
        // handleMessage, because the timer thread must not touch the view.
        Message msg = Message.obtain();
        msg.obj = showTime;
        handler.sendMessage(msg);
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12". Larger values are left as they are, so
     * 123 gives "123". Zero and negative values both give "00".
     */
    private String addZero(long num) {
        if (num <= 0) {
            return "00";
        } else if (num < 10) {
            return "0" + num;
        } else {
            return num + "";
        }
    }

    /**
     * Cancels and clears the task and the timer without notifying the listener. startTime relies
     * on this, because a cancelled Timer or TimerTask cannot be scheduled again and both must be
     * rebuilt.
     */
    public void initTime() {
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
            e.printStackTrace();
        }
    }

    public void setTimeViewListener(OnTimeViewListener timeViewListener) {
        this.timeViewListener = timeViewListener;
    }

    /**
     * A null or empty mode keeps the previous MODE.
     */
    public void startTime(long endSecond, String mode) {
        initTime();
        if (!TextUtils.isEmpty(mode)) {
            MODE = mode;
        }
        startTime(endSecond);
    }

    /**
     * Runs at the end of the countdown, posted from the timer task, and can also be called
     * directly. Both paths call onTimeEnd.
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
            e.printStackTrace();
        }

        if (timeViewListener != null) {
            timeViewListener.onTimeEnd();
        }
    }

    public void startTime(long endSecond) {
        initTime();

        // Only modes 4 and 5 take out whole days. For example, 90061 s gives 1 day 1 h 1 min 1 s
        // in those modes. In every other mode mDay is 0 and the hours keep the days, so the same
        // input gives 25 h 1 min 1 s.
        if ("4".equals(MODE) || "5".equals(MODE)) {//全部的天数
            mDay = endSecond / (24 * 3600);
            mHour = (endSecond % (24 * 3600)) / 3600;
        } else {
            mDay = 0;
            mHour = endSecond / 3600;
        }

        mMin = endSecond % 3600 / 60;
        mSecond = endSecond % 60;
        // initTime has just cleared both fields, so a new Timer and a new task are always created
        // here.
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // No field is ever negative, so the sum is zero only when every field is zero.
                    long timeLongData = mDay + mHour + mMin + mSecond;
                    if (timeLongData > 0) {
                        ComputeTime();
                    } else {
                        // stopTime changes listener-visible state, so it is posted to the view's
                        // thread rather than run on the timer thread.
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

        // A delay of 0 runs the first tick at once, then the task repeats every 1000 ms.
        // onTimeStart is called on the caller's thread after scheduling.
        timer.schedule(timerTask, 0, 1000);
        if (timeViewListener != null) {
            timeViewListener.onTimeStart();
        }
    }
}
