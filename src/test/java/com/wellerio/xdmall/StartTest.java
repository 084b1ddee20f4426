/*
 * The start path is run against the standIn server, with the values SpUtil stores checked after
 * each step. On first start the splash stores the server config and shows the user agreement.
 * Accepting it clears is_first_come, stores version info and opens MainActivity; exiting finishes
 * the splash and leaves the flag as it was. Other tests take the server away to reach the retry
 * dialog, switch main-screen tabs by the bottom menu and by an EventBus event, open the guide
 * screen by its route, and rerun initInfo as an inside build that binds to a log service.
 */
package com.wellerio.xdmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obriren.core.aidl.Message;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.dao.SetService;
import com.wellerio.core.databinding.DialogCommitBaseBinding;
import com.wellerio.core.util.SpUtil;
import com.wellerio.iu.mode.EventStrMsg;
import com.wellerio.testing.AppTest;
import com.wellerio.ui.databinding.DialogUserAgreementBinding;
import com.wellerio.xdmall.app.MyApp;
import com.wellerio.xdmall.databinding.ActivityMainBinding;
import com.wellerio.xdmall.databinding.ActivitySplashBinding;
import com.wellerio.xdmall.databinding.ActivityWelcomeBinding;
import com.wellerio.xdmall.ui.activity.MainActivity;
import com.wellerio.xdmall.ui.activity.SplashActivity;
import com.wellerio.xdmall.ui.activity.WelcomeActivity;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The start: config, agreement, version check, the main screen and its tabs, the guide screen, inside builds. */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsAgreementThenOpensMainScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil("the agreement", () -> dialogBinding(DialogUserAgreementBinding.class) != null);
        // The config is already stored by the time the agreement shows.
        assertNotNull(SpUtil.getString("CONFIG_INFO"));
        dialogBinding(DialogUserAgreementBinding.class).commitBtn.performClick();

        assertTrue(followStartedActivity() instanceof MainActivity);
        assertFalse(SpUtil.getBoolean("is_first_come", true));
        // The version info is stored by the time the main screen opens.
        assertNotNull(SpUtil.getString("VERSION_INFO"));
    }

    @Test
    public void agreementExitClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil("the agreement", () -> dialogBinding(DialogUserAgreementBinding.class) != null);
        dialogBinding(DialogUserAgreementBinding.class).cancelBtn.performClick();

        assertTrue(splash.isFinishing());
        // The flag is never written on exit, so the default true comes back and the agreement will
        // show again on the next start.
        assertTrue(SpUtil.getBoolean("is_first_come", true));
    }

    @Test
    public void serverErrorOffersRetry() throws Exception {
        // The server is stopped so the splash's first request fails. The finally block restarts it
        // on the app's own http_port, so the retry and later tests find it even when the wait
        // fails.
        standIn.stop();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            idleUntil("the error dialog", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        } finally {
            standIn.start(Integer.parseInt(BaseApplication.getInstance().http_port));
        }
        // The confirm button retries; with the server back, the agreement follows.
        dialogBinding(DialogCommitBaseBinding.class).btnConfirm.performClick();
        idleUntil("the agreement after retry", () -> dialogBinding(DialogUserAgreementBinding.class) != null);
    }

    @Test
    public void bottomMenuAndEventSwitchTabsAndTwoBacksExit() {
        // MainActivity is built directly, with no splash first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        ArrayList<View> tabs = new ArrayList<>();
        binding.bottomMenu.findViewsWithText(tabs, main.getString(R.string.shopping), View.FIND_VIEWS_WITH_TEXT);
        ((View) tabs.get(0).getParent()).performClick();
        // The shopping tab is page 1 of the view pager.
        assertEquals(1, binding.viewPager.getCurrentItem());

        // A TYPE_REFRESH event carrying 3 moves the pager to page 3 with no tab click.
        EventBus.getDefault().post(new EventStrMsg(EventStrMsg.TYPE_REFRESH, "", 3));
        assertEquals(3, binding.viewPager.getCurrentItem());

        // The first back only shows a toast; only the second back finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.next_click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void guideScreenOpensByItsRouteAndLeadsToLogin() {
        // The route /app/reaperSplashActivity opens WelcomeActivity, the guide screen.
        ARouter.getInstance().build("/app/reaperSplashActivity").navigation();
        Activity welcome = followStartedActivity();
        assertTrue(welcome instanceof WelcomeActivity);

        ActivityWelcomeBinding binding = DataBindingUtil.getBinding(((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0));
        binding.openMainButton.performClick();
        // The guide's button opens code login, not the main screen.
        assertEquals("com.wellerio.user.activity.LoginByCodeActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void insideBuildTakesServerFromTableAndBindsLogService() throws Exception {
        // APK_TYPE is written into the package's metadata before initInfo runs again, so that
        // rerun reads the inside build type.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.wellerio.xdmall")
                .applicationInfo.metaData.putString("APK_TYPE", "inside");
        ((MyApp) app).initInfo();
        // The inside build stores three server rows and takes http_ip from them.
        List<SetService> rows = BaseApplication.getInstance().getDaoSession().getSetServiceDao().loadAll();
        assertEquals(3, rows.size());
        assertEquals("https://dev.example", BaseApplication.getInstance().http_ip);

        // the log app's part: its service answers the bind with a Message binder
        List<String> logged = new ArrayList<>();
        Message.Stub logService = new Message.Stub() {
            @Override
            public void sendMessage(String message) {
                logged.add(message);
            }
        };
        ComponentName component = new ComponentName("com.obriren.core", "com.obriren.core.service.MyLogService");
        // The shadow answers any bind to this component with logService, so the app's bind gets
        // the test's Message binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(component), component, logService);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivitySplashBinding binding = DataBindingUtil.getBinding(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        // Only the inside build shows the server setting text on the splash.
        assertEquals(View.VISIBLE, binding.setServiceText.getVisibility());
        // getMessage is non-null once the bind has completed; showLog then goes through the
        // binder's sendMessage.
        idleUntil("the log service", () -> BaseApplication.getInstance().getMessage() != null);
        BaseApplication.getInstance().showLog("hello");
        assertEquals("hello", logged.get(0));
    }
}
