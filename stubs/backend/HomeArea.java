// Stand-in backend for the app's server (tests and the start command): the home, search and explore calls (filtered lists, category lists, may-like, schedule, topics, rankings, themes, search suggestions and results, advert slots).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * Home, search and explore, built from the catalogue: "titles" (with their
 * "week_day" for the schedule) and "topics" (curated lists of title ids, served as topics and as
 * themes), plus the caller's collections for is_collect.
 */
public final class HomeArea implements Area {

    private final Store store;

    public HomeArea(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        if (call.is("queryMovieList")) {
            return Call.ok(query(call));
        }
        if (call.is("indexVodRecList") || call.is("indexVodList")) {
            List<Map<String, Object>> videos = new ArrayList<>();
            for (JsonObject t : page(byType(call.intParam("type_id", 0), "by_hits"), call)) {
                videos.add(video(t));
            }
            return Call.okHex(videos);
        }
        if (call.is("getMayLike")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : byType(0, "by_hits")) {
                if (list.size() < call.intParam("num", 9)) {
                    list.add(recommend(t));
                }
            }
            return Call.ok(list);
        }
        if (call.is("getWeekDrama")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store.titles()) {
                JsonObject t = e.getAsJsonObject();
                if (t.has("week_day") && t.get("week_day").getAsInt() == call.intParam("week_day", 0)) {
                    list.add(recommend(t));
                }
            }
            return Call.ok(list);
        }
        if (call.is("getAllFeatures")) {
            return Call.ok(topics(call));
        }
        if (call.is("getTopicDetail")) {
            return Call.ok(topicDetail(topic(call.pathParam("topic_id"))));
        }
        if (call.is("themeList")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject topic : page(topicList(), call)) {
                list.add(theme(topic));
            }
            return Call.okHex(list);
        }
        if (call.is("themeInfo")) {
            JsonObject topic = topic(call.param("topic_id"));
            Map<String, Object> m = theme(topic);
            m.put("topic_blurb", topic.get("description").getAsString());
            List<Map<String, Object>> videos = new ArrayList<>();
            for (JsonObject t : page(titlesOf(topic), call)) {
                videos.add(video(t));
            }
            m.put("vod_list", videos);
            return Call.okHex(m);
        }
        if (call.is("getRankingTitleList")) {
            // RankingTitleBean: each category, with its titles by heat as movie_data.
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store.types()) {
                Map<String, Object> m = new LinkedHashMap<>();
                int id = e.getAsJsonObject().get("id").getAsInt();
                m.put("id", id);
                m.put("title", e.getAsJsonObject().get("name").getAsString());
                List<Map<String, Object>> ranked = new ArrayList<>();
                for (JsonObject t : byType(id, "by_hits")) {
                    ranked.add(result(t, call));
                }
                m.put("movie_data", ranked);
                list.add(m);
            }
            return Call.ok(list);
        }
        if (call.is("getRankingDetailList")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : page(byType(call.intParam("id", 0), "by_hits"), call)) {
                list.add(result(t, call));
            }
            return Call.ok(list);
        }
        if (call.is("searchText")) {
            List<Map<String, Object>> list = new ArrayList<>();
            String keyword = call.param("keyword");
            for (JsonObject t : matching(keyword)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", t.get("name").getAsString());
                m.put("dynamic", t.get("remarks").getAsString());
                m.put("highlight", keyword);
                list.add(m);
            }
            return Call.ok(list);
        }
        if (call.is("searchList")) {
            return Call.ok(search(call));
        }
        if (call.is("getAdvertInfo")) {
            JsonObject adverts = store.catalogue.getAsJsonObject("adverts");
            String position = call.param("position");
            return Call.okHex(position != null && adverts.has(position) ? adverts.get(position) : new JsonArray());
        }
        return null;
    }

    /** MovieListBean: a category's titles through the filters (a filter's own "all" label, or "", passes all). */
    private Map<String, Object> query(Call call) {
        JsonObject all = store.config().getAsJsonObject("filter_all");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : byType(call.intParam("type_id", 0), call.param("sort"))) {
            if (passes(call.param("class"), all.get("class").getAsString(), t.getAsJsonArray("class"))
                    && passes(call.param("area"), all.get("area").getAsString(), t.get("area"))
                    && passes(call.param("year"), all.get("year").getAsString(), t.get("year"))) {
                list.add(t);
            }
        }
        List<Map<String, Object>> movies = new ArrayList<>();
        for (JsonObject t : page(list, call)) {
            Map<String, Object> m = recommend(t);
            m.put("is_collect", collected(call, t));
            m.put("tags", tags(t));
            movies.add(m);
        }
        return listPage(list.size(), call, movies);
    }

    /** SearchResultBean: titles whose name (by_movie_name) contains the keyword, in a category (0: all). */
    private Map<String, Object> search(Call call) {
        String keyword = call.param("keyword");
        String resType = call.param("res_type") == null ? "" : call.param("res_type");
        int typeId = call.intParam("type_id", 0);
        List<JsonObject> found = new ArrayList<>();
        if (!"by_member_name".equals(resType)) {
            for (JsonObject t : sorted(matching(keyword), call.param("sort"))) {
                if (typeId == 0 || t.get("type_id").getAsInt() == typeId) {
                    found.add(t);
                }
            }
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonObject t : page(found, call)) {
            results.add(result(t, call));
        }
        Map<String, Object> m = listPage(found.size(), call, results);
        m.put("res_type", resType);
        return m;
    }

    /** FeaturesListBean. */
    private Map<String, Object> topics(Call call) {
        List<JsonObject> all = topicList();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject topic : page(all, call)) {
            list.add(feature(topic));
        }
        return listPage(all.size(), call, list);
    }

    /** FeaturesDetailBean. */
    private Map<String, Object> topicDetail(JsonObject topic) {
        Map<String, Object> m = feature(topic);
        m.remove("movie_count");
        List<Map<String, Object>> movies = new ArrayList<>();
        for (JsonObject t : titlesOf(topic)) {
            movies.add(recommend(t));
        }
        m.put("movies", movies);
        return m;
    }

    // ------------------------------------------------------------------ pieces

    static boolean passes(String wanted, String allLabel, JsonElement value) {
        if (wanted == null || wanted.isEmpty() || wanted.equals(allLabel)) {
            return true;
        }
        if (value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                if (e.getAsString().equals(wanted)) {
                    return true;
                }
            }
            return false;
        }
        return value.getAsString().equals(wanted);
    }

    /** Titles of a category (0: all) in the order of sort. */
    private List<JsonObject> byType(int typeId, String sort) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.titles()) {
            if (typeId == 0 || e.getAsJsonObject().get("type_id").getAsInt() == typeId) {
                list.add(e.getAsJsonObject());
            }
        }
        return sorted(list, sort);
    }

    /** by_hits: hottest first; by_time: newest year first; otherwise catalogue order. */
    private static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        if ("by_hits".equals(sort)) {
            list.sort((a, b) -> Integer.compare(b.get("hot").getAsInt(), a.get("hot").getAsInt()));
        } else if ("by_time".equals(sort)) {
            list.sort((a, b) -> b.get("year").getAsString().compareTo(a.get("year").getAsString()));
        }
        return list;
    }

    private List<JsonObject> matching(String keyword) {
        List<JsonObject> list = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (JsonElement e : store.titles()) {
            if (!k.isEmpty() && e.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(k)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The page (page from 1, pageSize) of list. */
    private static <T> List<T> page(List<T> list, Call call) {
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.max(0, call.intParam("page", 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static Map<String, Object> listPage(int total, Call call, List<Map<String, Object>> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total);
        m.put("page", call.intParam("page", 1));
        m.put("pageSize", call.intParam("pageSize", 20));
        m.put("list", list);
        return m;
    }

    private List<JsonObject> topicList() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.catalogue.getAsJsonArray("topics")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject topic(String id) {
        for (JsonObject topic : topicList()) {
            if (topic.get("id").getAsString().equals(id)) {
                return topic;
            }
        }
        throw new Call.Refusal(404, "no topic " + id);
    }

    private List<JsonObject> titlesOf(JsonObject topic) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : topic.getAsJsonArray("titles")) {
            for (JsonElement e : store.titles()) {
                if (e.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private boolean collected(Call call, JsonObject title) {
        Store.Account a = store.accountOrNull(call);
        synchronized (store) {
            return a != null && a.collects.contains(title.get("id").getAsInt());
        }
    }

    private List<Map<String, Object>> tags(JsonObject title) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (JsonElement c : title.getAsJsonArray("class")) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("tag_id", tags.size() + 1);
            tag.put("name", c.getAsString());
            tags.add(tag);
        }
        return tags;
    }

    /** RecommendListBean (also the base of MovieBean). */
    private Map<String, Object> recommend(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.get("id").getAsString());
        m.put("name", t.get("name").getAsString());
        m.put("cover", store.url(t.get("cover").getAsString()));
        m.put("dynamic", t.get("remarks").getAsString());
        m.put("label", t.get("label").getAsString());
        m.put("type_name", store.typeName(t.get("type_id").getAsInt()));
        m.put("year", t.get("year").getAsString());
        return m;
    }

    /** ResultItemBean. */
    private Map<String, Object> result(JsonObject t, Call call) {
        Map<String, Object> m = recommend(t);
        m.put("tags", tags(t));
        m.put("members", new ArrayList<>());
        m.put("blurb", t.get("blurb").getAsString());
        m.put("popularity_score", t.get("hot").getAsInt());
        m.put("is_collect", collected(call, t));
        return m;
    }

    /** VideoBean (its serialized names). */
    private Map<String, Object> video(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vod_id", t.get("id").getAsString());
        m.put("vod_name", t.get("name").getAsString());
        m.put("vod_pic", store.url(t.get("cover").getAsString()));
        m.put("blurb", t.get("blurb").getAsString());
        m.put("className", String.join(",", classes(t)));
        m.put("area", t.get("area").getAsString());
        m.put("year", t.get("year").getAsString());
        m.put("type_id", t.get("type_id").getAsString());
        return m;
    }

    private static List<String> classes(JsonObject t) {
        List<String> list = new ArrayList<>();
        for (JsonElement c : t.getAsJsonArray("class")) {
            list.add(c.getAsString());
        }
        return list;
    }

    /** FeaturesBean of a topic. */
    private Map<String, Object> feature(JsonObject topic) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", topic.get("id").getAsString());
        m.put("name", topic.get("name").getAsString());
        m.put("cover", store.url(topic.get("cover").getAsString()));
        m.put("view", topic.get("view").getAsString());
        m.put("create_time", topic.get("create_time").getAsLong());
        m.put("movie_count", topic.getAsJsonArray("titles").size());
        m.put("description", topic.get("description").getAsString());
        return m;
    }

    /** ThemeListBean of a topic. */
    private Map<String, Object> theme(JsonObject topic) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("topic_id", topic.get("id").getAsInt());
        m.put("topic_name", topic.get("name").getAsString());
        m.put("topic_pic", store.url(topic.get("cover").getAsString()));
        m.put("vod_num", topic.getAsJsonArray("titles").size());
        return m;
    }
}
