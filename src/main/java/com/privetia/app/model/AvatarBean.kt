package com.privetia.app.model

/**
 * Address of an uploaded file (avatar, chat image or audio).
 */
data class AvatarBean(val url: String)
