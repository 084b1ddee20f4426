/*
 * Runs the promotion screens end to end under Robolectric. Each test signs in a mobile of its own
 * with loginAs, seeds backend fields with standIn.setField, opens a screen and waits with
 * idleUntil for its asynchronous load. It then taps views through their data bindings and checks
 * both the widgets and the fields standIn then holds. Several tests open a screen twice and act on
 * the second copy after the first has claimed something, so the refusal must come from the
 * backend's answer and not from the screen's own state. mineTab and taskAction are local helpers;
 * the rest come from AppTest.
 */
package com.wellerio.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.active.databinding.ActivityLotteryMainBinding;
import com.wellerio.active.databinding.ActivityRedpacketMainBinding;
import com.wellerio.active.databinding.ActivitySignInBinding;
import com.wellerio.active.databinding.ActivityXd100Binding;
import com.wellerio.active.databinding.DialogLotteryRecordBinding;
import com.wellerio.active.databinding.DialogLotteryRuleBinding;
import com.wellerio.active.databinding.DialogRedpacketRecordBinding;
import com.wellerio.active.databinding.DialogRedpacketResultBinding;
import com.wellerio.active.databinding.DialogSgininRecordBinding;
import com.wellerio.active.databinding.ItemRedpacketTaskListBinding;
import com.wellerio.active.ui.activity.SignInActivity;
import com.wellerio.core.databinding.DialogCommitBaseBinding;
import com.wellerio.iu.mode.EventStrMsg;
import com.wellerio.testing.AppTest;
import com.wellerio.ui.databinding.DialogNoticeBinding;
import com.wellerio.xdmall.databinding.ActivityMainBinding;
import com.wellerio.xdmall.databinding.FragmentHomeMineBinding;
import com.wellerio.xdmall.ui.activity.MainActivity;
import com.wellerio.xdmall.ui.fragment.MyselfFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Sign-in, the lottery, red packets and the XD100 team reward, against the stand-in. */
public class PromotionsTest extends AppTest {

    @Test
    public void signInFromMineCreditsTheDaysPointsOnceADay() {
        loginAs("13707000001");
        // Builds the main screen, selects the Mine tab and taps its sign button. The sign-in
        // screen is reached only through the started intent, so followStartedActivity picks it up.
        mineTab(Robolectric.buildActivity(MainActivity.class).setup().get()).signButton.performClick();
        Activity screen = followStartedActivity();
        assertTrue(screen instanceof SignInActivity);
        ActivitySignInBinding b = binding(screen);
        // The day count fills in only after the screen's load answers; reading it earlier would
        // see an empty view.
        idleUntil("the sign-in days", () -> b.continuous.length() > 0);
        assertEquals("0d", b.continuous.getText().toString());
        // With no streak, the day list begins at day 1 marked as today.
        assertTrue(allText(b.mRecycler).startsWith("1今天"));

        b.sginIn.performClick();
        // The button switches to the signed-in label only once standIn has answered the sign-in.
        idleUntil("the signed state", () -> b.sginIn.getText().toString().equals(screen.getString(R.string.signed_in)));
        assertEquals("1d", b.continuous.getText().toString());
        assertEquals("1", b.total.getText().toString());
        // A first day credits one point. standIn stores points as decimal strings, hence 1.0.
        assertEquals("1.0", standIn.field("13707000001", "point"));
        // A second tap on the same day ends in the already-signed toast; only the toast is checked
        // here.
        b.sginIn.performClick();
        assertEquals(screen.getString(R.string.today_signed_in), ShadowToast.getTextOfLatestToast());

        b.recordBtn.performClick();
        // The record dialog lists the day's credit as + 1 once its own load answers.
        idleUntil("the sign-in record", () -> allText(dialogBinding(DialogSgininRecordBinding.class).recyclerView).contains("+ 1"));
    }

    @Test
    public void signInGoesOnFromYesterdaysStreakAndAStaleScreenIsRefused() {
        String mobile = "13707000002";
        loginAs(mobile);
        // Records the last sign-in as yesterday with a 3-day streak, so today's sign-in continues
        // the streak instead of restarting at 1.
        standIn.setField(mobile, "_signin_last", LocalDate.now().minusDays(1).toString());
        standIn.setField(mobile, "_signin_days", "3");
        ActivitySignInBinding first = binding(open("/active/signInActivity"));
        // This second copy loads before the first copy signs in, so it keeps showing today as
        // unsigned and its button still sends a request.
        ActivitySignInBinding stale = binding(open("/active/signInActivity"));
        idleUntil("both screens", () -> first.continuous.length() > 0 && stale.continuous.length() > 0);
        assertEquals("3d", first.continuous.getText().toString());
        // Three days done makes today the fourth day in the list.
        assertTrue(allText(first.mRecycler).contains("4今天"));

        first.sginIn.performClick();
        idleUntil("the sign-in", () -> first.continuous.getText().toString().equals("4d"));
        // Day 4 of a streak brings point to 4.0, where a first day brought it to 1.0 in the
        // previous test.
        assertEquals("4.0", standIn.field(mobile, "point"));
        stale.sginIn.performClick();
        // The refusal text is a literal string from standIn's answer, not a resource, which shows
        // the stale copy's request reached the backend.
        idleUntil("the refusal", () -> "Already signed in today".equals(ShadowToast.getTextOfLatestToast()));
        // The point total is unchanged, so the day was credited once.
        assertEquals("4.0", standIn.field(mobile, "point"));
    }

    @Test
    public void lotterySpinsTheChosenSeriesAndShowsPrizesAndRecord() {
        String mobile = "13707000003";
        loginAs(mobile);
        // 100 points covers the 49 that the 50-draw series costs after its free spin.
        standIn.setField(mobile, "point", "100");
        ActivityLotteryMainBinding b = binding(open("/active/lotteryMainActivity"));
        idleUntil("the wheel", () -> b.countTyScore.length() > 0 && b.remainTimes.length() > 0);
        assertEquals("2 TY score", b.lotteryItem2.nameText.getText().toString());
        b.ruleBtn.performClick();
        // The rule dialog must be closed before the spin, or it would still be on screen when the
        // result dialogs are read.
        assertTrue(dialogBinding(DialogLotteryRuleBinding.class).contentText.getText().toString().startsWith("Each draw costs"));
        dialogBinding(DialogLotteryRuleBinding.class).closeButton.performClick();

        // Picks the second series, then a wheel cell starts the spin. The result layout shows once
        // all the draws are back.
        b.timesBtn2.performClick();
        b.lotteryItem1.rootLayout.performClick();
        idleUntil("the result", () -> b.resultLayout.getVisibility() == View.VISIBLE);
        // one free spin, then 49 points for 50 draws; the prizes add to the points left
        assertTrue(standIn.field(mobile, "logs").contains("\"amount\":-49.0"));
        // standIn keeps decimals such as 51.0 while the screen shows whole numbers such as 51, so
        // the trailing .0 is cut before comparing.
        idleUntil("the wallet", () -> b.countTyScore.getText().toString().equals(standIn.field(mobile, "point").replaceAll("\\.0$", "")));
        // The free spin is spent, so the remaining-times label reads 0 between its two strings.
        assertEquals(app.getString(R.string.remain) + 0 + app.getString(R.string.free_times), b.remainTimes.getText().toString());
        int draws = 0;
        for (TextView count : new TextView[]{b.count1, b.count2, b.count3}) {
            // Each prize counter shows a one-character prefix and then a count, so the first
            // character is dropped before parsing. An empty counter is a prize that never came up.
            draws += count.length() == 0 ? 0 : Integer.parseInt(count.getText().toString().substring(1));
        }
        // The counts of the three prize cells add up to the 50 draws of the series.
        assertEquals(50, draws);

        b.lotteryRecord.performClick();
        // The record dialog names the series by its 50 draws.
        idleUntil("the lottery record", () -> allText(dialogBinding(DialogLotteryRecordBinding.class).recyclerView)
                .contains("50" + app.getString(R.string.continuous_lottery)));
    }

    @Test
    public void lotteryWithTooFewPointsIsStoppedByTheScreenAndTheStandIn() {
        String mobile = "13707000004";
        loginAs(mobile);
        // 5 points is short of the 9 this draw needs, yet the screen still sends the draw, so the
        // refusal is standIn's own.
        standIn.setField(mobile, "point", "5");
        ActivityLotteryMainBinding b = binding(open("/active/lotteryMainActivity"));
        idleUntil("the wheel", () -> b.countTyScore.length() > 0 && b.remainTimes.length() > 0);
        b.lotteryItem1.rootLayout.performClick();
        idleUntil("the refusal", () -> "Not enough TY score: 9 needed".equals(ShadowToast.getTextOfLatestToast()));
        // The refused draw leaves the points untouched.
        assertEquals("5.0", standIn.field(mobile, "point"));

        // no points and no free spin left: the screen asks nothing of the stand-in
        standIn.setField(mobile, "point", "0");
        // With no free spin left as well as no points, the screen has nothing to spend and stops
        // the draw itself.
        standIn.setField(mobile, "_rotate_free", "0");
        ActivityLotteryMainBinding empty = binding(open("/active/lotteryMainActivity"));
        idleUntil("the wheel", () -> empty.countTyScore.getText().toString().equals("0") && empty.remainTimes.length() > 0);
        empty.lotteryItem1.rootLayout.performClick();
        // The not-enough message comes in the screen's own commit dialog, not in a toast.
        assertTrue(allText(dialogBinding(DialogCommitBaseBinding.class).getRoot()).contains(app.getString(R.string.ty_socre_not_enough)));
        // _rotates is never set, showing that no draw reached standIn.
        assertNull(standIn.field(mobile, "_rotates"));
    }

    @Test
    public void redPacketOpensPaysTyScoreAndListsTheRecordAndTasksLead() {
        String mobile = "13707000005";
        loginAs(mobile);
        // 7 catches show as 2 packets to open and 1/3 toward the next, consistent with 7 = 2 × 3 +
        // 1.
        standIn.setField(mobile, "_rush_num", "7");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // active2Button on the Mine tab leads to the red packet screen, which is reached through
        // its started intent.
        mineTab(main).active2Button.performClick();
        Activity screen = followStartedActivity();
        ActivityRedpacketMainBinding b = binding(screen);
        idleUntil("the packets", () -> b.timeText.length() > 0);
        assertEquals("2", b.timeText.getText().toString());
        assertTrue(allText(b.mRecycler).contains("1/3"));

        b.redpacketImage2.performClick();
        idleUntil("the packet", () -> dialogBinding(DialogRedpacketResultBinding.class) != null);
        DialogRedpacketResultBinding result = dialogBinding(DialogRedpacketResultBinding.class);
        String money = result.countText.getText().toString();
        assertEquals(app.getString(R.string.ty_score), result.typeText.getText().toString());
        // No points were seeded, so after one packet the point total equals the amount shown.
        // Doubles are compared within 0.001.
        assertEquals(Double.parseDouble(money), Double.parseDouble(standIn.field(mobile, "point")), 0.001);
        result.toTyScoreText.performClick();
        // toTyScoreText opens the packet record, which must list the same amount.
        idleUntil("the packet record", () -> dialogBinding(DialogRedpacketRecordBinding.class) != null
                && allText(dialogBinding(DialogRedpacketRecordBinding.class).recyclerView).contains(money));
        // One packet has been opened, so 2 becomes 1.
        assertEquals("1", b.timeText.getText().toString());
        dialogBinding(DialogRedpacketRecordBinding.class).closeButton.performClick();

        // the team task leads to sharing, the member task back to fishing
        taskAction(b.mRecycler, 1).performClick();
        // Task row 1 starts the share screen; the intent is only read here, not followed.
        assertEquals("com.wellerio.user.activity.ShareFriendsActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        taskAction(b.mRecycler, 0).performClick();
        // Task row 0 finishes this screen, and the main screen's pager is back on its first page.
        assertTrue(screen.isFinishing());
        assertEquals(0, DataBindingUtil.<ActivityMainBinding>getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).viewPager.getCurrentItem());
    }

    @Test
    public void redPacketWithoutProgressIsRefusedByTheScreenAndTheStandIn() {
        String mobile = "13707000006";
        loginAs(mobile);
        standIn.setField(mobile, "_rush_num", "3");
        // position 2 opens the screen on the team packets, which count 0 for this user.
        ActivityRedpacketMainBinding b = binding(open("/active/redpacketMainActivity", "position", 2));
        idleUntil("the team packets", () -> b.timeText.getText().toString().equals("0"));
        b.redpacketImage1.performClick();
        // With 0 shown, the screen refuses by itself with a resource toast and sends nothing.
        assertEquals(app.getString(R.string.no_times_now), ShadowToast.getTextOfLatestToast());

        b.memberLayout.performClick();
        // The member tab counts the one packet that 3 catches earned.
        assertEquals("1", b.timeText.getText().toString());
        b.redpacketImage1.performClick();
        idleUntil("the packet", () -> dialogBinding(DialogRedpacketResultBinding.class) != null);
        String money = dialogBinding(DialogRedpacketResultBinding.class).countText.getText().toString();
        // A second tap after the only packet is spent still goes to standIn. Its refusal toast,
        // and a point total equal to the single amount, show it paid once.
        b.redpacketImage1.performClick();
        idleUntil("the refusal", () -> "No red packet to open yet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Double.parseDouble(money), Double.parseDouble(standIn.field(mobile, "point")), 0.001);
    }

    @Test
    public void xd100PaysEveryTierTheTeamReachedAndLeadsToShareAndRule() throws Exception {
        // the stand-in's seeded team leader has 1000 team points: the first tier (588) is reached, 1888 is not
        String leader = "15800000001";
        // The leader's 1000 team points reach the first tier at 588 but not the next at 1888.
        loginAs(leader);
        ActivityXd100Binding first = binding(open("/active/xd100Activity"));
        // Two copies of the reward screen, both waiting until their button becomes clickable.
        ActivityXd100Binding stale = binding(open("/active/xd100Activity"));
        idleUntil("both screens", () -> first.takeAwardBtn.isClickable() && stale.takeAwardBtn.isClickable());
        assertEquals("1000", first.teamCount.getText().toString());
        first.takeAwardBtn.performClick();
        // Claiming on the first copy makes its button unclickable.
        idleUntil("the reward", () -> !first.takeAwardBtn.isClickable());
        // The stale copy still offers the claim; standIn refuses it, and advance stays at the 588
        // the first tier paid.
        stale.takeAwardBtn.performClick();
        idleUntil("the refusal", () -> "No reward reached yet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("588.0", standIn.field(leader, "advance"));

        // a fan of a fan spends 19 x 159 beans in the shop: a team point a bean passes two more tiers
        String fan = "15800000004";
        // Gives the fan exactly 19 × 159 = 3021 beans for the order below.
        standIn.setField(fan, "advance", "3021");
        standIn.setField(fan, "_paypwd", "123456");
        // Places the shop order straight through the backend, with addr_id taken from
        // address(fan).
        post(fan, "/mall/order.create", "addr_id=" + address(fan) + "&goods_id=8&is_cart=0&password=123456&product_id=801&quantity=19");
        ActivityXd100Binding b = binding(open("/active/xd100Activity"));
        idleUntil("the tiers", () -> b.takeAwardBtn.isClickable());
        // The order adds its 3021 to the leader's team points: 1000 + 3021 = 4021.
        assertEquals("4021", b.teamCount.getText().toString());
        // stateTag3 stays hidden until its tier is claimed.
        assertEquals(View.GONE, b.stateTag3.getVisibility());
        b.takeAwardBtn.performClick();
        idleUntil("the reward", () -> b.stateTag3.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.stateTag4.getVisibility());
        assertFalse(b.takeAwardBtn.isClickable());
        // The claim adds 6364 − 588 = 5776 for the two tiers newly passed, while stateTag4 stays
        // hidden and the button is spent.
        assertEquals("6364.0", standIn.field(leader, "advance"));

        b.toShareBtn.performClick();
        assertEquals("com.wellerio.user.activity.ShareFriendsActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        b.ruleBtn.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        // The rule button opens a web screen whose URI_NEW extra ends in the rule page path.
        assertTrue(web.getStringExtra("URI_NEW").endsWith("/files/star_rule.html"));
    }

    @Test
    public void xd100BelowTheFirstTierCannotReceive() {
        // a seeded fan with no fans of its own has no team points
        loginAs("15800000003");
        ActivityXd100Binding none = binding(open("/active/xd100Activity"));
        idleUntil("the tiers", () -> none.teamCount.length() > 0);
        // With no team points there is no tier to claim, so the button never becomes clickable.
        assertEquals("0", none.teamCount.getText().toString());
        assertFalse(none.takeAwardBtn.isClickable());
    }




    /** The main screen's Mine tab, selected. */
    private FragmentHomeMineBinding mineTab(MainActivity main) {
        // Posts the refresh event with 3 before reading the fragments; the wait below expects it
        // to bring up a MyselfFragment with a view.
        EventBus.getDefault().post(new EventStrMsg(EventStrMsg.TYPE_REFRESH, "", 3));
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        idleUntil("the Mine tab", () -> tabs.stream().anyMatch(f -> f instanceof MyselfFragment && f.getView() != null));
        // the tab shows the newest notice once its load answers: closed here, lest it cover a later dialog
        idleUntil("the newest notice", () -> dialogBinding(DialogNoticeBinding.class) != null);
        dialogBinding(DialogNoticeBinding.class).commit.performClick();
        // The binding is taken from the fragment's root view. The wait above has already seen a
        // MyselfFragment, so findFirst finds one.
        return DataBindingUtil.getBinding(tabs.stream().filter(f -> f instanceof MyselfFragment).findFirst().get().getView());
    }

    /** The action button of task row position. */
    private static View taskAction(RecyclerView list, int position) {
        // Rows exist as children only after a layout pass, so the position indexes laid-out rows.
        // Callers use 0 for the member task and 1 for the team task.
        layOut(list);
        return DataBindingUtil.<ItemRedpacketTaskListBinding>getBinding(list.getChildAt(position)).actionText;
    }

}
