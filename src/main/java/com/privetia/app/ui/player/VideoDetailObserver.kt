/*
 * Fills the player screen from a loaded video detail, or shows an empty or error state when the
 * detail is null. On data, it resets the activity's recommendation, source and member lists and
 * orders members by type. It then selects the first usable play source and feeds its episodes to
 * the player. Next it rebuilds pendingKeys, one per source at that source's index, and posts a 50
 * ms follow-up runnable. The order matters because later steps read videoId, playResourceList and
 * playPosition, which are set earlier in the method.
 */
package com.privetia.app.ui.player

import android.graphics.Color
import android.os.Handler
import android.view.View
import com.sylatro.library.util.LogUtil
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.model.VideoDetailBean

class VideoDetailObserver(private val activity: VideoPlayerActivity2) :
    Function1<VideoDetailBean?, Unit> {
    override fun invoke(videoDetailBean: VideoDetailBean?) {
        if (videoDetailBean != null) {
            val startTime = System.currentTimeMillis()
            activity.mBinding.playerroot.setBackgroundColor(Color.BLACK)
            activity.mBinding.emptyCl.visibility = View.GONE
            activity.mBinding.scrollView.visibility = View.VISIBLE
            activity.videoId = videoDetailBean.id
            activity.videoDetail = videoDetailBean
            activity.recommendItemList.clear()
            // A null recommendList becomes an empty list, so clear-then-add always leaves a valid
            // list.
            activity.recommendItemList.addAll(videoDetailBean.recommendList ?: arrayListOf())
            activity.playResourceList.clear()
            activity.playResourceList.addAll(videoDetailBean.play_from)

            // membersList is cleared even when there are no members, so the previous video's
            // members never remain.
            activity.membersList.clear()
            activity.videoInfoFragment.setData(videoDetailBean)
            if (videoDetailBean.members == null || videoDetailBean.members!!.isEmpty()) {
                activity.mBinding.tvMembers.visibility = View.GONE
                activity.mBinding.recyclerViewMembers.visibility = View.GONE
            } else {
                activity.mBinding.tvMembers.visibility = View.VISIBLE
                activity.mBinding.recyclerViewMembers.visibility = View.VISIBLE
                // 按类型 2、3、1 的顺序加入成员
                for (nextBean in videoDetailBean.members!!) {
                    if (nextBean.type == 2) {
                        activity.membersList.add(nextBean)
                    }
                }
                for (nextBean in videoDetailBean.members!!) {
                    if (nextBean.type == 3) {
                        activity.membersList.add(nextBean)
                    }
                }
                for (nextBean in videoDetailBean.members!!) {
                    if (nextBean.type == 1) {
                        activity.membersList.add(nextBean)
                    }
                }
                // The adapter is notified only in the non-empty branch. In the empty branch the
                // list is hidden instead.
                activity.membersAdapter.notifyDataSetChanged()
            }

            // 是否有积分规则的源
            val integralSource =
                activity.autoChangeToIntegral && videoDetailBean.play_from.any { it.type == 1 && it.list.isNotEmpty() }
            // Picks the first source whose list is non-empty, and only type 1 when integralSource
            // holds. For example, with sources [type 0 empty, type 0 full, type 1 full], index 2
            // is chosen when integralSource is true and index 1 when it is false.
            for (i in 0 until videoDetailBean.play_from.size) {
                val playFromBean: PlayResourceListBean = videoDetailBean.play_from[i]
                if (playFromBean.list.isEmpty()) {
                    //此源的列表为空
                    continue
                }
                if (integralSource && playFromBean.type != 1) {
                    continue
                }
                activity.currentIndex = i
                activity.videoInfoFragment.setPlaySourceText(i)
                // playResourceList was filled from play_from just above in the same order, so
                // index i refers to the same source.
                activity.mBinding.tvDownloadSourceName.text = activity.playResourceList[i].name
                activity.updatePlayPosition(activity.mViewModel.playPosition)
                activity.updatePlayList(playFromBean.list)
                break
            }
            // With no sources at all, the loop selects nothing and the error panel is shown
            // instead.
            if (videoDetailBean.play_from.size == 0) {
                activity.showLoading(PlayLoadingAnimation.STOP)
                activity.mBinding.rlPlayerError.visibility = View.VISIBLE
                activity.mBinding.tvErrorDesc.text = "该影片暂无播放资源"
                activity.mBinding.llErrorButton.visibility = View.GONE
                activity.videoInfoFragment.setPlaySourceText(-1)
                activity.mBinding.tvDownloadSourceName.text = "全部剧集"
            }
            activity.bindVideoInfo()
            activity.videoInfoFragment.setAdapterDataChanged(activity.mViewModel.playPosition)
            activity.pendingKeys.clear()

            // Each key joins name, total, tips and type with underscores. For example, name "A",
            // total 10, empty tips and type 1 give "A_10__1".
            for (index in activity.playResourceList.indices) {
                activity.pendingKeys.add(
                    index, "${activity.playResourceList[index].name}_${
                        activity.playResourceList[index].total
                    }_${
                        activity.playResourceList[index].tips
                    }_${
                        activity.playResourceList[index].type
                    }"
                )
            }
            try {
                // The no-argument Handler binds to the calling thread's Looper and throws when
                // that thread has none. The try block catches that failure.
                Handler().postDelayed(VideoPlayerActivity2ElapsedRunnable_1(activity), 50)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Logs how many milliseconds the non-null path took, measured from startTime.
            LogUtil.i("绘制完成时间 : " + (System.currentTimeMillis() - startTime))
        } else {
            // The error panel appears only when videoTaskGson is null or blank. Otherwise only the
            // source label and the empty view are updated.
            if (activity.videoTaskGson == null || activity.videoTaskGson?.isBlank() == true) {
                activity.showLoading(PlayLoadingAnimation.STOP)
                activity.mBinding.rlPlayerError.visibility = View.VISIBLE
                activity.mBinding.tvErrorDesc.text = "该影片暂无播放资源"
                activity.mBinding.llErrorButton.visibility = View.GONE
            }
            activity.videoInfoFragment.setPlaySourceText(-1)
            activity.mBinding.tvDownloadSourceName.text = "全部剧集"
            activity.mBinding.emptyCl.visibility = View.VISIBLE
            activity.mBinding.loadingView.visibility = View.GONE
        }
    }

    companion object {
        private fun hideLoadingView(activity: VideoPlayerActivity2) {
            activity.mBinding.loadingView.visibility = View.GONE
        }

        /**
         * Public entry point that delegates to the private helper that hides loadingView.
         */
        fun hideLoading(activity: VideoPlayerActivity2) {
            hideLoadingView(activity)
        }
    }
}
