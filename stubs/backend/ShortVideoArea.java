// Stand-in backend for the app's server (tests and the start command): short videos and the lucky-movie cards.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Short video and lucky movie: clips cut from the catalogue's titles (one a title, its
 * first episode as the clip, the title id as its douban id), the discovery list, and the
 * lucky-movie deck of random titles the account has not collected; a swipe to collect adds the
 * title to the account's collections. A card of a title without a cover gets one drawn here
 * ("covers/<id>.png"), since the app makes no card without a cover. Comments on clips are the title
 * comments of PlayerArea.
 */
public final class ShortVideoArea implements Area {

    private final Store store;
    private final Random random = new Random();

    public ShortVideoArea(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        if ("GET".equals(call.method) && call.path.startsWith("covers/") && call.path.endsWith(".png")) {
            return cover(movieId(call.path.substring("covers/".length(), call.path.length() - ".png".length())));
        }
        if (call.is("getShortVideoDisplayList") || call.is("shortVideoDeFil")) {
            return Call.ok(Collections.singletonMap("list", clips(call.intParam("num", 10), call)));
        }
        if (call.is("getShortVideoList")) {
            return Call.okHex(clips(call.intParam("limit", 10), call));
        }
        if (call.is("getExploreMovie")) {
            return Call.ok(deck(store.accountOrNull(call)));
        }
        if (call.is("exploreCollect")) {
            Store.Account a = store.account(call);
            int id = movieId(call.param("movie_id"));
            synchronized (store) {
                if (!a.collects.contains(id)) {
                    a.collects.add(0, id);
                }
                return Call.ok(Collections.singletonMap("total", a.collects.size()));
            }
        }
        return null;
    }

    /**
     * Up to num clips, in a shuffled order (the feed pages by asking again), of the titles that pass
     * the call's class, area and year filters as in HomeArea (absent or the "all" label passes all).
     */
    private List<Map<String, Object>> clips(int num, Call call) {
        List<Map<String, Object>> all = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        JsonObject any = store.config().getAsJsonObject("filter_all");
        for (JsonElement e : store.titles()) {
            JsonObject t = e.getAsJsonObject();
            if (!HomeArea.passes(call.param("class"), any.get("class").getAsString(), t.getAsJsonArray("class"))
                    || !HomeArea.passes(call.param("area"), any.get("area").getAsString(), t.get("area"))
                    || !HomeArea.passes(call.param("year"), any.get("year").getAsString(), t.get("year"))) {
                continue;
            }
            int id = t.get("id").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", t.get("type_id").getAsInt());
            m.put("no", 1);
            m.put("vid", "sv" + id);
            m.put("mix_id", id);
            m.put("mix_name", t.get("name").getAsString());
            m.put("title", t.get("name").getAsString());
            m.put("douban", id);
            m.put("avatar", "");
            m.put("nickname", "");
            m.put("desc", t.get("blurb").getAsString());
            m.put("cover", store.url(t.get("cover").getAsString()));
            m.put("cover_1", store.url(t.get("cover").getAsString()));
            m.put("create_time", now);
            m.put("update_time", now);
            m.put("play_addr", store.url(t.getAsJsonArray("episodes").get(0).getAsJsonObject().get("url").getAsString()));
            all.add(m);
        }
        Collections.shuffle(all, random);
        return all.subList(0, Math.max(0, Math.min(num, all.size())));
    }

    /** ExploreMovieBean: the account's collection count and random titles it has not collected. */
    private Map<String, Object> deck(Store.Account a) {
        List<Map<String, Object>> cards = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.titles()) {
                JsonObject t = e.getAsJsonObject();
                int id = t.get("id").getAsInt();
                if (a != null && a.collects.contains(id)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(id));
                m.put("name", t.get("name").getAsString());
                String cover = t.get("cover").getAsString();
                m.put("cover", store.url(cover.isEmpty() ? "covers/" + id + ".png" : cover));
                m.put("year", t.get("year").getAsString());
                m.put("blurb", t.get("blurb").getAsString());
                m.put("is_collect", false);
                m.put("tags", new ArrayList<>());
                m.put("members", new ArrayList<>());
                cards.add(m);
            }
            Collections.shuffle(cards, random);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("collect_num", a == null ? 0 : a.collects.size());
            bean.put("list", cards);
            return bean;
        }
    }

    /** A plain cover for the title: a colour of its own. */
    private MockResponse cover(int id) {
        BufferedImage image = new BufferedImage(354, 500, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((id * 0.37f) % 1f, 0.5f, 0.6f));
        g.fillRect(0, 0, 354, 500);
        g.dispose();
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(Call.png(image)));
    }

    private int movieId(String value) {
        try {
            int id = Integer.parseInt(value == null ? "" : value.trim());
            for (JsonElement e : store.titles()) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return id;
                }
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Call.Refusal(400, "no such title");
    }
}
