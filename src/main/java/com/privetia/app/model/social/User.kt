package com.privetia.app.model.social

import java.io.Serializable

// 用户信息数据类
data class User(
    val avatar: String,
    val id: Long,
    val level: String,
    val nickname: String
): Serializable
