// Stand-in backend for the app's server (tests and the start command): points, daily tasks, the ledger, invites, share info, rules, system messages and the app's update with its APK.
package backend;

import com.sylatro.library.util.aes.AesConfig;
import com.sylatro.library.util.aes.HMacMD5;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Sharing and invites, points tasks, the ledger, rules, the invite report, system messages, the
 * update check and the points of the progress report. Each account has a ledger and a message box here.
 * The daily tasks are settled when the account next asks for points: "watch" is done by a
 * progress report that day (reportHistory is only noted here; the account area answers it),
 * "invite" by a friend who joined with the account's code that day (addInvitationCode or
 * requestInviteReport), "profile" by an avatar. Each finished task pays its reward once a day
 * into the ledger and posts a system message. The server also holds a newer release of the app
 * and serves its APK (with byte ranges).
 */
public final class PointsArea implements Area {

    static final int BAD_INPUT = 4002;
    /** The release the server offers: its version code and where its APK is. */
    static final int RELEASE_CODE = 2;
    static final String APK_PATH = "download/app-" + RELEASE_CODE + ".apk";

    /** id, title, description, extend (the adapter's route), reward. */
    private static final Object[][] TASKS = {
            {1, "观看影片", "看任意一部影片", "home", 20},
            {2, "邀请好友", "好友填写你的邀请码", "invite-home", 100},
            {3, "完善资料", "上传头像", "profile", 30},
    };

    private final Store store;
    private final Map<Integer, List<Map<String, Object>>> ledger = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> messages = new HashMap<>();
    /** Account id -> task id -> the day (epoch day) its reward was paid. */
    private final Map<Integer, Map<Integer, Long>> paid = new HashMap<>();
    /** Account id -> the day of its last progress report. */
    private final Map<Integer, Long> watched = new HashMap<>();
    /** Invitee id -> the second the invite was seen. */
    private final Map<Integer, Integer> invitedAt = new HashMap<>();
    private final List<String> inviteNews = new ArrayList<>();
    /** Tourists invited through requestInviteReport (store.registered() holds the others). */
    private final List<Store.Account> reported = new ArrayList<>();
    private byte[] apk;

    public PointsArea(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        if ("GET".equals(call.method) && call.path.equals(APK_PATH)) {
            return apk(call.header("Range"));
        }
        if (call.is("reportHistory")) {
            // Noted for the watch task; the account area stores the progress and answers.
            Store.Account a = store.accountOrNull(call);
            if (a != null) {
                synchronized (this) {
                    watched.put(a.id, today());
                }
            }
            return null;
        }
        if (call.is("requestVersion")) {
            return Call.ok(version(call.intParam("current", 0)));
        }
        if (call.is("getInviteNotices")) {
            synchronized (this) {
                return Call.ok(new ArrayList<>(inviteNews));
            }
        }
        if (call.is("getIntegralRules")) {
            return Call.ok(Map.of("html", integralRules()));
        }
        if (call.is("getInviteRules")) {
            return Call.ok(Map.of("html", "<p>好友填写你的邀请码后，你得到 " + TASKS[1][4] + " 积分（每天一次）。</p>"));
        }
        if (call.is("getShareInfo")) {
            return Call.ok(shareInfo(settle(store.account(call))));
        }
        if (call.is("getUserDailyTasks")) {
            return Call.ok(tasks(settle(store.account(call))));
        }
        if (call.is("getFlow")) {
            Store.Account a = settle(store.account(call));
            return Call.ok("list".equals(call.param("act"))
                    ? flowList(a, call.intParam("page", 1), call.intParam("pageSize", 10)) : flowCount(a));
        }
        if (call.is("getInviteDetails")) {
            Store.Account a = settle(store.account(call));
            return Call.ok(invites(a, "list".equals(call.param("act")), call.intParam("page", 1),
                    call.intParam("pageSize", 10)));
        }
        if (call.is("requestInviteReport")) {
            return Call.ok(inviteReport(call));
        }
        if (call.is("requestNotices")) {
            Store.Account a = settle(store.account(call));
            return Call.ok(messages(a, call.intParam("page", 1), call.intParam("pageSize", 10)));
        }
        return null;
    }

    // ------------------------------------------------------------------ tasks and ledger

    private static long today() {
        return LocalDate.now(ZoneId.systemDefault()).toEpochDay();
    }

    private static long dayOf(int second) {
        return java.time.Instant.ofEpochSecond(second).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Pays each task finished today and not yet paid today; returns a. */
    private synchronized Store.Account settle(Store.Account a) {
        for (Store.Account b : people()) {
            if (b.inviterId != 0 && !invitedAt.containsKey(b.id)) {
                invitedAt.put(b.id, now());
                Store.Account inviter = byId(b.inviterId);
                inviteNews.add(0, (inviter == null ? "" : inviter.nickname) + " 邀请了 " + b.nickname);
            }
        }
        for (Object[] t : TASKS) {
            int id = (Integer) t[0];
            Map<Integer, Long> days = paid.computeIfAbsent(a.id, k -> new HashMap<>());
            if (done(a, id) && !Long.valueOf(today()).equals(days.get(id))) {
                days.put(id, today());
                credit(a, "每日任务", (String) t[1], (Integer) t[4]);
            }
        }
        return a;
    }

    private boolean done(Store.Account a, int taskId) {
        switch (taskId) {
            case 1:
                return Long.valueOf(today()).equals(watched.get(a.id));
            case 2:
                return !invitees(a, true).isEmpty();
            default:
                return !a.avatar.isEmpty();
        }
    }

    private void credit(Store.Account a, String typeName, String content, int amount) {
        synchronized (store) {
            a.integral += amount;
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type_name", typeName);
        e.put("action", 1);
        e.put("amount", amount);
        e.put("content", content);
        e.put("surplus", a.integral);
        e.put("create_time", now());
        ledger.computeIfAbsent(a.id, k -> new ArrayList<>()).add(0, e);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", messages.values().stream().mapToInt(List::size).sum() + 1);
        m.put("title", typeName);
        m.put("content", content + " +" + amount);
        m.put("type", 0);
        m.put("update_time", now());
        messages.computeIfAbsent(a.id, k -> new ArrayList<>()).add(0, m);
    }

    private synchronized List<Map<String, Object>> tasks(Store.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] t : TASKS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t[0]);
            m.put("logo", "");
            m.put("title", t[1]);
            m.put("icon", "");
            m.put("description", t[2]);
            m.put("type", 1);
            m.put("reward", t[4]);
            m.put("required_attempts", 1);
            m.put("extend", t[3]);
            m.put("is_success", Long.valueOf(today()).equals(paid.getOrDefault(a.id, Map.of()).get(t[0])));
            list.add(m);
        }
        return list;
    }

    /** The sum of ledger amounts from day first to day last (inclusive). */
    private int sum(Store.Account a, long first, long last) {
        int total = 0;
        for (Map<String, Object> e : ledger.getOrDefault(a.id, List.of())) {
            long day = dayOf((Integer) e.get("create_time"));
            if (day >= first && day <= last) {
                total += (Integer) e.get("amount");
            }
        }
        return total;
    }

    private static Map<String, Object> day(int amount) {
        return Map.of("symbol", amount > 0 ? "+" : amount < 0 ? "-" : "", "difference", Math.abs(amount));
    }

    private synchronized Map<String, Object> flowCount(Store.Account a) {
        long t = today();
        long monday = LocalDate.ofEpochDay(t).with(DayOfWeek.MONDAY).toEpochDay();
        int week = sum(a, monday, t);
        int lastWeek = sum(a, monday - 7, monday - 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", a.integral);
        m.put("page", 1);
        m.put("pageSize", 0);
        m.put("list", List.of());
        m.put("today", day(sum(a, t, t)));
        m.put("yesterday", day(sum(a, t - 1, t - 1)));
        m.put("thisweek", day(week));
        double percent = lastWeek == 0 ? 0 : (week - lastWeek) * 100.0 / lastWeek;
        m.put("compare_lastweek_percent", Map.of("percentage", Math.abs(percent),
                "symbol", lastWeek == 0 || week == lastWeek ? "" : week > lastWeek ? "+" : "-"));
        return m;
    }

    private synchronized Map<String, Object> flowList(Store.Account a, int page, int pageSize) {
        Map<String, Object> m = flowCount(a);
        List<Map<String, Object>> all = ledger.getOrDefault(a.id, List.of());
        m.put("total", all.size());
        m.put("page", page);
        m.put("pageSize", pageSize);
        m.put("list", slice(all, page, pageSize));
        return m;
    }

    private static <T> List<T> slice(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private String integralRules() {
        StringBuilder html = new StringBuilder("<ul>");
        for (Object[] t : TASKS) {
            html.append("<li>").append(t[1]).append("：").append(t[2]).append("，+").append(t[4]).append("</li>");
        }
        return html.append("</ul>").toString();
    }

    // ------------------------------------------------------------------ invites and sharing

    private List<Store.Account> people() {
        List<Store.Account> all = store.registered();
        for (Store.Account b : reported) {
            if (!all.contains(b)) {
                all.add(b);
            }
        }
        return all;
    }

    private Store.Account byId(int id) {
        for (Store.Account a : store.registered()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The accounts a invited (latest first); only today's when todayOnly. */
    private List<Store.Account> invitees(Store.Account a, boolean todayOnly) {
        List<Store.Account> list = new ArrayList<>();
        for (Store.Account b : people()) {
            Integer at = invitedAt.get(b.id);
            if (b.inviterId == a.id && at != null && (!todayOnly || dayOf(at) == today())) {
                list.add(0, b);
            }
        }
        return list;
    }

    private synchronized Map<String, Object> invites(Store.Account a, boolean list, int page, int pageSize) {
        List<Store.Account> all = invitees(a, false);
        int today = 0;
        int yesterday = 0;
        int week = 0;
        long t = today();
        long monday = LocalDate.ofEpochDay(t).with(DayOfWeek.MONDAY).toEpochDay();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Account b : all) {
            int at = invitedAt.get(b.id);
            long d = dayOf(at);
            today += d == t ? 1 : 0;
            yesterday += d == t - 1 ? 1 : 0;
            week += d >= monday ? 1 : 0;
            rows.add(Map.of("nickname", b.nickname, "avatar", b.avatar.isEmpty() ? "" : store.url(b.avatar),
                    "create_time", at));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("page", list ? page : 1);
        m.put("pageSize", list ? pageSize : 0);
        m.put("list", list ? slice(rows, page, pageSize) : List.of());
        m.put("today", today);
        m.put("yesterday", yesterday);
        m.put("thisweek", week);
        return m;
    }

    /** The signature of an invite code that the share link carries (invite_sign). */
    static String sign(String code) {
        return HMacMD5.encryptHMAC2String(code, AesConfig.hmacKey()).substring(0, 8);
    }

    private Map<String, Object> shareInfo(Store.Account a) {
        String link = store.url("s/" + a.inviteCode + "?sign=" + sign(a.inviteCode));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", a.nickname + " 邀请你一起看：" + link + " 邀请码 " + a.inviteCode);
        m.put("link", link);
        m.put("qrcode", Map.of("mode", 1, "data", "data:image/png;base64," + Base64.getEncoder().encodeToString(qr(link))));
        return m;
    }

    /** A 21x21 module picture (4 px a module) drawn from the link's bytes. */
    private static byte[] qr(String link) {
        // The picture only has the size of a version 1 QR code (21x21 modules); each module is a
        // bit from an HMAC of the link, so it has no finder patterns and does not encode the link,
        // unlike a real QR code, which a scanner decodes back to its text.
        BufferedImage img = new BufferedImage(84, 84, BufferedImage.TYPE_INT_RGB);
        byte[] bits = HMacMD5.encryptHMAC2String(link, "qr").getBytes();
        for (int i = 0; i < 21 * 21; i++) {
            boolean dark = ((bits[i % bits.length] >> (i % 7)) & 1) == 1;
            for (int p = 0; p < 16; p++) {
                img.setRGB((i % 21) * 4 + p % 4, (i / 21) * 4 + p / 4, dark ? 0 : 0xffffff);
            }
        }
        return Call.png(img);
    }

    /** The caller's install was invited by invite_code (signed by invite_sign). */
    private synchronized Object inviteReport(Call call) {
        Store.Account a = store.account(call);
        String code = call.param("invite_code");
        Store.Account inviter = null;
        for (Store.Account b : store.registered()) {
            if (b.inviteCode.equalsIgnoreCase(code == null ? "" : code)) {
                inviter = b;
            }
        }
        if (inviter == null || !sign(inviter.inviteCode).equals(call.param("invite_sign"))
                || inviter.id == a.id || a.inviterId != 0) {
            throw new Call.Refusal(BAD_INPUT, "invite not accepted");
        }
        synchronized (store) {
            a.inviterId = inviter.id;
            if (!call.param("device_id").isEmpty()) {
                a.deviceId = call.param("device_id");
            }
            inviter.inviteUserNum++;
        }
        reported.add(a);
        return new ArrayList<>();
    }

    private synchronized Map<String, Object> messages(Store.Account a, int page, int pageSize) {
        List<Map<String, Object>> all = messages.getOrDefault(a.id, List.of());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("page", page);
        m.put("pageSize", pageSize);
        m.put("list", slice(all, page, pageSize));
        return m;
    }

    // ------------------------------------------------------------------ the update

    private Map<String, Object> version(int current) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("title", "新版本 1." + RELEASE_CODE);
        v.put("type", "android");
        v.put("intro", "修复问题，提升稳定性");
        v.put("show_name", "1." + RELEASE_CODE);
        v.put("code", RELEASE_CODE);
        v.put("url", store.url(APK_PATH));
        v.put("force_update", 0);
        v.put("create_time", now());
        v.put("external_update", 0);
        return Map.of("state", current < RELEASE_CODE ? "new_version" : "latest", "data", v);
    }

    /** The release's APK: a zip made once, served whole or by "bytes=a-b". */
    private synchronized MockResponse apk(String range) {
        if (apk == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.setLevel(0);
                // The package holds only this one stored entry of generated bytes and no
                // AndroidManifest.xml, so it cannot be installed, unlike a real APK, which
                // Android's package installer requires to carry a manifest.
                zip.putNextEntry(new ZipEntry("classes.dex"));
                byte[] body = new byte[96 * 1024];
                for (int i = 0; i < body.length; i++) {
                    body[i] = (byte) (i * 31 + RELEASE_CODE);
                }
                zip.write(body);
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            apk = out.toByteArray();
        }
        MockResponse r = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive");
        if (range == null || !range.startsWith("bytes=")) {
            return r.setBody(new Buffer().write(apk));
        }
        String[] ends = range.substring(6).split("-", 2);
        int from = Integer.parseInt(ends[0].trim());
        int to = ends.length < 2 || ends[1].isBlank() ? apk.length - 1 : Math.min(apk.length - 1, Integer.parseInt(ends[1].trim()));
        return r.setResponseCode(206)
                .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + apk.length)
                .setBody(new Buffer().write(apk, from, to - from + 1));
    }
}
