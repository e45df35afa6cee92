package com.privetia.app.feeds

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.privetia.app.network.Api
import com.privetia.app.network.NetworkApi
import com.privetia.app.network.api
import com.privetia.app.utils.config.SERVER_URL
import com.privetia.app.utils.config.SHORT_URL
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.util.MMKVUtil
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The stand-in server of the short-video and social tests, and the waits, sign-in and host they share. */
object Feeds {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start()
            System.setProperty("privetia.server", it.url())
        }
    }

    /** Starts the server and points the app's addresses at it (they may have been read by an earlier test class). */
    fun start() {
        // The media player under Robolectric knows no media until it is told how each one behaves.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0) }
        SERVER_URL = server.url()
        SHORT_URL = server.url()
        api = NetworkApi.INSTANCE.getApi(Api::class.java, server.url())
    }

    /** The shared wait, moving the looper's clock on 50 ms a round. */
    fun <T> await(what: String, check: () -> T?): T = com.privetia.app.await(what, Duration.ofMillis(50), check)

    fun <T> await(data: LiveData<T>): T = await("value") { data.value }

    /** Signs in as the device's tourist account and marks the app logged in. */
    fun signIn() {
        val user = UserViewModel()
        user.requestToekn()
        val tokens = await(user.tokenResult)
        MMKVUtil.setToken(tokens.access_token)
        MMKVUtil.setRefreshToken(tokens.refresh_token)
        MMKVUtil.setIsLogin(true)
    }

    /** Shows fragment in an activity, as a tab host would. */
    fun host(fragment: Fragment): AppCompatActivity {
        val activity = activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
}
