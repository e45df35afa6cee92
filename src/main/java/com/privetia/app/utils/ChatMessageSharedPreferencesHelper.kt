package com.privetia.app.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privetia.app.model.ChatItem
import com.privetia.app.model.JoinChatGroupMsg
import com.privetia.app.model.ServerPushNewMessage

/**
 * The chat cache in SharedPreferences: the room list, and for each group the snapshot it was
 * joined with plus the messages received since, so the screens show them before the socket
 * answers.
 */
class ChatMessageSharedPreferencesHelper(context: Context) {
    private val prefs = context.getSharedPreferences("chat_message_cache", Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The cached room list, or null when none is stored. */
    val chatItemList: List<ChatItem>?
        get() = prefs.getString(KEY_CHAT_ITEMS, null)?.let {
            gson.fromJson<List<ChatItem>>(it, object : TypeToken<List<ChatItem>>() {}.type)
        }

    fun saveChatItemList(items: List<ChatItem>) {
        prefs.edit().putString(KEY_CHAT_ITEMS, gson.toJson(items)).apply()
    }

    fun clearChatItemList() {
        prefs.edit().remove(KEY_CHAT_ITEMS).apply()
    }

    /** The cached snapshot of a group with its messages, or null when none is stored. */
    fun getGroupData(groupId: String): JoinChatGroupMsg? =
        prefs.getString(groupKey(groupId), null)?.let { gson.fromJson(it, JoinChatGroupMsg::class.java) }

    fun saveGroupData(groupId: String, data: JoinChatGroupMsg) {
        prefs.edit().putString(groupKey(groupId), gson.toJson(data)).apply()
    }

    /** Adds a page of messages to the group's cache; a message already cached is replaced. */
    fun saveOrUpdateGroupData(groupId: String, messages: List<ServerPushNewMessage>) {
        val data = getGroupData(groupId) ?: return
        val ids = messages.map { it.message_id }.toSet()
        val merged = data.messages.filter { it.message_id !in ids }.toMutableList()
        merged.addAll(messages)
        merged.sortBy { it.message_id }
        saveGroupData(groupId, data.copy(messages = merged))
    }

    fun saveOrUpdateGroupByNewMessage(groupId: String, message: ServerPushNewMessage) {
        saveOrUpdateGroupData(groupId, listOf(message))
    }

    fun deleteMessageById(groupId: String, messageId: String) {
        val data = getGroupData(groupId) ?: return
        saveGroupData(groupId, data.copy(messages = data.messages.filter { it.message_id.toString() != messageId }.toMutableList()))
    }

    fun clearGroupCache(groupId: String) {
        prefs.edit().remove(groupKey(groupId)).apply()
    }

    fun clearAllPrefData() {
        prefs.edit().clear().apply()
    }

    private fun groupKey(groupId: String) = "group_$groupId"

    private companion object {
        const val KEY_CHAT_ITEMS = "chat_item_list"
    }
}
