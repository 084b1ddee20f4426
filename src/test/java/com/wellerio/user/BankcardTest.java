package com.wellerio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.wellerio.user.databinding.ActivityBindBankcardBinding;
import com.wellerio.user.databinding.ActivityMyBankcardBinding;
import com.wellerio.user.databinding.ItemMyBankcardListBinding;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Bank cards: binding one (its bank found from the number), picking, changing and unbinding them. */
public class BankcardTest extends WalletTestBase {

    /**
     * Parameter names for /user.bank.add. call() splits its varargs in half, so these six names
     * must come first and the six values after them, matched by position.
     */
    private static final String[] CARD_FIELDS = {"cardholder", "bankname", "cardnumber", "bank_type", "branch", "bank_addr"};

    /**
     * Used for the form's refusals, which are toasted before performClick returns, so the latest
     * toast can be read at once; a successful submit waits on the server and goes through
     * waitForToast instead.
     */
    private void submit(ActivityBindBankcardBinding bind, String toast) {
        bind.submitButton.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boundCardIsListedAndCanBePicked() throws Exception {
        signIn("13800004031");
        ActivityController<Activity> list = open("/user/myBankcardActivity");
        ActivityMyBankcardBinding cards = binding(list.get());
        // tap() clicks the first view under the list showing this text, which starts the bind
        // screen that started() returns.
        tap(cards.recyclerView, app.getString(R.string.bind_bankcard));
        ActivityController<Activity> screen = started();
        ActivityBindBankcardBinding bind = binding(screen.get());
        bind.cardholderInput.setText("Li Si");
        bind.cardNumberInput.setText("6222020000000000018");
        // The bank name fills in from the typed number alone, with no submit in between.
        assertEquals("Industrial and Commercial Bank of China", bind.bankNameText.getText().toString());
        bind.addressText.performClick();
        // Province, city and area are tapped in turn, and the address line joins them with single
        // spaces.
        pickArea("北京市", "北京市", "西城区");
        assertEquals("北京市 北京市 西城区", bind.addressText.getText().toString());
        bind.branchInput.setText("Xidan branch");
        // Without ticking the agreement the form stops at please_agree_useragreement, as the last
        // test shows.
        bind.agreeIcon.performClick();
        bind.submitButton.performClick();
        waitForToast(app.getString(R.string.bind_success));
        // A successful bind finishes the screen, so back() can return control to the list under
        // it.
        assertTrue(screen.get().isFinishing());

        back(screen, list);
        idleUntil("the card", () -> text(cards.recyclerView).contains("6222020000000000018"));
        // Outside manage mode, tapping a row returns that card as the list's result: its bank
        // name, number and id.
        cards.recyclerView.getChildAt(0).performClick();
        Intent picked = shadowOf(list.get()).getResultIntent();
        assertEquals("Industrial and Commercial Bank of China", picked.getStringExtra("bankName"));
        assertEquals("6222020000000000018", picked.getStringExtra("bankNum"));
        assertTrue(standIn.field("13800004031", "_banks").contains("\"id\":" + picked.getStringExtra("bankId") + ","));
    }

    @Test
    public void cardsAreChangedAndUnboundInManageMode() throws Exception {
        String m = "13800004032";
        signIn(m);
        // Two cards are added straight through the app's HttpUtil, so the list has rows when it
        // opens.
        post("/user.bank.add", CARD_FIELDS[0], CARD_FIELDS[1], CARD_FIELDS[2], CARD_FIELDS[3], CARD_FIELDS[4], CARD_FIELDS[5],
                "Wang Wu", "China Construction Bank", "6217000000000000011", "DC", "Old branch", "上海市 上海市 黄浦区");
        post("/user.bank.add", CARD_FIELDS[0], CARD_FIELDS[1], CARD_FIELDS[2], CARD_FIELDS[3], CARD_FIELDS[4], CARD_FIELDS[5],
                "Wang Wu", "Bank of China", "6216610000000000022", "DC", "Pudong branch", "上海市 上海市 浦东新区");
        ActivityController<Activity> list = open("/user/myBankcardActivity");
        ActivityMyBankcardBinding cards = binding(list.get());
        idleUntil("the cards", () -> cards.recyclerView.getChildCount() >= 2);
        // Manage mode changes what a row tap does: it opens the bind form filled in with that card
        // instead of returning it.
        cards.includeTitle.manageText.performClick();
        idleUntil("the cards to manage", () -> cards.recyclerView.getChildCount() >= 2);
        // Row 0 holds the first card added, as the prefilled address confirms.
        cards.recyclerView.getChildAt(0).performClick();
        ActivityController<Activity> screen = started();
        ActivityBindBankcardBinding bind = binding(screen.get());
        assertEquals("Wang Wu", bind.cardholderInput.getText().toString());
        assertEquals("上海市 上海市 黄浦区", bind.addressText.getText().toString());
        bind.cardNumberInput.setText("6216610000000000022");
        bind.agreeIcon.performClick();
        bind.submitButton.performClick();
        waitForToast("This card is bound already");
        // With its own number back and a new branch, the change goes through.
        bind.cardNumberInput.setText("6217000000000000011");
        bind.branchInput.setText("New branch");
        bind.submitButton.performClick();
        waitForToast(app.getString(R.string.change_success));
        back(screen, list);

        // Row 1 is the second card. Its delete button is reached through the row's data binding
        // rather than by text.
        idleUntil("the cards again", () -> cards.recyclerView.getChildCount() >= 2);
        ((ItemMyBankcardListBinding) DataBindingUtil.getBinding(cards.recyclerView.getChildAt(1))).deleteButton.performClick();
        waitForToast(app.getString(R.string.deal_success));
        idleUntil("one card", () -> !text(cards.recyclerView).contains("6216610000000000022"));
        String stored = standIn.field(m, "_banks");
        // The changed branch is stored and the unbound card's branch is gone.
        assertTrue(stored.contains("New branch") && !stored.contains("Pudong branch"));
    }

    @Test
    public void bankIsLookedUpByCardBinAndTheFormIsChecked() throws Exception {
        String m = "13800004033";
        signIn(m);
        ActivityBindBankcardBinding bind = binding(open("/user/bindBankcardActivity").get());
        // Each refusal names the first field still missing, so filling one field at a time walks
        // the checks in order: holder, number, bank, address, branch, agreement.
        submit(bind, app.getString(R.string.please_input_bankcard_name));
        bind.cardholderInput.setText("Zhao Liu");
        // This refusal is the string resource with a full-width exclamation mark added.
        submit(bind, app.getString(R.string.please_input_bankcard_num) + "！");
        // neither the app's list nor the card-BIN lookup knows this number
        bind.cardNumberInput.setText("6200000000000000");
        // Half a second of main-looper time lets the lookup for this number finish empty before
        // submit, so submit meets no bank rather than a pending lookup.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        submit(bind, app.getString(R.string.useless_bankcard));
        bind.cardNumberInput.setText("6212260000000000001");
        // This number is resolved only by the card-BIN lookup, so the name is polled for rather
        // than read at once as in the first test.
        idleUntil("the bank from the card-BIN lookup", () -> bind.bankNameText.getText().toString().equals("Industrial and Commercial Bank of China"));
        submit(bind, app.getString(R.string.please_select_p_c_a));
        bind.addressText.performClick();
        pickArea("广东省", "深圳市", "南山区");
        submit(bind, app.getString(R.string.please_input_bankcard_branch));
        bind.branchInput.setText("Nanshan branch");
        submit(bind, app.getString(R.string.please_agree_useragreement));
        bind.agreeIcon.performClick();
        bind.submitButton.performClick();
        waitForToast(app.getString(R.string.bind_success));
        assertTrue(standIn.field(m, "_banks").contains("\"bank_type\":\"DC\""));
        assertFalse(standIn.field(m, "_banks").contains("6200000000000000"));
    }
}
