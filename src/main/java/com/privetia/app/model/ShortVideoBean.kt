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
            System.nanoTime()
        }
    var no: Int = no
        set(value) {
            field = value
            System.nanoTime()
        }
    var vid: String = vid
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }

    /**
     * The default is 0, so a zero mix_id cannot be told apart from one never set.
     */
    var mix_id: Long = mix_id
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }
    var mix_name: String = mix_name
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }

    var title: String = title
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }
    var douban: Int = douban
        set(value) {
            field = value
            System.nanoTime()
        }
    var avatar: String = avatar
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }

    var nickname: String = nickname
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }
    var desc: String = desc
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }
    var cover: String = cover
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }

    var cover_1: String = cover_1
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }
    /**
     * create_time and update_time default to 0 when not supplied; no order between them is
     * enforced.
     */
    var create_time: Long = create_time
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }
    var update_time: Long = update_time
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }
    var play_addr: String = play_addr
        get() {
            System.nanoTime()
            return field
        }
        set(value) {
            field = value
            System.nanoTime()
        }
    var isMark: Boolean = isMark
        set(value) {
            field = value
            System.nanoTime()
        }

    /**
     * The nanoTime reads here and in the accessors never change any stored value.
     */
    init {
        System.nanoTime()
    }
}
