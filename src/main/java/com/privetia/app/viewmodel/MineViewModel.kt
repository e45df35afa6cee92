/*
 * Holds the data for the user's own page by building parameter maps, sending them through the
 * shared request helpers and publishing the results to LiveData fields that the screen observes.
 * Ads arrive as a hex string that is decoded and decrypted before parsing, while config,
 * collections and user info arrive as typed objects. A coroutine mirrors the local download list
 * into LiveData between startFlow and stopFlow. A failed user-info call with certain response
 * codes wipes the stored login state.
 */
package com.privetia.app.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.annotation.OptIn
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.request
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.AppException
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.model.AdsBean
import com.privetia.app.model.CollectBean
import com.privetia.app.model.MineShareBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.network.api
import com.privetia.app.utils.CacheUtil
import java.nio.charset.Charset
import java.util.LinkedHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@UnstableApi
class MineViewModel : BaseViewModel() {
    /**
     * 广告数据
     */
    var adsData = MutableLiveData<List<AdsBean>>()

    /**
     * 推广数据
     */
    var shareData = MutableLiveData<MineShareBean>()

    /**
     * 用户信息
     */
    var userInfoData = MutableLiveData<UserInfoBean>()

    /**
     * 收藏列表
     */
    var collectData = MutableLiveData<CollectBean>()


    /**
     * 获取广告信息
     */
    fun requestAdvertInfoData(position: Int, isShowDialog: Boolean = false) {
        val map = LinkedHashMap<String, String>()
        map["position"] = position.toString()

        request({ api.getAdvertInfo(getRequestBody(map)) }, {
            // An empty payload maps to an empty list rather than null, so observers always get a
            // list.
            if (TextUtils.isEmpty(it)) {
                adsData.value = mutableListOf()
            } else {
                // The payload is hex-decoded to bytes, read as text in the platform default
                // charset and passed through AESUtils.decrypt. The plaintext is then parsed as a
                // JSON array of AdsBean, and the anonymous TypeToken keeps the generic list type
                // for Gson.
                adsData.value = gson.fromJson(AESUtils.decrypt(it.decodeHex().toString(Charset.defaultCharset())),object : TypeToken<List<AdsBean>>() {}.type)
            }
        }, {
            // On failure a toast is shown and the ads are still reset to empty, as in the
            // empty-payload case.
            showToast(R.string.request_error)
            adsData.value = mutableListOf()
        }, isShowDialog)
    }

    /**
     * 说明:获取APP配置
     */
    fun requestAppConfig(error: (e: AppException) -> Unit = {}) {
        val map = LinkedHashMap<String, String>()
        request({ api.getAppConfig(getRequestMap(map)) }, {
            // The whole config goes to AppConfigModel, and its about section is also cached on its
            // own as JSON.
            AppConfigModel.setAppConfig(it)
            CacheUtil.setContactUsInfo(it.about.toJson())
        }, error, false, false)
    }

    /**
     * 收藏列表
     */
    fun requestCollectionList(pageNum: Int, pageSize: Int, isShowDialog: Boolean) {
        val map = LinkedHashMap<String, String>()
        map["page"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["type_id"] = "0"
        // Success publishes the page object as it is, and failure sets collectData to null, so
        // observers must treat null as a failed load.
        request({ api.getCollectionList(getRequestMap(map)) }, {
            //请求成功
            collectData.value = it
        }, {
            //请求失败
            collectData.value = null
        }, isShowDialog, true, isShowDialog)
    }

    /**
     * 下载列表
     */
    private val _downloads: MutableLiveData<List<Download>> = MutableLiveData()

    val downloads: LiveData<List<Download>>
        get() = _downloads


    @OptIn(UnstableApi::class)
    fun startFlow(context: Context) {
        // The collector lives until stopFlow or until the ViewModel is cleared; each call to
        // startFlow replaces the previous collector.
        flowJob?.cancel()
        flowJob = viewModelScope.launch {
            DownloadUtil.getDownloadTracker(context).getAllDownloadProgressFlow().collect {
                // postValue works from any thread, but when lists arrive faster than the main
                // thread applies them, only the latest is delivered.
                _downloads.postValue(it)
            }
        }
    }

    private var flowJob: Job? = null

    fun stopFlow(){
        // Clearing the job lets a later startFlow begin fresh, and calling stopFlow again does
        // nothing.
        flowJob?.cancel()
        flowJob = null
    }

    /**
     * 播放历史
     */
    fun requestPlayHistory() {
        val map = LinkedHashMap<String, String>()
        map["is_short_series"] = "1"
        request({ api.getPlayHistory(getRequestMap(map)) }, {
            //请求成功
        }, {
            it.errorMsg?.let { msg ->
                showToast(msg)
            }
        }, false)
    }

    /**
     * 推广页内容
     */
    fun requestShareInfoData() {
        val map = LinkedHashMap<String, String>()
        request({ api.getShareInfo(getRequestMap(map)) }, {
        }, {
        }, false)
    }

    /**
     * 账户信息
     */
    fun requestUserInfoData(isShowDialog: Boolean = true) {
        val map = LinkedHashMap<String, String>()
        requestAndCode({ api.getUserInfo(getRequestMap(map)) }, {
            // The user is cached before being published, so the cache is current when observers
            // react.
            CacheUtil.setUserBean(it.toJson())
            userInfoData.value = it
        }, { e ->
            when (e.responseCode) {
                // Any of these codes logs the user out and clears the tokens, profile fields and
                // current user id, while other codes are ignored.
                1001,
                1003,
                2000,
                2001,
                2002 -> {
                    MMKVUtil.setIsLogin(false)
                    MMKVUtil.setToken("")
                    MMKVUtil.setRefreshToken("")
                    MMKVUtil.setAvatar("")
                    MMKVUtil.setNickname("")
                    MMKVUtil.setUid("")
                    AppConfigModel.setCurrentUserId("")
                    // loginChange is written only when it was true, so observers are not notified
                    // again when the user is already logged out.
                    if (App.eventViewModelInstance.loginChange.value == true)
                        App.eventViewModelInstance.loginChange.value = false
                }
            }
        }, {
        }, false)
    }
}
