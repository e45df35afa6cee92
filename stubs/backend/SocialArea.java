// Stand-in backend for the app's server (tests and the start command): the social feed, likes, follows and post comments.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;

/**
 * Social: a few seeded posts by seeded authors; the latest, recommended (most liked
 * first) and followed lists, paged; likes and follows per account, which change the counts; post
 * comments and replies with their likes, and deletion by their author.
 */
public final class SocialArea implements Area {

    private static final int REFUSED = 400;

    private final Store store;
    private final List<Post> posts = new ArrayList<>();
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();     // post -> accounts
    private final Map<Integer, Set<Long>> follows = new HashMap<>();      // account -> users
    private final List<Comment> comments = new ArrayList<>();
    private int nextId = 1;

    private static final class Post {
        int id; long userId; String nickname; String text; String type; String media; long time;
    }

    private static final class Comment {
        int id; int postId; int parentId; int replyTo; int accountId; String content; long time;
        final Set<Integer> likes = new HashSet<>();
    }

    public SocialArea(Store store) {
        this.store = store;
        post(7001, "Mira", "First light over the harbour.", "image", "social/1.jpg");
        post(7002, "Oskar", "A short clip from the night market.", "video", "social/2.m3u8");
        post(7003, "Lena", "Which title should I watch tonight?", "text", null);
        post(7001, "Mira", "Rain again.", "image", "social/4.jpg");
    }

    private void post(long userId, String nickname, String text, String type, String media) {
        Post p = new Post();
        p.id = nextId++;
        p.userId = userId;
        p.nickname = nickname;
        p.text = text;
        p.type = type;
        p.media = media;
        p.time = 1765843200L + p.id * 3600L;
        posts.add(p);
    }

    @Override
    public MockResponse handle(Call call) {
        if (call.is("getSocialPostBeanList") || call.is("getSocialRecommendPostList")
                || call.is("getSocialFollowedPostList") || call.is("getSocialPostFollowList")
                || call.is("getSocialSavePostList")) {
            return Call.ok(list(call));
        }
        if (call.is("postReaction")) {
            Store.Account a = store.account(call);
            synchronized (this) {
                Post p = find(call.intParam("post_id", -1));
                Set<Integer> s = likes.computeIfAbsent(p.id, k -> new HashSet<>());
                boolean like = call.intParam("status", 0) == 1;
                if (like) s.add(a.id); else s.remove(a.id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("msg", like ? "liked" : "unliked");
                m.put("data", new ArrayList<>());
                return Call.ok(m);
            }
        }
        if (call.is("userFollowAction")) {
            Store.Account a = store.account(call);
            long user = Long.parseLong(need(call, "follow_user_id"));
            synchronized (this) {
                Set<Long> s = follows.computeIfAbsent(a.id, k -> new HashSet<>());
                if (call.intParam("status", 0) == 1) s.add(user); else s.remove(user);
            }
            return Call.ok(null);
        }
        if (call.is("getSocialCommentList")) {
            return Call.ok(commentPage(call));
        }
        if (call.is("createPostComment") || call.is("createPostCommentOrReply")) {
            return Call.ok(create(call));
        }
        if (call.is("commentReaction") || call.is("commentReplyReaction")) {
            Store.Account a = store.account(call);
            String key = call.is("commentReaction") ? "comment_id" : "reply_id";
            synchronized (this) {
                Comment c = comment(Integer.parseInt(need(call, key)));
                if (call.intParam("status", 0) == 1) c.likes.add(a.id); else c.likes.remove(a.id);
            }
            return Call.ok(null);
        }
        if (call.is("deletePostCommentOrReply")) {
            Store.Account a = store.account(call);
            synchronized (this) {
                Comment c = comment(call.intParam("id", -1));
                if (c.accountId != a.id) {
                    throw new Call.Refusal(REFUSED, "not your comment");
                }
                List<String> gone = new ArrayList<>();
                comments.removeIf(x -> (x == c || x.parentId == c.id) && gone.add(String.valueOf(x.id)));
                return Call.ok(gone);
            }
        }
        if (call.is("getMoreRepliesCommentList")) {
            Store.Account a = store.accountOrNull(call);
            synchronized (this) {
                Comment parent = comment(call.intParam("comment_id", -1));
                return Call.ok(replies(parent, a, Integer.MAX_VALUE));
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ posts

    private synchronized Map<String, Object> list(Call call) {
        Store.Account a = store.accountOrNull(call);
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        List<Post> chosen = new ArrayList<>();
        Set<Long> followed = a == null ? Collections.emptySet() : follows.getOrDefault(a.id, Collections.emptySet());
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            if (call.is("getSocialFollowedPostList") || call.is("getSocialPostFollowList")) {
                if (!followed.contains(p.userId)) continue;
            } else if (call.is("getSocialSavePostList")) {
                if (a == null || !likes.getOrDefault(p.id, Collections.emptySet()).contains(a.id)) continue;
            }
            chosen.add(p);
        }
        if (call.is("getSocialRecommendPostList")) {
            chosen.sort((x, y) -> likeCount(y) - likeCount(x));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(chosen.size(), page * size); i++) {
            out.add(json(chosen.get(i), a, followed));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", out);
        bean.put("page", page);
        bean.put("pageSize", size);
        bean.put("total", chosen.size());
        return bean;
    }

    private int likeCount(Post p) {
        return likes.getOrDefault(p.id, Collections.emptySet()).size();
    }

    private Map<String, Object> json(Post p, Store.Account a, Set<Long> followed) {
        boolean liked = a != null && likes.getOrDefault(p.id, Collections.emptySet()).contains(a.id);
        int count = 0;
        for (Comment c : comments) {
            if (c.postId == p.id) count++;
        }
        List<Map<String, Object>> files = new ArrayList<>();
        if (p.media != null) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("size", "0");
            f.put("width", "720");
            f.put("height", "1280");
            f.put("suffix", p.media.substring(p.media.lastIndexOf('.') + 1));
            f.put("resourceURL", store.url(p.media));
            f.put("thumbnail", store.url(p.media));
            files.add(f);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment_count", String.valueOf(count));
        m.put("create_time", Store.date(p.time * 1000));
        m.put("description", p.text);
        m.put("file_type", p.type);
        m.put("files", files);
        m.put("is_followed", followed.contains(p.userId));
        m.put("is_liked", liked);
        m.put("is_saved", liked);
        m.put("like_count", String.valueOf(likeCount(p)));
        m.put("post_id", p.id);
        m.put("user", user(p.userId, p.nickname));
        m.put("is_top", 0);
        return m;
    }

    private Post find(int id) {
        for (Post p : posts) {
            if (p.id == id) return p;
        }
        throw new Call.Refusal(REFUSED, "no such post");
    }

    private static Map<String, Object> user(long id, String nickname) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("avatar", "");
        u.put("id", id);
        u.put("level", "1");
        u.put("nickname", nickname);
        return u;
    }

    // ------------------------------------------------------------------ comments

    private synchronized Map<String, Object> commentPage(Call call) {
        Store.Account a = store.accountOrNull(call);
        int postId = find(call.intParam("post_id", -1)).id;
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        List<Comment> top = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.postId == postId && c.parentId == 0) top.add(c);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(top.size(), page * size); i++) {
            out.add(primary(top.get(i), a));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", out);
        bean.put("page", page);
        bean.put("pageSize", size);
        bean.put("total", top.size());
        return bean;
    }

    /** CreatePostComment / CreatePostCommentReply: {type, data}. */
    private synchronized Map<String, Object> create(Call call) {
        Store.Account a = store.account(call);
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Call.Refusal(REFUSED, "empty comment");
        }
        Comment c = new Comment();
        c.id = nextId++;
        c.postId = find(call.intParam("post_id", -1)).id;
        c.parentId = call.is("createPostComment") ? 0 : comment(call.intParam("comment_id", -1)).id;
        c.replyTo = call.intParam("reply_id", 0);
        c.accountId = a.id;
        c.content = content;
        c.time = System.currentTimeMillis() / 1000;
        comments.add(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "success");
        m.put("data", c.parentId == 0 ? primary(c, a) : secondary(c, a));
        return m;
    }

    private Comment comment(int id) {
        for (Comment c : comments) {
            if (c.id == id) return c;
        }
        throw new Call.Refusal(REFUSED, "no such comment");
    }

    private Map<String, Object> primary(Comment c, Store.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment_like_count", String.valueOf(c.likes.size()));
        m.put("content", c.content);
        m.put("create_time", Store.date(c.time * 1000));
        m.put("id", c.id);
        m.put("post_id", c.postId);
        m.put("replies", replies(c, a, 3));
        m.put("status", 1);
        m.put("update_time", String.valueOf(c.time));
        m.put("user", author(c));
        m.put("user_id", c.accountId);
        m.put("is_liked", a != null && c.likes.contains(a.id));
        return m;
    }

    private Map<String, Object> replies(Comment parent, Store.Account a, int limit) {
        List<Map<String, Object>> list = new ArrayList<>();
        int total = 0;
        for (Comment r : comments) {
            if (r.parentId != parent.id) continue;
            if (total++ < limit) list.add(secondary(r, a));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hasMore", total > list.size());
        m.put("list", list);
        m.put("replies_count", total);
        return m;
    }

    private Map<String, Object> secondary(Comment r, Store.Account a) {
        String replyTo = "";
        for (Comment c : comments) {
            if (c.id == r.replyTo) replyTo = String.valueOf(author(c).get("nickname"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment_id", r.parentId);
        m.put("content", r.content);
        m.put("create_time", Store.date(r.time * 1000));
        m.put("id", r.id);
        m.put("parent_id", r.parentId);
        m.put("reply_like_count", String.valueOf(r.likes.size()));
        m.put("status", 1);
        m.put("user", author(r));
        m.put("user_id", r.accountId);
        m.put("is_liked", a != null && r.likes.contains(a.id));
        m.put("replyTo", replyTo);
        return m;
    }

    private Map<String, Object> author(Comment c) {
        return user(c.accountId, "user" + c.accountId);
    }

    private static String need(Call call, String key) {
        String v = call.param(key);
        if (v == null || v.isEmpty()) {
            throw new Call.Refusal(REFUSED, key + " is missing");
        }
        return v;
    }
}
