/*
 * Holds a seq string alongside a Long request_id.
 */
package com.privetia.app.model

data class SendMsgResp(
    val seq: String,
    val request_id: Long
)
