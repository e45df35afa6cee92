/*
 * Holds one short video's data in mutable properties, each set from the constructor parameter of
 * the same name. Since every parameter has a default (-1, 0, "" or false), an instance can be
 * built with no arguments. Because the class implements java.io.Serializable, every property type
 * must stay serializable.
 */
package com.privetia.app.model

import java.io.Serializable

/**
 * Every property is a var, so a field can be reassigned after construction without copying the
 * object.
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
    var type: Int = type
    var no: Int = no
    var vid: String = vid

    var mix_id: Long = mix_id
    var mix_name: String = mix_name

    var title: String = title
    var douban: Int = douban
    var avatar: String = avatar

    var nickname: String = nickname
    var desc: String = desc
    var cover: String = cover

    var cover_1: String = cover_1
    var create_time: Long = create_time
    var update_time: Long = update_time
    var play_addr: String = play_addr
    var isMark: Boolean = isMark
}
