package com.privetia.app.model

/**
 *  新版本
 */
data class VersionBean(
    //标题
    val title: String,
    val type: String,
    //简介
    val intro: String,
    //应用名
    val show_name: String,
    //版本代码
    val code: Int,
    //更新链接
    val url: String,
    //是否强制更新
    val force_update: Int,

    val create_time: Int,
    //是否需要跳转更新链接
    val external_update: Int
)
