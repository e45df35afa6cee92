/*
 * Holds one comment with its author, optional replies and counts; id, user, status and replies
 * stay reassignable.
 */
package com.privetia.app.model

data class MainComment(
    var id: String,
    val movie_id: String?,
    val user_id: String,
    val type: String,
    val content: String,
    val likes: Int,
    val create_time: Int,
    var user: UserBean,
    var status: Int?,
    var replies: RepliesBean?,
    val comment_id: Int,
    val parent_id: Int
)
