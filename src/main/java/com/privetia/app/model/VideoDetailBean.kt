package com.privetia.app.model

import java.util.ArrayList

/**
 * Mutable holder for one title's details. It is not a data class, so equals and hashCode compare
 * identity. Every setter only stores the value, with no check or copy.
 */
class VideoDetailBean(
    id: String,
    name: String,
    hot: String,
    year: String,
    area: String,
    dynamic: String,
    cover: String,
    content: String,
    type_name: String,
    is_collect: Boolean,
    tags: List<Tag> = ArrayList(),
    members: List<MembersItemBean> = ArrayList(),
    recommendList: List<RecommendListBean> = ArrayList(),
    play_from: List<PlayResourceListBean> = ArrayList(),
    playPosition: Int,
    last_playback: PlayBackBean,
    type_id: Int,
    popularity_score: Int,
    has_related_topics: Boolean,
    comments_count: String
) {
    var id: String = id
        set(value) {
            field = value
        }

    var name: String = name
        set(value) {
            field = value
        }

    var hot: String = hot
        set(value) {
            field = value
        }

    var year: String = year
        set(value) {
            field = value
        }

    var area: String = area
        set(value) {
            field = value
        }

    var dynamic: String = dynamic
        set(value) {
            field = value
        }

    var cover: String = cover
        set(value) {
            field = value
        }

    var content: String = content
        set(value) {
            field = value
        }

    var type_name: String = type_name
        set(value) {
            field = value
        }

    var is_collect = is_collect
        set(value) {
            field = value
        }

    /**
     * Each list defaults to a fresh empty list per instance. Elements may be null, so readers must
     * skip nulls.
     */
    var tags: List<Tag> = tags
        set(value) {
            field = value
        }

    var members: List<MembersItemBean> = members
        set(value) {
            field = value
        }

    var recommendList: List<RecommendListBean> = recommendList
        set(value) {
            field = value
        }

    var play_from: List<PlayResourceListBean> = play_from
        set(value) {
            field = value
        }

    var playPosition: Int = playPosition
        set(value) {
            field = value
        }

    var last_playback: PlayBackBean = last_playback
        set(value) {
            field = value
        }

    var type_id: Int = type_id
        set(value) {
            field = value
        }

    var popularity_score: Int = popularity_score
        set(value) {
            field = value
        }

    var has_related_topics: Boolean = has_related_topics
        set(value) {
            field = value
        }

    /**
     * Kept as text, like hot, so it must be parsed before any arithmetic.
     */
    var comments_count: String = comments_count
        set(value) {
            field = value
        }


}
