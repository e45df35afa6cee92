/*
 * Wraps a nullable PrimaryComment payload together with a type string.
 */
package com.privetia.app.model

import com.privetia.app.model.social.PrimaryComment

data class CreatePostComment(val type: String, val data: PrimaryComment?)
