/*
 * Robolectric tests for the delivery-address screens and the server's consignee API. Addresses are
 * added either through the add form, with the area picked in the picker, or directly by posting to
 * "/consignee.add". The tests check list order with the default address first, the JSON result
 * returned when an address is picked, manage-mode editing, making an address default and deleting
 * one. They also check the form's validation and the ten-address limit, which both the server and
 * the list screen enforce.
 */
package com.wellerio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.wellerio.user.databinding.ActivityAddAddressBinding;
import com.wellerio.user.databinding.ActivityMyAddressBinding;
import com.wellerio.user.databinding.ItemMyAddressListBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Delivery addresses: adding, listing (the default first), picking, changing, making default and deleting them. */
public class AddressTest extends WalletTestBase {

    /**
     * Form keys for "/consignee.add"; calls pass all seven keys first, then seven values in the
     * same order.
     */
    private static final String[] FIELDS = {"name", "mobile", "province", "city", "county", "address", "default"};

    /**
     * Seeds an address through the API without the screens; isDefault is "1" or "0".
     */
    private void addAddress(String name, String isDefault) {
        post("/consignee.add", FIELDS[0], FIELDS[1], FIELDS[2], FIELDS[3], FIELDS[4], FIELDS[5], FIELDS[6],
                name, "13900000000", "上海市", "上海市", "徐汇区", name + " Road 1", isDefault);
    }

    private ItemMyAddressListBinding row(ActivityMyAddressBinding list, int index) {
        // Indexes attached child views, so only rows laid out on screen can be reached.
        return DataBindingUtil.getBinding(list.recyclerView.getChildAt(index));
    }

    @Test
    public void addedAddressesAreListedDefaultFirstAndPicked() throws Exception {
        signIn("13800004041");
        ActivityController<Activity> screen = open("/user/myAddressActivity");
        ActivityMyAddressBinding list = binding(screen.get());
        for (String name : new String[]{"Zhou Qi", "Wu Ba"}) {
            list.commitLayout.performClick();
            ActivityController<Activity> add = started();
            ActivityAddAddressBinding form = binding(add.get());
            form.nameEdit.setText(name);
            form.phoneEdit.setText("13900001111");
            form.address1Edit.performClick();
            pickArea("广东省", "广州市", "天河区");
            form.address2Edit.setText(name + " Street 8");
            // Only the second address is the default.
            form.isDefault.setChecked(name.equals("Wu Ba"));
            form.commit.performClick();
            waitForToast(app.getString(R.string.add_success));
            back(add, screen);
            // Waits for the list to show the new address after returning from the form.
            idleUntil(name, () -> text(list.recyclerView).contains(name));
        }
        // Wu Ba, the default, is listed before Zhou Qi.
        assertTrue(text(list.recyclerView).indexOf("Wu Ba") < text(list.recyclerView).indexOf("Zhou Qi"));

        // Row 1 is Zhou Qi; tapping it returns that address as JSON and finishes the screen.
        list.recyclerView.getChildAt(1).performClick();
        JSONObject picked = new JSONObject(shadowOf(screen.get()).getResultIntent().getStringExtra("result"));
        assertEquals("Zhou Qi", picked.getString("name"));
        // The area's three parts are joined with spaces.
        assertEquals("广东省 广州市 天河区", picked.getString("area"));
        assertFalse(picked.getBoolean("def_addr"));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void addressesAreChangedMadeDefaultAndDeletedInManageMode() throws Exception {
        String m = "13800004042";
        signIn(m);
        addAddress("Zheng Jiu", "1");
        addAddress("Feng Shi", "0");
        ActivityController<Activity> screen = open("/user/myAddressActivity");
        ActivityMyAddressBinding list = binding(screen.get());
        list.includeTitle.manageText.performClick();
        // Manage mode shows each row's bottom controls; this waits until the second row shows
        // them.
        idleUntil("the addresses", () -> list.recyclerView.getChildCount() >= 2 && row(list, 1).bottomLayout.isShown());
        // Row 1 is Feng Shi, which is not the default; once made default it moves to the top.
        row(list, 1).setDefaultButton.performClick();
        idleUntil("the new default first", () -> text(list.recyclerView).indexOf("Feng Shi") < text(list.recyclerView).indexOf("Zheng Jiu"));

        // Row 1 is now Zheng Jiu, no longer the default, so the form opens with the default box
        // unchecked.
        row(list, 1).editLayout.performClick();
        ActivityController<Activity> edit = started();
        ActivityAddAddressBinding form = binding(edit.get());
        idleUntil("the address", () -> form.nameEdit.getText().toString().equals("Zheng Jiu"));
        assertEquals("上海市 上海市 徐汇区", form.address1Edit.getText().toString());
        assertFalse(form.isDefault.isChecked());
        form.address2Edit.setText("Zheng Jiu Road 99");
        form.commit.performClick();
        waitForToast(app.getString(R.string.change_success));
        back(edit, screen);

        idleUntil("the change", () -> text(list.recyclerView).contains("Zheng Jiu Road 99"));
        // Deletes Feng Shi, the first row.
        row(list, 0).deleteButton.performClick();
        idleUntil("one address", () -> !text(list.recyclerView).contains("Feng Shi"));
        // The one remaining address is stored as the default, with its changed street.
        assertTrue(standIn.field(m, "_consignees").contains("\"addr\":\"Zheng Jiu Road 99\",\"def_addr\":true"));
    }

    @Test
    public void addressesAreCheckedAndAtMostTenKept() throws Exception {
        signIn("13800004043");
        ActivityAddAddressBinding form = binding(open("/user/editAddressActivity").get());
        form.nameEdit.setText("Chen Yi");
        form.phoneEdit.setText("13900002222");
        form.address2Edit.setText("No. 1");
        form.commit.performClick();
        // The missing area is caught before the phone number is checked.
        assertEquals(app.getString(R.string.please_select_p_c_a), ShadowToast.getTextOfLatestToast());
        waitForToast("Please select province, city and area");
        form.address1Edit.performClick();
        pickArea("上海市", "上海市", "黄浦区");
        // Seven digits fail the phone check.
        form.phoneEdit.setText("1390000");
        form.commit.performClick();
        waitForToast("Please enter a valid phone number");

        for (int i = 0; i < 10; i++) {
            addAddress("Name " + i, "0");
        }
        // An eleventh address is refused by the server with this message.
        assertEquals("You can keep at most 10 addresses", call("/consignee.add", FIELDS[0], FIELDS[1], FIELDS[2], FIELDS[3],
                FIELDS[4], FIELDS[5], FIELDS[6], "Name 10", "13900000000", "上海市", "上海市", "徐汇区", "Road", "0"));
        ActivityMyAddressBinding list = binding(open("/user/myAddressActivity").get());
        // Waits for the list to load before tapping add.
        idleUntil("ten addresses", () -> text(list.recyclerView).contains("Name 0"));
        list.commitLayout.performClick();
        // With ten addresses listed, the add button refuses on its own.
        assertEquals(app.getString(R.string.your_address_above_10), ShadowToast.getTextOfLatestToast());
    }
}
