/*
 * Fetches the search screen's data through the shared request helper and publishes each result
 * into its own MutableLiveData for observers. Each request builds a string map, wraps it with
 * getRequestBody or getRequestMap, and posts the parsed response on success. Failures may post an
 * empty fallback, show a toast, or do both. History is read synchronously from local cache.
 * requestSearch and requestSearchText return their Job, so a caller can cancel a query that is
 * still running.
 */
package com.privetia.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.appContext
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.request
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.model.AdsBean
import com.privetia.app.model.RankingItemBean
import com.privetia.app.model.SearchCompleteBean
import com.privetia.app.model.SearchRankingBean
import com.privetia.app.model.SearchResultBean
import com.privetia.app.network.api
import com.privetia.app.utils.CacheUtil
import com.privetia.app.videolist.ToastUtils
import java.nio.charset.Charset
import kotlinx.coroutines.Job

class SearchViewModel : BaseViewModel() {
    var hotData = MutableLiveData<List<RankingItemBean>>()
    var historyData = MutableLiveData<ArrayList<String>>()
    var searchData = MutableLiveData<SearchResultBean>()
    var searchText = MutableLiveData<List<SearchCompleteBean>>()
    var adsData = MutableLiveData<List<AdsBean>>()
    var searchRankData = MutableLiveData<List<SearchRankingBean>>()
    var favData = MutableLiveData<Int>()
    var searchResultAd = MutableLiveData<Boolean>()

    //获取本地搜索记录
    fun getHistoryData_2() {
        // This uses setValue rather than postValue, so the call must be made on the main thread.
        historyData.value = CacheUtil.getSearchHistory()
    }

    /**
     * 请求广告
     */
    fun requestAdvertInfoData(position: Int, isShowDialog: Boolean = false) {
        val map = mutableMapOf<String, String>()
        map["position"] = position.toString()
        request({ api.getAdvertInfo(getRequestBody(map)) }, {
            // A null or empty response still posts an empty list, so observers get an update
            // instead of waiting.
            if (TextUtils.isEmpty(it)) {
                adsData.value = arrayListOf()
            } else {
                //将16进制的字符串转换成字节数组
                val decryStr = it.decodeHex()
                //进行AES解密
                val dec: String = AESUtils.decrypt(String(decryStr, Charset.defaultCharset()))
                // The response is hex-decoded to bytes, read as text in the default charset, and
                // AES-decrypted into JSON. The TypeToken keeps the List<AdsBean> element type for
                // Gson, which a plain class literal would lose to erasure.
                val listType = object : TypeToken<List<AdsBean>>() {}.type
                adsData.value = gson.fromJson(dec, listType)
            }
        }, {
            // A failed request posts the same empty list as an empty response, so the ad observer
            // handles both cases the same way.
            showToast(R.string.request_error)
            adsData.value = arrayListOf()
        }, isShowDialog)
    }

    /**
     * 请求收藏/取消收藏
     */
    fun requestFavData(movie_id: String, state: Boolean, favValue: Int, needToast: Boolean = false) {
        val map = mutableMapOf<String, String>()
        map["movie_id"] = movie_id
        // The flag is inverted on the wire: true sends "0" and false sends "1".
        map["state"] = if (state) "0" else "1"
        request({ api.collect(getRequestBody(map)) }, {
            // The caller's favValue is echoed back unchanged rather than read from the response,
            // so observers see it only after the server accepts the change.
            favData.value = favValue
        }, { error ->
            if (needToast) ToastUtils.show(appContext, error.errorMsg)
        })
    }

    //请求搜索数据
    fun requestSearch(
        keyword: String,
        page: Int,
        pageSize: Int,
        resType: String,
        sort: String = "",
        category: Int = 0,
        isShowDialog: Boolean = false,
        // A refresh after a collect change (isPreload / isCollect) fails without a toast.
        isPreload: Boolean = false,
        isCollect: Boolean = false
    ): Job {
        LogUtil.d("search filter >>>>>> $keyword $resType $sort $category")
        val map = mutableMapOf<String, String>()
        map["keyword"] = keyword
        map["sort"] = sort
        // With the defaults, type_id is sent as "0" and sort as an empty string.
        map["type_id"] = category.toString()
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["res_type"] = resType
        return request({
            api.searchList(getRequestMap(map))
        }, {
            searchData.value = it
        }, {
            // A failure still posts a result built from 0, the requested page, pageSize and
            // resType, and an empty list, so paging observers always get a reply.
            searchData.value = SearchResultBean(0, page, pageSize, resType, arrayListOf())
            if (!isPreload && !isCollect) showToast(it.message)
        }, isShowDialog)
    }

    //请求搜索排行数据
    fun requestSearchRankingData() {
        val map = mutableMapOf<String, String>()
        // An empty map is still passed through getRequestMap, so this request goes out with no
        // search-specific parameters.
        request({
            api.searchRanking(getRequestMap(map))
        }, {
            searchRankData.value = it
        }, {
            showToast(it.message)
        })
    }

    //请求搜索补全数据
    fun requestSearchText(keyword: String): Job {
        val map = mutableMapOf<String, String>()
        map["keyword"] = keyword
        return request({
            api.searchText(getRequestMap(map))
        }, {
            searchText.value = it
        }, {
            showToast(it.message)
        })
    }

    //请求热门搜索数据
    fun requestTipListData() {
        val map = mutableMapOf<String, String>()
        request({
            api.searchTipList(getRequestMap(map))
        }, {
            hotData.value = it
        }, {
            showToast(it.message)
        }, false, false, false)
    }
}
