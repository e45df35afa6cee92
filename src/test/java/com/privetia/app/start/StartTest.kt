/*
 * Robolectric tests of the app's start, run against one BackendServer shared by every test of the
 * class: it is started in @BeforeClass, and its URL is set as privetia.server before any test
 * runs. Most tests build SplashActivity2 and call idleUntil, which advances the main looper until
 * a condition holds. The tests then assert on what the app kept through MMKVUtil, CacheUtil,
 * HELP_URL and AppConfigModel. splashToMain is the common path: it waits for the splash to start
 * MainActivity2 and takes that intent off the queue. Three tests use it; mainShellSwitchesTabs
 * builds its own MainActivity2 from the returned intent.
 */
package com.privetia.app.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.Gson
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.RouterAdapter
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.AdvertConfig
import com.privetia.app.model.Check
import com.privetia.app.model.DomainBean
import com.privetia.app.model.UrlBean
import com.privetia.app.ui.MainActivity2
import com.privetia.app.ui.SplashActivity2
import com.privetia.app.ui.router.RouterSwitchActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.HELP_URL
import com.privetia.app.viewmodel.AdvertConfigHandler
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.InitialViewModel
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start against the stand-in backend, from App through the splash to the main shell. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The media player under Robolectric knows no media until it is told how each one behaves. */
    @org.junit.Before
    fun mediaInfo() = org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0) }

    companion object {
        private val server = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            System.setProperty("privetia.server", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.shutdown()
        }

        /** Runs the main looper (and its clock) until [done], for at most 30 s of real time. */
        fun idleUntil(what: String, done: () -> Boolean) {
            // Bounded by 30 s of wall-clock time, not looper time; a timeout fails the test with
            // an AssertionError naming what was awaited.
            val end = System.currentTimeMillis() + 30_000
            // done is checked before the first pass, so a condition that already holds returns at
            // once without advancing the looper.
            while (!done()) {
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                Thread.sleep(20)
                // idleFor moves the looper clock on by 100 ms and runs everything that falls due
                // in it, so delayed posts such as a countdown fire. The sleep above gives threads
                // off the main looper 20 ms of real time per pass.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        /** Starts the splash and waits until it opens MainActivity2; returns that intent. */
        fun splashToMain(): Intent {
            val splash = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
            idleUntil("MainActivity2") {
                // Only the head of the splash's started-activity queue is compared, by class name.
                shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity2::class.java.name
            }
            // Takes the intent off the queue, so a later peek on this splash sees whatever was
            // started after it.
            return shadowOf(splash).nextStartedActivity
        }
    }

    @Test
    fun appStartSetsTheGlobalsAndStoresTheFingerprint() {
        // These two reads are the whole check on the globals: the test passes them as long as
        // neither read throws.
        App.eventViewModelInstance.loginChange
        App.preloadManager
        idleUntil("fingerprint") { !MMKVUtil.getFingerPrint().isNullOrEmpty() }
    }

    @Test
    fun splashLoadsTheLineConfigAndOpensMain() {
        splashToMain()
        // The UrlBean of the line config: its api_service and help page are now in use.
        assertEquals(server.url(), MMKVUtil.getString("url"))
        assertTrue(HELP_URL.startsWith(server.url()))
        assertTrue(AppConfigModel.isAppConfigInitSuccess())
        // Each !! fails the test when the cached home recommendation, or its data, is null.
        assertTrue(CacheUtil.getHomeRecommdCache()!!.data!!.isNotEmpty())
    }

    @Test
    fun splashLeftDuringTheCountdownOpensMainOnReturn() {
        val controller = Robolectric.buildActivity(SplashActivity2::class.java).setup()
        val splash = controller.get()
        // The skip view becoming visible marks the countdown as running; pausing and resuming next
        // imitates leaving the splash and coming back.
        idleUntil("countdown") { splash.findViewById<View>(R.id.skipad).visibility == View.VISIBLE }
        controller.pause().resume()
        idleUntil("MainActivity2") {
            shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity2::class.java.name
        }
    }

    @Test
    fun aFailingLineOffersTheSwitchAndACustomLineWorks() {
        // Points the current line at a path under the test server that the test expects to fail,
        // so the splash ends up offering the switch dialog.
        CacheUtil.setRoutePair(Pair("broken", server.url() + "nowhere/line.json").toJson())
        val splash = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
        // Reading alertDialog may throw before it exists; runCatching counts any throw as not yet
        // showing.
        idleUntil("switch-line dialog") { runCatching { splash.alertDialog.isShowing }.getOrDefault(false) }

        // Adding a custom line (as CreateRouteActivity does): its address keeps the server's port.
        val custom = server.url() + "config/custom.json"
        // runBlocking makes the test wait for the route body before parsing it.
        val body = runBlocking { UserViewModel().doGetAddRoute(custom) }
        assertEquals(server.url(), Gson().fromJson(body, UrlBean::class.java).mainUrl)
        // Stores a line list holding only the custom line, so getRoute()[0] below picks it.
        CacheUtil.setRoute(arrayListOf(DomainBean("mine", custom, 0L, Check.LOADING)).toJson())

        // Choosing it in the line list (behind the integrity check, so without onCreate).
        val switcher = Robolectric.buildActivity(RouterSwitchActivity::class.java).get()
        switcher.selectDomain = CacheUtil.getRoute()[0]
        // Invoked directly with a fresh dialog and a plain View as the clicked view, since the
        // activity was never created.
        RouterSwitchActivity.onConfirmClick(switcher, AlertDialog.Builder(switcher).create(), View(switcher))
        // The second of the route pair is the current line's address; confirming must have
        // switched it to the custom one.
        assertEquals(custom, CacheUtil.getRouteList().second)
        // Confirming restarts the splash; splashToMain then runs a new splash on the custom line
        // all the way to MainActivity2.
        assertEquals(SplashActivity2::class.java.name, shadowOf(switcher).nextStartedActivity.component!!.className)
        splashToMain()
    }

    /** In the line list, a line whose address does not answer shows 999 ms and cannot be picked. */
    @Test
    fun aLineThatDoesNotAnswerCannotBePicked() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<DomainBean>()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        // Loopback port 1 is used on the expectation that nothing listens there, so the probe gets
        // no answer. The callback records every pick, and picked stays empty only if the adapter
        // never calls it.
        list.adapter = RouterAdapter(mutableListOf(DomainBean("dead", "http://127.0.0.1:1/line.json", 0L, Check.LOADING)), 0) { _, item -> picked += item }
        host.setContentView(list)
        // Measured and laid out by hand; without a layout the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        idleUntil("probe") { row.findViewById<TextView>(R.id.routerPin).text.toString() == "999 ms" }
        row.findViewById<View>(R.id.router).performClick()
        assertTrue(picked.isEmpty())
    }

    @Test
    fun mainShellSwitchesTabs() {
        val main = Robolectric.buildActivity(MainActivity2::class.java, splashToMain()).setup().get()
        // MainActivity2's page fragments are looked up by the tag "main2_page_" plus the tab
        // index.
        idleUntil("home page") { main.supportFragmentManager.findFragmentByTag("main2_page_0") != null }
        // Tabs 1 and 3 are opened first, and then tab 0 again, so the home page is also checked
        // when it is shown again after being hidden.
        for (tab in listOf(1, 3, 0)) {
            ((main.magicIndicator.navigator as CommonNavigator).getPagerTitleView(tab) as View).performClick()
            // Runs the queued tab switch and fragment transaction before the index and visibility
            // are checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, main.currentTabIndex)
            assertTrue(main.supportFragmentManager.findFragmentByTag("main2_page_$tab")!!.isVisible)
        }
    }

    @Test
    fun anAdvertConfigWithoutASplashAdClearsTheStoredOne() {
        // A splash image is stored first, so the empty value asserted below shows the handler
        // cleared it.
        MMKVUtil.putString(Constants.KEY_SPLASHIMG, server.url() + "old-splash.png")
        val none = emptyList<AdvertBean>()
        // All 19 AdvertConfig lists are empty, so no list carries a splash ad.
        AdvertConfigHandler(InitialViewModel()).invoke(
            AdvertConfig(none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none)
        )
        assertEquals("", MMKVUtil.getString(Constants.KEY_SPLASHIMG))
    }

    @Test
    fun anInvalidSessionClearsTheLogin() {
        // Login flag and tokens are set to values the test server never issued; after the splash
        // runs, the login flag must be off and the refresh token empty.
        MMKVUtil.setIsLogin(true)
        MMKVUtil.setToken("stale")
        MMKVUtil.setRefreshToken("stale")
        splashToMain()
        assertFalse(MMKVUtil.isLogin())
        assertEquals("", MMKVUtil.getRefreshToken())
    }
}
