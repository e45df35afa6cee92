package com.privetia.app.model

/**
 * 禁言
 */
data class IMute(
    var status: Boolean,//当前用户是否禁言 true-禁言 false-未禁言
    val end_time: Long//禁言结束时间
)
