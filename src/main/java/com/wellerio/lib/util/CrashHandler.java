/*
 * Records uncaught exceptions to disk before the process goes down. init installs this singleton
 * as the JVM-wide default handler and keeps the one that was set before it. On a crash,
 * uncaughtException writes the report first and then forwards to that earlier handler, so the
 * handling already in place still runs.
 */
package com.wellerio.lib.util;

import android.content.Context;
import android.os.Build;

import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.LogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes each uncaught exception, with the device and app version, to {@code crash/crash_<time>.txt} in
 * the app's external files folder (internal when there is none), then hands it to the handler
 * that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context context;
    /**
     * This is null if no handler was set before init; a crash is then only written, not forwarded.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Call this before any crash can happen. Until then context is null, and saveCrashInfo would
     * throw a NullPointerException outside its try block.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The report is written first, because the previous handler may end the process, and
        // nothing would run after that.
        saveCrashInfo(thread, throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable throwable) {
        long time = System.currentTimeMillis();
        // Returns null when shared storage is unavailable, which is why the report falls back to
        // the internal files/crash folder.
        File dir = context.getExternalFilesDir("crash");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "crash");
        }
        // The result is ignored: if the folder can't be made, the FileWriter below throws and the
        // catch logs it.
        dir.mkdirs();
        // The name is precise only to the second, so two crashes in the same second share one
        // crash_yyyyMMdd_HHmmss.txt name. FileWriter truncates, so the later report replaces the
        // earlier one.
        File file = new File(dir, "crash_" + DateUtils.formatDate(time, "yyyyMMdd_HHmmss") + ".txt");
        // try-with-resources closes, and so flushes, the writer even if a later println or
        // getPackageInfo throws.
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("time: " + DateUtils.formatDateTime(time));
            writer.println("app: " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            // Catching every Exception also covers the checked lookup failure from getPackageInfo,
            // so writing the report never blocks the hand-off to the previous handler.
            LogUtils.logError("crash log not written: " + e);
        }
    }
}
