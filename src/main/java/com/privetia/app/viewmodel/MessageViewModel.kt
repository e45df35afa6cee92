/*
 * Fetches one page of notices. requestNoticeList sends page and pageSize through getRequestMap to
 * api.requestNotices and stores the result in mDatas. On failure mDatas is set to null and the
 * exception message is toasted, so observers must handle null.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.util.showToast
import com.privetia.app.model.MessageBean
import com.privetia.app.network.api

class MessageViewModel : BaseViewModel() {
    /* 消息列表数据 */
    val mDatas = MutableLiveData<MessageBean>()

    /**
     * 获取消息列表数据
     */
    //-------------------- 获取消息列表 --------------------//
    fun requestNoticeList(pageNum: Int, pageSize: Int, isShowDialog: Boolean) {

        // A LinkedHashMap keeps the parameters in insertion order, page before pageSize.
        val params: LinkedHashMap<String, String> = LinkedHashMap()
        //页码
        params["page"] = pageNum.toString()
        //数量
        params["pageSize"] = pageSize.toString()

        request({ api.requestNotices(getRequestMap(params)) }, {
            mDatas.value = it
        }, {
            mDatas.value = null
            showToast(it.message)
        }, isShowDialog)
    }

}
