/*
 * Exercises the screens shared across the app, driving them through Robolectric: the update dialog
 * raised from SplashActivity, the web page with its script bridge, the image viewer, and the
 * no-network, error and maintenance dialogs. Each test starts a real activity and then waits with
 * idleUntil for the asynchronous outcome. standIn answers the app's requests and serves files on a
 * local port, so downloaded bytes can be checked against a fresh fetch. Tests that expect the
 * update dialog first set is_first_come to false. The offline test leaves it alone and ends at the
 * user agreement dialog.
 */
package com.wellerio.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;


import com.alibaba.android.arouter.launcher.ARouter;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.dao.ARouterModel;
import com.wellerio.core.databinding.ActivityPictureViewerBinding;
import com.wellerio.core.databinding.ActivityWebNotitleBinding;
import com.wellerio.core.databinding.DefaultNoInternetBinding;
import com.wellerio.core.databinding.DialogCommitBaseBinding;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.ui.activity.BrowseImageActivity;
import com.wellerio.core.mode.VersionMode;
import com.wellerio.core.util.SpUtil;
import com.wellerio.iu.dialog.UpdateDialog;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.testing.AppTest;
import com.wellerio.ui.databinding.DialogUpdateLayoutBinding;
import com.wellerio.ui.databinding.DialogUserAgreementBinding;
import com.wellerio.xdmall.ui.activity.MainActivity;
import com.wellerio.xdmall.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The shared screens: update, web page, image viewer, and the network layer's dialogs. */
public class SharedScreensTest extends AppTest {


    /**
     * Lowering the installed versionName to 0.9.0 makes the app older than the V1.0.0 that the
     * dialog message names, so the splash offers the update. The test then follows the download,
     * the unknown-sources settings screen and the install intent.
     */
    @Test
    public void olderAppDownloadsUpdateAndHandsItToInstaller() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        // The permission is already granted when updateButton is tapped, so the download path runs
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpUtil.putBoolean("is_first_come", false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog only appears after the version request completes, so the binding is polled
        // rather than read right after setup.
        idleUntil("the update dialog", () -> dialogBinding(DialogUpdateLayoutBinding.class) != null);
        DialogUpdateLayoutBinding update = dialogBinding(DialogUpdateLayoutBinding.class);
        assertTrue(update.messageText.getText().toString().endsWith(":V1.0.0"));
        // A visible titleText is the skip choice of a non-forced update; the forced case below
        // expects it GONE.
        assertEquals(View.VISIBLE, update.titleText.getVisibility());

        update.updateButton.performClick();
        idleUntil("the unknown-sources screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // A progress above zero shows that the download had already begun by the time the settings
        // screen was started.
        assertTrue(update.progressBar.getProgress() > 0);

        // going back from the settings screen answers "cancelled", granted or not
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // With installs still not allowed, a cancelled result starts nothing. Once
        // setCanRequestPackageInstalls is true, the same cancelled result leads to the installer,
        // so the outcome depends on the package manager and not on the result code.
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent carries the APK MIME type and a content URI from the app's
        // FileProvider authority.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.wellerio.xdmall.fileprovider", install.getData().getAuthority());
        // The download is saved in the external cache dir as Online_<version>.apk. Comparing it
        // with a second fetch of the same URL checks that the whole file was written.
        File apk = new File(splash.getExternalCacheDir(), "Online_1.0.0.apk");
        try (InputStream served = new URL("http://127.0.0.1:" + standIn.port() + "/files/xdmall-1.0.0.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    /**
     * Tapping titleText on a non-forced update moves on to MainActivity. A VersionMode parsed with
     * forces set to 1 then hides that choice.
     */
    @Test
    public void skipGoesOnUnlessUpdateIsForced() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        SpUtil.putBoolean("is_first_come", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil("the update dialog", () -> dialogBinding(DialogUpdateLayoutBinding.class) != null);
        dialogBinding(DialogUpdateLayoutBinding.class).titleText.performClick();
        Activity main = followStartedActivity();
        assertTrue(main instanceof MainActivity);

        // The JSON mirrors the nesting that the version response has (data.version_info). Its
        // apkurl is a URL whose download the later steps expect to fail.
        VersionMode forced = GsonUtil.parseJson("{\"data\":{\"version_info\":{\"version\":\"2.0.0\",\"forces\":1,"
                + "\"apkurl\":\"http://127.0.0.1:1/xdmall-2.0.0.apk\"}}}", VersionMode.class);
        // The dialog is shown directly on MainActivity, and its callback only dismisses it.
        new UpdateDialog().show(main, forced, dialog -> dialog.dismiss());
        DialogUpdateLayoutBinding update = dialogBinding(DialogUpdateLayoutBinding.class);
        assertEquals(View.GONE, update.titleText.getVisibility());

        // a failed download offers the update again and installs nothing
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        update.updateButton.performClick();
        // After the failure, updateButton becomes visible again, and no started activity means no
        // installer was launched.
        idleUntil("the failed download", () -> update.updateButton.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /**
     * A row inserted into the ARouterModel table maps /help/rules to a page URL and the title
     * "Rules". Starting that route opens the web screen with its title bar shown and the no-title
     * bar hidden.
     */
    @Test
    public void webPageTakesTitleAndUrlAndAnswersItsBridge() throws Exception {
        String url = "http://127.0.0.1:" + standIn.port() + "/files/kf.html";
        BaseApplication.getInstance().getDaoSession().getARouterModelDao().insert(new ARouterModel("/help/rules", "Rules", 1, url));
        ARouterUtil.starActivity("/help/rules");
        Activity web = followStartedActivity();
        ActivityWebNotitleBinding page = binding(web);
        assertEquals("Rules", page.titleBar.titleText.getText().toString());
        assertEquals(View.GONE, page.noTitleBar.getRoot().getVisibility());
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());

        // The object registered under the name "Android" is what page scripts call. Its methods
        // are invoked by name through reflection, as a script would call them.
        Object bridge = shadowOf(page.webView).getJavascriptInterface("Android");
        bridge.getClass().getMethod("ArouteActivity", String.class).invoke(bridge, "/core/browseImageActivity");
        assertEquals(BrowseImageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // a page from another host neither starts screens nor closes this one
        page.webView.loadUrl("https://tracking.example/parcel");
        bridge.getClass().getMethod("ArouteActivity", String.class).invoke(bridge, "/core/browseImageActivity");
        bridge.getClass().getMethod("back").invoke(bridge);
        // Nothing was started and the screen is still open, so both bridge calls were ignored
        // while the other host was loaded.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(web.isFinishing());
        // Loading the original URL again makes the bridge act once more, and back now finishes the
        // screen.
        page.webView.loadUrl(url);
        bridge.getClass().getMethod("back").invoke(bridge);
        assertTrue(web.isFinishing());

        // Navigating to /core/webActivity with no extras shows the no-title bar, and the
        // link_success toast appears.
        ARouter.getInstance().build("/core/webActivity").navigation();
        assertEquals(View.VISIBLE, ((ActivityWebNotitleBinding) binding(followStartedActivity())).noTitleBar.getRoot().getVisibility());
        assertEquals(app.getString(R.string.link_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The images extra is one string in which "@#%" separates the URLs. A position of 1 opens the
     * second image, and the title reads index+1 over the count, so "2/3", then "3/3" after moving
     * to index 2. The indicator holds one child per image.
     */
    @Test
    public void imageViewerSplitsImagesAndStartsAtPosition() {
        String base = "http://127.0.0.1:" + standIn.port() + "/files/";
        ARouter.getInstance().build("/core/browseImageActivity")
                .withString("images", base + "a.png@#%" + base + "b.png@#%" + base + "c.png").withInt("position", 1).navigation();
        Activity viewer = followStartedActivity();
        ActivityPictureViewerBinding pictures = binding(viewer);
        assertEquals("2/3", pictures.titleBar.titleText.getText().toString());
        assertEquals(1, pictures.viewPager.getCurrentItem());
        assertEquals(3, pictures.indicator.getChildCount());
        pictures.viewPager.setCurrentItem(2);
        assertEquals("3/3", pictures.titleBar.titleText.getText().toString());
        pictures.titleBar.backButton.performClick();
        assertTrue(viewer.isFinishing());
    }

    /**
     * With the default network inactive, the splash shows the no-internet dialog at once, so it is
     * read without idling. Confirm toasts please_check_net and then leads to the error dialog.
     * After that dialog is closed and the network restored, retry carries on to the user
     * agreement.
     */
    @Test
    public void offlineRequestOffersRetryOrGivesTheError() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setDefaultNetworkActive(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        dialogBinding(DefaultNoInternetBinding.class).btnConfirm.performClick();
        assertEquals(app.getString(R.string.please_check_net), ShadowToast.getTextOfLatestToast());
        idleUntil("the error dialog", () -> dialogBinding(DialogCommitBaseBinding.class) != null);

        dialogBinding(DialogCommitBaseBinding.class).btnConfirm.performClick();
        network.setDefaultNetworkActive(true);
        dialogBinding(DefaultNoInternetBinding.class).btnRetry.performClick();
        idleUntil("the agreement", () -> dialogBinding(DialogUserAgreementBinding.class) != null);
    }

    @Test
    public void maintenanceCodeShowsTheServersNotice() {
        // Setting maintenance makes standIn answer with a maintenance notice carrying this text.
        // The finally block clears it even if waiting fails, so the notice is served only for this
        // launch.
        standIn.maintenance = "Back at six";
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            idleUntil("the maintenance notice", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        } finally {
            standIn.maintenance = null;
        }
        DialogCommitBaseBinding notice = dialogBinding(DialogCommitBaseBinding.class);
        // The server's text appears as tvSubMessage, and the dialog offers only the single button.
        assertEquals("Back at six", notice.tvSubMessage.getText().toString());
        assertEquals(View.VISIBLE, notice.btnSingle.getVisibility());
    }
}
