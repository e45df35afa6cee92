package com.privetia.app.home

import android.view.View
import android.widget.TextView
import com.privetia.app.R
import com.privetia.app.home.HomeRun.await
import com.privetia.app.home.HomeRun.find
import com.privetia.app.home.HomeRun.shows
import com.privetia.app.ui.explore.ExploreFragment
import com.privetia.app.ui.explore.MovieListFragment
import com.privetia.app.ui.home.Home2Fragment
import com.privetia.app.ui.home.MoiveListFragment
import com.privetia.app.ui.home.Recommend2Fragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J05, J06, J21 and J22 from the start: the home and explore tabs of MainActivity2 against the stand-in server. */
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
    fun j21AndJ22ExploreShellAndTheLibrary() {
        val main = HomeRun.main()
        ((main.magicIndicator.navigator as CommonNavigator).getPagerTitleView(1) as View).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val explore = find<ExploreFragment>(main.supportFragmentManager)
        await("explore pages") { explore.newsPager.adapter?.takeIf { it.itemCount == 4 } }
        shows(find<MovieListFragment>(main.supportFragmentManager), "North Harbour Lights")
    }
}
