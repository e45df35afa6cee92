package com.privetia.app.ui.social.interfaces

/** A post row's like and share buttons, handled by the screen that hosts the list. */
interface OnLikeClickListener {
    fun onLikeClicked(postId: Int, status: Int)
    fun onClickShared()
}
