package com.privetia.app.model

/**
 * A contact entry of the about screen.
 */
data class AboutBean(val text: String, val link: String)
