package com.privetia.app.player

import com.privetia.app.await
import com.privetia.app.downoadvideo.MyDownloadService
import com.privetia.app.ui.player.VideoPlayerActivity3
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.downoadvideo.DownloadUtil
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import org.robolectric.shadows.ShadowToast
import com.privetia.app.ui.intergalvideo.IntegalVideoViewModel
import com.privetia.app.viewmodel.PlayerViewModel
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

/** J10 watching a title, J14 the player's download panel, J54 the points unlock, J55 the points-unlocked videos and their player. */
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
    fun j10TitleOpensAndPlaysEpisode1() {
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        val mUrl = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
        await("episode 1") { (mUrl.get(activity.mBinding.detailPlayer) as String?)?.takeIf { it.endsWith("media/201/1.m3u8") } }
    }

    /** The download panel parses the picked episode for download and queues it with the download service. */
    @Test
    fun j14PanelQueuesPickedEpisode() {
        val app = RuntimeEnvironment.getApplication()
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        await("episodes") { activity.teleplayAdapter }
        activity.downloadEpisodes(listOf(0))
        val queued = await("download service") { shadowOf(app).nextStartedService }
        assertEquals(MyDownloadService::class.java.name, queued.component?.className)
    }

    /** J55's online player: the download panel's select-all queues the source's episodes, delete removes the title's downloads. */
    @Test
    fun j55PanelDownloadsAllAndDeletes() {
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
        service.destroy()
    }

    @Test
    fun j10DetailParseAndProgressReport() {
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

    @Test
    fun j54AndJ55PointsUnlock() {
        PlayerServer.signIn()
        PlayerServer.grantPoints(25)
        val vm = PlayerViewModel()
        vm.requestDetail("202")
        val paid = await("detail") { vm.detailData.value }.play_from.first { it.type == 1 }.list[0]
        vm.requestUnlockRequired("202", paid.episode_id, paid.from_code)
        val required = await(vm.movieUnlockRequiredData)
        assertEquals(10, required.points_required)
        assertEquals(0, required.points_needed)
        vm.requestParse(paid.from_code, paid.urlForAnalysis, paid.episode_id, false)
        assertTrue(await("preview") { vm.parseData.value }.is_preview)
        vm.parseData.value = null
        vm.requestMovieUnlock("202", paid.episode_id, paid.from_code, paid.urlForAnalysis, false)
        assertEquals(15, await(vm.movieUnlockData).surplus_points)
        assertFalse(await("full parse") { vm.parseData.value }.is_preview)
        // Unlocking it again uses no points: the unlock counts as failed.
        vm.requestMovieUnlock("202", paid.episode_id, paid.from_code, paid.urlForAnalysis, false)
        await("failure toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "解锁失败，请再次点击集数解锁" } }
        val mine = IntegalVideoViewModel()
        mine.getVideoList(1, isShowLoading = false)
        assertEquals("202", await("unlocked") { mine.videoListFlow.value }.single().movie_id)
        mine.getVideoDetail("202", 1, false)
        assertEquals(paid.episode_id, await("episodes") { mine.videoDetailFlow.value }.single().episode_id)
    }
}
