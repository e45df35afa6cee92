/*
 * Fetches startup data through BaseViewModel's request helpers: server time, app config, advert
 * config, tab navigation, search hints and rankings, and user info. Each result is either
 * published through LiveData or saved through MMKVUtil, CacheUtil or AppConfigModel. The request
 * methods are independent, and this class enforces no call order. The advert result goes to
 * AdvertConfigHandler, which calls back into loadAdvertImageOnly. requestAppConfig and getTabList
 * call the same endpoint; getTabList keeps only index_top_nav.
 */
package com.privetia.app.viewmodel

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.getAppContext
import com.sylatro.library.ext.request
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.AppException
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.ServerTimeBean
import com.privetia.app.model.TabTitleBean
import com.privetia.app.network.api
import com.privetia.app.utils.CacheUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class InitialViewModel : BaseViewModel() {

    /**
     * Observers are notified only after both time values have been saved.
     */
    var serverTimeResult= MutableLiveData<ServerTimeBean>()


    var appConfigData = MutableLiveData<AppConfigBean>()
    /**
     * The backing field is mutable, and the view only gets the read-only tabList; the explore pair
     * below follows the same pattern.
     */
    private val _tabList =
        MutableLiveData<List<TabTitleBean>>()
    val tabList: LiveData<List<TabTitleBean>> get() = _tabList
    private val _ExploretabList =
        MutableLiveData<List<TabTitleBean>>()
    val exploreTabList: LiveData<List<TabTitleBean>> get() = _ExploretabList


    // Only preloads the image into the disk cache so it can be shown later without waiting
    internal fun loadAdvertImageOnly(advertBean: AdvertBean?) {
        // The safe-call chain skips the request when the bean, its data or its image is null.
        // DiskCacheStrategy.RESOURCE caches the decoded resource, and preload() loads it with no
        // view target.
        if (advertBean?.data?.image != null) {
            Glide.with(getAppContext()).load(advertBean.data?.image)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).preload()
        }
    }

    fun requestServerTime(error: (AppException) -> Unit = { }) {
        request(
            { api.getServerTime() },
            {
                var sdf=SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                Log.e("xxxx", "服务器返回的时间:${it.timezone},timestamp=${it.timestamp}")
                // The timestamp is saved as a string, not a number.
                MMKVUtil.putString(Constants.KEY_SERVERTIME, it.timestamp.toString())

                // elapsedRealtime counts milliseconds since boot. It is read in the same callback
                // as the server timestamp, so the two saved values belong to the same moment.
                val localTimeBase=SystemClock.elapsedRealtime().toInt()
                Log.e("xxxx", "刷新本地的基准时间2:${localTimeBase}")
                MMKVUtil.putInt(Constants.KEY_LOCALTIMEBASE, localTimeBase)

                // These two dates are formatted only for the log lines below.
                var serverTimer=  Date(it.timestamp.toLong())
                var localTimer=  Date(localTimeBase.toLong())

                val sf = sdf.format(serverTimer)
                val s = sdf.format(localTimer)
                Log.e("xxxx", "刷新本地的基准时间1:${sf}")
                Log.e("xxxx", "刷新本地的基准时间2:${s}")

                // The LiveData is set last, so observers run after both keys have been written.
                serverTimeResult.value=it

            } ,
            error,
            false
        )
    }


    fun requestAppConfig(error: (AppException) -> Unit = {  }) {
        val params = LinkedHashMap<String, String>()
        request(
            { api.getAppConfig(getRequestMap(params)) },
            {
                // AppConfigModel is updated before the LiveData, so observers that read
                // AppConfigModel get the new config.
                AppConfigModel.setAppConfig(it)
                appConfigData.value = it

                // Only the about section is cached, serialized to JSON, for contact information.
                CacheUtil.setContactUsInfo(it.about.toJson())

            },
            error,
            false,
            false
        )
    }

    fun requestAdvertConfig(error: (AppException) -> Unit = {  }) {
        val params = LinkedHashMap<String, String>()
        request(
            { api.getAdvertConfig(getRequestMap(params)) },
            AdvertConfigHandler(this),
            error
        )
    }

    fun setSkipAd() {
        viewModelScope.launch {
        }
    }
    fun getTabList(
        explore: Boolean = false,
        error: (AppException) -> Unit = {  }) {
        val params = LinkedHashMap<String, String>()
        request(
            { api.getAppConfig(getRequestMap(params)) },
            {
                // The flag decides which LiveData gets the list. For example, getTabList(true)
                // updates only exploreTabList, and tabList keeps its old value.
                if (explore) _ExploretabList.value=it.index_top_nav
                else _tabList.value=it.index_top_nav
            },
            error,
            false,
            false
        )
    }


    fun requestTipListData() {
        val params = LinkedHashMap<String, String>()
        request({ api.searchTipList(getRequestMap(params)) }
            , {
                // Failures are ignored: the error lambda is empty and isHandlerError is false.
                CacheUtil.setSearchHotKey(it.toJson().toString())
        }, { }, isShowDialog = false, isHandlerCode = false, isHandlerError = false)
    }


    fun requestSearchRankingData(){
        val params = LinkedHashMap<String, String>()
        request({ api.searchRanking(getRequestMap(params)) }
            , {
                CacheUtil.setSearchRec(it.toJson().toString())
            }, {
            // Unlike the search hints, a ranking failure shows its message in a toast.
            showToast(it.message)
        }, false)
    }

    fun requestUserInfoData(
        isShowDialog: Boolean = false,
        error: (AppException) -> Unit = {  }
    ) {
        val map = mutableMapOf<String, String>()
        requestAndCode(
            { api.getUserInfo(getRequestMap(map)) }
            , { CacheUtil.setUserBean(it.toJson()) }, { }, { appException ->
                when (appException.errCode) {
                    // These codes are treated as an expired login. The handler clears the token,
                    // the refresh token, the profile fields, the cached user bean and the current
                    // user id, then posts false to loginChange.
                    1001,
                    1003,
                    2000,
                    2001,
                    2002 -> {
                        // 登录失效删除本地对应用户相关信息
                        com.sylatro.library.util.MMKVUtil.setIsLogin(false)
                        com.sylatro.library.util.MMKVUtil.setToken("")
                        com.sylatro.library.util.MMKVUtil.setRefreshToken("")
                        com.sylatro.library.util.MMKVUtil.setAvatar("")
                        com.sylatro.library.util.MMKVUtil.setNickname("")
                        com.sylatro.library.util.MMKVUtil.setUid("")
                        CacheUtil.setUserBean("")
                        AppConfigModel.setCurrentUserId("")
                        // The event is posted after all local fields are cleared, so listeners see
                        // a fully logged-out state.
                        App.eventViewModelInstance.loginChange.value = false
                    }
                    else -> {
                    }
                }
                // The caller's error callback runs for every failure, including the logout codes,
                // after any clearing.
                error(appException)
            }, isShowDialog

        )
    }

}
