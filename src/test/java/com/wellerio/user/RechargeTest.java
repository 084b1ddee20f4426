package com.wellerio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.ThreadUtils;
import com.wellerio.user.databinding.ActivityRechangeBinding;
import com.wellerio.user.databinding.ActivityRechangeRecordBinding;
import com.wellerio.user.databinding.ItemRechangeTypeListBinding;
import com.wellerio.xdmall.ui.activity.SplashActivity;
import com.wellerio.xdmall.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.server.Wallet;

/** Recharging beans through Alipay (the real SDK) or WeChat Pay, which answer unpaid here, and the records. */
public class RechargeTest extends WalletTestBase {

    /** Opens the recharge screen and picks an amount and a payment way. */
    private ActivityRechangeBinding rechargeScreen(String amount, String payment) {
        ActivityRechangeBinding recharge = binding(open("/user/rechangeActivity").get());
        // The amounts and payment ways are polled for because they load after the screen opens.
        idleUntil("the amounts and payment ways", () -> text(recharge.payTypeRecycler).contains(payment));
        // The amount row is clicked as a whole. The payment way is chosen through its select
        // button, taken from the row's data binding.
        row(recharge.recycler, amount).performClick();
        ((ItemRechangeTypeListBinding) DataBindingUtil.getBinding(row(recharge.payTypeRecycler, payment))).selectButton.performClick();
        // past the preset's delay, and a phone that has been on for more than a moment (the Alipay SDK refuses a
        // payment within seconds of the last one, counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return recharge;
    }

    /** The list row that shows this text as a line of its own. */
    private static View row(ViewGroup list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A newline is put before the row's text and around the label, so each line is
            // compared whole: "10" matches a row with a line reading 10 but not one reading 100.
            if (("\n" + text(list.getChildAt(i))).contains("\n" + label + "\n")) {
                return list.getChildAt(i);
            }
        }
        // The message carries the whole list's text, which shows what rows were there.
        throw new AssertionError("no row " + label + " in " + text(list));
    }

    @Test
    public void alipayRechargeStaysUnpaidUntilThePaymentNotice() throws Exception {
        String m = "13800004011";
        signIn(m);
        ActivityRechangeBinding recharge = rechargeScreen("100", "Alipay");
        assertEquals("100", recharge.rmbCountView.getText().toString());
        // A fresh user has 5 recharges left today; the last test brings this to 0 by paying five
        // orders.
        assertEquals(app.getString(R.string.today_remain_rechange_times) + 5 + app.getString(R.string.times), recharge.remainTimesView.getText().toString());

        // this phone reaches no Alipay server: the SDK's own answer to that is "not paid"
        String proxy = System.getProperty("https.proxyHost");
        // Port 0 binds a free port, and closing it at once leaves a port nothing listens on, so
        // connections through the proxy are refused rather than left hanging.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        try {
            // The SDK call runs on the app's thread pool. Once its completed-task count passes the
            // value read before the click, Alipay has answered.
            ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadUtils.getThreadPool();
            long done = pool.getCompletedTaskCount();
            recharge.commitView.performClick();
            idleUntil("Alipay's answer", () -> pool.getCompletedTaskCount() > done);
            // The main looper then runs whatever that answer posted back.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The proxy settings are cleared even when the wait fails, so later tests in the same
            // JVM don't inherit the closed port.
            System.clearProperty("https.proxyPort");
            System.clearProperty("https.proxyHost");
            if (proxy != null) {
                System.setProperty("https.proxyHost", proxy);
            }
        }
        Activity screen = (Activity) recharge.getRoot().getContext();
        assertFalse(screen.isFinishing());
        assertNotEquals(screen.getString(R.string.rechange_success), ShadowToast.getTextOfLatestToast());
        // The order is kept at pay_status 0 and the balance stays "0".
        assertTrue(standIn.field(m, "_recharges").contains("\"pay_status\":0"));
        assertEquals("0", standIn.field(m, "advance"));

        Wallet.payNewestRecharge(standIn, m);
        assertEquals("100.0", standIn.field(m, "advance"));
        recharge.includeSimpleTitle.rightText.performClick();
        ActivityRechangeRecordBinding records = binding(started().get());
        idleUntil("the paid recharge", () -> text(records.recycler).contains("+100"));
        assertTrue(text(records.recycler).contains("Alipay"));
    }

    @Test
    public void weChatPayGoesToWeChatWhoseResultScreenShowsWhatItIsHanded() throws Exception {
        String m = "13800004012";
        signIn(m);
        SpUtil.putBoolean("is_first_come", false);
        // The splash screen runs with the first-launch flag cleared, and the screen it starts is
        // taken off the queue here so the next started() belongs to the recharge screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        started();
        ActivityRechangeBinding recharge = rechargeScreen("50", "WeChat Pay");
        recharge.commitView.performClick();
        // String.valueOf turns a missing field into "null", so the wait keeps polling instead of
        // failing.
        idleUntil("the order", () -> String.valueOf(standIn.field(m, "_recharges")).contains("\"recharge_id\""));
        shadowOf(Looper.getMainLooper()).idle();
        // The order is stored with payment_id 3, the same id the last test posts for its direct
        // orders.
        assertTrue(standIn.field(m, "_recharges"), standIn.field(m, "_recharges").contains("\"payment_id\":3,\"payment\""));

        // codes and shown are paired by index: cancel shows pay_cancel, OK shows pay_success, and
        // a communication error shows pay_error.
        int[] codes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_COMM};
        int[] shown = {R.string.pay_cancel, R.string.pay_success, R.string.pay_error};
        for (int i = 0; i < codes.length; i++) {
            // WeChat hands its result back through its SDK's channel
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            MMessageActV2.Args args = new MMessageActV2.Args();
            // The message is addressed to the app's WXPayEntryActivity, which started() then
            // returns.
            args.targetPkgName = app.getPackageName();
            args.targetClassName = WXPayEntryActivity.class.getName();
            args.content = "weixin://sendresp";
            args.bundle = new Bundle();
            args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            // The response writes its own fields into the bundle that already carries the token
            // key.
            resp.toBundle(args.bundle);
            MMessageActV2.send(app, args);
            ActivityController<Activity> result = started();
            // Each result screen toasts its message with "!" added and finishes at once.
            assertEquals(app.getString(shown[i]) + "!", ShadowToast.getTextOfLatestToast());
            assertTrue(result.get().isFinishing());
        }
        assertEquals("0", standIn.field(m, "advance"));
    }

    @Test
    public void rechargeNeedsAnAmountAPaymentWayAndRechargesLeftToday() throws Exception {
        String m = "13800004013";
        signIn(m);
        Activity screen = open("/user/rechangeActivity").get();
        ActivityRechangeBinding recharge = binding(screen);
        idleUntil("the amounts", () -> text(recharge.recycler).contains("100"));
        // With nothing picked, the amount is asked for first.
        recharge.commitView.performClick();
        assertEquals(screen.getString(R.string.please_input_rechange_count), ShadowToast.getTextOfLatestToast());
        // an amount tapped twice is unselected, and is not asked for later
        row(recharge.recycler, "100").performClick();
        row(recharge.recycler, "100").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        recharge.commitView.performClick();
        assertEquals(screen.getString(R.string.please_input_rechange_count), ShadowToast.getTextOfLatestToast());
        // A typed amount counts even with no row selected, so the check moves on to the payment
        // way.
        recharge.inputEdit.setText("20");
        recharge.commitView.performClick();
        assertEquals(screen.getString(R.string.please_input_rechange_type), ShadowToast.getTextOfLatestToast());

        // Five paid orders of 10.0, made straight through HttpUtil, use up today's recharges and
        // put 5 × 10.0 = 50.0 in the balance.
        for (int i = 0; i < 5; i++) {
            post("/recharge/pay.do", "money", "payment_id", "10.0", "3");
            Wallet.payNewestRecharge(standIn, m);
        }
        ARouterUtil.isRepetition("", 0);
        ActivityRechangeBinding noneLeft = rechargeScreen("10", "Alipay");
        assertEquals(app.getString(R.string.today_remain_rechange_times) + 0 + app.getString(R.string.times), noneLeft.remainTimesView.getText().toString());
        noneLeft.commitView.performClick();
        waitForToast("No recharges left today");
        assertEquals("50.0", standIn.field(m, "advance"));
    }
}
