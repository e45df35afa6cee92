/*
 * Tests points, daily tasks, the ledger, invites, the rules page, messages, notices, the app
 * update and the retried progress report against AccountServer, started once for the class. Most
 * tests call signUp with an email used by no other test, so the balances and invite counts they
 * assert belong to that account alone. A typical test first does what earns points, usually a
 * progress report through watch, then opens a screen or calls a view model and awaits the data it
 * shows. Screens are laid out by hand where rows must exist, and shared settings a test changes
 * are put back in finally blocks.
 */
package com.privetia.app.points

import com.privetia.app.await
import com.privetia.app.ui.share.ShareDetailNewActivity
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.adapter.IntegralTaskAdapter
import com.privetia.app.ui.share.AccountFlowActivity
import com.privetia.app.ui.point.InvitePointDetailActivity
import com.privetia.app.ui.point.IntegralTaskFragment
import com.privetia.app.ui.share.InvitedDetailActivity
import com.privetia.app.ui.intergalvideo.IntegralVideoDetailActivity
import com.privetia.app.ui.intergalvideo.MyIntergalVideoActivity
import com.privetia.app.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.os.Handler
import android.os.Looper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.work.Clock
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.privetia.app.account.AccountServer
import com.privetia.app.account.AccountServer.keep
import com.privetia.app.account.AccountServer.signUp
import com.privetia.app.account.started
import com.privetia.app.account.behindCheck
import com.privetia.app.ui.integralgoods.InJavaScriptLocalObjTaskDetail
import com.privetia.app.ui.integralgoods.IntegralGoodsWebViewActivity
import com.privetia.app.utils.config.POINTS_MALL_URL
import com.privetia.app.adapter.MessageAdapter
import com.privetia.app.common.dialog.AnnounceDialog
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.network.api
import com.privetia.app.ui.share.RichTextActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.InitialViewModel
import com.privetia.app.viewmodel.LoginViewModel
import com.privetia.app.viewmodel.MessageViewModel
import com.privetia.app.viewmodel.PlayerViewModel
import com.privetia.app.viewmodel.UserViewModel
import com.privetia.app.viewmodel.VersionViewModel
import com.privetia.app.utils.update.FileUtil
import com.privetia.app.utils.update.MtDownloader
import com.sylatro.library.util.DeviceUtil
import com.privetia.app.widget.workmanager.WorkerHelper
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Points, tasks, the ledger, invites, rules, messages, notices, the update, the progress report. */
@RunWith(RobolectricTestRunner::class)

class PointsTest {
    /**
     * Reading the lazy AccountServer.server starts it before the first test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AccountServer.server
        }
    }

    @Before
    fun device() {
        // Every test runs with the same device id in the app MMKV store, written afresh before
        // each one.
        MMKV.mmkvWithID("app").encode("deviceId", "points-test-device")
    }

    /**
     * Requests the signed-in account's profile and waits for it, so the result reflects whichever
     * account is signed in at that moment.
     */
    private fun user() = UserViewModel().run { requestUserInfoData(false); await(userInfoData) }

    /** The first row of list once its data arrives, laid out as the screen would. */
    private fun firstRow(list: RecyclerView): View {
        // Waits until the adapter holds data; before that there is no row to find.
        await("rows") { (list.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.isNotEmpty() } }
        // A RecyclerView creates view holders only once it has been measured and laid out, so
        // without this findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The advert config, as the splash loads it. */
    private fun adverts() = InitialViewModel().run { requestAdvertConfig(); await("adverts") { runCatching { AppConfigModel.advertData }.getOrNull() } }

    /** Watches a title as the player does: its progress report. */
    private fun watch() = runBlocking {
        // Reports 30 of 60 on episode 1 of title 101. In the tests below, one such report is what
        // brings a new account's balance to 20.
        val body = mutableMapOf("movie_id" to "101", "episode_id" to "1", "movie_from" to "a", "duration" to "60", "current_time" to "30")
        // The call runs inside runBlocking, so the report has been answered before watch returns.
        assertTrue(api.reportHistory(BaseViewModel().getRequestBody(body)).success)
    }

    /**
     * inviter holds the tokens of the account that should be credited with the invite.
     */
    private fun invite(inviter: RefreshTokenBean, email: String) {
        // The invite code has to be read while the inviter is still signed in, before signUp moves
        // on to the new account.
        val code = user().invite_code
        signUp(email, "secret-inv")
        // The new account enters the inviter's code and the test waits for the answer.
        LoginViewModel().run { addInvitationCode(code, false); await(invitationCodeData) }
        // keep gets the inviter's tokens, and the callers then go on to check the inviter's invite
        // counts.
        keep(inviter)
    }

    @Test
    fun rulesPageShowsTheServersRules() {
        val screen = started(RichTextActivity::class.java, Intent().putExtra("type", "integral").putExtra("title", ""))
        // The page is loaded from an HTML string rather than a URL, so the test waits for the last
        // loadDataWithBaseURL call.
        val html = await("html") { shadowOf(screen.mBinding.webView).lastLoadDataWithBaseURL?.data }
        // The HTML must contain a phrase from the server's rules text.
        assertTrue(html.contains("观看影片"))
    }

    @Test
    fun installInvitedThroughTheShareLinkIsReported() {
        val a = signUp("p53a@example.com", "secret53")
        // The share link is requested while the first account is still signed in.
        val link = UserViewModel().run { requestShareInfoData(1); await(shareInfoResult) }.link
        signUp("p53b@example.com", "secret53b")
        // The invitee copied the link; the splash reports it once the session is renewed.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard gets the share link as plain text, as if the invitee had copied it.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, link))
        // Any media prepared from here on reports a length of 60 000 ms and no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val splash = Robolectric.buildActivity(com.privetia.app.ui.SplashActivity2::class.java).setup().get()
        await("report") {
            // Each poll moves the main looper on by 100 ms so the splash's delayed steps run.
            // Waiting for every child job of its view model to finish, and not only for the report
            // flag, ensures the report request itself has completed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (MMKVUtil.isInviteReport() && splash.userViewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive }).takeIf { it }
        }
        // keep gets the inviter's tokens before the invite list is requested.
        keep(a)
        val list = UserViewModel().run { requestInviteList(1, 10); await("invitee") { userInviteResult.value?.list?.takeIf { it.isNotEmpty() } } }
        // Exactly one invitee is expected: the account that copied the link.
        assertEquals(1, list.size)
    }

    @Test
    fun taskRewardArrivesAsASystemMessage() {
        signUp("p56@example.com", "secret56")
        watch()
        // Asking for the daily tasks after the report, before the message list, matters: the list
        // below expects the reward message to be there already.
        UserViewModel().run { requestUserDailyTasks(); await(dailyTaskData) }
        val vm = MessageViewModel()
        vm.requestNoticeList(1, 10, false)
        val list = await("message") { vm.mDatas.value?.list?.takeIf { it.isNotEmpty() } }
        val adapter = MessageAdapter(list)
        // The reward message ends with the points awarded, +20.
        assertTrue(adapter.data[0].content.endsWith("+20"))
    }

    @Test
    fun serverNoticesShowAsAnnouncements() {
        // As HomeViewModel.requestNotice keeps them for the dialog.
        val tabs = runBlocking { api.getNotices(BaseViewModel().getRequestMap(mutableMapOf())) }.data!!
        // The dialog reads its notices from this cache, so it must be filled before the dialog is
        // shown.
        CacheUtil.setNoticeList(tabs.toJson())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AnnounceDialog()
        dialog.show(host.supportFragmentManager, "announce")
        val text = await("notice") { dialog.dataBinding.tvContent.text.toString().takeIf { it.isNotEmpty() } }
        // The first notice's content is HTML; dropping a leading p tag and cutting at the next tag
        // gives plain text the dialog should display.
        assertTrue(text.contains(tabs[0].notices[0].content.removePrefix("<p>").substringBefore("<")))
    }

    /**
     * With no notices cached the announcements dialog still opens, with no tabs. With the server's notices posted today,
     * reading both of the first tab's notices takes that tab's dot off in what the dialog saves; the second tab keeps its dot.
     */
    @Test
    fun announcementsOpenWithNoNoticesAndAReadTabLosesItsDot() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An empty JSON array stands for a cache with no notices.
        CacheUtil.setNoticeList("[]")
        val empty = AnnounceDialog().also { it.show(host.supportFragmentManager, "empty") }
        // Waits until the dialog has a view and its top list has an adapter, which must then have
        // no tabs.
        assertEquals(0, await("tabs") { empty.view?.let { empty.topRecyclerView.adapter } }.itemCount)
        assertTrue(empty.dialog!!.isShowing)
        empty.dismiss()
        // Seconds since the epoch, the unit the notices' update_time is written in here.
        val today = System.currentTimeMillis() / 1000
        val tabs = runBlocking { api.getNotices(BaseViewModel().getRequestMap(mutableMapOf())) }.data!!
        // Every notice is restamped to now; all other fields are copied unchanged.
        CacheUtil.setNoticeList(tabs.map { tab -> tab.copy(notices = tab.notices.map { it.copy(update_time = today) }) }.toJson())
        val dialog = AnnounceDialog().also { it.show(host.supportFragmentManager, "announce") }
        // Waits until the nav list shows the first tab's two notices.
        val nav = await("notices") { dialog.view?.let { dialog.navRecyclerView.takeIf { it.adapter?.itemCount == 2 } } }
        shadowOf(Looper.getMainLooper()).idle()
        // Lays the list out so its rows have view holders to click.
        nav.measure(0, 0); nav.layout(0, 0, 1080, 1920)
        // Clicking position 1 and then position 0 reads both notices of the first tab.
        nav.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        nav.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The saved flags are read back per tab: the first tab has lost its dot and the second
        // still has it.
        assertEquals(listOf(false, true), CacheUtil.getNoticeList().map { it.hasRedDot })
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        val ctx = RuntimeEnvironment.getApplication()
        val offer = VersionViewModel().run { requestVersion(); await(versionResult) }
        // The server's version code must exceed the installed one, otherwise nothing would be
        // offered.
        assertTrue(offer.data.code > DeviceUtil.getVersionCode(ctx))
        // What SoftCheckUpdateUtil.startDownload does once the user taps update.
        FileUtil.initApkDir(ctx)
        // The file is read right after doDownload returns, so the test relies on the download
        // having finished by then.
        MtDownloader(offer.data.url, 2, FileUtil.getApkfilePath(ctx), Handler(Looper.getMainLooper()), ctx, null).doDownload()
        FileUtil.installFuction(ctx)
        val install = shadowOf(ctx).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer receives a URI under the app's own provider authority, with the APK MIME
        // type checked above.
        assertEquals("com.privetia.app.provider", install.data!!.authority)
        val apk = java.io.File(FileUtil.getApkfilePath(ctx)).readBytes()
        // More than 96 KiB and a readable first zip entry show that a whole archive was written,
        // not an error page.
        assertTrue(apk.size > 96 * 1024 && java.util.zip.ZipInputStream(apk.inputStream()).nextEntry != null)
    }

    @Test
    fun failedProgressReportIsRetriedAndReachesTheServer() {
        // With no token and no login, the first attempt does not succeed and the work goes back to
        // ENQUEUED for a retry, as the wait below expects.
        MMKVUtil.setToken("")
        MMKVUtil.setIsLogin(false)
        val ctx = RuntimeEnvironment.getApplication()
        // The network is up (validated), and WorkManager's clock can skip the retry's backoff.
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // A validated internet connection on the active network lets the work's network check pass
        // under Robolectric.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        var skipped = 0L
        // The clock runs ahead of real time by skipped, so raising skipped later moves WorkManager
        // past the retry's backoff.
        val clock = object : Clock { override fun currentTimeMillis() = System.currentTimeMillis() + skipped }
        // The custom clock only takes effect if WorkManager is initialized with it before
        // getInstance is called.
        WorkManager.initialize(ctx, Configuration.Builder().setClock(clock).build())
        WorkerHelper.enqueueApiCallWorker(ctx, "101", "1", "a", "60", "30")
        val wm = WorkManager.getInstance(ctx)
        // Exactly one work item carries this tag; single fails if there are none or several.
        fun info() = wm.getWorkInfosByTag("ReportHistoryWorker").get().single()
        await("first attempt") { info().takeIf { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED } }
        // The retry gets a valid session from this new account.
        signUp("p59@example.com", "secret59")
        // 31 000 ms is added to the clock; each poll below also moves the looper on by 31 s.
        skipped = 31_000
        await("retry") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
            info().takeIf { it.state == WorkInfo.State.SUCCEEDED }
        }
        // A balance of 20 shows that the retried report reached the server and was credited like a
        // direct one.
        UserViewModel().run { requestFlowCount(); assertEquals(20, await(userFlowCount).total) }
    }

    @Test
    fun unlockedEpisodeListsItsExpiry() {
        signUp("p55@example.com", "secret55")
        watch()
        UserViewModel().run { requestFlowCount(); await(userFlowCount) } // the watch task's points are credited
        // The player's unlock of the first episode of a title's points source.
        val player = PlayerViewModel()
        player.requestDetail("202")
        // The first episode of the title's type 1 source, the points line, is the one unlocked.
        val paid = await("detail") { player.detailData.value }.play_from.first { it.type == 1 }.list[0]
        // The unlock is paid from the 20 points the watch report earned.
        player.requestMovieUnlock("202", paid.episode_id, paid.from_code, paid.urlForAnalysis, false)
        await(player.movieUnlockData)
        val mine = started(MyIntergalVideoActivity::class.java)
        firstRow(mine.mBinding.rlv).performClick()
        // The detail screen is built from the intent that the row click recorded.
        val detail = started(IntegralVideoDetailActivity::class.java, shadowOf(mine).nextStartedActivity)
        // A freshly unlocked episode must show 29 days remaining.
        assertEquals("剩余29天", firstRow(detail.mBinding.rlv).findViewById<TextView>(R.id.tv_video_residue_time).text.toString())
    }

    @Test
    fun shareScreenShowsTheQrAndTheInvitedFriend() {
        val a = signUp("p48a@example.com", "secret48")
        invite(a, "p48b@example.com")
        val screen = started(ShareDetailNewActivity::class.java)
        // The count must show the one account invited above.
        await("invite count") { screen.mBinding.tvInviteCount.text.toString().takeIf { it == "1" } }
        // Waits until the QR image has been drawn into the view.
        await("qr") { screen.mBinding.qrImg.drawable }
        assertEquals(user().invite_code, screen.mBinding.inviteCode.text.toString())
        // The invited-users row opens the list of invited friends.
        adverts()
        screen.mBinding.llInviteUser.performClick()
        val invited = started(InvitedDetailActivity::class.java, shadowOf(screen).nextStartedActivity)
        await("invitee") { (invited.mBinding.recycleView.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 1 } }
    }

    @Test
    fun invitedFriendsOpenWithNoAdvertUnderTheCounts() {
        val a = signUp("p48c@example.com", "secret48c")
        invite(a, "p48d@example.com")
        val served = adverts()
        // An empty task_count_under list tests that the screen opens with no advert under the
        // counts; finally restores the served config for later tests.
        AppConfigModel.advertData = served.copy(task_count_under = listOf())
        try {
            val invited = started(InvitedDetailActivity::class.java)
            await("invitee") { (invited.mBinding.recycleView.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 1 } }
        } finally {
            AppConfigModel.advertData = served
        }
    }

    @Test
    fun finishingADailyTaskAddsItsPoints() {
        signUp("p49@example.com", "secret49")
        watch()
        adverts()
        val screen = started(IntegralTaskActivity::class.java)
        // What its onResume asks for: the balance and today's tasks.
        screen.mViewModel.requestFlowCount()
        screen.mViewModel.requestUserDailyTasks()
        // The task list's adapter is cast to IntegralTaskAdapter so its task fields can be read.
        val adapter = screen.mBinding.mRecyclerView.adapter as IntegralTaskAdapter
        await("tasks") { adapter.data.takeIf { it.isNotEmpty() } }
        // The task whose extend is home must be marked done after the watch report.
        assertTrue(adapter.data.first { it.extend == "home" }.is_success)
        assertEquals("20", await("points") { screen.mBinding.tvMyScore.text.toString().takeIf { it == "20" } })
        // The advert under the task list appears once its image has loaded.
        await("advert under the tasks") { screen.mBinding.ivAd.drawable }
    }

    @Test
    fun ledgerListsTheReward() {
        signUp("p50@example.com", "secret50")
        watch()
        val screen = started(AccountFlowActivity::class.java)
        // The balance of 20 comes from the single watch report.
        await("total") { screen.mBinding.tvMyScore.text.toString().takeIf { it == "20" } }
        // Today's gain is the same 20, shown with a plus sign.
        assertEquals("+20", screen.mBinding.todayScore.text.toString())
        await("rows") { screen.mBinding.recycleView.adapter!!.itemCount.takeIf { it > 0 } }
    }

    @Test
    fun hubShowsPointsAndInvites() {
        val a = signUp("p51a@example.com", "secret51")
        invite(a, "p51b@example.com")
        adverts()
        started(InvitePointDetailActivity::class.java)
        // Its task page (its pages start with the hub's onCreate, which the check stops): the tasks with the advert under them.
        val tasks = IntegralTaskFragment.newFragment() as IntegralTaskFragment
        // The fragment is hosted in a plain activity, and commitNow creates its view at once, so
        // its bindings can be read.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, tasks).commitNow()
        await("advert under the tasks", Duration.ofMillis(100)) { tasks.mBinding.ivAd.drawable }
        assertTrue((tasks.mBinding.mRecyclerView.adapter as IntegralTaskAdapter).data.isNotEmpty())
        val vm = UserViewModel()
        vm.requestInviteDetailsFlowCount()
        vm.requestFlowCount()
        // The inviter has one invited account.
        assertEquals(1, await(vm.userInviteCount).total)
        // The inviter made no watch report in this test, so a balance of 100 comes from the invite
        // alone.
        assertEquals(100, await(vm.userFlowCount).total)
        // The cached user bean must carry the same balance as the flow count.
        assertEquals(100, CacheUtil.getUserBean()!!.integral)
    }

    @Test
    fun pointsMallBridgeGivesTheTokenOnlyToTheAppsOwnPage() {
        signUp("p57@example.com", "secret57")
        // The mall address is saved so finally can restore it for later tests.
        val served = POINTS_MALL_URL
        POINTS_MALL_URL = AccountServer.server.url() + "web/points_mall.html"   // as the splash keeps it from the line config
        try {
            // Returns the object the screen registered as JsBridge for the given page address.
            fun bridge(url: String) = shadowOf(behindCheck(IntegralGoodsWebViewActivity::class.java, Intent().putExtra("data", url)).mBinding.webView)
                .getJavascriptInterface("JsBridge") as InJavaScriptLocalObjTaskDetail
            // The app's own mall page gets the stored token.
            assertEquals(MMKVUtil.getToken(), bridge(POINTS_MALL_URL).userToken)
            // Any other page gets an empty token.
            assertEquals("", bridge("https://pages.example.org/offer.html").userToken)
        } finally {
            POINTS_MALL_URL = served
        }
    }

    @Test
    fun fourthQuickRefreshShowsTheTooManyRequestsDialog() {
        val screen = started(IntegralTaskActivity::class.java)
        // SwipeRefreshLayout keeps its listener private; calling it directly fires a refresh just
        // as a swipe would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Four refreshes in a row; the fourth must be refused with a dialog.
        repeat(4) { (refresh.get(screen.mBinding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // The latest shown AlertDialog is taken, since other dialogs may have been shown first.
        val dialog = ShadowDialog.getShownDialogs().last { it is AlertDialog }
        assertEquals(screen.getString(R.string.too_many_requests), dialog.findViewById<TextView>(R.id.txtContent).text.toString())
        val ok = dialog.findViewById<TextView>(R.id.btnB)
        assertEquals(screen.getString(R.string.too_many_requests_ok), ok.text.toString())
        ok.performClick()
        // Tapping the OK button must close the dialog.
        assertFalse(dialog.isShowing)
    }
}
