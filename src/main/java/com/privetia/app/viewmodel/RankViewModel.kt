/*
 * Fetches ranking tab titles and paged ranking lists, and publishes each result into LiveData for
 * observers. Both calls build an ordered parameter map, run it through getRequestMap before the
 * api call, and pass any failure to the caller's error callback, which does nothing by default.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.network.AppException
import com.privetia.app.model.RankingMap
import com.privetia.app.model.RankingTitleBean
import com.privetia.app.network.api

class RankViewModel : BaseViewModel() {

    // 排行版导航标题
    val rankingTitleBean = MutableLiveData<List<RankingTitleBean>>()

    // 排行版单项列表
    val rankingListData = MutableLiveData<RankingMap>()

    /**
     * 分页查询排行列表
     */
    fun getRankingDetailList(
        id: Int,
        page: Int,
        pageSize: Int,
        error: ((AppException) -> Unit) = {}
    ) {
        val params = LinkedHashMap<String, String>().apply {
            this["id"] = id.toString()
            this["page"] = page.toString()
            this["pageSize"] = pageSize.toString()
        }
        request({
            getRequestMap(params).let {
                api.getRankingDetailList(it)
            }
        }, {
            // The page is wrapped with its ranking id so that observers can tell which tab the
            // data belongs to.
            rankingListData.value = RankingMap(id, it)
        }, error, false)
    }

    /**
     * 查询排行版nav
     */
    fun requestTabList(
        error: ((AppException) -> Unit) = {}
    ) {
        val params = LinkedHashMap<String, String>()
        request({
            getRequestMap(params).let {
                api.getRankingTitleList(it)
            }
        }, {
            rankingTitleBean.value = it
        }, error, false)
    }
}
