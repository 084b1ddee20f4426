/*
 * Serves the wallet endpoints of the local backend. Each handler takes the signed-in user from the
 * Call, checks the parameters, and reads or changes that user's JSON object; balance changes go
 * through StandIn.change, so each one is logged. Settings come from wallet.json, and one counter,
 * nextId, numbers recharges, withdrawals, cards and addresses alike. Recharge orders are made
 * unpaid, and in this code only payNewestRecharge marks one paid. The static test methods lock the
 * StandIn instance, the same monitor its synchronized serve method holds.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The stand-in's wallet endpoints: the ledgers of beans ("advance"), help tickets ("ticket") and TY score ("point"),
 * giving help tickets, recharge orders (paid through Alipay or WeChat Pay, which answer unpaid here: only the payment
 * provider's notice, {@link #payNewestRecharge}, which tests alone call, pays one), withdrawals (held in
 * freeze_advance until reviewed, {@link #reviewNewestWithdrawal}), bank cards with the card-BIN lookup, and delivery
 * addresses. Settings in standin/wallet.json. Each user keeps its cards, addresses, recharges and withdrawals in the
 * secret fields _banks, _consignees, _recharges and _cash.
 */
public final class Wallet {

    private final StandIn standIn;
    private final JsonObject config;
    private int nextId = 1;

    private Wallet(StandIn standIn) {
        this.standIn = standIn;
        config = StandIn.seed("wallet.json");
    }

    static void register(StandIn standIn) {
        Wallet endpoints = new Wallet(standIn);
        for (String asset : new String[]{"advance", "ticket", "point"}) {
            standIn.endpoint("/user." + asset + ".type.list", call -> endpoints.typeList(call, asset));
            standIn.endpoint("/user." + asset + ".list", call -> endpoints.ledger(call, asset));
        }
        standIn.endpoint("/user.ticket.transfer", endpoints::ticketTransfer);
        standIn.endpoint("/recharge/config.get", endpoints::rechargeConfig);
        standIn.endpoint("/recharge/pay.do", endpoints::rechargePay);
        standIn.endpoint("/recharge.list", endpoints::rechargeList);
        standIn.endpoint("/cash.config.get", endpoints::cashConfig);
        standIn.endpoint("/cash.take.do", endpoints::cashTake);
        standIn.endpoint("/user.cash.list", endpoints::cashList);
        standIn.endpoint("/user.cash.info", endpoints::cashInfo);
        standIn.endpoint("/user.bank.list", endpoints::bankList);
        standIn.endpoint("/user.bank.add", call -> endpoints.bankSave(call, false));
        standIn.endpoint("/user.bank.update", call -> endpoints.bankSave(call, true));
        standIn.endpoint("/user.bank.delete", endpoints::bankDelete);
        standIn.plainEndpoint("/validateAndCacheCardInfo.json", endpoints::cardBin);
        standIn.endpoint("/consignee.list", endpoints::consigneeList);
        standIn.endpoint("/consignee.info", endpoints::consigneeInfo);
        standIn.endpoint("/consignee.add", call -> endpoints.consigneeSave(call, false));
        standIn.endpoint("/consignee.update", call -> endpoints.consigneeSave(call, true));
        standIn.endpoint("/consignee.delete", endpoints::consigneeDelete);
    }

    // ---- ledgers

    /** AssetsTypeListMode: "All" (type 0) and the asset's log types. */
    Object typeList(StandIn.Call call, String asset) throws StandIn.Refusal {
        call.user();
        JsonArray types = new JsonArray();
        types.add(type(0, "All"));
        for (JsonElement t : standIn.data.getAsJsonObject("log_types").getAsJsonArray(asset)) {
            types.add(type(t.getAsJsonObject().get("type").getAsInt(), t.getAsJsonObject().get("name").getAsString()));
        }
        JsonObject data = new JsonObject();
        data.add("typeList", types);
        return data;
    }

    private static JsonObject type(int type, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("name", name);
        return t;
    }

    /** One page of the asset's log, newest first, of log_type (0: all), as DouziDetailMode / HelpTicketDetailMode / TyScoreDetailMode. */
    Object ledger(StandIn.Call call, String asset) throws StandIn.Refusal {
        JsonObject user = call.user();
        int logType = call.intParam("log_type", 0);
        List<JsonObject> rows = new ArrayList<>();
        JsonArray logs = user.getAsJsonObject("logs").getAsJsonArray(asset);
        for (int i = logs == null ? -1 : logs.size() - 1; i >= 0; i--) {
            JsonObject e = logs.get(i).getAsJsonObject();
            if (logType == 0 || e.get("log_type").getAsInt() == logType) {
                rows.add(row(asset, e));
            }
        }
        return page(call, rows);
    }

    private static JsonObject row(String asset, JsonObject e) {
        JsonObject row = new JsonObject();
        row.add("log_id", e.get("log_id"));
        row.add("member_id", e.get("member_id"));
        row.add("log_type", e.get("log_type"));
        row.add("message", e.get("message"));
        String relate = e.has("relate_id") ? e.get("relate_id").getAsString() : "";
        double amount = e.get("amount").getAsDouble();
        double balance = e.get("balance").getAsDouble();
        if (asset.equals("advance")) {
            row.addProperty("money", text(amount));
            row.addProperty("advance", text(balance));
            row.addProperty("relate_id", relate);
            row.add("mtime", e.get("time"));
        } else if (asset.equals("ticket")) {
            row.addProperty("change_ticket", (int) amount);
            row.addProperty("ticket", (int) balance);
            row.addProperty("relate_id", relate);
            row.addProperty("status", 1);
            row.add("addtime", e.get("time"));
        } else {
            row.addProperty("change_point", text(amount));
            row.addProperty("point", text(balance));
            row.addProperty("related_id", relate);
            row.addProperty("status", "1");
            row.addProperty("operator", "");
            row.add("addtime", e.get("time"));
        }
        return row;
    }

    /** Gives whole help tickets to another registered user, after the payment password. */
    Object ticketTransfer(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        String mobile = call.param("mobile") == null ? "" : call.param("mobile").trim();
        int tickets;
        try {
            tickets = Integer.parseInt(call.param("tickets").trim());
        } catch (RuntimeException e) {
            tickets = 0;
        }
        if (tickets <= 0) {
            throw new StandIn.Refusal(1, "Please enter a whole number of help tickets");
        }
        JsonObject to = null;
        for (JsonObject u : standIn.users) {
            if (u.get("mobile").getAsString().equals(mobile)) {
                to = u;
            }
        }
        if (to == null) {
            throw new StandIn.Refusal(1, "No user has this phone number");
        }
        if (to == user) {
            throw new StandIn.Refusal(1, "You cannot give help tickets to yourself");
        }
        Accounts.checkPayPassword(user, call.param("password"));
        if (StandIn.number(user, "ticket") < tickets) {
            throw new StandIn.Refusal(1, "Not enough help tickets");
        }
        standIn.change(user, "ticket", -tickets, "transfer_out", "Given to " + mask(mobile));
        standIn.change(to, "ticket", tickets, "transfer_in", "Received from " + mask(user.get("mobile").getAsString()));
        return null;
    }

    /** Changes the user's balance of asset by amount, logged under logType, as the other domains do. Only tests call this. */
    public static void change(StandIn standIn, String mobile, String asset, double amount, String logType, String message) throws StandIn.Refusal {
        synchronized (standIn) {
            standIn.change(standIn.userByMobile(mobile), asset, amount, logType, message);
        }
    }

    // ---- recharge

    private JsonObject recharge() {
        return config.getAsJsonObject("recharge");
    }

    /** RechangeConfigMode: amounts, payment ways and the recharges left today. */
    Object rechargeConfig(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonArray money = new JsonArray();
        for (JsonElement m : recharge().getAsJsonArray("money_list")) {
            JsonObject row = new JsonObject();
            row.add("money", m);
            money.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("recharge_num", rechargesLeft(user));
        data.add("money_list", money);
        data.add("payments", recharge().getAsJsonArray("payments"));
        return data;
    }

    private int rechargesLeft(JsonObject user) {
        int left = recharge().get("daily_times").getAsInt();
        for (JsonElement r : StandIn.list(user, "_recharges")) {
            long paid = r.getAsJsonObject().get("pay_time").getAsLong();
            if (paid > 0 && day(paid).equals(LocalDate.now())) {
                left--;
            }
        }
        return Math.max(left, 0);
    }

    /** Makes an unpaid recharge order and what the payment way needs to pay it (AlipayInfoMode). */
    Object rechargePay(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        BigDecimal money = amount(call.param("money"));
        if (money == null || money.signum() <= 0) {
            throw new StandIn.Refusal(1, "Please enter the amount to recharge");
        }
        JsonObject payment = null;
        for (JsonElement p : recharge().getAsJsonArray("payments")) {
            if (p.getAsJsonObject().get("payment_id").getAsString().equals(call.param("payment_id"))) {
                payment = p.getAsJsonObject();
            }
        }
        if (payment == null) {
            throw new StandIn.Refusal(1, "Please choose a payment method");
        }
        if (rechargesLeft(user) == 0) {
            throw new StandIn.Refusal(1, "No recharges left today");
        }
        int id = nextId++;
        long now = System.currentTimeMillis() / 1000;
        JsonObject order = new JsonObject();
        order.addProperty("recharge_id", id);
        order.addProperty("order_sn", "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now * 1000)) + id);
        order.add("member_id", user.get("member_id"));
        order.addProperty("recharge_money", money.toPlainString());
        order.addProperty("pay_money", money.toPlainString());
        order.addProperty("pay_status", 0);
        order.addProperty("ip", call.exchange.getRemoteAddress().getAddress().getHostAddress());
        order.addProperty("create_time", now);
        order.addProperty("pay_time", 0);
        order.add("payment_id", payment.get("payment_id"));
        order.add("payment", payment);
        StandIn.list(user, "_recharges").add(order);

        JsonObject data = new JsonObject();
        data.add("order", order);
        if (payment.get("payment_type").getAsInt() == 2) {
            data.add("alipay", alipayOrder(order));
        } else {
            data.add("wxpay", wxpayOrder(order));
        }
        return data;
    }

    /** The order string the Alipay SDK pays (alipay.trade.app.pay), signed with the merchant key. */
    private JsonObject alipayOrder(JsonObject order) {
        JsonObject alipay = recharge().getAsJsonObject("alipay");
        JsonObject biz = new JsonObject();
        biz.add("out_trade_no", order.get("order_sn"));
        biz.add("total_amount", order.get("pay_money"));
        biz.addProperty("subject", "Beans recharge");
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", alipay.get("app_id").getAsString());
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        // Alipay's app payment takes sign_type RSA2 or RSA, a signature made with the merchant's
        // RSA private key. This stub instead labels the order string HMAC-SHA256 and signs it with
        // Crypto.sign under a key from wallet.json, so real Alipay would reject this order string.
        params.put("sign_type", "HMAC-SHA256");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("version", "1.0");
        StringBuilder plain = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            plain.append(plain.length() == 0 ? "" : "&").append(p.getKey()).append('=').append(p.getValue());
            encoded.append(encoded.length() == 0 ? "" : "&").append(p.getKey()).append('=')
                    .append(java.net.URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
        }
        encoded.append("&sign=").append(Crypto.sign(plain.toString(), alipay.get("key").getAsString()));
        JsonObject answer = new JsonObject();
        answer.addProperty("order_string", encoded.toString());
        return answer;
    }

    /** WeChatPayOrderInfo for the WeChat SDK's PayReq, signed as WeChat Pay signs (MD5, upper-case hex). */
    private JsonObject wxpayOrder(JsonObject order) {
        JsonObject wxpay = recharge().getAsJsonObject("wxpay");
        Map<String, String> params = new TreeMap<>();
        params.put("appid", standIn.data.getAsJsonObject("config").getAsJsonObject("config")
                .getAsJsonObject("wechat_app").get("appid").getAsString());
        params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.put("package", "Sign=WXPay");
        params.put("partnerid", wxpay.get("mch_id").getAsString());
        // Real WeChat Pay issues prepay_id from its unified-order API. This stub builds it locally
        // as "wx" plus the order number, so WeChat's servers have no such prepay order.
        params.put("prepayid", "wx" + order.get("order_sn").getAsString());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            plain.append(p.getKey()).append('=').append(p.getValue()).append('&');
        }
        plain.append("key=").append(wxpay.get("key").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("appid", params.get("appid"));
        answer.addProperty("mch_id", params.get("partnerid"));
        answer.addProperty("prepay_id", params.get("prepayid"));
        answer.addProperty("packages", params.get("package"));
        answer.addProperty("nonce_str", params.get("noncestr"));
        answer.addProperty("timestamp", Long.parseLong(params.get("timestamp")));
        answer.addProperty("sign", Crypto.md5(plain.toString().getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    /** RechangeRecordMode: the paid recharges, newest first. */
    Object rechargeList(StandIn.Call call) throws StandIn.Refusal {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray orders = StandIn.list(call.user(), "_recharges");
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).getAsJsonObject().get("pay_status").getAsInt() == 1) {
                rows.add(orders.get(i).getAsJsonObject());
            }
        }
        return page(call, rows);
    }

    /**
     * The payment provider's notice that the user's newest unpaid recharge is paid: credits its beans. The
     * payments here answer unpaid, so only tests call this.
     */
    public static void payNewestRecharge(StandIn standIn, String mobile) throws StandIn.Refusal {
        synchronized (standIn) {
            JsonObject user = standIn.userByMobile(mobile);
            JsonArray orders = StandIn.list(user, "_recharges");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (order.get("pay_status").getAsInt() == 0) {
                    order.addProperty("pay_status", 1);
                    order.addProperty("pay_time", System.currentTimeMillis() / 1000);
                    standIn.change(user, "advance", order.get("recharge_money").getAsDouble(), "recharge", "Recharge")
                            .add("relate_id", order.get("order_sn"));
                    return;
                }
            }
            throw new StandIn.Refusal(1, "No unpaid recharge");
        }
    }

    // ---- withdraw

    private JsonObject cash() {
        return config.getAsJsonObject("cash");
    }

    /** WithdrawConfigMode. */
    Object cashConfig(StandIn.Call call) throws StandIn.Refusal {
        call.user();
        JsonArray types = new JsonArray();
        for (JsonElement t : cash().getAsJsonArray("types")) {
            JsonObject type = new JsonObject();
            type.add("type", t);
            types.add(type);
        }
        JsonObject cfg = new JsonObject();
        cfg.add("min_cash", cash().get("min_cash"));
        cfg.add("cash_rule", cash().get("cash_rule"));
        cfg.add("withdraw_type_list", types);
        JsonObject data = new JsonObject();
        data.add("config", cfg);
        return data;
    }

    /**
     * Withdraws take_money beans to a bank card (withdraw_type 1, bank_id), the bound Alipay account (2) or the bound
     * WeChat (3), after the payment password: the beans leave advance and wait in freeze_advance for the review.
     */
    Object cashTake(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        int type = call.intParam("withdraw_type", 0);
        boolean offered = false;
        for (JsonElement t : cash().getAsJsonArray("types")) {
            offered |= t.getAsInt() == type;
        }
        if (!offered) {
            throw new StandIn.Refusal(1, "Please choose how to withdraw");
        }
        BigDecimal take = amount(call.param("take_money"));
        if (take == null || take.signum() <= 0 || take.scale() > 2) {
            throw new StandIn.Refusal(1, "Please enter the number of beans to withdraw");
        }
        if (take.compareTo(cash().get("min_cash").getAsBigDecimal()) < 0) {
            throw new StandIn.Refusal(1, "At least " + cash().get("min_cash").getAsString() + " beans per withdrawal");
        }
        JsonObject record = new JsonObject();
        if (type == 1) {
            JsonObject card = find(user, "_banks", "id", call.param("bank_id"));
            if (card == null) {
                throw new StandIn.Refusal(1, "Please choose a bank card");
            }
            record.add("bankname", card.get("bankname"));
            record.add("cardnumber", card.get("cardnumber"));
            record.add("true_name", card.get("truename"));
            record.add("bank_type", card.get("bank_type"));
        } else if (type == 2) {
            if (!user.has("alipay_account") || user.get("alipay_account").getAsString().isEmpty()) {
                throw new StandIn.Refusal(1, "Please bind your Alipay account");
            }
            record.add("bankname", user.get("alipay_account"));
            record.addProperty("true_name", user.has("name") ? user.get("name").getAsString() : "");
        } else {
            if (user.get("wx_oauth").getAsInt() == 0) {
                throw new StandIn.Refusal(1, "Please bind WeChat");
            }
            record.addProperty("bankname", "WeChat");
            record.add("true_name", user.get("nickname"));
        }
        Accounts.checkPayPassword(user, call.param("password"));
        if (take.doubleValue() > StandIn.number(user, "advance")) {
            throw new StandIn.Refusal(1, "Not enough beans");
        }
        int id = nextId++;
        long now = System.currentTimeMillis() / 1000;
        BigDecimal tax = take.multiply(cash().get("tax_rate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        record.addProperty("id", id);
        record.add("member_id", user.get("member_id"));
        record.addProperty("withdraw_type", type);
        record.addProperty("cash_type", 1);
        record.addProperty("take_money", take.toPlainString());
        record.addProperty("tax", tax.toPlainString());
        record.addProperty("money", take.subtract(tax).toPlainString());
        record.addProperty("trade_no", "W" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now * 1000)) + id);
        record.addProperty("payment_no", "");
        record.addProperty("addtime", now);
        record.addProperty("paytime", 0);
        record.addProperty("remark", "");
        record.addProperty("refuse_reason", "");
        status(record, "1", "Under review");
        standIn.change(user, "advance", -take.doubleValue(), "withdraw", "Withdraw").addProperty("relate_id", id);
        user.addProperty("freeze_advance", StandIn.number(user, "freeze_advance") + take.doubleValue());
        StandIn.list(user, "_cash").add(record);
        return null;
    }

    private static void status(JsonObject record, String status, String text) {
        record.addProperty("status", status);
        record.addProperty("status_text", text);
    }

    /** WithdrawRecordMode: the withdrawals of cash_type, newest first. */
    Object cashList(StandIn.Call call) throws StandIn.Refusal {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray records = StandIn.list(call.user(), "_cash");
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).getAsJsonObject().get("cash_type").getAsString().equals(call.param("cash_type"))) {
                rows.add(records.get(i).getAsJsonObject());
            }
        }
        return page(call, rows);
    }

    /** WithdrawRecordDetailMode2: one of the user's withdrawals. */
    Object cashInfo(StandIn.Call call) throws StandIn.Refusal {
        JsonObject record = find(call.user(), "_cash", "id", call.param("id"));
        if (record == null) {
            throw new StandIn.Refusal(1, "No such withdrawal");
        }
        JsonObject data = new JsonObject();
        data.add("data", record);
        return data;
    }

    /**
     * The back office's review of the user's newest withdrawal under review: pays it out (status 2), or refuses it
     * (status 10) with reason, giving the beans back. Only tests call this.
     */
    public static void reviewNewestWithdrawal(StandIn standIn, String mobile, String refuseReason) throws StandIn.Refusal {
        synchronized (standIn) {
            JsonObject user = standIn.userByMobile(mobile);
            JsonArray records = StandIn.list(user, "_cash");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject record = records.get(i).getAsJsonObject();
                if (record.get("status").getAsString().equals("1")) {
                    double take = record.get("take_money").getAsDouble();
                    user.addProperty("freeze_advance", StandIn.number(user, "freeze_advance") - take);
                    if (refuseReason == null) {
                        status(record, "2", "Paid");
                        record.addProperty("paytime", System.currentTimeMillis() / 1000);
                        record.addProperty("payment_no", "P" + record.get("trade_no").getAsString().substring(1));
                    } else {
                        status(record, "10", "Refused");
                        record.addProperty("refuse_reason", refuseReason);
                        standIn.change(user, "advance", take, "withdraw_refund", "Withdraw refused")
                                .add("relate_id", record.get("id"));
                    }
                    return;
                }
            }
            throw new StandIn.Refusal(1, "No withdrawal under review");
        }
    }

    // ---- bank cards

    /** MyBankcardListMode: the default card first. */
    Object bankList(StandIn.Call call) throws StandIn.Refusal {
        JsonObject data = new JsonObject();
        data.add("member_banks", defaultFirst(StandIn.list(call.user(), "_banks"), "default"));
        return data;
    }

    /** Binds a card (the first becomes the default) or, with id, changes one; answers AddBankcardMode. */
    Object bankSave(StandIn.Call call, boolean update) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonArray banks = StandIn.list(user, "_banks");
        JsonObject card = update ? find(user, "_banks", "id", call.param("id")) : new JsonObject();
        if (card == null) {
            throw new StandIn.Refusal(1, "No such bank card");
        }
        String number = call.param("cardnumber") == null ? "" : call.param("cardnumber").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new StandIn.Refusal(1, "Please enter a valid card number");
        }
        for (String field : new String[]{"cardholder", "bankname", "branch", "bank_addr"}) {
            if (call.param(field) == null || call.param(field).trim().isEmpty()) {
                throw new StandIn.Refusal(1, "Please fill in the " + field.replace('_', ' '));
            }
        }
        JsonObject same = find(user, "_banks", "cardnumber", number);
        if (same != null && same != card) {
            throw new StandIn.Refusal(1, "This card is bound already");
        }
        if (!update) {
            card.addProperty("id", nextId++);
            card.add("member_id", user.get("member_id"));
            card.addProperty("default", banks.size() == 0 ? 1 : 0);
            banks.add(card);
        }
        card.addProperty("truename", call.param("cardholder").trim());
        card.addProperty("bankname", call.param("bankname").trim());
        card.addProperty("cardnumber", number);
        card.addProperty("bank_type", call.param("bank_type") == null ? "" : call.param("bank_type"));
        card.addProperty("branch", call.param("branch").trim());
        card.addProperty("bank_addr", call.param("bank_addr").trim());
        JsonObject data = new JsonObject();
        data.add("member_banks", card);
        return data;
    }

    /** Unbinds one of the user's cards; the next card becomes the default if it was. */
    Object bankDelete(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject card = find(user, "_banks", "id", call.param("id"));
        if (card == null) {
            throw new StandIn.Refusal(1, "No such bank card");
        }
        JsonArray banks = StandIn.list(user, "_banks");
        banks.remove(card);
        if (card.get("default").getAsInt() == 1 && banks.size() > 0) {
            banks.get(0).getAsJsonObject().addProperty("default", 1);
        }
        return null;
    }

    /**
     * Alipay's card-BIN lookup (validateAndCacheCardInfo.json, cardNo): which bank issued the number and its type,
     * from the card_bins table; answered plainly, as that host does.
     */
    Object cardBin(StandIn.Call call) {
        String number = call.param("cardNo") == null ? "" : call.param("cardNo");
        JsonObject answer = new JsonObject();
        for (JsonElement e : config.getAsJsonArray("card_bins")) {
            JsonObject bin = e.getAsJsonObject();
            if (number.startsWith(bin.get("bin").getAsString()) && number.length() == bin.get("length").getAsInt()) {
                answer.add("cardType", bin.get("cardType"));
                answer.add("bank", bin.get("bank"));
            }
        }
        JsonArray messages = new JsonArray();
        if (!answer.has("bank")) {
            JsonObject message = new JsonObject();
            message.addProperty("errorCodes", "CARD_BIN_NOT_MATCH");
            message.addProperty("name", "cardNo");
            messages.add(message);
        }
        answer.addProperty("key", number);
        answer.add("messages", messages);
        answer.addProperty("validated", messages.size() == 0);
        answer.addProperty("stat", "ok");
        return answer;
    }

    // ---- delivery addresses

    /** MyAddressMode: the default address first. */
    Object consigneeList(StandIn.Call call) throws StandIn.Refusal {
        JsonObject data = new JsonObject();
        data.add("consignees", defaultFirst(StandIn.list(call.user(), "_consignees"), "def_addr"));
        return data;
    }

    /** AddressInfoMode: one address, its default flag as 1 or 0. */
    Object consigneeInfo(StandIn.Call call) throws StandIn.Refusal {
        JsonObject consignee = consignee(call.user(), call.param("id")).deepCopy();
        consignee.addProperty("def_addr", consignee.get("def_addr").getAsBoolean() ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("consignee", consignee);
        return data;
    }

    /** Adds an address (at most max_consignees) or, with id, changes one; default 1 makes it the default. */
    Object consigneeSave(StandIn.Call call, boolean update) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonArray consignees = StandIn.list(user, "_consignees");
        JsonObject consignee = update ? consignee(user, call.param("id")) : new JsonObject();
        String name = trim(call.param("name"));
        String mobile = trim(call.param("mobile"));
        String[] parts = {trim(call.param("province")), trim(call.param("city")), trim(call.param("county"))};
        String address = trim(call.param("address"));
        if (name.isEmpty()) {
            throw new StandIn.Refusal(1, "Please enter the consignee's name");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new StandIn.Refusal(1, "Please enter a valid phone number");
        }
        if (parts[0].isEmpty() || parts[1].isEmpty() || parts[2].isEmpty()) {
            throw new StandIn.Refusal(1, "Please select province, city and area");
        }
        if (address.isEmpty()) {
            throw new StandIn.Refusal(1, "Please enter the detailed address");
        }
        if (!update && consignees.size() >= config.get("max_consignees").getAsInt()) {
            throw new StandIn.Refusal(1, "You can keep at most " + config.get("max_consignees").getAsInt() + " addresses");
        }
        boolean isDefault = "1".equals(call.param("default")) || consignees.size() == 0;
        if (isDefault) {
            for (JsonElement c : consignees) {
                c.getAsJsonObject().addProperty("def_addr", false);
            }
        }
        if (!update) {
            consignee.addProperty("addr_id", nextId++);
            consignees.add(consignee);
        }
        consignee.addProperty("name", name);
        consignee.addProperty("mobile", mobile);
        consignee.addProperty("area", String.join(" ", parts));
        consignee.addProperty("addr", address);
        consignee.addProperty("def_addr", isDefault);
        JsonObject data = new JsonObject();
        data.add("addr_id", consignee.get("addr_id"));
        return data;
    }

    /** Deletes one of the user's addresses; the next one becomes the default if it was. */
    Object consigneeDelete(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject consignee = consignee(user, call.param("id"));
        JsonArray consignees = StandIn.list(user, "_consignees");
        consignees.remove(consignee);
        if (consignee.get("def_addr").getAsBoolean() && consignees.size() > 0) {
            consignees.get(0).getAsJsonObject().addProperty("def_addr", true);
        }
        return null;
    }

    /** The user's address addr_id (fields addr_id, name, mobile, area "province city county", addr, def_addr). */
    static JsonObject consignee(JsonObject user, String addrId) throws StandIn.Refusal {
        JsonObject consignee = find(user, "_consignees", "addr_id", addrId);
        if (consignee == null) {
            throw new StandIn.Refusal(1, "Please choose an address");
        }
        return consignee;
    }

    // ---- helpers

    private static JsonObject find(JsonObject user, String list, String field, String value) {
        for (JsonElement e : StandIn.list(user, list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value == null ? null : value.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray defaultFirst(JsonArray rows, String flag) {
        JsonArray sorted = new JsonArray();
        for (int pass = 0; pass < 2; pass++) {
            for (JsonElement row : rows) {
                JsonElement f = row.getAsJsonObject().get(flag);
                boolean isDefault = f.getAsJsonPrimitive().isBoolean() ? f.getAsBoolean() : f.getAsInt() == 1;
                if (isDefault == (pass == 0)) {
                    sorted.add(row);
                }
            }
        }
        return sorted;
    }

    /** The page the call asks for of rows: {paged, tips, data}. */
    private static JsonObject page(StandIn.Call call, List<JsonObject> rows) throws StandIn.Refusal {
        JsonObject answer = StandIn.page(call, rows);
        answer.addProperty("tips", "");
        return answer;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim()).stripTrailingZeros();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String mask(String mobile) {
        return mobile.length() < 7 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    private static LocalDate day(long seconds) {
        return new Date(seconds * 1000).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
