/*
 * Models one social post with its author, files and flags; isVideo is true only when file_type
 * equals exactly "video".
 */
package com.privetia.app.model.social

import java.io.Serializable

/**
 * Comment count, like count, like flag and follow flag are var, so they can change after
 * construction.
 */
data class Post(
    var comment_count: String,
    val create_time: String,
    val description: String,
    val file_type: String,
    val files: List<PostFile>,
    var is_followed: Boolean,
    var is_liked: Boolean,
    val is_saved: Boolean,
    var like_count: String,
    val post_id: Int,
    val user: User,
    val is_top: Int
) : Serializable {
    // 辅助方法
    val isVideo: Boolean get() = file_type == "video"
}
