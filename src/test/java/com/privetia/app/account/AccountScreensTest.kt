/*
 * Robolectric tests that drive the account screens against the HTTP server held by AccountServer:
 * the login sheet, WeChat sign-in and binding, the mine tab, settings, customer service and the
 * registration captcha popup. Each test signs up its own address, so no two tests share a user.
 * Captchas are answered with AccountArea.captchaFor(key), the text a user would read off the
 * picture. await runs the main looper while the screens' network calls finish on other threads.
 */
package com.privetia.app.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import backend.AccountArea
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.account.AccountServer.signUp
import com.privetia.app.await
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.ui.login.LoginActivity
import com.privetia.app.ui.login.RegisterActivity
import com.privetia.app.ui.mine.InternalWebViewActivity
import com.privetia.app.ui.mine.MineFragment2
import com.privetia.app.ui.mine.SettingActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.newlogin.SocialBindActivity
import com.privetia.app.utils.socialBindSuddess
import com.privetia.app.viewmodel.LoginViewModel
import com.privetia.app.viewmodel.UserInfoViewModel
import com.sylatro.library.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The screens that run with the app's own App: the login sheet, social sign-in, the mine tab, settings, customer service. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * JUnit runs this before each test; the companion's server access has already run once for the
     * class.
     */
    @Before
    fun begin() = AccountServer.begin()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Only reads the property, so whatever AccountServer does on first access happens
            // before the first test rather than inside one.
            AccountServer.server
        }
    }

    @Test
    fun loginSheetRefusesAnEmptyAccountThenLogsIn() {
        signUp("j36@example.com", "secret36")
        // Starts logged out so that the final isLogin check can only pass through this sheet's
        // login.
        MMKVUtil.setIsLogin(false)
        socialBindSuddess = false   // a social bind in another test leaves it set, and the sheet would close on resume
        // A plain AppCompatActivity is enough as host; the sheet only needs its fragment manager.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val sheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        var dismissed = false
        sheet.setOnDismissListener { dismissed = true }
        sheet.show(host.supportFragmentManager, "mineFrgment2")
        // show commits asynchronously, so the binding is used only once the looper has created the
        // sheet's view.
        await("sheet") { sheet.view }
        sheet.binding.btnSubmit.performClick()
        // Submitting with empty fields must toast and stop before any request.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast())
        sheet.binding.etAccount.setText("j36@example.com")
        sheet.binding.etLoginPassword.setText("secret36")
        sheet.binding.btnSubmit.performClick()
        // What the captcha popup's confirm does with the text the user reads off the picture.
        val vm = ViewModelProvider(sheet)[LoginViewModel::class.java]
        // Submitting real credentials asks for a captcha first; await(LiveData) returns that
        // captcha's first non-null value.
        val key = await(vm.userCaptchaData).key
        vm.requestCheckCaptcha(key, AccountArea.captchaFor(key)!!)
        // takeIf turns false into null, so await keeps looping until the dismiss listener has run.
        await("dismiss") { dismissed.takeIf { it } }
        assertTrue(MMKVUtil.isLogin())
    }

    @Test
    fun wxSignInComesBackToTheAppAndTheIdentityIsBound() {
        signUp("j37@example.com", "secret37")
        MMKVUtil.setIsLogin(false)
        val login = started(LoginActivity::class.java, Intent())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))   // the tap debouncer lets a tap through once the device has been up 400 ms
        login.mBinding.weChat.performClick()
        // The WeChat tap starts an intent whose data is the provider's sign-in URL.
        val provider = await("browser") { shadowOf(login).nextStartedActivity }.data.toString()
        (login.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED   // the browser covers it
        // The browser: the provider stand-in signs in and redirects to the app's callback with the identity.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        // Redirects are off so the Location header can be read rather than followed. callback is a
        // function because it is called twice: once before binding and once after.
        fun callback() = Uri.parse(http.newCall(Request.Builder().url(provider).build()).execute().header("Location"))
        val back = Intent(Intent.ACTION_VIEW, callback()).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the manifest routes the callback URI back to LoginActivity.
        assertEquals(LoginActivity::class.java.name, login.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        // On the first visit the provider reports the identity as not yet bound.
        assertEquals("unbound", back.data!!.getQueryParameter("bound_status"))
        // What LoginActivity's onCreate does with an unbound identity (behind the check).
        val socialId = back.data!!.getQueryParameter("social_id")!!
        val bind = started(SocialBindActivity::class.java, SocialBindActivity.newIntent(login, back.data!!.getQueryParameter("type")!!, socialId))
        bind.mBinding.tvSignup.performClick()
        // The sign-up link passes the social id on to the screen it starts.
        assertEquals(socialId, shadowOf(bind).nextStartedActivity.getStringExtra("socialId"))
        bind.mBinding.etPhoneEmail.setText("j37@example.com")
        bind.mBinding.etPassword.setText("secret37")
        // Binding to an existing account also goes through a captcha.
        bind.mBinding.btnSubmit.performClick()
        // What the captcha popup's confirm does with the text the user reads off the picture.
        val key = await(bind.mViewModel.userCaptchaData).key
        bind.mViewModel.requestCheckCaptcha(key, AccountArea.captchaFor(key)!!)
        // The bind screen finishes once the identity is bound and the user is signed in.
        await("bound and signed in") { bind.isFinishing.takeIf { it } }
        assertTrue(MMKVUtil.isLogin())
        // Asking the provider again now reports the identity as bound, which shows that the bind
        // reached the server.
        assertEquals("bound", callback().getQueryParameter("bound_status"))
    }

    @Test
    fun mineTabShowsTheUserAndHistoryThenLogsOut() {
        signUp("j41@example.com", "secret41")
        // Tells the app that a login happened, so the tab loads the signed-in user.
        App.eventViewModelInstance.loginChange.value = true
        MineTest.watch("101", "10101")
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val tab = MineFragment2.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The expected nickname is the part of the signed-up address before the @.
        await("name") { tab.mBinding.tvNickName.text.toString().takeIf { it == "j41" } }
        assertEquals("0", tab.mBinding.tvPoints.text.toString())
        // Expects exactly one history entry, coming from the watch call before the tab opened.
        await("history") { tab.mBinding.rvHistory.adapter!!.itemCount.takeIf { it == 1 } }
        // A revoked session: the next user fetch logs the app out and the tab follows.
        AccountArea.endSessions("j41@example.com", false)
        // With the sessions ended, this user fetch is refused. The tab must then fall back to the
        // login hint.
        tab.mViewModel.requestUserInfoData(false)
        await("logged-out tab") { tab.mBinding.tvNickName.text.toString().takeIf { it == host.getString(R.string.mine_login_hint) } }
    }

    @Test
    fun settingsTurnOnNoHistoryAndLogOut() {
        signUp("j43@example.com", "secret43")
        val settings = behindCheck(SettingActivity::class.java)
        val noHistory = MMKVUtil.noHistory
        settings.mBinding.selectHistoryArea.performClick()
        // Compares against the value read before the click, so the test holds whichever way the
        // flag started.
        assertEquals(!noHistory, MMKVUtil.noHistory)
        settings.mBinding.logoutLy.performClick()
        assertFalse(MMKVUtil.isLogin())
        // Logging out must clear both the login flag and the stored token.
        assertEquals("", MMKVUtil.getToken())
    }

    @Test
    fun customerServiceOpensTheServersChatForTheUser() {
        signUp("j47@example.com", "secret47")
        // Fetches the new account's id through a fresh UserInfoViewModel, outside any screen.
        val id = UserInfoViewModel().run { requestUserInfoData(false); await(userInfoData).id }
        MMKVUtil.setUserId(id.toString())   // as a login's user fetch keeps it
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val tab = MineFragment2.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.mBinding.llCustomerService.performClick()
        // The customer-service row starts the in-app web page, which the test then opens.
        val page = behindCheck(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity)
        val url = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The page must be this server's chat/mobile page with a query string.
        assertTrue(url.startsWith(AccountServer.server.url() + "chat/mobile?"))
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // The body is passed as the assertion message, so a failure shows what the page returned.
        assertTrue(body, body.contains("uid $id"))
    }

    @Test
    fun registerWrongCaptchaKeepsThePopupWithItsErrorAndTheRightOneClosesIt() {
        val intent = Intent().putExtra("userName", "reg29@example.com").putExtra("passWord", "secret29").putExtra("channel", 1)
        val register = started(RegisterActivity::class.java, intent)
        val decor = register.window.decorView as ViewGroup
        // Popups are found among the decor view's children; as a function, it counts them afresh
        // on each call.
        fun popups() = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ImageCodeVerifyPop>()
        // The 200 ms step moves the looper clock so the delayed captcha request gets posted.
        val pop = await("captcha popup", Duration.ofMillis(200)) { popups().singleOrNull() }   // asked for a second after the screen opens
        var errorShown = false   // as the popup stands when the check's answer arrives
        // The observer records the popup's state when the check's answer arrives, before any
        // refresh can hide the error.
        register.mViewModel.checkCaptchaData.observeForever { errorShown = pop.isShow && pop.findViewById<View>(R.id.tv_error).visibility == View.VISIBLE }
        // The first key is kept so a fresh captcha can be told apart from it.
        val first = pop.bean.key
        pop.findViewById<EditText>(R.id.et_img_code).setText("wrong")
        pop.findViewById<View>(R.id.tv_submit).performClick()
        await("check") { register.mViewModel.checkCaptchaData.value }
        assertTrue("the popup shows the error", errorShown)
        // After a wrong answer, the popup loads a new captcha with a different key.
        val key = await("fresh captcha in the popup") { pop.bean.key.takeIf { it != first } }
        // The same popup stays on screen and no second one is stacked on it.
        assertEquals(listOf(pop), popups())
        pop.findViewById<EditText>(R.id.et_img_code).setText(AccountArea.captchaFor(key))
        pop.findViewById<View>(R.id.tv_submit).performClick()
        // takeIf waits past the failed check's value until a check carries a non-empty key.
        await("captcha passed") { register.mViewModel.checkCaptchaData.value?.key?.takeIf { it.isNotEmpty() } }
        // A passed check removes the popup from the window.
        assertEquals(emptyList<ImageCodeVerifyPop>(), popups())
    }
}
