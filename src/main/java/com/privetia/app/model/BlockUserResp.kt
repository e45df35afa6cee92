/*
 * Pairs an integer type with an array of user ids that may hold nulls.
 */
package com.privetia.app.model

data class BlockUserResp(
    val type: Int,
    val user_ids: Array<Int?>
)
