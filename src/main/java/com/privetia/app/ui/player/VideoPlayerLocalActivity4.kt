package com.privetia.app.ui.player

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.util.DeviceUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.adapter.SelectSeveralAdapter
import com.privetia.app.databinding.ActivityPlayerLocal3Binding
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.PlayerViewModel
import com.tencent.liteav.demo.superplayer.ui.player.ReSourceAdapter
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation

/**
 * Offline player: plays the downloaded episodes handed over as JSON (a list of VideoTaskItem2)
 * from the download cache, starting at the given index, and keeps each episode's position under
 * its group name. It shows VideoPlayerLocalActivity3's layout: the bar controls (play/pause, next,
 * speed, resize, fullscreen, skip intro/outro settings), the progress bar, long-press fast
 * forward, and the episode list below the player (page tabs of 50 above it); in fullscreen the
 * episode panel lists the same episodes.
 */
@OptIn(UnstableApi::class)
class VideoPlayerLocalActivity4 : AppCompatActivity() {
    lateinit var player: ExoPlayer
    lateinit var mBinding: ActivityPlayerLocal3Binding
    lateinit var mViewModel: PlayerViewModel
    private var tasks: List<VideoTaskItem2> = emptyList()

    /** One row per task, as the episode list shows it. */
    val playItemList = mutableListOf<PlayResourceItemBean>()
    private val episodeAdapter = SelectSeveralAdapter(playItemList)
    private var resourceAdapter: ReSourceAdapter? = null
    private var prepareView: PrepareView? = null

    /** The key the skip-intro/outro settings are stored under (MMKVUtil, in ms). */
    private var movieId = ""
    private var landscape = false
    private var fastForwarding = false
    private var menuPopup: PopupWindow? = null
    private var skipPopup: PopupWindow? = null
    val handler = Handler(Looper.getMainLooper())
    private val progressTask = VideoPlayerLocalActivity4EmptySetTask(this)
    private lateinit var hideControlsTask: Runnable
    private lateinit var longPressTask: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPlayerLocal3Binding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        tasks = localTasksOf(intent.getStringExtra(EXTRA_TASKS))
        player = localExoPlayer(this)
        mBinding.exoPlayer.player = player
        mBinding.superplayerPbLive.visibility = View.GONE
        prepareView = PrepareView(this).apply {
            setCallback(VideoPlayerLocalActivity4BackCallback(this@VideoPlayerLocalActivity4))
            setLoadingImage(PlayLoadingAnimation.NORMAL)
        }
        (mBinding.exoPlayer.parent as ViewGroup).addView(prepareView, 1,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBinding.exoPlayer.layoutParams.height))
        hideControlsTask = LocalViewDelayRunnable(mBinding.bottomView, this)
        longPressTask = LocalViewLongPressRunnable(mBinding.fastForwardLy, this)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) prepareView?.visibility = View.GONE
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                mBinding.playPause.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
                mBinding.superplayerIvPause.setBackgroundResource(
                    if (isPlaying) R.drawable.superplayer_ic_vod_pause_normal else R.drawable.superplayer_ic_vod_play_normal
                )
                handler.removeCallbacks(progressTask)
                if (isPlaying) handler.post(progressTask)
            }

            // An episode reached by the end of the one before starts at the skip-intro point.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                    val skipStart = MMKVUtil.getSkipStart(movieId) ?: 0
                    if (skipStart > 0) player.seekTo(skipStart.toLong())
                }
                selectEpisode(player.currentMediaItemIndex)
            }
        })
        setListener()
        mViewModel.playSpeed.observe(this, VideoPlayerLocalActivity4Observer { speed: Any? ->
            if (!fastForwarding) player.setPlaybackSpeed(speed as Float? ?: 1f)
            mBinding.imgSpeed.text = "${speed ?: 1f}X"
        })

        val items = localMediaItems(this, tasks, playItemList)
        if (items.isEmpty()) return
        movieId = tasks[0].mMovieId ?: tasks[0].mTitle ?: ""
        mBinding.tvName.text = tasks[0].mTitle?.split(" ")?.get(0) ?: ""
        val start = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, items.size - 1)
        val resume = CacheUtil.getLocalPlayHistory(tasks[start].mGroupName ?: "") ?: 0
        if (resume > 0) {
            // The tip hides itself 2 s later.
            mBinding.tvProgressTips.text = "上次观看至 " + DeviceUtil.getSencondByMill(resume) + " 已为你自动续播"
            mBinding.tvProgressTips.visibility = View.VISIBLE
            mBinding.llProgressTips.visibility = View.VISIBLE
            handler.postDelayed(LocalViewRunnable(mBinding.llProgressTips, this), 2000)
        }
        updatePlayList(start)
        player.setMediaItems(items, start, startPositionOf(start))
        player.prepare()
        player.play()
    }

    private fun setListener() {
        mBinding.exoPlayer.setOnClickListener(LocalPlayer4ClickListener(this))
        mBinding.exoPlayer.setOnTouchListener { view, event -> onPlayerTouch(view, event) }
        mBinding.backBtn.setOnClickListener(LocalPlayer4CalendarClickListener(this))
        mBinding.playPause.setOnClickListener(LocalPlayer4MainClickListener(this))
        mBinding.superplayerIvPause.setOnClickListener(LocalPlayer4MainClickListener(this))
        mBinding.superplayerIvWindowForward.setOnClickListener(LocalPlayer4PopupClickListener(this))
        mBinding.ivNext.setOnClickListener(LocalPlayer4PopupClickListener(this))
        mBinding.resizeBtn.setOnClickListener(LocalPlayer4RuntimeClickListener(this))
        mBinding.fullScreen.setOnClickListener(LocalPlayerFullscreenClickListener(this))
        mBinding.ivFullScreen.setOnClickListener(LocalPlayerFullscreenClickListener(this))
        mBinding.imgSpeed.setOnClickListener(LocalPlayerSetClickListener(this))
        mBinding.settingsBtn.setOnClickListener(LocalPlayerDateClickListener(this))
        mBinding.tvSelect.setOnClickListener(LocalPlayer4ClickListener2(this))
        mBinding.clResources.setOnClickListener(LocalPlayer4ResourcesClickListener(this))
        mBinding.superplayerSeekbarProgress.setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: PointSeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser && player.duration > 0) player.seekTo(progress * player.duration / 100)
            }

            override fun onStartTrackingTouch(seekBar: PointSeekBar) {}

            override fun onStopTrackingTouch(seekBar: PointSeekBar) {}
        })
    }

    /**
     * Fills the episode list below the player and the fullscreen episode panel, and posts the
     * page tabs (one per 50 episodes).
     */
    private fun updatePlayList(start: Int) {
        episodeAdapter.select = start
        mBinding.recyclerViewMovieSeveral.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewMovieSeveral.adapter = episodeAdapter
        val itemsRef = Ref.ObjectRef<List<PlayResourceItemBean>>()
        itemsRef.element = playItemList
        episodeAdapter.setOnItemClickListener(LocalPlayerItemClickListener(itemsRef, this))
        val titles = Array((playItemList.size + 49) / 50) { "${it * 50 + 1}-${minOf((it + 1) * 50, playItemList.size)}" }
        mBinding.magicIndicator.post(VideoPlayerLocalActivity4StringArrayTask(this, titles))

        resourceAdapter = ReSourceAdapter(this, playItemList.map { it.episode_name }, playItemList.size, start,
            VideoPlayerLocalActivity4ResourceClickListener(this))
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = resourceAdapter
        // Taps beside the rows stay in the panel instead of closing it.
        val box = FrameLayout(this)
        box.setBackgroundColor(Color.parseColor("#cc000000"))
        box.setOnClickListener(LocalPlayer4ExecutorClickListener())
        box.addView(list)
        mBinding.clResources.addView(box, ConstraintLayout.LayoutParams(dp(200), 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
    }

    /** Marks the playing episode in the list and the panel, and scrolls the list to it. */
    private fun selectEpisode(index: Int) {
        episodeAdapter.select = index
        episodeAdapter.notifyDataSetChanged()
        resourceAdapter?.updateSelectPosition(index)
        mBinding.episodeName.text = tasks.getOrNull(index)?.mTitle ?: ""
        mBinding.recyclerViewMovieSeveral.post(VideoPlayerLocalActivity4LocaleRunnable(mBinding.recyclerViewMovieSeveral, this))
    }

    /** The task's saved position, or the skip-intro point when it has none. */
    private fun startPositionOf(index: Int): Long {
        val history = CacheUtil.getLocalPlayHistory(tasks[index].mGroupName ?: "") ?: 0
        return (if (history > 0) history else MMKVUtil.getSkipStart(movieId) ?: 0).toLong()
    }

    private fun saveHistory() = saveLocalPlayHistory(tasks, player)

    /** Saves the current episode's position and plays the episode at [index] from its own start point. */
    fun playEpisode(index: Int) {
        if (index !in tasks.indices) return
        saveHistory()
        player.seekTo(index, startPositionOf(index))
        player.play()
    }

    /** A long press speeds playback up until the finger lifts; a short tap is a click. */
    private fun onPlayerTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> handler.postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout().toLong())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPressTask)
                if (fastForwarding) {
                    fastForwarding = false
                    player.setPlaybackSpeed(mViewModel.playSpeed.value ?: 1f)
                    mBinding.fastForwardLy.visibility = View.GONE
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    view.performClick()
                }
            }
        }
        return true
    }

    private fun enterFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        landscape = true
        setPlayerHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding.scrollView.visibility = View.GONE
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }

    /** The player and its loading overlay take the same height. */
    private fun setPlayerHeight(height: Int) {
        for (view in listOfNotNull(mBinding.exoPlayer, prepareView)) {
            val lp = view.layoutParams
            lp.height = height
            view.layoutParams = lp
        }
    }

    /**
     * The skip-intro (isStart) or skip-outro setting, 0–180 s: the window popup, or in fullscreen
     * the fullscreen one. Confirm stores the value, reset sets it back to 0.
     */
    fun showSkipPopup(isStart: Boolean, anchor: View) {
        skipPopup = showSkipStartEndPopup(layoutInflater, movieId, isStart, anchor, landscape, "取消",
            VideoPlayerLocalActivity4CalendarDismissListener(this)) { fullScreen, seconds, seekBar ->
            if (fullScreen) SeekClickListener(isStart, seconds, this, seekBar) to PlayerClickListener(isStart, seconds, this, seekBar)
            else VideoPlayerLocalActivity4SeekClickListener(isStart, this, seekBar) to LocalPlayer4SeekBarClickListener(isStart, this, seekBar)
        }
    }

    private fun saveSkip(isStart: Boolean, seconds: Int) {
        if (isStart) MMKVUtil.setSkipStart(seconds * 1000, movieId) else MMKVUtil.setSkipEnd(seconds * 1000, movieId)
        skipPopup?.dismiss()
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            mBinding.clResources.visibility == View.VISIBLE -> mBinding.clResources.visibility = View.GONE
            landscape -> exitFullScreen(this)
            else -> super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        if (::player.isInitialized) {
            saveHistory()
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        if (::player.isInitialized) player.release()
    }

    companion object {
        private const val EXTRA_POSITION = "playPosition"
        private const val EXTRA_TASKS = "video_download_task"
        private val SPEEDS = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f, 0.75f)

        fun startActivity(context: Context?, playPosition: Int, videoTasks: String) {
            val intent = Intent(context, VideoPlayerLocalActivity4::class.java)
            intent.putExtra(EXTRA_POSITION, playPosition)
            intent.putExtra(EXTRA_TASKS, videoTasks)
            context?.startActivity(intent)
        }

        /** Back arrow: leaves the episode panel or fullscreen first (onBackPressed). */
        @JvmStatic
        fun onFirstButtonClick(activity: VideoPlayerLocalActivity4, view: View?) {
            activity.onBackPressed()
        }

        /** The back arrow of the loading overlay. */
        @JvmStatic
        fun onBackClick(activity: VideoPlayerLocalActivity4) {
            activity.onBackPressed()
        }

        /** A tap on the picture shows the bars, which hide again after 5 s, or hides them. */
        @JvmStatic
        fun onPlayerViewClick(activity: VideoPlayerLocalActivity4, view: View?) {
            val binding = activity.mBinding
            activity.handler.removeCallbacks(activity.hideControlsTask)
            val show = binding.bottomView.visibility != View.VISIBLE
            binding.topView.visibility = if (show) View.VISIBLE else View.GONE
            binding.bottomView.visibility = if (show) View.VISIBLE else View.GONE
            if (show) activity.handler.postDelayed(activity.hideControlsTask, 5000)
        }

        @JvmStatic
        fun runLocalViewDelayTask(view: View, activity: VideoPlayerLocalActivity4) {
            view.visibility = View.GONE
            activity.mBinding.topView.visibility = View.GONE
        }

        /** Play/pause; the icons follow onIsPlayingChanged. */
        @JvmStatic
        fun onControlViewClick(activity: VideoPlayerLocalActivity4, view: View?) {
            if (activity.player.isPlaying) activity.player.pause() else activity.player.play()
        }

        /** Next episode; nothing after the last one. */
        @JvmStatic
        fun onSecondButtonClick(activity: VideoPlayerLocalActivity4, view: View?) {
            activity.playEpisode(activity.player.currentMediaItemIndex + 1)
        }

        /** Toggles between resize modes 0 (fit) and 4 (zoom). */
        @JvmStatic
        fun onResizeClick(activity: VideoPlayerLocalActivity4, view: View?) {
            val binding = activity.mBinding
            if (binding.exoPlayer.resizeMode != 0) {
                binding.resizeBtn.setImageResource(R.drawable.ic_full_screen_resize)
                binding.exoPlayer.resizeMode = 0
            } else {
                binding.resizeBtn.setImageResource(R.drawable.ic_full_screen_resizenormal)
                binding.exoPlayer.resizeMode = 4
            }
        }

        @JvmStatic
        fun onFullscreenClick(activity: VideoPlayerLocalActivity4, view: View?) {
            if (activity.landscape) exitFullScreen(activity) else activity.enterFullScreen()
        }

        @JvmStatic
        fun exitFullScreen(activity: VideoPlayerLocalActivity4) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            activity.landscape = false
            // 211 dp is the windowed player height of the layout.
            activity.setPlayerHeight(activity.dp(211))
            activity.mBinding.scrollView.visibility = View.VISIBLE
            activity.mBinding.clResources.visibility = View.GONE
            WindowCompat.setDecorFitsSystemWindows(activity.window, true)
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.systemBars())
        }

        /** Speed button: the next of 1, 1.25, 1.5, 2 and 0.75; the speed observer applies it. */
        @JvmStatic
        fun onSpeedClick(activity: VideoPlayerLocalActivity4, view: View?) {
            val current = activity.mViewModel.playSpeed.value ?: 1f
            activity.mViewModel.playSpeed.value = SPEEDS[(SPEEDS.indexOfFirst { it == current } + 1) % SPEEDS.size]
        }

        @JvmStatic
        fun dispatchChange(callback: Function1<Any?, Unit>, value: Any?) = callback(value)

        /** Long press: double speed, with its notice, until the finger lifts. */
        @JvmStatic
        fun runLocalViewLongPressTask(view: View, activity: VideoPlayerLocalActivity4) {
            activity.fastForwarding = true
            activity.player.setPlaybackSpeed(2f)
            activity.mBinding.forwardSpeedTxt.text = "2.0x 快进中"
            view.visibility = View.VISIBLE
        }

        /** Hides the resume tip. */
        @JvmStatic
        fun runLocalViewTask(view: View, activity: VideoPlayerLocalActivity4) {
            view.visibility = View.GONE
            activity.mBinding.tvProgressTips.visibility = View.GONE
        }

        /**
         * Once a second while playing: the times and the bar, and the move to the next episode
         * when the skip-outro point is reached.
         */
        @JvmStatic
        fun runDeferredTask(activity: VideoPlayerLocalActivity4) {
            val player = activity.player
            val duration = player.duration
            if (duration > 0) {
                activity.mBinding.curProgress.text = DeviceUtil.getSencondByMill(player.currentPosition.toInt())
                activity.mBinding.totalProgress.text = DeviceUtil.getSencondByMill(duration.toInt())
                activity.mBinding.superplayerSeekbarProgress.setProgress((player.currentPosition * 100 / duration).toInt())
                val skipEnd = MMKVUtil.getSkipEnd(activity.movieId) ?: 0
                if (skipEnd > 0 && duration - player.currentPosition <= skipEnd && player.hasNextMediaItem()) {
                    player.seekTo(player.currentMediaItemIndex + 1, activity.startPositionOf(player.currentMediaItemIndex + 1))
                }
            }
            if (player.isPlaying) activity.handler.postDelayed(activity.progressTask, 1000)
        }

        /** Scrolls the episode list so the playing episode shows, one row in from the left. */
        @JvmStatic
        fun onViewPosted(view: View, activity: VideoPlayerLocalActivity4) {
            val layoutManager = (view as RecyclerView).layoutManager as? LinearLayoutManager ?: return
            layoutManager.scrollToPositionWithOffset(maxOf(activity.episodeAdapter.select - 1, 0), 0)
        }

        /** The page tabs, shown only when there is more than one page. */
        @JvmStatic
        fun onItemsLoaded(activity: VideoPlayerLocalActivity4, items: Array<String>) {
            val indicator = activity.mBinding.magicIndicator
            indicator.visibility = if (items.size > 1) View.VISIBLE else View.GONE
            val navigator = CommonNavigator(activity)
            navigator.setAdapter(`VideoPlayerLocalActivity4$updatePlayList$1`(activity, items))
            indicator.navigator = navigator
            indicator.onPageSelected(activity.episodeAdapter.select / 50)
        }

        /** An episode row: plays that episode of the list the ref holds. */
        @JvmStatic
        fun callOnPlaylistItemClick(
            itemsRef: Ref.ObjectRef<*>, activity: VideoPlayerLocalActivity4,
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            val items = itemsRef.element as List<*>
            if (position in items.indices && position != activity.player.currentMediaItemIndex) {
                activity.playEpisode(position)
            }
        }

        /** Opens or closes the fullscreen episode panel. */
        @JvmStatic
        fun onResourcesClick(activity: VideoPlayerLocalActivity4, view: View?) {
            val panel = activity.mBinding.clResources
            panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        /** Taps beside the panel's rows do nothing. */
        @JvmStatic
        fun onPanelBackgroundClick(view: View?) {
        }

        /** A row of the episode panel: closes the panel and plays that episode. */
        @JvmStatic
        fun onResourceClick(activity: VideoPlayerLocalActivity4, index: Int) {
            activity.mBinding.clResources.visibility = View.GONE
            activity.playEpisode(index)
        }

        /** Settings button: a menu with the skip-intro and skip-outro settings. */
        @JvmStatic
        fun onSettingsClick(activity: VideoPlayerLocalActivity4, view: View) {
            val popup = settingsMenuPopup(activity, listOf(
                "跳过片头" to LocalPlayer4ViewClickListener(view, activity),
                "跳过片尾" to VideoPlayerLocalActivity4ViewClickListener(view, activity),
            ))
            popup.setOnDismissListener(VideoPlayerLocalActivity4DismissListener2())
            activity.menuPopup = popup
            popup.showAsDropDown(view)
        }

        /** The menu keeps nothing to restore. */
        @JvmStatic
        fun handlePopupDismiss() {
        }

        /** Menu: skip intro, below the settings button. */
        @JvmStatic
        fun onAnchorViewClick(anchor: View, activity: VideoPlayerLocalActivity4, view: View?) {
            activity.menuPopup?.dismiss()
            activity.showSkipPopup(true, anchor)
        }

        /** Menu: skip outro, below the settings button. */
        @JvmStatic
        fun onViewClick(target: View, activity: VideoPlayerLocalActivity4, view: View?) {
            activity.menuPopup?.dismiss()
            activity.showSkipPopup(false, target)
        }

        /** Window skip popup: confirm stores the bar's seconds. */
        @JvmStatic
        fun onSeekClick(isStart: Boolean, activity: VideoPlayerLocalActivity4, seekBar: SeekBar, view: View?) {
            activity.saveSkip(isStart, seekBar.progress)
        }

        /** Window skip popup: reset moves the bar back to 0 (stored on confirm). */
        @JvmStatic
        fun onSeekBarSkipClick(isStart: Boolean, activity: VideoPlayerLocalActivity4, seekBar: SeekBar, view: View?) {
            seekBar.progress = 0
        }

        /** Fullscreen skip popup: confirm stores the seconds the bar last reported. */
        @JvmStatic
        fun onSeekClick(isStart: Boolean, seconds: Ref.IntRef, activity: VideoPlayerLocalActivity4, seekBar: View, view: View?) {
            activity.saveSkip(isStart, seconds.element)
        }

        /** Fullscreen skip popup: reset moves the bar, and so the seconds, back to 0. */
        @JvmStatic
        fun selectedIndex(isStart: Boolean, seconds: Ref.IntRef, activity: VideoPlayerLocalActivity4, seekBar: View, view: View?) {
            (seekBar as SeekBar).progress = 0
            seconds.element = 0
        }

        @JvmStatic
        fun onPopupDismiss(activity: VideoPlayerLocalActivity4) {
            activity.skipPopup = null
        }
    }
}
