package com.privetia.app.model

import java.io.Serializable

/**
 * Serializable, so instances can go through Java serialization. Unset numbers default to -1 (type,
 * no, douban) or 0 (ids and times), and unset strings to empty.
 */
class ShortVideoBean(
    type: Int = -1,
    no: Int = -1,
    vid: String = "",
    mix_id: Long = 0,
    mix_name: String = "",
    title: String = "",
    douban: Int = -1,
    avatar: String = "",
    nickname: String = "",
    desc: String = "",
    cover: String = "",
    cover_1: String = "",
    create_time: Long = 0,
    update_time: Long = 0,
    play_addr: String = "",
    isMark: Boolean = false
) : Serializable {
    /**
     * type, no, douban and isMark override only the setter; their getters read the field directly.
     */
    var type: Int = type
        set(value) {
            field = value
        }
    var no: Int = no
        set(value) {
            field = value
        }
    var vid: String = vid
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * The default is 0, so a zero mix_id cannot be told apart from one never set.
     */
    var mix_id: Long = mix_id
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var mix_name: String = mix_name
        get() {
            return field
        }
        set(value) {
            field = value
        }

    var title: String = title
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var douban: Int = douban
        set(value) {
            field = value
        }
    var avatar: String = avatar
        get() {
            return field
        }
        set(value) {
            field = value
        }

    var nickname: String = nickname
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var desc: String = desc
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var cover: String = cover
        get() {
            return field
        }
        set(value) {
            field = value
        }

    var cover_1: String = cover_1
        get() {
            return field
        }
        set(value) {
            field = value
        }
    /**
     * create_time and update_time default to 0 when not supplied; no order between them is
     * enforced.
     */
    var create_time: Long = create_time
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var update_time: Long = update_time
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var play_addr: String = play_addr
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var isMark: Boolean = isMark
        set(value) {
            field = value
        }

    /**
     * The nanoTime reads here and in the accessors never change any stored value.
     */
    init {
    }
}
