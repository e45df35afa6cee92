// Stand-in backend for the app's server (tests and the start command): the server's state (accounts, tokens, the catalogue).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * What the server knows: the catalogue (read from /backend/catalogue.json on the class path), the
 * accounts, and the tokens it has issued. Shared by every area; methods that touch accounts or
 * tokens are synchronized because the server answers on several threads.
 */
public final class Store {

    /** Life of an access token, in seconds (RefreshTokenBean.expires_in). */
    static final int ACCESS_TTL_SECONDS = 7200;

    /** errorCodes the app treats as "session invalid". */
    static final int NOT_SIGNED_IN = 2000;
    static final int TOKEN_EXPIRED = 2001;
    static final int TOKEN_UNKNOWN = 2002;

    /** The parsed catalogue.json: "config", "types", "titles", "adverts", "notices". */
    final JsonObject catalogue;

    private String base = "";
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> access = new HashMap<>();
    private final Map<String, Integer> refresh = new HashMap<>();
    private int nextId = 10001;

    Store() {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/catalogue.json");
        if (in == null) {
            throw new IllegalStateException("/backend/catalogue.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /backend/catalogue.json", e);
        }
    }

    // ------------------------------------------------------------------ addresses

    void setBase(String base) {
        this.base = base.endsWith("/") ? base : base + "/";
    }

    /** The server's base address, ending in '/'. */
    public String base() {
        return base;
    }

    /** A catalogue address made absolute on this server; "" and absolute addresses stay as they are. */
    public String url(String relative) {
        if (relative == null || relative.isEmpty() || relative.contains("://")) {
            return relative == null ? "" : relative;
        }
        return base + (relative.startsWith("/") ? relative.substring(1) : relative);
    }

    // ------------------------------------------------------------------ catalogue

    public JsonObject config() {
        return catalogue.getAsJsonObject("config");
    }

    /** The categories: {id, name}. */
    public JsonArray types() {
        return catalogue.getAsJsonArray("types");
    }

    /** The titles: {id, name, type_id, class[], area, year, cover, blurb, label, remarks, hot, carousel, episodes[]}. */
    public JsonArray titles() {
        return catalogue.getAsJsonArray("titles");
    }

    /** The name of category typeId, or "". */
    public String typeName(int typeId) {
        for (JsonElement t : types()) {
            if (t.getAsJsonObject().get("id").getAsInt() == typeId) {
                return t.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ accounts and tokens

    /** An account. Tourists are made per device by the token call; others by registration. */
    public static final class Account {
        public final int id;
        public final boolean tourist;
        public final long created = System.currentTimeMillis();
        public String deviceId = "";
        public String username = "";
        public String nickname = "";
        public String phone = "";
        public String email = "";
        public String avatar = "";
        public String level = "";
        public String inviteCode;
        public int inviterId;
        public int integral;
        public int inviteUserNum;
        public int status = 1;
        public int dmStyle;
        /** Watch progress, latest first. */
        public final List<Playback> playback = new ArrayList<>();
        /** Collected title ids, latest first. */
        public final List<Integer> collects = new ArrayList<>();

        Account(int id, boolean tourist) {
            this.id = id;
            this.tourist = tourist;
            this.inviteCode = Integer.toString(id, 36).toUpperCase(Locale.ROOT);
        }

        /** create_time as the app shows it. */
        public String createTime() {
            return date(created);
        }
    }

    /** A time (milliseconds) as the app shows its dates: create_time, expiration_date. */
    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** One title's watch progress. */
    public static final class Playback {
        public final int movieId;
        public int episodeId;
        public String episodeName = "";
        public String from = "";
        public int duration;
        public int currentTime;

        public Playback(int movieId) {
            this.movieId = movieId;
        }
    }

    /** A pair of tokens as RefreshTokenBean carries them. */
    public static final class Tokens {
        public final String access_token;
        public final String token_type = "Bearer";
        public final int expires_in = ACCESS_TTL_SECONDS;
        public final String refresh_token;

        Tokens(String access, String refresh) {
            this.access_token = access;
            this.refresh_token = refresh;
        }
    }

    private static final class Session {
        final int accountId;
        final long expires;

        Session(int accountId, long expires) {
            this.accountId = accountId;
            this.expires = expires;
        }
    }

    /** The tourist account of deviceId, made on first use. */
    public synchronized Account tourist(String deviceId) {
        for (Account a : accounts.values()) {
            if (a.tourist && a.deviceId.equals(deviceId)) {
                return a;
            }
        }
        Account a = new Account(nextId++, true);
        a.deviceId = deviceId;
        a.nickname = config().get("tourist_nickname").getAsString() + a.id;
        accounts.put(a.id, a);
        return a;
    }

    /** New access and refresh tokens for account. */
    public synchronized Tokens issue(Account account) {
        String a = UUID.randomUUID().toString().replace("-", "");
        String r = UUID.randomUUID().toString().replace("-", "");
        access.put(a, new Session(account.id, System.currentTimeMillis() + ACCESS_TTL_SECONDS * 1000L));
        refresh.put(r, account.id);
        return new Tokens(a, r);
    }

    /** Trades a refresh token for new tokens; the old pair is spent. Null when the token is unknown. */
    public synchronized Tokens refresh(String refreshToken) {
        Integer id = refreshToken == null ? null : refresh.remove(refreshToken);
        if (id == null) {
            return null;
        }
        access.values().removeIf(s -> s.accountId == id);
        return issue(accounts.get(id));
    }

    /** The signed-in account of call's access token; refuses with a session-invalid code otherwise. */
    public synchronized Account account(Call call) {
        String token = call.bearer();
        if (token == null) {
            throw new Call.Refusal(NOT_SIGNED_IN, "not signed in");
        }
        Session s = access.get(token);
        if (s == null) {
            throw new Call.Refusal(TOKEN_UNKNOWN, "token is not valid");
        }
        if (s.expires < System.currentTimeMillis()) {
            access.remove(token);
            throw new Call.Refusal(TOKEN_EXPIRED, "token has expired");
        }
        return accounts.get(s.accountId);
    }

    /** A new registered (not tourist) account. */
    public synchronized Account create() {
        Account a = new Account(nextId++, false);
        accounts.put(a.id, a);
        return a;
    }

    /** The registered accounts. */
    public synchronized List<Account> registered() {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (!a.tourist) {
                list.add(a);
            }
        }
        return list;
    }

    /** Ends account's sessions: its refresh tokens are dropped; its access tokens expire (expire) or are forgotten. */
    public synchronized void endSessions(int accountId, boolean expire) {
        if (expire) {
            for (Map.Entry<String, Session> e : access.entrySet()) {
                if (e.getValue().accountId == accountId) {
                    e.setValue(new Session(accountId, 0));
                }
            }
            return;
        }
        access.values().removeIf(s -> s.accountId == accountId);
        refresh.values().removeIf(id -> id == accountId);
    }

    /** The account of a valid access token (the gateway's auth), or null. */
    public synchronized Account session(String token) {
        Session s = token == null ? null : access.get(token);
        return s == null || s.expires < System.currentTimeMillis() ? null : accounts.get(s.accountId);
    }

    /** The signed-in account, or null when the call carries no valid access token. */
    public synchronized Account accountOrNull(Call call) {
        try {
            return account(call);
        } catch (Call.Refusal e) {
            return null;
        }
    }
}
