/*
 * Handles a parsed download result by stamping its list position and download url, publishing it
 * to downParseData, then passing the request url to the callback.
 */
package com.privetia.app.viewmodel

import android.text.TextUtils
import android.util.Log

import com.privetia.app.model.ParseBean

internal class DownloadParseSuccessHandler(
    private val position: Int,
    private val model: PlayerViewModel,
    private val callback: (String) -> Unit,
    private val url: String,
    private val tag: String
): (ParseBean) -> Unit {

    override fun invoke(it: ParseBean) {
        it.position = this.position
        // An empty or null download_url falls back to url.
        it.download_url = if (TextUtils.isEmpty(it.download_url)) it.url else it.download_url
        Log.d("LOGCAT", "download:$tag\n${it.download_url}")
        model.downParseData.value = it
        callback(this.url)
    }
}
