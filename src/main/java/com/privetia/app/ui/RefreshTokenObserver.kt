/*
 * Clears the activity's requestPending flag when a refreshed token arrives, then saves the new
 * access token and refresh token through MMKVUtil.
 */
package com.privetia.app.ui

import com.sylatro.library.util.MMKVUtil
import com.privetia.app.model.RefreshTokenBean

class RefreshTokenObserver(private val activity: MainActivity2) : (RefreshTokenBean) -> Unit {

    override fun invoke(it: RefreshTokenBean) {
        activity.requestPending = false
        MMKVUtil.setToken(it.access_token)
        MMKVUtil.setRefreshToken(it.refresh_token)
    }
}
