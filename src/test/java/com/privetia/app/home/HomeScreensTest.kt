package com.privetia.app.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.privetia.app.R
import com.privetia.app.account.started
import com.privetia.app.home.HomeRun.await
import com.privetia.app.home.HomeRun.find
import com.privetia.app.home.HomeRun.names
import com.privetia.app.home.HomeRun.shows
import com.privetia.app.network.Api
import com.privetia.app.network.NetworkApi
import com.privetia.app.network.api
import com.privetia.app.ui.chasingDrama.WeekDramaFragment
import com.privetia.app.ui.explore.ExploreFragment
import com.privetia.app.ui.explore.MovieListFragment
import com.privetia.app.ui.explore.RankingItemFragment
import com.privetia.app.ui.explore.ScheduleFragment
import com.privetia.app.ui.home.Home2Fragment
import com.privetia.app.ui.home.MoiveListFragment
import com.privetia.app.ui.home.Recommend2Fragment
import com.privetia.app.ui.theme.ThemeDetailActivity
import com.privetia.app.ui.theme.ThemeListActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The explore shell, the title library, the schedule and the rankings from the start (the home and explore tabs of MainActivity2), and the themes behind their check, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            HomeRun.server
        }
    }

    @Test
    fun exploreShellLibraryScheduleAndRankings() {
        val main = HomeRun.main()
        ((main.magicIndicator.navigator as CommonNavigator).getPagerTitleView(1) as View).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val explore = find<ExploreFragment>(main.supportFragmentManager)
        await("explore pages") { explore.newsPager.adapter?.takeIf { it.itemCount == 4 } }
        shows(find<MovieListFragment>(main.supportFragmentManager), "North Harbour Lights")

        // Each day of the schedule lists that day's titles.
        explore.newsPager.currentItem = 1
        val schedule = find<ScheduleFragment>(main.supportFragmentManager)
        val days = (1..7).map { day ->
            schedule.mBinding.mTabLayout.getChildAt(day - 1).performClick()
            await("day $day") {
                main.supportFragmentManager.fragments.filterIsInstance<WeekDramaFragment>().firstOrNull { it.arguments?.getInt("index") == day }
                    ?.let { HomeRun.names(it.view).filter(String::isNotEmpty) }?.takeIf { it.isNotEmpty() }
            }
        }
        assertEquals(listOf(listOf("Salt Road"), listOf("Gearheart"), listOf("Night Shift Clinic"), listOf("Cloud Bakery"),
            listOf("Tidewater Detectives", "Open Mic Friday"), listOf("Kitchen Relay", "Lantern Fox"), listOf("Roadside Choir")), days)

        // The ranking page lists its first category's titles by heat.
        explore.newsPager.currentItem = 3
        assertEquals(listOf("North Harbour Lights", "The Ninth Floor", "Paper Kites"), shows(find<RankingItemFragment>(main.supportFragmentManager), "Paper Kites"))
    }

    /** The theme detail screen, behind its integrity check, loads its theme and lists the theme's titles. */
    @Test
    fun themeDetailListsItsTitles() {
        val screen = started(ThemeDetailActivity::class.java, Intent().putExtra("id", 2))
        val titles = await("titles") { names(screen.mBinding.recyclerView).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Cloud Bakery", "Kitchen Relay", "Paper Kites"), titles)
    }

    /** The theme list, behind its check, hides the empty view its failed first load showed once a pull-to-refresh loads the themes. */
    @Test
    fun themeListRefreshedAfterAFailedLoadHidesItsEmptyView() {
        val server = api
        api = NetworkApi.INSTANCE.getApi(Api::class.java, "http://127.0.0.1:1/")   // no server answers there
        val screen = try {
            started(ThemeListActivity::class.java).also { s -> await<Any>("empty view") { s.mBinding.emptyCl.takeIf { it.visibility == View.VISIBLE } } }
        } finally {
            api = server
        }
        screen.mBinding.refreshLayout.autoRefresh()
        await("themes") { names(screen.mBinding.recyclerView).takeIf { it.isNotEmpty() } }
        assertEquals(View.GONE, screen.mBinding.emptyCl.visibility)
    }
}
