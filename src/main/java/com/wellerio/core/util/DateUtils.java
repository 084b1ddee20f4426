/*
 * Formats timestamps in two ways. One is a coarse relative label built from localized unit
 * strings. The other is absolute text from SimpleDateFormat in the default locale and time zone.
 */
package com.wellerio.core.util;

import com.wellerio.core.R;
import com.wellerio.core.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String getTimeAgo(long time) {
        long currentTimeMillis = System.currentTimeMillis();
        long timeDifference = currentTimeMillis - time;

        if (timeDifference < 0) {
            return ""; // 如果时间差小于 0，表示未来时间，返回空字符串
        }

        // Units truncate, with 30-day months and 360-day years. A 45-day gap gives months = 1, so
        // the month label wins.
        long seconds = timeDifference / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        long months = days / 30;
        long years = months / 12;

        if (years > 0) {
            return years + StringUtil.getString(BaseApplication.getInstance(), R.string.date_util_year); // 距前年
        }
        if (months > 0) {
            return months + StringUtil.getString(BaseApplication.getInstance(), R.string.date_util_month); // 距前月
        }
        if (days > 0) {
            return days + StringUtil.getString(BaseApplication.getInstance(), R.string.date_util_day); // 距前天
        }
        if (hours > 0) {
            return hours + StringUtil.getString(BaseApplication.getInstance(), R.string.date_util_hour); // 距前小时
        }
        if (minutes > 0) {
            return minutes + StringUtil.getString(BaseApplication.getInstance(), R.string.date_util_minute); // 距前分钟
        }
        // Any gap of 1 to 59 seconds shows the now string with no number.
        if (seconds > 0) {
            return StringUtil.getString(BaseApplication.getInstance(), R.string.date_util_now); // 刚刚
        }

        // A gap under one second returns null, whereas future times return an empty string.
        return null;
    }

    public static String formatDateTime(long timestamp) {
        // A fresh formatter per call keeps the non-thread-safe SimpleDateFormat from being shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timestamp);
        return sdf.format(date);
    }


    public static String formatDate(long timestamp, String format) {
        // An invalid pattern makes this constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(timestamp);
        return sdf.format(date);
    }
}
