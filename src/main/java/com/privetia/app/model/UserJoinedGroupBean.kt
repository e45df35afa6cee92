/*
 * Data class pairing a group_id string with its online_num count.
 */
package com.privetia.app.model

data class UserJoinedGroupBean(var online_num: Int, var group_id: String)
