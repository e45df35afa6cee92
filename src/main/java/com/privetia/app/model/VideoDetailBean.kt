/*
 * Holds the detail data for one video as mutable properties, each copied from the constructor
 * parameter of the same name. The four list parameters default to fresh empty ArrayLists, so
 * callers may leave them out, while every other value must be passed. Nothing is checked or
 * derived, so the class only carries values from whoever builds it to whoever reads or reassigns
 * its fields.
 */
package com.privetia.app.model

import java.util.ArrayList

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

    var name: String = name

    var hot: String = hot

    var year: String = year

    var area: String = area

    var dynamic: String = dynamic

    var cover: String = cover

    var content: String = content

    var type_name: String = type_name

    /**
     * Its type is inferred as Boolean from the constructor parameter.
     */
    var is_collect = is_collect

    var tags: List<Tag> = tags

    var members: List<MembersItemBean> = members

    var recommendList: List<RecommendListBean> = recommendList

    var play_from: List<PlayResourceListBean> = play_from

    var playPosition: Int = playPosition

    var last_playback: PlayBackBean = last_playback

    var type_id: Int = type_id

    var popularity_score: Int = popularity_score

    var has_related_topics: Boolean = has_related_topics

    var comments_count: String = comments_count


}
