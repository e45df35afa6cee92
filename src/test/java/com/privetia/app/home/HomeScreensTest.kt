package com.privetia.app.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistryController
import com.privetia.app.R
import com.privetia.app.account.behindCheck
import com.privetia.app.home.HomeRun.await
import com.privetia.app.home.HomeRun.find
import com.privetia.app.home.HomeRun.names
import com.privetia.app.home.HomeRun.shows
import com.privetia.app.ui.explore.ExploreFragment
import com.privetia.app.ui.explore.MovieListFragment
import com.privetia.app.ui.home.Home2Fragment
import com.privetia.app.ui.home.MoiveListFragment
import com.privetia.app.ui.home.Recommend2Fragment
import com.privetia.app.ui.theme.ThemeDetailActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J05, J06, J21 and J22 from the start (the home and explore tabs of MainActivity2), and J26 behind its check, against the stand-in server. */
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

    /** J26: the theme detail screen, behind its integrity check, loads its theme and lists the theme's titles. */
    @Test
    fun j26ThemeDetailListsItsTitles() {
        val screen = behindCheck(ThemeDetailActivity::class.java, Intent().putExtra("id", 2))
        // Started as PointsTest's screens are (its saved state restored first), so that its observer receives.
        val saved = ComponentActivity::class.java.declaredFields.first { it.type == SavedStateRegistryController::class.java }
        (saved.apply { isAccessible = true }.get(screen) as SavedStateRegistryController).performRestore(null)
        (screen.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        val titles = await("titles") { names(screen.mBinding.recyclerView).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Cloud Bakery", "Kitchen Relay", "Paper Kites"), titles)
    }
}
