package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in's sign-in and account endpoints (SMS codes, logins, WeChat, passwords, profile, avatar upload,
 * feedback, messages, share posters, team), with its seed in standin/accounts.json.
 * <ul>
 * <li>SMS codes: 6 digits, one per phone, good once for 5 minutes; "sent" by printing
 * {@code stand-in: SMS code for <mobile>: <code>} to the log. With the captcha on in the config (or a token sent
 * anyway) a code needs a DingXiang token of the config's app id, each good once.</li>
 * <li>Secrets live in user fields {@code _password} (login), {@code _paypwd} (6-digit payment password, checked by
 * {@link #checkPayPassword}; a test may set it with {@code setField(m, "_paypwd", "123456")}) and
 * {@code _wx_openid}.</li>
 * <li>WeChat: it also plays WeChat's token URL (manifest {@code WECHAT_API_URL}), answering plainly as WeChat does.
 * The WeChat app (a test) names its user in the auth code, {@code <wechat user>.<anything>}; each code is good once.</li>
 * <li>Aliyun OSS: /alioss.sts.get hands out STS credentials for one bucket, kept by a second listener (the storage
 * service, started at the first request) that checks the V1 signature of each PUT and serves the objects.</li>
 * <li>Team: a user's direct fans are the users whose {@code inviter} is its member_id; indirect, their fans. The
 * seed's {@code team} joins at the first start, each member signing in by SMS code.</li>
 * </ul>
 */
final class Accounts {

    private static final long CODE_TTL_MS = 5 * 60_000;
    private static final long STS_TTL_S = 3600;

    private final StandIn standIn;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    /** mobile to {code, expiry in ms}. */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Set<String> usedTokens = new HashSet<>();
    /** WeChat access_token to openid. */
    private final Map<String, String> wechatTokens = new HashMap<>();
    /** STS accessKeyId to {secret, security token, expiry in s}. */
    private final Map<String, String[]> stsKeys = new HashMap<>();
    /** OSS objects by path /bucket/key. */
    private final Map<String, byte[]> objects = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private HttpServer oss;

    private Accounts(StandIn standIn) {
        this.standIn = standIn;
        seed = StandIn.seed("accounts.json");
    }

    static void register(StandIn standIn) {
        Accounts endpoints = new Accounts(standIn);
        standIn.endpoint("/mobile.send.code.do", endpoints::sendCode);
        standIn.endpoint("/login.do", endpoints::login);
        standIn.endpoint("/password.login.do", endpoints::passwordLogin);
        standIn.endpoint("/user.password.modify", endpoints::passwordModify);
        standIn.endpoint("/user.pay.password.modify", endpoints::payPasswordModify);
        standIn.plainEndpoint("/sns/oauth2/access_token", endpoints::wechatAccessToken);
        standIn.endpoint("/login.oauth.do", endpoints::loginOauth);
        standIn.endpoint("/oauth.bind.mobile.do", endpoints::oauthBindMobile);
        standIn.endpoint("/oauth.user.binding", endpoints::oauthUserBinding);
        standIn.endpoint("/oauth.user.unbind", endpoints::oauthUserUnbind);
        standIn.endpoint("/user.profile.update", endpoints::profileUpdate);
        standIn.endpoint("/alioss.sts.get", endpoints::stsGet);
        standIn.endpoint("/feedback.submit.do", endpoints::feedbackSubmit);
        standIn.endpoint("/message.list", endpoints::messageList);
        standIn.endpoint("/new.message", endpoints::newMessage);
        standIn.endpoint("/share.poster.list", endpoints::posterList);
        standIn.endpoint("/user.fans.data.get", endpoints::fansData);
        standIn.endpoint("/user.fans.list", endpoints::fansList);
    }

    /** Refuses unless password is the user's payment password. */
    static void checkPayPassword(JsonObject user, String password) throws StandIn.Refusal {
        JsonElement stored = user.get("_paypwd");
        String text = stored == null ? null : stored.getAsJsonPrimitive().isNumber()
                ? String.format("%06d", stored.getAsLong()) : stored.getAsString();
        if (text == null || !text.equals(password)) {
            throw new StandIn.Refusal(1, "Wrong payment password");
        }
    }

    // ---- SMS codes and logins

    Object sendCode(StandIn.Call call) throws StandIn.Refusal {
        String mobile = mobile(call);
        JsonObject captcha = config().getAsJsonObject("dingxiang_captcha");
        String token = call.param("token");
        if (token != null || "1".equals(captcha.get("status").getAsString())) {
            if (token == null || !token.startsWith(captcha.get("appid").getAsString() + ":") || !usedTokens.add(token)) {
                throw new StandIn.Refusal(1, "Captcha check failed, please try again");
            }
            System.out.println("stand-in: captcha passed for " + mobile);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        System.out.println("stand-in: SMS code for " + mobile + ": " + code);
        return null;
    }

    /** Uses up the SMS code sent to mobile, or refuses. */
    private void useCode(String mobile, String code) throws StandIn.Refusal {
        String[] sent = smsCodes.get(mobile);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis() || !sent[0].equals(code)) {
            throw new StandIn.Refusal(1, "Wrong or expired verification code");
        }
        smsCodes.remove(mobile);
    }

    Object login(StandIn.Call call) throws StandIn.Refusal {
        String mobile = mobile(call);
        useCode(mobile, call.param("code"));
        boolean newer = find("mobile", mobile) == null;
        return session(standIn.userByMobile(mobile), newer);
    }

    Object passwordLogin(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = find("mobile", call.param("mobile"));
        if (user == null || !user.has("_password") || !user.get("_password").getAsString().equals(call.param("password"))) {
            throw new StandIn.Refusal(1, "Wrong phone number or password");
        }
        return session(user, false);
    }

    /** LoginMode's data: a new session for the user. */
    private JsonObject session(JsonObject user, boolean newer) {
        user.addProperty("last_visit_time", System.currentTimeMillis() / 1000);
        user.addProperty("login_count", user.has("login_count") ? user.get("login_count").getAsInt() + 1 : 1);
        JsonObject data = new JsonObject();
        data.addProperty("token", standIn.openSession(user));
        data.add("user", standIn.userInfo(user).get("user"));
        data.addProperty("bind_status", 1);
        data.addProperty("newer", newer ? 1 : 0);
        data.add("invite_code", user.get("invite_code"));
        return data;
    }

    Object passwordModify(StandIn.Call call) throws StandIn.Refusal {
        String password = call.param("password");
        if (password == null || !password.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,18}")) {
            throw new StandIn.Refusal(1, "The password must be 8-18 letters and digits");
        }
        JsonObject user = find("mobile", mobile(call));
        if (user == null) {
            throw new StandIn.Refusal(1, "No account has this phone number");
        }
        useCode(call.param("mobile"), call.param("code"));
        user.addProperty("_password", password);
        return null;
    }

    Object payPasswordModify(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        if (!user.get("mobile").getAsString().equals(call.param("mobile"))) {
            throw new StandIn.Refusal(1, "Please use this account's phone number");
        }
        String password = call.param("password");
        if (password == null || !password.matches("\\d{6}")) {
            throw new StandIn.Refusal(1, "The payment password must be 6 digits");
        }
        useCode(call.param("mobile"), call.param("code"));
        user.addProperty("_paypwd", password);
        user.addProperty("is_paypwd", 1);
        return null;
    }

    // ---- WeChat

    /** WeChat's code-for-token exchange, answered plainly in WeChat's own form. */
    Object wechatAccessToken(StandIn.Call call) {
        JsonObject app = config().getAsJsonObject("wechat_app");
        String code = call.param("code");
        JsonObject answer = new JsonObject();
        if (!app.get("appid").getAsString().equals(call.param("appid"))) {
            answer.addProperty("errcode", 40013);
            answer.addProperty("errmsg", "invalid appid");
        } else if (!app.get("appsecret").getAsString().equals(call.param("secret"))) {
            answer.addProperty("errcode", 40125);
            answer.addProperty("errmsg", "invalid appsecret");
        } else if (!"authorization_code".equals(call.param("grant_type")) || code == null || code.isEmpty()) {
            answer.addProperty("errcode", 40029);
            answer.addProperty("errmsg", "invalid code");
        } else if (!usedTokens.add("wx:" + code)) {
            answer.addProperty("errcode", 40163);
            answer.addProperty("errmsg", "code been used");
        } else {
            // WeChat accepts only codes from its own authorization page and assigns the openid
            // itself. Here any fresh code is accepted, and the openid is an HMAC of the code's
            // text before its first dot, keyed by the appid. So the same WeChat user name always
            // gives the same openid for one app.
            String openid = "o" + Crypto.sign(code.split("\\.")[0], call.param("appid")).substring(0, 27);
            String token = token();
            // The token is never removed, so open_id checks keep passing after the 7200 seconds
            // this answer states. WeChat's access tokens stop working once that time has passed.
            wechatTokens.put(token, openid);
            answer.addProperty("access_token", token);
            answer.addProperty("expires_in", 7200);
            answer.addProperty("refresh_token", token());
            answer.addProperty("openid", openid);
            answer.addProperty("scope", "snsapi_userinfo");
        }
        return answer;
    }

    /** The WeChat user's open_id, checked against the access_token WeChat gave for it. */
    private String openId(StandIn.Call call) throws StandIn.Refusal {
        String openId = call.param("open_id");
        if (!"weixin".equals(call.param("tag_type")) || openId == null
                || !openId.equals(wechatTokens.get(call.param("access_token")))) {
            throw new StandIn.Refusal(1, "WeChat authorization failed");
        }
        return openId;
    }

    Object loginOauth(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = find("_wx_openid", openId(call));
        if (user != null) {
            return session(user, false);
        }
        JsonObject data = new JsonObject();
        data.addProperty("bind_status", 0);
        return data;
    }

    Object oauthBindMobile(StandIn.Call call) throws StandIn.Refusal {
        String openId = openId(call);
        String mobile = mobile(call);
        if (find("_wx_openid", openId) != null) {
            throw new StandIn.Refusal(1, "This WeChat is bound to another account");
        }
        JsonObject user = find("mobile", mobile);
        if (user != null && user.has("_wx_openid")) {
            throw new StandIn.Refusal(1, "This phone number is bound to another WeChat");
        }
        useCode(mobile, call.param("code"));
        user = user != null ? user : standIn.userByMobile(mobile);
        bindWechat(user, openId);
        return session(user, false);
    }

    Object oauthUserBinding(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        JsonObject bound = find("_wx_openid", openId(call));
        if (bound != null && bound != user) {
            throw new StandIn.Refusal(1, "This WeChat is bound to another account");
        }
        bindWechat(user, call.param("open_id"));
        return null;
    }

    private static void bindWechat(JsonObject user, String openId) {
        user.addProperty("_wx_openid", openId);
        user.addProperty("wx_oauth", 1);
    }

    Object oauthUserUnbind(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        if (!"weixin".equals(call.param("tag_type")) || !user.has("_wx_openid")) {
            throw new StandIn.Refusal(1, "WeChat is not bound");
        }
        user.remove("_wx_openid");
        user.addProperty("wx_oauth", 0);
        return null;
    }

    // ---- profile and avatar

    Object profileUpdate(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        String nickname = call.param("nickname");
        String avatarUrl = call.param("avatar_url");
        String account = call.param("alipay_account");
        String truename = call.param("truename");
        if (nickname != null) {
            if (nickname.trim().isEmpty() || nickname.trim().length() > 10) {
                throw new StandIn.Refusal(1, "The nickname must be 1-10 characters");
            }
            user.addProperty("nickname", nickname.trim());
        } else if (avatarUrl != null) {
            if (oss == null || !avatarUrl.startsWith(ossDomain() + "/") || !objects.containsKey(URI.create(avatarUrl).getPath())) {
                throw new StandIn.Refusal(1, "The avatar must be an uploaded image");
            }
            JsonObject avatar = user.getAsJsonObject("avatar");
            avatar.addProperty("large", avatarUrl);
            avatar.addProperty("thumb", avatarUrl);
        } else if (account != null && truename != null) {
            if (!account.matches("1[3-9]\\d{9}|[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
                    || truename.trim().isEmpty()) {
                throw new StandIn.Refusal(1, "Please enter a real name and an Alipay phone number or e-mail");
            }
            user.addProperty("alipay_account", account);
            user.addProperty("name", truename.trim());
        } else {
            throw new StandIn.Refusal(1, "Nothing to update");
        }
        return null;
    }

    /** UpLoadInfoMode's data: STS credentials for the avatar bucket, valid for an hour. */
    Object stsGet(StandIn.Call call) throws StandIn.Refusal {
        call.user();
        startOss();
        String id = "STS." + token();
        String[] key = {token(), token(), String.valueOf(System.currentTimeMillis() / 1000 + STS_TTL_S)};
        stsKeys.put(id, key);
        JsonObject data = new JsonObject();
        data.addProperty("expiration", Long.parseLong(key[2]));
        data.addProperty("securityToken", key[1]);
        data.addProperty("accessKeyId", id);
        data.addProperty("accessKeySecret", key[0]);
        data.addProperty("bucketName", seed.get("oss_bucket").getAsString());
        data.addProperty("domain", ossDomain());
        return data;
    }

    private void startOss() {
        if (oss == null) {
            try {
                oss = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            oss.createContext("/", this::serveOss);
            oss.start();
        }
    }

    private String ossDomain() {
        return "http://127.0.0.1:" + oss.getAddress().getPort();
    }

    /** The storage service: PUT an object (signed with STS credentials), GET it back (public read). */
    private void serveOss(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 200;
        byte[] answer = new byte[0];
        synchronized (standIn) {
            // Every method other than PUT is treated as a read, so a DELETE returns the object and
            // removes nothing. OSS deletes the object on DELETE.
            if ("PUT".equals(exchange.getRequestMethod())) {
                String refusal = checkOssSignature(exchange, path);
                if (refusal != null) {
                    status = 403;
                    answer = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + refusal
                            + "</Code><Message>" + refusal + "</Message><RequestId>0</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/xml");
                } else {
                    objects.put(path, body);
                    exchange.getResponseHeaders().set("ETag", "\"" + Crypto.md5(body) + "\"");
                }
            } else if (objects.containsKey(path)) {
                answer = objects.get(path);
                // The type is always image/jpeg, whatever Content-Type the PUT carried. OSS
                // returns the Content-Type stored at upload.
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            } else {
                // A missing object gives a 404 with an empty body. OSS sends an XML error body
                // with the code NoSuchKey.
                status = 404;
            }
        }
        System.out.println("stand-in OSS: " + exchange.getRequestMethod() + " " + path + " -> " + status);
        exchange.getResponseHeaders().set("x-oss-request-id", token());
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** OSS signature V1 with STS: null when the PUT is signed by live credentials, else the OSS error code. */
    private String checkOssSignature(HttpExchange exchange, String path) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) {
            return "AccessDenied";
        }
        String id = authorization.substring(4, authorization.lastIndexOf(':'));
        String[] key = stsKeys.get(id);
        if (key == null || Long.parseLong(key[2]) < System.currentTimeMillis() / 1000) {
            return "InvalidAccessKeyId";
        }
        if (!key[1].equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"))
                || !path.startsWith("/" + seed.get("oss_bucket").getAsString() + "/")) {
            return "AccessDenied";
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> {
            if (name.toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(name.toLowerCase(), values.get(0).trim());
            }
        });
        StringBuilder text = new StringBuilder("PUT\n");
        // The Date header only goes into the signed text; its age is never checked. OSS refuses a
        // request whose Date is more than 15 minutes from its own clock, with
        // RequestTimeTooSkewed.
        for (String header : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            String value = exchange.getRequestHeaders().getFirst(header);
            text.append(value == null ? "" : value).append('\n');
        }
        ossHeaders.forEach((name, value) -> text.append(name).append(':').append(value).append('\n'));
        // The signed resource is the bare path. OSS also appends sub-resources from the query
        // string, such as acl, so a PUT signed with one of them gets SignatureDoesNotMatch here.
        text.append(path);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
            return signature.equals(authorization.substring(authorization.lastIndexOf(':') + 1)) ? null : "SignatureDoesNotMatch";
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- feedback, messages, posters

    Object feedbackSubmit(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new StandIn.Refusal(1, "Please describe the problem");
        }
        JsonObject entry = new JsonObject();
        entry.add("member_id", user.get("member_id"));
        entry.addProperty("content", content.trim());
        entry.addProperty("mobile", mobile(call));
        entry.addProperty("created_at", System.currentTimeMillis() / 1000);
        feedback.add(entry);
        return null;
    }

    /** The notices of a type, newest first. */
    private List<JsonObject> messages(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement message : seed.getAsJsonArray("messages")) {
            if (type == null || type.equals(message.getAsJsonObject().get("type").getAsString())) {
                list.add(message.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingLong((JsonObject m) -> m.get("created_at").getAsLong()).reversed());
        return list;
    }

    Object messageList(StandIn.Call call) throws StandIn.Refusal {
        call.user();
        return StandIn.page(call, messages(call.param("type")));
    }

    /** NewMessageMode's data: the newest notice (message is null when there is none). */
    Object newMessage(StandIn.Call call) throws StandIn.Refusal {
        call.user();
        List<JsonObject> list = messages("1");
        JsonObject data = new JsonObject();
        data.add("message", list.isEmpty() ? null : list.get(0));
        return data;
    }

    Object posterList(StandIn.Call call) throws StandIn.Refusal {
        JsonObject data = new JsonObject();
        data.add("invite_url", call.user().get("invite_url"));
        data.add("posters", seed.getAsJsonArray("posters"));
        return data;
    }

    // ---- team

    /** Makes the users of the seed's team, with its fields; there "inviter" names the inviter's mobile. */
    static void seedTeam(StandIn standIn) {
        for (JsonElement member : StandIn.seed("accounts.json").getAsJsonArray("team")) {
            JsonObject fields = member.getAsJsonObject();
            JsonObject user = standIn.userByMobile(fields.get("mobile").getAsString());
            for (String field : fields.keySet()) {
                user.add(field, field.equals("inviter")
                        ? standIn.userByMobile(fields.get(field).getAsString()).get("member_id") : fields.get(field));
            }
        }
    }

    /** The user who invited user, or null. */
    static JsonObject inviter(StandIn standIn, JsonObject user) {
        for (JsonObject leader : standIn.users) {
            if (user.has("inviter") && user.get("inviter").getAsInt() == leader.get("member_id").getAsInt()) {
                return leader;
            }
        }
        return null;
    }

    /** A fan paid beans: the one who invited it and that one's inviter (whose team it is in) gain a team point a bean. */
    static void addTeamPoints(StandIn standIn, JsonObject payer, double beans) {
        JsonObject leader = inviter(standIn, payer);
        for (int level = 0; level < 2 && leader != null; level++, leader = inviter(standIn, leader)) {
            for (String field : new String[]{"team_point", "today_team_point"}) {
                leader.addProperty(field, Math.round((StandIn.number(leader, field) + beans) * 100) / 100.0);
            }
        }
    }

    private List<JsonObject> fans(List<JsonObject> of) {
        List<JsonObject> fans = new ArrayList<>();
        for (JsonObject user : standIn.users) {
            JsonObject inviter = inviter(standIn, user);
            if (inviter != null && of.contains(inviter)) {
                fans.add(user);
            }
        }
        return fans;
    }

    Object fansData(StandIn.Call call) throws StandIn.Refusal {
        JsonObject user = call.user();
        List<JsonObject> direct = fans(List.of(user));
        JsonObject data = new JsonObject();
        data.addProperty("direct_num", direct.size());
        data.addProperty("indirect_num", fans(direct).size());
        data.addProperty("team_point", user.get("team_point").getAsString());
        return data;
    }

    /** MyTeamListMode's data: type 1 direct, 2 indirect fans; sort_type 1-3 newest joined, last visit, most fans first, 4-6 the reverse. */
    Object fansList(StandIn.Call call) throws StandIn.Refusal {
        List<JsonObject> direct = fans(List.of(call.user()));
        List<JsonObject> fans = "2".equals(call.param("type")) ? fans(direct) : direct;
        int sort = call.intParam("sort_type", 1);
        String field = new String[]{"regtime", "last_visit_time", "fans"}[Math.floorMod(sort - 1, 3)];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject fan : fans) {
            JsonObject row = standIn.userInfo(fan).getAsJsonObject("user");
            row.addProperty("fans", fans(List.of(fan)).size());
            if (!row.has("last_visit_time")) {
                row.addProperty("last_visit_time", 0);
            }
            rows.add(row);
        }
        Comparator<JsonObject> order = Comparator.comparingLong(row -> row.get(field).getAsLong());
        rows.sort(sort <= 3 ? order.reversed() : order);
        return StandIn.page(call, rows);
    }

    // ---- helpers

    private JsonObject config() {
        return standIn.data.getAsJsonObject("config").getAsJsonObject("config");
    }

    private static String mobile(StandIn.Call call) throws StandIn.Refusal {
        String mobile = call.param("mobile");
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            throw new StandIn.Refusal(1, "Please enter a valid phone number");
        }
        return mobile;
    }

    /** The user whose field has this text value, or null. */
    private JsonObject find(String field, String value) {
        for (JsonObject user : standIn.users) {
            if (user.has(field) && user.get(field).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Crypto.hex(bytes);
    }
}
