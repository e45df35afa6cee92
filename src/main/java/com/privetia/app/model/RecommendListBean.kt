/*
 * Holds one listed item's display strings plus three nullable localAD fields, with data-class
 * equality and copy.
 */
package com.privetia.app.model

data class RecommendListBean(
    val id: String,
    val name: String,
    val cover: String,
    var dynamic: String,
    var label: String,
    var type_name: String,
    var year: String,
    var localADTag: Int?,
    var localADImg: String?,
    var localADUrl: String?,
)
