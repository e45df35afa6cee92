package com.privetia.app.delegate

import com.privetia.app.model.social.PrimaryComment
import com.privetia.app.model.social.SecondaryComment

/** The taps of a post's comment rows, handled by the detail screen. */
interface SocialDetailDelegate {
    fun onTapCommentLike(vo: PrimaryComment, position: Int, status: Int)
    fun onTapReplyLike(vo: SecondaryComment, position: Int, status: Int)
    fun onTapReply(vo: PrimaryComment, position: Int)
    fun onTapItem()
}
