/*
 * One page of primary comments, with page number, page size and total.
 */
package com.privetia.app.model.social

data class SocialCommentBean(
    val list: List<PrimaryComment>,
    val page: Int,
    val pageSize: Int,
    val total: Int
)
