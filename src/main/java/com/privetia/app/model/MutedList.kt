/*
 * Wraps a list of UserMuted entries, which defaults to an empty ArrayList when omitted.
 */
package com.privetia.app.model

data class MutedList(var muted_list: List<UserMuted> = arrayListOf())
