/*
 * Reads and writes the app's saved user and settings values through MMKV, opening the "app" store
 * on each call, or the separate "isChild" store for the child-key helpers. Each getter decodes one
 * key and its matching setter encodes the same key, so a pair of methods shares state only through
 * the key string they both name. Missing keys fall back to MMKV defaults: false for booleans, 0
 * for ints and longs, and null for strings, unless a default is passed. Group lists are kept as
 * JSON arrays of ids and rewritten whole on each change. The properties at the end forward to the
 * same getter and setter functions.
 */
package com.sylatro.library.util

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object MMKVUtil {

    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        // Passing false explicitly means a store that has never seen the key reads as logged out.
        val bool = kv.decodeBool("login", false)
        return bool
    }

    /**
     * 设置登录状态
     */
    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    /**
     * get token
     */
    fun getToken(): String? {
        val kv = MMKV.mmkvWithID("app")
        // decodeString gives null when no token has been saved, so callers must handle null.
        val token = kv.decodeString("token")
        return token
    }

    /**
     * set token
     */
    fun setToken(token: String) {
        MMKV.mmkvWithID("app").encode("token", token)
    }

    /**
     * get refresh token
     */
    fun getRefreshToken(): String? {
        val kv = MMKV.mmkvWithID("app")
        val token = kv.decodeString("refreshtoken")
        return token
    }

    /**
     * set refresh token
     */
    fun setRefreshToken(token: String) {
        MMKV.mmkvWithID("app").encode("refreshtoken", token)
    }

    /**
     * get uid
     */
    fun getUid(): String? {
        val kv = MMKV.mmkvWithID("app")
        val token = kv.decodeString("uid")
        return token
    }

    /**
     * set uid
     */
    fun setUid(avatar: String) {
        MMKV.mmkvWithID("app").encode("uid", avatar)
    }

    /**
     * get nickname
     */
    fun getNickname(): String? {
        val kv = MMKV.mmkvWithID("app")
        val token = kv.decodeString("nickname")
        return token
    }

    /**
     * set nickname
     */
    fun setNickname(avatar: String) {
        MMKV.mmkvWithID("app").encode("nickname", avatar)
    }

    /**
     * get avatar
     */
    fun getAvatar(): String? {
        val kv = MMKV.mmkvWithID("app")
        val token = kv.decodeString("avatar")
        return token
    }

    /**
     * set avatar
     */
    fun setAvatar(avatar: String) {
        MMKV.mmkvWithID("app").encode("avatar", avatar)
    }

    /**
     * get level
     */
    fun getLevel(): Int {
        val kv = MMKV.mmkvWithID("app")
        // With no saved level this returns 0, not null, because decodeInt falls back to 0.
        val level = kv.decodeInt("usrlevel")
        return level
    }

    /**
     * set level
     */
    fun setLevel(level: Int) {
        MMKV.mmkvWithID("app").encode("usrlevel", level)
    }


    /**
     * 是否第一次
     */
    fun get102First(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        // No explicit default is passed, so an unset key reads false.
        val bool = kv.decodeBool("105First")
        return bool
    }

    /**
     * 设置是否第一次
     */
    fun set102First(isFrist: Boolean) {
        MMKV.mmkvWithID("app").encode("105First", isFrist)
    }

    /**
     * 是否首次启动
     */
    fun isFirst(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        // Defaults to true so a fresh install, where the key was never written, counts as the
        // first launch until setFirst(false) is stored.
        val bool = kv.decodeBool("first", true)
        return bool
    }

    fun setFirst(first: Boolean): Boolean {
        val kv = MMKV.mmkvWithID("app")
        // encode returns whether MMKV accepted the write, and that flag is handed back to the
        // caller.
        val bool = kv.encode("first", first)
        return bool
    }

    /**
     * 是否已上报
     */
    fun isInviteReport(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val bool = kv.decodeBool("InviteReport", false)
        return bool
    }

    fun setInviteReport(first: Boolean): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val bool = kv.encode("InviteReport", first)
        return bool
    }

    /**
     * 是否已绑定
     */
    fun isBind(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val bool = kv.decodeBool("bind", false)
        return bool
    }

    fun setIsBind(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("bind", isLogin)
    }


    /**
     * set fingerprint
     */
    fun setFingerPrint(fingerId: String) {
        // This value also seeds deviceId the first time getDeviceId finds no id stored.
        MMKV.mmkvWithID("app").encode("fingerprint", fingerId)
    }

    /**
     * get fingerprint
     */
    fun getFingerPrint(): String? {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeString("fingerprint")
    }

    /**
     * get deviceId，为空时取fingerprint并保存
     */
    fun getDeviceId(): String {
        val kv = MMKV.mmkvWithID("app")
        var deviceId = kv.decodeString("deviceId")
        // Fills the id once from the fingerprint. After a non-empty fingerprint has been copied
        // here, later setFingerPrint calls no longer change the device id.
        if (deviceId.isNullOrEmpty()){
            deviceId = getFingerPrint()
            kv.encode("deviceId",deviceId)
        }
        // When both the stored id and the fingerprint are absent, the caller gets an empty string
        // instead of null.
        return deviceId ?: ""
    }


    /**
     * get startVoice键值
     */
    fun getStartVoice(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val bool = kv.decodeBool("startVoice")
        return bool
    }

    /**
     * set startVoice键值
     */
    fun setStartVoice(voice: Boolean) {
        MMKV.mmkvWithID("app").encode("startVoice", voice)
    }

    /**
     * 是否开启无痕浏览
     */
    fun getNoHistory(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val bool = kv.decodeBool("nohistory")
        return bool
    }

    /**
     * set 无痕浏览
     */
    fun setNoHistory(voice: Boolean) {
        MMKV.mmkvWithID("app").encode("nohistory", voice)
    }

    /**
     * get 片头
     */
    fun getSkipStart(movieId:String): Int? {
        val kv = MMKV.mmkvWithID("app")
        // The key is the prefix joined to the movie id, so each movie keeps its own value. For
        // example, movieId "42" reads "skipStart42". An unset movie yields 0, so the nullable
        // return is never null here.
        val value = kv.decodeInt("skipStart"+movieId)
        return value
    }

    /**
     * set 片头
     */
    fun setSkipStart(skipStart: Int,movieId:String) {
            MMKV.mmkvWithID("app").encode("skipStart"+movieId, skipStart)
    }

    /**
     * get 片尾
     */
    fun getSkipEnd(movieId:String): Int? {
        val kv = MMKV.mmkvWithID("app")
        // Same per-movie key scheme as skip start, for example "skipEnd42". An unset movie gives
        // 0.
        val value = kv.decodeInt("skipEnd"+movieId)
        return value
    }

    /**
     * set 片尾
     */
    fun setSkipEnd(skipEnd: Int,movieId:String) {
            MMKV.mmkvWithID("app").encode("skipEnd"+movieId, skipEnd)
    }


    /**key是否存在*/
    fun isKeyExist(key: String): Boolean? = MMKV.mmkvWithID("app").containsKey(key)

    /**
     * isChild中key是否存在
     */
    fun isChildKeyExist(key: String): Boolean? = MMKV.mmkvWithID("isChild").containsKey(key)


    fun getString(key: String):String?{

        val kv = MMKV.mmkvWithID("app")
        return kv.decodeString(key)
    }

    fun putString(key: String,value:String){

        val kv = MMKV.mmkvWithID("app")
        kv.encode(key,value)
    }

    fun getInt(key: String):Int?{

        val kv = MMKV.mmkvWithID("app")
        // An unset key reads 0, not null.
        return kv.decodeInt(key)
    }

    fun putInt(key: String,value:Int){

        val kv = MMKV.mmkvWithID("app")
        kv.encode(key,value)
    }

    fun getBoolean(key: String):Boolean?{

        val kv = MMKV.mmkvWithID("app")
        return kv.decodeBool(key)
    }

    fun getLong(key: String):Long?{

        val kv = MMKV.mmkvWithID("app")
        return kv.decodeLong(key)
    }

    fun putBoolean(key: String,value:Boolean){

        val kv = MMKV.mmkvWithID("app")
        kv.encode(key,value)
    }

    fun putLong(key: String,value:Long){

        val kv = MMKV.mmkvWithID("app")
        kv.encode(key,value)
    }

    /**
     * The child-key helpers use the separate "isChild" store, so a key here never collides with
     * the same key in "app".
     */
    fun getChildBoolean(key: String):Boolean?{

        val kv = MMKV.mmkvWithID("isChild")
        return kv.decodeBool(key)
    }

    fun putChildBoolean(key: String,value:Boolean){

        val kv = MMKV.mmkvWithID("isChild")
        kv.encode(key,value)
    }

    fun getUserId():String {

        val kv = MMKV.mmkvWithID("app")
        // Empty and missing uid both yield "", so the non-null assertion below only runs once a
        // non-empty value exists. This reads the same "uid" key that setUid writes.
        if (TextUtils.isEmpty(kv.decodeString("uid")))
             return ""

        return kv.decodeString("uid")!!
    }

    fun setUserId(userId:String) {
        MMKV.mmkvWithID("app").encode("uid", userId)
    }

    fun setIsLeaveChatGroup(groupId: String, leaveornot: Boolean) {
        val kv = MMKV.mmkvWithID("app")
        val leavegp = kv.decodeString("leavechatgroup")
        // A missing entry starts as an empty JSON list. Adding only when absent keeps each group
        // id at most once, so the list behaves as a set. Example: with ["a"] stored, leaving "b"
        // writes ["a","b"], and then rejoining "a" writes ["b"].
        val groupIdList = GsonUtil.gsonToList(if (leavegp != null) leavegp else "[]", String::class.java)
        if (leaveornot) {
            if (!groupIdList.contains(groupId)) {
                groupIdList.add(groupId)
            }
        }else{
            if (groupIdList.contains(groupId)) {
                groupIdList.remove(groupId)
            }
        }
        // The whole list is serialized and written back, replacing the previous value under this
        // key.
        kv.encode("leavechatgroup", GsonUtil.gsonToString(groupIdList))
    }

    fun isLeaveChatGroup(groupId: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val leavegp = kv.decodeString("leavechatgroup")
        val grouplist = GsonUtil.gsonToList(if (leavegp != null) leavegp else "[]", String::class.java)
        return grouplist.contains(groupId)
    }


    fun setIsGroupMsgImmunity(groupId: String, isImmunity: Boolean) {
        val kv = MMKV.mmkvWithID("app")
        val group_msg_immunity_set = kv.decodeString("group_msg_immunity_set")
        // Same set-as-JSON-list scheme as the left-group list, kept under its own key.
        val groupIdList = GsonUtil.gsonToList(if (group_msg_immunity_set != null) group_msg_immunity_set else "[]", String::class.java)
        if (isImmunity) {
            if (!groupIdList.contains(groupId)) {
                groupIdList.add(groupId)
            }
        }else{
            if (groupIdList.contains(groupId)) {
                groupIdList.remove(groupId)
            }
        }
        kv.encode("group_msg_immunity_set", GsonUtil.gsonToString(groupIdList))
    }


    fun isGroupMsgImmunity(groupId: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val leavegp = kv.decodeString("group_msg_immunity_set")
        val grouplist = GsonUtil.gsonToList(if (leavegp != null) leavegp else "[]", String::class.java)
        return grouplist.contains(groupId)
    }


    fun setIsGroupMsgTop(groupId: String, isTop: Boolean) {
        val kv = MMKV.mmkvWithID("app")
        val topGroupId = kv.decodeString("is_group_msg_top")
        // Only one group can be on top. Marking a new group overwrites the stored id, and clearing
        // writes "" only when the given group is the current top. Example: with "g1" on top,
        // setIsGroupMsgTop("g2", false) changes nothing.
        if (isTop) {
            if (!topGroupId.equals(groupId)) {
                kv.encode("is_group_msg_top",groupId)
            }
        }else{
            if (topGroupId.equals(groupId)) {
                kv.encode("is_group_msg_top","")
            }
        }
    }


    fun isGroupMsgTop(groupId: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val topGroupId = kv.decodeString("is_group_msg_top")
        // Exact string comparison. With nothing stored, the null id matches no group.
        return topGroupId == groupId
    }

    /**
     * 保存聊天室最大消息序号
     */
    fun saveRoomMaxSeq(seq: Int) {
        // Overwrites any previous value; nothing here keeps the highest seq seen.
        MMKV.mmkvWithID("app").encode("roomMaxSeq", seq)
    }

    // Property forms of the accessors above, for callers that read and assign them as properties.
    // The JVM names differ from the getX/setX functions, which keep their Java signatures.
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    var token: String?
        @JvmName("tokenValue") get() = getToken()
        /**
         * A null assignment is stored as "", so reading the property afterwards gives "" rather
         * than null. The other nullable string properties below behave the same way.
         */
        @JvmName("tokenValue") set(value) = setToken(value ?: "")

    var refreshToken: String?
        @JvmName("refreshTokenValue") get() = getRefreshToken()
        @JvmName("refreshTokenValue") set(value) = setRefreshToken(value ?: "")

    var uid: String?
        @JvmName("uidValue") get() = getUid()
        @JvmName("uidValue") set(value) = setUid(value ?: "")

    var userId: String
        /**
         * Unlike uid, this property never returns null, because getUserId turns a missing uid into
         * "".
         */
        @JvmName("userIdValue") get() = getUserId()
        @JvmName("userIdValue") set(value) = setUserId(value)

    var nickname: String?
        @JvmName("nicknameValue") get() = getNickname()
        @JvmName("nicknameValue") set(value) = setNickname(value ?: "")

    var avatar: String?
        @JvmName("avatarValue") get() = getAvatar()
        @JvmName("avatarValue") set(value) = setAvatar(value ?: "")

    var noHistory: Boolean
        @JvmName("noHistoryValue") get() = getNoHistory()
        @JvmName("noHistoryValue") set(value) = setNoHistory(value)

    val deviceId: String
        /**
         * Reading this property can write to storage: it runs getDeviceId, which may copy the
         * fingerprint into the stored device id.
         */
        @JvmName("deviceIdValue") get() = getDeviceId()

}
