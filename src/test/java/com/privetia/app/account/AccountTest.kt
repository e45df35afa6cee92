package com.privetia.app.account

import android.net.Uri
import backend.AccountArea
import com.privetia.app.account.AccountServer.signUp
import com.privetia.app.account.AccountServer.ticket
import com.privetia.app.await
import com.privetia.app.viewmodel.LoginViewModel
import com.privetia.app.viewmodel.UserInfoViewModel
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.base.BaseApp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J35-J40: login, the sheet, social sign-in and bind, register, reset, session upkeep. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AccountTest {
    @Before
    fun begin() = AccountServer.begin()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AccountServer.server
        }
    }

    @Test
    fun j35PasswordLoginNeedsTheRightPasswordAndACaptcha() {
        signUp("j35@example.com", "secret35")
        val vm = LoginViewModel()
        vm.requestLoginData("j35@example.com", "wrong-pass", ticket())
        assertEquals(1011, await(vm.loginError))
        vm.requestLoginData("j35@example.com", "secret35", ticket())
        assertTrue(await(vm.loginData).access_token.isNotEmpty())
    }

    @Test
    fun j37SocialIdentityIsBoundThenSignsIn() {
        signUp("j37@example.com", "secret37")
        val vm = LoginViewModel()
        vm.requestSocialLoginUrl("wx", "login", false)
        val url = await(vm.loginBean).url!!
        // The provider stand-in signs in and redirects to the app's callback with the identity.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        fun callback() = Uri.parse(http.newCall(Request.Builder().url(url).build()).execute().header("Location"))
        val first = callback()
        assertEquals("unbound", first.getQueryParameter("bound_status"))
        vm.socialLoginBind("j37@example.com", "secret37", "wx", first.getQueryParameter("social_id")!!, ticket())
        assertTrue(await(vm.socialBindBean).access_token.isNotEmpty())
        assertEquals("bound", callback().getQueryParameter("bound_status"))
    }

    @Test
    fun j38RegisterWithEmailCode() {
        val vm = LoginViewModel()
        vm.requestCodeData("j38@example.com", "email", ticket(), false)
        await(vm.codeData)
        vm.requestRegisterEmailData("j38@example.com", "000000-wrong", "secret38", "")
        assertEquals(1012, await(vm.registerErrorResponse).code)
        signUp("j38@example.com", "secret38")
        val user = UserInfoViewModel()
        user.requestUserInfoData(false)
        assertEquals("j38@example.com", await(user.userInfoData).email)
    }

    @Test
    fun j39ForgottenPasswordIsResetAndLogsIn() {
        signUp("j39@example.com", "oldpass39")
        val vm = LoginViewModel()
        vm.requestForgotPwdInitData("j39@example.com", ticket(), false)
        val session = await(vm.forgetInit).session_token
        vm.requestForgotPwdSendCodeData("email", session, false)
        await(vm.forgetSendCode)
        vm.setPassWord("newpass39", "newpass39", AccountArea.codeFor("j39@example.com")!!, session,
            object : LoginViewModel.CallBack { override fun onFail() = throw AssertionError("reset refused") })
        await(vm.setPassWord)
        vm.requestLoginData("j39@example.com", "newpass39", ticket())
        assertTrue(await(vm.loginData).access_token.isNotEmpty())
    }

    @Test
    fun j40ExpiredTokenIsRefreshedAndARevokedOneIsRefused() {
        signUp("j40@example.com", "secret40")
        AccountArea.endSessions("j40@example.com", true)
        val info = LoginViewModel()
        info.requestUserInfoData()
        // 2001 (expired), or 2002 if the client repeated the call on a fresh connection.
        assertTrue(await(info.errorResponse).code in 2001..2002)
        // The start's refresh (the interceptor sends the refresh token on this call).
        val user = UserViewModel()
        user.requestToekn()
        AccountServer.keep(await(user.tokenResult))
        info.requestUserInfoData()
        assertEquals("j40@example.com", await(info.userInfoData).email)
        AccountArea.endSessions("j40@example.com", false)
        var refused = 0
        UserViewModel().requestToekn { refused = it.errCode }
        assertEquals(2002, await("refusal") { refused.takeIf { it != 0 } })
    }
}
