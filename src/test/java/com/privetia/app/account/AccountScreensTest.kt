package com.privetia.app.account

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.AccountArea
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.account.AccountServer.signUp
import com.privetia.app.await
import com.privetia.app.ui.mine.MineFragment2
import com.privetia.app.ui.mine.SettingActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.LoginViewModel
import com.sylatro.library.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The screens that run with the app's own App: J36 sheet, J41 mine tab, J43 settings. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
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
    fun j36SheetRefusesAnEmptyAccountThenLogsIn() {
        signUp("j36@example.com", "secret36")
        MMKVUtil.setIsLogin(false)
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val sheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        var dismissed = false
        sheet.setOnDismissListener { dismissed = true }
        sheet.show(host.supportFragmentManager, "mineFrgment2")
        await("sheet") { sheet.view }
        sheet.binding.btnSubmit.performClick()
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast())
        sheet.binding.etAccount.setText("j36@example.com")
        sheet.binding.etLoginPassword.setText("secret36")
        sheet.binding.btnSubmit.performClick()
        // What the captcha popup's confirm does with the text the user reads off the picture.
        val vm = ViewModelProvider(sheet)[LoginViewModel::class.java]
        val key = await(vm.userCaptchaData).key
        vm.requestCheckCaptcha(key, AccountArea.captchaFor(key)!!)
        await("dismiss") { dismissed.takeIf { it } }
        assertTrue(MMKVUtil.isLogin())
    }

    @Test
    fun j41MineTabShowsTheUserAndHistoryThenLogsOut() {
        signUp("j41@example.com", "secret41")
        App.eventViewModelInstance.loginChange.value = true
        MineTest.watch("101", "10101")
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val tab = MineFragment2.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        await("name") { tab.mBinding.tvNickName.text.toString().takeIf { it == "j41" } }
        assertEquals("0", tab.mBinding.tvPoints.text.toString())
        await("history") { tab.mBinding.rvHistory.adapter!!.itemCount.takeIf { it == 1 } }
        // A revoked session: the next user fetch logs the app out and the tab follows.
        AccountArea.endSessions("j41@example.com", false)
        tab.mViewModel.requestUserInfoData(false)
        await("logged-out tab") { tab.mBinding.tvNickName.text.toString().takeIf { it == host.getString(R.string.mine_login_hint) } }
    }

    @Test
    fun j43SettingsTurnOnNoHistoryAndLogOut() {
        signUp("j43@example.com", "secret43")
        val settings = behindCheck(SettingActivity::class.java)
        val noHistory = MMKVUtil.noHistory
        settings.mBinding.selectHistoryArea.performClick()
        assertEquals(!noHistory, MMKVUtil.noHistory)
        settings.mBinding.logoutLy.performClick()
        assertFalse(MMKVUtil.isLogin())
        assertEquals("", MMKVUtil.getToken())
    }

}
