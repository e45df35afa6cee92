package com.privetia.app.home

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.account.AccountServer
import com.privetia.app.home.HomeRun.await
import com.privetia.app.home.HomeRun.find
import com.privetia.app.home.HomeRun.shows
import com.privetia.app.model.HomeRecemdItemBean
import com.privetia.app.ui.home.Home2Fragment
import com.privetia.app.ui.home.MoiveListFragment
import com.privetia.app.ui.home.Recommend2Fragment
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.viewmodel.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The recommendations (rows, carousel, history row) and the category tab from the start: the home tab of MainActivity2 against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            HomeRun.server
        }
    }

    @Test
    fun recommendRowsAndAFilteredCategoryTab() {
        val main = HomeRun.main()

        // One row per category, each with that category's titles (HomeRecemdItemBean.movie_name).
        val recommend = find<Recommend2Fragment>(main.supportFragmentManager)
        val rows = await("recommend rows") {
            val parent = recommend.mBinding.newhomeparent
            (0 until parent.childCount).map { parent.getChildAt(it) }.associate { row ->
                row.findViewById<TextView>(R.id.grouptitle).text.toString() to
                    HomeRun.adapters(row).flatMap { it.data }.map { (it as HomeRecemdItemBean).movie_name }
            }.takeIf { it.size == 4 }
        }
        assertEquals(listOf("North Harbour Lights", "Paper Kites", "The Ninth Floor"), rows["电影"])
        assertEquals(listOf("Lantern Fox", "Gearheart", "Cloud Bakery"), rows["动漫"])
        // Every row lays out its three titles, and a tap on one opens the player with its id.
        val grid = await("laid-out rows") {
            val parent = recommend.mBinding.newhomeparent
            (0 until parent.childCount).map { parent.getChildAt(it).findViewById<RecyclerView>(R.id.chinavideos) }.takeIf { it.all { g -> g.height > 0 && g.childCount == 3 } }
        }[0]
        grid.getChildAt(0).findViewById<View>(R.id.img).performClick()
        val player = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity4::class.java.name, player.component?.className)
        assertEquals((HomeRun.adapters(grid).single().data[0] as HomeRecemdItemBean).id, player.getStringExtra("id"))

        // The carousel fills bannerContainer at 750:380; its slide shows its title, and a tap opens that title.
        val banner = recommend.mBinding.bigimgsPager
        val slide = await("carousel slide") {
            (banner.viewPager2.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(banner.viewPager2.currentItem)
                ?.takeIf { it.findViewById<View>(R.id.image).height > 0 }
        }
        val container = recommend.mBinding.bannerContainer
        assertEquals(container.width * 380 / 750, container.height)
        assertEquals(container.width to container.height, slide.findViewById<View>(R.id.image).let { it.width to it.height })
        val title = slide.findViewById<TextView>(R.id.title)
        assertTrue(title.height > 0)
        val slides = (0 until banner.adapter.realCount).map { banner.adapter.getData(it) as HomeRecemdItemBean }
        val shown = slides.single { it.movie_name == title.text.toString() }
        slide.findViewById<View>(R.id.image).performClick()
        assertEquals(shown.click, shadowOf(main).nextStartedActivity.getStringExtra("id"))

        // Tab 1 lists its category; the filter "悬疑" narrows the list.
        val home = find<Home2Fragment>(main.supportFragmentManager)
        home.newsPager.currentItem = 1
        val list = await("tab 1") { HomeRun.first(main.supportFragmentManager, MoiveListFragment::class.java)?.takeIf { it.typeIndex == 1 && it.view != null } }
        shows(list, "North Harbour Lights", "Paper Kites", "The Ninth Floor")
        val group = list.mBinding.toolbar2.findViewById<RadioGroup>(R.id.typeradiogroup)
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == "悬疑" }.performClick()
        await("filtered list") { HomeRun.names(list.view).takeIf { it == listOf("North Harbour Lights", "The Ninth Floor") } }

        // A signed-in user plays Salt Road (the player's progress report) and leaves the player; the
        // home history row then shows it, and a tap on its picture reopens the player at that episode.
        home.newsPager.currentItem = 0
        AccountServer.signUp("j05@example.com", "secret05")
        val vm = PlayerViewModel()
        vm.requestDetail("201")
        val episode = await("detail") { vm.detailData.value }.play_from.first { it.type == 0 }.list[1]
        vm.reportHistory("201", episode.episode_id, episode.from_code, "2700", "600")
        // The report publishes nothing on success, so the detail is asked for again until it has it.
        await("reported progress") {
            vm.detailData.value?.takeIf { it.last_playback.episode_id == episode.episode_id } ?: null.also { vm.detailData.value = null; vm.requestDetail("201") }
        }
        Robolectric.buildActivity(VideoPlayerActivity4::class.java, player).setup().pause().stop().destroy()
        val history = await("history row") {
            recommend.mBinding.latestviewd.getChildAt(0)?.takeIf { recommend.mBinding.viewhistorypart.visibility == View.VISIBLE && it.height > 0 }
        }
        assertEquals("Salt Road", history.findViewById<TextView>(R.id.video_title).text.toString())
        history.findViewById<View>(R.id.video_img).performClick()
        val again = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity4::class.java.name, again.component?.className)
        assertEquals("201" to episode.episode_id, again.getStringExtra("id") to again.getStringExtra("episode_id"))
    }
}
