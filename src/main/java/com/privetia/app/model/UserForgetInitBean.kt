/*
 * Mutable holder for a username, two Boolean flags, phone and email strings, a session token and
 * an id, with Java-style get/set pairs for every field. The five @JvmField properties are also
 * public fields, so callers may use either route to the same value; username and id are private
 * and reachable only through their accessors.
 */
package com.privetia.app.model

/**
 * Every argument has a default, so a no-argument instance starts with empty strings, both flags
 * false and id -1.
 */
class UserForgetInitBean(
    private var username: String = "",
    @JvmField var email:Boolean = false,
    @JvmField var phone:Boolean = false,
    @JvmField var phone_str: String = "",
    @JvmField var email_str: String = "",
    @JvmField var session_token:String = "",
    private var id:Int = -1
){

    fun getUsername():String {
        return this.username
    }

    fun setUsername(username: String) {
        this.username = username
    }

    fun getEmail():Boolean {
        val email = this.email
        return email
    }

    fun setEmail(email: Boolean) {
        this.email = email
    }

    fun getPhone():Boolean {
        val phone = this.phone
        return phone
    }

    fun setPhone(phone: Boolean) {
        this.phone = phone
    }

    fun getPhone_str():String {
        return this.phone_str
    }

    fun setPhone_str(phone_str: String) {
        this.phone_str = phone_str
    }

    fun getEmail_str():String {
        return this.email_str
    }

    fun setEmail_str(email_str: String) {
        this.email_str = email_str
    }

    fun getSession_token():String {
        return this.session_token
    }

    fun setSession_token(session_token: String) {
        this.session_token = session_token
    }

    fun getId():Int {
        val id = this.id
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

}
