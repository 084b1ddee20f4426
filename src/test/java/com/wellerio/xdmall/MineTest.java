/*
 * The Mine tab is driven through its real screens against the standIn server, whose per-mobile
 * fields are set before the tab opens and read back after each action. openMine clears the
 * first-run flag so no agreement dialog stops the splash, follows it to MainActivity and taps the
 * Mine tab. It then takes the binding of the MyselfFragment found among the activity's fragments.
 * openMineAs logs in first and waits until the wallet matches the server's advance, so the profile
 * has loaded before a test reads any view. Each test then clicks through that binding and checks
 * dialogs, toasts, started activities and the server's fields.
 */
package com.wellerio.xdmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellerio.core.databinding.ActivityWebNotitleBinding;
import com.wellerio.core.databinding.DialogCommitBaseBinding;
import com.wellerio.core.databinding.DialogLoadBinding;
import com.wellerio.core.databinding.DialogSafePasswordBinding;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.util.SpUtil;
import com.wellerio.testing.AppTest;
import com.wellerio.ui.activity.WebviewUploadActivity;
import com.wellerio.ui.databinding.DialogBuyVipBinding;
import com.wellerio.ui.databinding.DialogNoticeBinding;
import com.wellerio.xdmall.databinding.ActivityMainBinding;
import com.wellerio.xdmall.databinding.FragmentHomeMineBinding;
import com.wellerio.xdmall.ui.activity.MainActivity;
import com.wellerio.xdmall.ui.activity.SplashActivity;
import com.wellerio.xdmall.ui.fragment.MyselfFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The Mine tab: profile, wallet, order counts and notice; buying VIP and claiming its tickets; its shortcuts. */
public class MineTest extends AppTest {

    /** Starts the app (agreement accepted before) and taps the Mine tab. */
    private FragmentHomeMineBinding openMine() {
        // With is_first_come false the splash skips the user agreement, so the next started
        // activity can be followed to the main screen without a dialog to dismiss.
        SpUtil.putBoolean("is_first_come", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The cast fails the test if the splash starts anything but MainActivity.
        MainActivity main = (MainActivity) followStartedActivity();
        // The content view's first child is the root that the main layout inflated, which is where
        // DataBindingUtil keeps the binding.
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        ArrayList<View> tabs = new ArrayList<>();
        // Tabs are found by their label text; the click goes to the label's parent, the clickable
        // tab item, and the first match is used.
        binding.bottomMenu.findViewsWithText(tabs, main.getString(R.string.mine), View.FIND_VIEWS_WITH_TEXT);
        ((View) tabs.get(0).getParent()).performClick();
        // Only once the tab was clicked is the MyselfFragment among the activity's fragments; its
        // public binding field gives the test the tab's views.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyselfFragment) {
                return ((MyselfFragment) fragment).binding;
            }
        }
        // Reached when no fragment of the tab type was added after the click.
        throw new AssertionError("no Mine tab");
    }

    private FragmentHomeMineBinding openMineAs(String mobile) {
        loginAs(mobile);
        FragmentHomeMineBinding mine = openMine();
        // The server's advance is compared with any ".0" removed: "120.5" is compared unchanged,
        // while a stored "69.0" would be compared as "69".
        idleUntil("the wallet", () -> mine.douziCount.getText().toString().equals(standIn.field(mobile, "advance").replace(".0", "")));
        return mine;
    }

    /** Presses the payment keypad's keys: digits, or C for its clear key. */
    private void press(DialogSafePasswordBinding pay, String keys) {
        // Keys are pressed in string order, one click each; 'C' is looked up by the clear key's
        // label and every other character by its own text, and the first view found gets the
        // click.
        for (char key : keys.toCharArray()) {
            ArrayList<View> found = new ArrayList<>();
            pay.keyboard.keyboardRoot.findViewsWithText(found, key == 'C' ? app.getString(R.string.password_clean) : "" + key, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
        }
    }


    @Test
    public void mineTabShowsAccountNoticeAndReloadsOnPull() {
        // The fields are set before the tab opens, so the first profile load already carries them.
        standIn.setField("13800008801", "nickname", "Mia");
        standIn.setField("13800008801", "advance", "120.5");
        standIn.setField("13800008801", "ticket", "3");
        FragmentHomeMineBinding mine = openMineAs("13800008801");
        assertEquals("Mia", mine.nicknameText.getText().toString());
        assertEquals("3", mine.helpScoreCount.getText().toString());
        // role_type was not set for this mobile, so the account is not VIP and the badge stays
        // hidden.
        assertEquals(View.GONE, mine.vipBadge.getVisibility());
        // The order counts have arrived once waitMsgCount1 is hidden; msgCount must then be hidden
        // as well.
        idleUntil("the order counts", () -> mine.waitMsgCount1.getVisibility() == View.GONE);
        assertEquals(View.GONE, mine.msgCount.getVisibility());

        // The notice dialog opens by itself after the tab loads; its title is the newest notice
        // the server holds.
        idleUntil("the newest notice", () -> dialogBinding(DialogNoticeBinding.class) != null);
        assertEquals("Spring sale", dialogBinding(DialogNoticeBinding.class).title.getText().toString());
        dialogBinding(DialogNoticeBinding.class).commit.performClick();
        // Confirming the notice stores 11 under NEW_NOTICE.
        assertEquals(11, SpUtil.getLong("NEW_NOTICE"));

        standIn.setField("13800008801", "advance", "200");
        // autoRefresh starts the reload without touch events; the new advance of "200" shows once
        // the reload is done.
        mine.refreshLayout.autoRefresh();
        idleUntil("the reloaded wallet", () -> "200".equals(mine.douziCount.getText().toString()));
        // After the reload the notice dialog must not come back.
        assertNull(dialogBinding(DialogNoticeBinding.class));
    }

    @Test
    public void buyVipWithBeansAndPaymentPassword() {
        String mobile = "13800008802";
        standIn.setField(mobile, "advance", "100");
        standIn.setField(mobile, "is_paypwd", "1");
        // is_paypwd marks a payment password as set, and _paypwd is the password the server
        // accepts.
        standIn.setField(mobile, "_paypwd", "246810");
        FragmentHomeMineBinding mine = openMineAs(mobile);
        mine.vipButton.performClick();
        // With 100 beans and a payment password set, the buy dialog's add button leads straight to
        // the password keypad.
        dialogBinding(DialogBuyVipBinding.class).addBtn.performClick();
        DialogSafePasswordBinding pay = dialogBinding(DialogSafePasswordBinding.class);
        // Six wrong digits: the server refuses, the refusal comes back as a toast, and role_type
        // stays "0".
        press(pay, "111111");
        idleUntil("the refusal", () -> "Wrong payment password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", standIn.field(mobile, "role_type"));

        // C clears the earlier entry before the right password is typed.
        press(pay, "C246810");
        // the claim row, tapped as soon as it shows, claims the help tickets
        idleUntil("the claim row", () -> mine.takeVipLayout.getVisibility() == View.VISIBLE);
        mine.takeVipLayout.performClick();
        // The wallet reads 31 after the purchase, so 100 - 31 = 69 beans were taken;
        // vipNeedsBeansThenAPaymentPassword finds 68 too few and 69 enough.
        idleUntil("the VIP view", () -> mine.vipBadge.getVisibility() == View.VISIBLE && "31".equals(mine.douziCount.getText().toString()));
        assertEquals(View.VISIBLE, mine.vipButton2.getVisibility());
        assertEquals("1", standIn.field(mobile, "role_type"));
        // The claim stores 30 tickets on the server after the row is tapped.
        idleUntil("the claim", () -> "30".equals(standIn.field(mobile, "vip_receive_ticket")));

        mine.vipButton2.performClick();
        // Opened for an account that is already VIP, the buy dialog hides its add button.
        assertEquals(View.GONE, dialogBinding(DialogBuyVipBinding.class).addBtn.getVisibility());
    }

    @Test
    public void vipNeedsBeansThenAPaymentPassword() {
        String mobile = "13800008803";
        standIn.setField(mobile, "advance", "68");
        FragmentHomeMineBinding mine = openMineAs(mobile);
        mine.vipButton.performClick();
        dialogBinding(DialogBuyVipBinding.class).addBtn.performClick();
        // 68 beans are one short of the 69 the purchase takes, so a confirm dialog with the
        // not-enough message appears.
        assertEquals(app.getString(R.string.douzi_not_enough), dialogBinding(DialogCommitBaseBinding.class).tvMessage.getText().toString());
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        // The dialog's cancel button opens the recharge screen.
        assertEquals("com.wellerio.user.activity.RechangeActivity", nextStarted());

        standIn.setField(mobile, "advance", "69");
        mine.refreshLayout.autoRefresh();
        idleUntil("the new balance", () -> "69".equals(mine.douziCount.getText().toString()));
        mine.vipButton.performClick();
        dialogBinding(DialogBuyVipBinding.class).addBtn.performClick();
        // With 69 beans but no payment password set (is_paypwd was never set), the add button
        // opens the payment password setup instead of the keypad.
        assertEquals("com.wellerio.user.activity.SettingSafePasswordActivity", nextStarted());
    }

    @Test
    public void vipClaimsItsHelpTickets() {
        String mobile = "13800008804";
        standIn.setField(mobile, "role_type", "1");
        FragmentHomeMineBinding mine = openMineAs(mobile);
        idleUntil("the claim row", () -> mine.takeVipLayout.getVisibility() == View.VISIBLE);
        mine.takeVipLayout.performClick();
        // A loading dialog shows while the claim request runs; it is kept so the test can check
        // later that it closes.
        assertNotNull(dialogBinding(DialogLoadBinding.class));
        Dialog loading = ShadowDialog.getLatestDialog();

        // The help ticket count goes from 0 to the 30 claimed, with a success toast and the claim
        // row hidden.
        idleUntil("the claimed tickets", () -> "30".equals(mine.helpScoreCount.getText().toString()));
        assertEquals(app.getString(R.string.take_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, mine.takeVipLayout.getVisibility());
        assertEquals("30", standIn.field(mobile, "vip_receive_ticket"));
        idleUntil("the loading dialog to close", () -> !loading.isShowing());
    }

    @Test
    public void claimAlreadyMadeElsewhereIsRefused() {
        String mobile = "13800008805";
        standIn.setField(mobile, "role_type", "1");
        FragmentHomeMineBinding mine = openMineAs(mobile);
        idleUntil("the claim row", () -> mine.takeVipLayout.getVisibility() == View.VISIBLE);
        // The claim is marked on the server only after the row is shown, so the app still offers
        // it and the server has to refuse the tap.
        standIn.setField(mobile, "vip_receive_ticket", "30");
        mine.takeVipLayout.performClick();
        idleUntil("the refusal", () -> "Help tickets already claimed".equals(ShadowToast.getTextOfLatestToast()));
        // A refused claim leaves the help ticket count at "0".
        assertEquals("0", mine.helpScoreCount.getText().toString());
    }

    @Test
    public void customerServiceOpensTheServicePageWithTheUser() {
        String mobile = "13800008806";
        standIn.setField(mobile, "nickname", "Mia");
        FragmentHomeMineBinding mine = openMineAs(mobile);
        mine.customerServiceLayout.performClick();
        Activity service = followStartedActivity();
        assertTrue(service instanceof WebviewUploadActivity);
        ActivityWebNotitleBinding page = DataBindingUtil.getBinding(((ViewGroup) service.findViewById(android.R.id.content)).getChildAt(0));
        // The service page URL must match exactly, parameters in this order: channel, nickname,
        // mobile, sex=1, an empty avatar and the server's member_id, on the server's local port.
        assertEquals("http://127.0.0.1:" + standIn.port() + "/files/kf.html?channel=app&nickName=Mia&phone=" + mobile
                + "&sex=1&avatar=&uid=" + standIn.field(mobile, "member_id"), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        FragmentHomeMineBinding mine = openMineAs("13800008807");
        // A LinkedHashMap keeps the shortcuts in insertion order, so a failure names the first
        // shortcut that broke.
        Map<View, String> shortcuts = new LinkedHashMap<>();
        shortcuts.put(mine.active1Button, "active.ui.activity.LotteryActivity");
        shortcuts.put(mine.active2Button, "active.ui.activity.RedPacketActivity");
        shortcuts.put(mine.signButton, "active.ui.activity.SignInActivity");
        shortcuts.put(mine.settingButton, "user.activity.SetUpActivity");
        shortcuts.put(mine.catDouziButton, "user.activity.DouziActivity");
        shortcuts.put(mine.helpTicketButton, "user.activity.HelpTicketActivity");
        shortcuts.put(mine.taskScoreButton, "user.activity.TyScoreActivity");
        shortcuts.put(mine.transferButton, "active.ui.activity.FashingTransferActivity");
        shortcuts.put(mine.myTeamLayout, "user.activity.MyTeamActivity");
        shortcuts.put(mine.shareLayout, "user.activity.ShareFriendsActivity");
        shortcuts.put(mine.xd100Button, "active.ui.activity.Xd100Activity");
        shortcuts.put(mine.noticeButton, "user.activity.NoticeActivity");
        shortcuts.put(mine.avatar, "core.ui.activity.BrowseImageActivity");
        for (Map.Entry<View, String> shortcut : shortcuts.entrySet()) {
            shortcut.getKey().performClick();
            // Each expected screen is given without its com.wellerio prefix.
            assertEquals("com.wellerio." + shortcut.getValue(), nextStarted());
        }
        View[] orders = {mine.orderAllLayout, mine.waitSendLayout, mine.waitTakeLayout, mine.orderCompleteLayout};
        for (int tab = 0; tab < orders.length; tab++) {
            ARouterUtil.isRepetition("", 0);
            orders[tab].performClick();
            // getNextStartedActivity takes each intent off the queue, so each click is checked on
            // its own; the position extra must equal the layout's index, 0 to 3.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals("com.wellerio.shopping.ui.activity.OrderActivity", intent.getComponent().getClassName());
            assertEquals(tab, intent.getIntExtra("position", -1));
        }
        for (View pay : new View[]{mine.payItem1, mine.payItem2, mine.payItem3, mine.payItem4}) {
            // The toasts are reset before each click, so the assert sees this click's toast rather
            // than one left by the previous click.
            ShadowToast.reset();
            pay.performClick();
            assertEquals(app.getString(R.string.is_not_open), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void loggedOutShortcutsLeadToCodeLogin() {
        // No loginAs here, so the account is logged out and every shortcut leads to code login.
        FragmentHomeMineBinding mine = openMine();
        for (View shortcut : new View[]{mine.vipButton, mine.signButton, mine.settingButton, mine.catDouziButton,
                mine.orderAllLayout, mine.customerServiceLayout, mine.avatar, mine.shareLayout}) {
            ARouterUtil.isRepetition("", 0);
            shortcut.performClick();
            assertEquals("com.wellerio.user.activity.LoginByCodeActivity", nextStarted());
        }
        // Logged out, the wallet text stays empty.
        assertEquals("", mine.douziCount.getText().toString());
    }
}
