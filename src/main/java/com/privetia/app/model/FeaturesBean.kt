/*
 * Carries one feature entry for a multi-type list adapter; itemType satisfies MultiItemEntity and
 * defaults to 0, and only view and itemType can be reassigned.
 */
package com.privetia.app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FeaturesBean(
    val id: String,
    val name: String,
    val cover: String,
    var view: String,
    val create_time: Int,
    val movie_count: Int ,
    val description: String,
    override var itemType: Int=0
) :  MultiItemEntity{

    override fun toString(): String {
        return "FeaturesBean(id=$id, name=$name, cover=$cover, view=$view, create_time=$create_time, movie_count=$movie_count, description=$description, itemType=$itemType)"
    }
}
