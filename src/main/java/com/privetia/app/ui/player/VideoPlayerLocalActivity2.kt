/*
 * Builds an ExoPlayer from the tasks parsed out of the intent, puts it in a PlayerView at the
 * bottom of the detailPlayer frame, and wires the views to the companion handlers through the
 * listener classes. localMediaItems fills playItemList, which the episode adapter and the page-tab
 * adapter both read. Playback starts at the clamped position, from that task's saved position.
 * Each episode switch and each onStop save the current position through saveHistory. onDestroy
 * releases the player.
 */
package com.privetia.app.ui.player

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.adapter.SelectSeveralAdapter
import com.privetia.app.databinding.ActivityPlayerLocalBinding
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.screendevice.CastBean
import com.privetia.app.router.Router
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.AppConfigModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The earlier offline player (nothing opens it now): plays the downloaded episodes handed over as
 * JSON ("video_download_task", starting at "playPosition") from the download cache in the
 * SuperPlayerView's frame, with the episode list (page tabs of 50), the resources and download
 * panels, casting to a TV and the advert below the player.
 */
@OptIn(UnstableApi::class)
class VideoPlayerLocalActivity2 : AppCompatActivity() {
    /**
     * Public so the page-tab adapter and the companion handlers can reach the views.
     */
    lateinit var mBinding: ActivityPlayerLocalBinding
    lateinit var player: ExoPlayer
    private var tasks: List<VideoTaskItem2> = emptyList()
    /**
     * Filled in onCreate by localMediaItems, and only after that does updatePlayList build the
     * list and the tabs from it.
     */
    val playItemList = mutableListOf<PlayResourceItemBean>()
    /**
     * Built around playItemList when the activity is constructed; select names the highlighted
     * row.
     */
    private val episodeAdapter = SelectSeveralAdapter(playItemList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPlayerLocalBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        tasks = localTasksOf(intent.getStringExtra("video_download_task"))
        player = localExoPlayer(this)
        val playerView = PlayerView(this)
        playerView.player = player
        // Index 0 draws the player view beneath the frame's existing children.
        mBinding.detailPlayer.addView(playerView, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setListener()

        val items = localMediaItems(this, tasks, playItemList)
        // With no playable items, the player stays empty and the episode list and tabs are never
        // set up.
        if (items.isEmpty()) return
        // The show name is the first task's title up to its first space, so "Show 01" gives
        // "Show"; a null title gives an empty name.
        mBinding.tvName.text = tasks[0].mTitle?.split(" ")?.get(0) ?: ""
        // This clamp keeps the start on a real item: a position of 9 with 5 items starts at index
        // 4. The check above guarantees the upper bound is at least 0.
        val start = intent.getIntExtra("playPosition", 0).coerceIn(0, items.size - 1)
        updatePlayList(start)
        // Resumes the starting episode at the position saved under its task's group name, or at 0
        // when none is saved.
        player.setMediaItems(items, start, (CacheUtil.getLocalPlayHistory(tasks[start].mGroupName ?: "") ?: 0).toLong())
        player.prepare()
        player.play()
    }

    private fun setListener() {
        mBinding.playDLNABack.setOnClickListener(LocalPlayer2ClickListener(this))
        mBinding.tvSwitchTV.setOnClickListener(LocalPlayer2ClickListener2(this))
        mBinding.tvExitTV.setOnClickListener(LocalPlayer2ThreadClickListener(this))
        mBinding.viewDownBg.setOnClickListener(LocalPlayer2CalendarClickListener(this))
        mBinding.imgDownClose.setOnClickListener(LocalPlayer2TimeUnitClickListener(this))
        mBinding.llDownloadSourceName.setOnClickListener(VideoPlayerLocalActivity2CalendarClickListener(this))
        mBinding.ivClose.setOnClickListener(VideoPlayerLocalActivity2LocaleClickListener(this))
        mBinding.clResources.setOnClickListener(VideoPlayerLocalActivity2ConfigClickListener(this))
        mBinding.tvSkipStart.setOnClickListener(VideoPlayerLocalActivity2ClickListener())
        // The advert shows only when the advert config has loaded and has a player_episode_up
        // entry, and only the first entry is used.
        if (AppConfigModel.isAdvertInitSuccess() && AppConfigModel.advertData.player_episode_up.isNotEmpty()) {
            val advertBean = AppConfigModel.advertData.player_episode_up[0] as AdvertBean
            GlideUtil.loadAdvertOval(this, mBinding.adsImgRec, advertBean.data.image, 8)
            mBinding.adsImgRec.visibility = View.VISIBLE
        }
        // This listener is attached even when the advert stays hidden, and advertClick checks the
        // config again.
        mBinding.adsImgRec.setOnClickListener(LocalPlayer2ThreadFactoryClickListener(this))
    }

    private fun updatePlayList(start: Int) {
        // select is set before the adapter is attached, so the first layout already highlights the
        // start episode.
        episodeAdapter.select = start
        mBinding.recyclerViewMovieSeveral.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewMovieSeveral.adapter = episodeAdapter
        episodeAdapter.setOnItemClickListener(VideoPlayerLocalActivity2ItemClickListener(this))
        val navigator = CommonNavigator(this)
        // The tab adapter reads playItemList for its count and titles, so the list must be filled
        // before this point.
        navigator.setAdapter(`VideoPlayerLocalActivity2$updatePlayList$1`(this))
        mBinding.magicIndicator.navigator = navigator
        // The page tabs appear only above 50 episodes.
        mBinding.magicIndicator.visibility = if (playItemList.size <= 50) View.GONE else View.VISIBLE
    }

    /**
     * Called before each episode switch and in onStop, so the stored position always belongs to
     * the episode being left.
     */
    private fun saveHistory() = saveLocalPlayHistory(tasks, player)

    private fun hideDownloadPanel() {
        mBinding.clDown.visibility = View.GONE
        mBinding.viewDownBg.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // The guard keeps onStop away from the lateinit player if onCreate never assigned it.
        if (::player.isInitialized) {
            saveHistory()
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::player.isInitialized) player.release()
    }

    companion object {
        @JvmStatic
        fun backClick(activity: VideoPlayerLocalActivity2, view: View?) {
            activity.finish()
        }

        /** Opens the TV panel and the device list for the playing episode. */
        @JvmStatic
        fun dlnaButtonClick(activity: VideoPlayerLocalActivity2, view: View?) {
            val binding = activity.mBinding
            // The cast follows the episode that is playing now. An index outside playItemList
            // returns before the TV panel opens.
            val index = activity.player.currentMediaItemIndex
            val item = activity.playItemList.getOrNull(index) ?: return
            binding.rlPlayerDLNA.visibility = View.VISIBLE
            binding.tvTVName.text = "请选择投屏设备"
            binding.tvTVStatus.text = ""
            // The cast title is the show name followed by the episode name, and the cast source is
            // that item's play_url.
            ProjectionScreenPopupWindow(activity, CastBean("${binding.tvName.text}${item.episode_name}", item.play_url),
                object : ProjectionScreenPopupWindow.OnSelectListener {
                    override fun onDismiss() {
                    }

                    override fun onSelect(name: String) {
                        binding.tvTVName.text = name
                        binding.tvTVStatus.text = "投屏中"
                    }
                }).showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        }

        @JvmStatic
        fun stopDlnaClick(activity: VideoPlayerLocalActivity2, view: View?) {
            // Stops the cast through the Lelink SDK and then hides the TV panel.
            LelinkSourceSDK.getInstance().stopPlay()
            activity.mBinding.rlPlayerDLNA.visibility = View.GONE
        }

        @JvmStatic
        fun advertClick(activity: VideoPlayerLocalActivity2, view: View?) {
            if (AppConfigModel.isAdvertInitSuccess()) {
                // Opens the url of the first player_episode_up entry in a browser once the advert
                // config has loaded.
                Router.openBrowser(activity, (AppConfigModel.advertData.player_episode_up[0] as AdvertBean).data.url)
            }
        }

        @JvmStatic
        fun cancelDownloadClick(activity: VideoPlayerLocalActivity2, view: View?) = activity.hideDownloadPanel()

        @JvmStatic
        fun clearDownloadClick(activity: VideoPlayerLocalActivity2, view: View?) = activity.hideDownloadPanel()

        @JvmStatic
        fun showResourcesClick(activity: VideoPlayerLocalActivity2, view: View?) {
            activity.mBinding.clResources.visibility = View.VISIBLE
        }

        @JvmStatic
        fun closeResourcesClick(activity: VideoPlayerLocalActivity2, view: View?) {
            activity.mBinding.clResources.visibility = View.GONE
        }

        @JvmStatic
        fun hideResourcesClick(activity: VideoPlayerLocalActivity2, view: View?) {
            activity.mBinding.clResources.visibility = View.GONE
        }

        /** Skip-intro label: no action. */
        @JvmStatic
        fun noOpClick(view: View?) {
        }

        /** An episode row: saves the current position and plays that episode from its own. */
        @JvmStatic
        fun episodeItemClick(activity: VideoPlayerLocalActivity2, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // A click on the episode that is already playing, or on a position with no task, does
            // nothing.
            if (position == activity.player.currentMediaItemIndex || position !in activity.tasks.indices) return
            // Saved before seekTo, so the stored position belongs to the episode being left.
            activity.saveHistory()
            // The chosen episode resumes from its own saved position, or from 0.
            activity.player.seekTo(position, (CacheUtil.getLocalPlayHistory(activity.tasks[position].mGroupName ?: "") ?: 0).toLong())
            activity.player.play()
            activity.episodeAdapter.select = position
            // Every row is redrawn, so the old highlight clears when the new one appears.
            activity.episodeAdapter.notifyDataSetChanged()
        }
    }
}
