package com.privetia.app.ui.player

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.MemberslAdapter
import com.privetia.app.adapter.VideoTeleplayViewpagerAdpter
import com.privetia.app.databinding.ActivityVideoPlayer3Binding
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.model.MembersItemBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.ParseBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.PlayerTipsBean
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.model.VideoDetailBean
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.PlayerViewModel
import com.privetia.app.widget.dialog.CustomProgressDialog
import com.sylatro.library.util.showToast
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.Timer

/** The page tabs of the episode panel (PlayListPageNavigatorAdapter) are PlayTitleViews. */
typealias Player3PlaylistTitleView = PlayTitleView

/**
 * The online player of a points-unlocked title (My points videos) and of message links. The
 * flow is the title page's: detail, source and episode, unlock check, parse, then play, here with a
 * media3 ExoPlayer drawing into a TextureView. Opened from the points video list, type-1 (points)
 * sources are preferred. Progress is reported when playback pauses, switches or ends.
 */
class VideoPlayerActivity3 : BaseVMActivity<PlayerViewModel, ActivityVideoPlayer3Binding>(),
    VideoInfoFragment.VideoInfoInterface {

    var vodId: String = ""
    var videoDetailBean: VideoDetailBean? = null
    val recommendItemList = mutableListOf<RecommendListBean>()
    val mResourceList = mutableListOf<PlayResourceListBean>()
    val membersList = mutableListOf<MembersItemBean>()
    val membersAdapter by lazy { MemberslAdapter(membersList) }
    var videoInfoFragment: VideoInfoFragment? = null

    /** Set when opened from the points video list: type-1 sources with episodes come first. */
    var isDragging = false
    var resourcesPosition = 0
    val fullResourceList = mutableListOf<String>()
    var videoTaskGson: String? = null
    var movieUnlockRequiredBean: MovieUnlockRequiredBean? = null
    var integralPlayUrlDialog: IntegralPlayUrlDialog? = null
    val playItemList = mutableListOf<PlayResourceItemBean>()
    var playerPlayBakSpeed = 1.0f
    lateinit var player: ExoPlayer
    val skipHandler = Handler(Looper.getMainLooper())

    /** The episode panel (clDown), 50 episodes a page; in download mode its rows are picked for download. */
    lateinit var teleplayAdapter: VideoTeleplayViewpagerAdpter

    /** For PlayTitleView, which can't ask a lateinit of another file whether it is set. */
    val isTeleplayAdapterInitialized: Boolean get() = ::teleplayAdapter.isInitialized
    private val teleplayClickListener = teleplayClickListenerOf({ onClick("selectSeveralAdapter", it, 0) }, ::downloadEpisodes)

    /** The download batch: the picked episodes, the results so far (DownloadParseCallback) and its progress dialog. */
    val downloadNeedParseList = mutableListOf<Int>()
    var successCount = 0
    val failureCount = mutableListOf<String>()
    val successListCount = mutableListOf<String>()
    val actualSuccessCount = mutableListOf<String>()
    val customDialog by lazy { CustomProgressDialog(this) }

    /** The source shown, as CreateObserverMovieUnlockHandler passes it to updatePlayerState. */
    val currentIndex: Int get() = resourcesPosition

    // Auto-hide of the title bar (TickTask counts seconds up to hideDelay).
    var startTime = 0
    val hideDelay = 5
    var isCustomLayoutShown = true
    var mTimer = Timer()

    /** Full screen's orientation (landscape or portrait); null while the picture is in its window. */
    var fullScreenOrientation: Int? = null

    private var startEpisodeId = ""
    private var resumeSeconds = 0

    override fun getRootLayout(): View {
        mBinding = ActivityVideoPlayer3Binding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun isCustomBack(): Boolean = true

    override fun initData() {
        vodId = intent.getStringExtra("id") ?: ""
        startEpisodeId = intent.getStringExtra("episode_id") ?: ""
        resumeSeconds = intent.getStringExtra("playProgress")?.toIntOrNull() ?: 0
        isDragging = intent.getBooleanExtra("isIntegral", false)
    }

    override fun setView() {
        player = ExoPlayer.Builder(applicationContext).build()
        player.setVideoTextureView(mBinding.detailPlayer)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) onEpisodeCompleted()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                mBinding.ivPlay.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
            }
        })
        mBinding.vodMoreViewFullscreen.setCallback(SpeedChangeCallback(this))
        mBinding.recyclerViewMembers.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewMembers.adapter = membersAdapter
        videoInfoFragment = VideoInfoFragment.newInstance()
        val pages: List<Fragment> = listOf(videoInfoFragment!!, CommentsFragment.newInstance(vodId))
        mBinding.viewPager1.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = BindVideoAndCommentAdapter(pages.size, this)
        mBinding.magicIndicator1.navigator = navigator
        mBinding.viewPager1.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator1.onPageSelected(position)
            }
        })
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener(VideoPlayerActivity3VelocityClickListener(this))
        mBinding.tvRetry.setOnClickListener(VideoPlayerActivity3SecondClickListener(this))
        mBinding.detailPlayer.setOnClickListener(Player3MainLooperClickListener(this))
        mBinding.tvDownloadSourceName.setOnClickListener(VideoPlayerActivity3ResourceClickListener(this))
        mBinding.ivPlay.setOnClickListener(Player3ResourcesClickListener(this))
        mBinding.tvCommentCount.setOnClickListener(VideoPlayerActivity3ClickListener(this))
        mBinding.settingsBtn.setOnClickListener(PlayerActivity3ClickListener(this))
        mBinding.imgDownClose.setOnClickListener { mBinding.clDown.visibility = View.GONE }
        mBinding.fullScreen.setOnClickListener(VideoPlayerActivity3ClickListener2(this))
        mBinding.tvSwitchScreen.setOnClickListener(VideoPlayerActivity3YieldClickListener2(this))
        mBinding.tvRotate.setOnClickListener(VideoPlayerActivity3ResourcesClickListener(this))
        mBinding.detailPlayer.setOnTouchListener(VideoPlayerActivity3TouchListener(this))
        mBinding.tvPlaylist.setOnClickListener { showPlaylistDialog() }
        mBinding.tvSelectAll.setOnClickListener(Player3ClickListener(this))
        mBinding.btDelete.setOnClickListener(VideoPlayerActivity3ConfigClickListener(this))
    }

    override fun createObserver() {
        mViewModel.detailData.observe(this, VideoPlayerActivity3ChangeObserver(CreateObserverVideoDetailHandler(this)))
        mViewModel.movieUnlockRequiredData.observe(this, VideoPlayerActivity3SecondChangeObserver(CreateObserverMovieUnlockHandler(this)))
        mViewModel.parseData.observe(this, VideoPlayerActivity3ThirdChangeObserver { parse: ParseBean? -> onParsed(parse) })
        // A parse asked for with refresh publishes here instead.
        mViewModel.playerParseData.observe(this, VideoPlayerActivity3FourthChangeObserver { parse: ParseBean? -> onParsed(parse) })
        mViewModel.favData.observe(this, VideoPlayerActivity3ChangeObserver2 { _: Any? ->
            videoDetailBean?.let { it.is_collect = !it.is_collect; infoTab()?.setFavStatus(it.is_collect) }
        })
        mViewModel.requestDetail(vodId)
    }

    /** Chooses the starting episode: the one opened with, else the history's, else [position]. */
    fun updatePlayPosition(position: Int) {
        val list = mResourceList.getOrNull(resourcesPosition)?.list ?: return
        val (start, resume) = startEpisodeOf(list, startEpisodeId, videoDetailBean?.last_playback, position, resumeSeconds)
        mViewModel.playPosition = start
        resumeSeconds = resume
    }

    fun updatePlayList(list: List<PlayResourceItemBean>) {
        playItemList.clear()
        playItemList.addAll(list)
        infoTab()?.setPlayItemList(playItemList.toMutableList())
        infoTab()?.setSelectSeveral(mViewModel.playPosition)
        val pages = (playItemList.size + 49) / 50
        val pageViews = ArrayList<View>()
        repeat(pages) { pageViews.add(layoutInflater.inflate(R.layout.adapter_videoplay_teleplay, null, false)) }
        teleplayAdapter = VideoTeleplayViewpagerAdpter(this, pageViews, playItemList, mViewModel.playPosition, teleplayClickListener)
        mBinding.viewPager.adapter = teleplayAdapter
        val navigator = CommonNavigator(this)
        navigator.adapter = PlayListPageNavigatorAdapter(pages, this)
        mBinding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    /** The panel page (50 episodes each) that holds episode [position]. */
    fun getPageForPosition(position: Int): Int = position / 50

    /** The episode panel, for playing ([download] false) or for picking episodes to download. */
    private fun showClDown(download: Boolean) {
        if (playItemList.isEmpty()) return showToast("暂无播放资源")
        mBinding.clDown.visibility = View.VISIBLE
        // As in VideoPlayerActivity4: the pages are made when the opened panel is laid out.
        mBinding.viewPager.post { teleplayAdapter.setDownloadMode(download) }
    }

    /** The episode list as a dialog (in full screen the panel is off screen): a pick notes its address, closing plays it. */
    private fun showPlaylistDialog() {
        val titles = ArrayList(playItemList.map { it.episode_name })
        val handleUrl = StringBuffer()
        val videoTitle = videoDetailBean?.name ?: ""
        AlertDialog.Builder(this).setTitle(videoTitle)
            .setItems(titles.toTypedArray()) { _, which -> handleUrl.append(playItemList[which].urlForAnalysis) }
            .setOnDismissListener(PlaylistSelectDismissListener(this, handleUrl, videoTitle, titles))
            .show()
    }

    /** Full screen in [orientation]: the picture fills the screen (the page below it leaves the screen); null returns to the 220 dp window. */
    fun setFullScreen(orientation: Int?) {
        fullScreenOrientation = orientation
        requestedOrientation = orientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        mBinding.detailPlayer.layoutParams = mBinding.detailPlayer.layoutParams.apply {
            height = if (orientation == null) (220 * resources.displayMetrics.density).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /** Parses each picked episode for download and queues what parses; DownloadParseCallback shows the progress. */
    fun downloadEpisodes(selectList: List<Int>) {
        mBinding.clDown.visibility = View.GONE
        if (selectList.isEmpty()) return
        downloadNeedParseList.clear()
        downloadNeedParseList.addAll(selectList)
        customDialog.show()
        customDialog.updateText("0%")
        requestEpisodeDownloads(this, mViewModel, vodId, { videoDetailBean?.name ?: "" }, playItemList, selectList,
            failureCount, successListCount, actualSuccessCount, DownloadParseCallback(this))
    }

    /** The info tab once its views exist (ViewPager2 creates it on the first layout). */
    private fun infoTab(): VideoInfoFragment? = videoInfoFragment?.takeIf { it.view != null }

    fun setData() {
        val detail = videoDetailBean ?: return
        mBinding.tvTitle.text = detail.name
        infoTab()?.setFavStatus(detail.is_collect)
        if (playItemList.isNotEmpty()) startEpisode()
    }

    private fun startEpisode() {
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        prepareParsedPlayItem(mViewModel.playPosition, true)
        setPlayerLoading(PlayLoadingAnimation.NORMAL)
        mViewModel.requestUnlockRequired(vodId, item.episode_id, item.from_code, item.episode_name)
    }

    fun prepareParsedPlayItem(position: Int, isClick: Boolean) {
        mViewModel.playPosition = position
        infoTab()?.setSelectSeveral(position)
        if (isTeleplayAdapterInitialized) teleplayAdapter.updatePlayPosition(position)
        playItemList.getOrNull(position)?.let { mBinding.tvTitle.text = "${videoDetailBean?.name ?: ""} ${it.episode_name}" }
    }

    /** Shows source [position]; with isFirst only the label follows, otherwise its episodes replace the list. */
    fun updatePlayerState(position: Int, isFirst: Boolean) {
        val source = mResourceList.getOrNull(position) ?: return
        resourcesPosition = position
        mBinding.tvDownloadSourceName.text = source.name
        if (isFirst) return
        reportProgress()
        mViewModel.playPosition = mViewModel.playPosition.coerceIn(0, (source.list.size - 1).coerceAtLeast(0))
        updatePlayList(source.list)
        startEpisode()
    }

    fun setPlayerLoading(animation: PlayLoadingAnimation) {
        mBinding.loadingView.visibility = if (animation == PlayLoadingAnimation.STOP) View.GONE else View.VISIBLE
    }

    fun setTipsStatus(animation: PlayLoadingAnimation, title: String, msg: String) {
        mBinding.tvTips.visibility = if (animation == PlayLoadingAnimation.STOP) View.GONE else View.VISIBLE
        mBinding.tvTips.text = "$title $msg"
    }

    /** The points prompt for the current episode; the preview plays while it shows. */
    fun updateSkipState() {
        val required = movieUnlockRequiredBean ?: return
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        integralPlayUrlDialog?.dismiss()
        integralPlayUrlDialog = IntegralPlayUrlDialog(
            activityResultLauncher, vodId, videoDetailBean?.name ?: "", item.episode_name, required,
            postCall = { mViewModel.requestMovieUnlock(vodId, item.episode_id, item.from_code, item.urlForAnalysis, true) },
            autoCall = { App.saveAutoUnlock(vodId, it) },
            changeResCall = {
                val next = mResourceList.indices.map { (resourcesPosition + it + 1) % mResourceList.size }
                    .firstOrNull { it != resourcesPosition && mResourceList[it].list.isNotEmpty() }
                if (next != null) updatePlayerState(next, false)
            },
            isDownload = required.isDownload,
            closeAutoRePlay = { player.pause() },
            reloadCall = { startEpisode() },
            cancelRefreshCall = {},
            replayWhenClose = { player.play() },
        )
        integralPlayUrlDialog!!.show(supportFragmentManager, "integralPlayUrl")
        val playingUrl = player.currentMediaItem?.localConfiguration?.uri?.toString()
        if (!player.isPlaying || playingUrl != AppConfigModel.videoParseData[item.urlForAnalysis]?.first) downloadNeedParse()
    }

    fun downloadNeedParse() {
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        mViewModel.requestParse(item.from_code, item.urlForAnalysis, item.episode_id, false)
    }

    private fun onParsed(parse: ParseBean?) {
        val item = playItemList.getOrNull(mViewModel.playPosition)
        setPlayerLoading(PlayLoadingAnimation.STOP)
        if (parse == null || item == null || parse.url.isEmpty()) {
            mBinding.rlPlayerError.visibility = View.VISIBLE
            mBinding.tvErrorDesc.text = "播放地址解析失败"
            return
        }
        mBinding.rlPlayerError.visibility = View.GONE
        AppConfigModel.videoParseData[item.urlForAnalysis] = Pair(parse.url, false)
        val headers = LinkedHashMap<String, String>()
        parse.headers?.forEach { headers[it.key] = it.value }
        val dataSource = DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers)
        if (!parse.user_agent.isNullOrEmpty()) dataSource.setUserAgent(parse.user_agent)
        player.setMediaSource(DefaultMediaSourceFactory(dataSource).createMediaSource(MediaItem.fromUri(parse.url)))
        player.prepare()
        if (resumeSeconds > 0) player.seekTo(resumeSeconds * 1000L)
        resumeSeconds = 0
        player.setPlaybackSpeed(playerPlayBakSpeed)
        player.playWhenReady = true
        parse.player_tips?.let { mBinding.tvTips.post(VideoPlayerActivity3TipsRunnable(it, this)) }
    }

    fun reportProgress() {
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        val duration = player.duration
        if (duration <= 0) return
        mViewModel.reportHistory(vodId, item.episode_id, item.from_code, (duration / 1000).toString(), (player.currentPosition / 1000).toString())
    }

    private fun onEpisodeCompleted() {
        reportProgress()
        if (mViewModel.playPosition < playItemList.size - 1) {
            mViewModel.playPosition++
            resumeSeconds = 0
            startEpisode()
        }
    }

    /** Shows or hides the title bar; once shown, TickTask hides it again after hideDelay seconds. */
    fun toggleCustomLayoutVisibility() {
        isCustomLayoutShown = !isCustomLayoutShown
        val visibility = if (isCustomLayoutShown) View.VISIBLE else View.GONE
        mBinding.ivBack.visibility = visibility
        mBinding.tvTitle.visibility = visibility
        if (isCustomLayoutShown) {
            mTimer.cancel()
            mTimer = Timer()
            startTime = 0
            mTimer.schedule(TickTask(this), 1000, 1000)
        }
    }

    override fun onClick(param: String, position: Int, pointType: Int) {
        when (param) {
            "selectSeveralAdapter" -> if (position != mViewModel.playPosition && position in playItemList.indices) {
                reportProgress()
                mViewModel.playPosition = position
                resumeSeconds = 0
                startEpisode()
            }
            "tvSeveralMore" -> showClDown(false)
            "downloadImg" -> showClDown(true)
            "sourceImg" -> onResourceClick(this, null)
            "collectionImg" -> videoDetailBean?.let { mViewModel.requestFavData(vodId, it.is_collect) }
            "feedbackImg" -> {
                // Playback pauses while the report is open (onLoadDataPopupDismiss plays on).
                player.pause()
                DetailFeedbackWindow(this, vodId, this, this).apply { setOnDismissListener(VideoPlayerActivity3SecondDismissListener(this@VideoPlayerActivity3)) }
                    .showAtLocation(mBinding.root, android.view.Gravity.BOTTOM, 0, 0)
            }
        }
    }

    override fun onMovieRecommendListResponse(recommendList: MutableList<RecommendListBean>) {
        recommendItemList.clear()
        recommendItemList.addAll(recommendList)
    }

    override fun onPause() {
        super.onPause()
        reportProgress()
        player.pause()
    }

    override fun onDestroy() {
        mTimer.cancel()
        skipHandler.removeCallbacksAndMessages(null)
        player.release()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context?, id: String, episodeId: String = "", playProgress: String = "0", isIntegral: Boolean = false) {
            context ?: return
            val intent = Intent(context, VideoPlayerActivity3::class.java)
            intent.putExtra("id", id)
            intent.putExtra("episode_id", episodeId)
            intent.putExtra("playProgress", playProgress)
            intent.putExtra("isIntegral", isIntegral)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onNavClick(activity: VideoPlayerActivity3, view: View?) = activity.finish()

        /** The error view's retry: the detail is asked for again. */
        @JvmStatic
        fun onLoadDataClick(activity: VideoPlayerActivity3, view: View?) = activity.mViewModel.requestDetail(activity.vodId)

        /** A tap on the picture shows or hides the title bar. */
        @JvmStatic
        fun onPlayerClick(activity: VideoPlayerActivity3, view: View?) = activity.toggleCustomLayoutVisibility()

        /** The source name opens the source list; a pick switches to that source's episodes. */
        @JvmStatic
        fun onResourceClick(activity: VideoPlayerActivity3, view: View?) {
            if (activity.mResourceList.isEmpty()) return
            XPopup.Builder(activity).asCustom(ResourceListPop(activity, activity.vodId, activity.mResourceList,
                activity.resourcesPosition) { refreshPlayerState(activity, it) }).show()
        }

        /** The play button: pauses (reporting the progress) or plays on. */
        @JvmStatic
        fun onPlayToggle(activity: VideoPlayerActivity3, view: View?) {
            if (activity.player.isPlaying) {
                activity.reportProgress()
                activity.player.pause()
            } else {
                activity.player.play()
            }
        }

        /** The second play button (ClickListener3) does the play button's work. */
        @JvmStatic
        fun onPlayClick(activity: VideoPlayerActivity3, view: View?) = onPlayToggle(activity, view)

        /** A second listener on the picture does the first one's work: the title bar shows or hides. */
        @JvmStatic
        fun onPlayerClick2(activity: VideoPlayerActivity3, view: View?) = onPlayerClick(activity, view)

        /** The parse of the current episode is asked for again. */
        @JvmStatic
        fun onParseClick(activity: VideoPlayerActivity3, view: View?) = activity.downloadNeedParse()

        /** The full-screen button: the window goes full screen in landscape, full screen back to the window. */
        @JvmStatic
        fun onFullScreenClick(activity: VideoPlayerActivity3, view: View?) =
            activity.setFullScreen(if (activity.fullScreenOrientation == null) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else null)

        /** The portrait full-screen button (for tall videos): full screen without turning, or back to the window. */
        @JvmStatic
        fun onPortraitFullScreenClick(activity: VideoPlayerActivity3, view: View?) =
            activity.setFullScreen(if (activity.fullScreenOrientation == null) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else null)

        /** The rotate button: full screen turns between landscape and portrait (from the window, landscape). */
        @JvmStatic
        fun onOrientationClick(activity: VideoPlayerActivity3, view: View?) =
            activity.setFullScreen(if (activity.fullScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

        /** A touch on the picture restarts the title bar's hide count (TickTask); the tap still reaches the click listener. */
        @JvmStatic
        fun onViewTouch(activity: VideoPlayerActivity3, view: View?, event: MotionEvent?): Boolean {
            activity.startTime = 0
            return false
        }

        /** The episode dialog closed: the picked episode (its address in handleUrl) plays. */
        @JvmStatic
        fun onPlaylistSelectDismiss(activity: VideoPlayerActivity3, handleUrl: StringBuffer, videoTitle: String, titles: ArrayList<*>, dialog: DialogInterface?) {
            val position = activity.playItemList.indexOfFirst { it.urlForAnalysis == handleUrl.toString() }
            if (position in titles.indices) activity.onClick("selectSeveralAdapter", position, 0)
        }

        /** The problem report closed: playback goes on. */
        @JvmStatic
        fun onLoadDataPopupDismiss(activity: VideoPlayerActivity3) = activity.player.play()

        /** The download panel's select-all: every episode of the source is picked and downloaded (the panel's batch). */
        @JvmStatic
        fun onSelectAllClick(activity: VideoPlayerActivity3, view: View?) = activity.downloadEpisodes(activity.playItemList.indices.toList())

        /** The download panel's delete: the title's downloads are removed. */
        @JvmStatic
        fun onDeleteClick(activity: VideoPlayerActivity3, view: View?) = DownloadUtil.getDownloadTracker(activity).removeDownloads(activity.vodId)

        /** The settings button shows or hides the settings panel (its speed row: SpeedChangeCallback). */
        @JvmStatic
        fun onSettingsClick(activity: VideoPlayerActivity3, view: View?) {
            val panel = activity.mBinding.vodMoreViewFullscreen
            panel.setCurrentSpeed(activity.playerPlayBakSpeed)
            panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        /** A second settings button does the first one's work. */
        @JvmStatic
        fun onSettingsClick2(activity: VideoPlayerActivity3, view: View?) = onSettingsClick(activity, view)

        /** The comment count next to the tabs opens the comments tab. */
        @JvmStatic
        fun onBindVideoAndCommentClick(activity: VideoPlayerActivity3, view: View?) {
            activity.mBinding.viewPager1.currentItem = 1
        }

        @JvmStatic
        fun refreshPlayerState(activity: VideoPlayerActivity3, index: Int) = activity.updatePlayerState(index, false)

        /** The parse's player tip: its text shows in the tips line. */
        @JvmStatic
        fun applyTips(tipsBean: PlayerTipsBean, activity: VideoPlayerActivity3) =
            activity.setTipsStatus(PlayLoadingAnimation.NORMAL, tipsBean.text, "")

        // The LiveData observers (VideoPlayerActivity3*Observer, Player3*Observer) forward each
        // value to the lambda they were built with.
        @JvmStatic
        fun onDetailDataChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onUnlockRequiredChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onParseDataChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onPlayerParseDataChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onFavChanged(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onObservedChange(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onObservedUpdate(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun observeLiveData(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun forwardToFunction(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun forwardToCallback(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun invokeCallback4(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun dispatchFunction1(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun forwardToFunctionX(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun dispatchFunction2(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)
    }
}
