/*
 * Pairs an optional main comment and an optional sub comment with a list position that defaults to
 * 0.
 */
package com.privetia.app.ui.player

import com.privetia.app.model.MainComment
import com.privetia.app.model.SubComment

data class PostCommentOrReply(
    var mainComment: MainComment?, val subComment: SubComment?, val position: Int = 0
)
