/*
 * Loads one page of topics through api.themeList and posts the parsed list on themeListData. As in
 * the detail request, an empty body becomes an empty list, and any other body is hex-decoded,
 * decrypted and parsed as a List<ThemeListBean>. Failures are not shown here. They go to the
 * caller's error callback, and no loading dialog is requested.
 */
package com.privetia.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.request
import com.sylatro.library.network.AppException
import com.sylatro.library.util.aes.AESUtils
import com.privetia.app.model.ThemeListBean
import com.privetia.app.network.api
import java.nio.charset.Charset

class ThemeListViewModel : BaseViewModel() {
    var themeListData = MutableLiveData<List<ThemeListBean>>()

    fun requestThemeListData(
        page: Int, pageSize: Int, error: (AppException) -> Unit = {},
    ) {

        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()

        request(
            { api.themeList(getRequestBody(params)) },
            { resultJson ->
                if (TextUtils.isEmpty(resultJson)) {
                    themeListData.value = mutableListOf()
                } else {
                    // The response body is hex-encoded, AES-encrypted JSON
                    val list = object : TypeToken<List<ThemeListBean>>() {}.type
                    themeListData.value = gson.fromJson(
                        AESUtils.decrypt(String(resultJson.decodeHex(), Charset.defaultCharset())),
                        list
                    )
                }
            },
            {
                // The default error lambda does nothing, so a caller that omits it ignores
                // failures.
                error.invoke(it)
            },
            false,
        )
    }

}
