/*
 * Loads paged lists of unlocked videos and per-movie video details, and relays download progress
 * to the UI. Each request builds a string map of paging parameters and passes it through
 * getRequestMap before the api call. Success and error both write a list to the matching
 * StateFlow, and a null response list becomes an empty list, so these callbacks never write null;
 * null only means no result has arrived yet. startFlow collects download progress on an IO scope
 * owned by this view model, and stopFlow cancels that scope.
 */
package com.privetia.app.ui.intergalvideo

import android.content.Context
import androidx.annotation.OptIn
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.model.IntegralVideoDetailListBean
import com.privetia.app.model.UnLockedVideoBean
import com.privetia.app.network.api
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@UnstableApi
class IntegalVideoViewModel : BaseViewModel() {

    val defaultPageSize = 30

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the other children of the
     * scope.
     */
    private var job: CompletableJob = SupervisorJob()

    /**
     * Once stopFlow cancels this scope, it starts no further launches, so startFlow does nothing
     * after stopFlow.
     */
    private var scope =  CoroutineScope(Dispatchers.IO + job)

    val videoListFlow = MutableStateFlow<List<UnLockedVideoBean>?>(null)
    /**
     * Parameters are sent as strings. For example, getVideoList(2) sends page "2" and pageSize
     * "30".
     */
    fun getVideoList(page: Int, pageSize: Int = defaultPageSize, isShowLoading: Boolean = true) {
        val requestParams = mutableMapOf<String, String>()
        requestParams["page"] = page.toString()
        requestParams["pageSize"] = pageSize.toString()
        request(
            block = {
                getRequestMap(requestParams).let {
                    api.getIntegalUnlockVideos(it)
                }
            },
            success = {
                videoListFlow.value = it?.list ?: arrayListOf()
            },
            isShowLoading = isShowLoading,
            error = {
                videoListFlow.value = arrayListOf()
            }
        )
    }

    val videoDetailFlow = MutableStateFlow<List<IntegralVideoDetailListBean>?>(null)
    /**
     * Page size is always defaultPageSize here. The movie id goes both into the map as movie_id
     * and into the api call as an argument.
     */
    fun getVideoDetail(movieId: String, page: Int, isShowLoading: Boolean = true) {
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["pageSize"] = defaultPageSize.toString()
        map["movie_id"] = movieId
        request(
            block = {
                getRequestMap(map).let {
                    api.getIntegralVideoDetail(movieId, it)
                }
            },
            success = {
                videoDetailFlow.value = it?.list ?: arrayListOf()
            },
            isShowLoading = isShowLoading,
            error = {
                videoDetailFlow.value = arrayListOf()
            }
        )
    }

    /**
     * Download progress is written from the IO scope, so it uses postValue. Rapid posts may reach
     * observers as only the latest list.
     */
    private val _downloads = MutableLiveData<List<Download>>()
    val downloads: LiveData<List<Download>>
        get() = _downloads

    @OptIn(markerClass = [UnstableApi::class])
    fun startFlow(context: Context) {
        scope.launch {
            val datast = DownloadUtil.getDownloadTracker(context)
            // collect suspends for as long as the flow emits, so this coroutine runs until the
            // scope is cancelled. The value returned by apply is not used.
            datast.getAllDownloadProgressFlow()
                .apply { collect { _downloads.postValue(it) } }
        }
    }

    fun stopFlow(){
        scope.cancel()
    }

}
