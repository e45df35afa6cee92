/*
 * Exercises the mine-tab screens and their view models against the shared BackendServer: the
 * profile and nickname edit, play history, collections, the collections screen with no cached
 * list, and the about screen. Each test signs up its own email, so the lists one test builds don't
 * show in another's. Screens are set up through behindCheck or started, and navigation is checked
 * by reading the intents recorded by a plain host activity's shadow.
 */
package com.privetia.app.account

import android.os.Looper
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetia.app.R
import com.privetia.app.account.AccountServer.signUp
import com.privetia.app.await
import com.privetia.app.network.api
import com.privetia.app.ui.collection.CollectionVideoFragment
import com.privetia.app.ui.mine.AboutMeActivity
import com.privetia.app.ui.mine.CollectActivity
import com.privetia.app.ui.mine.DeleteAction
import com.privetia.app.ui.mine.MineUserInfoActivity
import com.privetia.app.ui.mine.UpdateNikeNameActivity
import com.privetia.app.ui.newlogin.InvitationActivity
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.CollectViewModel
import com.privetia.app.viewmodel.HistoryViewModel
import com.privetia.app.viewmodel.SearchViewModel
import com.privetia.app.viewmodel.UserInfoViewModel
import com.privetia.app.utils.CacheUtil
import com.sylatro.library.base.BaseApp
import com.sylatro.library.ext.toJson
import com.tencent.mmkv.MMKV
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Profile, history, collections, about (the mine tab, settings and customer service run with the app's App in AccountScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class MineTest {
    @Before
    fun begin() = AccountServer.begin()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AccountServer.server
        }

        /** The player's progress report (ReportHistoryWorker sends the same call). */
        fun watch(movieId: String, episodeId: String) = runBlocking {
            // getRequestBody builds the body as the app's view models do. runBlocking makes the
            // call synchronous, so each report is stored before the next one starts.
            val body = HistoryViewModel().getRequestBody(mutableMapOf("movie_id" to movieId, "episode_id" to episodeId,
                "movie_from" to "line", "duration" to "600", "current_time" to "60"))
            // A refused report fails here, instead of later as a row missing from the history.
            assertTrue(api.reportHistory(body).isSucces())
        }
    }

    @Test
    fun profileShowsTheUserAndItsNicknameRowRenames() {
        signUp("j42@example.com", "secret42")
        // This plain activity acts as the launcher, and its shadow records each intent that
        // startActivity sends.
        val app = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        MineUserInfoActivity.startActivity(app)  // what the mine tab's avatar tap calls
        // started is used rather than behindCheck so the profile's observers receive. Its onResume
        // is then called by hand, and the email row is polled until it shows the address.
        val profile = started(MineUserInfoActivity::class.java, shadowOf(app).nextStartedActivity)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile)
        await("user") { profile.mBinding.email.text.toString().takeIf { it == "j42@example.com" } }
        // Each click records one intent, so nextStartedActivity reads them back in click order.
        profile.mBinding.rlReferal.performClick()
        assertEquals(InvitationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        profile.mBinding.rlModifyNickName.performClick()
        val screen = behindCheck(UpdateNikeNameActivity::class.java, shadowOf(app).nextStartedActivity)
        val name = screen.findViewById<EditText>(com.privetia.app.R.id.et_name)
        val next = screen.findViewById<View>(com.privetia.app.R.id.btn_next)
        // A name of only spaces must be refused with the toast.
        name.setText("   ")
        next.performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        name.setText("Harbour Fan")
        next.performClick()
        // Once nickNameData answers, a separate UserInfoViewModel reads the name back from the
        // server, not from the screen.
        await(screen.mViewModel.nickNameData)
        val user = UserInfoViewModel()
        user.requestUserInfoData(false)
        assertEquals("Harbour Fan", await(user.userInfoData).nickname)
    }

    @Test
    fun twoTitlesWatchedListLatestFirstAndOneIsDeleted() {
        signUp("j44@example.com", "secret44")
        watch("101", "10101")
        watch("201", "20102")
        val vm = HistoryViewModel()
        vm.requestPlayHistory()
        // 201 was reported after 101, so latest-first puts it at the head of the first group's
        // list.
        assertEquals(listOf("201", "101"), await(vm.historyData)!![0].list.map { it.movie_id })
        vm.deletePlayHistory("201", DeleteAction.NORMAL)
        await(vm.deleteData)
        // Cleared so that await waits for the new answer instead of returning the list already
        // held; favData and collectData are cleared below for the same reason.
        vm.historyData.value = null
        vm.requestPlayHistory()
        assertEquals(listOf("101"), await(vm.historyData)!![0].list.map { it.movie_id })
    }

    @Test
    fun twoCollectedTitlesListAndOneIsRemoved() {
        signUp("j45@example.com", "secret45")
        val search = SearchViewModel()
        search.requestFavData("102", false, 1)
        await(search.favData)
        search.favData.value = null
        search.requestFavData("202", false, 1)
        await(search.favData)
        val vm = CollectViewModel()
        vm.requestCollectionList(1, 20, 0, false)
        assertEquals(listOf("202", "102"), await(vm.collectData).list.map { it.movie_id })
        vm.deleteFavData("202", DeleteAction.NORMAL)
        await(vm.favData)
        vm.collectData.value = null
        vm.requestCollectionList(1, 20, 0, false)
        assertEquals(listOf("102"), await(vm.collectData).list.map { it.movie_id })
    }

    @Test
    fun collectionScreenOpensWithNoCollectionCacheYet() {
        signUp("collect29a@example.com", "secret29")
        // Removes the list kept under this key in the app store, so the fragment has nothing to
        // show before it fetches.
        MMKV.mmkvWithID("app").remove("/api/v1/user/movie_collect/list")   // a fresh install: no list kept yet
        // CollectNewActivity's first tab; its pager cannot be laid out behind the check, so the tab is hosted as the mine tab is hosted in AccountScreensTest
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val videos = CollectionVideoFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, videos).commitNow()
        assertEquals(View.VISIBLE, videos.mBinding.emptyCl.visibility)
        assertEquals("加载失败，点击重试", videos.mBinding.noDataText.text.toString())
    }

    @Test
    fun twoDeletesOfFavouritesLowerTheCountEachTime() {
        signUp("collect29b@example.com", "secret29")
        val search = SearchViewModel()
        // Three favourites. favData is cleared before each one so that each await waits for its
        // own answer.
        for (id in listOf("101", "102", "202")) {
            search.favData.value = null
            search.requestFavData(id, false, 1)
            await(search.favData)
        }
        MMKV.mmkvWithID("app").remove("/api/v1/user/movie_collect/list")   // no list kept yet: the screen offers a retry
        val screen = started(CollectActivity::class.java)
        screen.mBinding.emptyCl.performClick()   // "加载失败，点击重试"
        val rows = screen.mBinding.recyclerView
        // Polls until the adapter holds all three favourites loaded by the retry tap.
        await("favourites") { (rows.adapter as BaseQuickAdapter<*, *>).data.size.takeIf { it == 3 } }
        screen.mRootView.rightTextView!!.performClick()   // 编辑
        // Selects row 0 in edit mode, taps delete, confirms in the dialog, then idles the looper
        // so the count is posted. Three favourites give 2, then 1.
        fun deleteFirst(): Int? {
            await("row") { rows.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            screen.mBinding.btDelete.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnB).performClick()   // 确定要删除吗？
            shadowOf(Looper.getMainLooper()).idle()
            return AppConfigModel.collectNum.value
        }
        assertEquals(2, deleteFirst())
        assertEquals(1, deleteFirst())
    }

    @Test
    fun aboutListsTheContactsOfTheAppConfig() {
        // What MineViewModel.requestAppConfig keeps of the app config.
        val config = runBlocking { api.getAppConfig(HistoryViewModel().getRequestMap(mutableMapOf())) }
        CacheUtil.setContactUsInfo(config.data.about.toJson())
        val about = behindCheck(AboutMeActivity::class.java)
        // The list the screen builds from the stored config must hold exactly one item, titled
        // Contact.
        assertEquals(listOf("Contact"), about.mDatas.map { it.text })
    }
}
