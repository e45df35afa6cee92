package com.privetia.app.ui.player

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.adapter.MemberslAdapter
import com.privetia.app.common.HomeWatcher
import com.privetia.app.databinding.ActivityVideoPlayer4Binding
import com.privetia.app.dkplayer.widget.controller.StandardVideoController
import com.privetia.app.model.MembersItemBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.ParseBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.PlayerViewModel
import com.privetia.app.widget.dialog.TextInputPopup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation
import xyz.doikki.videocontroller.util.ErrorType
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import java.util.Locale

/**
 * The title page and online player: loads the detail, picks a source and an episode, asks whether
 * the episode needs unlocking, parses its play url and plays it, resuming from the history or the
 * progress it was opened with. Progress is reported when playback pauses, switches or ends.
 * The info tab (VideoInfoFragment) and the comments tab (CommentsFragment) sit below the player.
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

    /** Message 103 (sent after the mobile-network notice) hides the notice again. */
    val skipHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 103) controller.setPlayerTips(PlayLoadingAnimation.STOP, "", "", 0)
        true
    }

    /** The episode to start with and the position (seconds) to resume at, from the intent or the history. */
    private var startEpisodeId = ""
    private var resumeSeconds = 0
    private var pendingDanmaku: String? = null
    private var homeWatcher: HomeWatcher? = null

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
        controller.addDefaultControlComponent("", false, true)
        mBinding.detailPlayer.setVideoController(controller)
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
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener(PlayerBackClickListener(this))
        mBinding.tvRetry.setOnClickListener { mViewModel.requestDetail(vodId) }
        mBinding.ivDanmakuControl.setOnClickListener {
            // tag 1: barrage on; 0: off.
            mBinding.ivDanmakuControl.tag = if (mBinding.ivDanmakuControl.tag == 1) 0 else 1
        }
        mBinding.tvSendDanmaku.setOnClickListener {
            VideoPlayerActivity4SendDanmakuObserver(mBinding, this).invoke()
        }
        mBinding.tvSpeed.setOnClickListener {
            val speeds = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f, 0.75f)
            val next = speeds[(speeds.indexOfFirst { it == playerPlayBakSpeed } + 1) % speeds.size]
            mViewModel.playSpeed.value = next
        }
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
        mViewModel.requestDetail(vodId)
    }

    // ------------------------------------------------------------------ detail, sources, episodes

    /**
     * Chooses the episode to start with in the source at resourcesPosition: the episode the page
     * was opened with, else the history's episode, else [position].
     */
    fun updatePlayListFor(position: Int) {
        val list = mResourceList.getOrNull(resourcesPosition)?.list ?: return
        val lastPlayback = videoDetailBean?.last_playback
        val wanted = startEpisodeId.ifEmpty { lastPlayback?.episode_id ?: "" }
        val index = list.indexOfFirst { it.episode_id == wanted }
        mViewModel.playPosition = if (index >= 0) index else position.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        if (resumeSeconds == 0 && startEpisodeId.isEmpty() && index >= 0 && lastPlayback != null) {
            resumeSeconds = lastPlayback.current_time
        }
    }

    fun updatePlayList(list: List<PlayResourceItemBean>) {
        playItemList.clear()
        playItemList.addAll(list)
        infoTab()?.setPlayItemList(playItemList.toMutableList())
        infoTab()?.setSelectSeveral(mViewModel.playPosition)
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
        startEpisode()
    }

    /** Plays the episode at mViewModel.playPosition (already set by the caller). */
    fun playNext() {
        reportProgress()
        resumeSeconds = 0
        startEpisode()
    }

    private fun onEpisodeCompleted() {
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

    private fun switchToNextSource() {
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
        mBinding.detailPlayer.release()
        mBinding.detailPlayer.setUrl(parse.url, headers)
        if (resumeSeconds > 0) mBinding.detailPlayer.skipPositionWhenPlay(resumeSeconds * 1000)
        resumeSeconds = 0
        mBinding.detailPlayer.start()
        mBinding.detailPlayer.setSpeed(playerPlayBakSpeed)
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
                mViewModel.playPosition = position
                playNext()
            }
            "collectionImg" -> videoDetailBean?.let { mViewModel.requestFavData(vodId, it.is_collect) }
            "sourceImg" -> switchToNextSource()
            "normalLine", "pointLine" -> {
                val index = mResourceList.indexOfFirst { it.type == pointType && it.list.isNotEmpty() }
                if (index >= 0 && index != resourcesPosition) updateSource(index)
            }
            "ivShare" -> videoDetailBean?.let { ShareActivity.startActivity(this, it) }
            "feedbackImg" -> DetailFeedbackWindow(this, vodId, this, this)
                .showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
            "recommendAdapter" -> recommendItemList.getOrNull(position)?.let {
                reportProgress()
                startActivity(this, it.id)
            }
        }
    }

    override fun onMovieRecommendListResponse(recommendList: MutableList<RecommendListBean>) {
        recommendItemList.clear()
        recommendItemList.addAll(recommendList)
    }

    // ------------------------------------------------------------------ lifecycle

    override fun onPause() {
        super.onPause()
        reportProgress()
        mBinding.detailPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.detailPlayer.resume()
    }

    override fun onDestroy() {
        homeWatcher?.stopWatch()
        skipHandler.removeCallbacksAndMessages(null)
        mBinding.detailPlayer.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (!mBinding.detailPlayer.onBackPressed()) super.onBackPressed()
    }

    companion object {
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
        fun onStateChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onSecondStateChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onThirdStateChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onFourthStateChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        @JvmStatic
        fun onChangeObserved(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onNanoObserved(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onPressObserved(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onLiveDataChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)
    }
}
