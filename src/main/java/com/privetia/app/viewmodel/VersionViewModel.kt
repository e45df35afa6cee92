/*
 * Reports the platform and the installed version code to the server and posts the CheckVersionBean
 * it returns on versionResult.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.appContext
import com.sylatro.library.ext.request
import com.sylatro.library.util.DeviceUtil
import com.privetia.app.model.CheckVersionBean
import com.privetia.app.network.api

class VersionViewModel : BaseViewModel() {

    val versionResult = MutableLiveData<CheckVersionBean>()

    fun requestVersion() {

        val params = mutableMapOf<String, String>()
        params["type"] = "android"
        params["current"] = DeviceUtil.getVersionCode(appContext).toString()

        // Parameters go through getRequestMap, and the result is stored without decoding. No
        // failure handler is passed.
        request(
            { api.requestVersion(getRequestMap(params)) },
            {
                versionResult.value = it
            },
            isShowDialog = false
        )
    }

}
