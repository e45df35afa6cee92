/*
 * Holds one item's display fields; all nullable, only dynamic reassignable.
 */
package com.privetia.app.model

data class MayLikeBean(
    val id: String?,
    val name: String?,
    val cover: String?,
    val year: String?,
    var dynamic: String?,
    val type_name: String?,
    val label: String?
)
