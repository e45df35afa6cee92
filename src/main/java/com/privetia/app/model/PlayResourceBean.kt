/*
 * Serializable, open record of a video resource's type codes, type names, id and names.
 */
package com.privetia.app.model

import java.io.Serializable

open class PlayResourceBean(
    val vodType: Int,
    val vodTypeName: String,
    val vod_id: String,
    val vod_name: String,
    val type: String,
    val typeName: String,
    val name: String
) : Serializable
