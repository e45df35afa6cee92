package com.privetia.app.player

import backend.BackendServer
import backend.Store
import com.privetia.app.await
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.util.MMKVUtil

/** The stand-in server for the player's tests, and the waits and sign-in they share. */
object PlayerServer {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start()
            System.setProperty("privetia.server", it.url())
        }
    }

    /** Signs in as the device's tourist, as the start does (the start also stores the fingerprint). */
    fun signIn() {
        if (MMKVUtil.getFingerPrint().isNullOrEmpty()) MMKVUtil.setFingerPrint("robolectric-device")
        val user = UserViewModel()
        user.requestToekn()
        val tokens = await(user.tokenResult)
        MMKVUtil.setToken(tokens.access_token)
        MMKVUtil.setRefreshToken(tokens.refresh_token)
    }

    /** Gives every account on the server points (the points area's earning jobs stand for this). */
    fun grantPoints(points: Int) {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val accounts = Store::class.java.getDeclaredField("accounts").apply { isAccessible = true }.get(store) as Map<Int, Store.Account>
        accounts.values.forEach { it.integral = points }
    }
}
