/*
 * Describes a page by name, path and type, with its Parameters nested as one value.
 */
package com.privetia.app.model


data class ExtendVO(
    val page_name: String,
    val page_path: String,
    val page_type: String,
    val parameters: Parameters
) {

    override fun toString(): String {
        return "ExtendVO(page_name=$page_name, page_path=$page_path, page_type=$page_type, parameters=$parameters)"
    }
}
