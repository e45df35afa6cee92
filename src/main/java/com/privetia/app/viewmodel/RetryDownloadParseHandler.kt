/*
 * Failure handler for download parsing that repeats the same request with a higher retry count
 * until the view model's limit is reached, then calls onFailure with the backup url.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.AppException

internal class RetryDownloadParseHandler(
    private val retryCount: Int,
    private val model: PlayerViewModel,
    private val url: String,
    private val title: String,
    private val backupUrl: String,
    private val sourceIndex: Int,
    private val useCache: Boolean ,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (String) -> Unit
): (AppException) -> Unit {

    /**
     * The exception is not inspected, so every failure counts toward the limit.
     */
    override fun invoke(it: AppException) {
        // With a limit of 3, counts 0 to 2 each trigger another request, and a count of 3 calls
        // onFailure.
        if (this.retryCount < model.MAX_RETRY_COUNT) {
            // 递归调用自己，增加重试次数
            model.requestDownloadParse(
                this.url,
                this.title,
                this.backupUrl,
                this.sourceIndex,
                this.useCache,
                this.onFailure,
                this.onSuccess,
                this.retryCount + 1
            )
        } else {
            // 达到最大重试次数，执行失败回调
            onFailure(this.backupUrl)
        }
    }
}
