package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in's shop endpoints (banners, categories, goods, cart, shop orders). Goods come from standin/shop.json,
 * kept as {@code data.shop} (stock and sales change with orders); a user's cart rows are kept in its field
 * {@code _cart}, its orders in {@code _orders}. Orders start awaiting shipment (1), are shipped (2) by the seller
 * (here the test hook {@link #shipOrders}) and completed (3) when the buyer confirms receipt.
 */
public final class Shop {

    private static final String[] STATUS_TEXT = {"", "Wait send order", "Wait take order", "Complete"};

    private final StandIn standIn;
    private int nextIdent = 1;
    private int nextOrderId = 1;

    private Shop(StandIn standIn) {
        this.standIn = standIn;
    }

    static void register(StandIn standIn) {
        standIn.data.add("shop", StandIn.seed("shop.json"));
        Shop endpoints = new Shop(standIn);
        standIn.endpoint("/banner.list", endpoints::bannerList);
        standIn.endpoint("/mall/category.list", endpoints::categoryList);
        standIn.endpoint("/mall/goods.list", endpoints::goodsList);
        standIn.endpoint("/mall/goods.info", endpoints::goodsInfo);
        standIn.endpoint("/mall/cart.goods.add", endpoints::cartAdd);
        standIn.endpoint("/mall/cart.goods.list", endpoints::cartList);
        standIn.endpoint("/mall/cart.goods.quantity.get", endpoints::cartQuantity);
        standIn.endpoint("/mall/cart.goods.quantity.update", endpoints::cartUpdate);
        standIn.endpoint("/mall/cart.goods.remove", endpoints::cartRemove);
        standIn.endpoint("/mall/order.create", endpoints::orderCreate);
        standIn.endpoint("/mall/order.list", endpoints::orderList);
        standIn.endpoint("/mall/order.info", endpoints::orderInfo);
        standIn.endpoint("/mall/order.receive", endpoints::orderReceive);
        standIn.endpoint("/mall/order.num", endpoints::orderNum);
    }

    // ---- goods

    /** BannerInfoMode's data: the banners of the position. */
    Object bannerList(StandIn.Call call) throws StandIn.Refusal {
        int position = call.intParam("position", 1);
        JsonArray banners = new JsonArray();
        for (JsonElement e : shop().getAsJsonArray("banners")) {
            if (e.getAsJsonObject().get("position_id").getAsInt() == position) {
                JsonObject banner = e.getAsJsonObject().deepCopy();
                banner.addProperty("img", url(standIn, banner.get("img").getAsString()));
                banners.add(banner);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("banners", banners);
        return answer;
    }

    /** GoodsClassMode's data: one page of the categories recommended under commend_id. */
    Object categoryList(StandIn.Call call) throws StandIn.Refusal {
        String commend = call.param("commend_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : shop().getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (isBlank(commend) || category.getAsJsonArray("commend").contains(JsonParser.parseString(commend.trim()))) {
                JsonObject row = new JsonObject();
                row.add("category_id", category.get("category_id"));
                row.add("name", category.get("name"));
                rows.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", StandIn.page(call, rows).get("data"));
        return answer;
    }

    /** GoodsListMode's data: one page of the goods on sale, by commend_id, cate_id or keyword (name or search words). */
    Object goodsList(StandIn.Call call) throws StandIn.Refusal {
        String commend = call.param("commend_id");
        String cate = call.param("cate_id");
        String keyword = call.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : shop().getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if (!onShelf(goods)
                    || !isBlank(commend) && !goods.getAsJsonArray("commend").contains(JsonParser.parseString(commend.trim()))
                    || !isBlank(cate) && !goods.get("cate_id").getAsString().equals(cate.trim())
                    || !isBlank(keyword) && !(goods.get("name").getAsString() + " " + goods.get("search_words").getAsString())
                    .toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            rows.add(summary(goods));
        }
        return StandIn.page(call, rows);
    }

    /** GoodsInfoMode's data: the goods with its gallery, detail images and products. */
    Object goodsInfo(StandIn.Call call) throws StandIn.Refusal {
        JsonObject goods = goods(call.param("goods_id"));
        if (!onShelf(goods)) {
            throw new StandIn.Refusal(1, "This goods is off the shelf");
        }
        goods.addProperty("visit", (goods.has("visit") ? goods.get("visit").getAsInt() : 0) + 1);
        JsonObject info = summary(goods);
        info.add("ticket", goods.get("ticket"));
        JsonArray images = new JsonArray();
        for (JsonElement file : goods.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.add("goods_id", goods.get("goods_id"));
            image.addProperty("id", goods.get("goods_id").getAsInt() * 100 + images.size());
            image.addProperty("sort", images.size());
            image.addProperty("is_default", images.size() == 0 ? 1 : 0);
            image.add("image", image(standIn, file.getAsString()));
            images.add(image);
        }
        info.add("images", images);
        JsonArray content = new JsonArray();
        for (JsonElement file : goods.getAsJsonArray("content")) {
            content.add(url(standIn, file.getAsString()));
        }
        JsonObject contentObject = new JsonObject();
        contentObject.add("images", content);
        info.add("content", contentObject);
        JsonArray products = new JsonArray();
        for (JsonElement e : goods.getAsJsonArray("products")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject product = new JsonObject();
            product.add("product_id", seed.get("product_id"));
            product.add("goods_id", goods.get("goods_id"));
            product.addProperty("products_no", "P" + seed.get("product_id").getAsString());
            product.add("sell_price", seed.get("sell_price"));
            product.add("market_price", goods.get("market_price"));
            product.add("store_nums", seed.get("store_nums"));
            product.add("ticket", goods.get("ticket"));
            product.addProperty("is_default", products.size() == 0 ? 1 : 0);
            product.addProperty("weight", 0);
            product.add("image", image(standIn, (seed.has("image") ? seed : goods).get("image").getAsString()));
            JsonArray specs = new JsonArray();
            if (seed.has("spec")) {
                for (Map.Entry<String, JsonElement> spec : seed.getAsJsonObject("spec").entrySet()) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", specs.size() + 1);
                    entry.addProperty("name", spec.getKey());
                    entry.addProperty("type", 1);
                    entry.add("value", spec.getValue());
                    specs.add(entry);
                }
            }
            product.add("spec_array", specs);
            products.add(product);
        }
        info.add("products", products);
        JsonObject answer = new JsonObject();
        answer.add("goods", info);
        return answer;
    }

    // ---- cart

    /** Adds quantity of a product to the cart (to its row when it is there already). */
    Object cartAdd(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject goods = goods(call.param("goods_id"));
        JsonObject product = product(goods, call.param("product_id"));
        int quantity = call.intParam("quantity", 0);
        if (quantity < 1) {
            throw new StandIn.Refusal(1, "Choose at least one");
        }
        if (!onShelf(goods)) {
            throw new StandIn.Refusal(1, "This goods is off the shelf");
        }
        JsonObject row = null;
        for (JsonElement e : cart(user)) {
            if (e.getAsJsonObject().get("product_id").getAsInt() == product.get("product_id").getAsInt()) {
                row = e.getAsJsonObject();
            }
        }
        int total = quantity + (row == null ? 0 : row.get("quantity").getAsInt());
        if (total > product.get("store_nums").getAsInt()) {
            throw new StandIn.Refusal(1, "Not enough stock");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("ident", "c" + nextIdent++);
            row.add("goods_id", goods.get("goods_id"));
            row.add("product_id", product.get("product_id"));
            cart(user).add(row);
        }
        row.addProperty("quantity", total);
        return null;
    }

    /** ShoppingCarGoodsMode's data: the cart rows; disabled 1 when the goods left the shelf or sold out. */
    Object cartList(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : cart(user)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject goods = goods(row.get("goods_id").getAsString());
            JsonObject product = product(goods, row.get("product_id").getAsString());
            JsonObject shown = new JsonObject();
            shown.add("ident", row.get("ident"));
            shown.add("member_id", user.get("member_id"));
            shown.add("goods_id", goods.get("goods_id"));
            shown.add("product_id", product.get("product_id"));
            shown.add("goods_name", goods.get("name"));
            shown.add("cover_image", image(standIn, goods.get("image").getAsString()));
            shown.addProperty("spec_str", specText(product));
            shown.addProperty("goods_price", money(product.get("sell_price").getAsBigDecimal()));
            shown.add("quantity", row.get("quantity"));
            shown.add("store_nums", product.get("store_nums"));
            shown.add("ticket", goods.get("ticket"));
            shown.addProperty("disabled", available(goods, product) ? 0 : 1);
            rows.add(shown);
        }
        JsonObject answer = new JsonObject();
        answer.add("goodsList", rows);
        return answer;
    }

    /** ShoppingCarCountMode's data: how many pieces the cart holds. */
    Object cartQuantity(StandIn.Call call) throws StandIn.Refusal {
        int quantity = 0;
        for (JsonElement e : cart(call.user())) {
            quantity += e.getAsJsonObject().get("quantity").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("quantity", quantity);
        return answer;
    }

    /** Sets a cart row's quantity: at least 1, at most the stock. */
    Object cartUpdate(StandIn.Call call) throws StandIn.Refusal {
        JsonObject row = cartRow(call.user(), call.param("ident"));
        int quantity = call.intParam("quantity", 0);
        if (quantity < 1) {
            throw new StandIn.Refusal(1, "Choose at least one");
        }
        JsonObject product = product(goods(row.get("goods_id").getAsString()), row.get("product_id").getAsString());
        if (quantity > product.get("store_nums").getAsInt()) {
            throw new StandIn.Refusal(1, "Not enough stock");
        }
        row.addProperty("quantity", quantity);
        return null;
    }

    /** Removes the cart rows whose idents are given, comma-separated. */
    Object cartRemove(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (String ident : idents(call.param("idents"))) {
            rows.add(cartRow(user, ident));
        }
        for (JsonObject row : rows) {
            cart(user).remove(row);
        }
        return null;
    }

    // ---- orders

    /**
     * Pays an order with beans: one product (is_cart 0: goods_id, product_id, quantity) or the cart rows named by
     * idents (is_cart 1, which leave the cart), sent to the user's address addr_id, after the payment password.
     * Takes the stock and the price in beans, and gives TY score of a fifth of the price.
     */
    Object orderCreate(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject address = Wallet.consignee(user, call.param("addr_id"));
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        if ("1".equals(call.param("is_cart"))) {
            for (String ident : idents(call.param("idents"))) {
                JsonObject row = cartRow(user, ident);
                rows.add(row);
                lines.add(line(row.get("goods_id").getAsString(), row.get("product_id").getAsString(), row.get("quantity").getAsInt()));
            }
        } else {
            lines.add(line(call.param("goods_id"), call.param("product_id"), call.intParam("quantity", 0)));
        }
        Accounts.checkPayPassword(user, call.param("password"));

        int orderId = nextOrderId++;
        BigDecimal total = BigDecimal.ZERO;
        int tickets = 0;
        JsonArray goodsList = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject goods = line.getAsJsonObject("goods");
            JsonObject product = line.getAsJsonObject("product");
            int quantity = line.get("quantity").getAsInt();
            BigDecimal price = product.get("sell_price").getAsBigDecimal();
            total = total.add(price.multiply(BigDecimal.valueOf(quantity)));
            tickets += goods.get("ticket").getAsInt() * quantity;
            JsonObject item = new JsonObject();
            item.addProperty("order_goods_id", orderId * 100 + goodsList.size() + 1);
            item.addProperty("order_id", orderId);
            item.add("product_id", product.get("product_id"));
            item.add("goods_id", goods.get("goods_id"));
            item.add("goods_name", goods.get("name"));
            item.addProperty("quantity", quantity);
            item.addProperty("spec_str", specText(product));
            item.addProperty("sell_price", money(price));
            item.addProperty("points", money(fifth(price.multiply(BigDecimal.valueOf(quantity)))));
            item.addProperty("tickets", goods.get("ticket").getAsInt() * quantity);
            item.add("cover_image", image(standIn, goods.get("image").getAsString()));
            goodsList.add(item);
        }
        String sn = "SO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%05d", orderId);
        standIn.change(user, "advance", -total.doubleValue(), "shop_order", "Shop order " + sn);
        Accounts.addTeamPoints(standIn, user, total.doubleValue());
        BigDecimal points = fifth(total);
        if (points.signum() > 0) {
            standIn.change(user, "point", points.doubleValue(), "shop_reward", "Shop order " + sn);
        }
        if (tickets > 0) {
            standIn.change(user, "ticket", tickets, "shop_reward", "Shop order " + sn);
        }
        for (JsonObject line : lines) {
            JsonObject product = line.getAsJsonObject("product");
            JsonObject goods = line.getAsJsonObject("goods");
            int quantity = line.get("quantity").getAsInt();
            product.addProperty("store_nums", product.get("store_nums").getAsInt() - quantity);
            goods.addProperty("sale", goods.get("sale").getAsInt() + quantity);
        }
        for (JsonObject row : rows) {
            cart(user).remove(row);
        }

        long now = System.currentTimeMillis() / 1000;
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("order_sn", sn);
        order.addProperty("porder_sn", sn);
        order.add("member_id", user.get("member_id"));
        status(order, 1);
        order.addProperty("pay_status", 1);
        order.addProperty("is_virtual", 0);
        order.addProperty("pay_time", now);
        order.addProperty("delivery_time", 0);
        order.addProperty("finish_time", 0);
        order.addProperty("payment_id", 0);
        order.addProperty("express", "");
        order.addProperty("express_code", "");
        order.addProperty("express_sn", "");
        order.addProperty("deduct_money", money(total));
        order.addProperty("points", money(points));
        order.addProperty("tickets", tickets);
        order.addProperty("freight", "0");
        order.addProperty("notes", "");
        order.addProperty("create_time", now);
        order.addProperty("update_time", now);
        order.addProperty("pay_money", money(total));
        JsonObject orderAddress = new JsonObject();
        orderAddress.add("consignee", address.get("name"));
        orderAddress.add("consignee_mobi", address.get("mobile"));
        orderAddress.add("area", address.get("area"));
        orderAddress.add("address", address.get("addr"));
        orderAddress.addProperty("zipcode", "");
        orderAddress.addProperty("order_id", orderId);
        order.add("address", orderAddress);
        order.add("logistics", JsonNull.INSTANCE);
        order.add("goodsList", goodsList);
        orders(user).add(order);
        return null;
    }

    /** OrderListMode's data: one page of the user's orders, newest first, of order_status (0 = all). */
    Object orderList(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        int status = call.intParam("order_status", 0);
        List<JsonObject> rows = new ArrayList<>();
        JsonArray orders = orders(user);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (status == 0 || order.get("order_status").getAsInt() == status) {
                rows.add(order);
            }
        }
        return StandIn.page(call, rows);
    }

    /** OrderDetailMode's data: one of the user's orders. */
    Object orderInfo(StandIn.Call call) throws StandIn.Refusal {
        JsonObject answer = new JsonObject();
        answer.add("order", order(call.user(), call.param("order_id")));
        return answer;
    }

    /** Confirms receipt of a shipped order, which completes it. */
    Object orderReceive(StandIn.Call call) throws StandIn.Refusal {
        JsonObject order = order(call.user(), call.param("order_id"));
        if (order.get("order_status").getAsInt() != 2) {
            throw new StandIn.Refusal(1, "This order has not been shipped");
        }
        status(order, 3);
        order.addProperty("finish_time", System.currentTimeMillis() / 1000);
        return null;
    }

    /** OrderCountMode's data: shop orders awaiting shipment and receipt, fishing catches being resold (Rush's order_type 2, status 1). */
    Object orderNum(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        int[] counts = new int[4];
        for (JsonElement e : orders(user)) {
            counts[e.getAsJsonObject().get("order_status").getAsInt()]++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("deliver_num", counts[1]);
        answer.addProperty("receive_num", counts[2]);
        int resell = 0;
        for (JsonElement e : Rush.orders(user)) {
            if (e.getAsJsonObject().get("order_type").getAsInt() == 2 && e.getAsJsonObject().get("order_status").getAsInt() == 1) {
                resell++;
            }
        }
        answer.addProperty("resell_num", resell);
        return answer;
    }

    // ---- test hooks (JDK types only)

    /** Test hook: the seller ships every order of the user with this mobile that awaits shipment; returns how many. */
    public static int shipOrders(StandIn standIn, String mobile) {
        synchronized (standIn) {
            int shipped = 0;
            for (JsonElement e : orders(standIn.userByMobile(mobile))) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("order_status").getAsInt() == 1) {
                    String sn = "SF" + (1000000000L + order.get("order_id").getAsInt());
                    status(order, 2);
                    order.addProperty("delivery_time", System.currentTimeMillis() / 1000);
                    order.addProperty("express", "SF Express");
                    order.addProperty("express_code", "SF");
                    order.addProperty("express_sn", sn);
                    JsonObject logistics = new JsonObject();
                    logistics.addProperty("target", 1);
                    logistics.addProperty("link", url(standIn, "logistics.html?sn=" + sn));
                    order.add("logistics", logistics);
                    shipped++;
                }
            }
            return shipped;
        }
    }

    /** Test hook: takes the goods off the shelf (false) or puts it back (true). */
    public static void setOnShelf(StandIn standIn, int goodsId, boolean onShelf) {
        synchronized (standIn) {
            for (JsonElement e : standIn.data.getAsJsonObject("shop").getAsJsonArray("goods")) {
                if (e.getAsJsonObject().get("goods_id").getAsInt() == goodsId) {
                    e.getAsJsonObject().addProperty("status", onShelf ? 1 : 0);
                }
            }
        }
    }

    // ---- helpers

    private JsonObject shop() {
        return standIn.data.getAsJsonObject("shop");
    }

    private JsonObject goods(String goodsId) throws StandIn.Refusal {
        for (JsonElement e : shop().getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("goods_id").getAsString().equals(goodsId == null ? null : goodsId.trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new StandIn.Refusal(1, "No such goods");
    }

    private static JsonObject product(JsonObject goods, String productId) throws StandIn.Refusal {
        for (JsonElement e : goods.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(productId == null ? null : productId.trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new StandIn.Refusal(1, "Please choose a specification");
    }

    /** One order line: goods, product and quantity, refused when the goods can't be had in that quantity. */
    private JsonObject line(String goodsId, String productId, int quantity) throws StandIn.Refusal {
        JsonObject goods = goods(goodsId);
        JsonObject product = product(goods, productId);
        if (quantity < 1) {
            throw new StandIn.Refusal(1, "Choose at least one");
        }
        if (!onShelf(goods)) {
            throw new StandIn.Refusal(1, goods.get("name").getAsString() + " is off the shelf");
        }
        if (quantity > product.get("store_nums").getAsInt()) {
            throw new StandIn.Refusal(1, goods.get("name").getAsString() + ": not enough stock");
        }
        JsonObject line = new JsonObject();
        line.add("goods", goods);
        line.add("product", product);
        line.addProperty("quantity", quantity);
        return line;
    }

    private static boolean onShelf(JsonObject goods) {
        return !goods.has("status") || goods.get("status").getAsInt() == 1;
    }

    private static boolean available(JsonObject goods, JsonObject product) {
        return onShelf(goods) && product.get("store_nums").getAsInt() > 0;
    }

    /** A goods row of GoodsListMode (and the base of GoodsInfoMode's goods). */
    private JsonObject summary(JsonObject goods) {
        JsonObject row = new JsonObject();
        int stock = 0;
        for (JsonElement product : goods.getAsJsonArray("products")) {
            stock += product.getAsJsonObject().get("store_nums").getAsInt();
        }
        JsonObject first = goods.getAsJsonArray("products").get(0).getAsJsonObject();
        for (String field : new String[]{"goods_id", "name", "intro", "search_words", "unit", "sell_price", "market_price", "sale"}) {
            row.add(field, goods.get(field));
        }
        row.addProperty("goods_no", "G" + goods.get("goods_id").getAsString());
        row.add("cover_image", image(standIn, goods.get("image").getAsString()));
        row.addProperty("store_nums", stock);
        row.addProperty("status", onShelf(goods) ? 1 : 0);
        row.addProperty("single", goods.getAsJsonArray("products").size() == 1 && !first.has("spec") ? 1 : 0);
        row.addProperty("visit", goods.has("visit") ? goods.get("visit").getAsInt() : 0);
        for (String field : new String[]{"is_virtual", "favorite", "comments", "model_id", "deliver_id"}) {
            row.addProperty(field, 0);
        }
        return row;
    }

    private static String specText(JsonObject product) {
        StringBuilder text = new StringBuilder();
        if (product.has("spec")) {
            for (Map.Entry<String, JsonElement> spec : product.getAsJsonObject("spec").entrySet()) {
                text.append(text.length() == 0 ? "" : " ").append(spec.getKey()).append(':').append(spec.getValue().getAsString());
            }
        }
        return text.toString();
    }

    private static JsonArray cart(JsonObject user) {
        return StandIn.list(user, "_cart");
    }

    private static JsonObject cartRow(JsonObject user, String ident) throws StandIn.Refusal {
        for (JsonElement e : cart(user)) {
            if (e.getAsJsonObject().get("ident").getAsString().equals(ident == null ? null : ident.trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new StandIn.Refusal(1, "These goods are no longer in your cart");
    }

    private static List<String> idents(String idents) throws StandIn.Refusal {
        if (isBlank(idents)) {
            throw new StandIn.Refusal(1, "Please choose goods");
        }
        return new ArrayList<>(new LinkedHashSet<>(Arrays.asList(idents.split(","))));
    }

    private static JsonArray orders(JsonObject user) {
        return StandIn.list(user, "_orders");
    }

    private static JsonObject order(JsonObject user, String orderId) throws StandIn.Refusal {
        for (JsonElement e : orders(user)) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId == null ? null : orderId.trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new StandIn.Refusal(1, "No such order");
    }

    private static void status(JsonObject order, int status) {
        order.addProperty("order_status", status);
        order.addProperty("order_status_text", STATUS_TEXT[status]);
        order.addProperty("update_time", System.currentTimeMillis() / 1000);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static BigDecimal fifth(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.2")).setScale(2, RoundingMode.HALF_UP);
    }

    private static String money(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    /** The address of file in the stand-in's files/shop/. */
    static String url(StandIn standIn, String file) {
        return "http://127.0.0.1:" + standIn.port() + "/files/shop/" + file;
    }

    /** ImageMode of file: its address at every size. */
    static JsonObject image(StandIn standIn, String file) {
        JsonObject image = new JsonObject();
        for (String size : new String[]{"_orig", "_big", "_mid", "_small"}) {
            image.addProperty(size, url(standIn, file));
        }
        return image;
    }
}
