/*
 * Advert record that also serves as a multi-type list entry, with itemType defaulting to 1.
 */
package com.privetia.app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AdvertBean(
    val type: Int,
    val location_id: Int,
    val channel: String,
    val remarks: String,
    val data: DataBean,
    override var itemType: Int =1
):MultiItemEntity
