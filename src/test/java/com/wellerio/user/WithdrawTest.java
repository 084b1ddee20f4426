package com.wellerio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.wellerio.core.databinding.DialogCommitBaseBinding;
import com.wellerio.user.activity.BindAlipayActivity;
import com.wellerio.user.activity.BindBankcardActivity;
import com.wellerio.user.databinding.ActivityWithdrawBinding;
import com.wellerio.user.databinding.ActivityWithdrawRecordBinding;
import com.wellerio.user.databinding.ActivityWithdrawRecordDetailBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubs.server.Wallet;

/** Withdrawing beans to a bound bank card, Alipay account or WeChat; the records and one record's detail. */
public class WithdrawTest extends WalletTestBase {

    private ActivityWithdrawBinding withdrawScreen(String balance) {
        ActivityWithdrawBinding withdraw = binding(open("/user/withdrawActivity").get());
        // Both the balance and the hint built from min_withdraw must show before any amount is
        // tried.
        idleUntil("the balance and the settings", () -> withdraw.maxCountText.getText().toString().equals(balance)
                && withdraw.countEdit.getHint().toString().startsWith(app.getString(R.string.min_withdraw)));
        return withdraw;
    }

    @Test
    public void withdrawalToABankCardWaitsFrozenForReview() throws Exception {
        String m = "13800004021";
        Wallet.change(standIn, m, "advance", 100, "recharge", "Recharge");
        signIn(m);
        post("/user.bank.add", "cardholder", "bankname", "cardnumber", "bank_type", "branch", "bank_addr",
                "Zhang San", "Bank of China", "6216610000000000017", "DC", "Dongcheng branch", "北京市 北京市 东城区");
        ActivityWithdrawBinding withdraw = withdrawScreen("100");
        // The card added through HttpUtil is shown as its bank name with the last six digits of
        // its number.
        idleUntil("the card", () -> withdraw.bankcardNameText.getText().toString().equals("Bank of China(***000017)"));
        withdraw.selectUnionpayImage.performClick();
        withdraw.countEdit.setText("50");
        withdraw.commitButton.performClick();
        pay(PAY_PASSWORD);

        waitForToast(app.getString(R.string.withdraw_success));
        // 50 of 100 leaves 50 available and 50 frozen until the withdrawal is reviewed.
        assertEquals("50.0", standIn.field(m, "advance"));
        assertEquals("50.0", standIn.field(m, "freeze_advance"));
        idleUntil("the new balance", () -> withdraw.maxCountText.getText().toString().equals("50"));

        withdraw.includedTitle.recordText.performClick();
        ActivityWithdrawRecordBinding records = binding(started().get());
        // The record row shows the amount as +50, with its status on the next line.
        idleUntil("the withdrawal", () -> text(records.recyclerView).contains("+50\nUnder review"));
        records.recyclerView.getChildAt(0).performClick();
        ActivityWithdrawRecordDetailBinding detail = binding(started().get());
        idleUntil("its detail", () -> detail.headerText.getText().toString().equals("50"));
        String shown = text(detail.recyclerView);
        // The detail lists 49.50 and 0.50, which add up to the 50 requested, along with the full
        // card number.
        assertTrue(shown, shown.contains("49.50\n") && shown.contains("0.50\n") && shown.contains("6216610000000000017\n"));
        assertEquals("Under review", detail.footerText.getText().toString());

        // paid out a second later: the remit row shows the pay time, not the request time
        Thread.sleep(1000);
        // A null reason pays the withdrawal out.
        Wallet.reviewNewestWithdrawal(standIn, m, null);
        // Tapping the row again opens a fresh detail screen with the paid state.
        records.recyclerView.getChildAt(0).performClick();
        ActivityWithdrawRecordDetailBinding paid = binding(started().get());
        idleUntil("the remit time", () -> text(paid.recyclerView).contains(app.getString(R.string.remit_time)));
        // Each value follows its label on the next line, so the line after each label's index is
        // that time. The two differ because of the one-second sleep.
        List<String> rows = Arrays.asList(text(paid.recyclerView).split("\n"));
        assertNotEquals(rows.get(rows.indexOf(app.getString(R.string.withdraw_time)) + 1),
                rows.get(rows.indexOf(app.getString(R.string.remit_time)) + 1));
    }

    @Test
    public void refusedWithdrawalShowsItsReasonAndGivesTheBeansBack() throws Exception {
        String m = "13800004022";
        Wallet.change(standIn, m, "advance", 20, "recharge", "Recharge");
        standIn.setField(m, "alipay_account", "zhangsan@example.com");
        signIn(m);
        ActivityWithdrawBinding withdraw = withdrawScreen("20");
        withdraw.selectAlipayImage.performClick();
        withdraw.countEdit.setText("20");
        withdraw.commitButton.performClick();
        pay(PAY_PASSWORD);
        waitForToast(app.getString(R.string.withdraw_success));

        // A reason refuses the withdrawal, and the 20 frozen go back to the balance.
        Wallet.reviewNewestWithdrawal(standIn, m, "Account name does not match");
        assertEquals("20.0", standIn.field(m, "advance"));
        assertEquals("0.0", standIn.field(m, "freeze_advance"));
        withdraw.includedTitle.recordText.performClick();
        ActivityWithdrawRecordBinding records = binding(started().get());
        idleUntil("the withdrawal", () -> text(records.recyclerView).contains("Refused"));
        records.recyclerView.getChildAt(0).performClick();
        ActivityWithdrawRecordDetailBinding detail = binding(started().get());
        idleUntil("its reason", () -> text(detail.recyclerView).contains("Account name does not match"));
        // The detail also shows the account the money was meant for.
        assertTrue(text(detail.recyclerView).contains("zhangsan@example.com"));
    }

    @Test
    public void withdrawalChecksAmountTypeBindingAndPassword() throws Exception {
        String m = "13800004023";
        Wallet.change(standIn, m, "advance", 30, "recharge", "Recharge");
        standIn.setField(m, "wx_oauth", "1");
        signIn(m);
        ActivityWithdrawBinding withdraw = withdrawScreen("30");
        Activity screen = (Activity) withdraw.getRoot().getContext();
        // Each pair is an amount and its toast: empty, 5 below the minimum, 40 above the balance
        // of 30, and 20 with no way chosen. The minimum is joined in as a float, so it reads 10.0.
        String[][] amounts = {{"", app.getString(R.string.please_input_withdraw_count)},
                {"5", app.getString(R.string.min_withdraw) + 10.0f + app.getString(R.string.douzi)},
                {"40", app.getString(R.string.douzi_not_enough)}, {"20", app.getString(R.string.please_select_withdraw_type)}};
        for (String[] amount : amounts) {
            withdraw.countEdit.setText(amount[0]);
            withdraw.commitButton.performClick();
            assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
        }

        // not bound: Alipay and a bank card are to be bound first
        withdraw.selectAlipayImage.performClick();
        withdraw.commitButton.performClick();
        // With no Alipay account, commit opens a dialog instead of the password keypad, and its
        // cancel button starts the bind screen.
        assertEquals(app.getString(R.string.unbind_alipay), dialogBinding(DialogCommitBaseBinding.class).tvMessage.getText().toString());
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        assertEquals(BindAlipayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        withdraw.selectUnionpayImage.performClick();
        withdraw.commitButton.performClick();
        assertEquals(app.getString(R.string.unbind_bank), dialogBinding(DialogCommitBaseBinding.class).tvMessage.getText().toString());
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        // The bank-card bind screen is taken from the withdraw screen's queue of started
        // activities, while the Alipay one above is taken from the application's.
        assertEquals(BindBankcardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // WeChat is bound: the stand-in checks the payment password
        withdraw.selectWeichatImage.performClick();
        withdraw.commitButton.performClick();
        pay("000000");
        waitForToast("Wrong payment password");
        // The wrong password leaves all 30 available.
        assertEquals("30.0", standIn.field(m, "advance"));
    }
}
