/*
 * Hosts the short-video screens in a plain activity against the feeds server, which Feeds.start
 * re-points before every test. Tests drive each screen through its view model or views and wait on
 * item counts, LiveData values, or recorded activities and toasts. The feed list is measured, laid
 * out and given an idle scroll state by hand. The lucky-movie card stack receives a synthetic
 * finger drag.
 */
package com.privetia.app.feeds

import android.content.res.Resources
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetia.app.feeds.Feeds.await
import com.privetia.app.R
import com.privetia.app.model.MainComment
import com.privetia.app.ui.LuckyMovieFragment
import com.privetia.app.ui.NewShortVideoFragment
import com.privetia.app.ui.home.SearchActivity
import com.privetia.app.ui.shortvideo.CommentDialog
import com.privetia.app.ui.shortvideo.ShortVideoFragment
import com.privetia.app.utils.config.SHORT_URL
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.CollectViewModel
import com.privetia.app.viewmodel.MineViewModel
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The short-video tab (feed, discovery list, comments sheet, lucky-movie cards). */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    /**
     * Runs before each test rather than once, since one test changes SHORT_URL and the next must
     * start pointed back at the server.
     */
    @org.junit.Before
    fun server() = Feeds.start()

    @Test
    fun feedPagesThroughTheServersClips() {
        val tab = NewShortVideoFragment.newInstance()
        Feeds.host(tab)
        // The player view may not be ready right after hosting; runCatching turns the failure into
        // null so the wait retries.
        val rv = await("feed page") { runCatching { tab.shortVideoFragment.playerView.getRecyclerView() }.getOrNull() }
        // The server's first page holds 10 clips.
        await("first page") { rv.adapter?.itemCount?.takeIf { it == 10 } }
        // Scrolling near the end of the page asks for the next one.
        rv.scrollToPosition(7)
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        rv.measure(exactly(1080), exactly(1920)); rv.layout(0, 0, 1080, 1920)
        rv.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        await("second page") { rv.adapter?.itemCount?.takeIf { it == 20 } }
    }

    @Test
    fun failedFirstLoadShowsARetryViewThatLoadsTheFeed() {
        // The short-video service cannot be reached at the first load.
        SHORT_URL = "http://127.0.0.1:1/"
        val tab = NewShortVideoFragment.newInstance()
        Feeds.host(tab)
        // The retry view counts only once its visibility is VISIBLE after the failed request.
        val retry = await("retry view") { runCatching { tab.shortVideoFragment.mBinding.emptyview.root }.getOrNull()?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("加载失败,点击重试", retry.findViewById<TextView>(R.id.errorhint).text.toString())
        // Pointed back before the click, so the retry request reaches the server.
        SHORT_URL = Feeds.server.url()
        retry.performClick()
        await("first page") { tab.shortVideoFragment.playerView.getRecyclerView().adapter?.itemCount?.takeIf { it == 10 } }
        // A successful load hides the retry view as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, retry.visibility)
    }

    @Test
    fun discoveryListShowsTheServersClips() {
        val host = ShortVideoFragment()
        Feeds.host(host)
        // The discovery tab's list comes from its view model's LiveData, and every clip's play
        // address must belong to the test server.
        val list = await("find list") { host.findFragment.mViewModel.shortVideoData.value }
        assertEquals(10, list.size)
        assertTrue(list.all { it.play_addr.startsWith(Feeds.server.url()) })
    }

    @Test
    fun pickedSortRuleShowsInTheFilterSummary() {
        // The sort and area choices are shown after the app config has loaded, and the wait ends
        // when it reports success.
        MineViewModel().requestAppConfig()
        await("config") { AppConfigModel.isAppConfigInitSuccess().takeIf { it } }
        val host = ShortVideoFragment()
        Feeds.host(host)
        val find = host.findFragment.mBinding
        // The second radio button of the sort group is picked, and the filter summary must begin
        // with its label.
        val newest = find.expendedSelectionHeader.sortradiogroup.getChildAt(1) as RadioButton
        newest.performClick()
        assertTrue(find.fileterTxt.text.startsWith(newest.text))
    }

    @Test
    fun pickedAreaNarrowsTheDiscoveryList() {
        MineViewModel().requestAppConfig()
        await("config") { AppConfigModel.isAppConfigInitSuccess().takeIf { it } }
        val host = ShortVideoFragment()
        Feeds.host(host)
        val find = host.findFragment
        // Waits for the unfiltered list first, so the area pick changes a list that is already
        // loaded.
        await("find list") { find.mViewModel.shortVideoData.value }
        val areas = find.mBinding.expendedSelectionHeader.arearadiogroup
        (0 until areas.childCount).map { areas.getChildAt(it) as RadioButton }.first { it.text == "香港" }.performClick()
        // Paper Kites is the catalogue's one title from Hong Kong.
        await("Hong Kong clips") { find.mViewModel.shortVideoData.value?.takeIf { list -> list.map { it.title } == listOf("Paper Kites") } }
    }

    @Test
    fun titleWithoutResourcesSearchesForTheShownClip() {
        val host = ShortVideoFragment()
        val activity = Feeds.host(host)
        val feed = host.recommendFragment
        // Waits for the recommend feed's first 10 clips so that a clip is shown whose title the
        // search can use.
        await("feed") { runCatching { feed.playerView.getRecyclerView() }.getOrNull()?.adapter?.itemCount?.takeIf { it == 10 } }
        // The server answers 40000 for a title it has no resources for; the feed then searches for the clip's title.
        feed.mViewModel.requestVideoResource("999", "douban")
        val search = await("search") { shadowOf(activity).nextStartedActivity }
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The search screen must open with a non-empty keyword taken from the shown clip.
        assertTrue(search.getStringExtra("keyword")!!.isNotEmpty())
    }

    @Test
    fun commentSheetPostsAndRefusesAnEmptyComment() {
        // Posting a comment needs a signed-in account.
        Feeds.signIn()
        val sheet = CommentDialog("101")
        sheet.show(Feeds.activity().supportFragmentManager, "comments")
        await("sheet") { sheet.view }
        // Clicking send with an empty field must raise the toast.
        sheet.binding.sendmsg.performClick()
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        sheet.binding.msgedit.setText("That twist in the trailer")
        sheet.binding.sendmsg.performClick()
        @Suppress("UNCHECKED_CAST")
        val adapter = sheet.binding.parentrecyleview.adapter as BaseQuickAdapter<MainComment, *>
        // The posted comment must appear in the adapter's data.
        await("posted comment") { adapter.data.firstOrNull { it.content == "That twist in the trailer" } }
    }

    @Test
    fun swipeToCollectAddsTheTitleToCollections() {
        Feeds.signIn()
        // The start stores the screen width, by which the cards are sized.
        MMKVUtil.putInt(Constants.KEY_SCREENWIDTH, Resources.getSystem().displayMetrics.widthPixels)
        val lucky = LuckyMovieFragment.newInstance()
        Feeds.host(lucky)
        val stack = lucky.mCardsView
        // Waits for at least one card and a non-zero width, since the swipe positions are computed
        // from that width.
        await("cards") { stack.takeIf { it.childCount > 0 && it.width > 0 } }
        // The top card is the last child of the stack.
        val shown = stack.getChildAt(stack.childCount - 1).findViewById<TextView>(R.id.title).text.toString()
        swipeRight(stack)
        // Waits for exploreFavData to get a value after the swipe.
        await(lucky.playerViewModel.exploreFavData)
        // The account's collections, as the collection screen asks for them, begin with the swiped title.
        val collections = CollectViewModel()
        collections.requestCollectionList(1, 20, 0, false)
        assertEquals(shown, await(collections.collectData).list.first().movie_name)
    }

    /** Drags the top card from the left of the stack to its right edge with the finger. */
    private fun swipeRight(stack: View) {
        // The drag runs along the stack's vertical middle.
        val y = stack.height / 2f
        var time = SystemClock.uptimeMillis()
        // Each event gets a timestamp 20 ms after the previous one and is recycled once
        // dispatched.
        fun touch(action: Int, x: Float) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            stack.dispatchTouchEvent(event)
            event.recycle()
            time += 20
        }
        // For a width of 1080, the finger goes down at 108, moves of 86.4 px each reach 972 at
        // step 10, and lifts at 0.9 × 1080 = 972, a travel of 80% of the width to the right.
        touch(MotionEvent.ACTION_DOWN, stack.width / 10f)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, stack.width / 10f + step * stack.width * 0.08f)
        touch(MotionEvent.ACTION_UP, stack.width * 0.9f)
    }
}
