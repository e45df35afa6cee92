package com.privetia.app.feeds

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetia.app.feeds.Feeds.await
import com.privetia.app.model.MainComment
import com.privetia.app.ui.LuckyMovieFragment
import com.privetia.app.ui.NewShortVideoFragment
import com.privetia.app.ui.shortvideo.CommentDialog
import com.privetia.app.ui.shortvideo.ShortVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J17-J20: the short-video tab (feed, discovery list, comments sheet, lucky-movie cards). */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    @org.junit.Before
    fun server() = Feeds.start()

    @Test
    fun j17FeedPagesThroughTheServersClips() {
        val tab = NewShortVideoFragment.newInstance()
        Feeds.host(tab)
        val rv = await("feed page") { runCatching { tab.shortVideoFragment.playerView.getRecyclerView() }.getOrNull() }
        await("first page") { rv.adapter?.itemCount?.takeIf { it == 10 } }
        // Scrolling near the end of the page asks for the next one.
        rv.scrollToPosition(7)
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        rv.measure(exactly(1080), exactly(1920)); rv.layout(0, 0, 1080, 1920)
        rv.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        await("second page") { rv.adapter?.itemCount?.takeIf { it == 20 } }
    }

    @Test
    fun j18DiscoveryListShowsTheServersClips() {
        val host = ShortVideoFragment()
        Feeds.host(host)
        val list = await("find list") { host.findFragment.mViewModel.shortVideoData.value }
        assertEquals(10, list.size)
        assertTrue(list.all { it.play_addr.startsWith(Feeds.server.url()) })
    }

    @Test
    fun j19CommentSheetPostsAndRefusesAnEmptyComment() {
        Feeds.signIn()
        val sheet = CommentDialog("101")
        sheet.show(Feeds.activity().supportFragmentManager, "comments")
        await("sheet") { sheet.view }
        sheet.binding.sendmsg.performClick()
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        sheet.binding.msgedit.setText("That twist in the trailer")
        sheet.binding.sendmsg.performClick()
        @Suppress("UNCHECKED_CAST")
        val adapter = sheet.binding.parentrecyleview.adapter as BaseQuickAdapter<MainComment, *>
        await("posted comment") { adapter.data.firstOrNull { it.content == "That twist in the trailer" } }
    }

}
