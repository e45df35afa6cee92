// Stand-in backend for the app's server (tests and the start command): the player's calls (detail, sources, parse, unlock, barrage, comments, feedback, points-unlocked videos).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;

/**
 * The player. Every title has two sources built from its catalogue episodes:
 * "line" (type 0, free) and "points" (type 1, VIP: each episode costs POINTS until the account unlocks
 * it). Parsing a locked episode gives a preview; movieUnlock deducts the points from the account
 * and records the unlock. Barrage, comments and feedback are kept here; collect and the progress
 * report are AccountArea's.
 */
public final class PlayerArea implements Area {

    /** Points one episode of the points source costs. */
    static final int POINTS = 10;
    /** Days an unlock lasts. */
    static final int UNLOCK_DAYS = 30;
    static final String FREE = "line";
    static final String PAID = "points";
    /** errorCodes of this area. */
    static final int NOT_FOUND = 4004;
    static final int REFUSED = 4010;
    /** getVideoInfo's "no such title". */
    static final int NO_RESOURCE = 40000;

    private final Store store;
    /** account id -> its unlocks, latest first. */
    private final Map<Integer, List<Unlock>> unlocks = new HashMap<>();
    /** "movie/episode" -> barrage. */
    private final Map<String, List<Map<String, Object>>> barrage = new HashMap<>();
    /** movie id -> comments, latest first; a comment's "replies" list holds its replies. */
    private final Map<String, List<Map<String, Object>>> comments = new HashMap<>();
    /** Feedback received, oldest first. */
    final List<Map<String, String>> feedback = new ArrayList<>();
    private int nextId = 1;

    private static final class Unlock {
        final int movieId;
        final int episodeId;
        final String episodeName;
        final long time = System.currentTimeMillis();

        Unlock(int movieId, int episodeId, String episodeName) {
            this.movieId = movieId;
            this.episodeId = episodeId;
            this.episodeName = episodeName;
        }
    }

    public PlayerArea(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        if (call.is("getMovieDetail")) {
            return Call.ok(detail(title(call.param("id")), store.accountOrNull(call)));
        }
        if (call.is("getMovieRecommend")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("more", false);
            m.put("list", recommend(title(call.pathParam("movie_id"))));
            return Call.ok(m);
        }
        if (call.is("getUserRecommend")) {
            return Call.ok(recommend(title(call.param("movie_id"))));
        }
        if (call.is("getMovieFeatures")) {
            return Call.ok(new ArrayList<>());
        }
        if (call.is("getVideoList")) {
            JsonObject t = title(call.param("movie_id"));
            String from = call.param("from_code");
            return Call.ok(episodes(t, PAID.equals(from) ? PAID : FREE));
        }
        if (call.is("getUnlockRequired")) {
            return Call.ok(required(call));
        }
        if (call.is("movieUnlock")) {
            return Call.ok(unlock(call));
        }
        if (call.is("getParseUrl")) {
            return Call.ok(parse(call));
        }
        if (call.is("requestBarrageV2")) {
            return Call.ok(barrage(call));
        }
        if (call.is("requestSendBarrage")) {
            return sendBarrage(call);
        }
        if (call.is("getCommentsList") || call.is("getMoreSubComments") || call.is("postCommentOrReply")
                || call.is("deleteCommentOrReply") || call.is("postLikeComment")) {
            return comment(call);
        }
        if (call.is("feedback")) {
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                return Call.fail(REFUSED, "请填写反馈内容");
            }
            Map<String, String> f = new LinkedHashMap<>();
            for (String k : new String[] {"type_id", "content", "extra", "device_id"}) {
                f.put(k, call.param(k) == null ? "" : call.param(k));
            }
            synchronized (this) {
                feedback.add(f);
            }
            return Call.ok(new ArrayList<>());
        }
        if (call.is("vodResourceList")) {
            JsonObject t = title(call.param("vod_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String code : new String[] {FREE, PAID}) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("vodType", t.get("type_id").getAsInt());
                r.put("vodTypeName", store.typeName(t.get("type_id").getAsInt()));
                r.put("vod_id", t.get("id").getAsString());
                r.put("vod_name", t.get("name").getAsString());
                r.put("type", code);
                r.put("typeName", sourceName(code));
                r.put("name", t.get("name").getAsString());
                list.add(r);
            }
            return Call.okHex(list);
        }
        if (call.is("getVideoInfo")) {
            JsonObject t = find(call.param("vod_id"));
            if (t == null) {
                return Call.fail(NO_RESOURCE, "no such title");
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("vod_id", t.get("id").getAsString());
            v.put("vod_name", t.get("name").getAsString());
            v.put("vod_pic", store.url(t.get("cover").getAsString()));
            v.put("blurb", t.get("blurb").getAsString());
            v.put("area", t.get("area").getAsString());
            v.put("year", t.get("year").getAsString());
            v.put("type_id", t.get("type_id").getAsString());
            return Call.okHex(v);
        }
        if (call.is("getIntegalUnlockVideos")) {
            return Call.ok(unlockedVideos(store.account(call)));
        }
        if (call.is("getIntegralVideoDetail")) {
            return Call.ok(unlockedEpisodes(store.account(call), title(call.pathParam("movie_id"))));
        }
        return null;
    }

    // ------------------------------------------------------------------ titles and sources

    private JsonObject find(String id) {
        for (JsonElement e : store.titles()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject title(String id) {
        JsonObject t = find(id);
        if (t == null) {
            throw new Call.Refusal(NOT_FOUND, "no such title");
        }
        return t;
    }

    private static String sourceName(String code) {
        return FREE.equals(code) ? "线路一" : "积分线路";
    }

    private JsonObject episode(JsonObject title, String episodeId) {
        for (JsonElement e : title.getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(episodeId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Call.Refusal(NOT_FOUND, "no such episode");
    }

    /** PlayResourceItemBean list of source code; play_url is the episode's own address (parsed later). */
    private List<Map<String, Object>> episodes(JsonObject title, String code) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : title.getAsJsonArray("episodes")) {
            JsonObject ep = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("episode_id", ep.get("id").getAsString());
            m.put("episode_name", ep.get("name").getAsString());
            m.put("from_code", code);
            m.put("play_url", code + ":" + ep.get("id").getAsString());
            m.put("ready_to_play", false);
            m.put("user_agent", "");
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> detail(JsonObject t, Store.Account account) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.get("id").getAsString());
        m.put("name", t.get("name").getAsString());
        m.put("hot", t.get("hot").getAsString());
        m.put("year", t.get("year").getAsString());
        m.put("area", t.get("area").getAsString());
        m.put("dynamic", t.get("remarks").getAsString());
        m.put("cover", store.url(t.get("cover").getAsString()));
        m.put("content", t.get("blurb").getAsString());
        m.put("type_name", store.typeName(t.get("type_id").getAsInt()));
        m.put("type_id", t.get("type_id").getAsInt());
        int id = t.get("id").getAsInt();
        m.put("is_collect", account != null && account.collects.contains(id));
        m.put("tags", new ArrayList<>());
        m.put("members", new ArrayList<>());
        m.put("recommendList", recommend(t));
        List<Map<String, Object>> from = new ArrayList<>();
        for (String code : new String[] {FREE, PAID}) {
            List<Map<String, Object>> list = episodes(t, code);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("code", code);
            s.put("name", sourceName(code));
            s.put("total", list.size());
            s.put("tips", PAID.equals(code) ? POINTS + "积分/集" : "");
            s.put("type", PAID.equals(code) ? 1 : 0);
            s.put("list", list);
            from.add(s);
        }
        m.put("play_from", from);
        m.put("playPosition", 0);
        Map<String, Object> last = new LinkedHashMap<>();
        last.put("id", "");
        last.put("movie_from", "");
        last.put("episode_id", "");
        last.put("duration", 0);
        last.put("current_time", 0);
        if (account != null) {
            synchronized (store) {
                for (Store.Playback p : account.playback) {
                    if (p.movieId == id) {
                        last.put("id", String.valueOf(id));
                        last.put("movie_from", p.from);
                        last.put("episode_id", String.valueOf(p.episodeId));
                        last.put("duration", p.duration);
                        last.put("current_time", p.currentTime);
                        break;
                    }
                }
            }
        }
        m.put("last_playback", last);
        m.put("popularity_score", t.get("hot").getAsInt());
        m.put("has_related_topics", false);
        synchronized (this) {
            m.put("comments_count", String.valueOf(comments.getOrDefault(String.valueOf(id), new ArrayList<>()).size()));
        }
        return m;
    }

    /** RecommendListBean: the other titles of the same category. */
    private List<Map<String, Object>> recommend(JsonObject t) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.titles()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type_id").getAsInt() != t.get("type_id").getAsInt() || o.get("id").equals(t.get("id"))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.get("id").getAsString());
            m.put("name", o.get("name").getAsString());
            m.put("cover", store.url(o.get("cover").getAsString()));
            m.put("dynamic", o.get("remarks").getAsString());
            m.put("label", o.get("label").getAsString());
            m.put("type_name", store.typeName(o.get("type_id").getAsInt()));
            m.put("year", o.get("year").getAsString());
            list.add(m);
        }
        return list;
    }

    // ------------------------------------------------------------------ unlock and parse

    /** The episode ids of a comma-separated list. */
    private static String[] ids(String episodeIds) {
        return episodeIds == null || episodeIds.isEmpty() ? new String[0] : episodeIds.split(",");
    }

    private synchronized boolean unlocked(Store.Account a, int movieId, int episodeId) {
        if (a == null) {
            return false;
        }
        for (Unlock u : unlocks.getOrDefault(a.id, new ArrayList<>())) {
            if (u.movieId == movieId && u.episodeId == episodeId) {
                return true;
            }
        }
        return false;
    }

    /** Points the still-locked episodes of the call's movie_id/episode_ids/from_code cost. */
    private int cost(Call call, Store.Account a) {
        if (!PAID.equals(call.param("from_code"))) {
            return 0;
        }
        JsonObject t = title(call.param("movie_id"));
        int points = 0;
        for (String e : ids(call.param("episode_ids"))) {
            episode(t, e);
            if (!unlocked(a, t.get("id").getAsInt(), Integer.parseInt(e.trim()))) {
                points += POINTS;
            }
        }
        return points;
    }

    /** MovieUnlockRequiredBean. */
    private Map<String, Object> required(Call call) {
        Store.Account a = store.accountOrNull(call);
        int points = cost(call, a);
        int have = a == null ? 0 : a.integral;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("points_required", points);
        m.put("current_points", have);
        m.put("can_unlock", a != null && have >= points);
        m.put("points_needed", Math.max(0, points - have));
        m.put("token_expiry_days", UNLOCK_DAYS);
        return m;
    }

    /** MovieUnlockBean: deducts the points of the still-locked episodes and records them. */
    private Map<String, Object> unlock(Call call) {
        Store.Account a = store.account(call);
        JsonObject t = title(call.param("movie_id"));
        int points;
        List<String> done = new ArrayList<>();
        synchronized (this) {
            points = cost(call, a);
            if (points > a.integral) {
                throw new Call.Refusal(REFUSED, "积分不足");
            }
            a.integral -= points;
            List<Unlock> mine = unlocks.computeIfAbsent(a.id, k -> new ArrayList<>());
            for (String e : ids(call.param("episode_ids"))) {
                int episodeId = Integer.parseInt(e.trim());
                if (PAID.equals(call.param("from_code")) && !unlocked(a, t.get("id").getAsInt(), episodeId)) {
                    mine.add(0, new Unlock(t.get("id").getAsInt(), episodeId, episode(t, e).get("name").getAsString()));
                }
                done.add(e.trim());
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_unlock", done.size());
        m.put("used_points", points);
        m.put("surplus_points", a.integral);
        m.put("certificate_list", done);
        m.put("isDownload", false);
        return m;
    }

    /** ParseBean: the episode's stream address; a locked points episode gives its preview. */
    private Map<String, Object> parse(Call call) {
        String playUrl = call.param("play_url");
        int colon = playUrl == null ? -1 : playUrl.indexOf(':');
        if (colon < 0) {
            throw new Call.Refusal(NOT_FOUND, "unknown play_url");
        }
        String code = playUrl.substring(0, colon);
        String episodeId = playUrl.substring(colon + 1);
        JsonObject t = null;
        JsonObject ep = null;
        for (JsonElement e : store.titles()) {
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("episodes")) {
                if (x.getAsJsonObject().get("id").getAsString().equals(episodeId)) {
                    t = e.getAsJsonObject();
                    ep = x.getAsJsonObject();
                }
            }
        }
        if (ep == null) {
            throw new Call.Refusal(NOT_FOUND, "no such episode");
        }
        Store.Account a = store.accountOrNull(call);
        boolean free = !PAID.equals(code);
        boolean open = free || unlocked(a, t.get("id").getAsInt(), ep.get("id").getAsInt());
        String url = store.url(ep.get("url").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_agent", "");
        m.put("headers", new ArrayList<>());
        m.put("play_url", open ? url : url + "?preview=1");
        m.put("download_url", open && "download".equals(call.param("type")) ? url.replace(".m3u8", ".mp4") : "");
        m.put("can_unlock", a != null && a.integral >= POINTS);
        m.put("points_required", open ? 0 : POINTS);
        m.put("current_points", a == null ? 0 : a.integral);
        m.put("token_expiry_days", UNLOCK_DAYS);
        m.put("is_downloadable", open);
        m.put("is_free", free);
        m.put("is_unlocked", open);
        m.put("is_preview", !open);
        m.put("is_playable", true);
        m.put("player_tips", null);
        return m;
    }

    // ------------------------------------------------------------------ barrage

    private synchronized Map<String, List<Map<String, Object>>> barrage(Call call) {
        String key = call.pathParam("movie_id") + "/" + call.pathParam("episode_id");
        Map<String, List<Map<String, Object>>> m = new LinkedHashMap<>();
        m.put(call.pathParam("episode_id"), new ArrayList<>(barrage.getOrDefault(key, new ArrayList<>())));
        return m;
    }

    private MockResponse sendBarrage(Call call) {
        Store.Account a = store.account(call);
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Call.fail(REFUSED, "弹幕内容不能为空");
        }
        title(call.param("movie_id"));
        Map<String, Object> b = new LinkedHashMap<>();
        synchronized (this) {
            b.put("id", String.valueOf(nextId++));
            b.put("user_id", a.id);
            b.put("style_type", a.dmStyle);
            b.put("content", content);
            b.put("play_time", call.intParam("time", 0));
            b.put("sent_time", System.currentTimeMillis() / 1000);
            b.put("avatar", a.avatar);
            barrage.computeIfAbsent(call.param("movie_id") + "/" + call.param("episode_id"), k -> new ArrayList<>()).add(b);
        }
        return Call.ok(null);
    }

    // ------------------------------------------------------------------ comments

    private static Map<String, Object> user(Store.Account a) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", a.id);
        u.put("nickname", a.nickname);
        u.put("avatar", a.avatar);
        u.put("level", a.level);
        return u;
    }

    private synchronized MockResponse comment(Call call) {
        if (call.is("getCommentsList")) {
            List<Map<String, Object>> all = comments.getOrDefault(call.param("movie_id"), new ArrayList<>());
            int page = Math.max(1, call.intParam("page", 1));
            int size = Math.max(1, call.intParam("pageSize", 20));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", all.size());
            m.put("page", page);
            m.put("pageSize", size);
            m.put("list", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
            return Call.ok(m);
        }
        if (call.is("getMoreSubComments")) {
            Map<String, Object> c = findComment(call.param("comment_id"));
            int last = call.intParam("last_reply_id", 0);
            int limit = Math.max(1, call.intParam("limit", 5));
            List<Map<String, Object>> page = new ArrayList<>();
            boolean more = false;
            for (Map<String, Object> r : replies(c)) {
                if ((Integer) r.get("id") > last) {
                    if (page.size() == limit) {
                        more = true;
                        break;
                    }
                    page.add(r);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", page);
            m.put("hasMore", more);
            return Call.ok(m);
        }
        Store.Account a = store.account(call);
        if (call.is("postCommentOrReply")) {
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                return Call.fail(REFUSED, "评论内容不能为空");
            }
            String commentId = call.param("comment_id");
            int id = nextId++;
            Map<String, Object> result = new LinkedHashMap<>();
            if (commentId == null || commentId.isEmpty() || "0".equals(commentId)) {
                String movieId = title(call.param("movie_id")).get("id").getAsString();
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", String.valueOf(id));
                c.put("movie_id", movieId);
                c.put("user_id", String.valueOf(a.id));
                c.put("type", "comment");
                c.put("content", content);
                c.put("likes", 0);
                c.put("create_time", (int) (System.currentTimeMillis() / 1000));
                c.put("user", user(a));
                c.put("status", 1);
                Map<String, Object> replies = new LinkedHashMap<>();
                replies.put("list", new ArrayList<>());
                replies.put("hasMore", false);
                c.put("replies", replies);
                c.put("comment_id", id);
                c.put("parent_id", 0);
                comments.computeIfAbsent(movieId, k -> new ArrayList<>()).add(0, c);
                result.put("type", "comment");
                result.put("data", c);
            } else {
                Map<String, Object> c = findComment(commentId);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", id);
                r.put("comment_id", Integer.parseInt((String) c.get("id")));
                r.put("parent_id", call.intParam("reply_id", 0));
                r.put("user_id", a.id);
                r.put("type", "reply");
                r.put("content", content);
                r.put("create_time", (int) (System.currentTimeMillis() / 1000));
                r.put("status", 1);
                r.put("user", user(a));
                r.put("replyTo", null);
                replies(c).add(r);
                result.put("type", "reply");
                result.put("data", null);
            }
            return Call.ok(result);
        }
        if (call.is("deleteCommentOrReply")) {
            String id = call.param("id");
            boolean reply = "1".equals(call.param("is_reply")) || "true".equals(call.param("is_reply"));
            for (List<Map<String, Object>> list : comments.values()) {
                for (Map<String, Object> c : new ArrayList<>(list)) {
                    if (!reply && c.get("id").equals(id) && c.get("user_id").equals(String.valueOf(a.id))) {
                        list.remove(c);
                        return Call.ok(new ArrayList<>());
                    }
                    if (reply && replies(c).removeIf(r -> String.valueOf(r.get("id")).equals(id) && r.get("user_id").equals(a.id))) {
                        return Call.ok(new ArrayList<>());
                    }
                }
            }
            return Call.fail(NOT_FOUND, "no such comment");
        }
        Map<String, Object> c = findComment(call.param("comment_id"));
        c.put("likes", (Integer) c.get("likes") + 1);
        return Call.ok(null);
    }

    private Map<String, Object> findComment(String id) {
        for (List<Map<String, Object>> list : comments.values()) {
            for (Map<String, Object> c : list) {
                if (c.get("id").equals(id)) {
                    return c;
                }
            }
        }
        throw new Call.Refusal(NOT_FOUND, "no such comment");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> replies(Map<String, Object> c) {
        return (List<Map<String, Object>>) ((Map<String, Object>) c.get("replies")).get("list");
    }

    // ------------------------------------------------------------------ points-unlocked videos

    /** UnLockedVideoWrapBean: one row per title, latest unlock first. */
    private synchronized Map<String, Object> unlockedVideos(Store.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Unlock u : unlocks.getOrDefault(a.id, new ArrayList<>())) {
            if (seen.contains(u.movieId)) {
                continue;
            }
            seen.add(u.movieId);
            JsonObject t = title(String.valueOf(u.movieId));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("movie_id", String.valueOf(u.movieId));
            m.put("movie_name", t.get("name").getAsString());
            m.put("movie_cover", store.url(t.get("cover").getAsString()));
            m.put("movie_total", String.valueOf(t.getAsJsonArray("episodes").size()));
            m.put("create_time", u.time / 1000);
            list.add(m);
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("list", list);
        return w;
    }

    /** IntegralVideoDetailWrapBean: the unlocked episodes of one title. */
    private synchronized Map<String, Object> unlockedEpisodes(Store.Account a, JsonObject t) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Unlock u : unlocks.getOrDefault(a.id, new ArrayList<>())) {
            if (u.movieId != t.get("id").getAsInt()) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(u.episodeId));
            m.put("movie_id", String.valueOf(u.movieId));
            m.put("movie_name", t.get("name").getAsString());
            m.put("movie_cover", store.url(t.get("cover").getAsString()));
            m.put("expiration_date", Store.date(u.time + TimeUnit.DAYS.toMillis(UNLOCK_DAYS)));
            m.put("used_points", String.valueOf(POINTS));
            m.put("create_time", String.valueOf(u.time / 1000));
            m.put("episode_id", String.valueOf(u.episodeId));
            m.put("episode_name", u.episodeName);
            list.add(m);
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("list", list);
        return w;
    }
}
