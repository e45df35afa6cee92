/*
 * Schedules a one-off ReportHistoryWorker run that reports playback history once a network
 * connection is available. The input keys here must match the ones the worker reads, or the worker
 * fails without retrying.
 */
package com.privetia.app.widget.workmanager

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

object WorkerHelper {
    /**
     * This is not unique work, so each call queues a separate report. The shared tag lets those
     * reports be queried or cancelled together.
     */
    fun enqueueApiCallWorker(
        context: Context,
        vodId: String,
        episodeId: String,
        fromCode: String,
        duration: String,
        currentPosition: String
    ) {
        // 创建 Data 对象作为输入数据
        val inputData = Data.Builder()
            .putString("VOD_ID", vodId)
            .putString("EPISODE_ID", episodeId)
            .putString("FROM_CODE", fromCode)
            .putString("DURATION", duration)
            .putString("CURRENT_POSITION", currentPosition)
            .build()
        Log.d("WorkerHelper", "Enqueuing worker with input data: $inputData")
        // 创建 WorkRequest 并设置约束
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // 仅在有网络连接时执行
            .build()

        // 创建 WorkRequest
        val workRequest = OneTimeWorkRequestBuilder<ReportHistoryWorker>()
            .setInputData(inputData)
            .setConstraints(constraints)
            .addTag("ReportHistoryWorker") // 添加标签
            .build()

        // 将任务入队
        WorkManager.getInstance(context).enqueue(workRequest)
    }

}
