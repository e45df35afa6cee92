/*
 * Binds each social feed post into a row: avatar, level badge, name, time, comment count,
 * description, pin marker, like and follow controls, and either a single image, a three-column
 * image grid or a sized video container. The full convert pass does all of this, while the payload
 * overload refreshes only the follow button. Follow state is kept per author in
 * userFollowStateMap, which overrides each post's own flag, so toggling on one post carries over
 * to that author's other rows. Like and follow taps are throttled to one per 500 ms, and a
 * logged-out tap opens a login bottom sheet instead.
 */
package com.privetia.app.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.delegate.OnItemChildClickListener
import com.privetia.app.model.social.Post
import com.privetia.app.model.social.PostFile
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.social.ExpandableTextView
import com.privetia.app.ui.social.ImageDetailActivity
import com.privetia.app.ui.social.SocialDetailActivity
import com.privetia.app.ui.social.interfaces.OnFollowClickListener
import com.privetia.app.ui.social.interfaces.OnLikeClickListener
import com.privetia.app.utils.config.CLICK_POSITION
import xyz.doikki.videocontroller.component.SPrepareView
import kotlin.ranges.coerceAtMost
import kotlin.text.contains
import kotlin.collections.firstOrNull

/**
 * Image taps and grid taps cast the adapter's context to Activity for the shared-element
 * transition, so this adapter must be attached inside an Activity or those taps throw
 * ClassCastException.
 */
open class SocialPostLoadMoreCloneAdapter(
    private val postsList: List<Post>,
    private var rec: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    private val onLikeClickListener: OnLikeClickListener,
    private val onFollowClickListener: OnFollowClickListener,
    private val fragmentManager: FragmentManager,
    private val onItemChildClickListener: OnItemChildClickListener,
) : BaseQuickAdapter<Post, BaseViewHolder>(R.layout.social_post_item), LoadMoreModule {

    /**
     * Last accepted like-tap time in milliseconds, keyed by post_id, so each post is throttled on
     * its own.
     */
    private val likeCooldownMap = mutableMapOf<Int, Long>()
    /**
     * Follow state by author id, written on every toggle; when present it wins over
     * Post.is_followed at bind time, so recycled rows show the latest choice.
     */
    private var userFollowStateMap = mutableMapOf<Int, Boolean>()
    /**
     * Last accepted follow-tap time keyed by author id, so tapping follow on two posts by the same
     * author within the window counts as one author.
     */
    private val followCooldownMap = mutableMapOf<Int, Long>()
    /**
     * Minimum gap in milliseconds between accepted follow taps; a tap 300 ms after the last one is
     * rejected, one 600 ms after is accepted.
     */
    private val FOLLOW_COOLDOWN_PERIOD = 500L

    /**
     * 根据数据绘制视图
     */
    @OptIn(UnstableApi::class)
    override fun convert(holder: BaseViewHolder, item: Post) {
        // Stores the holder on its item view so anything given only the view can get the holder
        // back.
        holder.itemView.tag = holder
            bindImage(holder.getView(R.id.profile_image_view), item.user.avatar)
            bindUserLevelImage(holder.getView(R.id.ivTitleLevel), item.user.level)
            holder.setText(R.id.user_name_tv, item.user.nickname)
            holder.setText(R.id.post_time_tv, item.create_time)
            handleHolder(holder, item)
            val commentTextView = holder.getView<TextView>(R.id.comment_count_tv)
            commentTextView.text = item.comment_count.toString()
            handleLikeState(holder, item)
            handleFollowButton(holder, item, holder.adapterPosition)
            handleShareState(holder, item, holder.adapterPosition)
            handleMediaContent(holder, item)
            val originalDescription = item.description
            setDescriptionWithSeeMore(holder, originalDescription)
            handlePinnedPost(holder, item.is_top)
    }

    /**
     * Partial rebind used when notifyItemChanged is called with a payload, as
     * notifyFollowStateChange does; only the follow button is redrawn, so the media and text
     * already bound are left as they were.
     */
    override fun convert(holder: BaseViewHolder, item: Post, payloads: List<Any>) {
        handleFollowButton(holder, item, holder.adapterPosition)
    }

    /**
     * Shows exactly one media layout per post and hides the others, because recycled rows may
     * still show the previous post's media.
     */
    private fun handleMediaContent(
        holder: BaseViewHolder,
        item: Post,
    ) {
        val singleImageView = holder.getView<ImageView>(R.id.single_image_view)
        val portraitImageView = holder.getView<ImageView>(R.id.portrait_image_view)
        val gridRecyclerView = holder.getView<RecyclerView>(R.id.grid_image_recycler_view)
        // Handle Image Types
        if (item.file_type == "image") {
            if (item.files.isNotEmpty()) {
                if (item.files.size == 1) {
                    val imageFile: PostFile? = item.files.firstOrNull()
                    val imageURL = imageFile?.resourceURL
                    imageFile?.let {
                        // Portrait is chosen when width <= height, so a square image goes
                        // portrait: 1080x1350 and 1000x1000 use the portrait view, 1920x1080 uses
                        // the wide view. If either size string is empty, the wide view is used.
                        if (it.width != "" && it.height != "") {
                            if (it.width.toInt() <= it.height.toInt()) {
                                // Display Portrait Image
                                singleImageView.visibility = View.GONE
                                portraitImageView.visibility = View.VISIBLE
                                // The transition name must equal the one built in handleHolder's
                                // click listener so the shared-element animation can find this
                                // view.
                                portraitImageView.transitionName = "share_image_${item.post_id}_0"
                                // Load image with Glide
                                Glide.with(context)
                                    .load(imageURL)
                                    .placeholder(R.drawable.post_portrait_placeholder)
                                    .into(portraitImageView)
                            } else {
                                portraitImageView.visibility = View.GONE
                                singleImageView.visibility = View.VISIBLE
                                singleImageView.transitionName = "share_image_${item.post_id}_0"
                                // Load image with Glide
                                Glide.with(context)
                                    .load(imageURL)
                                    .placeholder(R.drawable.post_landscape_placeholder)
                                    .into(singleImageView)
                            }
                        } else {
                            singleImageView.visibility = View.VISIBLE
                            portraitImageView.visibility = View.GONE
                            singleImageView.transitionName = "share_image_${item.post_id}_0"
                            // Load image with Glide
                            Glide.with(context)
                                .load(imageURL)
                                .placeholder(R.drawable.post_landscape_placeholder) // Placeholder image
                                .into(singleImageView)
                        }
                    }
                    gridRecyclerView.visibility = View.GONE
                } else {
                    // Two or more images go into a grid with three columns; a new layout manager
                    // and GridImageAdapter are created on every bind.
                    gridRecyclerView.visibility = View.VISIBLE
                    gridRecyclerView.layoutManager = GridLayoutManager(context, 3)
                    gridRecyclerView.adapter =
                        GridImageAdapter(item.files, item.post_id.toString()) { position, imageView ->
                            val transitionName = "share_image_${item.post_id}_$position"
                            imageView.transitionName = transitionName
                            val intent =
                                ImageDetailActivity.newIntent(
                                    context,
                                    transitionName,
                                    item.post_id,
                                    item,
                                    position,
                                )
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context as Activity,
                                    imageView,
                                    transitionName,
                                )
                            holder.itemView.context.startActivity(intent, options.toBundle())
                        }
                    singleImageView.visibility = View.GONE
                    portraitImageView.visibility = View.GONE
                }
            } else {
                singleImageView.visibility = View.GONE
                portraitImageView.visibility = View.GONE
                gridRecyclerView.visibility = View.GONE
            }
        } else {
            singleImageView.visibility = View.GONE
            portraitImageView.visibility = View.GONE
            gridRecyclerView.visibility = View.GONE
        }

        // Handle Video Types
        val playerContainer = holder.getView<FrameLayout>(R.id.player_container)
        // The video branch only checks isVideo and a non-empty file list, independent of the image
        // branch above, and sizes the container from the first file.
        if (item.isVideo && item.files.isNotEmpty()) {
            playerContainer.visibility = View.VISIBLE
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // Width and height that are non-numeric become 0, which sends the height calculation
            // to the 300 dp fallback.
            val videoWidth = item.files[0].width.toIntOrNull() ?: 0
            val videoHeight = item.files[0].height.toIntOrNull() ?: 0
            val layoutParams = playerContainer.layoutParams
            layoutParams.width = screenWidth
            // 计算视频的等比高度
            val calculatedHeight = if (videoWidth > 0 && videoHeight > 0) (screenWidth * videoHeight) / videoWidth else dpToPx(context, 300)

            // 竖向视频的最大高度为屏幕高度的50%
            if (videoHeight > videoWidth) {
                val maxHeight = (screenHeight * 0.5).toInt()
                layoutParams.height = calculatedHeight.coerceAtMost(maxHeight)
            } else {
                layoutParams.height = calculatedHeight
            }
            playerContainer.layoutParams = layoutParams

            val prepareView = holder.getView<SPrepareView>(R.id.prepare_view)
            val sPrepareView = prepareView.view
            val ivThumb = sPrepareView?.findViewById<ImageView>(R.id.thumb)
            // The thumbnail comes from the first file and is drawn through the prepare view's
            // thumb image, which may be absent, so ivThumb and its context are passed as nullable.
            GlideUtil.loadOval(ivThumb?.context, ivThumb, item.files[0].thumbnail, 0)

            // 设置点击事件
            playerContainer.setOnClickListener {
                // The position is read at click time, not bind time, so it reflects later inserts
                // or removals above this row.
                onItemChildClickListener.onItemChildClick(holder.adapterPosition)
            }
        } else {
            playerContainer.visibility = View.GONE
        }
    }

    /**
     * Avatar loaded as a circle with a profile placeholder and all disk caching.
     */
    private fun bindImage(
        imageView: ImageView,
        imageUrl: String,
    ) {
        Glide.with(context)
            .load(imageUrl)
            .circleCrop()
            .placeholder(R.drawable.profilepicture_new)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
    /**
     * Level badge loaded with no placeholder, so a recycled row may briefly show the previous
     * badge.
     */
    private fun bindUserLevelImage(
        imageView: ImageView,
        imageUrl: String,
    ) {
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Wires taps on the card body and on both single-image views. The image taps open the image
     * viewer at index 0 with a shared-element transition, and a tap elsewhere opens the post
     * detail.
     */
    private fun handleHolder(
        holder: BaseViewHolder,
        item: Post,
    ) {
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val singleImageView = holder.getView<ImageView>(R.id.single_image_view)
        val portraitImageView = holder.getView<ImageView>(R.id.portrait_image_view)

        // 设置点击事件
        cl.setOnClickListener {
            // 存储被点击的索引值
            CLICK_POSITION = holder.adapterPosition
            Log.e("test_error", "loadData ${item.is_followed} ${item.post_id}")
            holder.itemView.context.startActivity(
                SocialDetailActivity.newIntent(holder.itemView.context, item.post_id, item),
            )
        }
        singleImageView.setOnClickListener {
            val transitionName = "share_image_${item.post_id}_0"
            val intent = ImageDetailActivity.newIntent(context, transitionName, item.post_id, item, 0)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, it, transitionName)
            holder.itemView.context.startActivity(intent, options.toBundle())
        }
        portraitImageView.setOnClickListener {
            val transitionName = "share_image_${item.post_id}_0"
            val intent = ImageDetailActivity.newIntent(context, transitionName, item.post_id, item, 0)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, it, transitionName)
            holder.itemView.context.startActivity(intent, options.toBundle())
        }
    }

    /**
     * The button is hidden only when the user is logged in and the post author's id equals the
     * stored user id. A logged-out user, or a stored id that is not a number, keeps the button
     * visible. The position argument is the one captured at bind time.
     */
    private fun handleFollowButton(
        holder: BaseViewHolder,
        item: Post,
        position: Int,
    ) {
        Log.e("test_follow", "${holder.adapterPosition} ${item.is_followed}")
        val followButton = holder.getView<ImageView>(R.id.follow_btn)
        val isLoggedIn = MMKVUtil.isLogin()
        val currentUserId = MMKVUtil.getUserId().toIntOrNull()
        val postUserId = item.user.id.toInt()
        // 自己发布的帖子不显示关注按钮
        followButton.visibility =
            if (isLoggedIn && currentUserId != null && currentUserId == postUserId) View.GONE else View.VISIBLE

        if (followButton.visibility == View.VISIBLE) {
            // The per-author map wins over the post's flag, so a follow made on another row shows
            // here even if this Post object was never updated.
            val followState = userFollowStateMap[item.user.id.toInt()] ?: item.is_followed
            updateFollowButtonBackground(followButton, followState, item)

            // 封装点击事件
            followButton.setOnClickListener {
                // The login check runs before the cooldown, so a logged-out tap opens login
                // without starting the follow throttle. handleLikeState does these in the opposite
                // order.
                if (!MMKVUtil.isLogin()) {
                    callLogin()
                    return@setOnClickListener
                }
                val currentTime = System.currentTimeMillis()
                val lastClickTime = followCooldownMap[item.user.id.toInt()] ?: 0L

                if (currentTime - lastClickTime < FOLLOW_COOLDOWN_PERIOD) {
                    Log.e("FollowCooldown", "Cooldown active for userId: ${item.user.id}")
                    showToast("请稍候后再点击。")
                    return@setOnClickListener
                }
                // The timestamp is recorded before the toggle, so even a tap whose request later
                // fails blocks taps for the next 500 ms.
                followCooldownMap[item.user.id.toInt()] = currentTime
                toggleFollowState(item, position, followButton)
            }
        }
    }

    /**
     * Flips the author's follow state, updates this button at once, pushes the new state to every
     * row by the same author, then reports it to the listener as 1 for follow or 0 for unfollow.
     */
    private fun toggleFollowState(
        item: Post,
        position: Int,
        followButton: ImageView,
    ) {
        val userId = item.user.id.toInt()
        val followState = userFollowStateMap[userId] ?: item.is_followed
        val newFollowState = !followState

        userFollowStateMap[userId] = newFollowState
        // The clicked post's flag is set before notifyFollowStateChange runs. If this Post is in
        // postsList it then already matches and is skipped, so only the other rows by this author
        // get a payload rebind.
        item.is_followed = newFollowState

        updateFollowButtonBackground(followButton, newFollowState, item)

        // 更新所有相同 user.id 的项
        notifyFollowStateChange(userId, newFollowState)

        onFollowClickListener.onFollowClicked(item.user.id, if (newFollowState) 1 else 0)
    }

    private fun updateFollowButtonBackground(
        followButton: ImageView,
        isFollow: Boolean,
        item: Post,
    ) {
        Log.e("test_follow", "isFollow $isFollow")
        // The unfollow drawable marks a user already followed, and the follow drawable marks a
        // user not yet followed.
        val c = R.drawable.unfollow_btn
        if (isFollow) {
            followButton.setImageResource(c)
        } else {
            followButton.setImageResource(R.drawable.follow)
        }
    }

    /**
     * Scans postsList, not the adapter's own data list, and rebinds only the rows whose flag
     * differs. The Bundle payload routes each rebind to the payload overload of convert, so only
     * the follow button redraws.
     */
    private fun notifyFollowStateChange(
        userId: Int,
        isFollow: Boolean,
    ) {
        for (i in 0 until postsList.size) {
            val post = postsList[i]
            if (post.user.id.toInt() == userId && post.is_followed != isFollow) {
                post.is_followed = isFollow
                val bundle = Bundle().apply { putBoolean("followStateChanged", true) }
                notifyItemChanged(i, bundle)
            }
        }
    }

    /**
     * Draws the like icon and count from the post, then on tap flips is_liked, changes the count
     * on the spot and reports the change to the listener. Tapping again within 500 ms on the same
     * post shows a wait toast instead.
     */
    private fun handleLikeState(
        holder: BaseViewHolder,
        item: Post,
    ) {
        val likeLayout = holder.getView<LinearLayout>(R.id.ll_like)
        val likeImageView = holder.getView<ImageView>(R.id.like_iv)
        val likeCountTextView = holder.getView<TextView>(R.id.like_count_tv)
        likeImageView.setImageResource(if (item.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic)
        likeCountTextView.text = item.like_count

        val cooldownPeriod = 500L
        likeLayout.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = likeCooldownMap[item.post_id] ?: 0L
            if (currentTime - lastClickTime < cooldownPeriod) {
                Log.e("LikeCooldown", "Cooldown active for postId: ${item.post_id}")
                showToast("请稍候后再点击。")
                return@setOnClickListener
            }
            // The cooldown is recorded before the login check, so a logged-out tap also starts the
            // 500 ms window.
            likeCooldownMap[item.post_id] = currentTime
            if (!MMKVUtil.isLogin()) {
                callLogin()
                return@setOnClickListener
            }
            item.is_liked = !item.is_liked
            // A count already shown as 99+ is left as it is in both directions. For a plain
            // number, "5" liked gives "6", "99" liked gives 100 and shows "99+", and "0" unliked
            // gives -1, which is clamped to "0".
            if (!item.like_count.contains("+")) {
                val likeNum = if (item.is_liked) "${item.like_count.toInt() + 1}".toInt() else "${item.like_count.toInt() - 1}".toInt()
                item.like_count = when {
                    likeNum == -1 -> {
                        "0"
                    }

                    likeNum < 100 -> {
                        "$likeNum"
                    }

                    else -> {
                        "99+"
                    }
                }
            }
            likeImageView.setImageResource(if (item.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic)
            likeCountTextView.text = item.like_count
            val successLike: Int = if (item.is_liked) 1 else 0
            // The listener gets 1 for a like and 0 for an unlike, sent after the local change, so
            // the UI does not wait for any result.
            onLikeClickListener.onLikeClicked(item.post_id, successLike)
        }
    }

    private fun handleShareState(
        holder: BaseViewHolder,
        item: Post,
        position: Int,
    ) {
        val shareLayout = holder.getView<LinearLayout>(R.id.shareContainer)
        // Share taps go through the like listener's onClickShared, with no post data attached.
        shareLayout.setOnClickListener {
            onLikeClickListener.onClickShared()
        }
    }

    /**
     * Sets the container's height to 300 dp, the same fallback the video sizing uses.
     */
    private fun setDefaultHeight(container: View) {
        val height = dpToPx(container.context, 300) // 设置默认高度为 300dp
        val layoutParams = container.layoutParams
        layoutParams.height = height
        container.layoutParams = layoutParams
    }

    /**
     * Converts dp to pixels with the display density and truncates: 300 dp at density 2.75 is 825
     * px.
     */
    private fun dpToPx(
        context: Context,
        dp: Int,
    ): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun setDescriptionWithSeeMore(
        holder: BaseViewHolder,
        originalText: String,
    ) {
        val postTextView = holder.getView<ExpandableTextView>(R.id.post_text)
        // The background is made transparent on every bind, and the full text is set as it is,
        // with no trimming.
        postTextView.setBackgroundColor(Color.TRANSPARENT)
        postTextView.text = originalText
    }

    /**
     * Opens the login sheet under a fixed tag. When the sheet closes with the user now logged in,
     * the follow listener hears of the change and the app-wide refreshHistoryLogin flag is set to
     * true. If the sheet closes without a login, nothing else happens.
     */
    private fun callLogin() {
        showToast(R.string.str_please_login)
        val fragment = LoginSignupBottomSheetFragment
            .newLoginSignupBottomSheetFragment("mineFrgment2")
        fragment.setOnDismissListener {
            if (MMKVUtil.isLogin()) {
                Log.e("test_toast", "login success")
                onFollowClickListener.loginStatusChange()
                App.eventViewModelInstance.apply {
                    refreshHistoryLogin.value = true
                }
            }
        }
        fragment.show(fragmentManager, "mineFrgment2")
    }

    /**
     * Only an is_top value of 1 shows the pinned bar, and any other value hides it. The name's top
     * margin is set only when the bar is hidden, so in the pinned case the margin is whatever the
     * recycled view already had.
     */
    private fun handlePinnedPost(holder: BaseViewHolder, isTop: Int) {
        val pinnedPostLayout = holder.getView<LinearLayout>(R.id.pinned_post_Ll)
        val userNameTextView = holder.getView<TextView>(R.id.user_name_tv)
        if (isTop == 1) {
            // 显示置顶布局
            pinnedPostLayout.visibility = View.VISIBLE
        } else {
            // 隐藏置顶布局
            pinnedPostLayout.visibility = View.GONE
            // 调整 user_name_tv 的 margin
            val layoutParams1 = userNameTextView.layoutParams
            val layoutParams = layoutParams1 as ViewGroup.MarginLayoutParams
            // The margin is a raw value, so this is 8 pixels, not 8 dp.
            layoutParams.topMargin = 8 // 设置为默认值
            userNameTextView.layoutParams = layoutParams
        }
    }
}
