package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The stand-in's promotion endpoints (sign-in, lottery, red packets, XD100 team reward), with their rules in
 * standin/promotions.json. Each user's state is kept in its hidden fields: {@code _signin_last} (date of the last
 * sign-in), {@code _signin_days} (streak then), {@code _rotate_day}/{@code _rotate_free} (free spins left that day),
 * {@code _rush_num}/{@code _team_rush_num}/{@code _max_rush_num} (red packet progress), {@code _star_tier} (highest
 * XD100 tier received) and the records {@code _signins}, {@code _rotates}, {@code _redbags}.
 */
final class Promotions {

    /** Red packet type (1 member, 2 team, 3 "618") to the prefix of its fields in RedpacketUserInfoMode. */
    private static final String[] REDBAG_GROUPS = {null, "rush", "team_rush", "max_rush"};

    private final StandIn standIn;
    private final JsonObject rules;
    private final Random random = new Random();
    private int nextRecordId = 1;

    private Promotions(StandIn standIn) {
        this.standIn = standIn;
        rules = StandIn.seed("promotions.json");
    }

    static void register(StandIn standIn) {
        Promotions endpoints = new Promotions(standIn);
        standIn.endpoint("/member.signin.situation.get", endpoints::signinSituation);
        standIn.endpoint("/member.signin.do", endpoints::signin);
        standIn.endpoint("/member.signin.log.list", call -> page(call, StandIn.list(call.user(), "_signins")));
        standIn.endpoint("/point/rotate.config.get", endpoints::rotateConfig);
        standIn.endpoint("/point/rotate.do", endpoints::rotate);
        standIn.endpoint("/point/rotate.log.list", call -> page(call, StandIn.list(call.user(), "_rotates")));
        standIn.endpoint("/redbag/user.info", endpoints::redbagInfo);
        standIn.endpoint("/redbag/open.do", endpoints::redbagOpen);
        standIn.endpoint("/redbag/record.list", endpoints::redbagRecords);
        standIn.endpoint("/activity/star.data", endpoints::starData);
        standIn.endpoint("/activity/star.money.receive", endpoints::starReceive);
    }

    /**
     * Adds count to the user's progress towards red packets of type (1 member: the user's own fishing, 2 team: the
     * fishing of the user's team, 3 "618": 618 prizes turned into red packets). For the fishing endpoints.
     */
    static void addRedbagProgress(JsonObject user, int type, int count) {
        String field = "_" + REDBAG_GROUPS[type] + "_num";
        user.addProperty(field, intField(user, field) + count);
    }

    // ---- sign-in

    /** SginInInfoMode: the cycle of days around today, the streak and the points signed in so far. */
    Object signinSituation(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject signin = rules.getAsJsonObject("signin");
        JsonArray points = signin.getAsJsonArray("points");
        LocalDate today = LocalDate.now();
        boolean signed = today.toString().equals(textField(user, "_signin_last"));
        int streak = streak(user, today);
        int position = (signed ? streak - 1 : streak) % points.size();
        user.addProperty("today_signin", signed ? 1 : 0);

        JsonArray days = new JsonArray();
        for (int i = 0; i < points.size(); i++) {
            JsonObject day = new JsonObject();
            day.addProperty("point", points.get(i).getAsInt());
            day.addProperty("signin_status", i < position || i == position && signed ? 1 : 0);
            day.addProperty("show_date", i == position ? "今天"
                    : today.plusDays(i - position).format(DateTimeFormatter.ofPattern("MM.dd")));
            days.add(day);
        }
        double total = 0;
        for (JsonElement record : StandIn.list(user, "_signins")) {
            total += record.getAsJsonObject().get("point").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.add("signinList", days);
        data.addProperty("signin_days", streak);
        data.addProperty("today_signined", signed ? 1 : 0);
        data.addProperty("today_signin_point", points.get(position).getAsInt());
        data.addProperty("signin_points", StandIn.amount(total));
        data.addProperty("signin_rule", signin.get("rule_image").getAsString());
        return data;
    }

    /** Signs in for today: the streak's day gives its points. Once a day. */
    Object signin(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        LocalDate today = LocalDate.now();
        if (today.toString().equals(textField(user, "_signin_last"))) {
            throw new StandIn.Refusal(1, "Already signed in today");
        }
        JsonArray points = rules.getAsJsonObject("signin").getAsJsonArray("points");
        int streak = streak(user, today) + 1;
        int day = (streak - 1) % points.size() + 1;
        int point = points.get(day - 1).getAsInt();
        standIn.change(user, "point", point, "signin", "Sign-in, day " + day);
        user.addProperty("_signin_last", today.toString());
        user.addProperty("_signin_days", streak);
        user.addProperty("today_signin", 1);

        JsonObject record = record(user, "id", "_signins");
        record.addProperty("signin_date", today.toString());
        record.addProperty("signin_time", System.currentTimeMillis() / 1000);
        record.addProperty("point", String.valueOf(point));
        record.addProperty("cycle_days", day);
        return null;
    }

    /** Days signed in a row up to today, or up to yesterday when not yet signed today. */
    private static int streak(JsonObject user, LocalDate today) {
        String last = textField(user, "_signin_last");
        return today.toString().equals(last) || today.minusDays(1).toString().equals(last)
                ? intField(user, "_signin_days") : 0;
    }

    // ---- lottery

    /** LotteryConfigMode: the prizes, the user's free spins left today, the cost and the rules. */
    Object rotateConfig(StandIn.Call call) throws StandIn.Refusal {
        JsonObject lottery = rules.getAsJsonObject("lottery");
        JsonArray prizes = new JsonArray();
        for (JsonElement p : lottery.getAsJsonArray("prizes")) {
            JsonObject prize = p.getAsJsonObject().deepCopy();
            prize.remove("chance");
            prizes.add(prize);
        }
        JsonObject data = new JsonObject();
        data.add("prizeList", prizes);
        data.addProperty("free_rotate_num", freeSpins(call.user()));
        data.add("consume_points", lottery.get("consume_points"));
        data.add("rule_text", lottery.get("rule_text"));
        return data;
    }

    /**
     * LotteryResultMode: draws series times; free spins pay for the first draws, TY score for the rest. The prizes
     * are credited and summed by type.
     */
    Object rotate(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject lottery = rules.getAsJsonObject("lottery");
        int series = call.intParam("series", 0);
        if (series != 10 && series != 50 && series != 100) {
            throw new StandIn.Refusal(1, "Choose 10, 50 or 100 draws");
        }
        int free = Math.min(freeSpins(user), series);
        double cost = (series - free) * lottery.get("consume_points").getAsDouble();
        if (StandIn.number(user, "point") < cost) {
            throw new StandIn.Refusal(1, "Not enough TY score: " + StandIn.amount(cost) + " needed");
        }
        user.addProperty("_rotate_free", freeSpins(user) - free);
        if (cost > 0) {
            standIn.change(user, "point", -cost, "lottery_spin", series + " draws");
        }

        JsonArray prizes = lottery.getAsJsonArray("prizes");
        int chances = 0;
        for (JsonElement p : prizes) {
            chances += p.getAsJsonObject().get("chance").getAsInt();
        }
        JsonObject byType = new JsonObject();
        for (int i = 0; i < series; i++) {
            int r = random.nextInt(chances);
            JsonObject prize = null;
            for (JsonElement p : prizes) {
                prize = p.getAsJsonObject();
                r -= prize.get("chance").getAsInt();
                if (r < 0) {
                    break;
                }
            }
            String type = prize.get("prize_type").getAsString();
            if (!byType.has(type)) {
                JsonObject won = new JsonObject();
                won.addProperty("type", Integer.parseInt(type));
                won.addProperty("num", 0);
                won.addProperty("value", "0");
                byType.add(type, won);
            }
            JsonObject won = byType.getAsJsonObject(type);
            won.addProperty("num", won.get("num").getAsInt() + 1);
            won.addProperty("value", StandIn.amount(won.get("value").getAsDouble() + prize.get("prize_value").getAsDouble()));
        }
        JsonArray prizeList = new JsonArray();
        for (String type : byType.keySet()) {
            JsonObject won = byType.getAsJsonObject(type);
            double value = won.get("value").getAsDouble();
            if (type.equals("1")) {
                standIn.change(user, "point", value, "lottery_prize", "Lottery prize");
            } else if (type.equals("2")) {
                standIn.change(user, "ticket", value, "lottery", "Lottery prize");
            }
            prizeList.add(won);
        }

        JsonObject record = record(user, "id", "_rotates");
        record.addProperty("series", series);
        record.addProperty("points", StandIn.amount(cost));
        record.addProperty("add_time", System.currentTimeMillis() / 1000);
        record.add("prize", prizeList.deepCopy());

        JsonObject data = new JsonObject();
        data.addProperty("free_rotate_num", freeSpins(user));
        data.add("prizeList", prizeList);
        return data;
    }

    /** The user's free spins left today; a new day starts with the daily number. */
    private int freeSpins(JsonObject user) {
        String today = LocalDate.now().toString();
        if (!today.equals(textField(user, "_rotate_day"))) {
            user.addProperty("_rotate_day", today);
            user.add("_rotate_free", rules.getAsJsonObject("lottery").get("free_per_day"));
        }
        return intField(user, "_rotate_free");
    }

    // ---- red packets

    /** RedpacketUserInfoMode: per type the progress, the progress a packet takes, the range and the total won. */
    Object redbagInfo(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject redbag = rules.getAsJsonObject("redbag");
        JsonObject data = new JsonObject();
        for (int type = 1; type < REDBAG_GROUPS.length; type++) {
            String group = REDBAG_GROUPS[type];
            JsonObject rule = redbag.getAsJsonObject(group);
            double total = 0;
            for (JsonElement record : StandIn.list(user, "_redbags")) {
                if (record.getAsJsonObject().get("type").getAsInt() == type) {
                    total += record.getAsJsonObject().get("money").getAsDouble();
                }
            }
            data.addProperty(group + "_num", intField(user, "_" + group + "_num"));
            data.add("per_" + group, rule.get("per"));
            data.addProperty(group + "_redbag_range", StandIn.amount(rule.get("min").getAsDouble()) + "-"
                    + StandIn.amount(rule.get("max").getAsDouble()));
            data.addProperty(group + "_redbag", StandIn.amount(total));
        }
        data.add("redbag_rule", redbag.get("rule_url"));
        return data;
    }

    /** RedpacketResultMode: opens a packet of type, taking its progress, and credits a random amount of TY score. */
    Object redbagOpen(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        int type = "1".equals(call.param("type")) ? 1 : "2".equals(call.param("type")) ? 2
                : "3".equals(call.param("type")) ? 3 : 0;
        if (type == 0) {
            throw new StandIn.Refusal(1, "No such red packet");
        }
        JsonObject rule = rules.getAsJsonObject("redbag").getAsJsonObject(REDBAG_GROUPS[type]);
        String field = "_" + REDBAG_GROUPS[type] + "_num";
        int per = rule.get("per").getAsInt();
        if (intField(user, field) < per) {
            throw new StandIn.Refusal(1, "No red packet to open yet");
        }
        double min = rule.get("min").getAsDouble();
        double money = Math.round((min + random.nextDouble() * (rule.get("max").getAsDouble() - min)) * 100) / 100.0;
        user.addProperty(field, intField(user, field) - per);
        standIn.change(user, "point", money, "redpacket", "Red packet");

        JsonObject record = record(user, "redbag_id", "_redbags");
        record.addProperty("money", StandIn.amount(money));
        record.addProperty("add_time", System.currentTimeMillis() / 1000);
        record.addProperty("status", 1);
        record.addProperty("type", type);

        JsonObject data = new JsonObject();
        data.addProperty("money", StandIn.amount(money));
        data.addProperty("redbag_type", 1);
        return data;
    }

    /** RedpacketRecordMode: the user's packets of type, newest first. */
    Object redbagRecords(StandIn.Call call) throws StandIn.Refusal {
        JsonArray ofType = new JsonArray();
        for (JsonElement record : StandIn.list(call.user(), "_redbags")) {
            if (record.getAsJsonObject().get("type").getAsString().equals(call.param("type"))) {
                ofType.add(record);
            }
        }
        return page(call, ofType);
    }

    // ---- XD100 team reward

    /** XD100InfoMode: the activity's state, the user's team points, what was received and whether more is due. */
    Object starData(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject star = rules.getAsJsonObject("star");
        JsonObject data = new JsonObject();
        data.addProperty("activity_status", starStatus());
        data.addProperty("activity_time", star.get("start").getAsString() + " ~ " + star.get("end").getAsString());
        data.addProperty("team_points", StandIn.number(user, "team_point"));
        data.addProperty("received_money", starTiersSum(0, intField(user, "_star_tier")));
        data.addProperty("receive_status", starTiersSum(intField(user, "_star_tier"),
                (int) StandIn.number(user, "team_point")) > 0 ? 1 : 0);
        data.add("rule_url", star.get("rule_url"));
        return data;
    }

    /** Pays in beans every tier the team's points have reached since the last receipt, each worth its points. */
    Object starReceive(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        int status = starStatus();
        if (status != 1) {
            throw new StandIn.Refusal(1, status == 0 ? "The activity has ended" : "The activity has not started");
        }
        int from = intField(user, "_star_tier");
        int to = (int) StandIn.number(user, "team_point");
        int money = starTiersSum(from, to);
        if (money == 0) {
            throw new StandIn.Refusal(1, "No reward reached yet");
        }
        for (JsonElement tier : rules.getAsJsonObject("star").getAsJsonArray("tiers")) {
            if (tier.getAsInt() > from && tier.getAsInt() <= to) {
                user.addProperty("_star_tier", tier.getAsInt());
            }
        }
        standIn.change(user, "advance", money, "team_reward", "XD100 team reward");
        return null;
    }

    /** 1 running, 0 ended, -1 not started. */
    private int starStatus() {
        JsonObject star = rules.getAsJsonObject("star");
        LocalDate today = LocalDate.now();
        return today.isBefore(LocalDate.parse(star.get("start").getAsString())) ? -1
                : today.isAfter(LocalDate.parse(star.get("end").getAsString())) ? 0 : 1;
    }

    /** The sum of the tiers above from, up to and including to. */
    private int starTiersSum(int from, int to) {
        int sum = 0;
        for (JsonElement tier : rules.getAsJsonObject("star").getAsJsonArray("tiers")) {
            if (tier.getAsInt() > from && tier.getAsInt() <= to) {
                sum += tier.getAsInt();
            }
        }
        return sum;
    }

    // ---- records

    /** A new record of the user in field, with its id under idName. */
    private JsonObject record(JsonObject user, String idName, String field) {
        JsonObject record = new JsonObject();
        record.addProperty(idName, nextRecordId++);
        record.addProperty("member_id", user.get("member_id").getAsInt());
        StandIn.list(user, field).add(record);
        return record;
    }

    /** A page (params page, per_page) of records, newest first. */
    private static Object page(StandIn.Call call, JsonArray records) throws StandIn.Refusal {
        List<JsonElement> newestFirst = new ArrayList<>();
        for (JsonElement record : records) {
            newestFirst.add(0, record);
        }
        return StandIn.page(call, newestFirst);
    }

    private static int intField(JsonObject user, String field) {
        return user.has(field) ? user.get(field).getAsInt() : 0;
    }

    private static String textField(JsonObject user, String field) {
        return user.has(field) ? user.get(field).getAsString() : null;
    }
}
