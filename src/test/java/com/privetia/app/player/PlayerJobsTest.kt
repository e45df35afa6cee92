/*
 * Runs the comment, barrage, play-resource, feedback, episode-list and source-switch features
 * under Robolectric against the local BackendServer that PlayerServer starts once for the class.
 * Most tests first sign in through PlayerServer, then either call a view model directly or build a
 * screen and click its views. Each then polls with await until a LiveData value, a view's state or
 * a toast appears, and asserts on it. Where nothing public exposes the result, the test reads
 * private fields by reflection: the video view's URL, or the feedback list the server has
 * received.
 */
package com.privetia.app.player

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.privetia.app.R
import com.privetia.app.account.started
import com.privetia.app.await
import com.privetia.app.ui.player.DetailFeedbackActivity
import com.privetia.app.ui.player.DetailFeedbackWindow
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.ui.player.VideoPlayerActivity4DetailObserver
import com.privetia.app.viewmodel.CommentsViewModel
import com.privetia.app.viewmodel.FeedBackViewModel
import com.privetia.app.viewmodel.PlayResourceViewModel
import com.privetia.app.viewmodel.PlayerViewModel
import com.privetia.app.widget.dialog.TextInputPopup
import com.lxj.xpopup.XPopup
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView
import com.sylatro.library.base.BaseApp
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/** Barrage and the VIP source switch, comments, the play-resource list, feedback, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PlayerJobsTest {
    /**
     * Reading the lazy PlayerServer.server starts the server and sets the privetia.server property
     * before any test builds a view model; later reads return the same instance.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            PlayerServer.server
        }
    }

    @Test
    fun commentPostsAndIsListed() {
        // Each test signs in for itself, since JUnit gives no order between tests and signIn
        // stores fresh tokens every time.
        PlayerServer.signIn()
        val vm = CommentsViewModel()
        // Title 101 is used again for the listing below, so the listed page must contain this
        // post.
        vm.postCommentOrReply("0", "101", "text", "The pilot scene is great", "0")
        // await returns once postCommentSuccess publishes; the post must come back typed as a
        // comment.
        assertEquals("comment", await(vm.postCommentSuccess).type)
        vm.requestCommentsList(1, 20, "101", false)
        // takeIf keeps polling past an empty or missing page. The assertion then reads index 0, so
        // it relies on the new comment being first on page 1 of title 101.
        val list = await("comments") { vm.commentsData.value?.list?.takeIf { it.isNotEmpty() } }
        assertEquals("The pilot scene is great", list[0].content)
    }

    @Test
    fun barrageComesBackAndAnEmptyOneIsRefused() {
        PlayerServer.signIn()
        val vm = PlayerViewModel()
        // The same title and episode ids go to requestBarrage, so the list read back is the one
        // this barrage joined.
        vm.sendBarrage("201", "Nice twist", "20101", 42)
        await(vm.barrageSendData)
        vm.requestBarrage("201", "20101")
        // The barrage list arrives as a map of lists; flatten joins every group. Expecting exactly
        // one item relies on no other test sending barrage to this episode on the same server.
        assertEquals(listOf("Nice twist"), await(vm.barrageListDataNew).values.flatten().map { it.content })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sent = mutableListOf<String>()
        // The send callback records every text the popup would send, so an empty list at the end
        // proves the blank input never got through.
        val popup = TextInputPopup(activity) { sent.add(it) }
        XPopup.Builder(activity).asCustom(popup).show()
        // XPopup attaches its view asynchronously, so the input is looked up only once the popup
        // is attached. Three spaces check that blank text is refused, not only empty text.
        await("popup") { popup.findViewById<EditText>(R.id.et_input)?.takeIf { popup.isAttachedToWindow } }.setText("   ")
        popup.findViewById<android.view.View>(R.id.tv_send_danmaku).performClick()
        assertEquals("弹幕内容不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), sent)
    }

    @Test
    fun resourceListAndUnknownTitle() {
        PlayerServer.signIn()
        val vm = PlayResourceViewModel()
        // Title 201 is asked for with the same false flag the other view-model calls in these
        // tests pass.
        vm.requestVodResourceList(201, false)
        val list = await(vm.mResourceData)
        // The server returns two resource entries for title 201, and both carry the title's name.
        assertEquals(listOf("Salt Road", "Salt Road"), list.map { it.vod_name })
        // An id the server has no title for is answered with status 40000, published on
        // mStatueData rather than as a resource.
        vm.requestVideoResource("999", "")
        assertEquals(40000, await(vm.mStatueData))
    }

    @Test
    fun feedbackWindowSubmits() {
        PlayerServer.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The test activity fills the context and both other owner parameters of the window.
        val window = DetailFeedbackWindow(activity, "101", activity, activity)
        window.showAtLocation(activity.window.decorView, 0, 0, 0)
        window.contentView.findViewById<EditText>(R.id.contentEt).setText("Episode 1 has no sound")
        window.contentView.findViewById<android.view.View>(R.id.iv_submit).performClick()
        // Submitting goes to the server asynchronously and the window closes only after it
        // answers, so the test waits for the dismissal.
        await("dismiss") { if (window.isShowing) null else true }
        assertFalse(window.isShowing)
    }

    /** The feedback the stand-in server has received, oldest first. */
    private fun feedbackReceived(): List<Map<String, String>> {
        // BackendServer keeps its areas in a private list; the one whose class is named PlayerArea
        // holds the received feedback. toList copies it, so a later submission cannot change a
        // snapshot already taken.
        val areas = BackendServer::class.java.getDeclaredField("areas").apply { isAccessible = true }.get(PlayerServer.server) as List<*>
        val player = areas.first { it!!.javaClass.simpleName == "PlayerArea" }!!
        @Suppress("UNCHECKED_CAST")
        return (player.javaClass.getDeclaredField("feedback").apply { isAccessible = true }.get(player) as List<Map<String, String>>).toList()
    }

    /** The feedback screen: a description submitted without picking a question reaches the server, and the screen closes. */
    @Test
    fun feedbackScreenSubmitsWithoutAQuestion() {
        PlayerServer.signIn()
        // The count is taken first because other tests in this class can post feedback to the same
        // server; only the growth by one is checked.
        val before = feedbackReceived().size
        val screen = started(DetailFeedbackActivity::class.java, Intent().putExtra("id", "201").putExtra("title", "Salt Road"))
        screen.mBinding.contentEt.setText("Episode 2 has no sound")
        // The submit action is the right-hand text of the library's title bar, not a button in the
        // screen's own layout.
        screen.mRootView.findViewById<View>(com.sylatro.library.R.id.right_text).performClick()
        await("closed") { screen.isFinishing.takeIf { it } }
        val received = feedbackReceived()
        assertEquals(before + 1, received.size)
        // Only the values are searched, so the check holds whatever field name the server stored
        // the description under.
        assertTrue(received.last().values.any { it.contains("Episode 2 has no sound") })
    }

    /** Feedback that the server refuses shows the server's message. */
    @Test
    fun refusedFeedbackShowsTheServersMessage() {
        PlayerServer.signIn()
        // A blank description is still sent; the refusal comes from the server, and its message is
        // what the toast must show.
        FeedBackViewModel().requestFeedbackData("201", " ", "1000")
        await("toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请填写反馈内容" } }
    }

    /** A tap on the title lists the episodes; picking episode 2 closes the list and plays its parsed address. */
    @Test
    fun titleListsEpisodesAndPlaysThePick() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(0, -1) } // the streams start preparing and stay there
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        // BaseVideoView keeps the address private; reading it shows which stream the player was
        // handed without needing real playback.
        val mUrl = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
        await("episode 1") { (mUrl.get(activity.mBinding.detailPlayer) as String?)?.takeIf { it.endsWith("media/201/1.m3u8") } }
        // The title opens an AlertDialog listing the episodes; item position 1 is the second
        // episode, since positions count from 0.
        activity.mBinding.tvTitle.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        await("episode 2") { (mUrl.get(activity.mBinding.detailPlayer) as String?)?.takeIf { it.endsWith("media/201/2.m3u8") } }
    }

    /** The info tab's switch-source button moves to the VIP (points) line, and its card shows as chosen. */
    @Test
    fun switchToTheVipSource() {
        val activity = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        // Waits until the info fragment has a view and the activity holds the title's detail,
        // which the observer below needs.
        val detail = await("info tab", Duration.ofMillis(100)) { activity.videoInfoFragment?.view?.let { activity.videoDetailBean } }
        // Robolectric lays the tabs out after the detail has come, so the detail observer fills the tab once more.
        VideoPlayerActivity4DetailObserver(activity).invoke(detail)
        val info = activity.videoInfoFragment!!.mBinding
        // Tapping the switch-source button should move resourcesPosition to the other line.
        info.sourceImg.performClick()
        // In the detail's play sources, type 0 is the free line and type 1 the points line, so
        // type 1 here means the VIP line is now selected.
        assertEquals(1, activity.mResourceList[activity.resourcesPosition].type)
        assertEquals(activity.getColor(R.color.color_ffd583), info.tvSourceName2.currentTextColor)
    }
}
