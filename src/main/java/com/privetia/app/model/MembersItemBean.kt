package com.privetia.app.model

/**
 * A cast or crew member of a title; type 1 actor, 2 director, 3 writer.
 */
data class MembersItemBean(val name: String, val type: Int)
