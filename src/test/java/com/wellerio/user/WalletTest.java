package com.wellerio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.wellerio.core.databinding.DialogSafePasswordBinding;
import com.wellerio.user.activity.RechangeActivity;
import com.wellerio.user.activity.TransferActivity;
import com.wellerio.user.activity.WithdrawActivity;
import com.wellerio.user.databinding.ActivityCatDouziBinding;
import com.wellerio.user.databinding.ActivityHelpTicketBinding;
import com.wellerio.user.databinding.ActivityTransferBinding;
import com.wellerio.user.databinding.ActivityTyScoreBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Wallet;

/** Beans, help tickets and TY score: balances and ledgers by type; giving help tickets to another user. */
public class WalletTest extends WalletTestBase {


    @Test
    public void beansScreenShowsBalanceAndLedgerByType() throws Exception {
        String m = "13800004001";
        // An entry of +100 followed by one of −30 leaves 70 available.
        Wallet.change(standIn, m, "advance", 100, "recharge", "Recharge");
        Wallet.change(standIn, m, "advance", -30, "withdraw", "Cash out");
        // The frozen 30 is set directly, apart from the ledger.
        standIn.setField(m, "freeze_advance", "30");
        signIn(m);
        ActivityCatDouziBinding douzi = binding(open("/user/catDouziActivity").get());
        // Waits until the ledger, the type tabs and the frozen count have all been filled.
        idleUntil("the ledger and balance", () -> text(douzi.recyclerView).contains("Cash out") && text(douzi.typeList).contains("Withdraw")
                && douzi.countFrozen.length() > 0);
        assertEquals("70", douzi.count1.getText().toString());
        assertEquals("30", douzi.countFrozen.getText().toString());
        assertTrue(text(douzi.recyclerView).contains("Recharge"));

        // Filtering by the Withdraw type leaves only the −30 entry.
        tap(douzi.typeList, "Withdraw");
        idleUntil("the withdrawals alone", () -> !text(douzi.recyclerView).contains("Recharge"));
        assertTrue(text(douzi.recyclerView).contains("Cash out"));

        // The two buttons lead to recharging and withdrawing; nextStarted() names the class each
        // one started.
        douzi.actionBtn.performClick();
        assertEquals(RechangeActivity.class.getName(), nextStarted());
        douzi.withdrawLayout.performClick();
        assertEquals(WithdrawActivity.class.getName(), nextStarted());
    }

    @Test
    public void helpTicketScreenShowsBalanceAndLedger() throws Exception {
        String m = "13800004002";
        // A single +5 entry gives a balance of 5.
        Wallet.change(standIn, m, "ticket", 5, "vip_receive", "VIP help tickets");
        signIn(m);
        ActivityHelpTicketBinding tickets = binding(open("/user/helpTicketActivity").get());
        idleUntil("the ledger and balance", () -> text(tickets.mRecycler).contains("VIP help tickets") && tickets.countText.length() > 0);
        assertEquals("5", tickets.countText.getText().toString());

        tickets.actionButton.performClick();
        assertEquals(TransferActivity.class.getName(), nextStarted());
    }

    @Test
    public void givingHelpTicketsMovesThemToTheOtherUser() throws Exception {
        String from = "13800004003";
        String to = "13800004004";
        standIn.field(to, "mobile");
        Wallet.change(standIn, from, "ticket", 10, "vip_receive", "VIP help tickets");
        signIn(from);
        Activity screen = open("/user/transferActivity").get();
        ActivityTransferBinding transfer = binding(screen);
        // The count field's hint carries the balance of 10 once it has loaded.
        idleUntil("the balance", () -> String.valueOf(transfer.ticketEdit.getHint()).contains("10"));
        transfer.phoneEdit.setText(to);
        transfer.ticketEdit.setText("4");
        transfer.transferText.performClick();
        // The transfer asks for the payment password on the dialog's keypad before anything moves.
        pay(PAY_PASSWORD);

        waitForToast(screen.getString(R.string.turn_success));
        // Moving 4 leaves 10 − 4 = 6 with the giver and 4 with the receiver. Each log shows the
        // other's number masked down to its first three and last four digits.
        assertEquals("6.0", standIn.field(from, "ticket"));
        assertEquals("4.0", standIn.field(to, "ticket"));
        assertTrue(standIn.field(from, "logs").contains("Given to 138****4004"));
        assertTrue(standIn.field(to, "logs").contains("Received from 138****4003"));
        // The screen reloads the balance afterwards, and the hint then shows 6.
        idleUntil("the new balance", () -> String.valueOf(transfer.ticketEdit.getHint()).contains("6"));
    }

    @Test
    public void givingHelpTicketsChecksPhoneCountPasswordAndBalance() throws Exception {
        String from = "13800004005";
        String to = "13800004006";
        standIn.field(to, "mobile");
        Wallet.change(standIn, from, "ticket", 3, "vip_receive", "VIP help tickets");
        signIn(from);
        Activity screen = open("/user/transferActivity").get();
        ActivityTransferBinding transfer = binding(screen);

        // A seven-digit number fails the phone check on the screen, before the count is looked at.
        transfer.phoneEdit.setText("1380000");
        transfer.transferText.performClick();
        assertEquals(screen.getString(R.string.please_input_right_phone), ShadowToast.getTextOfLatestToast());
        transfer.phoneEdit.setText(to);
        transfer.transferText.performClick();
        assertEquals(screen.getString(R.string.please_input_count), ShadowToast.getTextOfLatestToast());

        String[][] refused = {{"13800004999", "1", PAY_PASSWORD, "No user has this phone number"},
                {to, "1", "111111", "Wrong payment password"}, {to, "4", PAY_PASSWORD, "Not enough help tickets"}};
        for (String[] attempt : refused) {
            transfer.phoneEdit.setText(attempt[0]);
            transfer.ticketEdit.setText(attempt[1]);
            transfer.transferText.performClick();
            DialogSafePasswordBinding pay = pay(attempt[2]);
            waitForToast(attempt[3]);
            // Closing the dialog readies the screen for the next attempt.
            pay.toolbar.backLayout.performClick();
        }
        // Nothing moved: the giver keeps 3 and the receiver stays at 0.
        assertEquals("3.0", standIn.field(from, "ticket"));
        assertEquals("0", standIn.field(to, "ticket"));
    }

    @Test
    public void tyScoreScreenShowsTotalsAndLedger() throws Exception {
        String m = "13800004007";
        // +12 and then −2 give a balance of 10, while the total line ends in 12, the sum of the
        // positive entries.
        Wallet.change(standIn, m, "point", 12, "signin", "Daily sign-in");
        Wallet.change(standIn, m, "point", -2, "lottery_spin", "Lottery spin");
        signIn(m);
        ActivityTyScoreBinding score = binding(open("/user/tyScoreActivity").get());
        idleUntil("the ledger", () -> text(score.recyclerView).contains("Lottery spin") && score.countText.length() > 0);
        assertEquals("10", score.countText.getText().toString());
        assertTrue(score.totalText.getText().toString().endsWith("12"));
        assertTrue(text(score.recyclerView).contains("Daily sign-in"));
        assertFalse(text(score.recyclerView).contains("VIP"));
    }
}
