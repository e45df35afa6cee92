/*
 * Reacts to the result of an unlock check for the episode at the view model's playPosition. A null
 * result triggers downloadNeedParse and a failure toast. A positive points_required either
 * auto-requests the unlock or starts a preview with a delayed tip. Otherwise it either requests a
 * download unlock or prepares playback, using the shared videoParseData cache to decide whether
 * downloadNeedParse runs. The bean is stored on the activity before any branch runs.
 */
package com.privetia.app.ui.player

import android.text.TextUtils
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.viewmodel.AppConfigModel

class CreateObserverMovieUnlockHandler(private val activity: VideoPlayerActivity3)
    : (MovieUnlockRequiredBean?) -> Unit {

    /**
     * Every branch that reads playItemList indexes it with mViewModel.playPosition, so the list
     * must already hold an item at that position.
     */
    override fun invoke(it: MovieUnlockRequiredBean?) {
        if (it != null) {
            //  Points unlocking status
            activity.movieUnlockRequiredBean = it
            if (it.points_required > 0) {
                // Auto-unlock needs all three conditions: auto-unlock is on for this vodId,
                // points_needed is zero, and this is not a download. Failing any one falls through
                // to the preview path.
                if (App.isAutoUnlock(activity.vodId) && it.points_needed == 0 && !it.isDownload) {
                    //  Auto-unlock when no further points are needed
                    activity.mViewModel.requestMovieUnlock(activity.vodId, activity.playItemList[activity.mViewModel.playPosition].episode_id,
                        activity.playItemList[activity.mViewModel.playPosition].from_code,
                        activity.playItemList[activity.mViewModel.playPosition].urlForAnalysis, false)
                    activity.integralPlayUrlDialog?.dismiss()
                } else {
                    //  Show the preview tip after a delay
                    activity.updateSkipState()
                    // The tip is not shown at once; it is posted on skipHandler to run 2500 ms
                    // later.
                    activity.skipHandler.postDelayed({ showPreviewTip(activity) }, 2500)
                }
            } else {
                //  No points required
                if (it.isDownload && it.points_needed > 0) {
                    //  Download video
                    activity.mViewModel.requestMovieUnlock(activity.vodId, it.episode_ids,
                        activity.playItemList[activity.mViewModel.playPosition].from_code,
                        activity.playItemList[activity.mViewModel.playPosition].urlForAnalysis,
                        false, !TextUtils.isEmpty(it.episode_name))
                } else {
                    activity.prepareParsedPlayItem(activity.mViewModel.playPosition, false)
                    activity.updatePlayerState(activity.currentIndex, true)
                    //  Prefer the original URL, fall back to the play URL
                    val url: String = if (TextUtils.isEmpty(activity.playItemList[activity.mViewModel.playPosition].originalUrl)) {
                        activity.playItemList[activity.mViewModel.playPosition].play_url
                    } else {
                        // The non-null assertion holds because the emptiness check above has
                        // already ruled out null.
                        activity.playItemList[activity.mViewModel.playPosition].originalUrl!!
                    }
                    // videoParseData maps a URL to a pair whose second value acts as a one-shot
                    // flag. An entry (x, true) is rewritten to (x, false) and skips parsing this
                    // time. The next call for that URL, or any URL with no entry, reaches
                    // downloadNeedParse.
                    if (AppConfigModel.videoParseData.containsKey(url)) {
                        if (AppConfigModel.videoParseData.getValue(url).second) {
                            //  Clear the flag of the cached entry
                            AppConfigModel.videoParseData[url] = Pair(AppConfigModel.videoParseData.getValue(url).first, false)
                        } else {
                            activity.downloadNeedParse()
                        }
                    } else {
                        activity.downloadNeedParse()
                    }
                }
            }
        } else {
            activity.downloadNeedParse()
            showToast("解锁异常")
        }
    }

    companion object {
        @JvmStatic
        fun showPreviewTip(activity: VideoPlayerActivity3) {
            setPreviewTipStatus(activity)
        }

        private fun setPreviewTipStatus(activity: VideoPlayerActivity3) {
            // When logged in, the subtitle is just the fixed suffix. When not, the login prompt is
            // placed before that suffix.
            activity.setTipsStatus(PlayLoadingAnimation.INTEGRAL_VIP, "正在预览视频",
                (if (MMKVUtil.isLogin()) "" else "登录后可解锁") + "观看完整版")
        }
    }
}
