/*
 * Runs two network calls for an account screen and hands their results to observers through
 * LiveData. requestAdvertConfig stores the fetched advert config in AppConfigModel's shared
 * companion state, where other screens can read it. requestSetUserNameData posts the new name
 * under the key "new_username" and pushes the returned array into userNameData. Either kind of
 * failure from that call shows a toast.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.ext.requestAndCode
import com.privetia.app.network.api

class AccountNameViewModel:BaseViewModel() {


    var userNameData : MutableLiveData<Array<String>> = MutableLiveData()

    var activeCall =MutableLiveData<Boolean>()


    fun requestAdvertConfig() {
        var map= mutableMapOf<String,String>()
        request({
             api.getAdvert(map.getRequestMap())
        },{
            AppConfigModel.advertData=it
            activeCall.value=true
        },{
            // Failure also sets true, so activeCall alone cannot tell a loaded advert config from
            // a failed one.
            activeCall.value=true
        },false)
    }

    fun requestSetUserNameData(user_name: String,isShowDialog:Boolean = true) {
        var map= mutableMapOf<String,String>()
        map["new_username"]= user_name
        requestAndCode({
             api.setUserName(map.getRequestBody())
        },{
            userNameData.value = it
        },{
            showToast(it.responseMsg)
        },{
            showToast(it.errorMsg)
        },isShowDialog)
    }


    // The calls above write map.getRequestMap()/getRequestBody(); these forward to BaseViewModel's.
    @JvmName("requestMapOf")
    private fun MutableMap<String, String>.getRequestMap() = getRequestMap(this)
    @JvmName("requestBodyOf")
    private fun MutableMap<String, String>.getRequestBody() = getRequestBody(this)
}
