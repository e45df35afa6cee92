package com.privetia.app.ui.social.interfaces

/** A post row's follow button, and the login change after the row's login sheet closes. */
interface OnFollowClickListener {
    fun onFollowClicked(userId: Long, status: Int)
    fun loginStatusChange()
}
