/*
 * Loads and deletes play-history entries through the shared request helper and publishes the
 * results as LiveData. requestPlayHistory sends a single flag and puts the returned list in
 * historyData. deletePlayHistory sends the given ids and, only on success, puts true paired with
 * the caller's DeleteAction in deleteData. In both cases an error is shown as a toast when it
 * carries a message.
 */
package com.privetia.app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.util.GsonUtil
import com.sylatro.library.util.showToast
import com.privetia.app.model.PlayHistoryBean
import com.privetia.app.network.api
import com.privetia.app.ui.mine.DeleteAction

class HistoryViewModel : BaseViewModel() {

    val historyData = MutableLiveData<List<PlayHistoryBean>?>()
    /**
     * The DeleteAction is handed back unchanged so the observer can tell which delete finished.
     * The Boolean is only ever true, because a failed delete posts nothing here.
     */
    val deleteData = MutableLiveData<Pair<Boolean, DeleteAction>>()

    fun deletePlayHistory(id: String, action: DeleteAction, isShowDialog: Boolean = false) {
        val params: LinkedHashMap<String, String> = LinkedHashMap()
        // The id string goes out as-is under "ids", so a caller must pass it already in the form
        // the server expects.
        params["ids"] = id

        request({ api.deletePlayHistory(getRequestMap(params)) },
            {
                deleteData.value = Pair(true, action)
            },
            { error ->
                error.errorMsg?.let {
                    showToast(it)
                }
            },
            isShowDialog
        )
    }

    /**
     * 我的播放记录
     */
    fun requestPlayHistory( is_short_series: Boolean = false) {
        Log.d("LOGCAT", "requestPlayHistory")
        val params: LinkedHashMap<String, String> = LinkedHashMap()
        params["is_short_series"] = if(is_short_series) "0" else "1"

        Log.d("LOGCAT", "requestPlayHistory: ${GsonUtil.gsonToString(params)}")
        request({ api.getPlayHistory(getRequestMap(params)) },
            {
                historyData.value = it
                Log.d("LOGCAT", "requestPlayHistory: ${GsonUtil.gsonToString(it)}")
            },
            {
                // Null, not an empty list, tells observers that the load failed.
                historyData.value = null
                it.errorMsg?.let { msg ->
                    showToast(msg)
                }
            },
            false
        )

    }


}
