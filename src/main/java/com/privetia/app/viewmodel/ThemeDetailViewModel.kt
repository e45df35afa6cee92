/*
 * Fetches one topic's detail page through api.themeInfo and posts the parsed ThemeDetailBean on
 * detailData for observers. The string parameters are wrapped by getRequestBody and handed to
 * request with a success handler, a failure handler and the dialog flag. An empty response body
 * still posts a default ThemeDetailBean, so observers always receive a value. Any other body is
 * hex-decoded, decrypted and parsed with gson. A failure only shows a toast.
 */
package com.privetia.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.request
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.model.ThemeDetailBean
import com.privetia.app.network.api
import java.nio.charset.Charset

class ThemeDetailViewModel : BaseViewModel() {
    var detailData = MutableLiveData<ThemeDetailBean>()

    fun requestThemeDetailData(
        topic_id: Int, page: Int, pageSize: Int, isShowDialog: Boolean = true,
    ) {

        // Every value is sent as a string, so the numeric arguments are converted here. page and
        // pageSize are passed through without any range check.
        val params = mutableMapOf<String, String>()
        params["topic_id"] = topic_id.toString()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()

        request(
            { api.themeInfo(getRequestBody(params)) },
            { resultJson ->
                if (TextUtils.isEmpty(resultJson)) {
                    detailData.value = ThemeDetailBean()
                } else {
                    // The response body is hex-encoded, AES-encrypted JSON
                    val model = object : TypeToken<ThemeDetailBean>() {}.type
                    detailData.value = gson.fromJson(
                        AESUtils.decrypt(String(resultJson.decodeHex(), Charset.defaultCharset())),
                        model
                    )
                }
            },
            {
                showToast(R.string.request_error)
            },
            isShowDialog,
        )
    }

}
