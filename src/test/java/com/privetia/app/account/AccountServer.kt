package com.privetia.app.account

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistryController
import backend.AccountArea
import backend.BackendServer
import com.privetia.app.await
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.viewmodel.LoginViewModel
import com.sylatro.library.base.activity.BaseActivity
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.view.RootView
import com.sylatro.library.util.MMKVUtil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The stand-in server for the account and mine tests, the waits, and the steps a new user takes. */
object AccountServer {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start()
            System.setProperty("privetia.server", it.url())
        }
    }

    /** Before each test: the server, and the device id that App would have stored at the start. */
    fun begin() {
        server
        if (MMKVUtil.getFingerPrint().isNullOrEmpty()) MMKVUtil.setFingerPrint("robolectric-device")
    }

    /** Reads the image captcha (the server hands its text to the test) and returns the ticket it gives. */
    fun ticket(): String {
        val vm = LoginViewModel()
        vm.requestUserCaptcha(false)
        val key = await(vm.userCaptchaData).key
        vm.requestCheckCaptcha(key, AccountArea.captchaFor(key)!!)
        return await("ticket") { vm.checkCaptchaData.value?.key?.takeIf { it.isNotEmpty() } }
    }

    /** Keeps the tokens as a login does. */
    fun keep(tokens: RefreshTokenBean) {
        MMKVUtil.setToken(tokens.access_token)
        MMKVUtil.setRefreshToken(tokens.refresh_token)
        MMKVUtil.setIsLogin(true)
    }

    /** Registers email with the code the server sent, and keeps the session. */
    fun signUp(email: String, password: String): RefreshTokenBean {
        val vm = LoginViewModel()
        vm.requestCodeData(email, "email", ticket(), false)
        await(vm.codeData)
        vm.requestRegisterEmailData(email, AccountArea.codeFor(email)!!, password, "")
        return await(vm.registerData).also { keep(it) }
    }
}

/** A guarded screen set up as its onCreate would after the integrity check (which never passes here). */
fun <A : BaseActivity<*>> behindCheck(cls: Class<A>, intent: Intent = Intent()): A {
    val controller = Robolectric.buildActivity(cls, intent)
    val a = controller.get()
    (a as? BaseVMActivity<*, *>)?.createViewModel()
    a.mRootView = RootView(a)
    a.mRootView.addContentView(a.getRootLayout())
    a.window.setContentView(a.mRootView)
    a.initData()
    a.setListener()
    a.setView()
    (a as? BaseVMActivity<*, *>)?.createObserver()
    controller.visible()
    shadowOf(Looper.getMainLooper()).idle()
    return a
}

/** behindCheck, then as onCreate and onResume would leave it (saved state restored, lifecycle resumed, fragment host attached), so that its observers receive and its onResume can run. */
fun <A : BaseActivity<*>> started(cls: Class<A>, intent: Intent = Intent()): A = behindCheck(cls, intent).also {
    val saved = ComponentActivity::class.java.declaredFields.first { f -> f.type == SavedStateRegistryController::class.java }
    saved.isAccessible = true
    (saved.get(it) as SavedStateRegistryController).performRestore(null)
    (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
    (FragmentActivity::class.java.getDeclaredField("mFragments").apply { isAccessible = true }.get(it) as FragmentController).attachHost(null)
}
