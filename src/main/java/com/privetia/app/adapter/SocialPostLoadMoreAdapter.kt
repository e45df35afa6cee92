package com.privetia.app.adapter

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.delegate.OnItemChildClickListener
import com.privetia.app.model.social.Post
import com.privetia.app.ui.social.SocialDetailActivity
import com.privetia.app.ui.social.interfaces.OnFollowClickListener
import com.privetia.app.ui.social.interfaces.OnLikeClickListener
import com.privetia.app.utils.config.CLICK_POSITION

/**
 * The post list of SocialFeedFragment: the rows of SocialPostLoadMoreCloneAdapter, without the
 * host's video-tap callback (this list plays no video on tap). It follows the host's lifecycle.
 */
class SocialPostLoadMoreAdapter(
    postsList: List<Post>,
    rec: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    private val likeListener: OnLikeClickListener,
    followListener: OnFollowClickListener,
    fragmentManager: FragmentManager,
) : SocialPostLoadMoreCloneAdapter(
    postsList, rec, lifecycleOwner, likeListener, followListener, fragmentManager,
    object : OnItemChildClickListener {
        override fun onItemChildClick(position: Int) {}
    },
), LifecycleObserver {

    companion object {
        /** After the login sheet closes: a successful login refreshes the login-dependent lists. */
        @JvmStatic
        fun onLoginDismissed(dialog: DialogInterface) {
            if (MMKVUtil.isLogin()) {
                App.eventViewModelInstance.refreshHistoryLogin.value = true
            }
        }

        /** A tap on a post card opens its detail; the feed remembers which row it was. */
        @JvmStatic
        fun onPostCardClicked(adapter: SocialPostLoadMoreAdapter, holder: BaseViewHolder, post: Post, view: View) {
            CLICK_POSITION = holder.adapterPosition
            view.context.startActivity(SocialDetailActivity.newIntent(view.context, post.post_id, post))
        }

        /** The like button: [liked] is the state when the row was bound; the tap flips the post's current state. */
        @JvmStatic
        fun onFollowButtonClick(liked: Boolean, adapter: SocialPostLoadMoreAdapter, post: Post, position: Int, image: ImageView, view: View) {
            post.is_liked = !post.is_liked
            image.setImageResource(if (post.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic)
            adapter.likeListener.onLikeClicked(post.post_id, if (post.is_liked) 1 else 0)
        }
    }
}
