package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's fishing-game endpoints (rush config, catches, rush orders, pay, resell, delivery, auto-fishing,
 * broadcast), with the goods and rules in standin/rush.json. A catch draws the next entry of the seed's
 * {@code draws} for that user (a rush_goods_id, 0 for a miss) and makes an unpaid order (status -1) that must be
 * paid within pay_seconds (else status 10). A paid order (status 0) is shipped (order_type 1, status 1, shipped
 * ship_seconds later: status 2, received: 3) or resold (order_type 2, status 1); a resale is settled (status 3,
 * resell_price in beans and earnings_point in TY score) when another user next pays for a catch of that goods.
 * A paid 618 prize (win 1) becomes order_type 1 and may instead turn into a "618" red packet. Auto-fishing takes
 * its help tickets up front and makes one catch every auto_seconds. Each user's state is kept in its hidden
 * fields: {@code _rush_orders}, {@code _rush_draws} (catches drawn) and {@code _rush_auto} (the running task).
 */
final class Rush {

    private final StandIn standIn;
    private final JsonObject rules;
    private int nextOrderId = 1;

    private Rush(StandIn standIn) {
        this.standIn = standIn;
        rules = StandIn.seed("rush.json");
    }

    static void register(StandIn standIn) {
        Rush endpoints = new Rush(standIn);
        standIn.endpoint("/rush/config.get", endpoints::config);
        standIn.endpoint("/rush/broadcast.get", endpoints::broadcast);
        standIn.endpoint("/rush.do", endpoints::rush);
        standIn.endpoint("/rush/pay.do", endpoints::pay);
        standIn.endpoint("/rush/bat.pay.price.get", endpoints::batPayPrice);
        standIn.endpoint("/rush/bat.pay.do", endpoints::batPay);
        standIn.endpoint("/rush/resell.do", endpoints::resell);
        standIn.endpoint("/rush/bat.resell.do", endpoints::batResell);
        standIn.endpoint("/rush/order.list", endpoints::orderList);
        standIn.endpoint("/rush/order.resell.data.get", endpoints::resellData);
        standIn.endpoint("/rush/delivery.do", endpoints::delivery);
        standIn.endpoint("/rush/order.receive.do", endpoints::receive);
        standIn.endpoint("/rush/transfer.redbag.do", endpoints::transferRedbag);
        standIn.endpoint("/rush/auto.set", endpoints::autoSet);
        standIn.endpoint("/rush/auto.data.get", endpoints::autoData);
    }

    // ---- config and broadcast (no sign-in needed)

    /** FashingFashMode: the prizes, the auto-fishing counts, the rule page and whether the user's auto task runs. */
    Object config(StandIn.Call call) {
        JsonArray goodsList = new JsonArray();
        for (JsonElement g : rules.getAsJsonArray("goods")) {
            JsonObject goods = g.getAsJsonObject();
            JsonObject fish = new JsonObject();
            fish.addProperty("img", Shop.url(standIn, goods.getAsJsonObject("fish").get("img").getAsString()));
            fish.add("color", goods.getAsJsonObject("fish").get("color"));
            JsonObject info = new JsonObject();
            info.add("name", goods.get("goods_name"));
            info.add("goods_id", goods.get("goods_id"));
            info.add("cover_image", Shop.image(standIn, goods.get("image").getAsString()));
            JsonObject item = new JsonObject();
            item.add("rush_goods_id", goods.get("rush_goods_id"));
            item.add("goods_price", goods.get("goods_price"));
            item.add("resell_price", goods.get("resell_price"));
            item.add("fish", fish);
            item.add("info", info);
            goodsList.add(item);
        }
        if (call.user != null) {
            settle(call.user);
        }
        JsonObject data = new JsonObject();
        data.add("rule_url", rules.get("rule_url"));
        data.addProperty("auto_status", call.user != null && call.user.has("_rush_auto") ? 1 : 0);
        data.add("goodsList", goodsList);
        data.add("auto_nums", rules.get("auto_nums"));
        return data;
    }

    /** FashingBroadcastMode: the ten newest paid catches of all users. */
    Object broadcast(StandIn.Call call) {
        List<JsonObject[]> paid = new ArrayList<>();
        for (JsonObject user : standIn.users) {
            for (JsonElement o : user.has("_rush_orders") ? orders(user) : new JsonArray()) {
                if (o.getAsJsonObject().get("pay_time").getAsLong() > 0) {
                    paid.add(new JsonObject[]{user, o.getAsJsonObject()});
                }
            }
        }
        paid.sort((a, b) -> Integer.compare(b[1].get("order_id").getAsInt(), a[1].get("order_id").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject[] p : paid.subList(0, Math.min(10, paid.size()))) {
            JsonObject goods = p[1].getAsJsonObject("goods");
            JsonObject item = new JsonObject();
            item.add("avatar", p[0].getAsJsonObject("avatar").get("thumb"));
            item.add("rush_goods_id", goods.get("rush_goods_id"));
            item.addProperty("text", p[0].get("nickname").getAsString() + " caught " + goods.get("goods_name").getAsString());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("boradcasts", list);
        return data;
    }

    // ---- catching and paying

    /**
     * FashingExcuteMode: rush_succ 1 and the new unpaid order, rush_succ 0 and the oldest unpaid order while one
     * waits, or rush_succ 0 and no order for a miss. A member below VIP needs min_advance beans.
     */
    Object rush(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        if (user.has("_rush_auto")) {
            throw new StandIn.Refusal(1, "Auto fishing is on");
        }
        double advance = StandIn.number(user, "advance");
        if (advance < 0 || user.get("role_type").getAsInt() == 0 && advance < rules.get("min_advance").getAsDouble()) {
            throw new StandIn.Refusal(1, "Not enough beans to fish");
        }
        JsonObject order = null;
        for (JsonElement o : orders(user)) {
            if (status(o) == -1) {
                order = o.getAsJsonObject();
                break;
            }
        }
        boolean caught = false;
        if (order == null) {
            order = draw(user, 0);
            caught = order != null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("rush_succ", caught ? 1 : 0);
        data.add("order", order == null ? JsonNull.INSTANCE : order);
        return data;
    }

    /** FashingPayMode: pays one unpaid order of the user with the payment password. */
    Object pay(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        Accounts.checkPayPassword(user, call.param("password"));
        settle(user);
        JsonObject order = order(user, call.param("order_id"));
        if (status(order) != -1) {
            throw new StandIn.Refusal(1, status(order) == 10 ? "The order has expired" : "The order is paid already");
        }
        pay(user, order);
        JsonObject data = new JsonObject();
        data.add("order", order);
        return data;
    }

    /** OnekeyCountMode: the count and sum of the unpaid orders named by order_ids, or of all of them. */
    Object batPayPrice(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        List<JsonObject> orders = unpaid(user, call.param("order_ids"));
        JsonObject data = new JsonObject();
        data.addProperty("sum_money", sum(orders, "pay_money"));
        data.addProperty("order_num", orders.size());
        return data;
    }

    /** Pays the unpaid orders named by order_ids (or all), if pay_num and pay_money still match them. */
    Object batPay(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        Accounts.checkPayPassword(user, call.param("password"));
        settle(user);
        List<JsonObject> orders = unpaid(user, call.param("order_ids"));
        if (orders.isEmpty()) {
            throw new StandIn.Refusal(1, "No orders to pay");
        }
        double sum = sum(orders, "pay_money");
        if (!String.valueOf(orders.size()).equals(call.param("pay_num"))
                || Math.abs(parse(call.param("pay_money")) - sum) > 0.005) {
            throw new StandIn.Refusal(1, "The orders to pay have changed, please try again");
        }
        if (StandIn.number(user, "advance") < sum) {
            throw new StandIn.Refusal(1, "Not enough beans");
        }
        for (JsonObject order : orders) {
            pay(user, order);
        }
        return null;
    }

    // ---- resale

    /** Puts a paid catch (not shipped) up for resale: order_type 2, status 1. */
    Object resell(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        JsonObject order = order(user, call.param("order_id"));
        if (status(order) != 0 || order.get("order_type").getAsInt() != 0) {
            throw new StandIn.Refusal(1, "This order cannot be resold");
        }
        resell(order);
        return null;
    }

    /** Resells every paid order the user has neither shipped nor resold. */
    Object batResell(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        int count = 0;
        for (JsonElement o : orders(user)) {
            if (status(o) == 0 && o.getAsJsonObject().get("order_type").getAsInt() == 0) {
                resell(o.getAsJsonObject());
                count++;
            }
        }
        if (count == 0) {
            throw new StandIn.Refusal(1, "No orders to resell");
        }
        return null;
    }

    /** FashingRecoreTopMode: resale sums of the orders on sale (earnings_*) and of the settled ones (income_*). */
    Object resellData(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        double[] sums = new double[4];
        for (JsonElement o : orders(user)) {
            JsonObject order = o.getAsJsonObject();
            if (order.get("order_type").getAsInt() == 2) {
                int at = status(order) == 3 ? 2 : 0;
                sums[at] += parse(order.getAsJsonObject("goods").get("resell_price").getAsString());
                sums[at + 1] += parse(order.get("earnings_point").getAsString());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("earnings_money", sums[0]);
        data.addProperty("earnings_points", sums[1]);
        data.addProperty("income_money", sums[2]);
        data.addProperty("income_points", sums[3]);
        return data;
    }

    // ---- lists

    /** FashingRecordMode / FashingOrderListMode: the user's orders of order_status (and order_type if given), newest first. */
    Object orderList(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        List<JsonObject> rows = new ArrayList<>();
        JsonArray orders = orders(user);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.get("order_status").getAsString().equals(call.param("order_status"))
                    && (call.param("order_type") == null || order.get("order_type").getAsString().equals(call.param("order_type")))) {
                rows.add(order);
            }
        }
        return StandIn.page(call, rows);
    }

    // ---- shipping and prizes

    /** Ships a paid order (not resold) to one of the user's addresses: order_type 1, status 1 (to be shipped). */
    Object delivery(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        JsonObject order = order(user, call.param("order_id"));
        if (status(order) != 0 || order.get("order_type").getAsInt() == 2) {
            throw new StandIn.Refusal(1, "This order cannot be shipped");
        }
        JsonObject address = Wallet.consignee(user, call.param("addr_id"));
        JsonObject delivery = new JsonObject();
        delivery.add("order_id", order.get("order_id"));
        delivery.add("consignee", address.get("name"));
        delivery.add("consignee_mobi", address.get("mobile"));
        delivery.add("area", address.get("area"));
        delivery.add("address", address.get("addr"));
        delivery.addProperty("zipcode", "");
        delivery.addProperty("createtime", now());
        delivery.addProperty("delivery_status", 0);
        delivery.addProperty("delivery_time", 0);
        delivery.addProperty("express_code", "");
        delivery.addProperty("express_name", "");
        delivery.addProperty("express_sn", "");
        order.add("delivery", delivery);
        order.addProperty("order_type", 1);
        update(order, 1);
        return null;
    }

    /** Confirms a shipped order received: status 3. */
    Object receive(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        JsonObject order = order(user, call.param("order_id"));
        if (status(order) != 2 || order.get("order_type").getAsInt() != 1) {
            throw new StandIn.Refusal(1, "This order has not been shipped");
        }
        order.addProperty("finish_time", now());
        update(order, 3);
        return null;
    }

    /** Turns a paid 618 prize into a "618" red packet's progress instead of shipping it: status 3. */
    Object transferRedbag(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        JsonObject order = order(user, call.param("order_id"));
        if (status(order) != 0 || order.get("win").getAsInt() != 1) {
            throw new StandIn.Refusal(1, "Only an untaken 618 prize can become a red packet");
        }
        Promotions.addRedbagProgress(user, 3, 1);
        order.addProperty("finish_time", now());
        update(order, 3);
        return null;
    }

    // ---- auto-fishing

    /** Starts auto-fishing task_num times (one of auto_nums) for a VIP member, taking that many help tickets. */
    Object autoSet(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        int num = call.intParam("task_num", 0);
        boolean offered = false;
        for (JsonElement n : rules.getAsJsonArray("auto_nums")) {
            offered |= n.getAsInt() == num;
        }
        if (!offered) {
            throw new StandIn.Refusal(1, "Choose a number of runs");
        }
        if (user.get("role_type").getAsInt() != 1) {
            throw new StandIn.Refusal(1, "Auto fishing is for VIP members");
        }
        if (user.has("_rush_auto")) {
            throw new StandIn.Refusal(1, "Auto fishing is on");
        }
        if (StandIn.number(user, "ticket") < num) {
            throw new StandIn.Refusal(1, "Not enough help tickets");
        }
        standIn.change(user, "ticket", -num, "auto_fashing", "Auto fishing, " + num + " runs");
        JsonObject auto = new JsonObject();
        auto.addProperty("total", num);
        auto.addProperty("done", 0);
        auto.addProperty("start", System.currentTimeMillis());
        user.add("_rush_auto", auto);
        return null;
    }

    /** AutoFashingStatusMode: "1" while the user's auto task runs, else "0". */
    Object autoData(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        settle(user);
        JsonObject data = new JsonObject();
        data.addProperty("auto_status", user.has("_rush_auto") ? "1" : "0");
        return data;
    }

    // ---- the user's orders

    /**
     * Brings the user's orders up to now: runs the auto catches due, expires unpaid orders past pay_seconds and
     * ships orders waiting ship_seconds.
     */
    private void settle(JsonObject user) {
        if (user.has("_rush_auto")) {
            JsonObject auto = user.getAsJsonObject("_rush_auto");
            int total = auto.get("total").getAsInt();
            long due = (System.currentTimeMillis() - auto.get("start").getAsLong()) / (long) (rules.get("auto_seconds").getAsDouble() * 1000);
            int done = auto.get("done").getAsInt();
            for (; done < Math.min(total, due); done++) {
                draw(user, 1);
            }
            auto.addProperty("done", done);
            if (done == total) {
                user.remove("_rush_auto");
            }
        }
        long now = now();
        for (JsonElement o : orders(user)) {
            JsonObject order = o.getAsJsonObject();
            if (status(order) == -1) {
                long left = order.get("add_time").getAsLong() + rules.get("pay_seconds").getAsLong() - now;
                order.addProperty("pay_count_down", Math.max(0, left));
                if (left <= 0) {
                    update(order, 10);
                }
            } else if (status(order) == 1 && order.get("order_type").getAsInt() == 1
                    && order.getAsJsonObject("delivery").get("createtime").getAsLong() + rules.get("ship_seconds").getAsLong() <= now) {
                JsonObject delivery = order.getAsJsonObject("delivery");
                delivery.addProperty("delivery_status", 1);
                delivery.addProperty("delivery_time", now);
                delivery.addProperty("express_name", "Stand-in Express");
                delivery.addProperty("express_sn", "SE" + order.get("order_sn").getAsString());
                update(order, 2);
            }
        }
    }

    /** The user's next catch: a new unpaid order, or null for a miss. */
    private JsonObject draw(JsonObject user, int ticket) {
        JsonArray draws = rules.getAsJsonArray("draws");
        int n = user.has("_rush_draws") ? user.get("_rush_draws").getAsInt() : 0;
        user.addProperty("_rush_draws", n + 1);
        int id = draws.get(n % draws.size()).getAsInt();
        if (id == 0) {
            return null;
        }
        JsonObject goods = null;
        for (JsonElement g : rules.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("rush_goods_id").getAsInt() == id) {
                goods = g.getAsJsonObject();
            }
        }
        int orderId = nextOrderId++;
        long now = now();
        JsonObject item = new JsonObject();
        item.addProperty("order_id", orderId);
        item.add("goods_id", goods.get("goods_id"));
        item.add("rush_goods_id", goods.get("rush_goods_id"));
        item.add("goods_name", goods.get("goods_name"));
        item.add("goods_price", goods.get("goods_price"));
        item.add("resell_price", goods.get("resell_price"));
        item.addProperty("fish_img", Shop.url(standIn, goods.getAsJsonObject("fish").get("img").getAsString()));
        item.add("cover_image", Shop.image(standIn, goods.get("image").getAsString()));
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("order_sn", "R" + now + orderId);
        order.add("member_id", user.get("member_id"));
        order.addProperty("order_type", 0);
        order.addProperty("order_status", -1);
        order.addProperty("pay_status", 0);
        order.addProperty("win", goods.get("prize").getAsBoolean() ? 1 : 0);
        order.addProperty("ticket", ticket);
        order.add("pay_money", goods.get("pay_money"));
        order.addProperty("late_fee", "0");
        order.addProperty("earnings", StandIn.amount(Math.max(0, parse(goods.get("resell_price").getAsString())
                - parse(goods.get("pay_money").getAsString()))));
        order.add("earnings_point", goods.get("earnings_point"));
        order.addProperty("pay_count_down", rules.get("pay_seconds").getAsLong());
        order.addProperty("add_time", now);
        order.addProperty("pay_time", 0);
        order.addProperty("resell_time", 0);
        order.addProperty("finish_time", 0);
        order.addProperty("update_time", now);
        order.add("goods", item);
        order.add("delivery", JsonNull.INSTANCE);
        orders(user).add(order);
        return order;
    }

    /**
     * Pays an unpaid order from the user's beans (refused when short): status 0, a 618 prize becomes order_type 1.
     * Counts towards the user's member red packet, its inviter's team red packet and its team's points, and settles other users' resales of the same goods.
     */
    private void pay(JsonObject user, JsonObject order) throws StandIn.Refusal {
        JsonObject goods = order.getAsJsonObject("goods");
        standIn.change(user, "advance", -parse(order.get("pay_money").getAsString()), "rush_pay",
                "Fishing: " + goods.get("goods_name").getAsString());
        order.addProperty("pay_status", 1);
        order.addProperty("pay_time", now());
        order.addProperty("pay_count_down", 0);
        if (order.get("win").getAsInt() == 1) {
            order.addProperty("order_type", 1);
        }
        update(order, 0);
        Promotions.addRedbagProgress(user, 1, 1);
        JsonObject leader = Accounts.inviter(standIn, user);
        if (leader != null) {
            Promotions.addRedbagProgress(leader, 2, 1);
        }
        Accounts.addTeamPoints(standIn, user, parse(order.get("pay_money").getAsString()));
        for (JsonObject seller : standIn.users) {
            if (seller == user) {
                continue;
            }
            for (JsonElement o : seller.has("_rush_orders") ? orders(seller) : new JsonArray()) {
                JsonObject sold = o.getAsJsonObject();
                if (sold.get("order_type").getAsInt() == 2 && status(sold) == 1
                        && sold.getAsJsonObject("goods").get("rush_goods_id").equals(goods.get("rush_goods_id"))) {
                    standIn.change(seller, "advance", parse(sold.getAsJsonObject("goods").get("resell_price").getAsString()),
                            "resell_income", "Resale: " + goods.get("goods_name").getAsString());
                    double point = parse(sold.get("earnings_point").getAsString());
                    if (point > 0) {
                        standIn.change(seller, "point", point, "rush_reward", "Resale: " + goods.get("goods_name").getAsString());
                    }
                    sold.addProperty("finish_time", now());
                    update(sold, 3);
                }
            }
        }
    }

    private void resell(JsonObject order) {
        order.addProperty("order_type", 2);
        order.addProperty("resell_time", now());
        update(order, 1);
    }

    /** The unpaid orders named by ids (comma-separated; each must be one), or all of them when ids is empty. */
    private List<JsonObject> unpaid(JsonObject user, String ids) throws StandIn.Refusal {
        List<JsonObject> list = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            for (JsonElement o : orders(user)) {
                if (status(o) == -1) {
                    list.add(o.getAsJsonObject());
                }
            }
            return list;
        }
        for (String id : ids.split(",")) {
            JsonObject order = order(user, id);
            if (status(order) != -1) {
                throw new StandIn.Refusal(1, "Order " + id + " cannot be paid");
            }
            list.add(order);
        }
        return list;
    }

    private JsonObject order(JsonObject user, String id) throws StandIn.Refusal {
        for (JsonElement o : orders(user)) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        throw new StandIn.Refusal(1, "No such order");
    }

    static JsonArray orders(JsonObject user) {
        return StandIn.list(user, "_rush_orders");
    }

    private static int status(JsonElement order) {
        return order.getAsJsonObject().get("order_status").getAsInt();
    }

    private static void update(JsonObject order, int status) {
        order.addProperty("order_status", status);
        order.addProperty("update_time", now());
    }

    private static double sum(List<JsonObject> orders, String field) {
        double sum = 0;
        for (JsonObject order : orders) {
            sum += parse(order.get(field).getAsString());
        }
        return Math.round(sum * 100) / 100.0;
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
