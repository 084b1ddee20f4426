package com.wellerio.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.manager.AppManager;
import com.wellerio.core.util.AESUtil2;
import com.wellerio.core.util.HmacSHA256;
import com.wellerio.core.util.SpUtil;
import com.wellerio.xdmall.app.MyApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StandIn;

/**
 * Base of the app's Robolectric tests: the stand-in runs (once per JVM) on the manifest's port, ARouter
 * is set up afresh for each test's Application, and SharedPreferences and the app's activity stacks are
 * cleared after each test. The stand-in's classes live outside the sandbox: hand them and take from them
 * only JDK types (String, Map of Strings, ...), not Gson or app classes.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected static final long TIMEOUT_MS = 10_000;

    protected Application app;
    protected StandIn standIn;

    @Before
    public void setUpApp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // -Dstandin.port moves the stand-in (and the app's base URL) off the manifest's port
        String port = System.getProperty("standin.port", MyApp.getMetaData(app, "HTTP_PORT"));
        BaseApplication.getInstance().http_port = port;
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        for (String key : metaData.keySet()) {
            if (metaData.get(key) instanceof String) {
                metaData.putString(key, metaData.getString(key).replace("127.0.0.1:" + StandIn.DEFAULT_PORT, "127.0.0.1:" + port));
            }
        }
        standIn = StandIn.shared(Integer.parseInt(port));
        // ARouter keeps the first Application in statics; destroy() (debug mode only, and after an init)
        // lets init take this one
        ARouter.openDebug();
        ARouter.init(app);
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // ARouterUtil drops a repeat of the last route within 1 s: make "" the last one
        ARouterUtil.isRepetition("", 0);
        // the phone plays any sound the app hands its media player
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void clearApp() {
        AppManager.getAppManager().finishAllActivity();
        AppManager.getAppManager().finishMainActivity();
        // finish() leaves a test's activities registered on EventBus: the next test starts with a new bus, lest
        // its events reach (and reload) every screen the earlier tests left
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Map<?, ? extends Map<?, ? extends SharedPreferences>> prefs =
                ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.app.ContextImpl"), "sSharedPrefsCache");
        if (prefs != null) {
            for (Map<?, ? extends SharedPreferences> files : prefs.values()) {
                for (SharedPreferences preferences : files.values()) {
                    preferences.edit().clear().commit();
                }
            }
        }
    }

    /** Runs the main looper, its clock going on with real time, until condition holds; fails after 10 s. */
    protected void idleUntil(String what, BooleanSupplier condition) {
        for (long waited = 0; !condition.getAsBoolean(); waited += 10) {
            if (waited >= TIMEOUT_MS) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the app in as the stand-in's user with this mobile (made if new), as a finished login leaves it. */
    protected void loginAs(String mobile) {
        SpUtil.putString("authorization", standIn.sessionFor(mobile));
        SpUtil.putString("USER_ID", standIn.field(mobile, "member_id"));
        SpUtil.putString("USER_INFO", standIn.userInfoJson(mobile));
        BaseApplication.getInstance().setLogin(true);
    }

    /** Posts to the stand-in as HttpUtil does (signed, encrypted form) as the user with mobile; the answer's JSON. */
    protected String post(String mobile, String path, String para) throws Exception {
        String time = System.currentTimeMillis() / 1000 + "";
        Request request = new Request.Builder().url("http://127.0.0.1:" + standIn.port() + path)
                .header("Api-Token", standIn.sessionFor(mobile))
                .header("Api-Sign", HmacSHA256.sign(time + para, "YOUR_HMAC_SECRET") + "," + time)
                .post(new FormBody.Builder().add("x", AESUtil2.encrypt(para, "YOUR_AES_KEY")).build()).build();
        String answer = AESUtil2.decrypt(new OkHttpClient().newCall(request).execute().body().string(), "YOUR_AES_KEY");
        assertTrue(answer, answer.startsWith("{\"code\":0"));
        return answer;
    }

    /** Adds an address (Li Lei, Zhejiang Hangzhou Xihu) for the user with mobile; its id. */
    protected String address(String mobile) throws Exception {
        return post(mobile, "/consignee.add", "address=1 Lake Road&city=Hangzhou&county=Xihu&default=1&mobile=" + mobile
                + "&name=Li Lei&province=Zhejiang").replaceAll(".*\"addr_id\":(\\d+).*", "$1");
    }

    /** The binding of the activity's content. */
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the screen of route (past ARouterUtil's guard against a repeat within 1 s) with extras: name, value, ... */
    protected Activity open(String route, Object... extras) {
        ARouterUtil.isRepetition("", 0);
        Postcard postcard = ARouter.getInstance().build(route);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                postcard.withInt((String) extras[i], (Integer) extras[i + 1]);
            } else {
                postcard.withString((String) extras[i], (String) extras[i + 1]);
            }
        }
        postcard.navigation();
        return followStartedActivity();
    }

    /** The class name of the next activity the app started, or null. */
    protected String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The binding of the dialog on screen when it is of type, else null. */
    protected static <T extends ViewDataBinding> T dialogBinding(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ViewDataBinding binding = content.getChildCount() == 0 ? null : DataBindingUtil.getBinding(content.getChildAt(0));
        return type.isInstance(binding) ? type.cast(binding) : null;
    }

    /** Waits for the app to start an activity (through the Application or an Activity), then creates and shows it. */
    protected Activity followStartedActivity() {
        return started().get();
    }

    /** Waits for the app to start an activity, then creates and shows it: its controller. */
    @SuppressWarnings("unchecked")
    protected ActivityController<Activity> started() {
        idleUntil("an activity to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of every TextView under view, in order; lists are laid out first. */
    protected static String allText(View view) {
        if (view instanceof RecyclerView) {
            layOut((RecyclerView) view);
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Lays the list out on a tall screen, so that its rows are made. */
    protected static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
