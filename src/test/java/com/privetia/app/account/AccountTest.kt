/*
 * Drives LoginViewModel, UserInfoViewModel and UserViewModel against the shared BackendServer, and
 * each test signs up its own email so no two tests share an account. Every captcha-guarded call
 * takes a fresh ticket from AccountServer.ticket, and the emailed codes are read back from the
 * server through AccountArea.codeFor. Answers are read by awaiting the view models' LiveData.
 */
package com.privetia.app.account

import backend.AccountArea
import com.privetia.app.account.AccountServer.signUp
import com.privetia.app.account.AccountServer.ticket
import com.privetia.app.await
import com.privetia.app.viewmodel.LoginViewModel
import com.privetia.app.viewmodel.UserInfoViewModel
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Login, register, reset, session upkeep (the login sheet and social sign-in run from their screens in AccountScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AccountTest {
    /**
     * Runs before each test, so the server is up and a device fingerprint is stored before any
     * request is built.
     */
    @Before
    fun begin() = AccountServer.begin()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reading the lazy property starts the server and sets the privetia.server property
            // once; later reads reuse that server.
            AccountServer.server
        }
    }

    @Test
    fun passwordLoginNeedsTheRightPasswordAndACaptcha() {
        signUp("j35@example.com", "secret35")
        val vm = LoginViewModel()
        // Each login attempt asks for its own ticket: the retry below takes another one rather
        // than reusing this one.
        vm.requestLoginData("j35@example.com", "wrong-pass", ticket())
        assertEquals(1011, await(vm.loginError))
        vm.requestLoginData("j35@example.com", "secret35", ticket())
        assertTrue(await(vm.loginData).access_token.isNotEmpty())
    }

    @Test
    fun registerWithEmailCode() {
        val vm = LoginViewModel()
        vm.requestCodeData("j38@example.com", "email", ticket(), false)
        await(vm.codeData)
        // The wrong code must be refused with 1012. signUp then registers the same email with a
        // second code and the real value.
        vm.requestRegisterEmailData("j38@example.com", "000000-wrong", "secret38", "")
        assertEquals(1012, await(vm.registerErrorResponse).code)
        signUp("j38@example.com", "secret38")
        val user = UserInfoViewModel()
        user.requestUserInfoData(false)
        assertEquals("j38@example.com", await(user.userInfoData).email)
    }

    @Test
    fun forgottenPasswordIsResetAndLogsIn() {
        signUp("j39@example.com", "oldpass39")
        val vm = LoginViewModel()
        vm.requestForgotPwdInitData("j39@example.com", ticket(), false)
        // This session token ties together the send-code call and the set-password call below.
        val session = await(vm.forgetInit).session_token
        vm.requestForgotPwdSendCodeData("email", session, false)
        await(vm.forgetSendCode)
        // onFail throws, so a refused reset fails the test at once instead of leaving the await on
        // setPassWord to wait.
        vm.setPassWord("newpass39", "newpass39", AccountArea.codeFor("j39@example.com")!!, session,
            object : LoginViewModel.CallBack { override fun onFail() = throw AssertionError("reset refused") })
        await(vm.setPassWord)
        vm.requestLoginData("j39@example.com", "newpass39", ticket())
        assertTrue(await(vm.loginData).access_token.isNotEmpty())
    }

    @Test
    fun expiredTokenIsRefreshedAndARevokedOneIsRefused() {
        signUp("j40@example.com", "secret40")
        // After endSessions with true, the info call must fail with 2001 or 2002. With false,
        // further down, the refresh itself is refused with 2002.
        AccountArea.endSessions("j40@example.com", true)
        val info = LoginViewModel()
        info.requestUserInfoData()
        // 2001 (expired), or 2002 if the client repeated the call on a fresh connection.
        assertTrue(await(info.errorResponse).code in 2001..2002)
        // The start's refresh (the interceptor sends the refresh token on this call).
        val user = UserViewModel()
        user.requestToekn()
        // The refreshed tokens must be kept, or the repeated info call would still send the old
        // access token.
        AccountServer.keep(await(user.tokenResult))
        info.requestUserInfoData()
        assertEquals("j40@example.com", await(info.userInfoData).email)
        AccountArea.endSessions("j40@example.com", false)
        var refused = 0
        // The callback stores errCode in refused. It starts at 0, so the await keeps polling until
        // a nonzero code arrives.
        UserViewModel().requestToekn { refused = it.errCode }
        assertEquals(2002, await("refusal") { refused.takeIf { it != 0 } })
    }
}
