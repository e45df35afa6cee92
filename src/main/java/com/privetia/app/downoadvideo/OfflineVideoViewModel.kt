/*
 * Exposes the download list as LiveData. A coroutine started by startFlow collects it from
 * DownloadUtil on the IO dispatcher, and DownloadsCollector writes each emission into _downloads.
 * stopFlow cancels the whole scope and with it the collection.
 */
package com.privetia.app.downoadvideo

import android.content.Context
import androidx.annotation.OptIn
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import com.sylatro.library.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OfflineVideoViewModel : BaseViewModel() {
    /**
     * Internal so DownloadsCollector in the same module can post into it while outside observers
     * only get the read-only downloads.
     */
    internal val _downloads = MutableLiveData<List<Download>>()
    val downloads: LiveData<List<Download>>
        get() = _downloads
    /**
     * A SupervisorJob keeps a failure in one launched child from cancelling its siblings.
     */
    private var job = SupervisorJob()
    private var scope = CoroutineScope(Dispatchers.IO + job)

    @OptIn(UnstableApi::class)
    fun startFlow(context: Context) {
        scope.launch {
            DownloadUtil.collectDownloads(context, this@OfflineVideoViewModel)
        }
    }

    fun stopFlow() {
        scope.cancel()
    }
}
