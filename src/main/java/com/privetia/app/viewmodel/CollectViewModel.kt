/*
 * Loads a paged collection list and deletes collected items through the api, passing results to
 * observers through LiveData. Each call builds a string map, wraps it with getRequestMap and hands
 * it to request with success and failure callbacks.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.network.ResultState
import com.sylatro.library.util.LogUtil
import com.privetia.app.model.CollectBean
import com.privetia.app.network.api
import com.privetia.app.ui.mine.DeleteAction
import java.util.LinkedHashMap

class CollectViewModel : BaseViewModel() {

    /**
     * Receives the caller's DeleteAction only after a delete succeeds; a failed delete posts
     * nothing.
     */
    var favData = MutableLiveData<DeleteAction>()

    var collectData = MutableLiveData<CollectBean>()

    val collectionDate = MutableLiveData<ResultState<Any>>()

    /**
     * Page values are sent as strings; isShowDialog also sets refreshEnable.
     */
    fun requestCollectionList(pageNum: Int, pageSize: Int, typeId: Int = 0, isShowDialog: Boolean) {
        val map = LinkedHashMap<String, String>()
        map["page"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["type_id"] = typeId.toString()
        LogUtil.d("typeIdCollect>>> $typeId")
        request({ api.getCollectionList(getRequestMap(map)) }, {
            collectData.value = it
        }, {
            // Observers should treat null as a failed load.
            collectData.value = null
        }, isShowDialog,isCache = true, refreshEnable = isShowDialog)
    }

    fun deleteFavData(ids: String, action: DeleteAction, isShowDialog: Boolean = false) {
        val map = LinkedHashMap<String, String>()
        map["ids"] = ids
        request({ api.deleteCollection(getRequestMap(map)) }, {
            favData.value = action
        }, {

        }, isShowDialog)
    }
}
