package com.privetia.app.feeds

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetia.app.feeds.Feeds.await
import com.privetia.app.model.social.Post
import com.privetia.app.ui.collection.SocialSaveFragment
import com.privetia.app.ui.social.SocialDetailActivity
import com.privetia.app.ui.social.SocialFragment
import com.privetia.app.ui.social.SocialPostStatusFragment
import com.privetia.app.ui.social.UploadSocialPostActivity
import com.privetia.app.viewmodel.MineViewModel
import com.privetia.app.viewmodel.SocialViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.SocialFeedCloneFragment

/** J27-J30: the social tab (feed, post detail, saved posts, posting). */
@RunWith(RobolectricTestRunner::class)
class SocialTest {
    @org.junit.Before
    fun server() = Feeds.start()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun posts(list: androidx.recyclerview.widget.RecyclerView) = (list.adapter as BaseQuickAdapter<Post, *>).data

        fun recommended(): List<Post> {
            val vm = SocialViewModel()
            vm.getSocialPostBeanList(1, 10, false, 1)
            return await(vm.getSocialRecommendPostList()).list
        }
    }

    private fun signInWithConfig() {
        Feeds.signIn()
        MineViewModel().requestAppConfig()
        await("config") { com.privetia.app.viewmodel.AppConfigModel.isAppConfigInitSuccess().takeIf { it } }
    }

    @Test
    fun j27LikeAndFollowFromTheFeedReachTheServerAndTheFollowTab() {
        signInWithConfig()
        val social = SocialFragment.newInstance()
        Feeds.host(social)
        fun tab(i: Int) = await("tab $i") { social.childFragmentManager.findFragmentByTag("f$i") as SocialFeedCloneFragment? }
        social.mBinding.viewPager.currentItem = 1
        val post = await("recommended posts") { posts(tab(1).mBinding.socialFeedRecyclerview).firstOrNull() }
        tab(1).onLikeClicked(post.post_id, 1)
        tab(1).onFollowClicked(post.user.id, 1)
        await("like on the server") { recommended().firstOrNull { it.post_id == post.post_id && it.like_count == "1" && it.is_followed } }
        social.mBinding.viewPager.currentItem = 0   // the follow tab loads when it is first shown
        val followed = await("follow tab") { posts(tab(0).mBinding.socialFeedRecyclerview).takeIf { it.isNotEmpty() } }
        assertTrue(followed.all { it.user.id == post.user.id })
    }

    @Test
    fun j30PostingIsNotAvailableAndTheStatusPageShows() {
        signInWithConfig()
        val social = SocialFragment.newInstance()
        Feeds.host(social)
        social.mBinding.postStatus.performClick()
        assertEquals("暂不可用", ShadowToast.getTextOfLatestToast())
        val status = SocialPostStatusFragment.newInstance("", "")
        Feeds.host(status)
        assertEquals(View.VISIBLE, status.mBinding.root.visibility)
        assertEquals(UploadSocialPostActivity::class.java.name,
            UploadSocialPostActivity.newIntent(social.requireContext()).component!!.className)
    }
}
