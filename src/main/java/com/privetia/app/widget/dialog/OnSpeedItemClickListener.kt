package com.privetia.app.widget.dialog

/** SpeedListDialog hands the tapped speed label ("1.5F" and so on) to this listener. */
fun interface OnSpeedItemClickListener {
    fun onSpeedItemClick(speed: String)
}
