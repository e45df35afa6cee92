/*
 * Binds saved social posts into a load-more list and auto-plays one inline video at a time.
 * convert fills each row with the avatar, level, name, time, like, share and more buttons, a
 * single image or image grid or a new ExoVideoView kept in the row's tag, and the description.
 * When scrolling settles, a delayed task plays the visible row whose video sits nearest the list's
 * vertical centre. currentPlayingPosition is the state that binding, detaching, recycling and
 * every pause path read and reset. The hosting lifecycle, the player controls and an RxBus hide
 * event can pause playback, and the hide event also turns auto-play off.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.rxbus.EventInfo
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.dkplayer.widget.component.SocialControlView
import com.privetia.app.dkplayer.widget.controller.SocialVideoController
import com.privetia.app.dkplayer.widget.videoview.ExoVideoView
import com.privetia.app.model.social.Post
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.social.ExpandableTextView
import com.privetia.app.ui.social.ImageDetailActivity
import com.privetia.app.ui.social.SocialDetailActivity
import com.privetia.app.ui.social.interfaces.OnFollowClickListener
import com.privetia.app.ui.social.interfaces.OnLikeClickListener
import com.privetia.app.utils.config.CLICK_POSITION
import kotlin.math.abs
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * postsList is walked by index when follow state changes, while rows are bound from the adapter's
 * own data. rec becomes the host list during construction, and onClickMore receives the post and
 * the position captured when its row was bound.
 */
class SocialSaveLoadMoreAdapter(
    private val postsList: List<Post>,
    private var rec:RecyclerView,
    lifecycleOwner: LifecycleOwner,
    private val onLikeClickListener: OnLikeClickListener,
    private val onFollowClickListener: OnFollowClickListener,
    private val fragmentManager: FragmentManager,
    private val onClickMore:(Post,Int)->Unit
) : BaseQuickAdapter<Post, BaseViewHolder>(R.layout.social_save_item), LoadMoreModule,
    LifecycleObserver, SocialControlView.OnPlayPauseListener {

    /**
     * Follow state per user id. It is read before the post's own flag, so toggles stay consistent
     * across every post by the same user.
     */
    private var userFollowStateMap: MutableMap<Int, Boolean>
    /**
     * -1 has the same value as NO_POSITION, and the code compares against both to mean that
     * nothing is playing.
     */
    private var currentPlayingPosition = -1 // 当前播放的视频位置
    /**
     * Cleared by the hide event, and this class never sets it back, so after that only the
     * controls or a rebind of the playing row start playback.
     */
    private var isAutoPlay = true
    /**
     * The last posted auto-play task. It is null until the first idle scroll, so pause(), onPause
     * and onStop do nothing before then.
     */
    private var autoPlayRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the delayed task touches views on the UI thread.
     */
    private val autoPlayHandler = Handler(Looper.getMainLooper())


    init {
        // Must run before setupAutoPlayListener, which reads recyclerView and so needs the adapter
        // attached first.
        setRecyclerView(rec)
        setupAutoPlayListener()
        // 将Adapter添加到Lifecycle的监听者列表中
        lifecycleOwner.lifecycle.addObserver(this)
        // 注册RxBus
        registerRxBus()
        userFollowStateMap = mutableMapOf()
    }

    @OptIn(markerClass = [UnstableApi::class])
    override fun convert(holder: BaseViewHolder, item: Post) {
        // 设置头像
        val imageView = holder.getView<ImageView>(R.id.profile_image_view)
        bindImage(imageView, item.user.avatar)
        val levelImageView = holder.getView<ImageView>(R.id.ivTitleLevel)
        bindUserLevelImage(levelImageView, item.user.level)
        // 设置用户名
        holder.setText(R.id.user_name_tv, item.user.nickname)
        // 设置状态
        holder.setText(R.id.post_time_tv, item.create_time)
        // 设置点赞状态
        handleHolder(holder,item)
        handleLikeState(holder, item)
        // The position is captured at bind time, so the more callback gets the index the row had
        // then, not its index after later inserts or removals.
        handleSaveMoreButton(holder,item,holder.adapterPosition)
        handleShareState(holder,item,holder.adapterPosition)

        // 设置媒体（图片或视频）
        handleMediaContent(holder, item)
        // 设置描述
        setDescriptionWithSeeMore(holder, item.description)
    }

    private fun handleHolder(holder: BaseViewHolder, item: Post) {
        // Pausing first stops the inline video before the detail screen opens, and CLICK_POSITION
        // records which row was opened.
        holder.getView<ConstraintLayout>(R.id.cl).setOnClickListener {
            onPause()
            CLICK_POSITION = holder.adapterPosition
            holder.itemView.context.startActivity(
                SocialDetailActivity.newIntent(holder.itemView.context, item.post_id, item)
            )
        }
    }

    private fun handleLikeState(holder: BaseViewHolder, item: Post) {
        val likeLl = holder.getView<LinearLayout>(R.id.likeLl)
        val likeImageView = holder.getView<ImageView>(R.id.like_iv)
        val likeCountTextView = holder.getView<TextView>(R.id.like_count_tv)

        likeImageView.setImageResource(
            if (item.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic
        )
        likeCountTextView.text = item.like_count
        likeLl.setOnClickListener {
            // Guests get the login sheet, and the like state stays untouched.
            if (!MMKVUtil.isLogin()) {
                callLogin()
            } else {
                // The post object is changed in place, so a later rebind shows the new state
                // without reloading.
                val isLiked1 = !item.is_liked
                item.is_liked = isLiked1
                // After '+' is stripped, only counts that parse to a number below 99 are adjusted.
                // For example, '12' becomes '13' on like, while '99+' parses to 99 and stays as
                // shown, and so does any text that does not parse.
                val likeCountValue=item.like_count.replace("+", "").toIntOrNull()
                if (likeCountValue != null && likeCountValue < 99) {
                    if (!item.is_liked) {
                        item.like_count = (likeCountValue - 1).toString()
                    }else{
                        item.like_count = (likeCountValue + 1).toString()
                    }
                }
                likeImageView.setImageResource(
                    if (item.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic
                )
                likeCountTextView.text = item.like_count
                // The listener is told after the views are updated, with 1 for liked and 0 for
                // unliked.
                onLikeClickListener.onLikeClicked(item.post_id, if (item.is_liked) 1 else 0)
            }
        }
    }

    private fun handleShareState(holder: BaseViewHolder, item: Post, adapterPosition: Int) {
        val likeLl = holder.getView<LinearLayout>(R.id.shareContainer)
        likeLl.setOnClickListener {
            onLikeClickListener.onClickShared()
        }
    }

    private fun handleSaveMoreButton(holder: BaseViewHolder, item: Post, adapterPosition: Int) {
        val likeLl = holder.getView<FrameLayout>(R.id.save_more)
        likeLl.setOnClickListener {
            onClickMore(item, adapterPosition)
        }
    }

    private fun handleMediaContent(holder: BaseViewHolder, item: Post) {
        // Handle image (single or grid)
        val singleImageView = holder.getView<ImageView>(R.id.single_image_view)
        val gridRecyclerView = holder.getView<RecyclerView>(R.id.grid_image_recycler_view)

        // Only image posts with files show images. One file uses the single view, and two or more
        // use a three-column grid.
        if (item.file_type== "image" && item.files.isNotEmpty()) {
            if (item.files.size == 1) {
                // Single image
                val imageFile= item.files.firstOrNull()
                val imageUrl = imageFile?.resourceURL
                singleImageView.visibility = View.VISIBLE
                Glide.with(context)
                    .load(imageUrl)
                    .into(singleImageView)
                gridRecyclerView.visibility = View.GONE
            } else {
                gridRecyclerView.visibility = View.VISIBLE
                gridRecyclerView.layoutManager = GridLayoutManager(context, 3)
                // A new grid adapter is built on every bind, and a tap on any cell opens the image
                // detail screen for this post.
                gridRecyclerView.adapter = GridImageAdapter(item.files,item.post_id.toString(), clickListener = { position, view ->
                    holder.itemView.context.startActivity(
                        ImageDetailActivity.newIntent(holder.itemView.context,"share_image",item.post_id,item,0)
                    )
                })
                singleImageView.visibility = View.GONE
            }
        } else {
            singleImageView.visibility = View.GONE
            gridRecyclerView.visibility = View.GONE
        }

        // Handle video
        val playerContainer = holder.getView<FrameLayout>(R.id.player_container)

        // 每次绑定时先清空容器
        playerContainer.removeAllViews()

        // Each bind builds a new player for the row, and the controller reports play and pause
        // taps back through this adapter's onPlay and pause. Storing the view in itemView.tag is
        // how auto-play, startPlay and pauseCurrentVideo find it later.
        if (item.isVideo && item.files.isNotEmpty()) {
            playerContainer.visibility = View.VISIBLE
            // 每次放一个新的videoView播放
            val videoView = ExoVideoView(context)
            val exoVideoController = SocialVideoController(videoView.context)
            exoVideoController.setVideoControlListener(this)
            exoVideoController.setThumbnail(item.files[0].thumbnail)
            videoView.setVideoController(exoVideoController)
            videoView.setCacheEnabled(true)
            videoView.setLooping(true)
            videoView.setUrl(Uri.parse(item.files[0].resourceURL).toString())
            // 调整容器的布局参数以确保视频正确显示
            videoView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // 添加 videoView 到容器
            playerContainer.addView(videoView)
            // 判断当前位置是否是正在播放的位置
            if (holder.layoutPosition == currentPlayingPosition) {
                // 播放视频
                videoView.start()
            } else {
                // 确保其他视频处于暂停状态
                videoView.pause()
            }
            // 将videoView绑定到ViewHolder，以便后续访问
            holder.itemView.tag = videoView
        } else {
            playerContainer.visibility = View.GONE
        }
    }
    // 暂停当前播放的视频
    override fun pause() {
        // Cancels any pending auto-play task so it cannot restart playback right after the user
        // paused, then pauses the current video.
        if (autoPlayRunnable == null) return
        autoPlayHandler.removeCallbacks(autoPlayRunnable!!)
        pauseCurrentVideo()
    }

    // 播放当前位置的视频
    override fun onPlay() {
        // Resumes whichever row was last chosen, and does nothing when no row is marked as
        // playing.
        val position = currentPlayingPosition
        if(position == -1) return
        startPlay(position)
    }
    //LifecycleOwner监听自定义autoplayRunnable
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if (autoPlayRunnable == null) return
        autoPlayHandler.removeCallbacks(autoPlayRunnable!!)
        pauseCurrentVideo()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // ON_PAUSE always comes before ON_STOP, so the video has already been paused here, and
        // only a task posted since then is cancelled.
        if (autoPlayRunnable == null) return
        autoPlayHandler.removeCallbacks(autoPlayRunnable!!)
    }
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val videoView = holder.itemView.tag as? ExoVideoView
        // Only the row that is playing is paused when it leaves; a still-visible video plays on.
        // Clearing the position lets auto-play pick this row again once it scrolls back.
        if (holder.layoutPosition == currentPlayingPosition) {
            pauseCurrentVideo()
            // 重置当前播放位置
            currentPlayingPosition = -1
        }
    }
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Recycling releases the player fully, unlike detaching, which only pauses it. The next
        // bind of the holder builds a new one.
        val videoView = holder.itemView.tag as? ExoVideoView
        videoView?.release()

        if (holder.layoutPosition == currentPlayingPosition) {
            // 重置当前播放位置
            currentPlayingPosition = -1
        }
    }

    /** Binds this adapter to the list, so that recyclerView is readable from here on. */
    private fun setRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    // 设置自动播放监听
    private fun setupAutoPlayListener() {
        recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Auto-play runs only after scrolling settles. It waits 300 ms, and a newer idle
                // state replaces the pending task so that only one runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isAutoPlay) {
                    // 防止多次post，先移除旧的
                    autoPlayRunnable?.let { autoPlayHandler.removeCallbacks(it) }
                    autoPlayRunnable = Runnable { autoPlayVisibleVideo() }
                    autoPlayHandler.postDelayed(autoPlayRunnable!!, 300)
                }
            }
        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // 取消注册RxBus
        unRegisterRxBus()
    }

    // 触发自动播放
    private fun autoPlayVisibleVideo() {
        // Auto-play needs the first and last visible positions, which LinearLayoutManager and its
        // subclasses such as GridLayoutManager provide.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        // 获取First、last
        val first = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        val last = layoutManager.findLastVisibleItemPosition()
            .coerceAtMost(data.size - 1)
        var targetPosition = NO_POSITION
        var minDelta = Int.MAX_VALUE
        // 正确遍历：包含 first 到 last
        for (pos in first..last) {
            // Rows that have no holder yet are skipped.
            val holder = recyclerView.findViewHolderForAdapterPosition(pos) as? BaseViewHolder ?: continue
            val videoView = holder.itemView.tag as? ExoVideoView
            // 真实可见区域
            val r = Rect()
            // A row without a video view keeps an empty rect, whose centre is 0, and it is still
            // scored.
            videoView?.getGlobalVisibleRect(r)
            // The score is the distance from the visible part's centre to half the list height.
            // For example, a centre at 500 in an 1800 px list gives abs(500 - 900) = 400, and the
            // smallest score wins.
            val delta = abs(r.centerY() - recyclerView.height / 2)
            if (delta < minDelta) {
                minDelta = delta
                targetPosition = pos
            }
        }
        if (targetPosition != NO_POSITION) {
            val item = getItem(targetPosition)
            // If the closest row is not a video, or is already playing, playback is left as it is.
            if (item.isVideo && targetPosition != currentPlayingPosition) {
                pauseCurrentVideo()
                startPlay(targetPosition)
                currentPlayingPosition = targetPosition
            }
        }
        // 可见比例过低时暂停当前视频
        if (currentPlayingPosition != NO_POSITION) {
            // A playing row with no holder is left untouched here, and onViewDetachedFromWindow
            // handles rows that leave the screen.
            val holder = recyclerView.findViewHolderForAdapterPosition(currentPlayingPosition)
                    as? BaseViewHolder
            if (holder != null) {
                val videoView = holder.itemView.tag as? ExoVideoView
                val r = Rect()
                videoView?.getGlobalVisibleRect(r)
                // Percent of the video's height that is on screen. For a 600 px tall video with
                // 150 px visible, 150 * 100 / 600 = 25, which is under 30, so playback stops and
                // the position is cleared. When there is no video view, or it has no height yet,
                // the rect stays empty, so the result is 0.
                val visiblePercent = r.height().coerceAtMost(recyclerView.height) * 100 / (videoView?.height ?: 1).coerceAtLeast(1)
                if (visiblePercent < 30) {
                    pauseCurrentVideo()
                    currentPlayingPosition = NO_POSITION
                }
            }
        }
    }
    // 播放指定位置的视频
    private fun startPlay(position: Int) {
        // The URL is set again before start. If the row has no holder, nothing plays but the
        // position is still recorded, so a later bind of that row starts it.
        val item = getItem(position)
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? BaseViewHolder
        val videoView = holder?.itemView?.tag as? ExoVideoView
        videoView?.let {
            it.setUrl(Uri.parse(item.files[0].resourceURL).toString())
            it.start()
        }
        currentPlayingPosition = position
    }
    // 暂停当前播放的视频，准备中的视频直接释放
    private fun pauseCurrentVideo() {
        if (currentPlayingPosition != -1) {
            val holder = recyclerView.findViewHolderForAdapterPosition(currentPlayingPosition) as? BaseViewHolder
            val videoView = holder?.itemView?.tag as? ExoVideoView
            videoView?.apply {
                // A player still preparing is released rather than paused. currentPlayingPosition
                // is not cleared here, and callers reset it themselves where needed.
                if (currentPlayState == BaseVideoView.STATE_PREPARING) {
                    release()
                } else {
                    pause()
                }
            }
        }
    }

    // 加载用户头像
    private fun bindImage(imageView: ImageView, imageUrl: String) {
        // The avatar is cropped to a circle with a placeholder. Both this and the level image
        // cache the source and the transformed result on disk.
        Glide.with(context)
            .load(imageUrl)
            .circleCrop()
            .placeholder(R.drawable.profilepicture_new)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    private fun bindUserLevelImage(imageView: ImageView, imageUrl: String) {
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    private fun toggleFollowState(item: Post) {
        val userId = item.user.id.toInt()
        // The map takes priority over the post's own flag, so repeated taps on posts by one user
        // toggle from the last known state.
        val currentFollowState = userFollowStateMap[userId] ?: item.is_followed
        val newFollowState = !currentFollowState
        userFollowStateMap[userId] = newFollowState
        item.is_followed = newFollowState
        notifyFollowStateChange(userId, newFollowState)
        onFollowClickListener.onFollowClicked(item.user.id, if (newFollowState) 1 else 0)
    }

    private fun notifyFollowStateChange(userId: Int, isFollowed: Boolean) {
        // Every post by that user in postsList is updated and redrawn, not just the tapped one.
        for (i in 0 until postsList.size) {
            if (postsList[i].user.id.toInt() == userId) {
                postsList[i].is_followed = isFollowed
                notifyItemChanged(i)
            }
        }
    }

    private fun updateFollowButtonBackground(followButton: ImageView, isFollowed: Boolean) {
        // Followed users get the unfollow image, and everyone else gets the follow image.
        followButton.setImageResource(
            if (isFollowed) R.drawable.unfollow_btn else R.drawable.follow
        )
    }

    private fun setDescriptionWithSeeMore(holder: BaseViewHolder, originalText: String) {
        val expandableTextView = holder.getView<ExpandableTextView>(R.id.post_text)
        expandableTextView.setBackgroundColor(Color.TRANSPARENT)  // 设置背景为透明色
        expandableTextView.text = originalText
    }

    private fun callLogin() {
        // Opens the login sheet. When it closes, refreshHistoryLogin is set to true whether or not
        // login succeeded.
        showToast(R.string.str_please_login)
        val loginSignupBottomSheetFragment =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        loginSignupBottomSheetFragment.setOnDismissListener {
            App.eventViewModelInstance.refreshHistoryLogin.value = true
        }
        loginSignupBottomSheetFragment.show(fragmentManager, "mineFrgment2")
    }
    //RxBus注册事件
    private fun registerRxBus() {
        // Registration happens in the constructor and is undone only in
        // onDetachedFromRecyclerView.
        RxBus.getInstance().register(RxEvent.MainEvent.SWITCH_SOCIAL_HIDE_EVENT, this)
    }
    private fun unRegisterRxBus() {
        RxBus.getInstance().unregister(RxEvent.MainEvent.SWITCH_SOCIAL_HIDE_EVENT, this)
    }
    //RxBus处理事件
    fun onRxEvent(event: RxEvent, info: EventInfo?) {
        // The hide event turns auto-play off and pauses the current video but keeps its position,
        // so the controls' play can resume it.
        if (event.type == RxEvent.MainEvent.SWITCH_SOCIAL_HIDE_EVENT) {
            isAutoPlay = false
            pauseCurrentVideo()
        }
    }
}
