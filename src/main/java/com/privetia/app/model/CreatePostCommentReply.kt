package com.privetia.app.model

import com.privetia.app.model.social.SecondaryComment

/**
 * create reply to a comment of Post
 * */
data class CreatePostCommentReply(val type: String, val data : SecondaryComment?)
