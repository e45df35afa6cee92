package com.privetia.app.downloads

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.Gson
import com.privetia.app.account.behindCheck
import com.privetia.app.ui.player.VideoPlayerLocalActivity3
import com.privetia.app.ui.player.VideoPlayerLocalActivity4
import com.privetia.app.ui.vodownload.VideoTaskItem2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** In the offline player, choosing an episode from the list plays that episode. */
@RunWith(RobolectricTestRunner::class)
class LocalPlayerTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = BackendServer().apply { start() }
            System.setProperty("privetia.server", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.shutdown()
    }

    @Test
    fun choosingAnEpisodePlaysIt() {
        val urls = listOf(server.url() + "media/102/1.mp4", server.url() + "media/102/2.mp4")
        val tasks = urls.mapIndexed { i, url -> VideoTaskItem2(title = "Paper Kites ${i + 1}", movId = "102", linkPlay = url, episodeId = "1020${i + 1}") }
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerLocalActivity4::class.java)
            .putExtra("playPosition", 0).putExtra("video_download_task", Gson().toJson(tasks))
        val activity = Robolectric.buildActivity(VideoPlayerLocalActivity4::class.java, intent).setup().get()
        val list: RecyclerView = activity.mBinding.recyclerViewMovieSeveral
        shadowOf(Looper.getMainLooper()).idle()
        // Rows are as wide as the list, so the second one shows once scrolled to.
        list.scrollToPosition(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, activity.player.currentMediaItemIndex)
        assertEquals(urls[1], activity.player.currentMediaItem?.localConfiguration?.uri.toString())
    }

    /**
     * Offline playback through the points-unlocked videos: their offline player, behind its check, opens a film, whose title
     * has no episode word, without the "id" extra, as the unlocked video's detail opens it. The tasks carry no url, so nothing plays: on the JVM the player's error log cannot be written.
     */
    @Test
    fun theUnlockedVideosPlayerOpensAFilm() {
        val tasks = listOf(VideoTaskItem2(title = "Lanterns", movId = "102", episodeId = "10201"))
        val activity = behindCheck(VideoPlayerLocalActivity3::class.java, localPlayer3(tasks))
        assertEquals("Lanterns", activity.mBinding.tvName.text.toString())
    }

    /** The same player: tapping the second episode in the strip below it takes that episode. */
    @Test
    fun theUnlockedVideosPlayerTakesTheTappedEpisode() {
        val tasks = (1..2).map { i -> VideoTaskItem2(title = "Paper Kites $i", movId = "102", episodeId = "1020$i") }
        val activity = behindCheck(VideoPlayerLocalActivity3::class.java, localPlayer3(tasks))
        val list: RecyclerView = activity.mBinding.recyclerViewMovieSeveral
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("Paper Kites 2", activity.videoTask?.mTitle)
    }

    private fun localPlayer3(tasks: List<VideoTaskItem2>) = Intent(RuntimeEnvironment.getApplication(), VideoPlayerLocalActivity3::class.java)
        .putExtra("playPosition", 0).putExtra("video_download_task", Gson().toJson(tasks))
}
