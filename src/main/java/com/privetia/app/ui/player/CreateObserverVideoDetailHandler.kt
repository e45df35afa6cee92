/*
 * Fills the player screen from a loaded video detail, or shows an empty or error state when the
 * detail is null. With data, it refills the activity's recommendation, source and cast lists. It
 * then chooses which play source's episodes to show and builds a text summary of every source.
 * Fragment updates run only while the network is available. The loading view is hidden 50 ms later
 * by a task posted on the current looper.
 */
package com.privetia.app.ui.player

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.NetworkUtil
import com.privetia.app.model.VideoDetailBean
import java.util.ArrayList

class CreateObserverVideoDetailHandler(private val activity: VideoPlayerActivity3)
    : (VideoDetailBean?) -> Unit {
    override fun invoke(it: VideoDetailBean?) {
        if (it != null) {
            val start = System.currentTimeMillis()
            activity.mBinding.playerroot.setBackgroundColor(Color.BLACK)
            activity.mBinding.emptyCl.visibility = View.GONE
            activity.mBinding.scrollView.visibility = View.VISIBLE
            activity.mBinding.detailPlayer.visibility = View.VISIBLE
            activity.vodId = it.id
            activity.videoDetailBean = it

            // Each list is cleared before it is refilled, so a repeated detail replaces earlier
            // data instead of appending to it. A null recommendList leaves recommendations empty.
            activity.recommendItemList.clear()
            activity.recommendItemList.addAll(it.recommendList ?: ArrayList())

            activity.mResourceList.clear()
            // mResourceList mirrors play_from index for index, which lets the loop below read
            // mResourceList[index] for the chosen source.
            activity.mResourceList.addAll(it.play_from)

            //  Cast members
            activity.membersList.clear()
            if (NetworkUtil.isNetworkAvailable(activity)) {
                activity.videoInfoFragment?.setData(it)
            }
            if (it.members.isNullOrEmpty()) {
                activity.mBinding.tvMembers.visibility = (View.GONE)
                activity.mBinding.recyclerViewMembers.visibility = (View.GONE)
            } else {
                activity.mBinding.tvMembers.visibility = (View.VISIBLE)
                activity.mBinding.recyclerViewMembers.visibility = (View.VISIBLE)
                //  Members are ordered by type: 2 first, then 3, then 1
                it.members.forEach { member -> if (member.type == 2) activity.membersList.add(member) }
                it.members.forEach { member -> if (member.type == 3) activity.membersList.add(member) }
                it.members.forEach { member -> if (member.type == 1) activity.membersList.add(member) }
                activity.membersAdapter.notifyDataSetChanged()
            }

            // With isDragging set and a non-empty type-1 source present, only type-1 sources are picked
            val preferTypeOne: Boolean = activity.isDragging && it.play_from.any { m -> m.type == 1 && m.list.isNotEmpty() }

            // Picks the first source that has episodes, skipping non-type-1 sources while
            // preferTypeOne holds. Example: sources [type 2 empty, type 2 with 3 episodes, type 1
            // with 5] give index 1 normally and index 2 while dragging. If no source qualifies,
            // resourcesPosition keeps its earlier value.
            for (index: Int in it.play_from.indices) {
                val playFormEntity = it.play_from[index]
                if (playFormEntity.list.isNotEmpty()) {
                    if (preferTypeOne && playFormEntity.type != 1) continue
                    activity.resourcesPosition = index
                    if (NetworkUtil.isNetworkAvailable(activity)) activity.videoInfoFragment?.setPlaySourceText(index)
                    activity.mBinding.tvDownloadSourceName.text =
                        activity.mResourceList[index].name
                    activity.updatePlayPosition(activity.mViewModel.playPosition)
                    //  Show episode list
                    if (NetworkUtil.isNetworkAvailable(activity)) activity.updatePlayList(it.play_from[index].list)
                    break
                }
            }
            // Only an empty play_from shows this error. Sources that exist but all have empty
            // lists leave the error view hidden.
            if (it.play_from.size == 0) {//  No play sources
                activity.setPlayerLoading(PlayLoadingAnimation.STOP)
                activity.mBinding.rlPlayerError.visibility = View.VISIBLE
                activity.mBinding.tvErrorDesc.text = "该影片暂无播放资源"
                activity.mBinding.llErrorButton.visibility = View.GONE
                if (NetworkUtil.isNetworkAvailable(activity)) activity.videoInfoFragment?.setPlaySourceText(-1)
                activity.mBinding.tvDownloadSourceName.text = "全部剧集"
            }
            if (NetworkUtil.isNetworkAvailable(activity)) activity.setData()
            activity.videoInfoFragment?.setAdapterDataChanged(activity.mViewModel.playPosition)

            activity.fullResourceList.clear()
            for (i in activity.mResourceList.indices) {
                val entity = activity.mResourceList[i]
                // Each entry joins name, total, tips and type with underscores. For example, name
                // A, total 12, tips x and type 1 give A_12_x_1.
                activity.fullResourceList.add(i, entity.name + "_" + entity.total + "_" + entity.tips + "_" + entity.type)
            }
            try {
                // The block runs on the main thread, so Looper.myLooper() in postDelayedTask is
                // the main looper and its non-null assertion holds.
                activity.runOnUiThread {
                    postDelayedTask(activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Logs the milliseconds elapsed since start was taken at the top of the data branch.
            LogUtil.i("绘制完成时间 : ${System.currentTimeMillis() - start}")
        } else {
            //  No detail data
            if (activity.videoTaskGson.isNullOrBlank()) {
                activity.setPlayerLoading(PlayLoadingAnimation.STOP)
                activity.mBinding.rlPlayerError.visibility = View.VISIBLE
                activity.mBinding.tvErrorDesc.text = "该影片暂无播放资源"
                activity.mBinding.llErrorButton.visibility = View.GONE
            }
            // In picture-in-picture mode the source label, empty view and loading view are left
            // unchanged.
            if (!activity.isInPictureInPictureMode) {
                if (NetworkUtil.isNetworkAvailable(activity)) activity.videoInfoFragment?.setPlaySourceText(-1)
                activity.mBinding.tvDownloadSourceName.text = "全部剧集"
                activity.mBinding.emptyCl.visibility = View.VISIBLE
                activity.mBinding.loadingView.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun dismissLoading(activity: VideoPlayerActivity3) {
            hideLoading(activity)
        }

        private fun postDelayedTask(activity: VideoPlayerActivity3) {
            //  Hide the loading view after 50 ms
            Handler(Looper.myLooper()!!).postDelayed({ dismissLoading(activity) }, 50L)
        }

        private fun hideLoading(activity: VideoPlayerActivity3) {
            activity.mBinding.loadingView.visibility = View.GONE
        }
    }
}
