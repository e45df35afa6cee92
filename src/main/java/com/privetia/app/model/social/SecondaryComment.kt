/*
 * One serializable reply from a primary comment's replies list; only its like count, held as a
 * String, and liked flag can change.
 */
package com.privetia.app.model.social

import java.io.Serializable

data class SecondaryComment(
    val comment_id: Int,
    val content: String,
    val create_time: String,
    val id: Int,
    val parent_id: Int,
    var reply_like_count: String,
    val status: Int,
    val user: User,
    val user_id: Int,
    var is_liked: Boolean,
    val replyTo:String
):Serializable
