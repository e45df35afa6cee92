/*
 * Holds one movie's fields; only dynamic can change after construction.
 */
package com.privetia.app.model


class MovieBean(
    id: String,
    name: String,
    cover: String,
    year: String,
    dynamic: String,
    type_name: String,
    label: String,
    private val is_collect: Boolean,
    tags: Array<TabTitleBean>
) {
    val id = id
    val name = name
    val cover = cover
    val year = year
    var dynamic = dynamic
    val type_name = type_name
    val label = label
    /**
     * Reads the private constructor flag, so callers use a function call rather than a property.
     */
    fun is_collect() = is_collect
    val tags = tags
}
