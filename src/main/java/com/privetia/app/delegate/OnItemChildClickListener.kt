package com.privetia.app.delegate

/** A tap on a post row's video area: the host plays the video at that position. */
interface OnItemChildClickListener {
    fun onItemChildClick(position: Int)
}
