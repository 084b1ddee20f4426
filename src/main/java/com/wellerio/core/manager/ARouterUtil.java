/*
 * Opens screens by route name through ARouter, first looking the name up among stored ARouterModel
 * rows so a row can redirect to another path, open the web activity, or cancel the jump with a
 * toast. Every public starter first calls isRepetition, which keeps the last accepted route and
 * time in two static fields, then asks getPostcard for a Postcard and stops on null. Plain starts
 * navigate from AppManager's current activity with the up_in/up_out transition, or with no context
 * when none is tracked; the for-result starters use the caller's activity.
 */
package com.wellerio.core.manager;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellerio.core.R;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.dao.ARouterModel;
import com.wellerio.core.dao.ARouterModelDao;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ARouterUtil {
    /**
     * With PAGE, records the last route isRepetition let through and when; every starter shares
     * and overwrites them.
     */
    private static long TIME = 0;
    private static String PAGE = "";

    /**
     * Returns a new empty HashMap on each call, for callers to fill with extras and pass to the
     * map-taking starters.
     */
    public static Map<String, Object> getMap(){
        Map<String,Object> map = new HashMap<>();
        return map;
    }

    /**
     * Returns null only for a type-2 row, after showing its message as a toast; every caller
     * treats null as no navigation.
     */
    private static Postcard getPostcard(String name){

        Postcard postcard;
        // Reads the stored rows whose route name equals the requested name; with no rows the name
        // itself is built as an ARouter path below.
        List<ARouterModel> userList = BaseApplication.getInstance().getDaoSession().getARouterModelDao().queryBuilder().where(ARouterModelDao.Properties.RouteName.eq(name)).list();
        if(userList != null && userList.size() !=0) {
            ARouterModel model = userList.get(0);
            // The query already filters by name, so this loop ends on the last returned row, e.g.
            // rows [A, B] both named "x" give B.
            for (ARouterModel singleModel : userList) {
                if (singleModel.getRouteName().equals(name)) {
                    model = singleModel;
                }
            }
            // Type 0 redirects to routePurpose; type 1 opens /core/webActivity with msg as TITLE
            // and routePurpose as URI_NEW; any other type falls back to the requested name.
            if(model.getType() == 0) {
                postcard = ARouter.getInstance().build(model.getRoutePurpose());
            }else if(model.getType() == 1){
                postcard = ARouter.getInstance().build("/core/webActivity").withString("TITLE",model.getMsg()).withString("URI_NEW",model.getRoutePurpose());
            }else if(model.getType() == 2){
                ToastUtils.showShortToast(BaseApplication.getInstance(),model.getMsg()
                );
                return null;
            }else{
                postcard = ARouter.getInstance().build(name);
            }
        }else{
            postcard = ARouter.getInstance().build(name);
        }
        return postcard;
    }

    /**
     * 检测是否连续点击
     *
     * @param page 页面名字
     * @param time 时间
     */
    public static boolean isRepetition(String page, long time) {
        // Blocks only a repeat of the last accepted page within 1000 ms; blocked calls leave TIME
        // alone, so the window runs from the last accepted call. Example: "a" at 0 passes, "a" at
        // 600 is blocked, "a" at 1100 passes, "b" at 600 would pass.
        boolean is = true;
        if (time - TIME < 1000 && page.equals(PAGE)) {
            is = true;
        } else {
            is = false;
            TIME = System.currentTimeMillis();
            PAGE = page;
        }
        return is;
    }

    public static void starActivity(String name){
        // The repeat check runs before the database lookup, so a blocked tap neither queries nor
        // shows the type-2 toast.
        if(isRepetition(name, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(name);
        if(postcard==null) return;
        // currentActivity gives null when nothing is tracked; then navigation runs without an
        // activity and without the transition.
        if(AppManager.getAppManager().currentActivity() != null) {
            postcard.withTransition(R.anim.up_in, R.anim.up_out)
                    .navigation(AppManager.getAppManager().currentActivity());
        }else{
            postcard.navigation();
        }
    }

    /**
     * start activity result for result
     *
     * @param context
     * @param name
     * @param requestCode
     */
    public static void starActivityForResult(final Activity context, String name, int requestCode){
        // The result must return to the supplied activity, so navigation always uses it and always
        // applies the transition.
        if(isRepetition(name, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(name);
        if(postcard==null) return;
        postcard.withTransition(R.anim.up_in,R.anim.up_out)
                .navigation(context,requestCode);
    }


    public static void starActivity(String name,int flag){
        if(isRepetition(name, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(name);
        if(postcard==null) return;
        if(AppManager.getAppManager().currentActivity() != null) {
            // addFlags is applied on both branches so the flag reaches the launch whether or not
            // an activity is tracked.
            postcard.addFlags(flag).withTransition(R.anim.up_in, R.anim.up_out)
                    .navigation(AppManager.getAppManager().currentActivity());
        }else{
            postcard.addFlags(flag).navigation();
        }
    }

    /**
     * start activity with params
     *
     * @param name
     * @param map
     */
    public static void starActivity(String name,Map<String,Object> map){
        LogUtils.logError("test-starActivity start");
        if(isRepetition(name, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(name);
        if(postcard==null) return;
        // Each entry becomes an extra under its key, the instanceof chain choosing the typed
        // setter; a null value matches no test and reaches withObject. map itself must not be
        // null.
        for(Map.Entry<String,Object> entry:map.entrySet()){
            if(entry.getValue() instanceof String){
                postcard.withString(entry.getKey(),String.valueOf(entry.getValue()));
            }else if(entry.getValue() instanceof Integer){
                postcard.withInt(entry.getKey(), (Integer) entry.getValue());
            }else if(entry.getValue() instanceof Boolean){
                postcard.withBoolean(entry.getKey(),(Boolean) entry.getValue());
            }else if(entry.getValue() instanceof Long){
                postcard.withLong(entry.getKey(), (Long) entry.getValue());
            }else if(entry.getValue() instanceof Float){
                postcard.withFloat(entry.getKey(), (Float) entry.getValue());
            }else if(entry.getValue() instanceof Double){
                postcard.withDouble(entry.getKey(), (Double) entry.getValue());
            }else{
                postcard.withObject(entry.getKey(),entry.getValue());

            }
        }
        if(AppManager.getAppManager().currentActivity() != null) {
            postcard.withTransition(R.anim.up_in, R.anim.up_out)
                    .navigation(AppManager.getAppManager().currentActivity());
        }else {
            postcard.navigation();
        }
        LogUtils.logError("test-starActivity end");
    }

    /**
     * start activity result for result
     *
     * @param context
     * @param name
     * @param map
     * @param requestCode
     */
    public static void starActivityForResult(final Activity context, String name, Map<String,Object> map, int requestCode){
        if(isRepetition(name, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(name);
        if(postcard==null) return;
        // String, Integer, Boolean, Long, Float and Double become typed extras here, as in
        // starActivity(String, Map); anything else goes through withObject.
        for(Map.Entry<String,Object> entry:map.entrySet()){
            if(entry.getValue() instanceof String){
                postcard.withString(entry.getKey(),String.valueOf(entry.getValue()));
            }else if(entry.getValue() instanceof Integer){
                postcard.withInt(entry.getKey(), (Integer) entry.getValue());
            }else if(entry.getValue() instanceof Boolean){
                postcard.withBoolean(entry.getKey(),(Boolean) entry.getValue());
            }else if(entry.getValue() instanceof Long){
                postcard.withLong(entry.getKey(), (Long) entry.getValue());
            }else if(entry.getValue() instanceof Float){
                postcard.withFloat(entry.getKey(), (Float) entry.getValue());
            }else if(entry.getValue() instanceof Double){
                postcard.withDouble(entry.getKey(), (Double) entry.getValue());
            }else{
                postcard.withObject(entry.getKey(),entry.getValue());
            }
        }
        // The result returns to context under requestCode; AppManager's current activity is not
        // consulted here.
        postcard.withTransition(R.anim.up_in,R.anim.up_out)
                .navigation(context,requestCode);
    }
}
