package com.privetia.app.player

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.privetia.app.R
import com.privetia.app.player.PlayerServer.await
import com.privetia.app.ui.player.DetailFeedbackWindow
import com.privetia.app.viewmodel.CommentsViewModel
import com.privetia.app.viewmodel.PlayResourceViewModel
import com.sylatro.library.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J11 comments, J12 the play-resource list, J13 feedback, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PlayerJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            PlayerServer.server
        }
    }

    @Test
    fun j11CommentPostsAndIsListed() {
        PlayerServer.signIn()
        val vm = CommentsViewModel()
        vm.postCommentOrReply("0", "101", "text", "The pilot scene is great", "0")
        assertEquals("comment", await(vm.postCommentSuccess).type)
        vm.requestCommentsList(1, 20, "101", false)
        val list = await("comments") { vm.commentsData.value?.list?.takeIf { it.isNotEmpty() } }
        assertEquals("The pilot scene is great", list[0].content)
    }

    @Test
    fun j12ResourceListAndUnknownTitle() {
        PlayerServer.signIn()
        val vm = PlayResourceViewModel()
        vm.requestVodResourceList(201, false)
        val list = await(vm.mResourceData)
        assertEquals(listOf("Salt Road", "Salt Road"), list.map { it.vod_name })
        vm.requestVideoResource("999", "")
        assertEquals(40000, await(vm.mStatueData))
    }

    @Test
    fun j13FeedbackWindowSubmits() {
        PlayerServer.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val window = DetailFeedbackWindow(activity, "101", activity, activity)
        window.showAtLocation(activity.window.decorView, 0, 0, 0)
        window.contentView.findViewById<EditText>(R.id.contentEt).setText("Episode 1 has no sound")
        window.contentView.findViewById<android.view.View>(R.id.iv_submit).performClick()
        await("dismiss") { if (window.isShowing) null else true }
        assertFalse(window.isShowing)
    }
}
