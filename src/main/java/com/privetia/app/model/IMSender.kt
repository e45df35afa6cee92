package com.privetia.app.model

/**
 * 私聊发送人
 */
data class IMSender(
    val sender_type: Int,//发送者类型
    val sender_id: Int,//发送者ID
    val avatar_url: String,//用户头像
    val nickname: String,//用户昵称
    val rank_img: String?
)
