/*
 * Group record whose id and type are fixed but name, avatar and extend can change.
 */
package com.privetia.app.model

data class GroupInfo(val id: String, var name: String, var avatar: String, val type: String, var extend: Extend) {
}
