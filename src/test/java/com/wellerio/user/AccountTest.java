/*
 * Robolectric tests that drive the account screens end to end through their bindings, routes and
 * toasts. While each test runs, System.out is copied into a buffer, so SMS codes and request lines
 * printed by the standIn server can be read back. Each test begins by starting the app through the
 * splash screen, or by opening the screen under test directly. WeChat is played by turning the
 * app's outgoing intent into an answer that goes back through the WeChat SDK. Each test uses its
 * own phone number, and results are checked both on screen and in standIn's stored fields.
 */
package com.wellerio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dx.mobile.captcha.DXCaptchaView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.databinding.DialogCommitBaseBinding;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.ui.activity.WebActivity;
import com.wellerio.core.util.SpUtil;
import com.wellerio.iu.dialog.SafePasswordDialog;
import com.wellerio.lib.databinding.DialogCaptchaBinding;
import com.wellerio.lib.util.ServerConfig;
import com.wellerio.testing.AppTest;
import com.wellerio.user.activity.BindPhoneActivity;
import com.wellerio.user.activity.ChangeNikeNameActivity;
import com.wellerio.user.activity.SetServiceActivity;
import com.wellerio.user.activity.SettingLoginPasswordActivity;
import com.wellerio.user.databinding.ActivityBindAlipayBinding;
import com.wellerio.user.databinding.ActivityBindPhoneBinding;
import com.wellerio.user.databinding.ActivityChangeNikenameBinding;
import com.wellerio.user.databinding.ActivityLoginBinding;
import com.wellerio.user.databinding.ActivityLoginByCodeBinding;
import com.wellerio.user.databinding.ActivityMyTeamBinding;
import com.wellerio.user.databinding.ActivityNoticeBinding;
import com.wellerio.user.databinding.ActivityQuestionBinding;
import com.wellerio.user.databinding.ActivitySetUpBinding;
import com.wellerio.user.databinding.ActivitySettingLoginPasswordBinding;
import com.wellerio.user.databinding.ActivitySettingSafePasswordBinding;
import com.wellerio.user.databinding.ActivityShareFriendsBinding;
import com.wellerio.user.databinding.ItemMyTeamListBinding;
import com.wellerio.xdmall.app.MyApp;
import com.wellerio.xdmall.databinding.ActivitySplashBinding;
import com.wellerio.xdmall.ui.activity.MainActivity;
import com.wellerio.xdmall.ui.activity.SplashActivity;
import com.wellerio.xdmall.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Sign-in (SMS code, password, WeChat), passwords, settings, profile, feedback, notices, poster, team, server choice. */
public class AccountTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty buffer; within a
     * test it only empties at log.reset().
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream realOut;

    /** The stand-in "sends" SMS codes to its log: keep a copy to read them from. */
    @Before
    public void readStandInLog() {
        realOut = System.out;
        // Tees each byte to the real stream and to the buffer, so console output is kept;
        // autoflush pushes each println through at once.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                realOut.write(b);
                log.write(b);
            }
        }, true));
    }

    @After
    public void restoreLog() {
        // Without this, the next test's tee would wrap this one and keep writing into this test's
        // buffer.
        System.setOut(realOut);
    }

    /**
     * Waits until at least one code for this number is printed, then returns the last match, so a
     * resent code wins. For example, with "…: 123456" followed by "…: 654321" in the log, it
     * returns 654321.
     */
    private String smsCode(String mobile) {
        Pattern sent = Pattern.compile("SMS code for " + mobile + ": (\\d{6})");
        idleUntil("the SMS code", () -> sent.matcher(log.toString()).find());
        Matcher m = sent.matcher(log.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /**
     * Reads only the newest toast, so it fits checks the screen makes at once, before any server
     * reply.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * showedToast looks at every toast shown so far, so this suits messages that arrive later,
     * after a server reply.
     */
    private void idleUntilToast(String text) {
        idleUntil("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Starts the app (agreement accepted before) up to its main screen, which caches the config. */
    private void startApp() {
        // Marks this as a later launch, so the splash screen goes on to the main screen.
        SpUtil.putBoolean("is_first_come", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(followStartedActivity() instanceof MainActivity);
    }


    /** Plays WeChat: takes the app's request, answers it with resp through the WeChat SDK's channel. */
    private Activity wechatAnswers(BaseResp resp) {
        // Consumes the intent the app sent to WeChat; the assertion checks that it targeted
        // WeChat's package.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        Bundle bundle = new Bundle();
        // The SDK packs the response into a bundle, and MMessageActV2.send starts an activity in
        // the app's own package carrying it.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(app, args);
        // Reads back the intent send() started instead of building one by hand, then adds the
        // token extra and delivers it to WXEntryActivity.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }

    private Activity wechatAuthorizes(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The state given with every authorization answer in this file.
        resp.state = "diandi_wx_login";
        return wechatAnswers(resp);
    }

    @Test
    public void codeLoginChecksInputAndSignsInANewUser() {
        String mobile = "13900000301";
        startApp();
        ActivityLoginByCodeBinding b = binding(open("/user/LoginByCodeActivity"));
        // Seven digits fail the phone check before any request is made.
        b.phoneEdit.setText("1390000");
        b.sendButton.performClick();
        assertEquals(app.getString(R.string.please_input_right_phone), toast());

        b.phoneEdit.setText(mobile);
        b.sendButton.performClick();
        String code = smsCode(mobile);
        idleUntil("the countdown", () -> !b.sendButton.isClickable());
        // The countdown shows 60 and may already have ticked to 59; a non-digit must follow so
        // that 600 and similar values don't match.
        assertTrue(b.sendButton.getText().toString().matches("(60|59)\\D.*"));

        // Always differs from the real code: if the real code is 000000 it uses 111111, otherwise
        // 000000.
        b.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        b.loginButton.performClick();
        // The agreement is checked before the code is sent, so this toast appears at once.
        assertEquals(app.getString(R.string.please_agree_useragreement), toast());
        b.agreeButton.performClick();
        b.loginButton.performClick();
        idleUntilToast("Wrong or expired verification code");

        b.codeEdit.setText(code);
        b.loginButton.performClick();
        assertTrue(followStartedActivity() instanceof MainActivity);
        assertTrue(BaseApplication.getInstance().isLogin());
        // The saved user id is the server's member_id for this number.
        assertEquals(standIn.field(mobile, "member_id"), SpUtil.getString("USER_ID"));
        assertTrue(SpUtil.getString("USER_INFO").contains(mobile));
    }

    @Test
    public void captchaComesFirstWhenTheConfigTurnsItOn() {
        String mobile = "13900000302";
        startApp();
        SpUtil.putString("CONFIG_INFO", SpUtil.getString("CONFIG_INFO").replace("\"status\":\"0\"", "\"status\":\"1\""));
        ServerConfig.remoteConfig = null;
        ActivityLoginByCodeBinding b = binding(open("/user/LoginByCodeActivity"));
        b.phoneEdit.setText(mobile);
        b.sendButton.performClick();
        DialogCaptchaBinding captcha = dialogBinding(DialogCaptchaBinding.class);
        // The captcha dialog shows before any send-code request is made.
        assertFalse(log.toString().contains("/mobile.send.code.do"));
        ((DXCaptchaView) captcha.getRoot().findViewById(com.wellerio.lib.R.id.dxCaptcha)).verify();
        assertNotNull(smsCode(mobile));
        assertTrue(log.toString().contains("captcha passed for " + mobile));
    }

    @Test
    public void passwordLoginAfterResettingTheForgottenPassword() {
        String mobile = "13900000303";
        standIn.field(mobile, "member_id"); // an account with no password yet
        startApp();
        ActivityLoginBinding login = binding(open("/user/LoginActivity"));
        login.phoneEdit.setText(mobile);
        login.passwordEdit.setText("abc12345");
        login.agreeButton.performClick();
        login.loginButton.performClick();
        // Password login fails because this account has no password.
        idleUntilToast("Wrong phone number or password");

        login.forgotButton.performClick();
        Activity reset = followStartedActivity();
        assertTrue(reset instanceof SettingLoginPasswordActivity);
        ActivitySettingLoginPasswordBinding b = binding(reset);
        b.phoneEdit.setText(mobile);
        b.sendBtn.performClick();
        b.codeEdit.setText(smsCode(mobile));
        b.passwordEdit.setText("abc12345");
        // Confirmation differs by one digit, so the screen rejects it before any request.
        b.password2Edit.setText("abc12346");
        b.loginBtn.performClick();
        assertEquals(app.getString(R.string.commit_password_is_wrong), toast());
        b.password2Edit.setText("abc12345");
        b.loginBtn.performClick();
        // The reset screen finishes once the server accepts the new password.
        idleUntil("the reset", reset::isFinishing);

        // The login screen still holds the same phone and password, so the same tap now succeeds.
        login.loginButton.performClick();
        assertTrue(followStartedActivity() instanceof MainActivity);
    }

    @Test
    public void payPasswordNeedsTheAccountsOwnPhone() {
        String mobile = "13900000304";
        String other = "13900000314";
        loginAs(mobile);
        startApp();
        // a new login password leaves the payment password unset, so paying leads to setting one
        Activity reset = open("/user/settingLoginpasswordActivity");
        ActivitySettingLoginPasswordBinding login = binding(reset);
        // No phone is typed here; the code that arrives is the signed-in account's.
        login.sendBtn.performClick();
        login.codeEdit.setText(smsCode(mobile));
        login.passwordEdit.setText("abc12345");
        login.password2Edit.setText("abc12345");
        login.loginBtn.performClick();
        idleUntil("the new login password", reset::isFinishing);
        SpUtil.putLong("SEND_TIME", -1L); // the resend wait is over
        // Otherwise smsCode would find the earlier code line and return without waiting for the
        // new one.
        log.reset(); // that code is used up
        new SafePasswordDialog().show(reset, null);
        Activity screen = followStartedActivity();
        ActivitySettingSafePasswordBinding b = binding(screen);
        // The screen is prefilled with the account's own phone.
        assertEquals(mobile, b.phoneEdit.getText().toString());
        b.sendBtn.performClick();
        String code = smsCode(mobile);
        b.codeEdit.setText(code);
        // Five digits fail the six-digit check locally.
        b.passwordEdit.setText("13579");
        b.loginBtn.performClick();
        assertEquals(app.getString(R.string.please_input_6_password), toast());

        b.passwordEdit.setText("135790");
        b.password2Edit.setText("135790");
        // Another number gets a valid code of its own, but the server still refuses it because it
        // is not this account's phone.
        b.phoneEdit.setText(other);
        b.sendBtn.performClick();
        b.codeEdit.setText(smsCode(other));
        b.loginBtn.performClick();
        idleUntilToast("Please use this account's phone number");

        b.phoneEdit.setText(mobile);
        // Goes back to the earlier code for the account's phone; it was never used, so it is still
        // accepted.
        b.codeEdit.setText(code);
        b.loginBtn.performClick();
        idleUntil("the screen to close", screen::isFinishing);
        assertEquals("1", standIn.field(mobile, "is_paypwd"));
        assertEquals("135790", standIn.field(mobile, "_paypwd"));
    }

    @Test
    public void newWechatUserBindsAPhoneThenSignsInDirectly() {
        String mobile = "13900000305";
        startApp();
        ActivityLoginByCodeBinding login = binding(open("/user/LoginByCodeActivity"));
        // a login cancelled in WeChat closes the screen WeChat answers to
        login.weChatLoginLayout.performClick();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled answer finishes the screen that received it.
        assertTrue(wechatAnswers(cancelled).isFinishing());
        // Called with an empty string and zero before each repeated navigating tap in these tests.
        ARouterUtil.isRepetition("", 0);
        login.weChatLoginLayout.performClick();
        // A WeChat code with no linked account leads to the bind-phone screen rather than the main
        // screen.
        wechatAuthorizes("alice.1");

        Activity bindScreen = followStartedActivity();
        assertTrue(bindScreen instanceof BindPhoneActivity);
        ActivityBindPhoneBinding b = binding(bindScreen);
        b.phoneEdit.setText(mobile);
        b.send.performClick();
        b.codeEdit.setText(smsCode(mobile));
        b.agreeBtn.performClick();
        b.login.performClick();
        assertTrue(followStartedActivity() instanceof MainActivity);
        // Binding the phone links the WeChat login to this account.
        assertEquals("1", standIn.field(mobile, "wx_oauth"));

        // signed out, the same WeChat user comes back
        BaseApplication.getInstance().setLogin(false);
        // Local sign-out only; the server-side link stays.
        SpUtil.clearUserData();
        ARouterUtil.isRepetition("", 0);
        login.weChatLoginLayout.performClick();
        // A new code from the same WeChat user is now linked, so sign-in goes straight to the main
        // screen.
        wechatAuthorizes("alice.2");
        assertTrue(followStartedActivity() instanceof MainActivity);
        assertEquals(standIn.field(mobile, "member_id"), SpUtil.getString("USER_ID"));
    }

    @Test
    public void settingsBindAndUnbindWechat() {
        String mobile = "13900000306";
        loginAs(mobile);
        startApp();
        ActivitySetUpBinding setUp = binding(open("/user/setUpActivity"));
        // In this layout the logoutRow starts WeChat binding through a confirm dialog.
        setUp.logoutRow.performClick();
        // The dialog's btnCancel is the button that leads on to the WeChat request here.
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        wechatAuthorizes("bob.1");
        // The success toast ends with a full-width exclamation mark.
        idleUntilToast(app.getString(R.string.bind_success) + "！");
        assertEquals("1", standIn.field(mobile, "wx_oauth"));

        ActivitySetUpBinding again = binding(open("/user/setUpActivity"));
        // Waits until the cached user no longer needs a refresh, so the row knows the account is
        // bound and offers unbinding.
        idleUntil("the fresh user", () -> !SpUtil.getString("USER_INFO").contains("isNeedRefresh\":true"));
        again.logoutRow.performClick();
        assertEquals(app.getString(R.string.is_need_unbind_wechat), dialogBinding(DialogCommitBaseBinding.class).tvMessage.getText().toString());
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        idleUntilToast(app.getString(R.string.unbind_success));
        assertEquals("0", standIn.field(mobile, "wx_oauth"));
    }

    @Test
    public void settingsChangeNicknameCheckVersionOpenAgreementAndLogOut() {
        String mobile = "13900000307";
        loginAs(mobile);
        startApp();
        Activity settings = open("/user/setUpActivity");
        ActivitySetUpBinding setUp = binding(settings);
        // policyRow opens the nickname screen in this layout.
        setUp.policyRow.performClick();
        // Peeked before followStartedActivity consumes it; receiveResult needs this exact intent.
        Intent started = shadowOf(app).peekNextStartedActivity();
        Activity nickScreen = followStartedActivity();
        assertTrue(nickScreen instanceof ChangeNikeNameActivity);
        ActivityChangeNikenameBinding nick = binding(nickScreen);
        assertEquals(standIn.field(mobile, "nickname"), nick.nikeNameEdit.getText().toString());
        nick.nikeNameEdit.setText("");
        nick.includeTitle.rightText.performClick();
        assertEquals(app.getString(R.string.please_input_nickname), toast());
        // Eleven characters is one over the ten-character limit.
        nick.nikeNameEdit.setText("ElevenChars");
        nick.includeTitle.rightText.performClick();
        assertEquals(app.getString(R.string.please_input_10_word_nickname), toast());
        nick.nikeNameEdit.setText("Neo");
        nick.includeTitle.rightText.performClick();
        idleUntil("the nickname", nickScreen::isFinishing);
        assertEquals("Neo", standIn.field(mobile, "nickname"));
        // Hands the nickname screen's result back to settings, which shows the new name.
        shadowOf(settings).receiveResult(started, shadowOf(nickScreen).getResultCode(), shadowOf(nickScreen).getResultIntent());
        assertEquals("Neo", setUp.nicknameText.getText().toString());

        // logRow runs the version check in this layout.
        setUp.logRow.performClick();
        idleUntilToast(app.getString(R.string.is_new_version));

        // avatarRow opens the user agreement page.
        setUp.avatarRow.performClick();
        Activity web = followStartedActivity();
        assertTrue(web instanceof WebActivity);
        assertTrue(web.getIntent().getStringExtra("URI_NEW").endsWith("/files/user.html"));

        // cacheText logs out, returns to the main screen and clears the saved authorization.
        setUp.cacheText.performClick();
        assertTrue(followStartedActivity() instanceof MainActivity);
        assertFalse(BaseApplication.getInstance().isLogin());
        assertNull(SpUtil.getString("authorization"));
    }

    @Test
    public void avatarGoesToTheStorageServiceThenToTheProfile() throws Exception {
        String mobile = "13900000308";
        loginAs(mobile);
        startApp();
        // Granted up front so the picker starts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivitySetUpBinding setUp = binding(open("/user/setUpActivity"));
        setUp.phoneRow.performClick();
        // phoneRow launches the picture-selector library's screen.
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // the picker's part: the user picked and cropped an image, which it compressed
        File image = new File(app.getCacheDir(), "avatar.jpg");
        try (OutputStream out = Files.newOutputStream(image.toPath())) {
            // A plain 8x8 image, JPEG-encoded at quality 90, is enough to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCut(true);
        media.setCompressed(true);
        media.setCompressPath(image.getPath());
        // Delivers the pick straight to the listener the app registered, as if the picker had
        // returned it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        idleUntilToast(app.getString(R.string.change_success));
        // Pulls the "large" image URL out of the stored avatar JSON.
        String url = standIn.field(mobile, "avatar").replaceAll(".*\"large\":\"([^\"]+)\".*", "$1");
        assertTrue(url.contains("/xdmall-avatar/client/"));
        try (InputStream in = new URL(url).openStream()) {
            // The stored file must match the uploaded bytes exactly.
            assertTrue(Arrays.equals(Files.readAllBytes(image.toPath()), in.readAllBytes()));
        }

        // the storage service refuses a wrongly signed upload
        SpUtil.putString("LOAD_ACCESSKEY_SECRET", "wrong");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        idleUntilToast(app.getString(R.string.request_error));
    }

    @Test
    public void feedbackNeedsTextAndAValidPhone() {
        loginAs("13900000309");
        startApp();
        Activity screen = open("/user/questionActivity");
        ActivityQuestionBinding b = binding(screen);
        // An empty description is rejected first, then an invalid phone.
        b.commitView.performClick();
        assertEquals(app.getString(R.string.please_describe_question), toast());
        b.questionEdit.setText("The lottery sound is too loud");
        b.phoneEdit.setText("12345");
        b.commitView.performClick();
        assertEquals(app.getString(R.string.please_input_right_phone), toast());
        b.phoneEdit.setText("13900000309");
        b.commitView.performClick();
        idleUntil("the screen to close", screen::isFinishing);
        // The success toast appears as the screen finishes.
        assertEquals(app.getString(R.string.commit_success), toast());
    }

    @Test
    public void alipayAccountMustBeAPhoneOrEmailAndAgreed() {
        String mobile = "13900000310";
        loginAs(mobile);
        startApp();
        Activity screen = open("/user/bindAlipayActivity");
        ActivityBindAlipayBinding b = binding(screen);
        b.name.setText("Li Lei");
        // "lilei" is neither a phone number nor an email address.
        b.alipayNum.setText("lilei");
        b.commit.performClick();
        assertEquals(app.getString(R.string.please_input_phone_and_emall), toast());
        b.alipayNum.setText("lilei@example.com");
        b.commit.performClick();
        // A valid email still needs the agreement ticked.
        assertEquals(app.getString(R.string.please_agree_useragreement), toast());
        b.agreeBtn.performClick();
        b.commit.performClick();
        idleUntil("the screen to close", screen::isFinishing);
        assertEquals("lilei@example.com", standIn.field(mobile, "alipay_account"));
        assertEquals("Li Lei", standIn.field(mobile, "name"));
    }

    @Test
    public void noticesLoadTenAtATime() {
        loginAs("13900000311");
        startApp();
        ActivityNoticeBinding b = binding(open("/user/noticeActivity"));
        // rows plus the footer
        idleUntil("the first page", () -> b.recycler.getAdapter().getItemCount() == 11);
        b.recycler.scrollToPosition(10);
        // Waits until the list cannot scroll down any further, so the pull starts at its end.
        idleUntil("the list's end", () -> !b.recycler.canScrollVertically(1));
        pullUp(b.refreshLayout);
        // The load-more request adds to the list, bringing the count to 12.
        idleUntil("the second page", () -> b.recycler.getAdapter().getItemCount() == 12);
    }

    /** Drags the list's bottom edge up, as a finger does to load more. */
    private static void pullUp(ViewGroup layout) {
        // All events share one down time, as a single gesture needs.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Starts 10 px above the bottom edge, inside the layout.
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, one every 10 ms, each 60 px higher, for 600 px upward in all.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        // Lifts at t+120, 20 ms after the last move, at the full 600 px offset.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    @Test
    public void invitePosterCarriesTheInviteQrAndSharesToWechat() throws Exception {
        String mobile = "13900000312";
        loginAs(mobile);
        startApp();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = open("/user/shareFriendsActivity");
        ActivityShareFriendsBinding b = binding(screen);
        idleUntil("the posters", () -> b.sharePager.getAdapter() != null);
        // Request 103 answered with empty arrays must leave the screen working; the pager still
        // has its two posters.
        screen.onRequestPermissionsResult(103, new String[0], new int[0]); // an interrupted request answers nothing
        assertEquals(2, b.sharePager.getAdapter().getCount());
        // Decodes the QR bitmap's pixels with ZXing; the text must be this account's invite_url.
        Bitmap qr = ((BitmapDrawable) b.qrImage.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(standIn.field(mobile, "invite_url"), new MultiFormatReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        // copyRow shares to WeChat in this layout; the request is peeked so wechatAnswers can
        // still consume it.
        b.copyRow.performClick();
        Intent request = shadowOf(app).peekNextStartedActivity();
        // WXSceneSession is a chat share.
        assertEquals(SendMessageToWX.Req.WXSceneSession, new SendMessageToWX.Req(request.getExtras()).scene);
        wechatAnswers(new SendMessageToWX.Resp());
        assertEquals(app.getString(com.wellerio.xdmall.R.string.share_success), toast());

        // the phone's gallery keeps the saved poster
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ContentProvider gallery = new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return Uri.withAppendedPath(u, "1"); }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
        };
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        // wechatRow saves the poster to the gallery in this layout.
        b.wechatRow.performClick();
        assertEquals("图片已保存到相册", toast());
        assertTrue(saved.size() > 0);
    }

    @Test
    public void teamListsDirectAndIndirectFansInTheChosenOrder() {
        // the stand-in's seeded team: the leader, two fans (the older one has a fan of its own) and that indirect fan
        String leader = "15800000001";
        String older = "15800000002";
        String newer = "15800000003";
        String indirect = "15800000004";
        loginAs(leader);
        startApp();
        ActivityMyTeamBinding b = binding(open("/user/myTeamActivity"));
        // Two direct fans plus one indirect fan make three.
        idleUntil("the counts", () -> b.includeSimpleTitle.titleText.getText().toString().contains("3"));
        // By default the newest fan is listed first.
        idleUntil("the newest first", () -> firstFan(b).equals(standIn.field(newer, "nickname")));

        // This order puts the fan with the most fans first, which is the older fan with its own
        // fan.
        b.orderlyLayout2.performClick();
        idleUntil("the one with most fans first", () -> firstFan(b).equals(standIn.field(older, "nickname")));

        // Switches to indirect fans, where only one entry exists.
        b.itemText2.performClick();
        idleUntil("the indirect fan", () -> firstFan(b).equals(standIn.field(indirect, "nickname")));
    }

    private static String firstFan(ActivityMyTeamBinding b) {
        // Returns "" when no row or a non-team row is first, so idleUntil keeps polling rather
        // than failing.
        if (b.recycler.getChildCount() == 0) {
            return "";
        }
        ViewDataBinding row = DataBindingUtil.getBinding(b.recycler.getChildAt(0));
        return row instanceof ItemMyTeamListBinding
                ? ((ItemMyTeamListBinding) row).nickname.getText().toString() : "";
    }

    @Test
    public void insideBuildUsesTheServerChosenOnTheSplashScreen() {
        // Sets the APK_TYPE meta-data to "inside"; initInfo reads it again so the server-choice
        // control is used.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.wellerio.xdmall")
                .applicationInfo.metaData.putString("APK_TYPE", "inside");
        ((MyApp) app).initInfo();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivitySplashBinding binding = binding(splash);
        ARouterUtil.isRepetition("", 0);
        binding.setServiceText.performClick();
        Activity choice = followStartedActivity();
        assertTrue(choice instanceof SetServiceActivity);
        // The chooser's list is the first child of the content view.
        ListView list = (ListView) ((ViewGroup) choice.findViewById(android.R.id.content)).getChildAt(0);
        // The first server is checked by default.
        assertEquals(0, list.getCheckedItemPosition());
        // Picks the third entry.
        list.performItemClick(list.getChildAt(2), 2, 2);

        ((MyApp) app).initInfo();
        assertEquals("https://api.example", BaseApplication.getInstance().http_ip);
    }
}
