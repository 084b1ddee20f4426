/*
 * Plays the fishing game through its screens under Robolectric. Each test seeds a user's beans and
 * payment password in standIn, signs in, and drives the home tab, the dialogs and the record
 * screens through their bindings. It then checks the widgets and the advance, point, ticket and
 * order fields standIn holds afterwards. Some setup skips the UI and calls the backend with post,
 * as catchAndPay does, so a test reaches a later draw or order quickly. home() builds a fresh
 * MainActivity and keeps it and its HomePageFragment in fields that the tests read afterwards,
 * some by reflection.
 */
package com.wellerio.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.active.databinding.ActivityFashingBuyBinding;
import com.wellerio.active.databinding.ActivityFashingGiftBinding;
import com.wellerio.active.databinding.ActivityFashingGiveBinding;
import com.wellerio.active.databinding.ActivityFashingOrderBinding;
import com.wellerio.active.databinding.ActivityFashingRecordBinding;
import com.wellerio.active.databinding.ActivityFashingTransferBinding;
import com.wellerio.active.databinding.DialogAutoFashingBinding;
import com.wellerio.active.databinding.DialogFashingCompleteBinding;
import com.wellerio.active.databinding.FragmentBoxBinding;
import com.wellerio.active.databinding.FragmentHomePageBinding;
import com.wellerio.active.databinding.ItemFashingOrderListBinding;
import com.wellerio.active.databinding.ItemFashingRecordListBinding;
import com.wellerio.active.ui.activity.FashingBuyActivity;
import com.wellerio.active.ui.activity.FashingOrderActivity;
import com.wellerio.active.ui.fragment.BoxFragment;
import com.wellerio.active.ui.fragment.HomePageFragment;
import com.wellerio.core.databinding.DialogCommitBaseBinding;
import com.wellerio.core.databinding.DialogSafePasswordBinding;
import com.wellerio.core.util.SpUtil;
import com.wellerio.iu.mode.EventStrMsg;
import com.wellerio.shopping.databinding.ActivityDeliveryBinding;
import com.wellerio.testing.AppTest;
import com.wellerio.ui.databinding.DialogBuyVipBinding;
import com.wellerio.xdmall.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * The fishing game against the stand-in: the home tab (catch, pay, auto-fishing, music, ticker), the prizes, the
 * records, the buy screen, prize orders, resale records, the gift screen and the box tab. Each new user's catches
 * follow rush.json's draws: Green tea, a miss, the 618 Face cream, Bluetooth earphones, Cotton T-shirt, ...
 */
public class RushTest extends AppTest {

    /**
     * The password that seed() stores and that the flows type; one test types another code on
     * purpose to get a refusal.
     */
    private static final String PASSWORD = "123456";

    /**
     * Set by home(), and replaced on each later call.
     */
    private ActivityController<MainActivity> main;
    private HomePageFragment homeFragment;

    @Test
    public void fishOncePayAndOpenTheCatch() {
        // 500 beans, and a new user's first draw is Green tea.
        String mobile = user("13600000001", "500");
        FragmentHomePageBinding b = home();
        idleUntil("the wallet", () -> b.douziText.getText().toString().equals("500"));
        b.fashingButton.performClick();
        idleUntil("the catch", () -> dialogBinding(DialogFashingCompleteBinding.class) != null);
        DialogFashingCompleteBinding complete = dialogBinding(DialogFashingCompleteBinding.class);
        assertEquals("Green tea 250 g", complete.resultText.getText().toString());
        complete.commitButton.performClick();
        // The pay prompt names the catch's price of 98 beans.
        assertTrue(dialogBinding(DialogCommitBaseBinding.class).tvSubMessage.getText().toString().contains("98"));
        confirm();
        enterPassword(PASSWORD);

        ActivityFashingBuyBinding buy = binding(followStartedActivity());
        assertEquals("Green tea 250 g", buy.name.getText().toString());
        // 500 − 98 = 402 beans left after paying.
        assertEquals("402.0", standIn.field(mobile, "advance"));
        // One paid catch counts one step toward the member red packet.
        assertEquals("1", standIn.field(mobile, "_rush_num")); // towards the member red packet
    }

    @Test
    public void musicToggleAndBroadcastTicker() throws Exception {
        // A second seeded user catches and pays so the broadcast ticker has a catch to show. No
        // one is signed in for this test's own taps.
        catchAndPay(seed("13600000002", "200"));
        FragmentHomePageBinding b = home();
        // mediaPlayer is a private field of the fragment, so it is read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(homeFragment, "mediaPlayer");
        assertTrue(player.isPlaying());
        b.musicButton.performClick();
        // The toggle persists in SpUtil under IS_MUSIC, which defaults to true. Turning it off
        // also stops the player and hides the rotating image.
        assertFalse(SpUtil.getBoolean("IS_MUSIC", true));
        assertEquals(View.GONE, b.musicRotateImage.getVisibility());
        assertFalse(player.isPlaying());
        b.musicButton.performClick();
        assertTrue(SpUtil.getBoolean("IS_MUSIC", true));
        assertEquals(View.VISIBLE, b.musicRotateImage.getVisibility());
        assertTrue(player.isPlaying());

        // The ticker spreads its lines over three text views, which are joined here before the
        // search.
        idleUntil("the ticker", () -> (b.broadcastText1.getText() + "" + b.broadcastText2.getText() + b.broadcastText3.getText())
                .contains(" caught "));
    }

    @Test
    public void fishingChecksSignInAndBeansBeforeCatchAndPay() {
        FragmentHomePageBinding b = home();
        b.fashingButton.performClick();
        // No one is signed in yet, so the tap only starts the login screen.
        assertEquals("com.wellerio.user.activity.LoginByCodeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // 97 beans fail the screen's bean check for a member, so no draw is made.
        String poor = user("13600000003", "97");
        b.fashingButton.performClick();
        idleUntil("the beans check", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        assertEquals(app.getString(R.string.douzi_not_enough), dialogMessage());
        assertTrue(b.autoFashingButton.isClickable()); // the prompt frees the buttons the catch locked
        confirm();
        assertEquals("com.wellerio.user.activity.RechangeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // No _rush_draws field shows that no draw was requested.
        assertNull(standIn.field(poor, "_rush_draws"));

        // a VIP may fish on fewer beans, but must have the catch's price to pay it
        String vip = "13600000004";
        // A VIP role lets this user fish on 50 beans.
        standIn.setField(vip, "role_type", "1");
        user(vip, "50");
        // After signing in a new user, the test waits until the fish button is clickable again.
        idleUntil("the buttons", () -> b.fashingButton.isClickable());
        b.fashingButton.performClick();
        idleUntil("the catch", () -> dialogBinding(DialogFashingCompleteBinding.class) != null);
        dialogBinding(DialogFashingCompleteBinding.class).commitButton.performClick();
        confirm();
        // The VIP gets a catch on 50 beans, but paying it hits the balance check and advance stays
        // at 50.0.
        idleUntil("the balance check", () -> app.getString(R.string.douzi_not_enough).equals(dialogMessage()));
        assertEquals("50.0", standIn.field(vip, "advance"));
    }

    @Test
    public void unpaidOrderLeadsToItsRecordThenMissAndThe618Prize() throws Exception {
        String mobile = user("13600000005", "500");
        // Leaves an unpaid catch of the first draw, so the next tap in the UI is stopped by the
        // unpaid-order prompt.
        post(mobile, "/rush.do", "");
        FragmentHomePageBinding b = home();
        b.fashingButton.performClick();
        idleUntil("the unpaid order", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        assertEquals(app.getString(R.string.have_one_order_no_pay), dialogBinding(DialogCommitBaseBinding.class).tvSubMessage.getText().toString());
        confirm();
        ActivityFashingRecordBinding records = binding(followStartedActivity());
        idleUntil("the unpaid row", () -> rows(records.recycler) == 1);
        // The row's status area starts payment for that unpaid order.
        DataBindingUtil.<ItemFashingRecordListBinding>getBinding(records.recycler.getChildAt(0)).statusLayout.performClick();
        confirm();
        // A wrong code first: standIn refuses it with a toast. The same keypad is then cleared and
        // the right code typed, without reopening the keypad.
        DialogSafePasswordBinding keypad = enterPassword("654321");
        idleUntil("the refusal", () -> "Wrong payment password".equals(ShadowToast.getTextOfLatestToast()));
        keypad.passwordEdit.clearPassword();
        keypad.passwordEdit.addPassword(PASSWORD);
        assertTrue(followStartedActivity() instanceof FashingBuyActivity);

        b.fashingButton.performClick();
        idleUntil("the miss", () -> dialogBinding(DialogFashingCompleteBinding.class) != null);
        DialogFashingCompleteBinding miss = dialogBinding(DialogFashingCompleteBinding.class);
        // The second draw is the miss, shown with the failure image; committing it only closes the
        // dialog.
        assertEquals(app.getString(R.string.winning_by_a_hair), miss.resultText.getText().toString());
        assertEquals(View.VISIBLE, miss.failureImage.getVisibility());
        miss.commitButton.performClick();
        assertNull(dialogBinding(DialogFashingCompleteBinding.class));

        idleUntil("the buttons", () -> b.fashingButton.isClickable());
        b.fashingButton.performClick();
        idleUntil("the prize", () -> dialogBinding(DialogFashingCompleteBinding.class) != null);
        // The third draw is the 618 Face cream.
        assertEquals("618", dialogBinding(DialogFashingCompleteBinding.class).priceText.getText().toString());
        dialogBinding(DialogFashingCompleteBinding.class).commitButton.performClick();
        confirm();
        enterPassword(PASSWORD);
        assertTrue(followStartedActivity() instanceof FashingOrderActivity);
        // The two payments take 500 down to 304, 196 beans in all.
        assertEquals("304.0", standIn.field(mobile, "advance"));
    }

    @Test
    public void autoFishingRunsOnTicketsAndMakesUnpaidCatches() throws Exception {
        String mobile = "13600000006";
        // A VIP with 8 tickets, enough for the 5 runs picked below.
        standIn.setField(mobile, "role_type", "1");
        standIn.setField(mobile, "ticket", "8");
        user(mobile, "500");
        FragmentHomePageBinding b = home();
        b.autoFashingButton.performClick();
        DialogAutoFashingBinding auto = dialogBinding(DialogAutoFashingBinding.class);
        // item2 offers 5 runs.
        assertEquals("5" + app.getString(R.string.times), auto.item2.getText().toString());
        auto.item2.performClick();
        auto.autoFashingBtn.performClick();
        idleUntil("auto-fishing", () -> b.autoFashingLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.fashingButton.getVisibility());
        // Starting 5 runs spends 5 of the 8 tickets, leaving 3.0.
        assertEquals("3.0", standIn.field(mobile, "ticket"));
        b.autoFashingButton.performClick();
        // While auto-fishing runs, the button only shows a toast.
        assertEquals(app.getString(R.string.on_auto_fashing), ShadowToast.getTextOfLatestToast());

        // the stand-in fishes every half second; the next 30 s poll sees the task done
        Thread.sleep(3000);
        // 5 runs at half a second each take 2.5 s, inside the 3 s slept. The fragment's private
        // status request is then called directly instead of waiting 30 s for the poll.
        ReflectionHelpers.callInstanceMethod(homeFragment, "requestAutoStatus");
        idleUntil("the task's end", () -> b.fashingButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.recordTip.getVisibility());
        // Five runs give four unpaid catches (order_status -1), because the second draw is a miss.
        assertEquals(4, count(standIn.field(mobile, "_rush_orders"), "\"order_status\":-1"));
    }

    @Test
    public void autoFishingOffersVipToMembersAndNeedsTickets() {
        // A member with 60 beans, too few for the VIP purchase.
        String member = user("13600000007", "60");
        FragmentHomePageBinding b = home();
        b.autoFashingButton.performClick();
        dialogBinding(DialogAutoFashingBinding.class).autoFashingBtn.performClick();
        idleUntil("the VIP offer", () -> dialogBinding(DialogBuyVipBinding.class) != null);
        dialogBinding(DialogBuyVipBinding.class).addBtn.performClick();
        // The VIP buy button brings up the not-enough dialog, and btnConfirm closes it.
        assertEquals(app.getString(R.string.douzi_not_enough), dialogMessage());
        dialogBinding(DialogCommitBaseBinding.class).btnConfirm.performClick();

        standIn.setField(member, "advance", "100");
        b.autoFashingButton.performClick();
        dialogBinding(DialogAutoFashingBinding.class).autoFashingBtn.performClick();
        idleUntil("the VIP offer", () -> dialogBinding(DialogBuyVipBinding.class) != null);
        dialogBinding(DialogBuyVipBinding.class).addBtn.performClick();
        enterPassword(PASSWORD);
        idleUntil("the VIP", () -> "1".equals(standIn.field(member, "role_type")));
        // With 100 beans the purchase goes through: 100 − 31 = 69 beans for the VIP.
        assertEquals("31.0", standIn.field(member, "advance"));

        // now a VIP without help tickets
        idleUntil("the wallet", () -> b.douziText.getText().toString().equals("31"));
        // Now a VIP, but without any help tickets.
        b.autoFashingButton.performClick();
        dialogBinding(DialogAutoFashingBinding.class).autoFashingBtn.performClick();
        idleUntil("the tickets check", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        assertEquals(app.getString(R.string.ticket_not_enough), dialogMessage());
        // No Auto fishing log entry: the ticket check stopped the request before it reached
        // standIn.
        assertFalse(standIn.field(member, "logs").contains("Auto fishing"));
    }

    @Test
    public void giftScreenListsThePrizesAndOpensTheirGoods() {
        FragmentHomePageBinding b = home();
        b.giftButton.performClick();
        ActivityFashingGiftBinding gift = binding(followStartedActivity());
        // The prize list has four rows once loaded.
        idleUntil("the prizes", () -> rows(gift.recycler) == 4);
        String shown = allText(gift.recycler);
        // Each row's text runs name and price together, hence Face cream618.
        assertTrue(shown.contains("Green tea 250 g") && shown.contains("Face cream618"));
        gift.recycler.getChildAt(1).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.wellerio.shopping.ui.activity.GoodsDetailsActivity", detail.getComponent().getClassName());
        // Row 1 opens the goods page with commodityId 5 as a string extra.
        assertEquals("5", detail.getStringExtra("commodityId"));
    }

    @Test
    public void recordsPayChosenOrdersThenAllThenResellAll() throws Exception {
        String mobile = "13600000008";
        standIn.setField(mobile, "role_type", "1");
        standIn.setField(mobile, "ticket", "5");
        user(mobile, "1000");
        // Auto-fishes 5 times through the backend, then polls the status every 200 ms until it is
        // no longer 1.
        post(mobile, "/rush/auto.set", "task_num=5");
        while (post(mobile, "/rush/auto.data.get", "").contains("\"auto_status\":\"1\"")) {
            Thread.sleep(200);
        }
        ActivityFashingRecordBinding b = binding(open("/active/fashingRecordActivity"));
        // Five runs leave 4 unpaid catches.
        idleUntil("the unpaid catches", () -> rows(b.recycler) == 4);
        b.title.performClick();
        // Forces a layout pass after the title tap, so getChildAt below returns the rows.
        rows(b.recycler);
        b.amountText.performClick();
        // Nothing is chosen yet, so the pay button only shows a toast.
        assertEquals(app.getString(R.string.please_select_goods), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            DataBindingUtil.<ItemFashingRecordListBinding>getBinding(b.recycler.getChildAt(i)).selectBtn.performClick();
        }
        // The amount text counts the 2 chosen rows.
        assertTrue(b.amountText.getText().toString().contains("2"));
        b.amountText.performClick();
        idleUntil("the price", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        // The two chosen catches cost 156 together, and 1000 − 156 = 844.
        assertTrue(dialogBinding(DialogCommitBaseBinding.class).tvSubMessage.getText().toString().contains("156"));
        confirm();
        enterPassword(PASSWORD);
        idleUntil("the rest", () -> rows(b.recycler) == 2);
        assertEquals("844.0", standIn.field(mobile, "advance"));

        // statusText pays for all remaining rows: 844 − 648 = 196 for the last two.
        b.statusText.performClick();
        idleUntil("the one-key price", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        confirm();
        enterPassword(PASSWORD);
        idleUntil("all paid", () -> rows(b.recycler) == 0);
        assertEquals("648.0", standIn.field(mobile, "advance"));

        // tabs switched while a tab loads: only the last one's rows show, once all answers are in
        b.itemLayout6.performClick();
        // Three tab taps while loads are still running. Only the answer for the last tab chosen
        // may fill the list.
        b.itemLayout5.performClick();
        b.itemLayout6.performClick();
        // Waits one second of wall time so every answer from the three tab loads has arrived
        // before the rows are counted.
        long answered = System.currentTimeMillis() + 1000;
        idleUntil("the answers", () -> System.currentTimeMillis() > answered);
        // The last tab chosen lists all 4 paid catches, each waiting to be taken.
        assertEquals(4, rows(b.recycler));
        assertTrue(allText(b.recycler).contains(app.getString(R.string.wait_take_order)));
        // timeText, after confirm, resells 3 of the 4 as resale orders (order_type 2), and 1 row
        // stays.
        b.timeText.performClick();
        confirm();
        idleUntil("the resale", () -> rows(b.recycler) == 1);
        assertEquals(3, count(standIn.field(mobile, "_rush_orders"), "\"order_type\":2"));
    }

    @Test
    public void buyScreenResellsOneCatchAndShipsAnother() throws Exception {
        String mobile = user("13600000009", "500");
        // Draws 1, 3 and 4 are paid (Green tea, Face cream, earphones); the plain /rush.do takes
        // draw 2, the miss.
        catchAndPay(mobile);
        post(mobile, "/rush.do", "");
        catchAndPay(mobile);
        catchAndPay(mobile);
        // Gives the user the address that the delivery screen later loads as Li Lei.
        address(mobile);

        // position 1 opens the record screen on the paid catches.
        Activity records = open("/active/fashingRecordActivity", "position", 1);
        ActivityFashingRecordBinding list = binding(records);
        idleUntil("the paid catches", () -> rows(list.recycler) == 3);
        // Row 0 is the newest paid catch, the earphones.
        DataBindingUtil.<ItemFashingRecordListBinding>getBinding(list.recycler.getChildAt(0)).statusLayout.performClick();
        Activity buy = followStartedActivity();
        ActivityFashingBuyBinding earphones = binding(buy);
        assertEquals("Bluetooth earphones", earphones.name.getText().toString());
        earphones.changeBtnText.performClick();
        confirm();
        idleUntil("the resale", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        // Runs 4 s of main-looper time so the delayed finish after the resale happens, closing
        // both the record screen and the buy screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(records.isFinishing() && buy.isFinishing());

        ActivityFashingRecordBinding again = binding(open("/active/fashingRecordActivity", "position", 1));
        idleUntil("the paid catches", () -> rows(again.recycler) == 2);
        // After the resale two rows remain, and row 1 is the older Green tea.
        DataBindingUtil.<ItemFashingRecordListBinding>getBinding(again.recycler.getChildAt(1)).statusLayout.performClick();
        ActivityFashingBuyBinding tea = binding(followStartedActivity());
        assertEquals("Green tea 250 g", tea.name.getText().toString());
        tea.deliveryBtnText.performClick();
        Activity delivery = followStartedActivity();
        ActivityDeliveryBinding ship = binding(delivery);
        // The delivery screen fills the address in asynchronously, so the test waits for the name
        // before committing.
        idleUntil("the address", () -> ship.nameText.getText().toString().equals("Li Lei"));
        ship.commitButton.performClick();
        idleUntil("the shipping", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        // Runs 4 s of looper time so the delivery screen's delayed finish happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(delivery.isFinishing());
        String orders = standIn.field(mobile, "_rush_orders");
        // The shipped order stores the address's consignee and area.
        assertTrue(orders.contains("\"consignee\":\"Li Lei\"") && orders.contains("\"area\":\"Zhejiang Hangzhou Xihu\""));
    }

    @Test
    public void prizeOrdersTurnIntoRedPacketOrAreConfirmedReceived() throws Exception {
        String mobile = user("13600000010", "500");
        // tea is the Green tea order's id. After the miss, the second paid catch is the Face
        // cream.
        String tea = catchAndPay(mobile);
        post(mobile, "/rush.do", "");
        catchAndPay(mobile);
        post(mobile, "/rush/delivery.do", "addr_id=" + address(mobile) + "&order_id=" + tea);
        Thread.sleep(2000); // the stand-in ships it

        ActivityFashingOrderBinding b = binding(open("/active/fashingOrderActivity"));
        // Only the unshipped Face cream shows on the opening tab.
        idleUntil("the prize", () -> rows(b.recycler) == 1);
        ItemFashingOrderListBinding prize = DataBindingUtil.getBinding(b.recycler.getChildAt(0));
        assertEquals("Face cream", prize.countText.getText().toString());
        // priceText turns the prize into red packet progress: a screen starts with position 3 and
        // _max_rush_num becomes 1.
        prize.priceText.performClick();
        idleUntil("the red packet", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(3, shadowOf(app).getNextStartedActivity().getIntExtra("position", 0));
        assertEquals("1", standIn.field(mobile, "_max_rush_num"));

        // itemLayout3 lists the shipped tea, whose remark joins the consignee and the mobile with
        // two spaces.
        b.itemLayout3.performClick();
        idleUntil("the shipped order", () -> rows(b.recycler) == 1 && allText(b.recycler).contains("Green tea"));
        ItemFashingOrderListBinding shipped = DataBindingUtil.getBinding(b.recycler.getChildAt(0));
        assertEquals("Li Lei  " + mobile, shipped.remarkText.getText().toString());
        assertEquals(View.VISIBLE, shipped.statusText.getVisibility());
        shipped.statusText.performClick();
        confirm();
        // Confirming receipt removes the tea from this tab, and itemLayout4 then lists both orders
        // as completed.
        idleUntil("the receipt", () -> rows(b.recycler) == 0);
        b.itemLayout4.performClick();
        idleUntil("the completed orders", () -> rows(b.recycler) == 2);
    }

    @Test
    public void prizeTakenOnTheDeliveryScreenLeavesTheListOnReturn() throws Exception {
        String mobile = user("13600000013", "500");
        catchAndPay(mobile);
        post(mobile, "/rush.do", "");
        catchAndPay(mobile);
        address(mobile);
        // Built by hand rather than through open(), so the test holds the controller and can pause
        // and resume the screen.
        ActivityController<FashingOrderActivity> screen = Robolectric.buildActivity(FashingOrderActivity.class).setup();
        ActivityFashingOrderBinding b = binding(screen.get());
        idleUntil("the prize", () -> rows(b.recycler) == 1);
        DataBindingUtil.<ItemFashingOrderListBinding>getBinding(b.recycler.getChildAt(0)).statusText.performClick();
        ActivityDeliveryBinding ship = binding(followStartedActivity());
        idleUntil("the address", () -> ship.nameText.getText().toString().equals("Li Lei"));
        ship.commitButton.performClick();
        idleUntil("the shipping", () -> dialogBinding(DialogCommitBaseBinding.class) != null);

        // Coming back to the screen reloads it, and the prize taken on the delivery screen is gone
        // from this tab.
        screen.pause().resume();
        idleUntil("the taken prize gone", () -> rows(b.recycler) == 0);
        b.itemLayout2.performClick();
        // itemLayout2 shows the prize with the shipping address, area first and then street.
        idleUntil("the prize to ship", () -> allText(b.recycler).contains("Zhejiang Hangzhou Xihu 1 Lake Road"));
    }

    @Test
    public void resaleRecordsShowProjectedThenReceivedIncome() throws Exception {
        String seller = user("13600000011", "200");
        String order = catchAndPay(seller);
        // Resells the first catch straight away through the backend.
        post(seller, "/rush/resell.do", "order_id=" + order);
        ActivityFashingTransferBinding b = binding(open("/active/fashingTransferActivity"));
        idleUntil("the resale", () -> rows(b.recyclerView) == 1 && b.douziContent.length() > 0);
        assertTrue(allText(b.recyclerView).contains("Green tea 250 g"));
        // Projected income of 103 beans and 5 points before anyone buys.
        assertEquals("103", b.douziContent.getText().toString());
        assertEquals("5", b.tyScoreCount.getText().toString());

        // another player buys the goods: the resale is settled
        catchAndPay(seed("13600000012", "200"));
        // A second user's catch-and-pay buys the goods and settles the resale; itemText2 then
        // shows the settled row.
        b.itemText2.performClick();
        idleUntil("the income", () -> rows(b.recyclerView) == 1 && b.douziContent.getText().toString().equals("103"));
        assertEquals("5", b.tyScoreCount.getText().toString());
        // 200 − 98 + 103 = 205 beans, and the 5 points are paid.
        assertEquals("205.0", standIn.field(seller, "advance"));
        assertEquals("5.0", standIn.field(seller, "point"));
    }

    @Test
    public void giveScreenAndBoxTabShowWhatTheyBuild() {
        ActivityFashingGiveBinding give = binding(open("/active/fashingGiveActivity"));
        assertEquals("馈赠", give.titleBinding.titleText.getText().toString());
        // The give screen's list stays empty.
        assertEquals(0, rows(give.recycler));

        home();
        // The refresh event with 2 is expected to bring up the box tab, resumed and bound to a
        // FragmentBoxBinding view.
        EventBus.getDefault().post(new EventStrMsg(EventStrMsg.TYPE_REFRESH, "", 2));
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BoxFragment) {
                assertTrue(fragment.isResumed() && DataBindingUtil.getBinding(fragment.getView()) instanceof FragmentBoxBinding);
                return;
            }
        }
        // Reached only when no BoxFragment is among the main screen's fragments.
        throw new AssertionError("no box tab");
    }

    // ---- helpers

    /** The user with this mobile, given beans and the payment password, signed in. */
    private String user(String mobile, String beans) {
        // Seeds first and then signs in, so the session starts with the beans already in place.
        loginAs(seed(mobile, beans));
        return mobile;
    }

    /** The user with this mobile, given beans and the payment password. */
    private String seed(String mobile, String beans) {
        standIn.setField(mobile, "advance", beans);
        // is_paypwd is set together with _paypwd, so the screens treat a payment password as
        // already set.
        standIn.setField(mobile, "is_paypwd", "1");
        standIn.setField(mobile, "_paypwd", PASSWORD);
        return mobile;
    }

    /** Fishes and pays the catch through the stand-in, as the user with mobile; the order's id. */
    private String catchAndPay(String mobile) throws Exception {
        // Each call takes the user's next draw. The pay answer is not checked, only the order id
        // returned.
        String order = orderId(post(mobile, "/rush.do", ""));
        post(mobile, "/rush/pay.do", "order_id=" + order + "&password=" + PASSWORD);
        return order;
    }

    /** The main screen's home tab. */
    private FragmentHomePageBinding home() {
        // Each call builds a new activity and replaces main. homeFragment keeps the last
        // HomePageFragment found in the fragment list.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomePageFragment) {
                homeFragment = (HomePageFragment) fragment;
            }
        }
        return DataBindingUtil.getBinding(homeFragment.getView());
    }



    /** Taps the first button of the dialog on screen (the one that goes on). */
    private void confirm() {
        // Waits first, since the dialog often appears only after a load answers.
        idleUntil("a dialog", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
    }

    private DialogSafePasswordBinding enterPassword(String password) {
        idleUntil("the password", () -> dialogBinding(DialogSafePasswordBinding.class) != null);
        DialogSafePasswordBinding keypad = dialogBinding(DialogSafePasswordBinding.class);
        // Types the whole code at once. The keypad is returned so a caller can clear it and type
        // again.
        keypad.passwordEdit.addPassword(password);
        return keypad;
    }

    private static String dialogMessage() {
        DialogCommitBaseBinding dialog = dialogBinding(DialogCommitBaseBinding.class);
        // Returns null when no commit dialog is showing, so idleUntil can poll it safely in a
        // condition.
        return dialog == null ? null : dialog.tvMessage.getText().toString();
    }

    private static String orderId(String answer) {
        // Takes the first order_id with a numeric value in the answer text. A failed match reports
        // the whole answer as the message.
        Matcher m = Pattern.compile("\"order_id\":(\\d+)").matcher(answer);
        assertTrue(answer, m.find());
        return m.group(1);
    }

    private static int count(String text, String part) {
        // The limit of -1 keeps trailing empty pieces, so pieces − 1 is the match count: "a,b,"
        // split on "," gives 3 pieces and 2 matches. Pattern.quote makes the part match literally.
        return text.split(Pattern.quote(part), -1).length - 1;
    }


    /** The rows of a list, without its header, footer and empty views. */
    private static int rows(RecyclerView list) {
        // Lays the list out first so its children exist, then counts each child that carries a
        // data binding.
        layOut(list);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += DataBindingUtil.getBinding(list.getChildAt(i)) != null ? 1 : 0;
        }
        return rows;
    }

}
