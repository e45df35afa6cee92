/*
 * Holds a ban flag and the affected user ids.
 */
package com.privetia.app.model

data class BanUserResp(
                                val is_ban: Int,
                                val user_ids: Array<Int>
) {
    /**
     * Returns the flag, compiled under the JVM method name is_banValue.
     */
    @JvmName("is_banValue") fun is_ban(): Int = is_ban
}
