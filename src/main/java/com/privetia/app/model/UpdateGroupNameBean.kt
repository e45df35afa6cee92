/*
 * Pairs a required group id with a new name; toString matches Kotlin's generated format.
 */
package com.privetia.app.model

data class UpdateGroupNameBean(
    var group_id: String,
    var name: String
) {
    override fun toString(): String {
        return "UpdateGroupNameBean(group_id=$group_id, name=$name)"
    }
}
