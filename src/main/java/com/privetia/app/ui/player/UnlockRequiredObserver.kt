/*
 * Reacts to the unlock requirement for the current episode by storing it on the activity and
 * choosing one of several paths. If points are required, the episode is unlocked right away when
 * auto-unlock is on, no more points are needed and it is not a download. Otherwise a delayed
 * prompt runnable is posted. If no points are required, a paid download buys the episodes;
 * otherwise the parsed URL is applied and a parse starts unless one was already recorded. Null
 * data triggers a re-parse and a toast.
 */
package com.privetia.app.ui.player

import android.text.TextUtils
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.viewmodel.AppConfigModel

class UnlockRequiredObserver(private val activity: VideoPlayerActivity2) :
    Function1<MovieUnlockRequiredBean?, Unit> {
    override fun invoke(it: MovieUnlockRequiredBean?) {
        // unlockFinish is null only when the data is null, which leads to the re-parse and toast
        // below.
        val unlockFinish = it?.let { unlockData ->
            activity.unlockRequired = unlockData
            if (unlockData.points_required > 0) {
                // All three conditions must hold. For example, with auto-unlock on but
                // points_needed of 5, the else branch posts the prompt instead.
                if (App.isAutoUnlock(activity.videoId) && unlockData.points_needed == 0 && !unlockData.isDownload) {
                    //自动解锁、积分足够且不是下载
                    activity.mViewModel.requestMovieUnlock(
                        activity.videoId,
                        activity.playItemList[activity.mViewModel.playPosition].episode_id,
                        activity.playItemList[activity.mViewModel.playPosition].from_code,
                        activity.playItemList[activity.mViewModel.playPosition].urlForAnalysis,
                        false
                    )
                    activity.integralPlayUrlDialog?.dismiss()
                    // The explicit Unit keeps this branch non-null, because dismiss() through ?.
                    // yields Unit?. A null here would wrongly reach the null-data path below.
                    Unit
                } else {
                    // 未自动解锁、积分不足或为下载
                    activity.updateLoadingState()
                    //过段时间提示用户解锁
                    activity.handler2.postDelayed(
                        VideoPlayerActivity2ListRunnable_2(activity),
                        2500
                    )
                }
            } else {
                if (unlockData.isDownload && unlockData.points_needed > 0) {
                    // 下载，购买剧集
                    activity.mViewModel.requestMovieUnlock(
                        activity.videoId,
                        unlockData.episode_ids,
                        activity.playItemList[activity.mViewModel.playPosition].from_code,
                        activity.playItemList[activity.mViewModel.playPosition].urlForAnalysis,
                        false,
                        !TextUtils.isEmpty(unlockData.episode_name)
                    )
                } else {
                    activity.applyParsedUrl(activity.mViewModel.playPosition, false)
                    activity.playSourceChanged(activity.currentIndex, true)
                    // originalUrl is preferred, and play_url is used only when originalUrl is
                    // empty. This URL is the key into videoParseData.
                    val url =
                        if (TextUtils.isEmpty(activity.playItemList[activity.mViewModel.playPosition].originalUrl)) {
                            activity.playItemList[activity.mViewModel.playPosition].play_url
                        } else {
                            activity.playItemList[activity.mViewModel.playPosition].originalUrl
                        }

                    //如果地址被解析过。
                    val parsed: Boolean = if (AppConfigModel.videoParseData.containsKey(url)) {
                        // The Pair's second value is the "already parsed" flag, and its first
                        // value is kept unchanged.
                        AppConfigModel.videoParseData[url]!!.second
                    } else false
                    if (!parsed) {
                        activity.startDownloadParse()
                    } else {
                        // 将标记重置为 false
                        AppConfigModel.videoParseData[url!!] =
                            Pair(AppConfigModel.videoParseData[url]!!.first, false)
                    }
                }
                // The explicit Unit makes the let result non-null for every non-null input, so
                // only null data reaches the check below.
                Unit
            }
        }
        //数据为空时重新解析并提示
        if (unlockFinish == null) {
            activity.startDownloadParse()
            showToast("解锁异常")
        }
    }

    companion object {
        private fun showUnlockPromptDialog(activity: VideoPlayerActivity2) {
            // The third text starts with the login hint only when the user is not logged in.
            activity.updateProgressTips(
                PlayLoadingAnimation.INTEGRAL_VIP,
                "正在预览视频",
                "${if (MMKVUtil.isLogin()) "" else "登录后可解锁"}观看完整版"
            )
        }

        /**
         * Public entry point that delegates to the private dialog helper.
         */
        fun showUnlockPrompt(activity: VideoPlayerActivity2) {
            showUnlockPromptDialog(activity)
        }
    }
}
