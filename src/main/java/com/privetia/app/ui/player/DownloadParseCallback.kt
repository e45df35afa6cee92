package com.privetia.app.ui.player

import com.sylatro.library.util.showToast

/**
 * downloadNeedParse 的完成回调，在 UI 线程处理结果
 */
class DownloadParseCallback(
    private val activity: VideoPlayerActivity3
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // The callback may arrive off the main thread, so the counters and dialog are touched only
        // on the UI thread.
        activity.runOnUiThread { Companion.handleDownloadResult(throwable, activity) }
    }

    companion object {
        /** 在 UI 线程中处理下载结果 */
        private fun handleDownloadResult(throwable: Throwable?, activity: VideoPlayerActivity3) {
            updateDownloadProgress(activity, throwable)
        }

        /** 出错时记为失败；累加结果数，更新进度条文本，判断是否全部完成 */
        private fun updateDownloadProgress(activity: VideoPlayerActivity3, throwable: Throwable?) {
            if (throwable != null) {
                // A download that failed to start is tallied as a failure and still counts as one
                // of the batch's results, so the batch goes on to its summary.
                activity.failureCount.add(throwable.toString())
            }
            val total = activity.downloadNeedParseList.size
            activity.successCount = activity.successCount + 1

            // Float division keeps the fraction, e.g. 3 of 4 gives 75, where integer division
            // would give 0.
            val percentage = (activity.successCount / total.toFloat() * 100).toInt()
            activity.customDialog.updateText("$percentage %")
            // Completion is detected by exact equality, so the summary and reset happen once, when
            // the last result arrives.
            if (activity.successCount == total) {
                showToast("成功 ${activity.actualSuccessCount.size}, 失敗 ${activity.failureCount.size}")
                activity.customDialog.dismiss()

                activity.successCount = 0
                activity.failureCount.clear()
                activity.successListCount.clear()
                activity.actualSuccessCount.clear()
                activity.customDialog.updateText("0%")
            }
        }
    }
}
