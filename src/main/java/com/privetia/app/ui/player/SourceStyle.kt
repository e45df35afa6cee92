package com.privetia.app.ui.player

/**
 * How the info tab draws the current source row: a normal line or a points (VIP) line.
 */
enum class SourceStyle {
    NORMAL,
    VIP
}
