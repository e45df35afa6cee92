/*
 * Handles the unlock requirement result for the current episode. A null result runs
 * downloadNeedParse and shows a toast. When points are required, it either requests an automatic
 * unlock or shows the points dialog, followed 2.5 s later by the preview notice. When no points
 * are required, it either requests a download-page unlock or selects the current item. After
 * selecting the item, it uses AppConfigModel.videoParseData to decide whether downloadNeedParse
 * runs.
 */
package com.privetia.app.ui.player

import android.text.TextUtils
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.viewmodel.AppConfigModel
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation

/**
 * 影片解锁结果观察者：根据积分是否足够、是否需观看完整版显示不同弹窗并触发播放或解锁。
 */
class VideoPlayerActivity4UnlockObserver(val activity: VideoPlayerActivity4) : (MovieUnlockRequiredBean?) -> Unit {
    override fun invoke(t: MovieUnlockRequiredBean?) {
        activity.run {
            if (t != null) {
                // Stored on the activity before any branch runs.
                movieUnlockRequiredBean = t
                t.let {
                    if (it.points_required > 0) {
                        // 需要积分
                        val isAutoUnlock = App.isAutoUnlock(
                            vodId
                        )
                        // Auto-unlock needs all three: App.isAutoUnlock true for this vodId,
                        // points_needed of 0, and isDownload false. The request reads the item at
                        // playPosition, which must be a valid index into playItemList.
                        if (isAutoUnlock && it.points_needed == 0 && it.isDownload.not()) {
                            // 需要积分，且剩余积分数量 >=需要积分数量 则自动解锁该影片
                            mViewModel.requestMovieUnlock(
                                vodId,
                                episode_id = playItemList[mViewModel.playPosition].episode_id,
                                fromCode = playItemList[mViewModel.playPosition].from_code,
                                urlForAnalysis = playItemList[mViewModel.playPosition].urlForAnalysis,
                                fullVideo = false
                            )
                            // Any open points dialog is closed once the unlock request has been
                            // sent.
                            integralPlayUrlDialog?.run {
                                dismiss()
                            }
                        } else {
                            showIntegralDialog()
                            // The preview notice is posted 2500 ms later on skipHandler, after the
                            // points dialog is shown.
                            skipHandler.postDelayed(Runnable {
                                showUnlockPreview(activity)
                            }, 2500)
                        }
                    } else {
                        // 不需要积分
                        if (it.isDownload && it.points_needed > 0) {//需要积分，并且时下载页面进来的
                            mViewModel.requestMovieUnlock(
                                vodId,
                                episode_id = it.episode_ids,
                                fromCode = playItemList[mViewModel.playPosition].from_code,
                                urlForAnalysis = playItemList[mViewModel.playPosition].urlForAnalysis,
                                fullVideo = false,
                                isDlPage = !TextUtils.isEmpty(it.episode_name)
                            )
                        } else {
                            // Selects the current item and source first; only then is the parse
                            // check below made.
                            selectPlayItem(mViewModel.playPosition, false)
                            updateSource(resourcesPosition, true)

                            // The cache key is originalUrl when it is non-empty, and play_url
                            // otherwise.
                            val videoUrl = if(TextUtils.isEmpty(playItemList[mViewModel.playPosition].originalUrl)){
                                playItemList[mViewModel.playPosition].play_url
                            }else{
                                playItemList[mViewModel.playPosition].originalUrl
                            }
                            // An entry whose second value is true is used up: second becomes
                            // false, first is kept, and parsing is skipped this once. A false flag
                            // or a missing entry runs downloadNeedParse. For example, (x, true)
                            // becomes (x, false) with no parse, and the next pass parses.
                            if(AppConfigModel.videoParseData.containsKey(videoUrl)) {
                                val savedData = AppConfigModel.videoParseData[videoUrl]!!
                                if (savedData.second) {
                                    AppConfigModel.videoParseData[videoUrl!!] =
                                            Pair(
                                                    AppConfigModel.videoParseData[videoUrl]!!.first,
                                                    false
                                            )
                                } else downloadNeedParse()
                            }else downloadNeedParse()
                        }
                    }
                }
            } else {
                // A null result still runs downloadNeedParse before the error toast.
                downloadNeedParse()
                "解锁异常".showToast()
            }
        }

    }
    companion object{
        private fun showUnlockPreviewDialog(activity: VideoPlayerActivity4){
            // The second text gets a login prefix only when MMKVUtil reports that the user is not
            // logged in.
            activity.showVideoPreview(
                PlayLoadingAnimation.INTEGRAL_VIP,
                "正在预览视频",
                (if (MMKVUtil.isLogin()) "" else "登录后可解锁") + "观看完整版"
            )
        }
        fun showUnlockPreview(activity: VideoPlayerActivity4){
            showUnlockPreviewDialog(activity)
        }
    }
}
