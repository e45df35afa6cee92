/*
 * Pairs a group_id string with its setting, held as an Extend.
 */
package com.privetia.app.model

data class SettingPushBean(
    val group_id: String,
    val setting: Extend
)
