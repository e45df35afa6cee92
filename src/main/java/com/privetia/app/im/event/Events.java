/*
 * Holds the string keys that name chat events, one for single chat and one for group chat.
 */
package com.privetia.app.im.event;


/**
 * 事件表
 */
public class Events {

    // 单聊聊天
    public static final String CHAT_SINGLE_MESSAGE = "chat_single_message";
    // 群聊天
    public static final String CHAT_GROUP_MESSAGE = "chat_group_message";

    public Events() {
    }
}
