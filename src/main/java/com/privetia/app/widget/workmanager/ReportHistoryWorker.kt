/*
 * A background WorkManager job that posts one playback-history report. doWork reads five string
 * inputs set by WorkerHelper and maps them to request field names. getRequestMap then adds a
 * timestamp, encodes the map's JSON and signs the result, and getRequestBody wraps that pair as a
 * multipart form. An exception or an unsuccessful response asks WorkManager to retry.
 */
package com.privetia.app.widget.workmanager

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sylatro.library.TimeUtils
import com.sylatro.library.ext.Gson
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.aes.HMacMD5
import com.privetia.app.network.api
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ReportHistoryWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val vodId = inputData.getString("VOD_ID")
        val episodeId = inputData.getString("EPISODE_ID")
        val fromCode = inputData.getString("FROM_CODE")
        val duration = inputData.getString("DURATION")
        val currentPosition = inputData.getString("CURRENT_POSITION")
        // Every input is required; a missing one ends the work as a permanent failure rather than
        // a retry.
        if (vodId == null || episodeId == null || fromCode == null || duration == null || currentPosition == null) return Result.failure()

        val data = mutableMapOf<String, String>(
            "movie_id" to vodId,
            "episode_id" to episodeId,
            "movie_from" to fromCode,
            "duration" to duration,
            "current_time" to currentPosition
        )
        Log.d("WorkerHistory", "Enqueuing worker with input data: $inputData")
        // Exceptions thrown while signing, encoding or calling the network are caught here and
        // also lead to a retry.
        val result = try{
            val reported = api.reportHistory(getRequestBody(data)).success
            if (reported) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
        return result
    }

    @Throws(Exception::class)
    fun getRequestBody(params: MutableMap<String, String>): RequestBody {
        val requestMap = getRequestMap(params)
        LogUtil.d("pack", requestMap["pack"])
        LogUtil.d("signature", requestMap["signature"])
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("pack", requestMap["pack"]!!)
            .addFormDataPart("signature", requestMap["signature"]!!).build()
    }

    @Throws(Exception::class)
    fun getRequestMap(params: MutableMap<String, String>): Map<String, String> {
        // Stale timestamp and sign entries are removed, so each call signs a fresh timestamp.
        params.remove("timestamp")
        params.remove("sign")
        params["timestamp"] = TimeUtils.calculateTimeStamp().toString()
        val encryptedStr: String = AESUtils.newEncode(Gson.gson.toJson(params))
        // The signature is an HMAC over the encoded string, not over the raw JSON.
        val signature: String = HMacMD5.encryptHMAC2String(encryptedStr, com.sylatro.library.util.aes.AesConfig.hmacKey())
        val map = mutableMapOf(
            "pack" to encryptedStr, "signature" to signature
        )
        // The caller's map is emptied after encoding, so its contents cannot be reused for another
        // request.
        params.clear()
        return map
    }
}
