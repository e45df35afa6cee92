/*
 * Tests the home-side view models directly, with no screens, under BaseApp as the Robolectric
 * application. They run against a BackendServer that is started once, on first use, and whose URL
 * is published in the "privetia.server" system property. Before each test, signIn fixes a device
 * fingerprint, requests tourist tokens and stores them in MMKVUtil. Each test then issues a
 * request and blocks with await until the view model's LiveData publishes, and compares the titles
 * or names with the server's catalogue.
 */
package com.privetia.app.home

import backend.BackendServer
import com.privetia.app.await
import com.privetia.app.ui.chasingDrama.ChaseDramaViewModel
import com.privetia.app.viewmodel.ChannelViewModel
import com.privetia.app.viewmodel.SearchViewModel
import com.privetia.app.viewmodel.SortListMoreViewModel
import com.privetia.app.viewmodel.ThemeDetailViewModel
import com.privetia.app.viewmodel.ThemeListViewModel
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.base.BaseApp
import com.sylatro.library.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The category and channel lists, the chase-drama hub, search, topics and themes through the view
 * models their screens use (the guarded activities are tested behind the integrity check), against
 * the stand-in server and its catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class HomeViewModelsTest {
    companion object {
        /**
         * lazy starts the server on first access only, and sets the system property before any
         * request is made.
         */
        val server: BackendServer by lazy {
            BackendServer().also {
                it.start()
                System.setProperty("privetia.server", it.url())
            }
        }
    }

    /** Signs in as the device's tourist, as the start does. */
    @Before
    fun signIn() {
        // Reading the property forces the lazy server to start before the token request.
        server
        // The fingerprint is stored before the token request so that the request is made for this
        // fixed device.
        MMKVUtil.setFingerPrint("home-test-device")
        val user = UserViewModel()
        user.requestToekn()
        val tokens = await(user.tokenResult)
        // Both tokens go into MMKVUtil, so the later view model requests in the test are made as
        // this tourist.
        MMKVUtil.setToken(tokens.access_token)
        MMKVUtil.setRefreshToken(tokens.refresh_token)
    }

    @Test
    fun moreListAndChannelListACategory() {
        val more = SortListMoreViewModel()
        more.requestSortMoreData(3, 1, 10, false)
        // Expects exactly these three titles, in this order, from page 1 with a page size of 10.
        assertEquals(listOf("Kitchen Relay", "Open Mic Friday", "Roadside Choir"), await(more.sortMoreListData).map { it.vodName })
        val channel = ChannelViewModel()
        channel.requestVodList(2, 1, 10, false)
        assertEquals(listOf("Salt Road", "Tidewater Detectives", "Night Shift Clinic"), await(channel.mVodData).map { it.vodName })
    }

    @Test
    fun chaseDramaHubRows() {
        val vm = ChaseDramaViewModel()
        vm.requestMayLike()
        vm.requestCollectData()
        assertEquals(9, await(vm.mayLikeList).size)
        assertEquals(0, await(vm.collectData).total)
    }

    @Test
    fun searchFindsBothTitlesOfAWordAndCollectsOne() {
        val search = SearchViewModel()
        search.requestSearchText("kite")
        assertEquals(listOf("Paper Kites"), await(search.searchText).map { it.name })
        search.requestSearch("road", 1, 10, "by_movie_name")
        // "road" matches both titles by movie name, and the server's order is kept.
        assertEquals(listOf("Salt Road", "Roadside Choir"), await(search.searchData).list.map { it.name })
        // state false: not yet collected, so this collects it.
        search.requestFavData("201", false, 0)
        await(search.favData)
        // A new view model searches again, so is_collect comes fresh from the server and proves
        // that the collect was stored.
        val again = SearchViewModel()
        again.requestSearch("salt", 1, 10, "by_movie_name")
        assertTrue(await(again.searchData).list.single().is_collect)
    }

    @Test
    fun topicListShowsTheServersTopics() {
        val vm = ChaseDramaViewModel()
        vm.requestSubjectData()
        assertEquals(listOf("Mysteries to solve", "Comfort watching"), await(vm.movieFeaturesListData).map { it.name })
    }

    @Test
    fun themesListAndDetail() {
        val list = ThemeListViewModel()
        list.requestThemeListData(1, 20)
        // The theme list returns the same two names that the topic list gives.
        assertEquals(listOf("Mysteries to solve", "Comfort watching"), await(list.themeListData).map { it.topic_name })
        val detail = ThemeDetailViewModel()
        detail.requestThemeDetailData(2, 1, 20, false)
        assertEquals(listOf("Cloud Bakery", "Kitchen Relay", "Paper Kites"), await(detail.detailData).vod_list.map { it.vodName })
    }
}
