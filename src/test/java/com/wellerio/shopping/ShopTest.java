/*
 * Exercises the shop module end to end: the shop tab, category list, search, goods details, cart,
 * order confirmation with payment, and the order list and detail. Each test signs in through
 * loginAs or payingUser. Carts, addresses and orders are seeded by posting to standIn through the
 * app's own HttpUtil, and then the screens are driven while idleUntil waits for each result.
 * Outcomes are checked both on screen, through the view-walking helpers texts, find, row and tap,
 * and in standIn's per-user fields such as advance, point and _cart. The 4000dp-tall screen from
 * @Config lets lists lay out more rows as real views, and those views are all the helpers can see.
 */
package com.wellerio.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.dao.ImageCacheInfo;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.databinding.DialogCommitBaseBinding;
import com.wellerio.core.databinding.DialogSafePasswordBinding;
import com.wellerio.shopping.databinding.ActivityDeliveryBinding;
import com.wellerio.shopping.databinding.ActivityGoodsDetailsBinding;
import com.wellerio.shopping.databinding.ActivityOrderBinding;
import com.wellerio.shopping.databinding.ActivityOrderDetailBinding;
import com.wellerio.shopping.databinding.ActivityShoppingCarBinding;
import com.wellerio.shopping.databinding.ActivityShoppingListBinding;
import com.wellerio.shopping.databinding.ActivityShoppingSearchBinding;
import com.wellerio.shopping.databinding.FragmentShoppingBinding;
import com.wellerio.shopping.ui.activity.OrderActivity;
import com.wellerio.shopping.ui.fragment.ShoppingFragment;
import com.wellerio.testing.AppTest;
import com.wellerio.xdmall.databinding.ActivityMainBinding;
import com.wellerio.xdmall.ui.activity.MainActivity;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Shop;

/** The shop: its tab, category list, search, goods details, cart, order confirmation and orders. */
@Config(qualifiers = "h4000dp")
public class ShopTest extends AppTest {

    /**
     * The cart holds 2 of product 702 before the tab opens, so the count badge should read "2".
     * The goods list shows four categories, and "Home" and "Desk lamp" are expected to be absent.
     */
    @Test
    public void shopTabShowsBannersCategoriesGoodsAndCartCount() {
        loginAs("13800005001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        post(main, "/mall/cart.goods.add", "goods_id", "7", "product_id", "702", "quantity", "2");
        ActivityMainBinding mainBinding = binding(main);
        tap(mainBinding.bottomMenu, main.getString(R.string.shopping));
        // The loop keeps the last ShoppingFragment attached after the bottom-menu tap. If none is
        // found, shop stays null and getView throws.
        Fragment shop = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingFragment) shop = f;
        }
        FragmentShoppingBinding binding = DataBindingUtil.getBinding(shop.getView());
        idleUntil("the goods", () -> texts(binding.listView).contains("Hand cream"));

        List<String> texts = texts(binding.listView);
        // The banner's first child is the ViewPager, and an adapter count of 2 means two banner
        // images.
        assertEquals(2, ((ViewPager) ((ViewGroup) binding.listView.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertTrue(texts.containsAll(List.of("Food", "Clothing", "Digital", "Beauty", "Coffee beans 500 g", "68")));
        assertFalse(texts.contains("Home"));
        assertFalse(texts.contains("Desk lamp"));
        idleUntil("the cart count", () -> binding.countText.getText().toString().equals("2"));

        // The category tap passes its id and name as String extras to the list screen.
        tap(binding.listView, "Food");
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals("1", list.getStringExtra("Category_id"));
        assertEquals("Food", list.getStringExtra("keyword"));
    }

    @Test
    public void goodsDetailsShowGalleryAndCacheTheLongImage() {
        // The gallery has two pages. Clicking the first starts the viewer with both URLs joined by
        // "@#%" in the order red, blue. The long detail image is recorded in the ImageCacheInfo
        // table in the background, so the table is polled.
        ActivityGoodsDetailsBinding binding = binding(open("/shopping/goodsDetailActivity", "commodityId", "3"));
        idleUntil("the goods", () -> texts(binding.getRoot()).contains("Cotton T-shirt"));
        ViewPager gallery = (ViewPager) ((ViewGroup) binding.getRoot().findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, gallery.getAdapter().getCount());
        gallery.getChildAt(0).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("images").matches(".*/shop/red.png@#%.*/shop/blue.png"));
        idleUntil("the cached detail image", () -> {
            for (ImageCacheInfo info : BaseApplication.getInstance().getDaoSession().getImageCacheInfoDao().loadAll()) {
                if (info.getImageUrl().endsWith("/files/shop/detail.png")) return true;
            }
            return false;
        });
    }

    @Test
    public void addToCartNeedsSpecAndBuyNowPaysOneItem() {
        String mobile = "13800005005";
        // The price works out as follows: after Blue and L are picked, addButton raises the
        // quantity to 2 and the total reads 170, which is 2 × 85. Buy-now with Blue and M then
        // pays 85 from 500 beans, leaving 415.0.
        payingUser(mobile, "500");
        Activity detail = open("/shopping/goodsDetailActivity", "commodityId", "3");
        addAddress(detail, mobile);
        ActivityGoodsDetailsBinding binding = binding(detail);
        idleUntil("the goods", () -> texts(binding.getRoot()).contains("Cotton T-shirt"));

        binding.addShoppingCarButton.performClick();
        binding.addShoppingCarButton.performClick();
        // With no spec picked, the second tap toasts please_select_param.
        assertEquals(detail.getString(R.string.please_select_param), ShadowToast.getTextOfLatestToast());
        idleUntil("the specs", () -> find(binding.attrList, "Blue") != null);
        tap(binding.attrList, "Blue");
        tap(binding.attrList, "L");
        binding.addButton.performClick();
        assertEquals("170", binding.selectTotalPriceText.getText().toString());
        binding.addShoppingCarButton.performClick();
        idleUntil("the cart", () -> detail.getString(R.string.add_success).equals(ShadowToast.getTextOfLatestToast()));
        // _cart is JSON text, so this check depends on product_id coming directly before quantity.
        assertTrue(standIn.field(mobile, "_cart").contains("\"product_id\":304,\"quantity\":2"));

        // The first buy-now tap is followed by a fresh spec choice, and the second tap starts the
        // delivery screen.
        binding.buyNowButton.performClick();
        tap(binding.attrList, "Blue");
        tap(binding.attrList, "M");
        binding.buyNowButton.performClick();
        Activity delivery = followStartedActivity();
        ActivityDeliveryBinding deliveryBinding = binding(delivery);
        idleUntil("the address", () -> deliveryBinding.hasAddressLayout.getVisibility() == View.VISIBLE);
        assertTrue(texts(row(deliveryBinding.recycler, "Cotton T-shirt")).containsAll(List.of("x1 Colour:Blue Size:M ", "85")));
        deliveryBinding.commitButton.performClick();
        pay("123456");
        idleUntil("the order", () -> delivery.isFinishing());
        assertEquals(delivery.getString(R.string.buy_success), ShadowToast.getTextOfLatestToast());
        assertEquals("415.0", standIn.field(mobile, "advance"));
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("OrderActivity"));
    }

    @Test
    public void categoryListShowsOnlyItsGoods() {
        ActivityShoppingListBinding binding = binding(open("/shopping/shoppingListActivity", "Category_id", "1", "keyword", "Food"));
        idleUntil("the goods", () -> texts(binding.listView).contains("Instant noodles x5"));
        assertEquals("Food", binding.titleBinding.titleText.getText().toString());
        assertTrue(texts(binding.listView).containsAll(List.of("Green tea 250 g", "Coffee beans 500 g")));
        assertFalse(texts(binding.listView).contains("Hand cream"));
    }

    /**
     * A keyword of only spaces counts as empty: a toast appears and the results stay hidden.
     * "CREAM" finds both creams, so the match ignores case. The IME search action takes the same
     * path as the button.
     */
    @Test
    public void searchNeedsAKeywordAndShowsMatchesOrNone() {
        Activity search = open("/shopping/shoppingSearchActivity");
        ActivityShoppingSearchBinding binding = binding(search);
        binding.searchInput.setText("  ");
        binding.searchButton.performClick();
        assertEquals(search.getString(R.string.please_input_search_keyword), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, binding.refreshLayout.getVisibility());

        binding.searchInput.setText("CREAM");
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil("the results", () -> texts(binding.searchList).contains("Hand cream"));
        assertTrue(texts(binding.searchList).contains("Face cream"));
        assertFalse(texts(binding.searchList).contains("Lipstick"));

        // "&" stays in the keyword: "phone" alone would find the earphones too
        binding.searchInput.setText("phone & tablet");
        binding.searchButton.performClick();
        idleUntil("the case", () -> texts(binding.searchList).contains("Phone & tablet case"));
        assertFalse(texts(binding.searchList).contains("Bluetooth earphones"));

        binding.searchInput.setText("umbrella");
        binding.searchButton.performClick();
        // A keyword with no matches shows the change_other_keyword_and_try_again text inside the
        // list.
        idleUntil("no results", () -> texts(binding.searchList).contains(search.getString(R.string.change_other_keyword_and_try_again)));
    }

    @Test
    public void guestIsSentToLoginToAddToCart() {
        // With no one signed in, the second add-to-cart tap opens LoginByCodeActivity.
        ActivityGoodsDetailsBinding binding = binding(open("/shopping/goodsDetailActivity", "commodityId", "1"));
        idleUntil("the goods", () -> texts(binding.getRoot()).contains("Green tea 250 g"));
        binding.addShoppingCarButton.performClick();
        binding.addShoppingCarButton.performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("LoginByCodeActivity"));
    }

    /**
     * The cart starts with T-shirt 301 × 1 and earphones 501 × 2. Select-all gives 337.0. "+" on
     * the T-shirt gives 416.0, so the T-shirt costs 79 and each earphone costs (337 − 79) / 2 =
     * 129. "-" on the earphones gives 416 − 129 = 287. Deselecting them leaves 2 × 79 = 158. The
     * settle count of 4 is 2 + 2 items.
     */
    @Test
    public void cartChangesQuantitiesAndTotalsTheSelection() {
        String mobile = "13800005006";
        loginAs(mobile);
        Activity cart = open("/shopping/shoppingCarActivity");
        post(cart, "/mall/cart.goods.add", "goods_id", "3", "product_id", "301", "quantity", "1");
        post(cart, "/mall/cart.goods.add", "goods_id", "5", "product_id", "501", "quantity", "2");
        ActivityShoppingCarBinding binding = binding(cart);
        binding.refreshLayout.autoRefresh();
        idleUntil("the cart", () -> texts(binding.uselessList).contains("Bluetooth earphones"));
        // commitButton is not clickable until something is selected.
        assertFalse(binding.commitButton.isClickable());

        binding.selectAllIcon.performClick();
        assertEquals("337.0", binding.totalPriceText.getText().toString());
        tap(row(binding.uselessList, "Cotton T-shirt"), "+");
        idleUntil("the new quantity", () -> binding.totalPriceText.getText().toString().equals("416.0"));
        assertTrue(standIn.field(mobile, "_cart").contains("\"product_id\":301,\"quantity\":2"));
        assertEquals(cart.getString(R.string.settlement) + "（4）", binding.commitButton.getText().toString());

        tap(row(binding.uselessList, "Bluetooth earphones"), "-");
        idleUntil("the new quantity", () -> binding.totalPriceText.getText().toString().equals("287.0"));
        row(binding.uselessList, "Bluetooth earphones").findViewById(R.id.selectBtn).performClick();
        assertEquals("158.0", binding.totalPriceText.getText().toString());
        assertTrue(binding.commitButton.isClickable());
    }

    @Test
    public void cartRemovesAtZeroBySwipeMenuAndClearsInvalidGoods() {
        String mobile = "13800005007";
        loginAs(mobile);
        Activity cart = open("/shopping/shoppingCarActivity");
        post(cart, "/mall/cart.goods.add", "goods_id", "3", "product_id", "301", "quantity", "1");
        post(cart, "/mall/cart.goods.add", "goods_id", "5", "product_id", "501", "quantity", "1");
        post(cart, "/mall/cart.goods.add", "goods_id", "12", "product_id", "1201", "quantity", "1");
        ActivityShoppingCarBinding binding = binding(cart);
        // Goods 12 is taken off the shelf only while the cart loads, so "Desk lamp" arrives as an
        // invalid row. The finally block puts it back on the shelf for later tests.
        Shop.setOnShelf(standIn, 12, false);
        try {
            binding.refreshLayout.autoRefresh();
            idleUntil("the cart", () -> texts(binding.uselessList).contains("Desk lamp"));
        } finally {
            Shop.setOnShelf(standIn, 12, true);
        }
        // "-" on a quantity of 1 asks for confirmation, and the dialog's btnCancel is what carries
        // out the removal.
        tap(row(binding.uselessList, "Cotton T-shirt"), "-");
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        idleUntil("the row to go", () -> !texts(binding.uselessList).contains("Cotton T-shirt"));

        // The first item of the row's swipe menu deletes that row.
        swipeMenuItem(row(binding.uselessList, "Bluetooth earphones")).performClick();
        idleUntil("the row to go", () -> !texts(binding.uselessList).contains("Bluetooth earphones"));

        binding.getRoot().findViewById(R.id.cleanAllBtn).performClick();
        idleUntil("the invalid row to go", () -> !texts(binding.uselessList).contains("Desk lamp"));
        // After cleanAllBtn clears the invalid goods, the server-side cart is empty.
        assertEquals("[]", standIn.field(mobile, "_cart"));
    }

    @Test
    public void settledCartIsPaidWithBeansAndLeavesTheCart() {
        String mobile = "13800005008";
        // The cart holds T-shirt × 2, earphones × 1 and green tea × 1. Only the T-shirt and the
        // earphones are selected: 2 × 79 + 129 = 287, and 500 − 287 = 213.0 beans remain. The
        // unselected green tea stays in the cart, while the paid rows leave it.
        payingUser(mobile, "500");
        Activity cart = open("/shopping/shoppingCarActivity");
        addAddress(cart, mobile);
        post(cart, "/mall/cart.goods.add", "goods_id", "3", "product_id", "301", "quantity", "2");
        post(cart, "/mall/cart.goods.add", "goods_id", "5", "product_id", "501", "quantity", "1");
        post(cart, "/mall/cart.goods.add", "goods_id", "1", "product_id", "101", "quantity", "1");
        ActivityShoppingCarBinding binding = binding(cart);
        binding.refreshLayout.autoRefresh();
        idleUntil("the cart", () -> texts(binding.uselessList).contains("Green tea 250 g"));
        // Each tap on selectBtn selects that row for settlement.
        row(binding.uselessList, "Cotton T-shirt").findViewById(R.id.selectBtn).performClick();
        row(binding.uselessList, "Bluetooth earphones").findViewById(R.id.selectBtn).performClick();
        binding.commitButton.performClick();

        Activity delivery = followStartedActivity();
        ActivityDeliveryBinding deliveryBinding = binding(delivery);
        idleUntil("the address", () -> deliveryBinding.hasAddressLayout.getVisibility() == View.VISIBLE);
        assertEquals("Li Lei", deliveryBinding.nameText.getText().toString());
        assertTrue(texts(deliveryBinding.recycler).containsAll(List.of("Cotton T-shirt", "Bluetooth earphones", "287")));
        deliveryBinding.commitButton.performClick();
        pay("123456");
        idleUntil("the order", () -> delivery.isFinishing());
        assertEquals("213.0", standIn.field(mobile, "advance"));
        assertEquals("57.4", standIn.field(mobile, "point"));
        assertEquals("14.0", standIn.field(mobile, "ticket"));
        assertFalse(standIn.field(mobile, "_cart").contains("\"product_id\":301"));
        assertTrue(standIn.field(mobile, "_cart").contains("\"product_id\":101"));
    }

    @Test
    public void orderNeedsAddressEnoughBeansAndThePaymentPassword() {
        String mobile = "13800005009";
        // Only 30 beans are given, so the first attempt runs short. With no address the commit
        // button is not clickable, yet a click still toasts please_select_address.
        payingUser(mobile, "30");
        ActivityGoodsDetailsBinding goods = binding(open("/shopping/goodsDetailActivity", "commodityId", "1"));
        idleUntil("the goods", () -> texts(goods.getRoot()).contains("Green tea 250 g"));
        goods.buyNowButton.performClick();
        goods.buyNowButton.performClick();
        Activity delivery = followStartedActivity();
        ActivityDeliveryBinding binding = binding(delivery);
        idleUntil("no address", () -> binding.noAddressLayout.getVisibility() == View.VISIBLE);
        assertFalse(binding.commitButton.isClickable());
        binding.commitButton.performClick();
        assertEquals(delivery.getString(R.string.please_select_address), ShadowToast.getTextOfLatestToast());

        addAddress(delivery, mobile);
        // back on the screen (as from the address screen), it reloads the addresses
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(delivery);
        // The clickable commit button is the sign that the reloaded default address has arrived.
        idleUntil("the address", () -> binding.commitButton.isClickable());
        binding.commitButton.performClick();
        idleUntil("the recharge offer", () -> dialogBinding(DialogCommitBaseBinding.class) != null);
        assertEquals(delivery.getString(R.string.douzi_not_enough), dialogBinding(DialogCommitBaseBinding.class).tvMessage.getText().toString());
        // On the beans-short dialog, btnCancel opens RechangeActivity.
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("RechangeActivity"));

        // The balance is raised on the server only. The wrong password 654321 is refused by the
        // server, so advance stays 100.0 (read back as a decimal) and the screen stays open.
        standIn.setField(mobile, "advance", "100");
        binding.commitButton.performClick();
        pay("654321");
        idleUntil("the refusal", () -> "Wrong payment password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.0", standIn.field(mobile, "advance"));
        assertFalse(delivery.isFinishing());
    }

    @Test
    public void ordersListByStatusAndTakeDeliveryInTheList() {
        String mobile = "13800005010";
        Activity orders = placeOrders(mobile);
        ActivityOrderBinding binding = binding(orders);
        idleUntil("the orders", () -> texts(binding.recycler).containsAll(List.of("Green tea 250 g", "Power bank 10000 mAh")));
        // Each itemLayout is a status tab. Tab 2 lists only the order not yet shipped, tab 3 the
        // two shipped ones, and tab 4 the completed one.
        binding.itemLayout2.performClick();
        idleUntil("the orders awaiting shipment", () -> !texts(binding.recycler).contains("Green tea 250 g"));
        assertTrue(texts(binding.recycler).contains("Power bank 10000 mAh"));

        binding.itemLayout3.performClick();
        idleUntil("the shipped orders", () -> texts(binding.recycler).containsAll(List.of("Green tea 250 g", "Coffee beans 500 g")));
        // The row's commit_take_order button asks for confirmation. btnCancel confirms, and the
        // order leaves the shipped list.
        tap(row(binding.recycler, "Green tea 250 g"), orders.getString(R.string.commit_take_order));
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        idleUntil("the list without it", () -> !texts(binding.recycler).contains("Green tea 250 g"));

        binding.itemLayout4.performClick();
        idleUntil("the completed order", () -> texts(binding.recycler).contains("Green tea 250 g"));
    }

    @Test
    public void orderDetailShowsTheOrderAndTakesDelivery() {
        String mobile = "13800005011";
        Activity orders = placeOrders(mobile);
        ActivityOrderBinding list = binding(orders);
        idleUntil("the orders", () -> texts(list.recycler).contains("Coffee beans 500 g"));
        tap(list.recycler, "Coffee beans 500 g");
        Activity detail = followStartedActivity();
        ActivityOrderDetailBinding binding = binding(detail);
        // The title shows the order's status. The logistics button opens the page through the
        // URI_NEW extra, with the SF number as sn.
        idleUntil("the order", () -> "Wait take order".equals(binding.titleBinding.titleText.getText().toString()));
        assertEquals("Li Lei", binding.addressText.getText().toString());
        assertTrue(binding.orderNoText.getText().toString().startsWith("SF"));
        assertEquals("68", binding.countText.getText().toString());
        binding.logisticsBtn.performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("URI_NEW").contains("/files/shop/logistics.html?sn=SF"));

        // Tapping dateText asks to take delivery. Confirming with btnCancel closes the detail with
        // RESULT_OK and toasts deal_success.
        binding.dateText.performClick();
        dialogBinding(DialogCommitBaseBinding.class).btnCancel.performClick();
        idleUntil("the detail to close", () -> detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(detail.getString(R.string.deal_success), ShadowToast.getTextOfLatestToast());
    }

    /** A user with the payment password 123456 and beans, signed in. */
    void payingUser(String mobile, String beans) {
        // The fields are set on standIn before the app signs in as that user.
        standIn.setField(mobile, "advance", beans);
        standIn.setField(mobile, "is_paypwd", "1");
        standIn.setField(mobile, "_paypwd", "123456");
        loginAs(mobile);
    }

    /**
     * The address is marked default ("1"), which the delivery screen is expected to show.
     */
    void addAddress(Activity activity, String mobile) {
        post(activity, "/consignee.add", "name", "Li Lei", "mobile", mobile, "province", "Guangdong",
                "city", "Shenzhen", "county", "Nanshan", "address", "1 Keji Road", "default", "1");
    }

    /** The order screen of a user who paid three orders, the first two shipped by the seller. */
    Activity placeOrders(String mobile) {
        // Orders are created directly through order.create with is_cart "0" and the 123456
        // password. After the second order, shipOrders ships the orders placed so far, which
        // leaves only the third awaiting shipment.
        payingUser(mobile, "500");
        Activity orders = open("/shopping/orderActivity");
        addAddress(orders, mobile);
        // The greedy regex keeps the digits of the last addr_id in the JSON. For example,
        // [{"addr_id":7,...}] gives "7". If nothing matches, the whole string is returned
        // unchanged.
        String addrId = standIn.field(mobile, "_consignees").replaceAll(".*\"addr_id\":(\\d+).*", "$1");
        for (String[] goods : new String[][]{{"1", "101"}, {"2", "201"}, {"6", "601"}}) {
            post(orders, "/mall/order.create", "addr_id", addrId, "is_cart", "0", "goods_id", goods[0], "product_id", goods[1],
                    "quantity", "1", "password", "123456");
            if (goods[0].equals("2")) {
                Shop.shipOrders(standIn, mobile);
            }
        }
        ((ActivityOrderBinding) binding(orders)).refreshLayout.autoRefresh();
        return orders;
    }

    /** Opens route with String extras as a tap in the app would, and returns the started screen. */

    /** Enters the payment password on the keypad of the dialog on screen. */
    void pay(String password) {
        // Each digit is tapped by its label on the dialog's keypad, in order.
        idleUntil("the password dialog", () -> dialogBinding(DialogSafePasswordBinding.class) != null);
        View keyboard = dialogBinding(DialogSafePasswordBinding.class).keyboard.keyboardRoot;
        for (char key : password.toCharArray()) {
            tap(keyboard, String.valueOf(key));
        }
    }

    /** Posts to the stand-in through the app's HttpUtil as the signed-in user (test set-up); fails on a refusal. */
    void post(Activity activity, String path, String... pairs) {
        // pairs alternate name then value. With an odd count, the last element is dropped by the
        // integer halving.
        String[] names = new String[pairs.length / 2];
        String[] values = new String[pairs.length / 2];
        for (int i = 0; i < names.length; i++) {
            names[i] = pairs[2 * i];
            values[i] = pairs[2 * i + 1];
        }
        // done is a one-element array so that the anonymous callback can set it. The test then
        // idles, using path as the wait's description, until onSuccess has run.
        boolean[] done = {false};
        new HttpUtil(activity).setUrl(path).setParamNames(names).setParamValues(values).post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String body, String path) {
                done[0] = true;
            }

            @Override
            public void error(String message, String path) {
                // A refusal throws AssertionError from inside the callback, with the path and the
                // server's message.
                throw new AssertionError(path + ": " + message);
            }
        });
        idleUntil(path, () -> done[0]);
    }


    /** The texts of the TextViews under root. */
    static List<String> texts(View root) {
        // The walk is depth-first in child order and includes TextView subclasses such as Button
        // and EditText. Only views that currently exist are seen, not unbound list rows.
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first TextView under root showing exactly text. */
    static TextView find(View root, String text) {
        // The match is exact and case-sensitive on the shown text. The search is depth-first and
        // returns null when nothing matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the list that shows text. */
    static View row(View list, String text) {
        // The climb goes from the matched text to the item view whose parent is the RecyclerView.
        // The text must sit inside a list item: if find returns null, getParent is called on null
        // and throws.
        View view = find(list, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first item of the swipe menu under root. */
    static View swipeMenuItem(View root) {
        // This returns the first child of the first non-empty SwipeMenuView in depth-first order,
        // or null when there is none.
        if (root instanceof SwipeMenuView && ((ViewGroup) root).getChildCount() > 0) {
            return ((ViewGroup) root).getChildAt(0);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = swipeMenuItem(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view showing text, or the nearest of its parents that takes taps. */
    static void tap(View root, String text) {
        // The climb starts from the matched text and stops at the first view with a click
        // listener, so tapping a label reaches its clickable row or button. If the text is absent,
        // the null view throws.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
