/*
 * Pairs a required group id with an avatar string; toString matches Kotlin's generated format.
 */
package com.privetia.app.model

data class UpdateGroupBean(
    var group_id: String,
    var avatar: String
) {
    override fun toString(): String {
        return "UpdateGroupBean(group_id=$group_id, avatar=$avatar)"
    }
}
