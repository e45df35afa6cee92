// Stand-in backend for the app's server (tests and the start command): the account and mine calls (login, captchas, codes, register, password reset, social sign-in and bind, profile, history, collections) and the web pages (with the customer-service chat page); the social sign-in providers are plain stand-ins here that hand back an identity.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.MockResponse;

/**
 * Accounts with passwords, image captchas and their one-use tickets (the web captcha page
 * hands out tickets too), codes sent to an email or phone (kept here, never sent: codeFor hands
 * them to a test), registration, the forgotten-password reset, social identities (the provider
 * stand-in at social/{type} redirects back with the identity), profile changes, history and
 * collections, and the customer-service chat page (chat/mobile). Answers collect and reportHistory
 * only when no earlier area does.
 */
public final class AccountArea implements Area {

    static final int BAD_CAPTCHA = 1010;
    static final int BAD_LOGIN = 1011;
    static final int BAD_CODE = 1012;
    static final int TAKEN = 1013;
    static final int BAD_INPUT = 1014;
    static final int ALREADY_BOUND = 2013;

    /** Every AccountArea made in this JVM (tests reach the server's state through the statics). */
    private static final List<AccountArea> ALL = new CopyOnWriteArrayList<>();

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, String> passwords = new HashMap<>();
    /** "type:social_id" -> account id. */
    private final Map<String, Integer> socials = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Set<String> tickets = new HashSet<>();
    /** destination (email, phone, or "forget:" + session token) -> code. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> forgetSessions = new HashMap<>();

    public AccountArea(Store store) {
        this.store = store;
        ALL.add(this);
    }

    // ------------------------------------------------------------------ for tests

    /** The last code sent to an email or phone (or for a reset, to its account's address), or null. */
    public static String codeFor(String to) {
        for (AccountArea area : ALL) {
            synchronized (area) {
                String code = area.codes.get(to);
                for (Map.Entry<String, Integer> e : area.forgetSessions.entrySet()) {
                    Store.Account a = area.byId(e.getValue());
                    if (code == null && a != null && (to.equals(a.email) || to.equals(a.phone))) {
                        code = area.codes.get("forget:" + e.getKey());
                    }
                }
                if (code != null) {
                    return code;
                }
            }
        }
        return null;
    }

    /** The text of the image captcha with this key, or null. */
    public static String captchaFor(String key) {
        for (AccountArea area : ALL) {
            synchronized (area) {
                if (area.captchas.containsKey(key)) {
                    return area.captchas.get(key);
                }
            }
        }
        return null;
    }

    /** Ends the sessions of the account with this user name, email or phone: expired (access tokens time out) or revoked (all tokens dropped). */
    public static void endSessions(String name, boolean expire) {
        for (AccountArea area : ALL) {
            Store.Account a = area.find(name);
            if (a != null) {
                area.store.endSessions(a.id, expire);
            }
        }
    }

    // ------------------------------------------------------------------ routing

    @Override
    public MockResponse handle(Call call) {
        synchronized (this) {
            return route(call);
        }
    }

    private MockResponse route(Call call) {
        if ("GET".equals(call.method) && call.path.startsWith("web/") && call.path.endsWith(".html")) {
            return page(call.path.substring(4, call.path.length() - 5));
        }
        if ("GET".equals(call.method) && call.path.equals("chat/mobile")) {
            return chat(call.param("uid"));
        }
        if ("GET".equals(call.method) && call.path.startsWith("social/")) {
            return provider(call.path.substring(7), call);
        }
        if (call.is("getUserCaptcha")) {
            return Call.ok(captcha());
        }
        if (call.is("checkCaptcha")) {
            return Call.ok(checkCaptcha(call.param("key"), call.param("code")));
        }
        if (call.is("getCode")) {
            ticket(call.param("captcha"));
            sendCode(need(call, "to"), call.param("send_type"));
            return Call.ok(new ArrayList<>());
        }
        if (call.is("login")) {
            ticket(call.param("captcha"));
            return Call.ok(store.issue(signIn(need(call, "username"), need(call, "password"))));
        }
        if (call.is("loginMailCode")) {
            Store.Account a = find(need(call, "username"));
            code(a == null ? "" : call.param("username"), call.param("code"));
            return Call.okHex(user(a));
        }
        if (call.is("registerEmail")) {
            return Call.ok(register(need(call, "email"), call.param("email_code"), null, call));
        }
        if (call.is("registerPhone")) {
            return Call.ok(register(null, call.param("sms_code"), need(call, "phone"), call));
        }
        if (call.is("registerSocial")) {
            ticket(call.param("captcha"));
            if (!need(call, "password").equals(call.param("repassword"))) {
                throw new Call.Refusal(BAD_INPUT, "passwords differ");
            }
            Store.Account a = newAccount(need(call, "username"), call.param("password"), call.param("invite_code"));
            a.username = call.param("username");
            bind(a, call);
            return Call.ok(store.issue(a));
        }
        if (call.is("getSocialLogin")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", call.param("type"));
            m.put("url", store.base() + "social/" + call.param("type") + "?action=" + call.param("action"));
            return Call.ok(m);
        }
        if (call.is("socialLoginBind")) {
            ticket(call.param("captcha"));
            Store.Account a = signIn(need(call, "username"), need(call, "password"));
            bind(a, call);
            return Call.ok(store.issue(a));
        }
        if (call.is("socialActionBind")) {
            bind(store.account(call), call);
            return Call.ok(new ArrayList<>());
        }
        if (call.is("getForgetInit")) {
            ticket(call.param("captcha"));
            return Call.ok(forgetInit(need(call, "username")));
        }
        if (call.is("getForgetGetCode")) {
            Store.Account a = forgetAccount(call.param("session_token"));
            if (!"email".equals(call.param("send_type")) && a.phone.isEmpty() || "email".equals(call.param("send_type")) && a.email.isEmpty()) {
                throw new Call.Refusal(BAD_INPUT, "no such address");
            }
            codes.put("forget:" + call.param("session_token"), newCode());
            return Call.ok(new ArrayList<>());
        }
        if (call.is("setPassWord")) {
            String session = call.param("session_token");
            Store.Account a = forgetAccount(session);
            code("forget:" + session, call.param("forget_code"));
            passwords.put(a.id, password(call));
            forgetSessions.remove(session);
            return Call.ok(new ArrayList<>());
        }
        return mine(call);
    }

    /** The calls of a signed-in account. */
    private MockResponse mine(Call call) {
        if (call.is("changePassword")) {
            passwords.put(store.account(call).id, password(call));
            return Call.ok(new ArrayList<>());
        }
        if (call.is("changeEmail")) {
            Store.Account a = store.account(call);
            String email = need(call, "new_email");
            code(email, call.param("email_code"));
            free(email);
            a.email = email;
            return Call.ok(new ArrayList<>());
        }
        if (call.is("changePhone")) {
            Store.Account a = store.account(call);
            String phone = need(call, "new_phone");
            code(phone, call.param("sms_code"));
            free(phone);
            a.phone = phone;
            return Call.ok(new ArrayList<>());
        }
        if (call.is("setNickName")) {
            store.account(call).nickname = need(call, "new_nickname");
            return Call.ok(new ArrayList<>());
        }
        if (call.is("setUserName")) {
            Store.Account a = store.account(call);
            String name = need(call, "new_username");
            if (!name.equals(a.username)) {
                free(name);
            }
            a.username = name;
            return Call.ok(new ArrayList<>());
        }
        if (call.is("setAvatar")) {
            Store.Account a = store.account(call);
            if (call.request.getBodySize() <= 0) {
                throw new Call.Refusal(BAD_INPUT, "no image");
            }
            a.avatar = "web/avatar-" + a.id + "-" + UUID.randomUUID().toString().substring(0, 8) + ".png";
            return Call.ok(Map.of("url", store.url(a.avatar)));
        }
        if (call.is("addInvitationCode")) {
            Store.Account a = store.account(call);
            Store.Account inviter = inviter(need(call, "invite_code"));
            if (inviter == null || inviter.id == a.id || a.inviterId != 0) {
                throw new Call.Refusal(BAD_INPUT, "invite code not accepted");
            }
            a.inviterId = inviter.id;
            inviter.inviteUserNum++;
            return Call.ok(new ArrayList<>());
        }
        if (call.is("getPlayHistory")) {
            return Call.ok(history(store.account(call), "0".equals(call.param("is_short_series"))));
        }
        if (call.is("deletePlayHistory")) {
            Store.Account a = store.account(call);
            List<String> ids = Arrays.asList(need(call, "ids").split(","));
            synchronized (store) {
                a.playback.removeIf(p -> ids.contains("all") || ids.contains(String.valueOf(p.movieId)));
            }
            return Call.ok(null);
        }
        if (call.is("getCollectionList")) {
            return Call.ok(collections(store.account(call), call.intParam("page", 1),
                    call.intParam("pageSize", 20), call.intParam("type_id", 0)));
        }
        if (call.is("deleteCollection")) {
            Store.Account a = store.account(call);
            List<String> ids = Arrays.asList(need(call, "ids").split(","));
            synchronized (store) {
                a.collects.removeIf(id -> ids.contains("all") || ids.contains(String.valueOf(id)));
            }
            return Call.ok(null);
        }
        if (call.is("collect")) {
            Store.Account a = store.account(call);
            Integer id = title(need(call, "movie_id"));
            synchronized (store) {
                a.collects.remove(id);
                if ("1".equals(call.param("state"))) {
                    a.collects.add(0, id);
                }
            }
            return Call.ok(new ArrayList<>());
        }
        if (call.is("reportHistory")) {
            Store.Account a = store.account(call);
            Store.Playback p = new Store.Playback(title(need(call, "movie_id")));
            p.episodeId = call.intParam("episode_id", 0);
            p.from = call.param("movie_from") == null ? "" : call.param("movie_from");
            p.duration = call.intParam("duration", 0);
            p.currentTime = call.intParam("current_time", 0);
            synchronized (store) {
                a.playback.removeIf(old -> old.movieId == p.movieId);
                a.playback.add(0, p);
            }
            return Call.ok(null);
        }
        return null;
    }

    // ------------------------------------------------------------------ captchas and codes

    private Map<String, Object> captcha() {
        String key = UUID.randomUUID().toString().replace("-", "");
        String text = String.format("%04d", random.nextInt(10000));
        captchas.put(key, text);
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.drawString(text, 40, 26);
        g.dispose();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("base64", "data:image/png;base64," + Base64.getEncoder().encodeToString(Call.png(image)));
        m.put("msg", "");
        return m;
    }

    /** A right answer spends the captcha and gives a ticket (as key) for the next call. */
    private Map<String, Object> checkCaptcha(String key, String code) {
        String text = key == null ? null : captchas.remove(key);
        if (text == null || !text.equals(code)) {
            throw new Call.Refusal(BAD_CAPTCHA, "wrong captcha");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", newTicket());
        m.put("base64", "");
        m.put("msg", "");
        return m;
    }

    private String newTicket() {
        String t = "t" + UUID.randomUUID().toString().replace("-", "");
        tickets.add(t);
        return t;
    }

    /** Spends a captcha ticket; refuses a missing or used one. */
    private void ticket(String t) {
        if (t == null || !tickets.remove(t)) {
            throw new Call.Refusal(BAD_CAPTCHA, "captcha required");
        }
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private void sendCode(String to, String type) {
        boolean email = "email".equals(type);
        if (email != to.contains("@") || !email && !to.matches("\\+?[0-9]{5,15}")) {
            throw new Call.Refusal(BAD_INPUT, email ? "not an email address" : "not a phone number");
        }
        codes.put(to, newCode());
    }

    /** Spends the code sent to "to"; refuses a wrong one. */
    private void code(String to, String code) {
        String sent = codes.get(to);
        if (sent == null || !sent.equals(code)) {
            throw new Call.Refusal(BAD_CODE, "wrong code");
        }
        codes.remove(to);
    }

    // ------------------------------------------------------------------ accounts

    private static String need(Call call, String key) {
        String v = call.param(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Call.Refusal(BAD_INPUT, key + " is empty");
        }
        return v.trim();
    }

    private String password(Call call) {
        String p = need(call, "password");
        if (!p.equals(call.param("repassword"))) {
            throw new Call.Refusal(BAD_INPUT, "passwords differ");
        }
        if (p.length() < 6) {
            throw new Call.Refusal(BAD_INPUT, "password too short");
        }
        return p;
    }

    private Store.Account byId(int id) {
        for (Store.Account a : store.registered()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The registered account whose user name, email or phone is name, or null. */
    private Store.Account find(String name) {
        for (Store.Account a : store.registered()) {
            if (name.equals(a.username) || name.equals(a.email) || name.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    private void free(String name) {
        if (find(name) != null) {
            throw new Call.Refusal(TAKEN, "already in use");
        }
    }

    private Store.Account inviter(String code) {
        for (Store.Account a : store.registered()) {
            if (code.equalsIgnoreCase(a.inviteCode)) {
                return a;
            }
        }
        return null;
    }

    private Store.Account signIn(String name, String password) {
        Store.Account a = find(name);
        if (a == null || !password.equals(passwords.get(a.id))) {
            throw new Call.Refusal(BAD_LOGIN, "wrong account or password");
        }
        return a;
    }

    private Store.Account newAccount(String name, String password, String inviteCode) {
        free(name);
        if (password.length() < 6) {
            throw new Call.Refusal(BAD_INPUT, "password too short");
        }
        Store.Account inviter = inviteCode == null || inviteCode.isEmpty() ? null : inviter(inviteCode);
        if (inviteCode != null && !inviteCode.isEmpty() && inviter == null) {
            throw new Call.Refusal(BAD_INPUT, "invite code not accepted");
        }
        Store.Account a = store.create();
        a.nickname = name.contains("@") ? name.substring(0, name.indexOf('@')) : "u" + a.id;
        passwords.put(a.id, password);
        if (inviter != null) {
            a.inviterId = inviter.id;
            inviter.inviteUserNum++;
        }
        return a;
    }

    private Store.Tokens register(String email, String code, String phone, Call call) {
        String to = email != null ? email : phone;
        code(to, code);
        Store.Account a = newAccount(to, need(call, "password"), call.param("invite_code"));
        if (email != null) {
            a.email = email;
        } else {
            a.phone = phone;
        }
        return store.issue(a);
    }

    private void bind(Store.Account a, Call call) {
        String key = need(call, "platform_type") + ":" + need(call, "social_id");
        Integer owner = socials.get(key);
        if (owner != null) {
            throw new Call.Refusal(ALREADY_BOUND, "this identity is already bound");
        }
        socials.put(key, a.id);
    }

    private Map<String, Object> forgetInit(String name) {
        Store.Account a = find(name);
        if (a == null) {
            throw new Call.Refusal(BAD_LOGIN, "no such account");
        }
        String session = UUID.randomUUID().toString().replace("-", "");
        forgetSessions.put(session, a.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("username", name);
        m.put("email", !a.email.isEmpty());
        m.put("phone", !a.phone.isEmpty());
        m.put("email_str", a.email.isEmpty() ? "" : a.email.charAt(0) + "***" + a.email.substring(a.email.indexOf('@')));
        m.put("phone_str", a.phone.isEmpty() ? "" : "***" + a.phone.substring(Math.max(0, a.phone.length() - 4)));
        m.put("session_token", session);
        m.put("id", a.id);
        return m;
    }

    private Store.Account forgetAccount(String session) {
        Integer id = session == null ? null : forgetSessions.get(session);
        if (id == null) {
            throw new Call.Refusal(BAD_INPUT, "reset session is not valid");
        }
        return byId(id);
    }

    /** UserInfoBean (as the login-code answer carries it). */
    private Map<String, Object> user(Store.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("username", a.username);
        m.put("nickname", a.nickname);
        m.put("phone", a.phone);
        m.put("email", a.email);
        m.put("avatar", store.url(a.avatar));
        m.put("integral", a.integral);
        m.put("invite_code", a.inviteCode);
        return m;
    }

    // ------------------------------------------------------------------ history and collections

    private Integer title(String movieId) {
        try {
            int id = Integer.parseInt(movieId.trim());
            if (catalogueTitle(id) != null) {
                return id;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the refusal
        }
        throw new Call.Refusal(BAD_INPUT, "no such title");
    }

    private JsonObject catalogueTitle(int id) {
        for (JsonElement e : store.titles()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isShort(JsonObject title) {
        return title.has("short") && title.get("short").getAsBoolean();
    }

    /** List of PlayHistoryBean: one group, latest first (short dramas or long titles). */
    private List<Map<String, Object>> history(Store.Account a, boolean shortSeries) {
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (store) {
            for (Store.Playback p : a.playback) {
                JsonObject t = catalogueTitle(p.movieId);
                if (t == null || isShort(t) != shortSeries) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(p.movieId));
                m.put("movie_id", String.valueOf(p.movieId));
                m.put("episode_id", p.episodeId);
                m.put("movie_from", p.from);
                m.put("from_name", p.from);
                m.put("movie_name", t.get("name").getAsString());
                m.put("episode_name", episodeName(t, p.episodeId));
                m.put("movie_dynamic", t.get("remarks").getAsString());
                m.put("movie_cover", store.url(t.get("cover").getAsString()));
                m.put("duration", p.duration);
                m.put("current_time", p.currentTime);
                m.put("label", t.get("label").getAsString());
                m.put("group", 0);
                m.put("position", items.size());
                m.put("title", store.config().get("history_title").getAsString());
                items.add(m);
            }
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        if (!items.isEmpty()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("title", store.config().get("history_title").getAsString());
            g.put("list", items);
            groups.add(g);
        }
        return groups;
    }

    private static String episodeName(JsonObject title, int episodeId) {
        for (JsonElement e : title.getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == episodeId) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** CollectBean: one page of the collected titles, latest first, of category typeId (0 = all). */
    private Map<String, Object> collections(Store.Account a, int page, int pageSize, int typeId) {
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (store) {
            for (Integer id : a.collects) {
                JsonObject t = catalogueTitle(id);
                if (t == null || typeId != 0 && t.get("type_id").getAsInt() != typeId) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(id));
                m.put("movie_id", String.valueOf(id));
                m.put("movie_name", t.get("name").getAsString());
                m.put("episode_name", t.get("remarks").getAsString());
                m.put("movie_dynamic", t.get("remarks").getAsString());
                m.put("type_name", store.typeName(t.get("type_id").getAsInt()));
                m.put("movie_cover", store.url(t.get("cover").getAsString()));
                m.put("label", t.get("label").getAsString());
                m.put("create_time", a.created / 1000);
                all.add(m);
            }
        }
        int from = Math.min(all.size(), Math.max(0, page - 1) * pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("page", page);
        m.put("pageSize", pageSize);
        m.put("list", all.subList(from, Math.min(all.size(), from + pageSize)));
        return m;
    }

    // ------------------------------------------------------------------ pages and providers

    /** web/{name}.html: a simple page; the captcha page hands a ticket to window.androids. */
    private MockResponse page(String name) {
        String body;
        if ("captcha".equals(name)) {
            String t = newTicket();
            body = "<p>captcha</p><button id=\"ok\" onclick=\"window.androids.jsAndroid('" + t
                    + "')\">OK</button><script>var ticket='" + t + "';</script>";
        } else {
            body = "<h1>" + name.replaceAll("[^A-Za-z0-9_-]", "") + "</h1>";
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        .replaceAll("[^A-Za-z0-9_-]", "") + "</title></head><body>" + body + "</body></html>");
    }

    /** chat/mobile?uid=..: the customer-service chat, which greets the account with that id (a guest without one). */
    private MockResponse chat(String uid) {
        Store.Account a = uid == null || !uid.matches("[0-9]{1,9}") ? null : byId(Integer.parseInt(uid));
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>chat</title></head><body><p>"
                        + (a == null ? "guest" : "uid " + a.id) + "</p></body></html>");
    }

    /**
     * social/{type}?action=..&as=..: the provider's sign-in page. It signs "as" in (default
     * "guest") and redirects to the app's callback with the identity; a bound identity comes back
     * with a login token.
     */
    private MockResponse provider(String type, Call call) {
        String who = call.param("as") == null ? "guest" : call.param("as");
        String socialId = type + "-" + who;
        Integer owner = socials.get(type + ":" + socialId);
        boolean login = !"bind".equals(call.param("action"));
        StringBuilder q = new StringBuilder("privetia://social?callback_status=true");
        q.append("&type=").append(enc(type)).append("&social_id=").append(enc(socialId)).append("&code=0");
        if (login && owner != null) {
            q.append("&bound_status=bound&message=").append(enc("ok"))
                    .append("&login_token=").append(enc(Call.GSON.toJson(store.issue(byId(owner)))));
        } else {
            q.append("&bound_status=unbound&message=").append(enc("not bound"));
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", q.toString());
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
