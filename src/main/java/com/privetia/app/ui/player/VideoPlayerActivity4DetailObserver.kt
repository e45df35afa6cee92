/*
 * Applies a loaded VideoDetailBean to VideoPlayerActivity4. It stores the bean and id on the
 * activity, refills the recommendation, source and cast lists, picks the first usable play source
 * and updates the views. A null bean instead shows the empty page, plus the no-source error when
 * videoTaskGson is blank. After a non-null bean is drawn, VideoPlayerActivity4Runnable runs on the
 * UI thread and calls scheduleStart. scheduleStart posts VideoPlayerActivity4ResourceRunnable 50
 * ms later, and that runnable calls hideLoadingView.
 */
package com.privetia.app.ui.player

import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.NetworkUtil
import com.privetia.app.common.CastManager
import com.privetia.app.model.VideoDetailBean
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation
import xyz.doikki.videocontroller.util.ErrorType

/**
 * 影片详情数据观察者：填充推荐、演职员与播放源信息，无数据时显示空页面。
 */
class VideoPlayerActivity4DetailObserver(val activity: VideoPlayerActivity4) : (VideoDetailBean?) -> Unit {
    override fun invoke(videoDetailBean: VideoDetailBean?) {
        videoDetailBean?.let { videoDetail->
            val startTime = System.currentTimeMillis()
            activity.mBinding.apply {
                playerroot.setBackgroundColor(Color.BLACK)
                emptyCl.visibility = View.GONE
                scrollView.visibility = View.VISIBLE
                activity.vodId = videoDetail.id
                activity.videoDetailBean = videoDetail
                // While a cast session is playing and CastManager holds a last playback, that
                // value replaces the last_playback that came with the bean.
                if (CastManager.isPlaying() && CastManager.getLast_playback() != null) {
                    activity.videoDetailBean!!.last_playback = CastManager.getLast_playback()
                }
                // Lists are cleared before refilling, so a repeated delivery replaces their
                // contents instead of appending; a null recommendList leaves the list empty.
                activity.recommendItemList.clear()
                activity.recommendItemList.addAll(videoDetail.recommendList ?: arrayListOf())
                activity.run {
                    mResourceList.clear()
                    mResourceList.addAll(videoDetail.play_from)
                    // membersList is emptied here and refilled below only when the bean has
                    // members, so a bean without members leaves it empty.
                    membersList.clear()

                }

                if (NetworkUtil.isNetworkAvailable(activity)) {
                    activity.videoInfoFragment?.run {
                        setData(videoDetail)
                    }
                }

                activity.run {
                    if (activity.videoDetailBean?.members.isNullOrEmpty()) {
                        tvMembers.visibility = View.GONE
                        recyclerViewMembers.visibility = View.GONE
                    } else {
                        tvMembers.visibility = View.VISIBLE
                        recyclerViewMembers.visibility = View.VISIBLE

                        // Three passes group membersList by type: 2 first, then 3, then 1. Members
                        // of any other type are left out. For example, types [1, 3, 2] end up
                        // ordered [2, 3, 1].
                        activity.videoDetailBean?.members!!.forEach {
                            if (it.type == 2) {//导演
                                membersList.add(it)
                            }
                        }
                        activity.videoDetailBean?.members!!.forEach {
                            if (it.type == 3) {//主演
                                membersList.add(it)
                            }
                        }
                        activity.videoDetailBean?.members!!.forEach {
                            if (it.type == 1) {
                                membersList.add(it)
                            }
                        }
                        membersAdapter.notifyDataSetChanged()
                    }
                    /*首次加载以及获取播放列表*/
                    val isVodPage = activity.isVodPage
                    // 优先选择 type==1 且有剧集的播放源
                    val isDownloadListExist =
                            if (isVodPage) videoDetail.play_from.any { it.type == 1 && it.list.isNotEmpty() }
                            else false

                    // On a vod page that has a type-1 source with episodes, the first such source
                    // is picked; otherwise the first source with any episodes is picked. For
                    // example, for sources [type 2 with episodes, type 1 with episodes], index 1
                    // is chosen on a vod page and index 0 elsewhere. If no source matches,
                    // resourcesPosition keeps its previous value.
                    for (index in videoDetail.play_from.indices) {

                        if (videoDetail.play_from[index].list.isNotEmpty()) {
                            if ((isDownloadListExist && videoDetail.play_from[index].type == 1)
                                || (!isDownloadListExist)
                            ) {
                                resourcesPosition = index
                                //重新获取选集和播放源
                                if (NetworkUtil.isNetworkAvailable(activity)) {
                                    // Exceptions from setPlaySourceText are logged and swallowed,
                                    // so the rest of the source setup still runs.
                                    try {
                                        videoInfoFragment?.run {
                                            setPlaySourceText(index)
                                        }
                                    } catch (e: Exception) {
                                        Log.d("TAG_SETPLAYSOURCE", "....")
                                    }
                                }
                                // mResourceList was just filled from the same play_from, so index
                                // addresses the matching entry.
                                tvDownloadSourceName.text =
                                    mResourceList[index].name
                                // The episode list is updated for the view model's current
                                // playPosition before updatePlayList receives the chosen source's
                                // episodes.
                                updatePlayListFor(
                                    activity.mViewModel.playPosition
                                )
                                if (NetworkUtil.isNetworkAvailable(activity)) {
                                    activity.updatePlayList(videoDetail.play_from[index].list)
                                }
                                // Only the first matching source is applied.
                                break
                            }
                        }
                    }

                    // An empty play_from skips the loop. Instead, loading stops, the page and
                    // controller both show the no-source error, the button row hides, and -1 is
                    // passed as the source index.
                    if (videoDetail.play_from.size == 0) {//暂无播放资源显示
                        setPlayerLoading(PlayLoadingAnimation.STOP)
                        tvErrorDesc.text = "该影片暂无播放资源"
                        controller.setErrorText("该影片暂无播放资源",ErrorType.NO_SOURCE)
                        llErrorButton.visibility = View.GONE
                        if (NetworkUtil.isNetworkAvailable(activity)) {
                            try {
                                videoInfoFragment?.run {
                                    setPlaySourceText(-1)
                                }
                            } catch (e: Exception) {
                                Log.d("TAG_SETPLAYSOURCE", "....")
                            }
                        }
                        tvDownloadSourceName.text = "全部剧集"
                    }


                    if (NetworkUtil.isNetworkAvailable(activity)) {
                        setData()
                    }
                    videoInfoFragment?.setAdapterDataChanged(activity.mViewModel.playPosition)
                    // Rebuilt with one underscore-joined string per source, in mResourceList
                    // order. For example, name A, total 10, tips x and type 1 give "A_10_x_1".
                    // Inserting at index it after clear is the same as appending.
                    fullResourceList.clear()
                    (0 until mResourceList.size).forEach {
                        fullResourceList.add(
                            it,
                            "${mResourceList[it].name}_" +
                                    "${mResourceList[it].total}_" +
                                    "${mResourceList[it].tips}_" +
                                    "${mResourceList[it].type}"
                        )
                    }


                    // The posted runnable starts the 50 ms delayed hide of loadingView.
                    try {
                        // UI更新
                        runOnUiThread(VideoPlayerActivity4Runnable(activity))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Logs the milliseconds spent applying this bean.
                    LogUtil.i("绘制完成时间 : ${System.currentTimeMillis() - startTime}")
                }
            }
        } ?: activity.run {
            // The no-source error appears only when videoTaskGson is null or blank; the empty
            // page, source label and loading view change in either case.
            if (videoTaskGson.isNullOrBlank()) {
                setPlayerLoading(PlayLoadingAnimation.STOP)
                mBinding.tvErrorDesc.text = "该影片暂无播放资源"
                mBinding.llErrorButton.visibility = View.GONE
            }
            if (NetworkUtil.isNetworkAvailable(activity)) {
                videoInfoFragment?.run {
                    setPlaySourceText(-1)
                }
            }
            mBinding.tvDownloadSourceName.text = "全部剧集"
            mBinding.emptyCl.visibility = View.VISIBLE
            mBinding.loadingView.visibility = View.GONE

        }
    }
    companion object{
        /**
         * Handler() binds to the calling thread's Looper. scheduleStart is reached from a runnable
         * run through runOnUiThread, so the hide also runs on the UI thread.
         */
        private fun postDelayedStart(activity: VideoPlayerActivity4){
            Handler().postDelayed(VideoPlayerActivity4ResourceRunnable(activity), 50)
        }
        private fun hideLoadingIndicator(activity: VideoPlayerActivity4){
            activity.mBinding.loadingView.visibility = View.GONE
        }
        /**
         * Entry points for VideoPlayerActivity4Runnable and VideoPlayerActivity4ResourceRunnable,
         * respectively.
         */
        fun scheduleStart(activity: VideoPlayerActivity4){
            postDelayedStart(activity)
        }
        fun hideLoadingView(activity: VideoPlayerActivity4){
            hideLoadingIndicator(activity)
        }
    }
}
