/*
 * Runs the download, offline playback and cast flows against a local backend server whose address
 * goes into the "privetia.server" system property. download() is the shared path: it marks the
 * network validated, queues the task and starts the download service by hand from the intent it
 * asked for. It then polls the media3 download index until that url's download completes. Each
 * RecyclerView that a test clicks through is measured and laid out by hand before its rows are
 * looked up.
 */
package com.privetia.app.downloads

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.exoplayer.offline.Download as MediaDownload
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.account.started
import com.privetia.app.await
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import backend.DownloadArea
import com.hpplay.sdk.source.api.StandInReceiver
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.common.CastManager
import com.privetia.app.common.LeCastManager
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.downoadvideo.MyDownloadService
import com.privetia.app.downoadvideo.formatFileSize
import com.privetia.app.downoadvideo.toMediaTagItem
import com.privetia.app.dkplayer.widget.controller.StandardVideoController
import com.privetia.app.player.PlayerServer
import com.privetia.app.ui.exodownload.ExoDownListGroupActivity
import com.privetia.app.ui.exodownload.ExoDownloadedFragment
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.ui.player.VideoPlayerLocalActivity4
import com.privetia.app.ui.player.floating.CastFloatingX
import com.privetia.app.ui.player.floating.FloatingManager
import com.privetia.app.ui.vodownload.Download
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.AppConfigModel
import com.sylatro.library.ext.toJson
import com.privetia.app.viewmodel.PlayerViewModel
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import xyz.doikki.videocontroller.component.TitleView

/** Download from a parse, the downloads list and the offline player, casting. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = BackendServer().apply { start() }
            System.setProperty("privetia.server", server.url())
        }
    }

    /**
     * A getter, so each use takes the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Queues the task as the player's download panel does, and runs the download service. */
    private fun download(task: VideoTaskItem2): MediaDownload {
        // The download manager waits for a validated network.
        val net = app.getSystemService(ConnectivityManager::class.java)
        // A capability set holding VALIDATED is built and attached to the active network.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, caps)
        Download.startExoDownload(app, task)
        // Robolectric records started services instead of running them, so polling takes the
        // intent once startExoDownload has sent it.
        val intent = await("service start") { shadowOf(app).nextStartedService }
        // The service is built from that same intent and given one start command (flags 0, start
        // id 1), which lets the download manager run the queued request.
        val service = Robolectric.buildService(MyDownloadService::class.java, intent).create().startCommand(0, 1)
        val manager = DownloadUtil.getDownloadManager(app)
        return await("download of ${task.url}") {
            // Every row of the index cursor is read into a list and the cursor is closed by use.
            // The wait ends only when this url's row is in STATE_COMPLETED, so queued or failed
            // rows keep it polling.
            manager.downloadIndex.getDownloads().use { c ->
                generateSequence { if (c.moveToNext()) c.download else null }.toList()
            }.firstOrNull { it.request.uri.toString() == task.url && it.state == MediaDownload.STATE_COMPLETED }
        }.also { service.destroy() } // media3 attaches one service at a time: the next test starts its own
    }

    @Test
    fun parseForDownloadAndEnqueue() {
        val vm = PlayerViewModel()
        // Parse data for episode 10101 is requested, and its download_url becomes the task's link.
        vm.requestDownloadParse("line", "line:10101", "10101", 0)
        val parse = await("parse") { vm.downParseData.value }
        val done = download(VideoTaskItem2(title = "North Harbour Lights", movId = "101", linkPlay = parse.download_url, episodeId = "10101"))
        // The request id carries the media tag, which decodes back to the task's movie id.
        assertEquals("101", done.request.id.toMediaTagItem()?.movId)
        // A full download is exactly DownloadArea.SIZE bytes, the size of the file the backend
        // serves for it.
        assertEquals(DownloadArea.SIZE.toLong(), done.bytesDownloaded)
        // The download index outlives the test: the other tests expect only their own downloads.
        val manager = DownloadUtil.getDownloadManager(app)
        manager.removeDownload(done.request.id)
        // getDownload returns null once the removal has gone through; false is turned into null so
        // the wait keeps polling.
        await("removal") { (manager.downloadIndex.getDownload(done.request.id) == null).takeIf { it } }
    }

    @Test
    fun downloadedListPlaysOffline() {
        // A separate server serves this file so it can be shut down before playback without
        // touching the class's server.
        val media = BackendServer().apply { start() }
        val url = media.url() + "media/102/1.mp4"
        val done = download(VideoTaskItem2(title = "Paper Kites", movId = "102", linkPlay = url, episodeId = "10201"))
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val fragment = ExoDownloadedFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // startFlow begins the view model's refresh of downloaded items for the host.
        fragment.mViewModel.startFlow(host)
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        await("downloaded row") { list.adapter?.itemCount?.takeIf { it == 1 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Clicking the row must start the local player, and Robolectric records the intent instead
        // of launching it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(VideoPlayerLocalActivity4::class.java.name, intent.component?.className)

        // With its server gone, the bytes checked below can only come from the download cache.
        media.shutdown()
        // The recorded intent is launched by hand, and its current media item must carry the
        // download's request id as its media id.
        val player = Robolectric.buildActivity(VideoPlayerLocalActivity4::class.java, intent).setup().get().player
        assertEquals(done.request.id, player.currentMediaItem?.mediaId)
        val source = DownloadUtil.getReadOnlyDataSourceFactory(app).createDataSource()
        // The read-only factory reads only from the cache, and the custom cache key selects the
        // stored download.
        source.open(DataSpec.Builder().setUri(url).setKey(done.request.customCacheKey).build())
        val bytes = DataSourceUtil.readToEnd(source).also { source.close() }
        assertArrayEquals(DownloadArea.mediaBytes("media/102/1.mp4"), bytes)
    }

    /** Two downloaded episodes of one series stay one row of 2, its size counted once, while the list refreshes (each second). */
    @Test
    fun twoEpisodesStayOneGroupAsTheListRefreshes() {
        // Both episodes share movId 201, the series the grouped row is expected to show.
        val done = (1..2).map { n ->
            download(VideoTaskItem2(title = "Salt Road 第${n}集", movId = "201", linkPlay = server.url() + "media/201/$n.mp4", episodeId = "2010$n"))
        }
        try {
            val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
            val fragment = ExoDownloadedFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            fragment.mViewModel.startFlow(host)
            val seen = mutableListOf<Any>()
            await("4 refreshes") {
                // Each distinct value object the LiveData holds counts once; comparing with ===
                // means a refresh with equal content still counts.
                fragment.mViewModel.downloads.value?.let { v -> if (seen.none { it === v }) seen.add(v) }
                // Four distinct values means at least three rebuilds after the first, so the
                // grouping is checked after repeated refreshes.
                seen.size.takeIf { it >= 4 }
            }
            val list = host.findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .single { it.findViewById<TextView>(R.id.titleTv).text.toString() == "Salt" } // the title before its first space
            assertEquals("2", row.findViewById<TextView>(R.id.tvMovieCount).text.toString())
            // The row size is the sum of both downloads, 2 × SIZE, in the row's own formatting;
            // counting one twice would show 3 × SIZE or more.
            assertEquals((2L * DownloadArea.SIZE).formatFileSize(), row.findViewById<TextView>(R.id.percentTv).text.toString())
        } finally { // the download index outlives the test: the other tests expect only their own downloads
            val manager = DownloadUtil.getDownloadManager(app)
            done.forEach { manager.removeDownload(it.request.id) }
            await("removal") { done.all { manager.downloadIndex.getDownload(it.request.id) == null }.takeIf { it } }
        }
    }

    /** The player's cast button: the picked stand-in TV plays the episode, Back leaves the floating control, whose cast off stops the TV. */
    @Test
    fun castToStandInTvWithFloatingControl() {
        FloatingManager.initFloating(app) // the start's cast set-up (App.initAfterFingerprint)
        LeCastManager.init(app)
        val player = PlayerServer.openTitle(VideoPlayerActivity4::class.java)
        val activity = player.get()
        await("episode 1") { activity.playItemList.firstOrNull()?.let { AppConfigModel.videoParseData[it.urlForAnalysis] } }
        // titleView and mCast are private fields, so reflection reaches the controller's title bar
        // and then its cast button.
        val titleView = StandardVideoController::class.java.getDeclaredField("titleView").apply { isAccessible = true }.get(activity.controller)
        (TitleView::class.java.getDeclaredField("mCast").apply { isAccessible = true }.get(titleView) as View).performClick()
        // The cast button opens a popup window, and the latest one recorded by Robolectric holds
        // the device list.
        val devices = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        await("device") { devices.adapter?.itemCount?.takeIf { it > 0 } }
        devices.measure(0, 0); devices.layout(0, 0, 1080, 1920)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The wait needs the receiver to report both a url and playing, and the url must end with
        // the episode's m3u8 path.
        await("cast start") { StandInReceiver.getUrl()?.takeIf { StandInReceiver.isPlaying() } }.let { assertTrue(it.endsWith("media/201/1.m3u8")) }

        activity.onBackPressed()
        // Waits in 100 ms steps until the floating control's view is attached to a parent.
        val floating = await("floating control", Duration.ofMillis(100)) { CastFloatingX.control().getView()?.takeIf { it.parent != null } }
        assertTrue(activity.isFinishing)
        // The player activity is taken to its end, and the floating control must still work after
        // that.
        player.pause().stop().destroy()
        floating.findViewById<View>(R.id.castOffBtn).performClick()
        // The wait ends only when the url is cleared and the connection is dropped.
        await("stop") { if (StandInReceiver.getUrl() == null && !StandInReceiver.isConnected()) true else null }
        assertFalse(CastManager.isPlaying())
    }

    /** Deleting a downloaded episode in its series' list removes only that episode's record from the stored download list. */
    @Test
    fun deletingAnEpisodeOfASeriesKeepsTheOtherRecords() {
        val first = VideoTaskItem2(title = "Cloud Bakery 第1集", movId = "104", linkPlay = server.url() + "media/104/1.mp4", episodeId = "10401")
        val second = VideoTaskItem2(title = "Cloud Bakery 第2集", movId = "104", linkPlay = server.url() + "media/104/2.mp4", episodeId = "10402")
        val done = download(first)
        try {
            // The stored list holds both episodes while only the first was downloaded, so the
            // screen shows one row and the second record must survive the delete.
            CacheUtil.setDownloadList(listOf(first, second).toJson())
            val screen = started(ExoDownListGroupActivity::class.java, Intent().putExtra("movId", "104"))
            await("row") { screen.downList.takeIf { it.size == 1 } }
            screen.mBinding.tvSelectAll.performClick()
            screen.mBinding.btDelete.performClick()
            // btnB is clicked on the dialog opened by the delete click.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnB).performClick()
            // Waits for the list to empty and the screen's custom dialog to close.
            await("deleted") { screen.downList.isEmpty().takeIf { it && !screen.customDialog.isShowing } }
            assertEquals(listOf(second.uId), CacheUtil.getDownloadList2().map { it.uId })
        } finally { // the download index and the stored list outlive the test
            // Clearing the stored download list undoes the list written above.
            CacheUtil.setDownloadList("")
            val manager = DownloadUtil.getDownloadManager(app)
            manager.removeDownload(done.request.id)
            await("removal") { (manager.downloadIndex.getDownload(done.request.id) == null).takeIf { it } }
        }
    }
}
