/*
 * Wraps an IMMessage array; msgs converts each element through covertViewMessage again on every
 * read.
 */
package com.privetia.app.model

data class LatestMsgBean(val messages: Array<IMMessage>) {
    val msgs: List<ViewMessage> get() = messages.map { it.covertViewMessage() }
}
