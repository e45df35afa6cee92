package com.privetia.app.model

import com.google.gson.annotations.SerializedName

/**
 * 推荐影视的数据结构
 */
data class HomeRecemdItemBean(
    val sub_title: String,
    val label: String,
    val type : Int,
    val click: String,
    val id: String,

    @SerializedName(value = "name", alternate = ["movie_name", "title"]) //多数据名
    val movie_name: String,


    @SerializedName(value = "cover", alternate = ["image", "movie_cover"]) //多数据名
    //图片
    val movie_cover: String,

    @SerializedName(value = "dynamic", alternate = ["movie_dynamic"]) //多数据名
    var movie_dynamic: String? = "",
    val type_name: String,
    val movie_id: String,
    val episode_id: Int,
    val movie_from : String,
    val duration : Int,
    val current_time : Int,
    val episode_name : String
) {

}
