/*
 * Robolectric tests of the social tab that drive real fragments and activities against the server
 * that Feeds.start() prepares before every test. A test signs in through UserViewModel, optionally
 * loads the app config, then hosts a screen and polls with await until the lists fill. It then
 * clicks rows and buttons as a user would and checks the results through the view models or fresh
 * server queries. The tests share state: the tokens and user id kept in MMKVUtil, and the app-wide
 * HAVE_ACTION and POST flags. Those flags are reset before each test so that no test sees
 * another's leftovers.
 */
package com.privetia.app.feeds

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetia.app.R
import com.privetia.app.dkplayer.widget.videoview.ExoVideoView
import com.privetia.app.feeds.Feeds.await
import com.privetia.app.model.social.Post
import com.privetia.app.ui.collection.SocialSaveFragment
import com.privetia.app.ui.social.SocialDemoFragment
import com.privetia.app.ui.social.SocialDetailActivity
import com.privetia.app.ui.social.SocialFragment
import com.privetia.app.ui.social.SocialPostStatusFragment
import com.privetia.app.ui.social.UploadSocialPostActivity
import com.privetia.app.utils.config.HAVE_ACTION
import com.privetia.app.utils.config.POST
import com.privetia.app.viewmodel.MineViewModel
import com.privetia.app.viewmodel.SocialViewModel
import com.privetia.app.viewmodel.UserViewModel
import com.privetia.app.widget.SocialBottomSheetDialog
import com.sylatro.library.util.MMKVUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.SocialFeedCloneFragment

/** The social tab (feed, post detail, saved posts, posting). */
@RunWith(RobolectricTestRunner::class)
class SocialTest {
    /**
     * Runs before every test, so each test starts from the server helper and the same two flag
     * values.
     */
    @org.junit.Before
    fun server() {
        Feeds.start()
        HAVE_ACTION = false   // as at the app's start: another test's like or detail visit leaves them set in this JVM
        POST = null
    }

    companion object {
        /**
         * The cast assumes the list's adapter is a BaseQuickAdapter of Post; any other adapter
         * fails here with a ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        fun posts(list: androidx.recyclerview.widget.RecyclerView) = (list.adapter as BaseQuickAdapter<Post, *>).data

        /**
         * Uses a fresh SocialViewModel on each call, so every call reads the server's current
         * state and a polling await can watch a like or follow arrive.
         */
        fun recommended(): List<Post> {
            val vm = SocialViewModel()
            vm.getSocialPostBeanList(1, 10, false, 1)
            return await(vm.getSocialRecommendPostList()).list
        }
    }

    /** Signs in as the app's logins do: the tokens, then the account's id from its user info. */
    private fun signIn() {
        Feeds.signIn()
        val user = UserViewModel()
        // The user info request comes after Feeds.signIn so it carries the tokens that call
        // stores; the id is then kept in MMKVUtil as text.
        user.requestUserInfoData(false)
        MMKVUtil.setUserId(await(user.userInfoData).id.toString())
    }

    private fun signInWithConfig() {
        signIn()
        MineViewModel().requestAppConfig()
        // takeIf turns a false config flag into null, so the wait keeps polling until the config
        // request has succeeded.
        await("config") { com.privetia.app.viewmodel.AppConfigModel.isAppConfigInitSuccess().takeIf { it } }
    }

    @Test
    fun likeAndFollowFromTheFeedReachTheServerAndTheFollowTab() {
        signInWithConfig()
        val social = SocialFragment.newInstance()
        Feeds.host(social)
        // Pages are looked up under the "f" + position tags that a ViewPager2 FragmentStateAdapter
        // gives its pages with default ids; the await keeps polling while a page is not yet
        // created.
        fun tab(i: Int) = await("tab $i") { social.childFragmentManager.findFragmentByTag("f$i") as SocialFeedCloneFragment? }
        // Selecting item 1 first makes the pager create the recommended page before its rows are
        // read.
        social.mBinding.viewPager.currentItem = 1
        val post = await("recommended posts") { posts(tab(1).mBinding.socialFeedRecyclerview).firstOrNull() }
        tab(1).onLikeClicked(post.post_id, 1)
        tab(1).onFollowClicked(post.user.id, 1)
        // like_count is a string, so the check for "1" holds only if the post had no likes on the
        // server before this test.
        await("like on the server") { recommended().firstOrNull { it.post_id == post.post_id && it.like_count == "1" && it.is_followed } }
        social.mBinding.viewPager.currentItem = 0   // the follow tab loads when it is first shown
        val followed = await("follow tab") { posts(tab(0).mBinding.socialFeedRecyclerview).takeIf { it.isNotEmpty() } }
        // With a non-empty list, every shown post must belong to the one author just followed.
        assertTrue(followed.all { it.user.id == post.user.id })
        // back on the recommended tab, the feed's own like leaves its rows as they were
        val rows = posts(tab(1).mBinding.socialFeedRecyclerview).map { it.post_id }
        social.mBinding.viewPager.currentItem = 1
        // Waiting for isResumed lets whatever the tab does on being shown again run before its
        // rows are compared with those recorded earlier.
        await("recommended tab again") { tab(1).takeIf { it.isResumed } }
        assertEquals(rows, posts(tab(1).mBinding.socialFeedRecyclerview).map { it.post_id })
    }

    /** Taps a post's row in a feed list, as a user opens the post, and starts the detail screen it asks for. */
    private fun openDetail(list: RecyclerView, position: Int): ActivityController<SocialDetailActivity> {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled in and then polled for.
        list.scrollToPosition(position)
        val row = await("row $position") { list.findViewHolderForAdapterPosition(position) }
        row.itemView.findViewById<View>(R.id.cl).performClick()
        // The click only records the start request in Robolectric; nextStartedActivity takes that
        // intent, and setup() creates, starts and resumes the detail screen from it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(SocialDetailActivity::class.java, intent).setup()
    }

    @Test
    fun commentReplyLikeAndDeleteInThePostDetail() {
        signInWithConfig()
        val social = SocialFragment.newInstance()
        Feeds.host(social)
        social.mBinding.viewPager.currentItem = 1
        val feed = await("tab 1") { social.childFragmentManager.findFragmentByTag("f1") as SocialFeedCloneFragment? }
        val post = await("posts") { posts(feed.mBinding.socialFeedRecyclerview).firstOrNull() }
        val detail = openDetail(feed.mBinding.socialFeedRecyclerview, 0).get()
        val vm = detail.mViewModel
        detail.mBinding.tvSend.performClick()   // an empty comment is refused before any request
        assertEquals(detail.getString(R.string.enter_content), ShadowToast.getTextOfLatestToast())
        // A null value shows that the refused send published no create result.
        assertEquals(null, vm.getCreatePostComment().value)
        detail.mBinding.etComment.setText("Lovely light")
        detail.mBinding.tvSend.performClick()
        val comment = await("comment") { vm.getCreatePostComment().value?.data }
        val row = await("comment row") { detail.mBinding.rvList.findViewHolderForAdapterPosition(0) }.itemView
        row.findViewById<View>(R.id.iv_love).performClick()
        // Tapping the first comment's reply button before typing makes the next send a reply to
        // that comment rather than a new comment.
        row.findViewById<View>(R.id.tv_reply).performClick()
        detail.mBinding.etComment.setText("Thanks")
        detail.mBinding.tvSend.performClick()
        val reply = await("reply") { vm.getCreatePostCommentReply().value?.data }
        assertEquals(comment.id, reply.comment_id)
        vm.deleteCommentOrReply(true, reply.id)   // the view model's delete has no caller on the screen
        assertEquals(listOf(reply.id.toString()), await(vm.getDeleteCommentSuccess()))
        vm.getSocialCommentByPost(1, 10, post.post_id.toString(), false)
        // singleOrNull requires exactly one comment on the post. The poll also waits until that
        // comment is liked, so the earlier like has reached the server.
        val listed = await("listed") { vm.getSocialCommentList().value?.list?.singleOrNull()?.takeIf { it.is_liked } }
        assertEquals("Lovely light", listed.content)
        assertTrue(listed.replies.list.isEmpty())
    }

    /** After the second page of comments has loaded and a comment is posted, scrolling to the end again repeats no comment. */
    @Test
    fun postingAfterTheSecondCommentPageRepeatsNoComment() {
        signInWithConfig()
        val post = recommended().last()   // not the first post, whose comments commentReplyLikeAndDeleteInThePostDetail counts
        val seed = SocialViewModel()
        // Eleven comments are one more than a page of 10, so the second page holds exactly one.
        // Each is awaited by its text before the next is sent, so the server stores them in order.
        repeat(11) { i ->
            seed.createCommentReply("0", post.post_id.toString(), "Note $i", "0")
            await<Any>("note $i") { seed.getCreatePostComment().value?.data?.takeIf { it.content == "Note $i" } }
        }
        val detail = Robolectric.buildActivity(SocialDetailActivity::class.java,
            SocialDetailActivity.newIntent(RuntimeEnvironment.getApplication(), post.post_id, post)).setup().get()
        val scroll = detail.mBinding.nestedScrollView
        // Scrolling to the top before the bottom makes each call a real scroll change, even when
        // the view already sits at the end.
        fun toEnd() { scroll.scrollTo(0, 0); scroll.scrollTo(0, scroll.getChildAt(0).height) }
        fun rows() = detail.mBinding.rvList.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_comment).text.toString() } }
        // Polls until exactly n comment rows are laid out; 10 are expected first, then 11 after
        // the second page, then 12 after "Fresh".
        fun shown(n: Int) = await("$n comments") { rows().takeIf { it.size == n } }
        shown(10)
        toEnd()
        shown(11)
        detail.mBinding.etComment.setText("Fresh")
        detail.mBinding.tvSend.performClick()
        shown(12)
        toEnd()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }   // time for a page request to come back
        // Expects newest first: "Fresh", then "Note 10" down to "Note 0". That is 12 rows with
        // none repeated after the second end-of-list scroll.
        assertEquals(listOf("Fresh") + (10 downTo 0).map { "Note $it" }, rows())
    }

    @Test
    fun aPostLikedInItsDetailShowsAsSavedUnderSavedPosts() {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val saved = SocialSaveFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, saved).commitNow()
        val list = saved.mBinding.socialFeedRecyclerview
        // indexOfFirst gives -1 when every post is liked; takeIf turns that into null, so the wait
        // continues until an unliked post is listed.
        val at = await("saved list") { posts(list).indexOfFirst { !it.is_liked }.takeIf { it >= 0 } }
        val (id, likes) = posts(list)[at].let { it.post_id to it.like_count.toInt() }
        // The list's host is paused before the detail opens, as when a user leaves the list for
        // another screen.
        host.pause()
        val detail = openDetail(list, at)
        detail.get().mBinding.llLike.performClick()
        await(detail.get().mViewModel.getLikeResponse())
        detail.pause().stop().destroy()
        host.resume()   // the list takes the post back from the detail screen
        // Without a reload, the list must show the liked state and a count one higher than before
        // the detail was opened.
        assertEquals("${likes + 1}", posts(list)[at].like_count)
        assertTrue(posts(list)[at].is_liked)
        // A fresh load from the server is polled until the same post reports is_saved.
        saved.loadData(false)
        await("saved on the server") { posts(list).firstOrNull { it.post_id == id && it.is_saved } }
    }

    @Test
    fun postingIsNotAvailableAndTheStatusPageShows() {
        signInWithConfig()
        val social = SocialFragment.newInstance()
        Feeds.host(social)
        social.mBinding.postStatus.performClick()
        assertEquals("暂不可用", ShadowToast.getTextOfLatestToast())
        // Both arguments are empty strings; the check is only that the page's root view is shown.
        val status = SocialPostStatusFragment.newInstance("", "")
        Feeds.host(status)
        assertEquals(View.VISIBLE, status.mBinding.root.visibility)
        assertEquals(UploadSocialPostActivity::class.java.name,
            UploadSocialPostActivity.newIntent(social.requireContext()).component!!.className)
    }

    /** The saved list's video keeps playing while the row above it scrolls off the screen. */
    @Test
    fun aPlayingVideoKeepsPlayingWhenTheRowAboveScrollsOff() {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val saved = SocialSaveFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, saved).commitNow()
        val list = saved.mBinding.socialFeedRecyclerview
        // takeIf requires an index above 0, so the video row has a row above it whose
        // scrolling-off can be tested.
        val at = await("video row") { posts(list).indexOfFirst { it.isVideo }.takeIf { it > 0 } }
        list.smoothScrollToPosition(at)
        // The row's itemView tag holds its ExoVideoView; the wait continues until that player
        // reports it is playing.
        val video = await("video playing") { (list.findViewHolderForAdapterPosition(at)?.itemView?.tag as? ExoVideoView)?.takeIf { it.isPlaying } }
        val above = list.findViewHolderForAdapterPosition(at - 1)!!.itemView
        // Scrolling by the row's bottom plus one pixel moves the row above just fully off the top.
        list.smoothScrollBy(0, above.bottom + 1)
        // The row's view loses its parent once the list has detached it after the scroll.
        await("row above off the screen") { above.takeIf { it.parent == null } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }   // the auto-play pass after the scroll
        assertTrue(video.isPlaying)
    }

    /** A post's sheet that is open when the screen is recreated (a rotation) comes back instead of crashing the app. */
    @Test
    fun anOpenPostSheetSurvivesTheScreenBeingRecreated() {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, SocialSaveFragment.newInstance()).commitNow()
        // Looked up again on each call, because recreate() replaces the fragment with a new
        // instance.
        fun saved() = host.get().supportFragmentManager.fragments.single() as SocialSaveFragment
        val row = await("row 0") { saved().mBinding.socialFeedRecyclerview.findViewHolderForAdapterPosition(0) }
        row.itemView.findViewById<View>(R.id.save_more).performClick()
        // Idling the main looper lets the sheet's pending fragment transaction commit before the
        // activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        host.recreate()
        assertTrue(saved().childFragmentManager.findFragmentByTag("sheet") is SocialBottomSheetDialog)
    }

    @Test
    fun theDemoPagePlaysABundledClip() {
        val demo = SocialDemoFragment()
        Feeds.host(demo)
        val uri = shadowOf(demo.requireView().findViewById<VideoView>(R.id.demoView)).videoURIString
        // The last path segment of the video URI is parsed as a resource id, and its type must be
        // raw; a non-numeric segment makes toInt throw.
        assertEquals("raw", demo.resources.getResourceTypeName(uri.substringAfterLast('/').toInt()))
    }
}
