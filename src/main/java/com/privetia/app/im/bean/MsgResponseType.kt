package com.privetia.app.im.bean

/**
 * The message types of the chat websocket gateway. [respType] is the `type` of a frame, both sent
 * and received, and the LiveEventBus key its reply is posted under; [code] is the `what` of the
 * handler message that sends it (AUTH's code is the HTTP status of the websocket upgrade, 101).
 */
enum class MsgResponseType(val code: Int, val respType: String) {
    AUTH(101, "auth"),
    PING(1, "ping"),
    JOIN_CHAT_GROUP(2, "join_chat_group"),
    LEAVE_CHAT_GROUP(3, "leave_chat_group"),
    GET_CHAT_MESSAGES(4, "get_chat_messages"),
    SEND_CHAT_MESSAGE(5, "send_chat_message"),
    SEND_CHAT_MESSAGE_ERROR(6, "send_chat_message_error"),
    DELETE_CHAT_MESSAGE(7, "delete_chat_message"),
    GET_MUTED_LIST(8, "get_muted_list"),
    SETTING_CHAT_GROUP(9, "setting_chat_group"),
    GROUP_CHAT_USER_MANAGEMENT(10, "group_chat_user_management"),
    SERVER_PUSH_NEW_MESSAGE(11, "server_push_new_message"),
    GROUP_EVENT_SETTING_UPDATE(12, "group_event_setting_update"),
    GROUP_EVENT_USER_JOINED(13, "group_event_user_joined"),
    GROUP_EVENT_USER_LEFT(14, "group_event_user_left"),
    GROUP_EVENT_USER_MUTED(15, "group_event_user_muted"),
    GROUP_EVENT_USER_UNMUTED(16, "group_event_user_unmuted"),
    GROUP_EVENT_USER_BANNED(17, "group_event_user_banned"),
    GROUP_EVENT_USER_DELETE_MESSAGE(18, "group_event_user_delete_message")
}
