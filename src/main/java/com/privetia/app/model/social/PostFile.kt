/*
 * Describes one post file; size and dimensions are strings, and only resourceURL may be null.
 */
package com.privetia.app.model.social

import java.io.Serializable

data class PostFile(
    val size: String,
    val width: String,
    val height: String,
    val suffix: String,
    val resourceURL: String?,
    val thumbnail: String
) : Serializable
