/*
 * Holds the home screen's state in LiveData fields and fills them either from the local cache or
 * from network calls started through the base class's request helper. Most requests build a map of
 * string parameters and wrap it with getRequestMap or getRequestBody. On success they publish the
 * result to a LiveData field, write it to CacheUtil, or both, and failures usually clear the
 * matching field. The label list arrives as a hex string that is decoded, decrypted with AESUtils
 * and parsed with Gson. Short videos use a separate API built for another base URL and publish a
 * ResultState directly.
 */
package com.privetia.app.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.request
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.AppException
import com.sylatro.library.network.ResultState
import com.sylatro.library.util.GsonUtil
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.sylatro.library.util.aes.AESUtils
import com.privetia.app.App
import com.privetia.app.BuildConfig
import com.privetia.app.model.HomeIndexLabelBean
import com.privetia.app.model.HomeRecomdBean
import com.privetia.app.model.MovieMap
import com.privetia.app.model.NoticeData
import com.privetia.app.model.ShortVideoAllBean
import com.privetia.app.model.VideoDetailBean
import com.privetia.app.network.Api
import com.privetia.app.network.NetworkApi
import com.privetia.app.network.api
import com.privetia.app.network.RetrofitClient
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.shortVideoBaseUrl
import java.nio.charset.Charset
import java.util.ArrayList
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    val indexLabelData = MutableLiveData<List<HomeIndexLabelBean>>()

    val mLabelCacheData = MutableLiveData<List<HomeIndexLabelBean>>()

    /**
     * Set to null when the recommend request fails, so observers must handle a null array.
     */
    val mRecommendData = MutableLiveData<Array<HomeRecomdBean>>()

    val historyData = MutableLiveData<ArrayList<VideoDetailBean>>()

    val announcementData = MutableLiveData<List<NoticeData>>()
    val movieListData = MutableLiveData<MovieMap>()

    /**
     * Starts at tab 0 and changes only through switchTab in this class.
     */
    val currentTabIndex = MutableLiveData(0)

    val recomdBannerIsVisible = MutableLiveData(true)

    val homeFragmentIsVisible = MutableLiveData(true)

    var htmlContent = MutableLiveData<String>()

    var shortVideoDisplayData = MutableLiveData<ResultState<ShortVideoAllBean>>()

    // 返回页面内容，请求失败时返回空字符串
    private suspend fun preLoadHtml(webUrl: String): String {
        // A null body on a successful response also becomes an empty string, which
        // requestHtmlContent treats as nothing to cache.
        val client = RetrofitClient.create(webUrl, 1)
        val response = client.preloadHtml(webUrl)
        return if (response.isSuccessful) response.body() ?: "" else ""
    }

    fun getHistoryData() {
        // 首次启动时清空播放历史
        if (MMKVUtil.get102First()) {
            MMKVUtil.set102First(false)
            CacheUtil.setPlayHistory("[]")
        }
        historyData.value = CacheUtil.getPlayHistory()
    }

    fun getLabelList() {
        mLabelCacheData.value = CacheUtil.getHomeLabel()
    }

    fun getMovieQueryList(
        typeId: Int,
        sort: String,
        classtype: String,
        area: String,
        year: String,
        page: Int,
        pageSize: Int,
        showLoading: Boolean,
        error: (AppException) -> Unit = {},
    ) {
        // Every filter is sent as a string, so typeId 3 and page 2 become "type_id" = "3" and
        // "page" = "2".
        val map = mutableMapOf<String, String>()
        map["type_id"] = typeId.toString()
        map["sort"] = sort
        map["class"] = classtype
        map["area"] = area
        map["year"] = year
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        request(
            block = { api.queryMovieList(getRequestMap(map)) },
            resultState = {
                val movieListBean = MovieMap(typeId, it.list)
                movieListData.value = movieListBean
            },
            error = error,
            isShowDialog = showLoading
        )
    }


    /**
     * 请求系统配置信息
     */
    fun requestAppConfig(
        success: () -> Unit,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        val map = mutableMapOf<String, String>()
        // On success the config is stored, the about section is cached as JSON, and only then is
        // success called, so the callback can rely on both being in place.
        request(
            block = { api.getAppConfig(getRequestMap(map)) },
            resultState = {
                AppConfigModel.setAppConfig(it)
                CacheUtil.setContactUsInfo(it.about.toJson())
                success()
            },
            error = error,
            isShowDialog = isShowDialog,
            true,
        )
    }

    fun requestHtmlContent(url: String) {
        viewModelScope.launch {
            try {
                // Only non-empty content is cached, and any exception thrown while creating the
                // client or fetching is caught here, so the caller gets no error and the cache
                // keeps its old value.
                preLoadHtml(url).apply {
                    if (this.isNotEmpty()) {
                        LogUtil.d("HTML Content $this")
                        CacheUtil.setPreloadPointMall(this)
                    } else LogUtil.d("HTML Content Empty")
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 首页标签数据列表
     */
    fun requestIndexLabelList() {
        val map = mutableMapOf<String, String>()
        request(
            block = { api.indexLabelList(getRequestBody(map)) },
            resultState = {
                if (TextUtils.isEmpty(it)) {
                    indexLabelData.value = ArrayList()
                } else {
                    indexLabelData.value = gson.fromJson<List<HomeIndexLabelBean>?>(
                        AESUtils.decrypt(
                            String(it!!.decodeHex(), Charset.defaultCharset())
                        ), object : TypeToken<List<HomeIndexLabelBean>>() {}.type
                    )
                }
            },
            error = {
                showToast(it.message)
                indexLabelData.value = ArrayList()
            },
            isShowDialog = false,
            false
        )
    }

    /**
     * 首页公告数据
     */
    fun requestNotice() {
        val queryMap = mutableMapOf<String, String>()
        request(
            block = { api.getNotices(getRequestMap(queryMap)) },
            resultState = {
                announcementData.value = it
                CacheUtil.setNoticeList(it.toJson())
            },
            error = {
                announcementData.value = null
            },
            isShowDialog = false
        )
    }

    /**
     * 首页推荐数据
     */
    fun requestRecommend(
        showLoading: Boolean,
        error: (AppException) -> Unit = {},
        refreshHistoryData: Boolean = false
    ) {
        val map = mutableMapOf<String, String>()
        map["type"] = "2"

        LogUtil.d("requestRecommend", map.toJson())
        request(
            block = { api.indexList(getRequestMap(map)) },
            resultState = {
                if (refreshHistoryData) {
                    AppConfigModel.setRecommendData(it)
                    Log.d("LOGCAT", "requestRecommend: ${GsonUtil.gsonToString(it)}")
                    App.eventViewModelInstance.historyDataChanged.postValue(true)
                } else {
                    mRecommendData.value = it
                    Log.d("LOGCAT", "requestRecommend: ${GsonUtil.gsonToString(it)}")
                }
            },
            error = {
                mRecommendData.value = null
            },
            isShowDialog = showLoading
        )
    }

    fun requestShareInfoData(qr_create: Int) {
        // This map holds Any values because qr_create is an Int, and it is wrapped with
        // getIMRequestMap rather than getRequestMap; the result is only cached, and errors are
        // dropped.
        val map = mutableMapOf<String, Any>()
        map["qr_create"] = qr_create

        request(
            block = { api.getShareInfo(getIMRequestMap(map)) },
            resultState = {
                CacheUtil.setShareInfo(it.toJson().toString())
            },
            error = {
            },
            isShowDialog = false
        )
    }


    //-------------------------短视频列表-----------------------//

    fun requestShortVideoDisplayList(num: Int, isShowDialog: Boolean = true) {
        // A new API instance is obtained on each call for the short video base URL, and the helper
        // receives the ResultState LiveData itself rather than a callback.
        val shortVideoApi = NetworkApi.INSTANCE.getApi(Api::class.java, shortVideoBaseUrl)
        request(
            block = { shortVideoApi.shortVideoDeFil(BuildConfig.SHORT_VIDEO_FILL_KEY, "a24", num.toString()) },
            resultState = shortVideoDisplayData,
            isShowDialog = isShowDialog,
        )
    }

    fun postBannerStatus(isVisible: Boolean) {
        recomdBannerIsVisible.value = isVisible
    }

    /**
     * The index is stored as given, with no range check against the available tabs.
     */
    fun switchTab(index: Int) {
        currentTabIndex.value = index
    }
}
