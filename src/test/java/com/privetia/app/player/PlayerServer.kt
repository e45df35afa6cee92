package com.privetia.app.player

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import backend.Store
import com.privetia.app.App
import com.privetia.app.await
import com.privetia.app.viewmodel.EventViewModel
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.util.MMKVUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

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

    /** Signs in, sets up what App.onCreate gives every screen, and opens title [id] in the player [cls] as the home does, resumed. */
    fun <A : Activity> openTitle(cls: Class<A>, id: String = "201"): ActivityController<A> {
        signIn()
        App.eventViewModelInstance = EventViewModel()
        return Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id)).setup()
    }

    /** Gives every account on the server points (the points area's earning jobs stand for this). */
    fun grantPoints(points: Int) {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val accounts = Store::class.java.getDeclaredField("accounts").apply { isAccessible = true }.get(store) as Map<Int, Store.Account>
        accounts.values.forEach { it.integral = points }
    }
}
