/*
 * Carries a page of posts with its paging position and total.
 */
package com.privetia.app.model.social


data class SocialPostBean(
    val list: List<Post>,
    val page: Int,
    val pageSize: Int,
    val total: Int
)
