package com.privetia.app.model.social

import java.io.Serializable

//一级评论
data class PrimaryComment(
    var comment_like_count: String,
    val content: String,
    val create_time: String,
    val id: Int,
    val post_id: Int,
    val replies: Replies,
    val status: Int,
    val update_time: Any,
    val user: User,
    val user_id: Int,
    var is_liked: Boolean,
    var isExpand: Boolean = false
):Serializable
