/*
 * Plays downloaded episodes with an ExoPlayer, taking the episode list as a JSON array of download
 * tasks in the launching intent and switching between windowed, landscape-fullscreen and
 * portrait-fullscreen layouts. initData builds the player first, then displayIntentData parses the
 * tasks into playItemList and starts the selected one through playLocal, which picks the start
 * position, and playUrl, which loads and seeks. Later episode changes go through
 * playCurrentEpisode, which saves the outgoing task's position under its group name and loads the
 * next one. Main-thread handlers refresh the time labels, seek bar, clock and battery, and run the
 * outro-skip countdown. The flags landscape, portraitFullscreen, controlsUnlocked and
 * controlsHidden are shared by the layout, gesture and orientation code.
 */
package com.privetia.app.ui.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.annotation.OptIn
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.sylatro.library.base.BaseApp
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.rxbus.EventInfo
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.DeviceUtil
import com.sylatro.library.util.DpiHelper
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.SelectSeveralAdapter
import com.privetia.app.adapter.VideoPlayerResourcesAdapter
import com.privetia.app.adapter.VideoTeleplayViewpagerAdpter
import com.privetia.app.databinding.ActivityPlayerLocal3Binding
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.model.VideoDetailBean
import com.privetia.app.model.screendevice.CastBean
import com.privetia.app.router.Router
import com.privetia.app.ui.player.floating.FloatingManager
import com.privetia.app.ui.vodownload.Download
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.UIUtil
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.PlayerViewModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.helper.PictureInPictureHelper
import com.tencent.liteav.demo.superplayer.model.utils.VideoGestureDetector
import com.tencent.liteav.demo.superplayer.ui.player.AbsPlayer
import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer
import com.tencent.liteav.demo.superplayer.ui.player.WindowPlayerSettingsPop
import com.tencent.liteav.demo.superplayer.ui.view.FastForwardFullScreenView
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar
import com.tencent.liteav.demo.superplayer.ui.view.VodMoreView
import com.tencent.liteav.demo.superplayer.ui.view.VodMoreViewFullScreen
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import np._u30e
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class VideoPlayerLocalActivity3 : BaseVMActivity<PlayerViewModel, ActivityPlayerLocal3Binding>()
    , VodMoreView.Callback , VodMoreViewFullScreen.Callback , FastForwardFullScreenView.Callback {

    /**
     * Parsed from the "episode_id" extra; it stays 0 when the extra is missing or not a number
     * because the exception is swallowed, and switchResource resets it to 0.
     */
    var mEpisodeId = 0
    /**
     * Raw JSON array of VideoTaskItem2 read from the "video_download_task" extra; a null or blank
     * value means no episode list is built.
     */
    var videoTaskGson: String? = null
    /**
     * Task now playing; its mGroupName is the key under which onPause and playCurrentEpisode save
     * the playback position.
     */
    var videoTask: VideoTaskItem2? = null
    private var resourcesAdapter: VideoPlayerResourcesAdapter? = null
    var teleplayAdapter: VideoTeleplayViewpagerAdpter? = null
    /**
     * Start position in milliseconds that playUrl seeks to, taken from saved history or the
     * skip-intro setting. It is also handed to FloatingManager and to the gesture detector's
     * reset, and is not updated while playback runs.
     */
    private var resumePosition = 0
    private var needsReload = false
    private var downloadMode = false
    private var sessionStartMillis: Long = 0
    /**
     * Set by onPause while in picture-in-picture and cleared by onResume; onStop reads it to
     * decide between finishing and only pausing the view.
     */
    private var pausedInPip = false
    var progressHandlerHolder: Handler? = null
    var scrollRunnableHolder: Runnable? = null

    /**
     * True while in landscape fullscreen; it selects the fullscreen settings view over the popup,
     * enables landscape auto-rotation and changes the back handling.
     */
    private var landscape = false
    /**
     * Going by toggleCustomLayoutVisibility, this is set true after the controls are shown and
     * false after they are hidden. onSettingsClick and onSpeedClick set it true first, so their
     * following toggle hides the controls.
     */
    var controlsHidden = false
    /**
     * Flipped by each lock click through setLock. While true, onDown skips the gesture reset,
     * onScroll ignores drags, landscape auto-rotation is skipped and toggleCustomLayoutVisibility
     * takes its lock-screen branch.
     */
    private var controlsUnlocked = false
    /**
     * True while the player fills the screen without rotating, which happens for videos taller
     * than wide or when the switch-screen button is tapped.
     */
    private var portraitFullscreen = false
    /**
     * Built once in onCreate and rebuilt by showWindowSettings; several methods read it with !!,
     * so it must never be set back to null.
     */
    private var settingsPop: WindowPlayerSettingsPop? = null
    /**
     * Points to the same view as mBinding.vodMoreViewFullscreen once onCreate assigns it.
     */
    private var vodMoreViewFullScreen: VodMoreViewFullScreen? = null
    /**
     * Set by a long press. While true, each ACTION_MOVE reapplies the fast-forward speed, and
     * ACTION_UP or ACTION_CANCEL puts playbackSpeed back.
     */
    private var fastForwarding = false
    /**
     * Restarted on every confirmed single tap to refresh the seek bar once a second; only the next
     * tap or onDestroy cancels it.
     */
    var hideTimer: Timer? = null
    var startTime = 0
    /**
     * Horizontal drag offset at the previous seek step, used to tell whether the finger kept
     * moving outward or turned back; reset to 0 when the touch ends.
     */
    var lastDeltaX = 0f
    /**
     * Enabled in onCreate only when the system auto-rotate setting is on, and disabled in
     * onDestroy.
     */
    lateinit var  myOrientoinListener : MyOrientoinListener
    private var videoGestureDetector: VideoGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    lateinit var player: ExoPlayer
    private var lastEpisode = false
    /**
     * When null, finishPlayer skips the floating-window handoff and the episode label shows only
     * the title.
     */
    private var videoDetail: VideoDetailBean? = null
    /**
     * Index into sourceList of the selected playback source; switchResource acts only when a
     * different index is chosen.
     */
    private var sourceIndex = 0
    /**
     * Returned under "favstate" by setActivityResult.
     */
    private var favoriteState = false
    private var selectSeveralAdapter: SelectSeveralAdapter? = null
    /**
     * Kept apart from mViewModel.playPosition: the teleplay pager click sets both, but most
     * episode changes update only the view model copy, and scrollToCurrentRunnable and
     * showConnectedTitle read this one.
     */
    var playPosition = 0  //当前选集在集数列表中的脚标

    /**
     * Speed used during long-press fast-forward. It is copied between the fullscreen settings view
     * and the popup so both show the same value.
     */
    private var doubleSpeed = 2f
    /**
     * Normal speed chosen by the user, restored when a fast-forward touch ends.
     */
    private var playbackSpeed = 1f
    private val maxSkipCount = 6

    /**
     * Path of the file now playing; playLocal does nothing when handed an empty path.
     */
    private var localPath: String = ""
    private var pendingTitle: String = ""
    /**
     * Key for the per-title skip-intro and skip-outro settings. It starts as the "id" extra, which
     * becomes the text "null" when the extra is absent, and is then replaced by each task's
     * group-name prefix before the first "_".
     */
    private var movieId: String = ""
    private var sourceCode: String = ""
    /**
     * One entry per download task, in the same order as mVideoTasks, so one index serves both
     * lists.
     */
    var playItemList: MutableList<PlayResourceItemBean> = ArrayList()
    var mVideoTasks: List<VideoTaskItem2> = ArrayList()
    private var sourceList: List<PlayResourceListBean> = ArrayList()
    private var pageIndex = 1
    /**
     * Seconds left on the outro-skip countdown; playCurrentEpisode resets it to 5, and the
     * position runnable uses it in its trigger check.
     */
    private var skipCountdown = 5
    /**
     * Created on the thread that builds the activity; used to post scrollToCurrentRunnable after a
     * short delay.
     */
    val handler = Handler()
    private var downloadedTasks: List<VideoTaskItem2> = ArrayList()

    /**
     * Sends source clicks from the fullscreen player's resource list to switchResource.
     */
    var fullScreenResourceSwitchListener: FullScreenPlayer.ResourceClickListener =
        FullScreenPlayer.ResourceClickListener { position -> switchResource(position) }

    /**
     * Handles taps in the paged episode grid; a tap does nothing when the list has one episode or
     * none.
     */
    private val teleplayClickListener = object : VideoTeleplayViewpagerAdpter.TeleplayClickListener {
        override fun onClick(position: Int) {
            // Both position fields are updated so the grid, which reads playPosition, and
            // playCurrentEpisode, which reads the view model, agree.
            if (playItemList.size > 1) {
                playPosition = position
                mViewModel.playPosition = position
                playCurrentEpisode()
            }
        }

        override fun onClickAllDownload() {
        }

        // Only closes the download panel; the selected indexes are not used here.
        override fun onDownload(selectList: ArrayList<Int>?) {
            mBinding.clDown.visibility = View.GONE
        }
    }

    /**
     * Main-thread handler for the tip overlays: 501 hides the skip layout, 502 runs the outro
     * countdown and 503 hides the progress tip and slides its row back in.
     */
    @SuppressLint("HandlerLeak")
    private val progressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                501 -> mBinding.clSkip.visibility = View.GONE
                // Shows "Ns" and counts down. When it reaches zero it moves to the next episode;
                // otherwise it re-posts itself in 1 s.
                502 -> {
                    mBinding.tvProgressTips.visibility = View.VISIBLE
                    val tips = SpannableString("${skipCountdown}s后为您跳过片尾")
                    mBinding.tvProgressTips.text = tips
                    // Traced from 5: the first message shows "5s" and leaves 4, then "4s", "3s",
                    // "2s" follow a second apart, and the message showing "1s" drops the count to
                    // 0 and moves to the next episode about 4 s after the first. Passing false
                    // keeps the position near the outro out of the saved history.
                    skipCountdown -= 1
                    if (skipCountdown == 0) {
                        mViewModel.playPosition += 1
                        playCurrentEpisode(false)
                    } else {
                        sendEmptyMessageDelayed(502, 1000)
                    }
                }
                503 -> {
                    mBinding.llProgressTips.visibility = View.GONE
                    mBinding.tvProgressTips.visibility = View.GONE
                    mBinding.llProgressTips.clearAnimation()
                    // The row starts above its resting place by its own height in portrait, or
                    // three times its height in landscape, and slides to 0 over 150 ms.
                    val animator = if (!landscape) {
                        ObjectAnimator.ofFloat(
                            mBinding.llProgressTips, "translationY",
                            -mBinding.llProgressTips.height.toFloat(), 0f
                        )
                    } else {
                        ObjectAnimator.ofFloat(
                            mBinding.llProgressTips, "translationY",
                            -(mBinding.llProgressTips.height * 3.0).toFloat(), 0f
                        )
                    }
                    animator.duration = 150
                    // The slide runs only while playing, so a paused player keeps the row hidden
                    // without animating.
                    if (player.isPlaying) {
                        animator.start()
                    }
                }
            }
        }
    }

    // 刷新选集列表并滚动到当前集
    private val scrollToCurrentRunnable = Runnable {
        // Pages hold 50 episodes each. Every page's list is refreshed, the pager jumps to the page
        // holding playPosition, and that page's list scrolls the episode to its top. For example,
        // playPosition 73 gives offset 23 within its page.
        if (teleplayAdapter != null) {
            val size = teleplayAdapter!!.recyclerViews.size
            for (i in 0 until size) {
                (teleplayAdapter!!.recyclerViews[i] as RecyclerView).adapter?.notifyDataSetChanged()
            }
            val offset = playPosition % 50
            mBinding.viewPager.currentItem = UIUtil.getVodLocation(playPosition + 1) - 1
            // An index out of range while the pages are still being built is swallowed, so the
            // scroll is just skipped.
            try {
                val layoutManager =
                    (teleplayAdapter!!.recyclerViews[mBinding.viewPager.currentItem] as RecyclerView).layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(offset, 0)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Drives updatePositionRunnable; the player listener posts it when playback starts and removes
     * it when playback stops.
     */
    private val updateHandler = Handler(Looper.getMainLooper())
    /**
     * Runs the repeating seek-bar update started by startSeekbarUpdates until onDestroy clears it.
     */
    private val seekbarHandler = Handler(Looper.getMainLooper())

    /**
     * Once a second while playing, refreshes the time labels and checks whether the outro
     * countdown should start.
     */
    private val updatePositionRunnable = object : Runnable {
        override fun run() {
            updateProgressText()
            if (player.duration > 0) {
                val skipEnd = MMKVUtil.getSkipEnd(movieId)
                if (skipEnd != null) {
                    // 距离片尾剩余时间到达设定值时开始倒计时跳过
                    if (skipEnd > 0 && (player.duration - player.currentPosition).toInt() / 1000 - skipCountdown == skipEnd / 1000) {
                        progressHandler.removeMessages(502)
                        progressHandler.sendEmptyMessage(502)
                    }
                }
            }
            // The runnable posts itself again; only stopPositionUpdates breaks the loop.
            updateHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Refreshes the clock and battery icon every 10 s once onCreate sends the first message 5;
     * onDestroy removes it.
     */
    @SuppressLint("HandlerLeak")
    private val delayHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 5) {
                updateTimeAndBattery()
                sendEmptyMessageDelayed(5, 10000)
            }
        }
    }

    companion object {
        /**
         * Passes no extras, so displayIntentData finds no task JSON and no episode is loaded.
         */
        fun startActivity(context: Context?) {
            val intent = Intent(context, VideoPlayerLocalActivity3::class.java)
            context?.startActivity(intent)
        }

        /**
         * The task string is expected to be a JSON array of VideoTaskItem2 and playPosition an
         * index into it.
         */
        fun startActivity(context: Context?, playPosition: Int, videoTask: String) {
            val intent = Intent(context, VideoPlayerLocalActivity3::class.java)
            intent.putExtra("playPosition", playPosition)
            intent.putExtra("video_download_task", videoTask)
            context?.startActivity(intent)
        }
    }

    /**
     * Toggles the player view's resize mode: any mode other than 0 goes back to 0, and mode 0
     * switches to 4, with the button icon swapped to match.
     */
    private fun onResizeClick(view: View) {
        if (mBinding.exoPlayer.resizeMode != 0) {
            mBinding.resizeBtn.setImageResource(R.drawable.ic_full_screen_resize)
            mBinding.exoPlayer.resizeMode = 0
        } else {
            mBinding.resizeBtn.setImageResource(R.drawable.ic_full_screen_resizenormal)
            mBinding.exoPlayer.resizeMode = 4
        }
    }

    private fun onSourceNameClick(view: View) {
        // sourceList is read here; when it is empty a toast is shown instead of the source panel.
        if (sourceList.isNotEmpty()) {
            mBinding.clResources.visibility = View.VISIBLE
        } else {
            showToast("暂无播放资源")
        }
    }

    private fun onResourcesCloseClick(view: View) {
        mBinding.clResources.visibility = View.GONE
    }

    private fun onResourcesBgClick(view: View) {
        mBinding.clResources.visibility = View.GONE
    }

    private fun onSkipStartClick(view: View) {
    }

    /**
     * Sets the result before finishPlayer so the caller still receives movieId and the favourite
     * state.
     */
    private fun onDlnaBackClick(view: View) {
        setActivityResult()
        finishPlayer()
    }

    /**
     * Stops casting through the cast SDK, hides the cast overlay and resumes the local player
     * view.
     */
    private fun onExitTvClick(view: View) {
        LelinkSourceSDK.getInstance().stopPlay()
        mBinding.rlPlayerDLNA.visibility = View.GONE
        mBinding.exoPlayer.onResume()
    }

    private fun onSwitchTvClick(view: View) {
        showConnectedTitle()
    }

    /**
     * Shows a start tip, then plays the file at path from resumePosition. A positive
     * resumePosition shows the resume-at message. Otherwise a positive stored skip-intro value
     * shows the intro-skipped message and becomes resumePosition; for example, a skip-intro of
     * 90000 ms makes playUrl seek to 90 s. With neither, the tip is hidden and the 503 message is
     * not sent.
     */
    @OptIn(UnstableApi::class)
    private fun playLocal(localPath: String, title: String) {
        LogUtil.i("调用了本地播放")
        this.localPath = localPath
        if (!TextUtils.isEmpty(this.localPath)) {
            // The labelled block lets the no-tip cases leave early with return@skipTips while
            // playback below still starts.
            run skipTips@{
                if (resumePosition <= 0) {
                    if (MMKVUtil.getSkipStart(movieId) == null) {
                        mBinding.tvProgressTips.visibility = View.GONE
                        return@skipTips
                    }
                    if (MMKVUtil.getSkipStart(movieId)!! <= 0) {
                        mBinding.tvProgressTips.visibility = View.GONE
                        return@skipTips
                    }
                }
                mBinding.tvProgressTips.visibility = View.VISIBLE
                if (resumePosition > 0) {
                    mBinding.tvProgressTips.text =
                        "上次观看至 " + DeviceUtil.getSencondByMill(resumePosition) + " 已为你自动续播"
                } else {
                    if (MMKVUtil.getSkipStart(movieId) != null) {
                        if (MMKVUtil.getSkipStart(movieId)!! > 0) {
                            mBinding.tvProgressTips.text = "已为您跳过片头"
                            resumePosition = MMKVUtil.getSkipStart(movieId)!!
                        }
                    }
                }
                // Message 503 hides the tip two seconds later.
                progressHandler.sendEmptyMessageDelayed(503, 2000)
            }
            Log.d("lakPlayerError", this.localPath)
            playUrl(this.localPath, title)
        }
    }

    private fun initViews() {
    }

    // 根据当前是否全屏调整手势进度控件的位置
    private fun applyPushingLayout() {
        val params = mBinding.superplayerGestureProgress.layoutParams as RelativeLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (!portraitFullscreen && !landscape) {
            params.topMargin = 300
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        } else {
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        }
    }

    /**
     * Fills the fullscreen settings view with the stored skip values, saved in milliseconds and
     * shown in seconds, then shows it. The callbacks convert back, so choosing 90 s stores 90000
     * under movieId.
     */
    private fun showFullscreenSettings() {
        val skipStart = MMKVUtil.getSkipStart(movieId)
        if (skipStart != null) {
            mBinding.vodMoreViewFullscreen.setSkipStartValue(skipStart / 1000)
        }
        val skipEnd = MMKVUtil.getSkipEnd(movieId)
        if (skipEnd != null) {
            mBinding.vodMoreViewFullscreen.setSkipEndValue(skipEnd / 1000)
        }
        mBinding.vodMoreViewFullscreen.visibility = View.VISIBLE
        mBinding.vodMoreViewFullscreen.setSkipCallBack(object : VodMoreViewFullScreen.SkipCallBack {
            override fun skipEnd(endValue: Int) {
                MMKVUtil.setSkipEnd(endValue * 1000, movieId)
            }

            override fun skipStart(startValue: Int) {
                MMKVUtil.setSkipStart(startValue * 1000, movieId)
            }
        })
        if (vodMoreViewFullScreen!!.visibility == View.GONE) {
            doubleSpeed = vodMoreViewFullScreen!!.doublePlaySpeed.toFloat()
            settingsPop!!.mVodMoreView.setDoublePlaySpeed(doubleSpeed)
        }
    }

    /**
     * Builds a fresh popup each time from the current playback speed and fast-forward speed, fills
     * in the skip values in seconds and shows it centred over the content view. Closing it copies
     * its fast-forward speed into the fullscreen view.
     */
    private fun showWindowSettings() {
        settingsPop = WindowPlayerSettingsPop(
            this, this,
            player.playbackParameters.speed.toString(), doubleSpeed
        )
        val skipStart = MMKVUtil.getSkipStart(movieId)
        if (skipStart != null) {
            settingsPop!!.setSkipStartValue(skipStart / 1000)
        }
        val skipEnd = MMKVUtil.getSkipEnd(movieId)
        if (skipEnd != null) {
            settingsPop!!.setSkipEndValue(skipEnd / 1000)
        }
        settingsPop!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        settingsPop!!.setSkipCallBack(object : VodMoreView.SkipCallBack {
            override fun skipEnd(endValue: Int) {
                MMKVUtil.setSkipEnd(endValue * 1000, movieId)
            }

            override fun skipStart(startValue: Int) {
                MMKVUtil.setSkipStart(startValue * 1000, movieId)
            }

            override fun switchPIP(isOpen: Boolean) {
            }
        })
        settingsPop!!.setOnDismissListener { onSettingsDismiss() }
    }

    private fun onSettingsDismiss() {
        // Copies the popup's fast-forward speed into doubleSpeed and the fullscreen settings view,
        // so both layouts agree after the popup closes.
        doubleSpeed = settingsPop!!.mVodMoreView.doublePlaySpeed.toFloat()
        mBinding.vodMoreViewFullscreen.setDoublePlaySpeed(doubleSpeed)
    }

    /**
     * Opens the speed picker at the current speed; a choice updates playbackSpeed, the player and
     * the speed label, for example "1.5X".
     */
    private fun showSpeedSwitch() {
        mBinding.llSwitchSpeed.setCurrentSpeed(player.playbackParameters.speed)
        mBinding.llSwitchSpeed.setSwitchSpeedCallBack(object : FastForwardFullScreenView.Callback {
            override fun onSpeedChange(speedLevel: Float) {
                playbackSpeed = speedLevel
                player.setPlaybackSpeed(speedLevel)
                mBinding.imgSpeed.text = "$speedLevel" + "X"
            }
        })
        mBinding.llSwitchSpeed.visibility = View.VISIBLE
    }

    /**
     * Chooses the layout from the flags and the video shape. Leaving landscape restores the 211 dp
     * windowed height and unlocks orientation. Otherwise a video at least as wide as tall, such as
     * 1920x1080 or a 0x0 size before one is known, goes to landscape with hidden system bars. A
     * taller one, such as 1080x1920, fills the screen in portrait with the bars shown.
     */
    @OptIn(UnstableApi::class)
    private fun toggleFullScreen() {
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            landscape = false
            val lp = mBinding.exoPlayer.layoutParams
            lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 211f, resources.displayMetrics).toInt()
            mBinding.exoPlayer.layoutParams = lp
            applyControlsLayout(false)
            showSystemBars()
            mBinding.viewSpaceTop.visibility = View.VISIBLE
        } else if (player.videoSize.width >= player.videoSize.height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            landscape = true
            val lp = mBinding.exoPlayer.layoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.exoPlayer.layoutParams = lp
            applyControlsLayout(true)
            hideSystemBars()
            mBinding.viewSpaceTop.visibility = View.GONE
        } else {
            portraitFullscreen = true
            val lp = mBinding.exoPlayer.layoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.exoPlayer.layoutParams = lp
            mBinding.exoPlayer.resizeMode = 0
            applyControlsLayout(false)
            showSystemBars()
            mBinding.viewSpaceTop.visibility = View.VISIBLE
        }
        // Runs after every branch so the gesture indicator follows the new flags.
        applyPushingLayout()
    }

    /**
     * Undoes hideSystemBars: below API 30 it clears the fullscreen flag and the system UI
     * visibility flags, and on API 30 and later it shows the system bars through the window's
     * insets controller.
     */
    private fun showSystemBars() {
        actionBar?.show()
        mBinding.viewSpaceTop.visibility = View.VISIBLE
        WindowCompat.setDecorFitsSystemWindows(window, true)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = 0
        } else {
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.systemBars())
                insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    /**
     * Shows the cast overlay and opens the device picker for the current episode, leaving
     * fullscreen first. The CastBean joins the detail name and the episode name, which gives a
     * "null" prefix when videoDetail is null, and uses the episode picked by playPosition.
     */
    private fun showConnectedTitle() {
        mBinding.rlPlayerDLNA.visibility = View.VISIBLE
        mBinding.tvTVName.text = "请选择投屏设备"
        mBinding.tvTVStatus.text = ""
        if (landscape || portraitFullscreen) {
            toggleFullScreen()
        }
        // Setting the shared value to false means the observer in createObserver, which reacts
        // only to true, does not call back into this method.
        App.eventViewModelInstance.mProjectionScreenResult.value = false
        if (playItemList.isNotEmpty()) {
            try {
                ProjectionScreenPopupWindow(
                    this,
                    CastBean(
                        "${videoDetail?.name}${playItemList[playPosition].episode_name}",
                        playItemList[playPosition].play_url
                    ),
                    object : ProjectionScreenPopupWindow.OnSelectListener {
                        override fun onDismiss() {
                        }

                        override fun onSelect(name: String) {
                            mBinding.tvTVName.text = name
                            mBinding.tvTVStatus.text = "投屏中"
                        }
                    }).showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            } catch (e: Exception) {
                showToast("资源不可用，请选择其他剧集")
            }
        }
    }

    /**
     * Reads the extras and builds the episode list from the task JSON. For the task at the
     * requested index it loads the saved position, starts playback and scrolls the horizontal
     * list, then builds the paged grid. Called from initData and again from onNewIntent, each time
     * with new adapters and a cleared list.
     */
    private fun displayIntentData() {
        movieId = (intent.getStringExtra("id") as String?).toString()
        mViewModel.playPosition = intent.getIntExtra("playPosition", 0)
        var titleParts: List<String>? = null
        try {
            // toInt throws for a missing or non-numeric extra, and the empty catch leaves
            // mEpisodeId unchanged.
            mEpisodeId = intent.getStringExtra("episode_id")?.toInt()!!
        } catch (e: Exception) {
        }
        videoTaskGson = intent.getStringExtra("video_download_task")
        LogUtil.d("vTask", videoTaskGson)
        resourcesAdapter = VideoPlayerResourcesAdapter(sourceList.toMutableList(), 0)
        selectSeveralAdapter = SelectSeveralAdapter(playItemList)
        mBinding.recyclerViewMovieSeveral.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // setListener later attaches its click listener to this adapter, so this method must run
        // before setListener.
        selectSeveralAdapter!!.select = mViewModel.playPosition
        mBinding.recyclerViewMovieSeveral.adapter = selectSeveralAdapter
        sessionStartMillis = System.currentTimeMillis()
        if (!videoTaskGson.isNullOrBlank()) {
            mVideoTasks = Gson().fromJson(videoTaskGson, object : TypeToken<List<VideoTaskItem2>>() {}.type)
            playItemList.clear()
            for (item in mVideoTasks) {
                LogUtil.d("vTask", item.toJson())
                // The group name is split on "_" and its first part becomes movieId, so "123_abc"
                // gives "123". An empty group name gives an empty movieId, and the last task in
                // the list decides the final value.
                val groupParts = (item.mGroupName ?: "").split("_")
                movieId = groupParts[0]
                // The episode name is the second space-separated word of the title, so "Show 03"
                // gives "03"; a title with no space gives "".
                val episodeName = item.mTitle?.split(" ")?.getOrNull(1) ?: ""
                val bean = PlayResourceItemBean(
                    "0", episodeName, groupParts[0], item.url ?: "", true, "",
                    ArrayList(), true, true, 0L
                )
                playItemList.add(bean)
                // indexOf returns the first equal element, so if two tasks compare equal only the
                // first can match the requested position.
                if (mViewModel.playPosition == mVideoTasks.indexOf(item)) {
                    videoTask = item
                    resumePosition = CacheUtil.getLocalPlayHistory(item.mGroupName ?: "")!!
                    selectSeveralAdapter!!.select = playPosition
                    playLocal(item.url ?: "", item.mTitle ?: "")
                    val layoutManager = mBinding.recyclerViewMovieSeveral.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // The list is left where it is when the item lies strictly between the
                        // first and last visible rows; otherwise it scrolls so the item before it
                        // sits at the left edge. continue skips only that scroll.
                        if (mViewModel.playPosition < layoutManager.findLastVisibleItemPosition()
                            && mViewModel.playPosition > layoutManager.findFirstVisibleItemPosition()) {
                            continue
                        }
                        layoutManager.scrollToPositionWithOffset(mViewModel.playPosition - 1, 0)
                    }
                }
            }
            mBinding.playerroot.setBackgroundColor(Color.BLACK)
            mBinding.scrollView.visibility = View.VISIBLE
            titleParts = videoTask?.mTitle?.split(" ")
            // The show name is the first word of the current task's title, so "Show 03" gives
            // "Show".
            mBinding.tvName.text = titleParts?.get(0) ?: ""
            updatePlayList(playItemList)
        }
    }

    /**
     * Every second, and only while playing, sets the seek bar to the played percentage; for
     * example, 30000 of 120000 ms gives 25. The loop keeps running while paused and stops only
     * when onDestroy clears seekbarHandler.
     */
    private fun startSeekbarUpdates() {
        seekbarHandler.post(object : Runnable {
            override fun run() {
                if (player.isPlaying) {
                    val currentPosition = player.currentPosition
                    val duration = player.duration
                    if (duration > 0) {
                        mBinding.superplayerSeekbarProgress.setProgress((currentPosition * 100 / duration).toInt())
                    }
                }
                seekbarHandler.postDelayed(this, 1000)
            }
        })
    }

    /**
     * Enters picture-in-picture with the player view's current width and height as the aspect
     * ratio.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun enterPip() {
        val rational = Rational(mBinding.exoPlayer.width, mBinding.exoPlayer.height)
        enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(rational).build())
    }

    /**
     * Posting restarts the once-a-second position loop; it is paired with stopPositionUpdates in
     * the player listener.
     */
    private fun startPositionUpdates() {
        updateHandler.post(updatePositionRunnable)
    }

    // 退出播放页前把进度交给悬浮窗
    private fun finishPlayer() {
        // Hands over only when there is a detail bean and at least one episode; resumePosition is
        // the position the current episode started from, not the live player position.
        if (videoDetail != null) {
            if (playItemList.size > 0) {
                FloatingManager.setPlayProgress(resumePosition)
                FloatingManager.setEpisode_id(playItemList[mViewModel.playPosition].episode_id)
                FloatingManager.setVideoDetailBean(videoDetail)
                RxBus.getInstance().send(RxEvent.MainEvent.SHOW_CAST_FLOATING, null)
            }
        }
        finish()
    }

    private fun stopPositionUpdates() {
        updateHandler.removeCallbacks(updatePositionRunnable)
    }

    /**
     * Whole seconds, with hours only when present: 3725000 ms gives "01:02:05" and 125000 ms gives
     * "02:05".
     */
    private fun formatTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Sets the view to GONE once its exit animation ends, so a slid-out panel stops taking
     * touches.
     */
    private fun hideOnAnimationEnd(view: View): Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the player controls with short slides of a quarter of each view's size. When
     * controlsUnlocked is true, the top, bottom and side panels always slide out over 200 ms and
     * only the lock buttons toggle. Otherwise hiding slides the controller views and top bar out
     * over 100 ms, and showing brings back the bottom bar, window controller and top bar plus the
     * controls for the current fullscreen mode over 200 ms.
     */
    fun toggleCustomLayoutVisibility() {
        val binding = mBinding
        val topAnimator = ObjectAnimator.ofFloat(
            binding.topView, "translationY", 0f, -(binding.topView.height / 4).toFloat()
        )
        topAnimator.addListener(hideOnAnimationEnd(binding.topView))
        val bottomAnimator = ObjectAnimator.ofFloat(
            binding.bottomView, "translationY", 0f, (binding.bottomView.height / 4).toFloat()
        )
        bottomAnimator.addListener(hideOnAnimationEnd(binding.bottomView))
        val windowAnimator = ObjectAnimator.ofFloat(
            binding.windowControllerView, "translationY", 0f, (binding.windowControllerView.height / 4).toFloat()
        )
        windowAnimator.addListener(hideOnAnimationEnd(binding.windowControllerView))
        val fullscreenAnimator = ObjectAnimator.ofFloat(
            binding.fullscreenControllerView, "translationY", 0f, (binding.fullscreenControllerView.height / 4).toFloat()
        )
        fullscreenAnimator.addListener(hideOnAnimationEnd(binding.fullscreenControllerView))
        val settingAnimator = ObjectAnimator.ofFloat(
            binding.settingVerticalLy, "translationX", 0f, (binding.settingVerticalLy.height / 4).toFloat()
        )
        settingAnimator.addListener(hideOnAnimationEnd(binding.settingVerticalLy))
        ObjectAnimator.ofFloat(
            binding.verticalPlayerLock, "translationX", 0f, -(binding.verticalPlayerLock.height / 4).toFloat()
        ).addListener(hideOnAnimationEnd(binding.verticalPlayerLock))
        // In this branch the top, bottom and settings panels are sent out on every call, whether
        // the lock buttons are then hidden or shown.
        if (controlsUnlocked) {
            topAnimator.duration = 200
            topAnimator.start()
            bottomAnimator.duration = 200
            bottomAnimator.start()
            settingAnimator.duration = 200
            settingAnimator.start()
            if (controlsHidden) {
                binding.playerLock.visibility = View.GONE
                binding.verticalPlayerLock.visibility = View.GONE
                controlsHidden = false
                return
            }
            // Only the lock button matching the current fullscreen mode is shown.
            if (landscape) {
                binding.playerLock.visibility = View.VISIBLE
            }
            if (portraitFullscreen) {
                binding.verticalPlayerLock.visibility = View.VISIBLE
            }
        } else {
            if (controlsHidden) {
                fullscreenAnimator.duration = 100
                fullscreenAnimator.start()
                windowAnimator.duration = 100
                windowAnimator.start()
                topAnimator.duration = 100
                topAnimator.start()
                binding.playerLock.visibility = View.GONE
                binding.settingVerticalLy.visibility = View.GONE
                binding.verticalPlayerLock.visibility = View.GONE
                controlsHidden = false
                return
            }
            // Showing starts here: each view is made visible before its slide-in, because
            // hideOnAnimationEnd left it GONE.
            binding.bottomView.visibility = View.VISIBLE
            if (landscape) {
                binding.fullscreenControllerView.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(
                    binding.fullscreenControllerView, "translationY",
                    (binding.fullscreenControllerView.height / 4).toFloat(), 0f
                ).setDuration(200).start()
                binding.playerLock.visibility = View.VISIBLE
            }
            if (portraitFullscreen) {
                binding.settingVerticalLy.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(
                    binding.settingVerticalLy, "translationX",
                    (binding.settingVerticalLy.height / 4).toFloat(), 0f
                ).setDuration(200).start()
                binding.verticalPlayerLock.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(
                    binding.verticalPlayerLock, "translationX",
                    (binding.verticalPlayerLock.height / 4).toFloat(), 0f
                ).setDuration(200).start()
            }
            binding.windowControllerView.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(
                binding.windowControllerView, "translationY",
                (binding.windowControllerView.height / 4).toFloat(), 0f
            ).setDuration(200).start()
            binding.topView.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(
                binding.topView, "translationY",
                -(binding.topView.height / 4).toFloat(), 0f
            ).setDuration(200).start()
        }
        // Both showing paths end here, so the flag is true after the controls are brought back.
        controlsHidden = true
    }

    /**
     * Changes the playback source when a different index is picked: it clears the path and episode
     * id, updates the source name, and asks the view model for that source's episode list. The
     * reply comes back through the videoList observer in createObserver.
     */
    private fun switchResource(position: Int) {
        if (sourceIndex != position) {
            localPath = ""
            needsReload = true
            mEpisodeId = 0
            sourceIndex = position
            mBinding.tvDownloadSourceName.text = sourceList[position].name
            movieId = videoDetail?.id.toString()
            sourceCode = sourceList[position].code
            mViewModel.requestVideoList(movieId, sourceCode)
            resourcesAdapter!!.select = position
            resourcesAdapter!!.notifyDataSetChanged()
            findViewById<SuperPlayerView>(R.id.detail_player).fullScreen
                .fullScreenResourceAdapter.updateSelectPosition(sourceIndex)
        }
    }

    private fun releaseResources() {
    }

    /**
     * Sets the clock to HH:mm and redraws the battery icon from the sticky battery broadcast,
     * which registerReceiver with a null receiver returns without registering anything. When
     * charging or full, a charge icon replaces the level bar.
     */
    private fun updateTimeAndBattery() {
        val date = Date()
        mBinding.tvTimeNow.text = SimpleDateFormat("HH:mm").format(date)
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryIntent = BaseApp.context.registerReceiver(null, filter) ?: return
        val status = batteryIntent.getIntExtra("status", -1)
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        // The level is level / scale * 100, so 45 of 100 gives 45. If both extras are missing, -1
        // / -1 gives 100.
        val level = (batteryIntent.getIntExtra("level", -1).toFloat() / batteryIntent.getIntExtra("scale", -1) * 100).toInt()
        // A computed level of 0 leaves the battery icon as it was; the clock has already been
        // updated.
        if (level == 0) {
            return
        }
        if (charging) {
            mBinding.rlBatteryBg.setBackgroundResource(R.drawable.icon_battery_charge)
            mBinding.ivBatteryLevel.visibility = View.GONE
        } else {
            mBinding.rlBatteryBg.setBackgroundResource(R.drawable.icon_battery_bg)
            // The bar is 10 dp wide at 100 %, so 45 % gives 4.5 dp cut to whole pixels; 20 % or
            // less uses the low-battery drawable.
            val levelWidth = DpiHelper.dipToPx(10f) * level / 100
            mBinding.ivBatteryLevel.visibility = View.VISIBLE
            if (level <= 20) {
                mBinding.ivBatteryLevel.setBackgroundResource(R.drawable.superplayer_fullscreen_battery_low)
            } else {
                mBinding.ivBatteryLevel.setBackgroundResource(R.drawable.superplayer_fullscreen_battery_normal)
            }
            val params = RelativeLayout.LayoutParams(levelWidth, DpiHelper.dipToPx(4f))
            params.leftMargin = DpiHelper.dipToPx(4f)
            params.topMargin = DpiHelper.dipToPx(6f)
            mBinding.ivBatteryLevel.layoutParams = params
        }
    }

    /**
     * Builds the paged episode grid from playItemList, 50 episodes per page, with a tab strip
     * titled by range. With 120 episodes the tabs read "1-50", "51-100" and "101-120". Does
     * nothing when playItemList is empty.
     */
    private fun updatePlayList(list: List<PlayResourceItemBean>) {
        if (playItemList.size > 0) {
            mBinding.llSeveral.visibility = View.VISIBLE
            mBinding.recyclerViewMovieSeveral.visibility = View.VISIBLE
            val navigator = CommonNavigator(this)
            val pageCount = UIUtil.getVodLocation(playItemList.size)
            navigator.setScrollPivotX(0.65f)
            navigator.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int = pageCount

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = SimplePagerTitleView(context)
                    val start = index * 50 + 1
                    val end = minOf((index + 1) * 50, playItemList.size)
                    titleView.text = "$start-$end"
                    titleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? = null
            })
            mBinding.magicIndicator.setNavigator(navigator)
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
            val pageViews = ArrayList<View>()
            for (i in 0 until pageCount) {
                pageViews.add(layoutInflater.inflate(R.layout.adapter_videoplay_teleplay, null, false))
            }
            teleplayAdapter = VideoTeleplayViewpagerAdpter(this, pageViews, playItemList, playPosition, teleplayClickListener)
            teleplayAdapter!!.setDownloadMode(downloadMode)
            // Every page is kept alive, so the scroll runnable can reach any page's RecyclerView
            // through the adapter.
            mBinding.viewPager.offscreenPageLimit = pageViews.size
            mBinding.viewPager.adapter = teleplayAdapter
            mBinding.viewPager.currentItem = UIUtil.getVodLocation(playPosition + 1) - 1
            navigator.setReselectWhenLayout(false)
            navigator.onPageSelected(UIUtil.getVodLocation(playPosition + 1) - 1)
            // The scroll is posted 50 ms later instead of run now, after the pager has been given
            // its adapter and page.
            handler.postDelayed(scrollToCurrentRunnable, 50)
            // One page needs no tabs, so the strip is hidden for 50 episodes or fewer.
            mBinding.magicIndicator.visibility = if (playItemList.size <= 50) View.GONE else View.VISIBLE
        }
    }

    /**
     * controlsUnlocked becomes the opposite of isLock, both lock buttons get the same icon, and
     * the controls are toggled at once.
     */
    private fun setLock(isLock: Boolean) {
        controlsUnlocked = !isLock
        val lockRes = if (isLock) R.drawable.unlock else R.drawable.lock
        mBinding.playerLock.setImageResource(lockRes)
        mBinding.verticalPlayerLock.setImageResource(lockRes)
        toggleCustomLayoutVisibility()
    }

    /**
     * Applies the fast-forward speed and shows a label such as "2.0x 快进中"; the side of the screen
     * is passed in but does not change anything here.
     */
    private fun onFastForward(isRightSide: Boolean, speed: Float) {
        player.setPlaybackSpeed(speed)
        mBinding.forwardSpeedTxt.text = "${speed}x 快进中"
        mBinding.fastForwardLy.visibility = View.VISIBLE
    }

    /**
     * Sets the controls for landscape fullscreen or the windowed layout. When portraitFullscreen
     * is set, its overrides are applied last and win, so portrait fullscreen keeps the settings
     * panel, vertical lock and episode name but hides the resize, fullscreen and battery views.
     * The cast button is always shown.
     */
    private fun applyControlsLayout(isFullScreen: Boolean) {
        val binding = mBinding
        if (isFullScreen) {
            binding.playerLock.visibility = View.VISIBLE
            binding.playPause.visibility = View.INVISIBLE
            binding.fullScreen.visibility = View.INVISIBLE
            binding.settingVerticalLy.visibility = View.GONE
            binding.verticalPlayerLock.visibility = View.GONE
            binding.fullscreenControllerView.visibility = View.VISIBLE
            binding.ptopBtn.visibility = View.GONE
            binding.episodeName.visibility = View.VISIBLE
            binding.resizeBtn.visibility = View.VISIBLE
            binding.batteryLy.visibility = View.VISIBLE
        } else {
            binding.playerLock.visibility = View.GONE
            binding.playPause.visibility = View.VISIBLE
            binding.fullScreen.visibility = View.VISIBLE
            binding.fullscreenControllerView.visibility = View.GONE
            binding.ptopBtn.visibility = View.VISIBLE
            binding.episodeName.visibility = View.GONE
            binding.resizeBtn.visibility = View.GONE
            binding.batteryLy.visibility = View.GONE
        }
        binding.castBtn.visibility = View.VISIBLE
        if (portraitFullscreen) {
            binding.settingVerticalLy.visibility = View.VISIBLE
            binding.verticalPlayerLock.visibility = View.VISIBLE
            binding.episodeName.visibility = View.VISIBLE
            binding.ptopBtn.visibility = View.GONE
            binding.resizeBtn.visibility = View.GONE
            binding.fullScreen.visibility = View.GONE
            binding.batteryLy.visibility = View.GONE
            binding.castBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Writes the current position and duration through formatTime.
     */
    private fun updateProgressText() {
        val currentPosition = player.currentPosition
        val duration = player.duration
        mBinding.curProgress.text = formatTime(currentPosition)
        mBinding.totalProgress.text = formatTime(duration)
    }

    /**
     * Closes the fullscreen settings view and the speed picker, but only in landscape where they
     * are used.
     */
    private fun hidePanels() {
        if (landscape) {
            if (mBinding.vodMoreViewFullscreen.visibility == View.VISIBLE) {
                mBinding.vodMoreViewFullscreen.visibility = View.GONE
            }
            if (mBinding.llSwitchSpeed.visibility == View.VISIBLE) {
                mBinding.llSwitchSpeed.visibility = View.GONE
            }
        }
    }

    /**
     * Called once a second from hideTimer through runOnUiThread; it sets the played percentage the
     * same way startSeekbarUpdates does.
     */
    fun updateSeekbarProgress() {
        mBinding.superplayerSeekbarProgress.setProgress((player.currentPosition * 100 / player.duration).toInt())
    }

    /**
     * Hides the action bar and system bars and lets content draw behind them. The compat insets
     * controller acts on every API level; below API 30 the fullscreen and hide-navigation flags
     * are also set, and on API 30 and later the bars can be brought back for a moment by swiping.
     */
    private fun hideSystemBars() {
        actionBar?.hide()
        mBinding.viewSpaceTop.visibility = View.GONE
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars())
                insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    /**
     * Builds the player on DownloadUtil's read-only data source factory so downloaded media is
     * read from local storage, attaches it to the view and registers the listeners. It must run
     * before displayIntentData, whose playLocal call uses player. An exception here is only
     * logged.
     */
    @OptIn(UnstableApi::class)
    private fun initPlayer() {
        val binding = mBinding
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DownloadUtil.getReadOnlyDataSourceFactory(this)))
            .build()
        binding.exoPlayer.player = player
        try {
            player.prepare()
            player.playWhenReady = true
            player.addListener(object : Player.Listener {
                // The position loop runs only while media is actually playing, and stops on pause,
                // buffering or end.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        binding.superplayerSeekbarProgress.setProgress((player.currentPosition * 100 / player.duration).toInt())
                        startPositionUpdates()
                    } else {
                        stopPositionUpdates()
                    }
                }

                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_BUFFERING -> {
                            // Duration is not known yet, so the labels show "00:00" instead of
                            // formatting an unknown value.
                            if (player.duration <= 0) {
                                mBinding.curProgress.text = "00:00"
                                mBinding.totalProgress.text = "00:00"
                                return
                            }
                        }
                        Player.STATE_READY -> {
                            mBinding.superplayerPbLive.visibility = View.GONE
                            binding.playPause.setImageResource(R.drawable.ic_pause)
                            if (player.duration <= 0) {
                                return
                            }
                        }
                        Player.STATE_ENDED -> {
                            // Moves to the next episode while the position is inside the list.
                            // With 3 episodes at position 2 this gives 3, and playCurrentEpisode
                            // then shows the all-done toast; only a position already at or past
                            // the end seeks back to 0 and plays again.
                            if (playItemList.size > mViewModel.playPosition) {
                                mViewModel.playPosition = mViewModel.playPosition + 1
                                playCurrentEpisode()
                            } else {
                                player.seekTo(0)
                                player.playWhenReady = true
                            }
                            binding.playPause.setImageResource(R.drawable.ic_play)
                            binding.superplayerIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal)
                            return
                        }
                        else -> return
                    }
                    binding.superplayerSeekbarProgress.setProgress((player.currentPosition * 100 / player.duration).toInt())
                }

                override fun onPlayerError(error: PlaybackException) {
                    Log.d("localError", error.toJson())
                    // For error code 3001 only, re-prepares and resumes 2 s past the failing
                    // position; other errors are only logged.
                    if (error.errorCode == 3001) {
                        val currentPosition = player.currentPosition
                        player.prepare()
                        player.seekTo(currentPosition + 2000)
                        player.play()
                    }
                }

                override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo,
                    newPosition: Player.PositionInfo,
                    reason: Int
                ) {
                    // Seeks and similar position jumps refresh the labels and bar at once instead
                    // of waiting for the next tick.
                    if (player.duration > 0) {
                        updateProgressText()
                        binding.superplayerSeekbarProgress.setProgress((player.currentPosition * 100 / player.duration).toInt())
                    }
                }
            })
            binding.superplayerSeekbarProgress.setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: PointSeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Bar progress is a percentage of the duration, so dragging to 40 on a
                        // 200000 ms video seeks to 80000 ms.
                        val position = progress * player.duration / 100
                        player.seekTo(position)
                        mBinding.playPause.setImageResource(R.drawable.ic_pause)
                        mBinding.superplayerIvPause.setBackgroundResource(R.drawable.superplayer_ic_vod_pause_normal)
                    }
                }

                // Playback pauses while the thumb is held and resumes when it is released.
                override fun onStartTrackingTouch(seekBar: PointSeekBar) {
                    player.pause()
                }

                override fun onStopTrackingTouch(seekBar: PointSeekBar) {
                    player.play()
                }
            })
            startSeekbarUpdates()
        } catch (e: Exception) {
            Log.e("LakPlayerError", "Error initializing player: " + e.message, e)
        }
    }

    /**
     * Plays the episode at mViewModel.playPosition, which callers change before calling. It needs
     * more than one episode and a position inside the list; otherwise it only shows the all-done
     * toast. It updates both episode lists, saves the outgoing position, picks the new start
     * position and starts playback through playLocal.
     */
    private fun playCurrentEpisode(saveHistory: Boolean = true) {
        skipCountdown = 5
        if (playItemList.size > 1 && mViewModel.playPosition < playItemList.size) {
            if (teleplayAdapter != null) {
                teleplayAdapter!!.updatePlayPosition(mViewModel.playPosition)
            }
            handler.postDelayed(scrollToCurrentRunnable, 50)
            selectSeveralAdapter!!.select = mViewModel.playPosition
            val layoutManager = mBinding.recyclerViewMovieSeveral.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Unlike displayIntentData, the list also scrolls when the item is exactly the
                // first or last visible row.
                if (mViewModel.playPosition >= layoutManager.findLastVisibleItemPosition()
                    || mViewModel.playPosition <= layoutManager.findFirstVisibleItemPosition()) {
                    layoutManager.scrollToPositionWithOffset(mViewModel.playPosition - 1, 0)
                }
            }
            selectSeveralAdapter!!.notifyDataSetChanged()
            // Saves the outgoing task's position under its group name before videoTask is
            // replaced; a skipped outro is not saved.
            val groupName = videoTask?.mGroupName
            if (groupName != null && saveHistory) {
                CacheUtil.setLocalPlayHistory(groupName, player.currentPosition.toInt())
            }
            videoTask = mVideoTasks[mViewModel.playPosition]
            // A positive skip-intro setting takes priority over saved history: with 90000 ms
            // stored, every episode starts at 90 s. playLocal then sees a positive resumePosition
            // and shows the resume message.
            resumePosition = (if ((MMKVUtil.getSkipStart(movieId) ?: 0) > 0) {
                MMKVUtil.getSkipStart(movieId)
            } else {
                CacheUtil.getLocalPlayHistory(videoTask?.mGroupName ?: "")
            })!!
            selectSeveralAdapter!!.select = mViewModel.playPosition
            val url = mVideoTasks[mViewModel.playPosition].url
            // Nothing is played when the task has no url or no title, though the position and list
            // selection have already moved.
            if (url != null) {
                val title = mVideoTasks[mViewModel.playPosition].mTitle
                if (title != null) {
                    playLocal(url, title)
                }
            }
        } else {
            showToast("全部播放完成")
        }
    }

    /**
     * Loads the media at playUrl with a MIME type from Download.getMimeType, attaches any matching
     * download request from the tracker, and starts from resumePosition. setMediaItem keeps the
     * old position, so the explicit seek sets the start point.
     */
    @SuppressLint("SetTextI18n")
    @OptIn(UnstableApi::class)
    private fun playUrl(playUrl: String, title: String) {
        val mimeType = Download.getMimeType(playUrl)
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(playUrl))
            .setMimeType(mimeType)
            .setMediaMetadata(MediaMetadata.Builder().setTitle(title).build())
            .build()
        val downloadTracker = DownloadUtil.getDownloadTracker(this)
        val downloadRequest = downloadTracker.getDownloadRequest(Uri.parse(playUrl))
        player.setMediaItem(DownloadUtil.maybeSetDownloadProperties(mediaItem, downloadRequest), false)
        player.prepare()
        player.play()
        player.seekTo(resumePosition.toLong())
        // The label gets the show name as a prefix only when a detail bean is present.
        if (videoDetail?.name == null) {
            mBinding.episodeName.text = title
        } else {
            mBinding.episodeName.text = "${videoDetail?.name} $title"
        }
    }

    private fun afterCreate() {
    }

    /**
     * Clears the grid's selection and closes the download panel; nothing happens before
     * updatePlayList has built the adapter.
     */
    private fun onDownBgClick(view: View) {
        if (teleplayAdapter != null) {
            teleplayAdapter!!.clearSelectData()
            mBinding.clDown.visibility = View.GONE
        }
    }

    private fun onDownCloseClick(view: View) {
        if (teleplayAdapter != null) {
            teleplayAdapter!!.clearSelectData()
            mBinding.clDown.visibility = View.GONE
        }
    }

    /**
     * Opens the link of the first player_episode_up advert, the same entry whose image setListener
     * loads.
     */
    private fun onAdvertClick(view: View) {
        if (AppConfigModel.isAdvertInitSuccess()) {
            val url = (AppConfigModel.advertData.player_episode_up[0] as AdvertBean).data.url
            Router.openBrowser(this, url)
        }
    }

    /**
     * In the windowed layout, sets the result and leaves; in either fullscreen mode, returns to
     * the 211 dp window, unlocks orientation and closes any landscape panels instead.
     */
    private fun onBackBtnClick(view: View) {
        if (!landscape && !portraitFullscreen) {
            setActivityResult()
            finishPlayer()
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            landscape = false
            portraitFullscreen = false
            val lp = mBinding.exoPlayer.layoutParams
            lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 211f, resources.displayMetrics).toInt()
            mBinding.exoPlayer.layoutParams = lp
            applyControlsLayout(false)
            hidePanels()
            showSystemBars()
            applyPushingLayout()
            mBinding.viewSpaceTop.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles playback from the windowed button and updates only that button's icon.
     */
    private fun onPlayPauseClick(view: View) {
        if (player.isPlaying) {
            mBinding.playPause.setImageResource(R.drawable.ic_play)
            player.pause()
        } else {
            mBinding.playPause.setImageResource(R.drawable.ic_pause)
            player.play()
        }
    }

    /**
     * Toggles playback from the controller button and updates only its background.
     */
    private fun onControlsClick(view: View) {
        if (player.isPlaying) {
            mBinding.superplayerIvPause.setBackgroundResource(R.drawable.superplayer_ic_vod_play_normal)
            player.pause()
        } else {
            mBinding.superplayerIvPause.setBackgroundResource(R.drawable.superplayer_ic_vod_pause_normal)
            player.play()
        }
    }

    private fun playNextFromWindow(view: View) {
        // Does nothing once the position has reached the end; otherwise it advances by one, and
        // playCurrentEpisode shows the all-done toast when that passes the last index.
        if (playItemList.size <= mViewModel.playPosition) {
            return
        }
        mViewModel.playPosition = mViewModel.playPosition + 1
        playCurrentEpisode()
    }

    private fun onFullScreenClick(view: View) {
        toggleFullScreen()
    }

    private fun onCastClick(view: View) {
        showConnectedTitle()
    }

    /**
     * Sends every event to the gesture detector and returns true, so the view keeps getting the
     * whole touch sequence. When the finger lifts, fast-forward ends at the saved speed and its
     * labels are hidden. A move during fast-forward picks up any speed change from the active
     * settings view.
     */
    private fun onPlayerTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector!!.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (fastForwarding) {
                player.setPlaybackSpeed(playbackSpeed)
                fastForwarding = false
            }
            lastDeltaX = 0f
            mBinding.scrollTxt.visibility = View.GONE
            mBinding.fastForwardLy.visibility = View.GONE
            if (landscape) {
                // In landscape the fullscreen view holds the chosen fast-forward speed, so it is
                // copied to the popup to keep both the same.
                settingsPop!!.mVodMoreView.setDoublePlaySpeed(mBinding.vodMoreViewFullscreen.doublePlaySpeed)
                doubleSpeed = mBinding.vodMoreViewFullscreen.doublePlaySpeed.toFloat()
            }
        }
        if (event.action == MotionEvent.ACTION_MOVE && fastForwarding) {
            val halfX = mBinding.exoPlayer.width / 2
            val speed = if (landscape) {
                mBinding.vodMoreViewFullscreen.doublePlaySpeed
            } else {
                settingsPop!!.mVodMoreView.doublePlaySpeed
            }
            doubleSpeed = speed.toFloat()
            onFastForward(event.x > halfX, doubleSpeed)
        }
        return true
    }

    private fun onSettingsClick(view: View) {
        // Forcing the flag true makes the next toggle hide the controls before the settings open.
        controlsHidden = true
        toggleCustomLayoutVisibility()
        if (landscape) {
            showFullscreenSettings()
        } else {
            showWindowSettings()
        }
    }

    /**
     * Enters picture-in-picture on API 26 and later; nothing happens on older versions.
     */
    private fun onOrientationToggleClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPip()
        }
    }

    /**
     * Plays the tapped episode from the horizontal list; with one episode or none, taps are
     * ignored.
     */
    private fun onEpisodeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (playItemList.size > 1) {
            lastEpisode = position == playItemList.size - 1
            mViewModel.playPosition = position
            playCurrentEpisode()
        }
    }

    private fun onPlayerLockClick(view: View) {
        // Passing the current flag flips it, because setLock stores its opposite.
        setLock(controlsUnlocked)
    }

    private fun onVerticalLockClick(view: View) {
        setLock(controlsUnlocked)
    }

    private fun onSpeedClick(view: View) {
        controlsHidden = true
        toggleCustomLayoutVisibility()
        showSpeedSwitch()
    }

    /**
     * Sets the shared select value to true; the observer in createObserver does nothing with it.
     */
    private fun onSelectClick(view: View) {
        App.eventViewModelInstance.mScreenSelectResult.value = true
    }

    /**
     * Enters portrait fullscreen whatever the video shape, forcing portrait orientation.
     */
    private fun onSwitchScreenClick(view: View) {
        portraitFullscreen = true
        landscape = false
        mBinding.settingVerticalLy.visibility = View.VISIBLE
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        val lp = mBinding.exoPlayer.layoutParams
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.exoPlayer.layoutParams = lp
        mBinding.exoPlayer.resizeMode = 0
        applyControlsLayout(false)
        hidePanels()
        showSystemBars()
        mBinding.viewSpaceTop.visibility = View.VISIBLE
        applyPushingLayout()
    }

    /**
     * Enters landscape fullscreen whatever the video shape, unlike toggleFullScreen, which chooses
     * by aspect ratio.
     */
    private fun onLandscapeClick(view: View) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        val lp = mBinding.exoPlayer.layoutParams
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.exoPlayer.layoutParams = lp
        portraitFullscreen = false
        landscape = true
        applyControlsLayout(true)
        hideSystemBars()
        mBinding.viewSpaceTop.visibility = View.GONE
        applyPushingLayout()
    }

    private fun onNextClick(view: View) {
        // The position is advanced before the bounds check in playCurrentEpisode, so it stays
        // advanced even when the all-done toast is shown.
        mViewModel.playPosition = mViewModel.playPosition + 1
        playCurrentEpisode()
    }

    private fun onCollectionsClick(view: View) {
    }

    override fun createObserver() {
        super.createObserver()
        // When the requested source's list arrives, finds the matching source by code, updates its
        // name, resets playPosition to 0 if it no longer fits, and rebuilds the grid. It reads
        // videoDetail with non-null assertions.
        mViewModel.videoList.observe(this) {
            if (it != null && it.size > 0) {
                val count = videoDetail?.play_from?.size!!
                for (i in 0 until count) {
                    if (videoDetail!!.play_from[i].code == it[0].from_code) {
                        this.sourceIndex = i
                        mBinding.tvDownloadSourceName.text =
                            sourceList[i].name
                        //判断PlayPosition是否需要重置
                        if (playPosition >= it.size) {
                            playPosition = 0
                            selectSeveralAdapter!!.select = 0
                        }
                        updatePlayList(it)
                    }
                }

            }
        }
        App.eventViewModelInstance.apply {
            //判断是否是连接到设备界面
            mProjectionScreenResult.observe(this@VideoPlayerLocalActivity3
            ) {
                if (it == true) {
                    showConnectedTitle()
                }
            }

            //判断选择了那个设备
            mScreenSelectResult.observe(this@VideoPlayerLocalActivity3){

            }
        }
    }

    /**
     * mBinding is assigned here, so this must run before any other method touches the binding.
     */
    override fun getRootLayout(): View {
        mBinding = ActivityPlayerLocal3Binding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * initPlayer runs before displayIntentData because the latter starts playback on player.
     */
    override fun initData() {
        super.initData()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
        initPlayer()
        downloadedTasks = CacheUtil.getDownloadList2()
        displayIntentData()
    }

    override fun isDarkMode(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            Settings.System.canWrite(this)
        }
    }

    /**
     * Closes the download panel first. Otherwise, in either fullscreen mode, it forces portrait
     * and restores the 211 dp window. Only from the windowed layout does it set the result and
     * leave.
     */
    override fun onBackPressed() {
        if (mBinding.clDown.visibility == View.VISIBLE) {
            mBinding.clDown.visibility = View.GONE
            return
        }
        if (landscape && vodMoreViewFullScreen!!.visibility == View.VISIBLE) {
            vodMoreViewFullScreen!!.visibility = View.GONE
        }
        if (landscape || portraitFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            val lp = mBinding.exoPlayer.layoutParams
            lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 211f, resources.displayMetrics).toInt()
            mBinding.exoPlayer.layoutParams = lp
            landscape = false
            portraitFullscreen = false
            applyControlsLayout(false)
            hidePanels()
            showSystemBars()
            applyPushingLayout()
            return
        }
        setActivityResult()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!_u30e.`_̍`(this@VideoPlayerLocalActivity3)){
            //如果遇到验证问题 "退出程序" 或者"返回上一层页面"
            System.exit(0)
            finish()
            return
        }
        // The no-title feature is requested before super.onCreate, because window features must be
        // set before the content view is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // The screen stays on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mRootView.hideTitleBar()
        myOrientoinListener = MyOrientoinListener(this@VideoPlayerLocalActivity3)

        val rotationSetting = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
        //0表示关闭 1表示打开
        if(rotationSetting == 1) {
            myOrientoinListener.enable()
        }
        // player is lateinit and read here, so initPlayer must already have run by the time
        // super.onCreate returns.
        settingsPop = WindowPlayerSettingsPop(
            this, this,
            player.playbackParameters.speed.toString(), doubleSpeed
        )
        vodMoreViewFullScreen = mBinding.vodMoreViewFullscreen

        mBinding.vodMoreViewFullscreen.setCallback(object : VodMoreViewFullScreen.Callback {
            override fun onDoubleSpeedChange(speedLevel: Float) {
            }

            override fun onHWAcceleration(isAccelerate: Boolean) {
            }

            override fun onMirrorChange(isMirror: Boolean) {
            }

            // A speed picked in the fullscreen settings view becomes the normal speed restored
            // after fast-forward.
            override fun onSpeedChange(speedLevel: Float) {
                playbackSpeed = speedLevel
                player.setPlaybackSpeed(speedLevel)
            }

            override fun onSwitchPIP(isOpen: Boolean?) {

            }
        })

        // Starts the clock and battery loop at once; later updates come every 10 s.
        delayHandler.sendEmptyMessage(5)
        afterCreate()
        // Announces this screen on the RxBus with BIND_CAST and no payload.
        RxBus.getInstance().send(RxEvent.MainEvent.BIND_CAST, null)

    }



    /**
     * Stops the progress, clock and seek-bar loops and the tap timer, disables the orientation
     * listener and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        seekbarHandler.removeCallbacksAndMessages(null)
        hideTimer?.cancel()
        myOrientoinListener.disable()
        player.release()
        releaseResources()
    }

    /**
     * Stores a fast-forward speed chosen in the window popup; the long-press code reads the speed
     * from the active settings view again.
     */
    override fun onDoubleSpeedChange(speedLevel: Float) {
        doubleSpeed = speedLevel
    }

    override fun onHWAcceleration(isAccelerate: Boolean) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The result intent is set before the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setActivityResult()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMirrorChange(isMirror: Boolean) {
    }
    /**
     * The new intent replaces the stored one so displayIntentData reads the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        displayIntentData()
    }

    /**
     * While in picture-in-picture with permission granted, it only marks pausedInPip and skips
     * saving. Otherwise it saves the current position under the task's group name so the next
     * start can resume there.
     */
    override fun onPause() {
        super.onPause()
        if (PictureInPictureHelper.hasPipPermission(this@VideoPlayerLocalActivity3)  && isInPictureInPictureMode){
            pausedInPip = true
            return
        }
        val groupName = videoTask?.mGroupName
        if (groupName != null) {
            CacheUtil.setLocalPlayHistory(groupName, player.currentPosition.toInt())
        }
    }

    /**
     * Picture-in-picture shows only the video; the top spacer and both control bars are hidden and
     * come back when it ends.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        mBinding.viewSpaceTop.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        mBinding.bottomView.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        mBinding.topView.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        super.onPictureInPictureModeChanged(isInPictureInPictureMode,newConfig)
    }

    /**
     * Coming back to the foreground clears the picture-in-picture pause mark, so onStop will not
     * finish the player.
     */
    override fun onResume() {
        super.onResume()
        pausedInPip = false
    }


    fun onRxEvent(event: RxEvent, info: EventInfo?) {
        event.type
    }

    override fun onSpeedChange(speedLevel: Float) {
        playbackSpeed = speedLevel
        player.setPlaybackSpeed(speedLevel)
        mBinding.imgSpeed.text = "$speedLevel" + "X"
    }

    /**
     * When starting again while in picture-in-picture, the player view is resumed.
     */
    override fun onStart() {
        super.onStart()
        if (PictureInPictureHelper.hasPipPermission(this@VideoPlayerLocalActivity3) && isInPictureInPictureMode){
            mBinding.exoPlayer.onResume()
        }
    }

    /**
     * After a pause in picture-in-picture, stopping with the screen on finishes the player through
     * finishPlayer. With the screen off or locked, only the view is paused. In every case
     * playWhenReady is cleared, so playback does not continue in the background.
     */
    override fun onStop() {
        super.onStop()
        if (PictureInPictureHelper.hasPipPermission(this@VideoPlayerLocalActivity3) && pausedInPip) {
            val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (powerManager.isInteractive) {
                finishPlayer()
            }
            else {
                // 电源关闭或者锁定的状态
                mBinding.exoPlayer.onPause()
            }
        }
        player.setPlayWhenReady(false)
    }

    override fun onSwitchPIP(isOpen: Boolean?) {

    }


    /**
     * Returns RESULT_OK with movieId and the favourite state; called before every exit path so the
     * caller gets them.
     */
    fun setActivityResult() {
        val intent = Intent()
        intent.putExtra("movieId", movieId)
        intent.putExtra("favstate", favoriteState)
        setResult(RESULT_OK, intent)
    }

    /**
     * Wires every button to its handler, builds the tap, long-press and scroll gestures on the
     * player view, and connects the brightness, volume and seek gestures. The advert image appears
     * only when adverts are ready and the first player_episode_up entry exists.
     */
    @SuppressLint("ClickableViewAccessibility")
    @OptIn(UnstableApi::class)
    override fun setListener() {
        super.setListener()
        mBinding.viewDownBg.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onDownBgClick(view)
        }
        mBinding.imgDownClose.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onDownCloseClick(view)
        }
        // selectSeveralAdapter must already exist, so displayIntentData has to run before this
        // method.
        selectSeveralAdapter!!.setOnItemClickListener { adapter, view, position ->
            this@VideoPlayerLocalActivity3.onEpisodeItemClick(adapter, view, position)
        }
        mBinding.llDownloadSourceName.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onSourceNameClick(view)
        }
        mBinding.ivClose.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onResourcesCloseClick(view)
        }

        mBinding.clResources.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onResourcesBgClick(view)
        }

        mBinding.tvSkipStart.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onSkipStartClick(view)
        }


        mBinding.playDLNABack.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onDlnaBackClick(view)
        }


        mBinding.tvExitTV.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onExitTvClick(view)
        }


        mBinding.tvSwitchTV.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onSwitchTvClick(view)
        }

        if (AppConfigModel.isAdvertInitSuccess()
            && AppConfigModel.advertData.player_episode_up.isNotEmpty()) {
            val advertBean = (AppConfigModel.advertData.player_episode_up[0] as AdvertBean)
            GlideUtil.loadAdvertOval(this, mBinding.adsImgRec, advertBean.data.image, 8)
            mBinding.adsImgRec.visibility = View.VISIBLE
        }
        mBinding.adsImgRec.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onAdvertClick(view)
        }
        mBinding.backBtn.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onBackBtnClick(view)
        }
        mBinding.playPause.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onPlayPauseClick(view)
        }

        mBinding.superplayerIvPause.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onControlsClick(view)
        }

        mBinding.superplayerIvWindowForward.setOnClickListener{ view ->
            this@VideoPlayerLocalActivity3.playNextFromWindow(view)
        }

        mBinding.fullScreen.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onFullScreenClick(view)
        }
        mBinding.castBtn.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onCastClick(view)
        }
        mBinding.exoPlayer.setOnTouchListener { view, event ->
            this@VideoPlayerLocalActivity3.onPlayerTouch(view, event)
        }
        mBinding.settingsBtn.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onSettingsClick(view)
        }
        mBinding.ptopBtn.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onOrientationToggleClick(view)
        }

        mBinding.playerLock.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onPlayerLockClick(view)
        }

        mBinding.verticalPlayerLock.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onVerticalLockClick(view)
        }
        mBinding.imgSpeed.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onSpeedClick(view)
        }
        mBinding.tvSelect.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onSelectClick(view)
        }
        mBinding.tvSwitchScreen.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onSwitchScreenClick(view)
        }
        mBinding.ivFullScreen.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onLandscapeClick(view)
        }
        mBinding.ivNext.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onNextClick(view)
        }
        mBinding.ivCollections.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onCollectionsClick(view)
        }
        mBinding.resizeBtn.setOnClickListener { view ->
            this@VideoPlayerLocalActivity3.onResizeClick(view)
        }


        gestureDetector = GestureDetector(this,
            object : GestureDetector.SimpleOnGestureListener() {
                // A double tap toggles playback and keeps both play/pause icons in step.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (player.isPlaying) {
                        mBinding.playPause.setImageResource(R.drawable.ic_play)
                        mBinding.superplayerIvPause.setBackgroundResource(
                            R.drawable.superplayer_ic_vod_play_normal
                        )
                        player.pause()
                    } else {
                        mBinding.playPause.setImageResource(R.drawable.ic_pause)
                        mBinding.superplayerIvPause.setBackgroundResource(
                            R.drawable.superplayer_ic_vod_pause_normal
                        )
                        player.play()
                    }
                    return true
                }

                override fun onDown(e: MotionEvent): Boolean {
                    if (controlsUnlocked) {
                        return true
                    }
                    // Every touch-down outside the gesture-blocked state resets the gesture
                    // tracker to the root width and resumePosition.
                    videoGestureDetector!!.reset(mBinding.root.width, resumePosition)
                    return true
                }

                @SuppressLint("Range")
                override fun onLongPress(e: MotionEvent) {
                    super.onLongPress(e)
                    // Fast-forward lasts until the finger lifts, where onPlayerTouch restores
                    // playbackSpeed.
                    fastForwarding = true
                    val halfX = mBinding.exoPlayer.width / 2
                    val speed = if (landscape) {
                        mBinding.vodMoreViewFullscreen.doublePlaySpeed
                    } else {
                        settingsPop!!.mVodMoreView.doublePlaySpeed
                    }
                    doubleSpeed = speed.toFloat()
                    onFastForward(e.x > halfX, doubleSpeed)
                }

                override fun onScroll(
                    downEvent: MotionEvent?,
                    moveEvent: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    if (controlsUnlocked) {
                        return false
                    }
                    if (downEvent == null) {
                        return false
                    }
                    // Drags starting within 30 px of the top are ignored, leaving that strip to
                    // the system.
                    if (downEvent.y <= 30f) {
                        return false
                    }
                    videoGestureDetector!!.check(
                        mBinding.superplayerGestureProgress.height,
                        downEvent,
                        moveEvent,
                        distanceX,
                        distanceY
                    )
                    return true
                }
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // Each confirmed tap toggles the controls, closes the landscape panels and
                    // restarts the once-a-second seek bar timer.
                    toggleCustomLayoutVisibility()
                    hidePanels()
                    // reset
                    if (hideTimer != null) {
                        hideTimer!!.cancel()
                    }
                    hideTimer = Timer()
                    // TimerTask runs on the timer's own thread, so the update is sent to the UI
                    // thread.
                    hideTimer!!.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread { updateSeekbarProgress() }
                        }
                    }, 1000, 1000)
                    return true
                }
            })

        videoGestureDetector = VideoGestureDetector(this)
        videoGestureDetector!!.setVideoGestureListener(object : VideoGestureDetector.VideoGestureListener {
            override fun onBrightnessGesture(newBrightness: Float) {
                // Brightness from 0 to 1 is stored on a 0-255 scale in AbsPlayer's shared field
                // and shown on the gesture indicator.
                AbsPlayer.mScreenBrightness = newBrightness * 255
                mBinding.superplayerGestureProgress.setProgress(AbsPlayer.mScreenBrightness.toInt())
                mBinding.superplayerGestureProgress.setImageResource(
                    R.drawable.superplayer_ic_light_max
                )
                mBinding.superplayerGestureProgress.show(false)
            }

            // Seeks in 3 s steps per scroll callback for mostly horizontal drags. Moving further
            // out from the start point steps in the drag direction, and turning back steps the
            // other way. For example, right drags of 40 then 60 px each add 3 s, and moving back
            // to 50 px removes 3 s.
            override fun onSeekGesture(seekProgress: Int, downEvent: MotionEvent, moveEvent: MotionEvent) {
                val deltaX = moveEvent.x - downEvent.x
                val deltaY = moveEvent.y - downEvent.y
                if (abs(deltaX) > abs(deltaY)) {
                    if (deltaX > 0) {
                        val pos = if (deltaX > lastDeltaX) {
                            player.currentPosition + 1000 * 3
                        } else {
                            player.currentPosition - 1000 * 3
                        }
                        player.seekTo(pos)
                        lastDeltaX = deltaX
                    } else if (deltaX < 0) {
                        val pos = if (deltaX < lastDeltaX) {
                            player.currentPosition - 1000 * 3
                        } else {
                            player.currentPosition + 1000 * 3
                        }
                        player.seekTo(pos)
                        lastDeltaX = deltaX
                    }
                }
                mBinding.superplayerSeekbarProgress.setProgress((player.currentPosition * 100 / player.duration).toInt())
            }

            // Only the indicator is updated, with the volume icon and the reported progress.
            override fun onVolumeGesture(volumeProgress: Float) {
                mBinding.superplayerGestureProgress.setImageResource(
                    R.drawable.superplayer_ic_volume_max
                )
                mBinding.superplayerGestureProgress.setProgress(volumeProgress.toInt())
                mBinding.superplayerGestureProgress.show(true)
            }
        })
        // Sets the gesture indicator's starting position for the current layout.
        applyPushingLayout()
    }

    override fun setView() {
        super.setView()
        initViews()
    }

    /**
     * Follows the device angle to choose which landscape or portrait orientation to request. It is
     * created in onCreate and enabled there only when auto-rotate is on.
     */
    inner class MyOrientoinListener : OrientationEventListener {
        var mContext: Context? = null

        constructor(context: Context) : super(context)

        constructor(context: Context, rate: Int) : super(context, rate)

        /**
         * orientation is in degrees clockwise from upright. In landscape, 46-134 requests reverse
         * landscape and 226-314 normal landscape, with nothing while controlsUnlocked is set.
         * Outside landscape, anything not in portrait fullscreen, or near upright, requests
         * portrait; in portrait fullscreen, 136-224 requests reverse portrait. For example, 90 in
         * landscape gives reverse landscape.
         */
        override fun onOrientationChanged(orientation: Int) {
            val currentOrientation = this@VideoPlayerLocalActivity3.resources?.configuration?.orientation
            Log.d("lakOrientation", "$orientation")
            //orientation  0 - 359
            if (landscape) {
                if (controlsUnlocked) {
                    return
                }
                if (orientation in 46..134) {
                    if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                    }
                } else if (orientation in 226..314) {
                    if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    }
                }
            } else if (!portraitFullscreen || orientation in 0..44 || orientation > 315) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            } else if (orientation in 136..224) {
                if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                }
            }
        }
    }
}
