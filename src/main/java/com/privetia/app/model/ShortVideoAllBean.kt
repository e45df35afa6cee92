package com.privetia.app.model

/**
 * A batch of short videos from the short-video service.
 */
data class ShortVideoAllBean(val list: List<ShortVideoBean>)
