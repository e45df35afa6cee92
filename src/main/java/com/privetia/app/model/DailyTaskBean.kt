/*
 * Holds a task's text, images, reward and required attempts; itemType defaults to 0 and serves
 * MultiItemEntity for multi-view-type adapters.
 */
package com.privetia.app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DailyTaskBean(
    val id: Int,
    val logo: String,
    val title: String,
    val icon: String,
    val description: String, //描述
    val type: Int,
    var reward: Int, //完成任务奖励
    var required_attempts: Int, //需要完成的次数
    var extend: String,
    var is_success: Boolean,
    override var itemType: Int = 0,
) : MultiItemEntity
