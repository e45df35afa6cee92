/*
 * UserViewModel runs the account-related API calls and publishes their results as LiveData. Each
 * public request method builds a LinkedHashMap of parameters, wraps it with getRequestMap,
 * getIMRequestMap or getRequestBody, and hands the call to request or requestAndCode with a
 * success handler that stores the result in a matching LiveData field. The cached user bean in
 * CacheUtil is shared state: requestUserInfoData replaces it and requestFlowCount updates its
 * integral. getUrl and doGetAddRoute instead build a Retrofit client for a given base URL and must
 * be called from a coroutine.
 */
package com.privetia.app.viewmodel

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.AppException
import com.sylatro.library.util.GsonUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.model.DailyTaskBean
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.model.RichTextBean
import com.privetia.app.model.ShareInfoBean
import com.privetia.app.model.UrlBean
import com.privetia.app.model.UserFlowBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.model.UserInviteBean
import com.privetia.app.network.RetrofitClient
import com.privetia.app.network.api
import com.privetia.app.utils.CacheUtil

/**
 * Some fields are fed by more than one method; for example both rule types write richTextResult,
 * so an observer cannot tell which request produced a value.
 */
class UserViewModel : BaseViewModel() {

    //请求token
    val tokenResult = MutableLiveData<RefreshTokenBean>()

    // 富文本返回
    val richTextResult = MutableLiveData<RichTextBean>()

    // 分享信息返回
    val shareInfoResult = MutableLiveData<ShareInfoBean>()
    /**
     * Set only when requestShareInfoData runs with isReload = true, which lets a reload be
     * observed apart from the first load.
     */
    val shareInfoResult2 = MutableLiveData<ShareInfoBean>()

    //邀请明细返回
    val userInviteResult = MutableLiveData<UserInviteBean>()

    //邀请收益返回
    val userInviteCount = MutableLiveData<UserInviteBean>()

    //借鉴记录数量返回
    val userFlowCount = MutableLiveData<UserFlowBean>()

    //借鉴记录列表返回
    val userFlowList = MutableLiveData<UserFlowBean>()

    //邀请通知返回
    var noticeListResult = MutableLiveData<List<String>>()

    /**
     * Set by requestUserInfoData only after the same bean has been written to the cache.
     */
    var userInfoData = MutableLiveData<UserInfoBean>()


    //任务列表返回
    var dailyTaskData = MutableLiveData<List<DailyTaskBean>>()

    /**
     * 请求富文本内容
     */
    fun requestRulesData(type: String) {
        // Only "integral" and "invite" send a request; any other type does nothing and leaves
        // richTextResult unchanged. Errors are ignored in both branches.
        if (type == "integral") {
            val map = LinkedHashMap<String, String>()

            request(
                { api.getIntegralRules(getRequestMap(map)) },
                { richTextResult.value = it },
                {},
                false
            )
        } else if (type == "invite") {
            val map = LinkedHashMap<String, String>()

            request(
                { api.getInviteRules(getRequestMap(map)) },
                { richTextResult.value = it },
                {},
                false)
        }
    }

    /**
     * 请求token
     */
    fun requestToekn(callback: (AppException) -> Unit = {}) {
        // The map is empty, so the request carries only what getRequestMap adds. Failures go to
        // the caller's callback, which does nothing by default.
        val map = LinkedHashMap<String, String>()
        request(
            { api.requestTouristLogin(getRequestMap(map)) },
            { tokenResult.value = it },
            callback,
            false,
            false
        )
    }

    /**
     * 请求分享信息
     */
    fun requestShareInfoData(qr_create: Int, isReload: Boolean = false) {
        // The map is typed Any so that the Int qr_create goes to getIMRequestMap as it is, unlike
        // the String maps used elsewhere.
        val map = LinkedHashMap<String, Any>()
        map["qr_create"] = qr_create

        request({ api.getShareInfo(getIMRequestMap(map)) },
            {
                if (isReload) shareInfoResult2.value = it else shareInfoResult.value = it
            },
            {
                // A toast is shown only when the exception carries a non-empty message.
                if (!TextUtils.isEmpty(it.message)) com.sylatro.library.util.showToast(it.message)
            },
            false)
    }

    /**
     * Creates a new client for baseUrl on every call and returns the GET result for url.
     */
    suspend fun getUrl(baseUrl: String, url: String): UrlBean {
        return RetrofitClient.create(baseUrl).doGet(url)
    }

    /**
     * 请求邀请统计数量
     */
    fun requestInviteDetailsFlowCount() {
        val map = LinkedHashMap<String, String>()
        // act selects the mode of the shared getInviteDetails endpoint: "count" here and "list" in
        // requestInviteDetails. Each mode fills its own LiveData.
        map["act"] = "count"
        request({ api.getInviteDetails(getRequestMap(map)) }, {
            userInviteCount.value = it
        }, {}, false)
    }

    /**
     * 邀请明细描述
     */
    fun requestInviteNotice() {
        val map = LinkedHashMap<String, String>()

        request({ api.getInviteNotices(getRequestMap(map)) }, {
            noticeListResult.value = it
        }, {}, false)
    }

    /**
     * 请求邀请明细 列表
     */
    fun requestInviteList(page: Int, pageSize: Int) {
        requestInviteDetails(page, pageSize)
    }

    /**
     * 邀请明细
     */
    private fun requestInviteDetails(page: Int, pageSize: Int) {
        val map = LinkedHashMap<String, String>()
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["act"] = "list"
        request(
            { api.getInviteDetails(getRequestMap(map)) },
            { userInviteResult.value = it },
            {},
            false)
    }

    /**
     * 请求借鉴记录数量
     */
    fun requestFlowCount() {
        val map = LinkedHashMap<String, String>()
        map["act"] = "count"
        request({ api.getFlow(getRequestMap(map)) }, {
            // The cached user's integral is replaced by the flow total and the bean is saved again
            // before userFlowCount is set, so cache readers already see the new total when
            // observers run.
            val userBean: UserInfoBean? = CacheUtil.getUserBean()
            userBean?.run {
                setIntegral(it.total)
            }
            CacheUtil.setUserBean(GsonUtil.gsonToString(userBean))
            userFlowCount.value = it
        }, {}, false)
    }

    /**
     * 借鉴记录  列表
     */
    fun requestFlowList(page: Int, pageSize: Int) {
        val map = LinkedHashMap<String, String>()
        map["act"] = "list"
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        request({ api.getFlow(getRequestMap(map)) }, {
            userFlowList.value = it
        }, {
            // On failure the field is set to null so that list screens can stop loading. Observers
            // must handle null.
            userFlowList.value = null
        }, false)
    }

    /**
     * 请求用户信息
     */
    fun requestUserInfoData(isShowDialog: Boolean = true) {
        val map = LinkedHashMap<String, String>()
        // requestAndCode takes two failure handlers, one reading getResponseMsg and one reading
        // errorMsg, and both only show a toast. The cache is written before userInfoData is set.
        requestAndCode({ api.getUserInfo(getRequestMap(map)) }, {
            CacheUtil.setUserBean(it.toJson())
            userInfoData.value = it
        }, {
            showToast(it.getResponseMsg())
        }, {
            showToast(it.errorMsg)
        }, isShowDialog)
    }


    /**
     * 获取用户任务
     */
    fun requestUserDailyTasks(isShowDialog: Boolean = false) {
        val map = LinkedHashMap<String, String>()
        request({ api.getUserDailyTasks(getRequestMap(map)) }, {
            dailyTaskData.value = it
        }, {
            // On failure an empty list is posted instead of keeping the old value, so observers
            // always receive a non-null list.
            dailyTaskData.value = mutableListOf()
        }, isShowDialog)
    }

    /**
     * 上报邀请信息
     */
    fun requestInviteReport(invite_code: String, invite_sign: String) {
        val map = LinkedHashMap<String, String>()
        map["invite_code"] = invite_code
        map["invite_sign"] = invite_sign
        // A missing device id is sent as an empty string. This call sends a request body rather
        // than a map and passes no error handler or dialog flag, so the defaults of request apply.
        map["device_id"] = MMKVUtil.deviceId ?: ""
        request(
            { api.requestInviteReport(getRequestBody(map)) },
            {}
        )
    }

    /**
     * 获取域名
     */
    suspend fun doGetAddRoute(url: String): String {
        val uri = Uri.parse(url)
        // Only the scheme, host and port are kept as the base, so any query or fragment in the URL
        // is dropped; the path goes separately as the route.
        val baseUrl = uri.scheme + "://" + uri.encodedAuthority
        val route = uri.path ?: ""
        return RetrofitClient.create(baseUrl, 1).doGetAddRoute(route)
    }
}
