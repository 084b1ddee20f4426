/*
 * Tracks activities in two static stacks and finishes them on request: addActivity feeds the stack
 * used by currentActivity, the finishActivity overloads and finishAllActivity, while
 * addMainActivity feeds a separate stack touched only by finishMainActivity. The class is a lazily
 * created singleton; exit and AppExit give press-twice-to-quit, finishing tracked activities
 * before killing background processes and calling System.exit. Most methods catch any exception
 * and only log its message, so failures do not reach callers.
 */
package com.wellerio.core.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.wellerio.core.util.LogUtils;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity管理类：用于管理activity,堆栈的移除，添加，结束等一系列操作
 */
public class AppManager {
    /**
     * Static and created on the first addActivity, so it is null until then; getActivityStack
     * hands out this live stack.
     */
    private static Stack<Activity> activityStack;
    private static AppManager mInstance;
    private static Stack<Activity> activityMainStack;
    /**
     * When the quit toast was last shown; lives on the single instance.
     */
    private long exitTime = 0;

    private AppManager() {

    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        // Double-checked creation: the lock is taken only while mInstance is still null.
        if (mInstance == null) {
            synchronized (AppManager.class) {
                if (mInstance == null) {
                    mInstance = new AppManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        // If any step throws, the later steps, System.exit included, are skipped and the message
        // is logged.
        try {
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            //退出JVM(java虚拟机),释放所占内存资源,0表示正常退出(非0的都为异常退出)
            System.exit(0);
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        try {
            if (activityStack == null) {
                activityStack = new Stack<Activity>();
            }
            activityStack.add(activity);
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 添加全局Activity到堆栈
     */
    public void addMainActivity(Activity activity) {
        try {
            if (activityMainStack == null) {
                activityMainStack = new Stack<>();
            }
            activityMainStack.add(activity);
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     *
     * @return
     */
    public Activity currentActivity() {
        Activity activity = null;
        try {
            // lastElement throws on an empty stack, and the stack is null before any add; both are
            // caught, so the result is null.
            activity = activityStack.lastElement();
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
        return activity;
    }

    /**
     * 两秒内再按一次退出应用程序
     */
    public void exit(Context context) {
        try {
            // Example: exitTime 0, a press at 10000 shows the toast and stores 10000; a press at
            // 11500 is 1500 ms later, not over 2000, so the app exits; one at 12500 would toast
            // again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(context, "再按一次退出应用程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(context);
            }
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        try {
            if (activityStack == null || activityStack.size() == 0) {
                return;
            }
            Activity activity = activityStack.lastElement();
            LogUtils.logError("size=" + activityStack.size());
            // The top activity gets onBackPressed rather than finish, so it handles the back
            // action itself; it leaves the stack whatever it did.
            if (activity != null) {
                activity.onBackPressed();
                activityStack.remove(activity);
            }
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }

    //关闭所有的Activity过程
    public void finishAllActivity() {
        try {
            if (activityStack != null && activityStack.size() > 0) {
                int size = activityStack.size();
                // Finishes entries by index from oldest to newest, skipping nulls, then empties
                // the stack.
                for (int i = 0; i < size; i++) {
                    if (null != activityStack.get(i)) {
                        activityStack.get(i).finish();
                    }
                }
            }
            activityStack.clear();
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 结束所有全局Activity
     */
    public void finishMainActivity() {
        try {
            // Same pass as finishAllActivity, over the stack filled by addMainActivity.
            int size = activityMainStack.size();
            for (int i = 0; i < size; i++) {
                if (null != activityMainStack.get(i)) {
                    activityMainStack.get(i).finish();
                }
            }
            activityMainStack.clear();
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void finishActivity(Activity currentActivity) {
        if (currentActivity != null) {
            try {
                // Leaves the stack before finish; a null argument does nothing.
                activityStack.remove(currentActivity);
                currentActivity.finish();
            }catch (Exception e){
                LogUtils.logError(e.getMessage());
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        try {
            // iterate over a copy, finishActivity removes from the stack
            for (Activity activity : new ArrayList<>(activityStack)) {
                // Matches the exact runtime class, so subclasses of cls are not finished.
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }

    public void finishActivity(String className) {
        Activity currentActivity = null;
        try {
            for (Activity activity : activityStack) {
                // Suffix match on the full class name, so "MainActivity" also matches
                // "com.x.HomeMainActivity"; only the last match in stack order, the newest added,
                // is finished.
                if (activity.getClass().getName().endsWith(className)) {
                    currentActivity = activity;
                }
            }
            if (currentActivity != null) {
                finishActivity(currentActivity);
            }
        }catch (Exception e){
            LogUtils.logError(e.getMessage());
        }
    }
}
