/*
 * Fetches one page of videos for a type and publishes the list through mVodData. The body arrives
 * as a hex string. It is hex-decoded, read as text in the platform default charset, AES-decrypted
 * and parsed by Gson into VideoBean objects. An empty body or an AppException both post an empty
 * list, so observers get a value instead of the previous page.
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
import com.privetia.app.model.VideoBean
import com.privetia.app.network.api
import java.nio.charset.Charset
import java.util.ArrayList

class ChannelViewModel:BaseViewModel() {
    val mVodData =MutableLiveData<List<VideoBean>>()

    /**
     * 發送視頻類型數據
     *  @param type_id  類型ID
     *  @param page 頁碼
     *  @param pageSize 分頁數量
     *
     * **/
    fun requestVodList(type_id:Int,page:Int,pageSize: Int,isShowDialog:Boolean = true){
        // Each value is sent as a string, e.g. type_id 3, page 1, pageSize 20 become "3", "1" and
        // "20".
        var map= mutableMapOf<String,String>()
        map["type_id"]=type_id.toString()
        map["page"]=page.toString()
        map["pageSize"]=pageSize.toString()


        request({
            api.indexVodList(map.getRequestBody())
        },{
            // TextUtils.isEmpty treats both null and "" as empty, so the it!! below only runs on a
            // non-empty string.
            if (TextUtils.isEmpty(it)){
                mVodData.value=ArrayList()
            }else {
                val json = AESUtils.decrypt(
                    String(
                        it!!.decodeHex(),
                        Charset.defaultCharset()
                    )
                )
                // The anonymous TypeToken subclass keeps List<VideoBean> at runtime, so Gson
                // builds VideoBean elements rather than generic maps.
                mVodData.value=gson.fromJson(json,object : TypeToken<List<VideoBean>>() {}.type)
            }
        },{ it: AppException ->
            com.sylatro.library.util.showToast(it.message)
            mVodData.value=ArrayList()},isShowDialog)
    }

    @JvmName("mapRequestBody")
    private fun MutableMap<String, String>.getRequestBody() = getRequestBody(this)
}
