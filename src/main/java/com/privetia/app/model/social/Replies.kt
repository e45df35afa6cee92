package com.privetia.app.model.social

import java.io.Serializable

//二级评论
data class Replies(
    val hasMore: Boolean,
    val list: List<SecondaryComment>,
    val replies_count: Int
) : Serializable
