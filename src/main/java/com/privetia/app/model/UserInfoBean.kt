/*
 * Mutable holder for one user's profile fields, each with a Java-style get/set pair. Properties
 * marked @JvmField are also public fields, and Kotlin generates no getter for them, so the
 * explicit getX methods do not clash. The six private properties (portrait, status, login_ip,
 * login_addr, create_time, level) are reachable from outside only through their accessors.
 */
package com.privetia.app.model


/**
 * All arguments have defaults, so a bare instance has id and status -1, inviter_id, integral,
 * invite_user_num and dm_style 0, empty strings and social_accounts null.
 */
class UserInfoBean(
    @JvmField var id: Int = -1,
    @JvmField var inviter_id:Int = 0,
    @JvmField var username: String = "",
    @JvmField var nickname: String = "",
    @JvmField var phone: String = "",
    @JvmField var email: String = "",
    private var portrait: String = "",
    @JvmField var avatar: String = "",
    private var status: Int = -1,
    private var login_ip: String = "",
    private var login_addr: String = "",
    private var create_time: String = "",
    @JvmField var integral: Int = 0,
    @JvmField var invite_user_num: Int = 0,
    @JvmField var social_accounts: SocialListBean? = null,
    private var level: String = "",
    @JvmField var dm_style: Int = 0,
    @JvmField var invite_code: String = ""

){

    /**
     * Int getters copy the field into a local before returning it, so the result is just the
     * field's current value.
     */
    fun getId():Int {
        val id = this.id
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getInviter_id():Int {
        val inviter_id = this.inviter_id
        return inviter_id
    }

    fun setInviter_id(inviter_id: Int) {
        this.inviter_id = inviter_id
    }


    fun getUsername():String {
        return this.username
    }

    fun setUsername(username: String) {
        this.username = username
    }

    fun getNickname():String {
        return this.nickname
    }

    fun setNickname(nickname: String) {
        this.nickname = nickname
    }

    fun getPhone():String {
        return this.phone
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }

    fun getEmail():String {
        return this.email
    }

    fun setEmail(email: String) {
        this.email = email
    }

    /**
     * portrait and avatar are separate fields, so setting one leaves the other unchanged.
     */
    fun getPortrait():String {
        return this.portrait
    }

    fun setPortrait(portrait: String) {
        this.portrait = portrait
    }

    fun getAvatar():String {
        return this.avatar
    }

    fun setAvatar(avatar: String) {
        this.avatar = avatar
    }

    /**
     * Until setStatus runs, this returns the default -1.
     */
    fun getStatus():Int {
        val status = this.status
        return status
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun getLogin_ip():String {
        return this.login_ip
    }

    fun setLogin_ip(login_ip: String) {
        this.login_ip = login_ip
    }

    fun getLogin_addr():String {
        return this.login_addr
    }

    fun setLogin_addr(login_addr: String) {
        this.login_addr = login_addr
    }

    fun getCreate_time():String {
        return this.create_time
    }

    fun setCreate_time(create_time: String) {
        this.create_time = create_time
    }

    fun getIntegral():Int {
        val integral = this.integral
        return integral
    }

    fun setIntegral(integral: Int) {
        this.integral = integral
    }


    fun getInvite_user_num():Int {
        val invite_user_num = this.invite_user_num
        return invite_user_num
    }

    fun setInvite_user_num(invite_user_num: Int) {
        this.invite_user_num = invite_user_num
    }

    /**
     * This is the only nullable field: it returns null unless a SocialListBean was passed in or
     * set, so callers must handle null.
     */
    fun getSocial_accounts():SocialListBean? {
        return this.social_accounts
    }

    fun setSocial_accounts(social_accounts: SocialListBean?) {
        this.social_accounts = social_accounts
    }


    /**
     * level is stored as a String, not a number, and defaults to empty.
     */
    fun getLevel():String {
        return this.level
    }

    fun setLevel(level: String) {
        this.level = level
    }

    fun getDm_style():Int {
        val dm_style = this.dm_style
        return dm_style
    }

    fun setDm_style(dm_style: Int) {
        this.dm_style = dm_style
    }

    /**
     * invite_code defaults to an empty string, not null.
     */
    fun getInvite_code():String {
        return this.invite_code
    }

    fun setInvite_code(invite_code: String) {
        this.invite_code = invite_code
    }

}
