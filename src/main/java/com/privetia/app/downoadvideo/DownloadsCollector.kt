/*
 * Forwards each list of downloads from a flow into the view model's LiveData via postValue, so
 * background emissions reach observers.
 */
package com.privetia.app.downoadvideo

import androidx.media3.exoplayer.offline.Download
import kotlinx.coroutines.flow.FlowCollector

class DownloadsCollector internal constructor(private val model: OfflineVideoViewModel) :
    FlowCollector<List<Download>> {
    override suspend fun emit(value: List<Download>) {
        model._downloads.postValue(value)
    }

}
