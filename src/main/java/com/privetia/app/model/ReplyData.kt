/*
 * Ties a reply id to movie_id, comment_id, parent_id and its UserBean.
 */
package com.privetia.app.model

data class ReplyData(
    val id: Int,
    val movie_id: String,
    val comment_id: Int,
    val parent_id: Int,
    val user: UserBean
)
