// Stand-in backend for the app's server (tests and the start command): the chat rooms (websocket gateway and the HTTP room calls).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylatro.library.util.aes.AESUtils;
import com.sylatro.library.util.aes.AesConfig;
import com.sylatro.library.util.aes.HMacMD5;
import d.z.b.videol.MessageOuterClass;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Chat rooms. The websocket gateway at "ws" (CHATROOM_WS): a client authenticates with
 * {type:"auth", data:{token}} and gets the room list; it joins a group, fetches history, sends,
 * deletes, changes the group settings (admin) and mutes or bans users (admin; a banned member's
 * messages are refused). Frames from the app are {pack, signature} (or plain JSON after an auth
 * error 3000); frames to the app are AES text as the
 * app encrypts its pack. The first account that joins a group is its admin. The HTTP room calls of
 * the live room (room 1) keep their own sequence of messages.
 *
 * The live room also speaks TCP (WsManager with the IM client) on its own port, opened when the
 * area is made (startIm): frames are varint-delimited protobuf (src/main/proto/message.proto),
 * Input in and Output out. Sign-in checks the token, subscribe joins room 1, sync answers from the
 * room's messages, and sends, revokes and bans made over HTTP are pushed to the subscribed clients.
 */
public final class ChatArea implements Area {

    private final Store store;
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final List<Peer> peers = new ArrayList<>();
    // The live room (HTTP): messages by seq, mutes and the room-wide ban.
    private final List<JsonObject> roomMessages = new ArrayList<>();
    private final Map<Integer, Long> roomBlockedUntil = new HashMap<>();
    private int roomSeq;
    private int roomBlockAll;

    private final List<OutputStream> subscribers = new ArrayList<>();
    private ServerSocket imServer;

    public ChatArea(Store store) {
        this.store = store;
        groups.put("1", new Group("1", "Group 1"));
        groups.put("2", new Group("2", "Group 2"));
        try {
            startIm();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Starts the TCP side of the live room on 127.0.0.1 at a free port and returns the port. The
     * app reads it from the system property "privetia.chatroom.port" (utils/config CHATROOM_PORT),
     * which this sets.
     */
    public synchronized int startIm() throws IOException {
        if (imServer == null) {
            imServer = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (!imServer.isClosed()) {
                    try {
                        Socket s = imServer.accept();
                        Thread t = new Thread(() -> serveIm(s), "ChatArea-im");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "ChatArea-im-accept");
            accept.setDaemon(true);
            accept.start();
            System.setProperty("privetia.chatroom.port", String.valueOf(imServer.getLocalPort()));
        }
        return imServer.getLocalPort();
    }

    public synchronized void stopIm() throws IOException {
        if (imServer != null) {
            imServer.close();
        }
    }

    private void serveIm(Socket socket) {
        Store.Account account = null;
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            MessageOuterClass.Input input;
            while ((input = MessageOuterClass.Input.parseDelimitedFrom(in)) != null) {
                MessageOuterClass.Output.Builder reply = MessageOuterClass.Output.newBuilder()
                        .setType(input.getType()).setRequestId(input.getRequestId()).setCode(1);
                synchronized (this) {
                    switch (input.getType()) {
                        case PT_SIGN_IN: {
                            MessageOuterClass.SignInInput signIn = MessageOuterClass.SignInInput.parseFrom(input.getData());
                            account = store.session(signIn.getToken().replaceFirst("^Bearer ", ""));
                            int code = account != null && account.id == signIn.getUserId() ? 1 : 0;
                            reply.setCode(code).setData(MessageOuterClass.SignInOutput.newBuilder().setCode(code).build().toByteString());
                            break;
                        }
                        case PT_SUBSCRIBE_ROOM:
                            if (account == null) {
                                reply.setCode(0);
                            } else if (!subscribers.contains(out)) {
                                subscribers.add(out);
                            }
                            break;
                        case PT_SYNC: {
                            MessageOuterClass.SyncInput sync = MessageOuterClass.SyncInput.parseFrom(input.getData());
                            MessageOuterClass.SyncOutput.Builder messages = MessageOuterClass.SyncOutput.newBuilder();
                            for (JsonObject m : roomMessages) {
                                int seq = m.get("seq").getAsInt();
                                boolean wanted = sync.getFlag() == -1 ? seq < sync.getSeq() : seq > sync.getSeq();
                                if (account != null && wanted && m.get("status").getAsInt() != 2) {
                                    messages.addMessages(toProto(m));
                                }
                            }
                            reply.setData(messages.build().toByteString());
                            break;
                        }
                        case PT_HEARTBEAT:
                            reply.setData(MessageOuterClass.HeartBeatOutput.getDefaultInstance().toByteString());
                            break;
                        default:
                            reply.setCode(0);
                            break;
                    }
                }
                synchronized (out) {
                    reply.build().writeDelimitedTo(out);
                    out.flush();
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** Sends one frame to every subscribed client; clients that are gone are dropped. */
    private void push(MessageOuterClass.PackageType type, com.google.protobuf.MessageLite data) {
        MessageOuterClass.Output frame = MessageOuterClass.Output.newBuilder().setType(type).setCode(1)
                .setData(data.toByteString()).build();
        for (OutputStream out : new ArrayList<>(subscribers)) {
            try {
                synchronized (out) {
                    frame.writeDelimitedTo(out);
                    out.flush();
                }
            } catch (IOException e) {
                subscribers.remove(out);
            }
        }
    }

    private static MessageOuterClass.Message toProto(JsonObject m) {
        JsonObject sender = m.getAsJsonObject("sender");
        return MessageOuterClass.Message.newBuilder()
                .setSender(MessageOuterClass.Sender.newBuilder()
                        .setSenderTypeValue(sender.get("sender_type").getAsInt())
                        .setSenderId(sender.get("sender_id").getAsLong())
                        .setAvatarUrl(sender.get("avatar_url").getAsString())
                        .setNickname(sender.get("nickname").getAsString())
                        .setRankImg(sender.get("rank_img").getAsString())
                        .setMemberType(m.get("member_type").getAsLong()))
                .setReceiverTypeValue(m.get("receiver_type").getAsInt())
                .setReceiverId(m.get("receiver_id").getAsLong())
                .setMessageTypeValue(m.get("message_type").getAsInt())
                .setMessageContent(m.get("message_content").getAsString())
                .setSeq(m.get("seq").getAsLong())
                .setSendTime(m.get("send_time").getAsLong())
                .setStatusValue(m.get("status").getAsInt())
                .setLinkSeq(m.get("link_seq").getAsLong())
                .build();
    }

    @Override
    public synchronized MockResponse handle(Call call) {
        if ("GET".equals(call.method) && call.path.equals("ws")) {
            return new MockResponse().withWebSocketUpgrade(new Peer());
        }
        if (call.is("requestChatRoomStatus")) {
            Store.Account a = store.account(call);
            JsonObject o = new JsonObject();
            o.addProperty("online_devices", peers.size());
            o.addProperty("is_block", isRoomBlocked(a.id) ? 1 : 0);
            o.addProperty("member_type", 2);
            o.addProperty("block_remain_time", remain(a.id));
            o.addProperty("room_notice", "");
            return Call.ok(o);
        }
        if (call.is("getChatRoomUserStatus")) {
            store.account(call);
            int userId = call.intParam("user_id", 0);
            JsonObject o = new JsonObject();
            o.addProperty("block_remain_time", remain(userId));
            o.addProperty("is_block", isRoomBlocked(userId) ? 1 : 0);
            o.addProperty("member_type", 2);
            o.addProperty("user_id", userId);
            return Call.ok(o);
        }
        if (call.is("getMaxSeq")) {
            JsonArray list = new JsonArray();
            JsonObject o = new JsonObject();
            o.addProperty("room_id", 1);
            o.addProperty("max_seq", roomSeq);
            list.add(o);
            return Call.ok(list);
        }
        if (call.is("getLatestMsg")) {
            int from = call.intParam("seq", 0);
            JsonArray messages = new JsonArray();
            for (JsonObject m : roomMessages) {
                if (m.get("seq").getAsInt() > from && m.get("status").getAsInt() != 2) {
                    messages.add(m);
                }
            }
            JsonObject o = new JsonObject();
            o.add("messages", messages);
            return Call.ok(o);
        }
        if (call.is("postSendMsg")) {
            Store.Account a = store.account(call);
            if (isRoomBlocked(a.id)) {
                return Call.fail(3003, "muted");
            }
            JsonObject m = new JsonObject();
            JsonObject sender = new JsonObject();
            sender.addProperty("sender_type", 2);
            sender.addProperty("sender_id", a.id);
            sender.addProperty("avatar_url", a.avatar);
            sender.addProperty("nickname", a.nickname);
            sender.addProperty("rank_img", "");
            m.add("sender", sender);
            m.addProperty("receiver_type", 2);
            m.addProperty("receiver_id", 1);
            m.addProperty("message_type", call.intParam("type", 1));
            m.addProperty("message_content", call.param("content"));
            m.addProperty("seq", ++roomSeq);
            m.addProperty("send_time", System.currentTimeMillis());
            m.addProperty("status", 1);
            m.addProperty("rank_level", 0);
            m.addProperty("link_seq", call.intParam("link_seq", 0));
            m.add("to_user_ids", new JsonArray());
            m.addProperty("member_type", 2);
            roomMessages.add(m);
            push(MessageOuterClass.PackageType.PT_MESSAGE, MessageOuterClass.MessageOutput.newBuilder().setMessage(toProto(m)).build());
            JsonObject o = new JsonObject();
            o.addProperty("seq", String.valueOf(roomSeq));
            o.addProperty("request_id", Long.parseLong(call.param("request_id") == null ? "0" : call.param("request_id")));
            return Call.ok(o);
        }
        if (call.is("revokeMsg")) {
            Store.Account a = store.account(call);
            JsonArray seqs = new JsonArray();
            for (String s : call.param("seqs").replaceAll("[\\[\\]\\s]", "").split(",")) {
                for (JsonObject m : roomMessages) {
                    if (!s.isEmpty() && m.get("seq").getAsInt() == Integer.parseInt(s)
                            && m.getAsJsonObject("sender").get("sender_id").getAsInt() == a.id) {
                        m.addProperty("status", 2);
                        seqs.add(Integer.parseInt(s));
                    }
                }
            }
            MessageOuterClass.RevokeMessageOutput.Builder revoked = MessageOuterClass.RevokeMessageOutput.newBuilder();
            seqs.forEach(e -> revoked.addSeqs(e.getAsLong()));
            push(MessageOuterClass.PackageType.PT_REVOKE, revoked.build());
            JsonObject o = new JsonObject();
            o.add("seqs", seqs);
            return Call.ok(o);
        }
        if (call.is("banChatRoom")) {
            store.account(call);
            roomBlockAll = call.intParam("is_block_all", 0);
            push(MessageOuterClass.PackageType.PT_BLOCK_USER, MessageOuterClass.BlockUserOutput.newBuilder()
                    .setIsBlock(roomBlockAll == 1 ? 2 : 0).build());
            JsonObject o = new JsonObject();
            o.addProperty("is_block_all", roomBlockAll);
            return Call.ok(o);
        }
        if (call.is("banUser") || call.is("blockUser")) {
            store.account(call);
            boolean ban = call.is("banUser");
            int flag = call.intParam(ban ? "is_ban" : "type", 1);
            long until = ban ? (flag == 1 ? Long.MAX_VALUE : 0) : System.currentTimeMillis() + call.intParam("time", 0) * 1000L;
            JsonArray ids = new JsonArray();
            for (String s : call.param("user_ids").replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!s.isEmpty()) {
                    roomBlockedUntil.put(Integer.parseInt(s), until);
                    ids.add(Integer.parseInt(s));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty(ban ? "is_ban" : "type", flag);
            o.add("user_ids", ids);
            return Call.ok(o);
        }
        return null;
    }


    private boolean isRoomBlocked(int userId) {
        Long until = roomBlockedUntil.get(userId);
        return roomBlockAll == 1 || (until != null && until > System.currentTimeMillis());
    }

    private int remain(int userId) {
        Long until = roomBlockedUntil.get(userId);
        if (until == null || until <= System.currentTimeMillis()) {
            return 0;
        }
        return until == Long.MAX_VALUE ? Integer.MAX_VALUE : (int) ((until - System.currentTimeMillis()) / 1000);
    }

    // ------------------------------------------------------------------ websocket gateway

    private final class Group {
        final String id;
        String name;
        String avatar = "";
        boolean everyoneMute;
        boolean disableAudio;
        boolean disableImage;
        int maximumPeople = 500;
        String notification = "";
        int adminId = -1;
        long nextMessageId = 1;
        final List<JsonObject> messages = new ArrayList<>();
        final Map<Integer, Long> mutedUntil = new HashMap<>();
        final List<Integer> banned = new ArrayList<>();

        Group(String id, String name) {
            this.id = id;
            this.name = name;
        }

        JsonObject extend() {
            JsonObject e = new JsonObject();
            e.addProperty("everyone_mute", everyoneMute);
            e.addProperty("maximum_people", maximumPeople);
            e.addProperty("disable_send_audio", disableAudio);
            e.addProperty("disable_send_image", disableImage);
            e.addProperty("notification", notification);
            e.addProperty("webview_url", "");
            e.addProperty("target_url", "");
            return e;
        }

        JsonObject info() {
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("name", name);
            g.addProperty("avatar", avatar);
            g.addProperty("type", "group");
            g.add("extend", extend());
            return g;
        }

        boolean muted(int userId) {
            Long until = mutedUntil.get(userId);
            return until != null && until > System.currentTimeMillis();
        }
    }

    /** One websocket connection of the app. */
    private final class Peer extends WebSocketListener {
        WebSocket socket;
        Store.Account account;
        String groupId;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (ChatArea.this) {
                socket = webSocket;
                peers.add(this);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (ChatArea.this) {
                peers.remove(this);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (ChatArea.this) {
                peers.remove(this);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (ChatArea.this) {
                JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
                if (frame.has("pack")) {
                    String pack = frame.get("pack").getAsString();
                    if (!HMacMD5.encryptHMAC2String(pack, AesConfig.hmacKey()).equalsIgnoreCase(frame.get("signature").getAsString())) {
                        send(reply("", "auth", null, 3000, "signature does not match pack"));
                        return;
                    }
                    frame = JsonParser.parseString(AESUtils.aesDecrypt(pack)).getAsJsonObject();
                }
                String requestId = frame.has("requestId") ? frame.get("requestId").getAsString() : "";
                String type = frame.get("type").getAsString();
                JsonObject data = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
                if (type.equals("auth")) {
                    account = data.has("token") ? store.session(data.get("token").getAsString()) : null;
                    if (account == null) {
                        send(reply(requestId, "auth", null, 3002, "not signed in"));
                        return;
                    }
                    JsonObject list = new JsonObject();
                    JsonArray items = new JsonArray();
                    for (Group g : groups.values()) {
                        JsonObject item = g.info();
                        item.add("latest_message", g.messages.isEmpty() ? null : latest(g.messages.get(g.messages.size() - 1)));
                        items.add(item);
                    }
                    list.add("chat_list", items);
                    send(reply(requestId, "auth", list, 0, ""));
                } else if (account == null || type.equals("ping")) {
                    return;
                } else if (type.equals("join_chat_group")) {
                    join(requestId, data);
                } else if (type.equals("leave_chat_group")) {
                    groupId = null;
                } else if (type.equals("get_chat_messages")) {
                    fetch(requestId, data);
                } else if (type.equals("send_chat_message")) {
                    sendChat(requestId, data);
                } else if (type.equals("delete_chat_message")) {
                    Group g = groups.get(str(data, "target_id"));
                    long id = Long.parseLong(str(data, "message_id"));
                    JsonObject removed = g == null || g.adminId != account.id ? null
                            : g.messages.stream().filter(m -> m.get("message_id").getAsLong() == id).findFirst().orElse(null);
                    if (removed != null) {
                        g.messages.remove(removed);
                        broadcast(g, "group_event_user_delete_message", removed);
                    }
                } else if (type.equals("setting_chat_group")) {
                    setting(requestId, data);
                } else if (type.equals("get_muted_list")) {
                    Group g = groups.get(str(data, "group_id"));
                    JsonArray list = new JsonArray();
                    if (g != null) {
                        for (Map.Entry<Integer, Long> e : g.mutedUntil.entrySet()) {
                            if (e.getValue() > System.currentTimeMillis()) {
                                JsonObject u = new JsonObject();
                                u.addProperty("user_id", e.getKey());
                                u.addProperty("nickname", "");
                                u.addProperty("avatar", "");
                                u.addProperty("expire_at", e.getValue() / 1000);
                                list.add(u);
                            }
                        }
                    }
                    JsonObject d = new JsonObject();
                    d.addProperty("page", 1);
                    d.add("list", list);
                    send(reply(requestId, "get_muted_list", d, 0, ""));
                } else if (type.equals("group_chat_user_management")) {
                    manage(requestId, data);
                }
            }
        }

        private void join(String requestId, JsonObject data) {
            Group g = groups.get(str(data, "group_id"));
            if (g == null || g.banned.contains(account.id)) {
                send(reply(requestId, "join_chat_group", null, 3002, "no such group"));
                return;
            }
            if (g.adminId < 0) {
                g.adminId = account.id;
            }
            groupId = g.id;
            JsonObject d = new JsonObject();
            int online = 0;
            for (Peer p : peers) {
                if (g.id.equals(p.groupId)) {
                    online++;
                }
            }
            d.addProperty("online_num", online);
            d.add("group_info", g.info());
            JsonObject mute = new JsonObject();
            mute.addProperty("status", g.muted(account.id));
            mute.addProperty("end_time", g.mutedUntil.containsKey(account.id) ? g.mutedUntil.get(account.id) / 1000 : 0);
            d.add("i_mute", mute);
            d.addProperty("i_is_admin", g.adminId == account.id);
            JsonArray messages = new JsonArray();
            g.messages.forEach(messages::add);
            d.add("messages", messages);
            send(reply(requestId, "join_chat_group", d, 0, ""));
        }

        private void fetch(String requestId, JsonObject data) {
            Group g = groups.get(str(data, "target_id"));
            long after = data.has("message_id") ? data.get("message_id").getAsLong() : 0;
            int limit = data.has("limit") ? data.get("limit").getAsInt() : 50;
            JsonArray list = new JsonArray();
            if (g != null) {
                for (JsonObject m : g.messages) {
                    if (m.get("message_id").getAsLong() > after && list.size() < limit) {
                        list.add(m);
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("group_id", g == null ? "" : g.id);
            d.add("list", list);
            d.addProperty("limit", limit);
            d.addProperty("page", 1);
            d.addProperty("total", list.size());
            send(reply(requestId, "get_chat_messages", d, 0, ""));
        }

        private void sendChat(String requestId, JsonObject data) {
            Group g = groups.get(str(data, "target_id"));
            if (g == null || !g.id.equals(groupId) || g.banned.contains(account.id)) {
                send(reply(requestId, "send_chat_message", null, 3005, "not in this group"));
                return;
            }
            String type = str(data, "type");
            if (g.adminId != account.id && (g.everyoneMute || g.muted(account.id))) {
                send(reply(requestId, "send_chat_message", null, g.everyoneMute ? 3003 : 3001, "muted"));
                return;
            }
            if (g.adminId != account.id && ((g.disableAudio && type.equals("audio")) || (g.disableImage && type.equals("image")))) {
                send(reply(requestId, "send_chat_message", null, 3012, "this kind of message is disabled"));
                return;
            }
            JsonObject m = new JsonObject();
            m.addProperty("from", "user");
            m.add("user", user(account));
            m.addProperty("target_type", "group");
            m.addProperty("target_id", g.id);
            m.addProperty("type", type);
            m.add("content", data.get("content"));
            m.addProperty("message_id", g.nextMessageId++);
            m.addProperty("send_time", System.currentTimeMillis() / 1000);
            long original = data.has("original_message_id") ? data.get("original_message_id").getAsLong() : 0;
            m.addProperty("original_message_id", original);
            String snippet = "";
            for (JsonObject o : g.messages) {
                if (o.get("message_id").getAsLong() == original) {
                    JsonElement c = o.get("content");
                    snippet = c.isJsonObject() && c.getAsJsonObject().has("text") ? c.getAsJsonObject().get("text").getAsString() : c.toString();
                }
            }
            m.addProperty("original_message_snippet", snippet);
            g.messages.add(m);
            send(reply(requestId, "send_chat_message", m, 0, ""));
            for (Peer p : peers) {
                if (p != this && g.id.equals(p.groupId)) {
                    p.send(reply("", "server_push_new_message", m, 0, ""));
                }
            }
        }

        private void setting(String requestId, JsonObject data) {
            Group g = groups.get(str(data, "group_id"));
            if (g == null || g.adminId != account.id) {
                send(reply(requestId, "setting_chat_group", null, 3005, "only the admin changes settings"));
                return;
            }
            if (data.has("name")) g.name = str(data, "name");
            if (data.has("avatar")) g.avatar = str(data, "avatar");
            if (data.has("notification")) g.notification = str(data, "notification");
            if (data.has("maximum_people")) g.maximumPeople = Integer.parseInt(str(data, "maximum_people"));
            if (data.has("everyone_mute")) g.everyoneMute = data.get("everyone_mute").getAsBoolean();
            if (data.has("disable_send_audio")) g.disableAudio = data.get("disable_send_audio").getAsBoolean();
            if (data.has("disable_send_image")) g.disableImage = data.get("disable_send_image").getAsBoolean();
            send(reply(requestId, "setting_chat_group", null, 0, ""));
            JsonObject d = new JsonObject();
            d.addProperty("group_id", g.id);
            d.add("setting", g.extend());
            broadcast(g, "group_event_setting_update", d);
        }

        private void manage(String requestId, JsonObject data) {
            Group g = groups.get(str(data, "group_id"));
            if (g == null || g.adminId != account.id) {
                send(reply(requestId, "group_chat_user_management", null, 3005, "only the admin manages users"));
                return;
            }
            int userId = Integer.parseInt(str(data, "user_id"));
            String action = str(data, "type");
            JsonObject d = new JsonObject();
            d.addProperty("user_id", String.valueOf(userId));
            if (action.equals("ban")) {
                g.banned.add(userId);
                d.addProperty("mute_time", 0);
                broadcast(g, "group_event_user_banned", d);
            } else {
                int seconds = data.has("mute_time") ? data.get("mute_time").getAsInt() : 0;
                if (seconds > 0) {
                    g.mutedUntil.put(userId, System.currentTimeMillis() + seconds * 1000L);
                } else {
                    g.mutedUntil.remove(userId);
                }
                d.addProperty("mute_time", seconds);
                broadcast(g, seconds > 0 ? "group_event_user_muted" : "group_event_user_unmuted", d);
            }
            send(reply(requestId, "group_chat_user_management", null, 0, ""));
        }

        void send(JsonObject frame) {
            if (socket != null) {
                socket.send(AESUtils.newEncode(frame.toString()));
            }
        }
    }

    private void broadcast(Group g, String type, JsonObject data) {
        for (Peer p : peers) {
            if (g.id.equals(p.groupId)) {
                p.send(reply("", type, data, 0, ""));
            }
        }
    }

    private static JsonObject reply(String requestId, String type, JsonElement data, int errorCode, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("requestId", requestId);
        o.addProperty("type", type);
        o.add("data", data);
        o.addProperty("errorCode", errorCode);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject user(Store.Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(a.id));
        u.addProperty("nickname", a.nickname);
        u.addProperty("level", a.level);
        u.addProperty("avatar", a.avatar);
        return u;
    }

    private static JsonObject latest(JsonObject m) {
        JsonObject l = new JsonObject();
        l.add("from", m.get("from"));
        l.add("content", m.get("content"));
        l.add("send_time", m.get("send_time"));
        l.add("user", m.get("user"));
        return l;
    }

    private static String str(JsonObject data, String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
