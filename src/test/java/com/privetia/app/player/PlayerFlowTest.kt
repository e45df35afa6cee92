package com.privetia.app.player

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.await
import com.privetia.app.downoadvideo.MyDownloadService
import com.privetia.app.model.PlayResourceItemBean
import com.android.cast.dlna.dmc.DLNACastManager
import com.privetia.app.ui.player.DownloadParseCallback
import com.privetia.app.ui.player.VideoPlayerActivity3
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.ui.player.VideoPlayerActivity4DownloadParseObserver
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.downoadvideo.DownloadUtil
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import com.privetia.app.ui.intergalvideo.IntegalVideoViewModel
import com.privetia.app.viewmodel.PlayerViewModel
import com.privetia.app.widget.dialog.ScreenSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView
import java.time.Duration

/** Watching a title, the player's download panel, the points unlock in the player, the points-unlocked videos and their player. */
@RunWith(RobolectricTestRunner::class)

class PlayerFlowTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            PlayerServer.server
        }
    }

    /** The player screen opens a title and hands the parsed address of episode 1 to its video view. */
    @Test
    fun titleOpensAndPlaysEpisode1() {
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        val mUrl = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
        await("episode 1") { (mUrl.get(activity.mBinding.detailPlayer) as String?)?.takeIf { it.endsWith("media/201/1.m3u8") } }
    }

    /** After 30 s of episode 1, picking episode 2 saves the progress in the history under episode 1, not episode 2. */
    @Test
    fun pickingAnotherEpisodeSavesTheWatchedOnesProgress() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_700_000, 0) }
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java, "203").get()
        await("episode 1 playing") { activity.mBinding.detailPlayer.isPlaying.takeIf { it && activity.mViewModel.playPosition == 0 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        activity.mBinding.tvTitle.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // The report publishes nothing on success, so the detail is asked for until the history has it.
        val vm = PlayerViewModel()
        val saved = await("reported progress") {
            vm.detailData.value?.last_playback?.takeIf { it.episode_id.isNotEmpty() } ?: null.also { vm.detailData.value = null; vm.requestDetail("203") }
        }
        assertEquals(activity.playItemList[0].episode_id, saved.episode_id)
        assertEquals(2700, saved.duration)
        assertTrue(saved.current_time >= 30)
    }

    /** One tap on an episode in the freshly opened download panel, then 立即下载: the episode is parsed for download and queued. */
    @Test
    fun panelQueuesPickedEpisode() {
        val app = RuntimeEnvironment.getApplication()
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        val info = await("info tab") { activity.videoInfoFragment?.takeIf { it.view != null && activity.teleplayAdapter != null } }
        info.mBinding.downloadImg.performClick()
        val row = await("episode to pick") {
            activity.teleplayAdapter!!.recyclerViews.firstOrNull()?.findViewHolderForAdapterPosition(0)?.itemView
                ?.takeIf { it.findViewById<View>(R.id.ivNormal).visibility == View.VISIBLE }
        }
        row.performClick()
        activity.mBinding.viewPager.findViewById<View>(R.id.tv_down_all).performClick()
        val queued = await("download service") { shadowOf(app).nextStartedService }
        assertEquals(MyDownloadService::class.java.name, queued.component?.className)
    }

    /** The points-unlocked videos' online player: the download panel's select-all queues the source's episodes, delete removes the title's downloads. */
    @Test
    fun unlockedVideosPanelDownloadsAllAndDeletes() {
        val app = RuntimeEnvironment.getApplication()
        val activity = PlayerServer.openTitle(VideoPlayerActivity3::class.java).get()
        await("episodes") { activity.playItemList.takeIf { activity.isTeleplayAdapterInitialized } }
        activity.onClick("downloadImg", 0, 0)
        activity.mBinding.tvSelectAll.performClick()
        val add = await("download service") { shadowOf(app).nextStartedService }
        val service = Robolectric.buildService(MyDownloadService::class.java, add).create().startCommand(0, 1)
        val request = add.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        await("queued") { if (DownloadUtil.getDownloadTracker(app).hasDownload(request.uri)) true else null }
        activity.mBinding.btDelete.performClick()
        val remove = await("remove") { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == DownloadService.ACTION_REMOVE_DOWNLOAD } }
        assertEquals(request.id, remove.getStringExtra(DownloadService.KEY_CONTENT_ID))
        // The download index outlives the test: the other tests expect only their own downloads.
        val manager = DownloadUtil.getDownloadManager(app)
        manager.removeDownload(request.id)
        await("removal") { (manager.downloadIndex.getDownload(request.id) == null).takeIf { it } }
        service.destroy()
    }

    /** Full screen: in the episode picker of a 150-episode title, picking the page 101-150 shows that page and stays open. */
    @Test
    fun episodePickerTurnsToTheSecondPage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val episodes = (1..150).map { PlayResourceItemBean("$it", "第${it}集", "line", "", false, "", isDownloading = false, isDownlaoded = false, createTaskTime = 0) }
        val picker = ScreenSelectDialog(host, episodes.toMutableList(), listOf(), 0, 2, 0, object : ScreenSelectDialog.OnSelectItemClickListener {
            override fun onItemClick(select: Int, position: Int) {}
        }) {}
        picker.show()
        picker.findViewById<View>(R.id.vod_sep).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<RecyclerView>(R.id.recyclerView_sep).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isShowing)
        assertEquals("101-150 集", picker.tv_vod_count_sep.text.toString())
        assertEquals(50, picker.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun detailParseAndProgressReport() {
        PlayerServer.signIn()
        val vm = PlayerViewModel()
        vm.requestDetail("201")
        val detail = await("detail") { vm.detailData.value }
        val free = detail.play_from.first { it.type == 0 }
        val second = free.list[1]
        vm.requestUnlockRequired("201", second.episode_id, second.from_code)
        assertEquals(0, await(vm.movieUnlockRequiredData).points_required)
        vm.requestParse(second.from_code, second.urlForAnalysis, second.episode_id, false)
        val parse = await("parse") { vm.parseData.value }
        assertTrue(parse.url.endsWith("media/201/2.m3u8"))
        vm.reportHistory("201", second.episode_id, second.from_code, "2700", "600")
        // The report publishes nothing on success, so the detail is asked for again until it shows.
        val again = await("reported progress") {
            vm.detailData.value?.takeIf { it.last_playback.episode_id == second.episode_id }
                ?: null.also { vm.detailData.value = null; vm.requestDetail("201") }
        }
        assertEquals(second.episode_id, again.last_playback.episode_id)
        assertEquals(600, again.last_playback.current_time)
    }

    /**
     * A signed-in user with 25 points opens Night Shift Clinic's points line: its first episode needs 10 points, so the
     * points dialog shows, and 使用积分 unlocks it for the full parse. Unlocking it again uses no points and fails.
     * The points-unlocked videos then list the title and its episode.
     */
    @Test
    fun pointsUnlockPlaysTheFullEpisodeAndListsTheTitle() {
        PlayerServer.signIn()
        PlayerServer.grantPoints(25)
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java, "202").get()
        val info = await("info tab") { activity.videoInfoFragment?.takeIf { it.view != null && activity.playItemList.isNotEmpty() } }
        info.mBinding.llPointLine.performClick()
        val dialog = await("points dialog") { activity.integralPlayUrlDialog?.takeIf { it.view != null } }
        assertEquals("当前积分：25", dialog.dataBinding.tvIntegral.text.toString())
        assertEquals(0, activity.movieUnlockRequiredBean!!.points_needed)
        val paid = activity.playItemList[activity.mViewModel.playPosition]
        dialog.dataBinding.tvPostIntegral.performClick()
        assertEquals(15, await(activity.mViewModel.movieUnlockData).surplus_points)
        assertFalse(await("full parse") { activity.mViewModel.parseData.value?.takeIf { !it.is_preview } }.is_preview)
        activity.mViewModel.requestMovieUnlock("202", paid.episode_id, paid.from_code, paid.urlForAnalysis, false)
        await("failure toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "解锁失败，请再次点击集数解锁" } }
        val mine = IntegalVideoViewModel()
        mine.getVideoList(1, isShowLoading = false)
        assertEquals("202", await("unlocked") { mine.videoListFlow.value }.single().movie_id)
        mine.getVideoDetail("202", 1, false)
        assertEquals(paid.episode_id, await("episodes") { mine.videoDetailFlow.value }.single().episode_id)
    }

    /** Back closes the cast device list, which then stops listening for devices, as its close button does. */
    @Test
    fun castListClosedWithBackStopsListeningForDevices() {
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        await("episode 1") { activity.playItemList.firstOrNull()?.let { AppConfigModel.videoParseData[it.urlForAnalysis] } }
        val registry = DLNACastManager::class.java.getDeclaredField("registry").apply { isAccessible = true }.get(null)
        val listeners = registry.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(registry) as List<*>
        val before = listeners.size
        activity.showCastPopup()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(before + 1, listeners.size)
        popup.contentView.rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        popup.contentView.rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(popup.isShowing)
        assertEquals(before, listeners.size)
    }

    /** In both players, a download batch of three whose second download fails to start ends with one summary that counts it as failed, and no count is left for the next batch. */
    @Test
    fun downloadBatchWithAFailedStartEndsWithItsSummary() {
        fun batch(picked: MutableList<Int>, queued: MutableList<String>, result: (Throwable?) -> Unit) {
            picked.addAll(listOf(0, 1, 2))
            queued += "1"; result(null)
            result(IllegalStateException("not started"))
            queued += "3"; result(null)
            assertEquals("成功 2, 失敗 1", ShadowToast.getTextOfLatestToast())
        }
        val online = PlayerServer.openTitle(VideoPlayerActivity3::class.java).get()
        batch(online.downloadNeedParseList, online.actualSuccessCount, DownloadParseCallback(online))
        assertEquals(0, online.successCount)
        val player = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        batch(player.downloadNeedParseList, player.actualSuccessCount, VideoPlayerActivity4DownloadParseObserver(player))
        assertEquals(0, player.successCount)
    }
}
