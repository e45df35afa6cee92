package com.privetia.app.im.bean

/**
 * `target_type` of chat requests and pushes.
 */
enum class TargetType(val value: String) {
    GROUP("group")
}
