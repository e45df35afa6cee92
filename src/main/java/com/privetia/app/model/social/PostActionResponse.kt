/*
 * Wraps a post action result as a message plus an untyped data list.
 */
package com.privetia.app.model.social


data class PostActionResponse(
    val msg: String,
    val data: List<Any>
)
