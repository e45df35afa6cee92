package com.privetia.app.model

/**
 * One page of the room's muted users.
 */
data class UserMutedObjBean(val page: Int, val list: List<UserMuted>)
