package com.privetia.app.model

/**
 * Episodes of one title unlocked with points.
 */
data class IntegralVideoDetailWrapBean(var list: MutableList<IntegralVideoDetailListBean>? = null)
