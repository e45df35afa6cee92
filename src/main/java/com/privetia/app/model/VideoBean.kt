/*
 * Holds one video record parsed from JSON through Gson field names, plus local playback state such
 * as episode and source lists, positions, progress and duration, and is Serializable so it can be
 * passed whole. Equality and hashing depend on vodName alone. historyTime turns the saved second
 * count into a display string.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName
import com.sylatro.library.ext.stringForTime
import java.io.Serializable

data class VideoBean(
    /**
     * 视频图片
     */
    @SerializedName("vod_pic")
    var vodPic: String = "",
    /**
     * 视频id
     */
    @SerializedName("vod_id")
    var vodId: String = "",

    /**
     * 视频名称
     */
    @SerializedName("vod_name")
    var vodName: String = "",
    /**
     *豆瓣评分
     */
    @SerializedName("vod_douban_score")
    var vodScore: String = "",
    /**
     *视频简介
     */
    @SerializedName("blurb")
    var blurb: String = "",

    @SerializedName("className")
    var className: String = "",
    /**
     *地区
     */
    @SerializedName("area")
    var area: String = "",

    /**
     * 上映年份
     */
    @SerializedName("year")
    var year: String = "",

    @SerializedName("type_id")
    var typeId: String = "",
    /**
     *电影种类
     */
    @SerializedName("type_id_1")
    var type_id_1: String = "",
    /**
     *上映导演
     */
    @SerializedName("director")
    var director: String = "",
    /**
     *主演
     */
    @SerializedName("actor")
    var actor: String = "",
    /**
     *上映时间
     */
    @SerializedName("pubdate")
    var pubdate: String = "",

    /**
     * 是否收藏   1收藏   0未收藏
     */
    @SerializedName("is_collection")
    var is_collection: Int = 0,

    var list: MutableList<VideoItemBean> = mutableListOf(),
    /**
     *
     * 播放位置
     */
    var playPosition: Int = 0,

    /**  电影源 */
    var mResourceList: MutableList<VideoItemBean> = mutableListOf(),

    /**
     * 播放源位置
     */
    var resourcesPosition: Int = 0,
    /**
     * 记录当前播放位置，单位 秒
     */
    var currentPosition: Int = 0,

    /**
     * 当前进度
     */
    var progress: Int = 0,

    /**
     * 总时长
     */
    var duration: Int = 0,

    /**
     * 视频类型，默认 1
     */
    var vodType: Int = 1

) : Serializable {

    /**
     * 判断是否是同一个视频
     */
    override fun equals(other: Any?): Boolean {
        // Any other argument, including null, is never equal.
        if (other !is VideoBean) return false
        // Two beans with the same vodName are equal even when their vodId or any other field
        // differs.
        if (this.vodName == other.vodName) {
            return true
        }
        // When names differ, this falls through to super.equals, which for this class is Any's
        // identity check, so only the same instance still matches.
        return if (this.vodName == other.vodName) {
            true
        } else super.equals(other)
    }

    /**
     * Hashing on vodName alone keeps equal-named beans in the same hash bucket, matching equals.
     */
    override fun hashCode(): Int = vodName.hashCode()


    /**
     *
     * 获取当前播放时间
     */
    val historyTime: String
        get() {
            // Zero means no position was recorded, so an empty string is returned instead of a
            // formatted zero.
            if (currentPosition == 0) {
                return ("")
            }
            // currentPosition is in seconds; multiplying by the Long 1000L gives milliseconds
            // without Int overflow, e.g. 90 becomes 90000 before stringForTime formats it.
            return (currentPosition * 1000L).stringForTime()
        }


}
