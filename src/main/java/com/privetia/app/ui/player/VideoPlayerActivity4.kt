package com.privetia.app.ui.player

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.rxbus.EventInfo
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.MemberslAdapter
import com.privetia.app.adapter.VideoTeleplayViewpagerAdpter
import com.privetia.app.common.CastManager
import com.privetia.app.common.HomeWatcher
import com.privetia.app.common.LeCastManager
import com.privetia.app.databinding.ActivityVideoPlayer4Binding
import com.privetia.app.dkplayer.widget.controller.StandardVideoController
import com.privetia.app.model.MembersItemBean
import com.privetia.app.model.MovieUnlockBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.ParseBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.model.screendevice.CastBean
import com.privetia.app.ui.player.floating.FloatingManager
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.PlayerViewModel
import com.privetia.app.widget.dialog.CustomProgressDialog
import com.privetia.app.widget.dialog.SpeedListDialog
import com.privetia.app.widget.dialog.TextInputPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.delegate.BottomViewClickListener
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation
import xyz.doikki.videocontroller.delegate.VerticalSettingCallback
import xyz.doikki.videocontroller.util.ErrorType
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * The title page and online player: loads the detail, picks a source and an episode, asks whether
 * the episode needs unlocking, parses its play url and plays it, resuming from the history or the
 * progress it was opened with. Progress is reported when playback pauses, switches or ends.
 * The info tab (VideoInfoFragment) and the comments tab (CommentsFragment) sit below the player.
 * The episode panel (clDown, pages of 50) plays an episode or picks episodes to download; the
 * controller's bars open the speed list, the settings (skip intro/outro, picture-in-picture,
 * problem report) and the cast device list.
 */
class VideoPlayerActivity4 : BaseVMActivity<PlayerViewModel, ActivityVideoPlayer4Binding>(),
    VideoInfoFragment.VideoInfoInterface {

    var vodId: String = ""
    var videoDetailBean: com.privetia.app.model.VideoDetailBean? = null
    val recommendItemList = mutableListOf<RecommendListBean>()
    val mResourceList = mutableListOf<PlayResourceListBean>()
    val membersList = mutableListOf<MembersItemBean>()
    val membersAdapter by lazy { MemberslAdapter(membersList) }
    var videoInfoFragment: VideoInfoFragment? = null
    private var commentsFragment: CommentsFragment? = null

    /** Set from the "isVodPage" extra: such pages prefer type-1 sources. */
    var isVodPage = false
    var resourcesPosition = 0

    /** One "name_total_tips_type" entry per source. */
    val fullResourceList = mutableListOf<String>()

    /** The downloaded task this page was opened with, as JSON; null for online titles. */
    var videoTaskGson: String? = null
    var movieUnlockRequiredBean: MovieUnlockRequiredBean? = null
    var integralPlayUrlDialog: IntegralPlayUrlDialog? = null
    val playItemList = mutableListOf<PlayResourceItemBean>()
    var playerPlayBakSpeed = 1.0f
    var downloadMode = false
    lateinit var controller: StandardVideoController

    /** The episode pages of the clDown panel (50 a page); in download mode its rows are picked for download. */
    var teleplayAdapter: VideoTeleplayViewpagerAdpter? = null
    private val teleplayClickListener = teleplayClickListenerOf({ onClick("selectSeveralAdapter", it, 0) }, ::downloadEpisodes)

    /** The download batch: the picked episode indexes, the results so far (VideoPlayerActivity4DownloadParseObserver) and its progress dialog. */
    val downloadNeedParseList = mutableListOf<Int>()
    var successCount = 0
    val failureCount = mutableListOf<String>()
    val successListCount = mutableListOf<String>()
    val actualSuccessCount = mutableListOf<String>()
    val customDialog by lazy {
        CustomProgressDialog(this).apply { setOnDismissListener(ActivityDismissListener(this@VideoPlayerActivity4)) }
    }

    /** Message 103 (sent after the mobile-network notice) hides the notice again. */
    val skipHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 103) controller.setPlayerTips(PlayLoadingAnimation.STOP, "", "", 0)
        true
    }

    /** The episode to start with and the position (seconds) to resume at, from the intent or the history. */
    private var startEpisodeId = ""
    private var resumeSeconds = 0
    private var pendingDanmaku: String? = null
    /** The request headers of the parsed address that playUrls plays. */
    private var playHeaders: Map<String, String> = emptyMap()
    private var homeWatcher: HomeWatcher? = null
    private var menuPopup: PopupWindow? = null
    private var skipPopup: PopupWindow? = null

    /** Once a second while the page is shown: the skip-outro check (runDelayedViewTask). */
    private val progressTask by lazy { VideoPlayerActivity4ElapsedTask(mBinding.detailPlayer, this) }

    @JvmName("controllerOf")
    fun getController(): StandardVideoController = controller

    override fun getRootLayout(): View {
        mBinding = ActivityVideoPlayer4Binding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun isCustomBack(): Boolean = true

    override fun initData() {
        vodId = intent.getStringExtra("id") ?: ""
        startEpisodeId = intent.getStringExtra("episode_id") ?: ""
        resumeSeconds = intent.getStringExtra("playProgress")?.toIntOrNull() ?: 0
        isVodPage = intent.getStringExtra("isVodPage") == "1"
    }

    override fun setView() {
        controller = StandardVideoController(this)
        controller.setPrepareCallback(Player4TitleBackCallback(this))
        controller.setCallback(object : TitleView.TitleViewCallback {
            override fun onClickBack() = onBackPressed()

            override fun onClickScale() {}

            override fun onClickCast() {
                App.eventViewModelInstance.mProjectionScreenResult.value = true
            }
        })
        controller.setVerticalSettingCallback(VerticalSettingCallback { showSettingsMenu(mBinding.detailPlayer) })
        // The bar's speed label opens the speed list; its barrage button switches the barrage.
        controller.setBottomViewCallback(BottomViewClickListener { if (it is TextView) showSpeedDialog() else onPlayerClick(this, it) })
        controller.addDefaultControlComponent("", false, true)
        mBinding.detailPlayer.setVideoController(controller)
        mBinding.detailPlayer.setOnClickListener(Player4ClickListener(this))
        mBinding.detailPlayer.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) onEpisodeCompleted()
                if (playState == VideoView.STATE_ERROR) {
                    controller.setErrorText("播放失败", ErrorType.PLAY_ERROR)
                }
            }
        })

        mBinding.recyclerViewMembers.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewMembers.adapter = membersAdapter

        videoInfoFragment = VideoInfoFragment.newInstance()
        commentsFragment = CommentsFragment.newInstance(vodId)
        val pages: List<Fragment> = listOf(videoInfoFragment!!, commentsFragment!!)
        mBinding.viewPager1.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        mBinding.viewPager1.offscreenPageLimit = 1
        val navigator = CommonNavigator(this)
        navigator.adapter = VideoPlayerActivity4CommentNavigatorAdapter(pages.size, this)
        mBinding.magicIndicator1.navigator = navigator
        mBinding.viewPager1.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator1.onPageSelected(position)
            }
        })
        mBinding.ivDanmakuControl.tag = 1
        mBinding.tvSpeed.text = formatSpeed(playerPlayBakSpeed)
        homeWatcher = HomeWatcher(this).apply {
            setOnHomePressedListener(VideoPlayerActivity4HomeListener(this@VideoPlayerActivity4))
            startWatch()
        }
        // The cast list's device pick (CAST_CONNECT) and cast off (CAST_DISCONNECT), also sent by the floating control after the page is gone.
        RxBus.getInstance().register(RxEvent.MainEvent.CAST_CONNECT, Companion)
        RxBus.getInstance().register(RxEvent.MainEvent.CAST_DISCONNECT, Companion)
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener(PlayerBackClickListener(this))
        mBinding.tvRetry.setOnClickListener(VideoPlayerActivity4SecondClickListener(this))
        mBinding.llErrorButton.setOnClickListener(VideoPlayerActivity4ThirdClickListener(this))
        mBinding.tvErrorDesc.setOnClickListener(VideoPlayerActivity4FourthClickListener(this))
        mBinding.ivDanmakuControl.setOnClickListener(VideoPlayerActivity4ClickListener2(this))
        mBinding.tvSendDanmaku.setOnClickListener(VideoPlayerActivity4ClickListener3(this))
        mBinding.tvSpeed.setOnClickListener(VideoPlayerActivity4ClickListener4(this))
        mBinding.tvCommentCount.setOnClickListener(VideoPlayerActivity4ClickListener(this))
        mBinding.tvDownloadSourceName.setOnClickListener(Player4ListClickListener(this))
        mBinding.overlay.setOnClickListener(VideoPlayerActivity4LooperClickListener(this))
        mBinding.tvTitle.setOnClickListener { showPlaylistDialog() }
    }

    override fun createObserver() {
        mViewModel.detailData.observe(this, VideoPlayerActivity4ChangeObserver(VideoPlayerActivity4DetailObserver(this)))
        mViewModel.movieUnlockRequiredData.observe(this, VideoPlayerActivity4SecondChangeObserver(VideoPlayerActivity4UnlockObserver(this)))
        mViewModel.parseData.observe(this, VideoPlayerActivity4ThirdChangeObserver { parse: ParseBean? -> onParsed(parse) })
        mViewModel.playerParseData.observe(this, VideoPlayerActivity4FourthChangeObserver { parse: ParseBean? -> onParsed(parse) })
        mViewModel.barrageListData.observe(this, VideoPlayerActivity4ChangeObserver2(VideoPlayerActivity4BarrageObserver()))
        mViewModel.barrageSendData.observe(this, VideoPlayerActivity4NanoObserver { _: Any? ->
            pendingDanmaku?.let { if (mBinding.ivDanmakuControl.tag == 1) controller.sendDanmakuText(it) }
            pendingDanmaku = null
        })
        mViewModel.favData.observe(this, VideoPlayerActivity4PressObserver { _: Any? ->
            videoDetailBean?.let {
                it.is_collect = !it.is_collect
                infoTab()?.setFavStatus(it.is_collect)
                showToast(if (it.is_collect) "收藏成功" else "已取消收藏")
            }
        })
        mViewModel.playSpeed.observe(this, VideoPlayerActivity4ResourcesObserver { speed: Float? ->
            playerPlayBakSpeed = speed ?: 1.0f
            mBinding.detailPlayer.setSpeed(playerPlayBakSpeed)
            mBinding.tvSpeed.text = formatSpeed(playerPlayBakSpeed)
        })
        App.eventViewModelInstance.mScreenSelectResult.observe(this, Player4ChangeObserver(VideoPlayerActivity4ScreenSelectObserver(this)))
        App.eventViewModelInstance.mProjectionScreenResult.observe(this, Player4LiveDataObserver { cast: Any? ->
            if (cast == true) showCastPopup()
        })
        // Signing in or out changes what the title unlocks: the page loads again.
        App.eventViewModelInstance.loginChange.observe(this, Player4NanoObserver { _: Any? -> mViewModel.requestDetail(vodId) })
        // Points bought elsewhere (the points shop): the current episode is asked for again.
        App.eventViewModelInstance.refreshUser.observe(this, Player4SetObserver { refresh: Any? ->
            if (refresh == true && (movieUnlockRequiredBean?.points_needed ?: 0) > 0) startEpisode()
        })
        // A play unlock (the points prompt) is followed by the full parse; the prompt closes.
        mViewModel.movieUnlockData.observe(this, Player4RuntimeObserver { unlock: Any? ->
            if (unlock == null) showToast("解锁异常")
            else if ((unlock as MovieUnlockBean).isDownload.not()) integralPlayUrlDialog?.dismiss()
        })
        mViewModel.requestDetail(vodId)
    }

    // ------------------------------------------------------------------ detail, sources, episodes

    /**
     * Chooses the episode to start with in the source at resourcesPosition: the episode the page
     * was opened with, else the history's episode, else [position].
     */
    fun updatePlayListFor(position: Int) {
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
        teleplayAdapter!!.setDownloadMode(downloadMode)
        mBinding.viewPager.offscreenPageLimit = pageViews.size.coerceAtLeast(1)
        mBinding.viewPager.adapter = teleplayAdapter
        val navigator = CommonNavigator(this)
        navigator.adapter = VideoPlayerActivity4UpdatePlayListNavigatorAdapter(pages, this)
        mBinding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        mBinding.magicIndicator.visibility = if (pages > 1) View.VISIBLE else View.GONE
        mBinding.viewPager.post(VideoPlayerActivity4ParcelTask(mBinding.viewPager, this))
    }

    fun showSpeedDialog() {
        val dialog = SpeedListDialog(this) { mViewModel.playSpeed.value = it.removeSuffix("F").toFloat() }
        dialog.setOnDismissListener(Player4LooperDismissListener(this))
        dialog.show()
    }

    /** The episode panel (clDown) over the page, for playing ([download] false) or picking episodes to download. */
    fun showClDown(download: Boolean) {
        if (playItemList.isEmpty()) return showToast("暂无播放资源")
        downloadMode = download
        showClDownInFullscreen()
        // The closed panel's pager has made no pages yet; they are made when the opened panel is
        // laid out, and the mode then reaches each of them (setDownloadMode refreshes made pages only).
        mBinding.viewPager.post { teleplayAdapter?.setDownloadMode(download) }
    }

    /** The episode titles as a dialog, the playing one checked: a pick closes it, and closing plays the pick (onPlaylistDismiss). */
    fun showPlaylistDialog() {
        val titles = ArrayList(playItemList.map { it.episode_name })
        AlertDialog.Builder(this).setTitle(videoDetailBean?.name ?: "")
            .setSingleChoiceItems(titles.toTypedArray(), mViewModel.playPosition) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener(PlaylistDismissListener(this, titles))
            .show()
    }

    fun showClDownInFullscreen() {
        mBinding.clDown.visibility = View.VISIBLE
        mBinding.overlay.visibility = View.VISIBLE
    }

    /** While the episode dialog is open ([small]) the player takes the part of the width the dialog leaves. */
    fun changePlayerSize(small: Boolean) {
        val lp = mBinding.detailPlayer.layoutParams
        lp.width = if (small) resources.displayMetrics.widthPixels * 3 / 5 else ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.detailPlayer.layoutParams = lp
    }

    /**
     * Parses each picked episode for download (type download) and queues what parses; each
     * result goes to VideoPlayerActivity4DownloadParseObserver, which shows the progress.
     */
    fun downloadEpisodes(selectList: List<Int>) {
        mBinding.clDown.visibility = View.GONE
        mBinding.overlay.visibility = View.GONE
        if (selectList.isEmpty()) return
        // The download service reports its progress in a notification; the batch starts either way.
        RxPermissions(this).request(Manifest.permission.POST_NOTIFICATIONS)
            .subscribe(ResultConsumer { _: Any? -> startDownloads(selectList) })
    }

    private fun startDownloads(selectList: List<Int>) {
        downloadNeedParseList.clear()
        downloadNeedParseList.addAll(selectList)
        customDialog.show()
        customDialog.updateText("0%")
        requestEpisodeDownloads(this, mViewModel, vodId, { videoDetailBean?.name ?: "" }, playItemList, selectList,
            failureCount, successListCount, actualSuccessCount, VideoPlayerActivity4DownloadParseObserver(this))
    }

    /** The player's settings: skip intro, skip outro, picture-in-picture, problem report. */
    fun showSettingsMenu(anchor: View) {
        menuPopup = settingsMenuPopup(this, listOf(
            "跳过片头" to ViewDateClickListener(anchor, this),
            "跳过片尾" to Player4ViewClickListener(this),
            "小窗播放" to VideoPlayerActivity4UptimeClickListener(this),
            "问题反馈" to Player4TimeClickListener(this),
        ))
        menuPopup!!.contentView.setOnClickListener(VideoPlayerActivity4StaticClickListener())
        menuPopup!!.showAsDropDown(anchor)
    }

    /**
     * The skip-intro (isStart) or skip-outro setting of this title, 0–180 s: the window popup, or
     * in landscape full screen the fullscreen one. Confirm stores the value, reset sets the bar
     * back to 0.
     */
    fun showSkipPopup(isStart: Boolean, anchor: View) {
        menuPopup?.dismiss()
        skipPopup = showSkipStartEndPopup(layoutInflater, vodId, isStart, anchor, mBinding.detailPlayer.isFullScreen && !controller.isVertical,
            null, Player4PopupDismissListener()) { fullScreen, seconds, seekBar ->
            if (fullScreen) ControllerClickListener(isStart, seconds, this, seekBar) to ToggleClickListener(isStart, seconds, this, seekBar)
            else Player4SeekClickListener(isStart, this, seekBar) to ToggleClickListener(isStart, seconds, this, seekBar)
        }
    }

    private fun saveSkip(isStart: Boolean, seconds: Int) {
        if (isStart) MMKVUtil.setSkipStart(seconds * 1000, vodId) else MMKVUtil.setSkipEnd(seconds * 1000, vodId)
        skipPopup?.dismiss()
    }

    /** The cast device list for the current episode; a picked device plays it (onRxEvent) and the local player pauses until cast off. */
    fun showCastPopup() {
        App.eventViewModelInstance.mProjectionScreenResult.value = false
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        val url = AppConfigModel.videoParseData[item.urlForAnalysis]?.first ?: return showToast("资源不可用，请选择其他剧集")
        ProjectionScreenPopupWindow(this, CastBean("${videoDetailBean?.name ?: ""}${item.episode_name}", url),
            object : ProjectionScreenPopupWindow.OnSelectListener {
                override fun onDismiss() {
                    if (!CastManager.isPlaying()) controller.showCasting(false, "")
                }

                override fun onSelect(name: String) {
                    CastManager.setCurrentUrl(url)
                    mBinding.detailPlayer.pause()
                    controller.showCasting(true, name)
                }
            }).showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /** Leaving the page while casting: the floating cast control takes over (VideoPlayerActivity4SkipHandlerDelay). */
    fun finishAndOpenFloating() {
        FloatingManager.setVodId(vodId)
        FloatingManager.setVideoDetailBean(videoDetailBean)
        FloatingManager.setPlayPosition(mViewModel.playPosition)
        FloatingManager.setEpisode_id(playItemList.getOrNull(mViewModel.playPosition)?.episode_id ?: "")
        FloatingManager.showDiscountFloating()
        finish()
    }

    /** The info tab once its views exist (ViewPager2 creates it on the first layout). */
    private fun infoTab(): VideoInfoFragment? = videoInfoFragment?.takeIf { it.view != null }

    /** Shows the title and collect state, then starts the chosen episode. */
    fun setData() {
        val detail = videoDetailBean ?: return
        mBinding.tvTitle.text = detail.name
        controller.setTitle(detail.name)
        infoTab()?.setFavStatus(detail.is_collect)
        if (playItemList.isNotEmpty()) startEpisode()
    }

    /** Asks whether the current episode needs unlocking; VideoPlayerActivity4UnlockObserver goes on from there. */
    private fun startEpisode() {
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        selectPlayItem(mViewModel.playPosition, true)
        setPlayerLoading(PlayLoadingAnimation.NORMAL)
        mViewModel.requestUnlockRequired(vodId, item.episode_id, item.from_code, item.episode_name)
    }

    fun selectPlayItem(position: Int, isClick: Boolean) {
        mViewModel.playPosition = position
        infoTab()?.setSelectSeveral(position)
        teleplayAdapter?.updatePlayPosition(position)
        playItemList.getOrNull(position)?.let {
            mBinding.tvTitle.text = "${videoDetailBean?.name ?: ""} ${it.episode_name}"
        }
    }

    /**
     * Switches to source [position]. With isFirst only the labels follow (the list is already
     * shown); otherwise the source's episodes replace the list and the same episode index starts.
     */
    fun updateSource(position: Int, isFirst: Boolean = false, type: Int = 1) {
        val source = mResourceList.getOrNull(position) ?: return
        resourcesPosition = position
        mBinding.tvDownloadSourceName.text = source.name
        if (isFirst) return
        reportProgress()
        try {
            videoInfoFragment?.setPlaySourceText(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mViewModel.playPosition = mViewModel.playPosition.coerceIn(0, (source.list.size - 1).coerceAtLeast(0))
        resumeSeconds = 0
        updatePlayList(source.list)
        playNext()
    }

    /** Plays the episode at mViewModel.playPosition (already set by the caller). */
    fun playNext() {
        mBinding.detailPlayer.release()
        resumeSeconds = 0
        startEpisode()
    }

    fun onEpisodeCompleted() {
        reportProgress()
        if (mViewModel.playPosition < playItemList.size - 1) {
            mViewModel.playPosition++
            playNext()
        }
    }

    fun setPlayerLoading(animation: PlayLoadingAnimation) {
        controller.setPlayerLoading(animation)
        mBinding.loadingView.visibility = if (animation == PlayLoadingAnimation.STOP) View.GONE else View.VISIBLE
    }

    fun showVideoPreview(animation: PlayLoadingAnimation, msg: String, type: String = "") {
        controller.setPlayerTips(animation, msg, type, 0)
    }

    // ------------------------------------------------------------------ unlock, parse, play

    /** The points prompt for the current episode; while it shows, the preview plays. */
    fun showIntegralDialog() {
        val required = movieUnlockRequiredBean ?: return
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        integralPlayUrlDialog?.dismiss()
        integralPlayUrlDialog = IntegralPlayUrlDialog(
            activityResultLauncher, vodId, videoDetailBean?.name ?: "", item.episode_name, required,
            postCall = {
                mViewModel.requestMovieUnlock(vodId, item.episode_id, item.from_code, item.urlForAnalysis, true)
            },
            autoCall = { App.saveAutoUnlock(vodId, it) },
            changeResCall = { switchToNextSource() },
            isDownload = required.isDownload,
            closeAutoRePlay = { mBinding.detailPlayer.pause() },
            reloadCall = { startEpisode() },
            cancelRefreshCall = {},
            replayWhenClose = { if (!mBinding.detailPlayer.isPlaying) mBinding.detailPlayer.resume() },
        )
        integralPlayUrlDialog!!.show(supportFragmentManager, "integralPlayUrl")
        if (!mBinding.detailPlayer.isPlaying) downloadNeedParse()
    }

    fun switchToNextSource() {
        if (mResourceList.size < 2) return
        for (step in 1 until mResourceList.size) {
            val index = (resourcesPosition + step) % mResourceList.size
            if (mResourceList[index].list.isNotEmpty()) {
                updateSource(index)
                return
            }
        }
    }

    /** Parses the current episode's play url (play type); the result arrives in parseData. */
    fun downloadNeedParse() {
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        mViewModel.requestParse(item.from_code, item.urlForAnalysis, item.episode_id, false)
    }

    private fun onParsed(parse: ParseBean?) {
        val item = playItemList.getOrNull(mViewModel.playPosition)
        if (parse == null || item == null || parse.url.isEmpty()) {
            setPlayerLoading(PlayLoadingAnimation.STOP)
            mBinding.tvErrorDesc.text = "播放地址解析失败"
            controller.setErrorText("播放地址解析失败", ErrorType.PLAY_ERROR)
            return
        }
        AppConfigModel.videoParseData[item.urlForAnalysis] = Pair(parse.url, false)
        val headers = LinkedHashMap<String, String>()
        parse.headers?.forEach { headers[it.key] = it.value }
        if (!parse.user_agent.isNullOrEmpty()) headers["User-Agent"] = parse.user_agent
        playHeaders = headers
        mBinding.detailPlayer.release()
        val skipStart = MMKVUtil.getSkipStart(vodId) ?: 0
        if (resumeSeconds > 0) {
            mBinding.detailPlayer.skipPositionWhenPlay(resumeSeconds * 1000)
            // The resume notice hides itself 3 s later.
            showVideoPreview(PlayLoadingAnimation.NORMAL, "上次观看至 ${formattedTime(resumeSeconds)} 已为你自动续播")
            mBinding.detailPlayer.postDelayed(VideoPlayerActivity4ViewTask(mBinding.detailPlayer, this), 3000)
        } else if (skipStart > 0) mBinding.detailPlayer.skipPositionWhenPlay(skipStart)
        resumeSeconds = 0
        runOnUiThread(UrlArrayRunnable(this, arrayOf(parse.url)))
        setPlayerLoading(PlayLoadingAnimation.STOP)
        mViewModel.requestBarrage(vodId, item.episode_id)
    }

    /** Reports the current episode's progress (seconds) to the history. */
    fun reportProgress() {
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        val duration = mBinding.detailPlayer.duration
        if (duration <= 0) return
        val current = mBinding.detailPlayer.currentPosition
        mViewModel.reportHistory(vodId, item.episode_id, item.from_code, (duration / 1000).toString(), (current / 1000).toString())
    }

    // ------------------------------------------------------------------ barrage, speed, misc

    fun sendDanmaku() {
        val item = playItemList.getOrNull(mViewModel.playPosition) ?: return
        XPopup.Builder(this).asCustom(TextInputPopup(this) { text ->
            pendingDanmaku = text
            mViewModel.sendBarrage(vodId, text, item.episode_id, (mBinding.detailPlayer.currentPosition / 1000).toInt())
        }).show()
    }

    fun formattedTime(seconds: Int): String =
        String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)

    private fun formatSpeed(speed: Float): String = "${speed}X"

    fun getPageIndex(position: Int): Int = position / 50

    fun enterPiPMode() {
        try {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ------------------------------------------------------------------ VideoInfoFragment callbacks

    override fun onClick(param: String, position: Int, pointType: Int) {
        when (param) {
            "selectSeveralAdapter" -> if (position != mViewModel.playPosition && position in playItemList.indices) {
                reportProgress()
                mViewModel.playPosition = position
                playNext()
            }
            "collectionImg" -> videoDetailBean?.let { mViewModel.requestFavData(vodId, it.is_collect) }
            "sourceImg" -> switchToNextSource()
            "downloadImg" -> showClDown(true)
            "tvSeveralMore" -> App.eventViewModelInstance.mScreenSelectResult.value = true
            "normalLine", "pointLine" -> {
                // pointType is the type the tapped line leaves out (the points line passes 0, the normal line 1).
                val index = mResourceList.indexOfFirst { it.type != pointType && it.list.isNotEmpty() }
                if (index >= 0 && index != resourcesPosition) updateSource(index)
            }
            "ivShare" -> videoDetailBean?.let { ShareActivity.startActivity(this, it) }
            "feedbackImg" -> showFeedbackWindow()
            "recommendAdapter" -> recommendItemList.getOrNull(position)?.let {
                reportProgress()
                startActivity(this, it.id)
            }
        }
    }

    /** The problem report; playback pauses while it is open (Player4LongPressDismissListener resumes it). */
    fun showFeedbackWindow() {
        mBinding.detailPlayer.pause()
        val window = DetailFeedbackWindow(this, vodId, this, this)
        window.setOnDismissListener(Player4LongPressDismissListener(this))
        window.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
    }

    override fun onMovieRecommendListResponse(recommendList: MutableList<RecommendListBean>) {
        recommendItemList.clear()
        recommendItemList.addAll(recommendList)
    }

    // ------------------------------------------------------------------ lifecycle

    override fun onPause() {
        super.onPause()
        mBinding.detailPlayer.removeCallbacks(progressTask)
        reportProgress()
        if (!isInPictureInPictureMode) mBinding.detailPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.detailPlayer.resume()
        mBinding.detailPlayer.removeCallbacks(progressTask)
        mBinding.detailPlayer.postDelayed(progressTask, 1000)
    }

    override fun onDestroy() {
        homeWatcher?.stopWatch()
        skipHandler.removeCallbacksAndMessages(null)
        mBinding.detailPlayer.release()
        // The home's history row reloads (Home2Fragment observes refreshHistoryData) with what was just watched.
        App.eventViewModelInstance.refreshHistoryData.postValue(true)
        super.onDestroy()
    }

    override fun onBackPressed() {
        when {
            mBinding.clDown.visibility == View.VISIBLE -> onActionClick(this, mBinding.overlay)
            mBinding.detailPlayer.onBackPressed() -> {}
            CastManager.isPlaying() -> lifecycleScope.launch { VideoPlayerActivity4SkipHandlerDelay(this@VideoPlayerActivity4).run() }
            else -> super.onBackPressed()
        }
    }

    companion object {
        /** CAST_CONNECT: the picked device plays the episode's address (onSelect stored it); CAST_DISCONNECT: cast off stops the TV. */
        fun onRxEvent(event: RxEvent, info: EventInfo?) {
            CastManager.setPlaying(event.type == RxEvent.MainEvent.CAST_CONNECT)
            if (event.type == RxEvent.MainEvent.CAST_CONNECT) LeCastManager.playNewOne(CastManager.getCurrentUrl()) else LeCastManager.exit()
        }

        @JvmStatic
        fun startActivity(context: Context?, id: String, episodeId: String = "", playProgress: String = "") {
            context ?: return
            val intent = Intent(context, VideoPlayerActivity4::class.java)
            intent.putExtra("id", id)
            intent.putExtra("episode_id", episodeId)
            intent.putExtra("playProgress", playProgress)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onPlayerBackClick(activity: VideoPlayerActivity4, view: View?) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onBackClick(activity: VideoPlayerActivity4) {
            activity.onBackPressed()
        }

        // The LiveData observers (VideoPlayerActivity4*Observer) forward each value to the lambda
        // they were built with.
        @JvmStatic
        fun onDetailDataChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onUnlockRequiredChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onParseDataChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onPlayerParseDataChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onBarrageListChanged(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onBarrageSent(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onFavChanged(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onPlaySpeedChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onScreenSelectResult(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        /** A tap on the picture shows or hides the controller's bars. */
        @JvmStatic
        fun onPlayerViewClick(activity: VideoPlayerActivity4, view: View?) = activity.controller.toggle()

        /** The speed list closed: the bar's label follows the speed in use. */
        @JvmStatic
        fun onDialogDismiss(activity: VideoPlayerActivity4, dialog: DialogInterface?) =
            activity.controller.setSpeed(activity.playerPlayBakSpeed, false)

        /** Hides the resume notice. */
        @JvmStatic
        fun runViewTask(view: View, activity: VideoPlayerActivity4) = activity.showVideoPreview(PlayLoadingAnimation.STOP, "")

        /** The episode panel opens on the page of the playing episode, scrolled to it. */
        @JvmStatic
        fun runPendingViewTask(view: View, activity: VideoPlayerActivity4) {
            val position = activity.mViewModel.playPosition
            val page = activity.getPageIndex(position)
            (view as androidx.viewpager.widget.ViewPager).currentItem = page
            activity.teleplayAdapter?.recyclerViews?.getOrNull(page)?.scrollToPosition(position % 50)
        }

        /** Settings menu: skip intro, below the anchor. */
        @JvmStatic
        fun onSkipIntroClick(anchor: View, activity: VideoPlayerActivity4, view: View?) = activity.showSkipPopup(true, anchor)

        /** Settings menu: skip outro. */
        @JvmStatic
        fun onActionButtonClick(activity: VideoPlayerActivity4, view: View?) = activity.showSkipPopup(false, activity.mBinding.detailPlayer)

        /** Settings menu: picture-in-picture. */
        @JvmStatic
        fun onPipClick(activity: VideoPlayerActivity4, view: View?) {
            activity.menuPopup?.dismiss()
            activity.enterPiPMode()
        }

        /** Settings menu: problem report. */
        @JvmStatic
        fun onPanelButtonClick(activity: VideoPlayerActivity4, view: View?) {
            activity.menuPopup?.dismiss()
            activity.showFeedbackWindow()
        }

        /** Taps on the menu beside its items do nothing. */
        @JvmStatic
        fun onInitViewClick(view: View?) {
        }

        /** The skip popup keeps nothing to restore. */
        @JvmStatic
        fun onPopupDismiss() {
        }

        /** Window skip popup: confirm stores the bar's seconds. */
        @JvmStatic
        fun onSeekClick(isStart: Boolean, activity: VideoPlayerActivity4, seekBar: SeekBar, view: View?) =
            activity.saveSkip(isStart, seekBar.progress)

        /** Fullscreen skip popup: confirm stores the seconds the bar last reported. */
        @JvmStatic
        fun onControllerClick(isStart: Boolean, seconds: Ref.IntRef, activity: VideoPlayerActivity4, seekBar: View, view: View?) =
            activity.saveSkip(isStart, seconds.element)

        /** Skip popup: reset moves the bar, and so the seconds, back to 0 (stored on confirm). */
        @JvmStatic
        fun onToggleClick(isStart: Boolean, seconds: Ref.IntRef, activity: VideoPlayerActivity4, seekBar: View, view: View?) {
            (seekBar as SeekBar).progress = 0
            seconds.element = 0
        }

        /** Once a second: when the skip-outro point of a playing episode is reached, the next episode starts. */
        @JvmStatic
        fun runDelayedViewTask(view: View, activity: VideoPlayerActivity4) {
            val player = activity.mBinding.detailPlayer
            val skipEnd = MMKVUtil.getSkipEnd(activity.vodId) ?: 0
            if (skipEnd > 0 && player.isPlaying && player.duration > 0 && player.duration - player.currentPosition <= skipEnd) {
                player.pause()
                activity.onEpisodeCompleted()
            }
            view.postDelayed(activity.progressTask, 1000)
        }

        @JvmStatic
        fun onProjectionScreenResult(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onLoginChanged(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onMovieUnlocked(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onNotificationPermissionResult(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onRefreshUser(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        /** Retry on the error page: loads the detail again. */
        @JvmStatic
        fun onLoadDataClick(activity: VideoPlayerActivity4, view: View?) {
            activity.mViewModel.requestDetail(activity.vodId)
        }

        /** The error page's button row: tries the next source that has episodes. */
        @JvmStatic
        fun onLoadDataSecondClick(activity: VideoPlayerActivity4, view: View?) {
            activity.switchToNextSource()
        }

        /** The error text: reports the problem. */
        @JvmStatic
        fun onLoadDataThirdClick(activity: VideoPlayerActivity4, view: View?) {
            activity.showFeedbackWindow()
        }

        /** Barrage on (tag 1) or off (tag 0). */
        @JvmStatic
        fun onPlayerClick(activity: VideoPlayerActivity4, view: View?) {
            val control = activity.mBinding.ivDanmakuControl
            control.tag = if (control.tag == 1) 0 else 1
        }

        @JvmStatic
        fun onButtonClick(activity: VideoPlayerActivity4, view: View?) {
            VideoPlayerActivity4SendDanmakuObserver(activity.mBinding, activity).invoke()
        }

        /** Speed: the next of 1, 1.25, 1.5, 2 and 0.75; the playSpeed observer applies it. */
        @JvmStatic
        fun onClickAction(activity: VideoPlayerActivity4, view: View?) {
            val speeds = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f, 0.75f)
            activity.mViewModel.playSpeed.value = speeds[(speeds.indexOfFirst { it == activity.playerPlayBakSpeed } + 1) % speeds.size]
        }

        /** The comment count opens the comments tab. */
        @JvmStatic
        fun onBindVideoAndCommentClick(activity: VideoPlayerActivity4, view: View?) {
            activity.mBinding.viewPager1.currentItem = 1
        }

        /** The overlay (or back) closes the episode panel. */
        @JvmStatic
        fun onActionClick(activity: VideoPlayerActivity4, view: View?) {
            activity.mBinding.clDown.visibility = View.GONE
            activity.mBinding.overlay.visibility = View.GONE
        }

        /** The source name opens the source list; a pick switches source (onResourceClick). */
        @JvmStatic
        fun onSourceNameClick(activity: VideoPlayerActivity4, view: View?) {
            if (activity.fullResourceList.isEmpty()) return
            XPopup.Builder(activity).asCustom(FullPlayResourceListPop(activity, ArrayList(activity.fullResourceList),
                activity.resourcesPosition, Player4ResourceClickListener(activity))).show()
        }

        @JvmStatic
        fun onResourceClick(activity: VideoPlayerActivity4, index: Int) {
            if (index != activity.resourcesPosition) activity.updateSource(index)
        }

        @JvmStatic
        fun onActivityPopupDismiss(activity: VideoPlayerActivity4) {
            activity.mBinding.detailPlayer.resume()
        }

        /** Plays the parsed address (the first of [urls]) with its parse's headers, at the speed in use. */
        @JvmStatic
        fun playUrls(activity: VideoPlayerActivity4, urls: Array<String>) {
            activity.mBinding.detailPlayer.setUrl(urls[0], activity.playHeaders)
            activity.mBinding.detailPlayer.start()
            activity.mBinding.detailPlayer.setSpeed(activity.playerPlayBakSpeed)
        }

        /** The episode dialog closed: the checked episode plays, unless it is the one playing. */
        @JvmStatic
        fun onPlaylistDismiss(activity: VideoPlayerActivity4, titles: ArrayList<*>, dialog: DialogInterface?) {
            val position = (dialog as AlertDialog).listView.checkedItemPosition
            if (position in titles.indices) activity.onClick("selectSeveralAdapter", position, 0)
        }

        /** The download progress dialog closed: the panel leaves download mode. */
        @JvmStatic
        fun onActivityDismiss(activity: VideoPlayerActivity4, dialog: DialogInterface?) {
            activity.downloadMode = false
            activity.teleplayAdapter?.setDownloadMode(false)
        }
    }
}
