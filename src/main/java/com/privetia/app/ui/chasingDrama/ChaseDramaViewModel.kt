/*
 * Loads data for the drama-chasing screen and publishes it to the screen through four LiveData
 * fields. Each request method puts its query parameters into a string map, passes the map through
 * getRequestMap into an api call, and runs that call with the base request helper. On success the
 * parsed body, or its list, goes into the matching LiveData field. On failure the list fields get
 * an empty list and the collection field gets null, so observers must handle both cases.
 * requestCollectData and requestSubjectData are fixed-argument shortcuts to the paged methods.
 */
package com.privetia.app.ui.chasingDrama

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.privetia.app.model.CollectBean
import com.privetia.app.model.FeaturesBean
import com.privetia.app.model.FeaturesListBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.network.api

class ChaseDramaViewModel : BaseViewModel() {

    /**
     * Holds only the list taken from FeaturesListBean and is set to an empty list when the request
     * fails.
     */
    val movieFeaturesListData = MutableLiveData<List<FeaturesBean>>()
    val mayLikeList = MutableLiveData<List<RecommendListBean>>()
    /**
     * Set to null when the collection request fails, so observers must null-check it.
     */
    val collectData = MutableLiveData<CollectBean>()
    val weekDrama = MutableLiveData<List<RecommendListBean>>()

    /**
     * 获取有什么值得追
     * @param page Int
     * @param pageSize Int
     */
    fun requestAllFeatures(page: Int, pageSize: Int = 20) {
        // Page numbers are sent as strings because every parameter map here is a String-to-String
        // map.
        val requestMap = mutableMapOf<String, String>().apply {
            put("page", "$page")
            put("pageSize", "$pageSize")
        }

        request<FeaturesListBean>(
            {
                api.getAllFeatures(getRequestMap(requestMap))
            },
            {
                // Only the list inside the response is published.
                movieFeaturesListData.value = it.list
            },
            {
                movieFeaturesListData.value = arrayListOf()
            },
            true
        )
    }

    /**
     * 获取收藏列表（追剧）
     */
    fun requestCollectData() {
        // Loads the first page of six collected items without a dialog.
        requestCollectionList(
            pageNum = 1,
            pageSize = 6,
            isShowDialog = false
        )
    }

    /**
     * 获取剧集列表
     */
    fun requestDramaData() {

    }

    /**
     * 获取猜你喜欢
     */
    fun requestMayLike() {
        val requestMap = mutableMapOf<String, String>().apply {
            // Asks for nine recommendations.
            put("num", "9")
        }

        request<List<RecommendListBean>>(
            {
                api.getMayLike(getRequestMap(requestMap))
            },
            {
                mayLikeList.value = it
            },
            {
                mayLikeList.value = arrayListOf()
            },
            true
        )
    }

    fun requestSubjectData() {
        // Loads page 1 with the default page size of 20.
        requestAllFeatures(page = 1)
    }

    /**
     * 获取周更新的数据
     * @param index Int
     */
    fun requestWeekDrama(index: Int) {
        val requestMap = mutableMapOf<String, String>().apply {
            // The index is sent unchanged as week_day, so the caller must use the numbering the
            // server expects.
            put("week_day", "$index")
        }

        request<List<RecommendListBean>>(
            {
                api.getWeekDrama(getRequestMap(requestMap))
            },
            {
                weekDrama.value = it
            },
            {
                weekDrama.value = arrayListOf()
            },
            true
        )
    }

    /**
     * 获取收藏列表
     * @param pageNum Int
     * @param pageSize Int
     * @param isShowDialog Boolean
     */
    fun requestCollectionList(
        pageNum: Int,
        pageSize: Int,
        isShowDialog: Boolean
    ) {
        val requestMap = mutableMapOf<String, String>().apply {
            put("page", "$pageNum")
            put("pageSize", "$pageSize")
        }

        // The caller's isShowDialog flag goes in both the fourth and the sixth argument, with true
        // between them, while the other requests pass only true as the fourth argument.
        request<CollectBean>(
            {
                api.getCollectionList(getRequestMap(requestMap))
            },
            {
                collectData.value = it
            },
            {
                // Cleared to null instead of an empty value, unlike the list fields.
                collectData.value = null
            },
            isShowDialog,
            true,
            isShowDialog
        )
    }

}
