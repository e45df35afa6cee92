/*
 * Holds one message's id, title, content, type and update time, all reassignable.
 */
package com.privetia.app.model

data class MessageItemBean (
    var id: Int,
    /** 消息标题 */
    var title: String,
    /** 消息内容 */
    var content: String,
    /** 消息类型 */
    var type: Int,
    /** 更新时间 */
    var update_time: Int
)
