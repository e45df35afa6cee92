/*
 * Holds a tag id and name, with the same fields as Tag.
 */
package com.privetia.app.model

data class TagItemBean(
    val tag_id: Int,
    val name: String
)
