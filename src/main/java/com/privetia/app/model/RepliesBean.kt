/*
 * Pairs a mutable SubComment list with a hasMore flag, compared by value.
 */
package com.privetia.app.model

data class RepliesBean(
    var list: MutableList<SubComment>,
    var hasMore: Boolean
)
