package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend, speaking HttpUtil's contract.
 * GET takes its parameters from the query; POST from form field {@code x} = AES of the sorted {@code k=v&...}
 * text, signed by header {@code Api-Sign: hmac(time+para),time}. Every answer is {@code {"code","msg","data"}},
 * AES-encrypted. An endpoint is one method {@code Object name(Call)} returning the answer's data (or throwing
 * {@link Refusal}), registered by path in the constructor; endpoints share {@link #data}, {@link #users} and
 * {@link #sessions}. Files under resource {@code standin/files/} are served plainly at {@code /files/<name>}.
 */
public class StandIn {

    public static final int DEFAULT_PORT = 18086;

    /** One endpoint: returns the data of a code-0 answer. */
    public interface Endpoint {
        Object handle(Call call) throws Refusal;
    }

    /** A refused request: a non-zero code and its message. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters and the user its Api-Token names (null if none). */
    public static class Call {
        public final HttpExchange exchange;
        public final Map<String, String> params;
        final JsonObject user;

        Call(HttpExchange exchange, Map<String, String> params, JsonObject user) {
            this.exchange = exchange;
            this.params = params;
            this.user = user;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** Parameter name as a whole number, or otherwise when it is absent or blank; refused when it is not one. */
        public int intParam(String name, int otherwise) throws Refusal {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                return otherwise;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(1, "Bad " + name);
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user; code 401 (the app goes to its login screen) when the token names none. */
        public JsonObject user() throws Refusal {
            if (user == null) {
                throw new Refusal(401, "Please log in");
            }
            return user;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Seed data (standin/data.json): keys, config, version, and later goods, categories, banners, prizes. */
    public final JsonObject data;
    /** Every user, each a JSON object with the field names of the app's Mode classes. */
    public final List<JsonObject> users = new ArrayList<>();
    /** Api-Token to user. */
    public final Map<String, JsonObject> sessions = new HashMap<>();

    /** While set, every call is refused with code 10150 (the app's maintenance notice) and this message. */
    public volatile String maintenance;

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Set<String> plain = new HashSet<>();
    private final String aesKey;
    private final String hmacKey;
    private HttpServer server;

    public StandIn() {
        data = seed("data.json");
        aesKey = data.getAsJsonObject("keys").get("aes").getAsString();
        hmacKey = data.getAsJsonObject("keys").get("hmac").getAsString();

        endpoint("/config.get", this::configGet);
        endpoint("/version.check", this::versionCheck);
        endpoint("/user.info.get", call -> userInfo(call.user()));
        endpoint("/user.wallet.get", this::walletGet);
        Accounts.register(this);
        Wallet.register(this);
        Shop.register(this);
        Rush.register(this);
        Promotions.register(this);
        Mine.register(this);
    }

    public void endpoint(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An endpoint of an outside host the app calls (e.g. WeChat's): its answer is sent as plain JSON, as that host does. */
    public void plainEndpoint(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        plain.add(path);
    }

    /** A new session for user; returns its token. */
    public String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The port it listens on (its base URL is http://127.0.0.1:port). */
    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/files/", this::serveFile);
        server.start();
        // the seed's team joins at the first start (users need the port); a restart keeps the users as they are
        if (users.isEmpty()) {
            Accounts.seedTeam(this);
        }
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static StandIn shared;

    /** The one stand-in of this JVM (for the tests), started on port at the first call. */
    public static synchronized StandIn shared(int port) throws IOException {
        if (shared == null) {
            StandIn standIn = new StandIn();
            standIn.start(port);
            shared = standIn;
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandIn standIn = new StandIn();
        standIn.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        System.out.println("stand-in listening on http://127.0.0.1:" + port);
    }

    // ---- endpoints

    /** ConfigModel: the seed's config with the server's time. */
    Object configGet(Call call) {
        JsonObject config = data.getAsJsonObject("config").deepCopy();
        config.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return config;
    }

    /** VersionMode: version_info is the newest version when the app's (header Api-Ver) is older, else null. */
    Object versionCheck(Call call) {
        JsonObject newest = data.getAsJsonObject("version");
        String have = call.header("Api-Ver");
        JsonObject answer = new JsonObject();
        answer.add("version_info", isOlder(have == null ? "" : have, newest.get("version").getAsString())
                ? newest : JsonNull.INSTANCE);
        return answer;
    }

    static boolean isOlder(String have, String newest) {
        String[] a = have.split("\\.");
        String[] b = newest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? leadingNumber(a[i]) : 0;
            int y = i < b.length ? leadingNumber(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int leadingNumber(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---- users and balances

    /** The user's balances and counters, as MyAssetsMode names them; 0 for a new user. */
    private static final String[] WALLET = {"advance", "freeze_advance", "ticket", "point", "sum_point", "today_point",
            "team_point", "today_team_point", "today_signin", "vip_receive_ticket"};

    private int nextMemberId = 10001;
    private int nextLogId = 1;

    /** The user with this mobile, made on first use as a first login makes it. */
    public synchronized JsonObject userByMobile(String mobile) {
        for (JsonObject user : users) {
            if (mobile.equals(user.get("mobile").getAsString())) {
                return user;
            }
        }
        int id = nextMemberId++;
        JsonObject user = new JsonObject();
        user.addProperty("member_id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", "User" + mobile.substring(Math.max(0, mobile.length() - 4)));
        JsonObject avatar = new JsonObject();
        avatar.addProperty("large", "");
        avatar.addProperty("thumb", "");
        user.add("avatar", avatar);
        user.addProperty("sex", "1");
        user.addProperty("role_type", 0);
        user.addProperty("is_paypwd", 0);
        user.addProperty("wx_oauth", 0);
        user.addProperty("invite_code", "I" + id);
        user.addProperty("invite_url", "http://127.0.0.1:" + port() + "/files/invite.html?code=I" + id);
        user.addProperty("regtime", System.currentTimeMillis() / 1000);
        for (String asset : WALLET) {
            user.addProperty(asset, 0);
        }
        user.add("logs", new JsonObject());
        users.add(user);
        return user;
    }

    /** UserInfoMode's data: the user without its secrets (fields starting with "_") and logs. */
    public JsonObject userInfo(JsonObject user) {
        JsonObject shown = user.deepCopy();
        for (String field : user.keySet()) {
            if (field.startsWith("_") || field.equals("logs")) {
                shown.remove(field);
            }
        }
        JsonObject data = new JsonObject();
        data.add("user", shown);
        return data;
    }

    /** MyAssetsMode's data. */
    Object walletGet(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject wallet = new JsonObject();
        for (String field : WALLET) {
            wallet.add(field, user.get(field));
        }
        return wallet;
    }

    /** The list field of object (e.g. a user's "_orders"), made empty on first use. */
    static JsonArray list(JsonObject object, String field) {
        if (!object.has(field)) {
            object.add(field, new JsonArray());
        }
        return object.getAsJsonArray(field);
    }

    /** The page the call asks for (params page, per_page: 1 and 10 when not given) of rows; refused below 1. */
    static JsonObject page(Call call, List<? extends JsonElement> rows) throws Refusal {
        int page = call.intParam("page", 1);
        int size = call.intParam("per_page", 10);
        if (page < 1 || size < 1) {
            throw new Refusal(1, "Bad page");
        }
        return page(rows, page, size);
    }

    /** One page (counted from 1) of rows, in the {paged, data} form of the app's list Modes. */
    static JsonObject page(List<? extends JsonElement> rows, int page, int size) {
        JsonArray data = new JsonArray();
        for (long i = (long) (page - 1) * size; i < Math.min(rows.size(), (long) page * size); i++) {
            data.add(rows.get((int) i));
        }
        JsonObject paged = new JsonObject();
        paged.addProperty("page", String.valueOf(page));
        paged.addProperty("size", String.valueOf(size));
        paged.addProperty("total", rows.size());
        paged.addProperty("more", (long) page * size < rows.size() ? 1 : 0);
        JsonObject answer = new JsonObject();
        answer.add("paged", paged);
        answer.add("data", data);
        return answer;
    }

    /** An amount as plain text, to the cent, without trailing zeros ("5", "0.57"). */
    static String amount(double value) {
        BigDecimal plain = BigDecimal.valueOf(Math.round(value * 100) / 100.0).stripTrailingZeros();
        return plain.signum() == 0 ? "0" : plain.toPlainString();
    }

    public static double number(JsonObject object, String field) {
        return object.get(field).getAsDouble();
    }

    /**
     * Changes the user's balance of asset ("advance" beans, "ticket" help tickets or "point" TY score) by amount and
     * logs it under the named log type of data.json's log_types (e.g. "recharge"). Refuses a balance below zero.
     */
    public JsonObject change(JsonObject user, String asset, double amount, String logType, String message) throws Refusal {
        double balance = number(user, asset) + amount;
        if (balance < -1e-9) {
            throw new Refusal(1, "Not enough balance");
        }
        user.addProperty(asset, Math.round(balance * 100) / 100.0);
        if (asset.equals("point") && amount > 0) {
            user.addProperty("sum_point", number(user, "sum_point") + amount);
            user.addProperty("today_point", number(user, "today_point") + amount);
        }
        int type = 0;
        for (JsonElement t : data.getAsJsonObject("log_types").getAsJsonArray(asset)) {
            if (t.getAsJsonObject().get("key").getAsString().equals(logType)) {
                type = t.getAsJsonObject().get("type").getAsInt();
            }
        }
        if (type == 0) {
            throw new IllegalArgumentException("unknown log type " + asset + "/" + logType);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("log_id", nextLogId++);
        entry.addProperty("member_id", user.get("member_id").getAsInt());
        entry.addProperty("log_type", type);
        entry.addProperty("amount", amount);
        entry.addProperty("balance", user.get(asset).getAsDouble());
        entry.addProperty("message", message);
        entry.addProperty("time", System.currentTimeMillis() / 1000);
        list(user.getAsJsonObject("logs"), asset).add(entry);
        return entry;
    }

    // ---- test hooks (JDK types only: tests run in another class loader)

    /** A session for the user with this mobile (made if new): its token. */
    public synchronized String sessionFor(String mobile) {
        return openSession(userByMobile(mobile));
    }

    /** The body of /user.info.get for the user with this mobile, as the app stores it. */
    public synchronized String userInfoJson(String mobile) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("msg", "success");
        body.put("data", userInfo(userByMobile(mobile)));
        return GSON.toJson(body);
    }

    /** A field of the user with this mobile, as text. */
    public synchronized String field(String mobile, String field) {
        JsonElement value = userByMobile(mobile).get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Sets a field of the user with this mobile: a number when value reads as one, else text. */
    public synchronized void setField(String mobile, String field, String value) {
        try {
            userByMobile(mobile).addProperty(field, Double.parseDouble(value));
        } catch (NumberFormatException e) {
            userByMobile(mobile).addProperty(field, value);
        }
    }

    // ---- transport

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 0;
        String msg = "success";
        Object answer = null;
        try {
            Endpoint endpoint = endpoints.get(path);
            if (maintenance != null) {
                throw new Refusal(10150, maintenance);
            }
            if (endpoint == null) {
                throw new Refusal(404, "No such endpoint: " + path);
            }
            Map<String, String> params;
            if ("POST".equals(exchange.getRequestMethod())) {
                params = signedParams(exchange);
            } else {
                params = parsePairs(exchange.getRequestURI().getRawQuery());
            }
            String token = exchange.getRequestHeaders().getFirst("Api-Token");
            answer = endpoint.handle(new Call(exchange, params, token == null ? null : sessions.get(token)));
        } catch (Refusal r) {
            code = r.code;
            msg = r.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            msg = String.valueOf(e);
        }
        System.out.println("stand-in: " + exchange.getRequestMethod() + " " + path + " -> " + code + " " + msg);
        if (plain.contains(path)) {
            send(exchange, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", answer);
        // seed addresses name the default port; answer with the one this stand-in listens on
        String json = GSON.toJson(body).replace("127.0.0.1:" + DEFAULT_PORT, "127.0.0.1:" + port());
        send(exchange, 200, Crypto.encrypt(json, aesKey).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    /** Decrypts form field x and checks Api-Sign against it. */
    private Map<String, String> signedParams(HttpExchange exchange) throws IOException, Refusal {
        String para = "";
        String x = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("x");
        if (x != null) {
            try {
                para = Crypto.decrypt(x, aesKey);
            } catch (Exception e) {
                throw new Refusal(400, "Bad request");
            }
        }
        String sign = exchange.getRequestHeaders().getFirst("Api-Sign");
        int comma = sign == null ? -1 : sign.lastIndexOf(',');
        if (comma < 0 || !Crypto.sign(sign.substring(comma + 1) + para, hmacKey).equals(sign.substring(0, comma))) {
            throw new Refusal(403, "Bad signature");
        }
        return parsePairs(para);
    }

    /** OkHttp's form encoding: '+' is a space. */
    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** k=v pairs joined by '&', values percent-encoded or raw; a '+' stays a '+'. */
    private static Map<String, String> parsePairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(name, URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return pairs;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        InputStream in = name.contains("..") ? null : getClass().getClassLoader().getResourceAsStream("standin/files/" + name);
        if (in == null) {
            send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        try (in) {
            send(exchange, 200, in.readAllBytes(), type == null ? "application/octet-stream" : type);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The seed file standin/name, parsed. */
    static JsonObject seed(String name) {
        InputStream in = StandIn.class.getClassLoader().getResourceAsStream("standin/" + name);
        if (in == null) {
            throw new IllegalStateException("missing resource standin/" + name);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
