package com.privetia.app.ui.player

import com.sylatro.library.util.showToast

/**
 * 下载解析结果回调：在主线程更新解析进度。
 */
class VideoPlayerActivity4DownloadParseObserver(val activity: VideoPlayerActivity4):(Throwable?)->Unit{
    override fun invoke(throwable: Throwable?) {
        // Progress handling always runs on the main thread, whichever thread delivers the result.
        activity.runOnUiThread(VideoPlayerActivity4ParseErrorRunnable(throwable, activity))
    }

    companion object{
        private fun updateDownloadProgress(throwable: Throwable?,activity: VideoPlayerActivity4){
            // A download that failed to start is tallied as a failure and still counts as one of
            // the batch's results, so the batch goes on to its summary.
            throwable?.apply {
                activity.failureCount.add(toString())
            }
            val total = activity.downloadNeedParseList.size
            activity.successCount = activity.successCount + 1
            // Progress is successCount over the size of downloadNeedParseList, truncated. For
            // example, 3 of 8 gives 37 %.
            val progress = (activity.successCount.toFloat() / total * 100).toInt()
            activity.customDialog.updateText("${progress} %")
            // Once every item has reported, shows the success and failure counts, closes the
            // dialog and resets all counters for the next batch.
            if(activity.successCount == total) {
                "成功 ${activity.actualSuccessCount.size}, 失敗 ${activity.failureCount.size}".showToast()
                activity.customDialog.dismiss()
                activity.successCount = 0 // 重置进度
                activity.failureCount.clear()
                activity.successListCount.clear()
                activity.actualSuccessCount.clear()
                activity.customDialog.updateText("0%")
            }
        }
        /**
         * 更新解析进度，出错时记为失败，全部完成时提示结果并重置计数。
         */
        fun onDownloadResult(e: Throwable?,activity: VideoPlayerActivity4){
            updateDownloadProgress(e,activity)
        }
    }

}
