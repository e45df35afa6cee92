package com.privetia.app.model

/**
 * 新弹幕bean
 * @param id 弹幕id
 * @param user_id 用户id
 * @param style_type 弹幕样式类型
 * @param content 显示内容
 * @param play_time 播放时间
 * @param sent_time 发送时间
 * @param avatar 发送人头像
 */
data class BarrageBeanNew(
    val id: String,
    val user_id: Long,
    val style_type: Int,
    val content: String,
    val play_time: Int,
    val sent_time: Long,
    val avatar: String
)
