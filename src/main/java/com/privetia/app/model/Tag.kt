/*
 * Pairs a tag id with its display name.
 */
package com.privetia.app.model

data class Tag(
    val tag_id: Int,
    val name: String
)
