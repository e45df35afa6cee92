package com.privetia.app.model

/**
 * 用户禁言实体
 */
data class UserMutedBean(
    //用户id
    val user_id: String,
    //禁言截止时间
    val mute_time: Int
)
