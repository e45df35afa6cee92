// Stand-in backend for the app's server (tests and the start command): the calls of the app's start (line config, time, tokens, user, config, adverts, home index, search hints, notices).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privetia.app.model.AdvertConfig;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import okhttp3.mockwebserver.MockResponse;

/**
 * The start: the line config file (doGet, doGetAddRoute: any config/*.json), server
 * time, tourist login and token refresh, user info, app config, advert config, the home recommend
 * index, search tips and ranking, and notices. Everything is built from the Store.
 */
public final class StartArea implements Area {

    private final Store store;

    public StartArea(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        if ("GET".equals(call.method) && call.path.startsWith("config/") && call.path.endsWith(".json")) {
            return Call.json(lineConfig());
        }
        if (call.is("getServerTime")) {
            return Call.ok(serverTime());
        }
        if (call.is("requestTouristLogin")) {
            return Call.ok(tokens(call));
        }
        if (call.is("getUserInfo")) {
            return Call.ok(userInfo(store.account(call)));
        }
        if (call.is("getAppConfig")) {
            return Call.ok(appConfig());
        }
        if (call.is("getAdvertConfig") || call.is("getAdvert")) {
            return Call.ok(adverts());
        }
        if (call.is("indexList")) {
            return Call.ok(index(call));
        }
        if (call.is("searchTipList")) {
            return Call.ok(tips());
        }
        if (call.is("searchRanking")) {
            return Call.ok(ranking());
        }
        if (call.is("getNotices")) {
            return Call.ok(notices());
        }
        return null;
    }

    /** UrlBean: every service on this server. */
    private Map<String, Object> lineConfig() {
        JsonObject pages = store.config().getAsJsonObject("pages");
        String captcha = store.url(pages.get("captcha").getAsString());
        String help = store.url(pages.get("help").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("api_service", store.base());
        m.put("short_video_service", store.base());
        m.put("captcha_url", captcha);
        m.put("captcha_url_black", captcha);
        m.put("help_url", help);
        m.put("help_url_black", help);
        m.put("gateway_websocket_url",
                store.base().replaceFirst("^http", "ws") + pages.get("websocket").getAsString());
        m.put("points_mall_url", store.url(pages.get("points_mall").getAsString()));
        return m;
    }

    /** ServerTimeBean: the time in seconds (the app keeps it in an Int). */
    private Map<String, Object> serverTime() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timezone", TimeZone.getDefault().getID());
        m.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        return m;
    }

    /**
     * RefreshTokenBean. With a refresh token (the app sends it as the bearer of this path) the
     * pair is renewed; an unknown one is refused. Without any, the device's tourist account signs in.
     */
    private Store.Tokens tokens(Call call) {
        String presented = call.bearer();
        if (presented == null) {
            return store.issue(store.tourist(deviceId(call)));
        }
        Store.Tokens renewed = store.refresh(presented);
        if (renewed == null) {
            throw new Call.Refusal(Store.TOKEN_UNKNOWN, "refresh token is not valid");
        }
        return renewed;
    }

    /** device_id of the X-Client-UUID header (JSON), or "". */
    private static String deviceId(Call call) {
        String header = call.header("X-Client-UUID");
        try {
            JsonElement id = JsonParser.parseString(header).getAsJsonObject().get("device_id");
            return id == null || id.isJsonNull() ? "" : id.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** UserInfoBean of an account. */
    private Map<String, Object> userInfo(Store.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("inviter_id", a.inviterId);
        m.put("username", a.username);
        m.put("nickname", a.nickname);
        m.put("phone", a.phone);
        m.put("email", a.email);
        m.put("portrait", store.url(a.avatar));
        m.put("avatar", store.url(a.avatar));
        m.put("status", a.status);
        m.put("login_ip", "");
        m.put("login_addr", "");
        m.put("create_time", a.createTime());
        m.put("integral", a.integral);
        m.put("invite_user_num", a.inviteUserNum);
        m.put("social_accounts", new LinkedHashMap<>());
        m.put("level", a.level);
        m.put("dm_style", a.dmStyle);
        m.put("invite_code", a.inviteCode);
        return m;
    }

    /** AppConfigBean: tabs and filters from the catalogue's categories and titles. */
    private Map<String, Object> appConfig() {
        JsonObject config = store.config();
        JsonObject all = config.getAsJsonObject("filter_all");

        List<Map<String, Object>> nav = new ArrayList<>();
        nav.add(tab(0, config.get("recommend_tab").getAsString(), true));
        List<Map<String, Object>> typeTabs = new ArrayList<>();
        List<Map<String, Object>> filters = new ArrayList<>();
        for (JsonElement e : store.types()) {
            JsonObject type = e.getAsJsonObject();
            int id = type.get("id").getAsInt();
            Map<String, Object> t = tab(id, type.get("name").getAsString(), type.get("for_children").getAsBoolean());
            nav.add(t);
            typeTabs.add(t);

            Set<String> classes = new LinkedHashSet<>();
            Set<String> areas = new LinkedHashSet<>();
            List<String> years = new ArrayList<>();
            for (JsonObject title : titlesOf(id)) {
                for (JsonElement c : title.getAsJsonArray("class")) {
                    classes.add(c.getAsString());
                }
                areas.add(title.get("area").getAsString());
                if (!years.contains(title.get("year").getAsString())) {
                    years.add(title.get("year").getAsString());
                }
            }
            years.sort(Collections.reverseOrder());
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", id);
            f.put("name", type.get("name").getAsString());
            f.put("class", withFirst(all.get("class").getAsString(), classes));
            f.put("area", withFirst(all.get("area").getAsString(), areas));
            f.put("year", withFirst(all.get("year").getAsString(), years));
            filters.add(f);
        }

        List<Map<String, Object>> searchTypes = new ArrayList<>();
        searchTypes.add(tab(0, config.get("search_all_type").getAsString(), true));
        searchTypes.addAll(typeTabs);

        Map<String, Object> screen = new LinkedHashMap<>();
        screen.put("filter", filters);
        screen.put("sort", config.get("sorts"));
        Map<String, Object> searchScreen = new LinkedHashMap<>();
        searchScreen.put("res_type", config.get("res_types"));
        searchScreen.put("type", searchTypes);
        searchScreen.put("sort", config.get("sorts"));

        JsonArray about = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("about")) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            entry.addProperty("link", store.url(entry.get("link").getAsString()));
            about.add(entry);
        }

        int noticeCount = 0;
        boolean popup = false;
        for (JsonElement category : store.catalogue.getAsJsonArray("notices")) {
            for (JsonElement n : category.getAsJsonObject().getAsJsonArray("notices")) {
                noticeCount++;
                popup |= n.getAsJsonObject().get("popup").getAsBoolean();
            }
        }

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("index_top_nav", nav);
        m.put("movie_screen", screen);
        m.put("movie_search_screen", searchScreen);
        m.put("movie_type_tabs", typeTabs);
        m.put("new_notice", String.valueOf(noticeCount));
        m.put("feedback", config.get("feedback"));
        m.put("about", about);
        m.put("start_countdown", config.get("start_countdown").getAsInt());
        m.put("latest_notice_hash", popup);
        return m;
    }

    /** AdvertConfig: one list per slot the model declares, from the catalogue (empty when it has none). */
    private Map<String, Object> adverts() {
        JsonObject catalogued = store.catalogue.getAsJsonObject("adverts");
        Map<String, Object> m = new LinkedHashMap<>();
        for (Field slot : AdvertConfig.class.getDeclaredFields()) {
            if (Modifier.isStatic(slot.getModifiers()) || slot.isSynthetic()) {
                continue;
            }
            JsonArray list = new JsonArray();
            if (catalogued.has(slot.getName())) {
                for (JsonElement e : catalogued.getAsJsonArray(slot.getName())) {
                    JsonObject ad = e.getAsJsonObject().deepCopy();
                    if (ad.has("data")) {
                        JsonObject data = ad.getAsJsonObject("data");
                        data.addProperty("image", store.url(data.get("image").getAsString()));
                        data.addProperty("url", store.url(data.get("url").getAsString()));
                    }
                    list.add(ad);
                }
            }
            m.put(slot.getName(), list);
        }
        return m;
    }

    /**
     * Array of HomeRecomdBean: the carousel, one group per category (its "more" switches to the
     * category's home tab), and, for a signed-in account, its watch history.
     */
    private List<Map<String, Object>> index(Call call) {
        int groupSize = store.config().get("group_size").getAsInt();
        List<Map<String, Object>> blocks = new ArrayList<>();

        List<Map<String, Object>> carousel = new ArrayList<>();
        for (JsonElement e : store.titles()) {
            if (e.getAsJsonObject().get("carousel").getAsBoolean()) {
                carousel.add(item(e.getAsJsonObject()));
            }
        }
        blocks.add(block("index_recommend_carousel", "", right("", "", 0), carousel));

        JsonArray types = store.types();
        for (int i = 0; i < types.size(); i++) {
            JsonObject type = types.get(i).getAsJsonObject();
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonObject title : titlesOf(type.get("id").getAsInt())) {
                if (items.size() < groupSize) {
                    items.add(item(title));
                }
            }
            // Tab 0 of the home pager is the recommend page; category i is tab i + 1.
            blocks.add(block("base", type.get("name").getAsString(),
                    right(store.config().get("more_text").getAsString(), "tabs", i + 1), items));
        }

        Store.Account account = store.accountOrNull(call);
        if (account != null) {
            List<Map<String, Object>> history = new ArrayList<>();
            synchronized (store) {
                for (Store.Playback p : account.playback) {
                    JsonObject title = title(p.movieId);
                    if (title != null) {
                        Map<String, Object> item = item(title);
                        item.put("episode_id", p.episodeId);
                        item.put("episode_name", p.episodeName);
                        item.put("movie_from", p.from);
                        item.put("duration", p.duration);
                        item.put("current_time", p.currentTime);
                        history.add(item);
                    }
                }
            }
            blocks.add(block("index_recommend_playback", store.config().get("history_title").getAsString(),
                    right("", "", 0), history));
        }
        return blocks;
    }

    /** List of RankingItemBean: the hottest titles' names. */
    private List<Map<String, Object>> tips() {
        List<Map<String, Object>> words = new ArrayList<>();
        for (JsonObject title : byHot(null)) {
            words.add(word(title));
        }
        return words;
    }

    /** List of SearchRankingBean: per category, its titles by heat. */
    private List<Map<String, Object>> ranking() {
        List<Map<String, Object>> lists = new ArrayList<>();
        for (JsonElement e : store.types()) {
            JsonObject type = e.getAsJsonObject();
            List<Map<String, Object>> words = new ArrayList<>();
            for (JsonObject title : byHot(type.get("id").getAsInt())) {
                words.add(word(title));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", type.get("name").getAsString());
            m.put("list", words);
            lists.add(m);
        }
        return lists;
    }

    /** List of NoticeData with their Notice entries (category_id filled in). */
    private List<Map<String, Object>> notices() {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (JsonElement e : store.catalogue.getAsJsonArray("notices")) {
            JsonObject category = e.getAsJsonObject();
            int id = category.get("id").getAsInt();
            JsonArray notices = new JsonArray();
            for (JsonElement n : category.getAsJsonArray("notices")) {
                JsonObject notice = n.getAsJsonObject().deepCopy();
                notice.remove("popup");
                notice.addProperty("category_id", id);
                notices.add(notice);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", category.get("name").getAsString());
            m.put("notices", notices);
            categories.add(m);
        }
        return categories;
    }

    // ------------------------------------------------------------------ pieces

    private List<JsonObject> titlesOf(int typeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.titles()) {
            if (e.getAsJsonObject().get("type_id").getAsInt() == typeId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject title(int id) {
        for (JsonElement e : store.titles()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Titles of a category (or all when typeId is null), hottest first. */
    private List<JsonObject> byHot(Integer typeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.titles()) {
            if (typeId == null || e.getAsJsonObject().get("type_id").getAsInt() == typeId) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Integer.compare(b.get("hot").getAsInt(), a.get("hot").getAsInt()));
        return list;
    }

    /** RankingItemBean. */
    private static Map<String, Object> word(JsonObject title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("word", title.get("name").getAsString());
        m.put("hot", title.get("hot").getAsInt());
        return m;
    }

    /** TabTitleBean. */
    private static Map<String, Object> tab(int id, String name, boolean forChildren) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("isSutableForChild", forChildren);
        return m;
    }

    private static List<String> withFirst(String first, Iterable<String> rest) {
        List<String> list = new ArrayList<>();
        list.add(first);
        for (String s : rest) {
            list.add(s);
        }
        return list;
    }

    /** HomeRecomdBean. */
    private static Map<String, Object> block(String layout, String title, Map<String, Object> right,
                                             List<Map<String, Object>> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("layout", layout);
        m.put("title", title);
        m.put("right", right);
        m.put("list", list);
        m.put("data", new ArrayList<>());
        return m;
    }

    /** HomeRightDataBean: the block's "more" link; type "tabs" switches the home pager to tab index. */
    private static Map<String, Object> right(String text, String type, int index) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("index", index);
        data.put("params", new ArrayList<>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("text", text);
        m.put("type", type);
        m.put("data", data);
        return m;
    }

    /** HomeRecemdItemBean of a title; type 1 opens the title whose id is in click. */
    private Map<String, Object> item(JsonObject title) {
        String id = title.get("id").getAsString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sub_title", title.get("blurb").getAsString());
        m.put("label", title.get("label").getAsString());
        m.put("type", 1);
        m.put("click", id);
        m.put("id", id);
        m.put("name", title.get("name").getAsString());
        m.put("cover", store.url(title.get("cover").getAsString()));
        m.put("dynamic", title.get("remarks").getAsString());
        m.put("type_name", store.typeName(title.get("type_id").getAsInt()));
        m.put("movie_id", id);
        m.put("episode_id", 0);
        m.put("movie_from", "");
        m.put("duration", 0);
        m.put("current_time", 0);
        m.put("episode_name", "");
        return m;
    }
}
