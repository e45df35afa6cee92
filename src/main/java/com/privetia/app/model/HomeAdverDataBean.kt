package com.privetia.app.model

/**
 * A self-run advert inside a home block.
 */
data class HomeAdverDataBean(val remarks: String, val data: DataBean)
