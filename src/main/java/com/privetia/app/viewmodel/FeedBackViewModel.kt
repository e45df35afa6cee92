/*
 * Builds and sends a feedback submission, joining the caller's text and type with device, app,
 * network and screen details gathered at send time. Network type and resolution are read fresh on
 * each call. On success the server's list goes into feedbackData and a toast is shown. Feedback
 * options come from an embedded JSON array and are parsed anew on every read.
 */
package com.privetia.app.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylatro.library.TimeUtils
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.appContext
import com.sylatro.library.ext.request
import com.sylatro.library.util.DeviceUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.model.FeedbackBean
import com.privetia.app.network.api

class FeedBackViewModel : BaseViewModel() {

    /**
     * Null until the first successful submission; then it holds the list returned by api.feedback.
     */
    var feedbackData = MutableLiveData<List<String>>()
    /**
     * Appended to every extra value; callers may reassign it before calling requestFeedbackData.
     */
    var movieInfo = "userCenterPage"

    // 获取实际的网络类型和连接状态
    private fun getNetworkType(): String {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        // With no active network, or no capabilities for it below, the same text is returned.
        if (activeNetwork == null) {
            return "No active network"
        }

        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return "No active network"

        // The first matching transport wins, so a network reporting both Wi-Fi and cellular
        // transports yields "WIFI".
        return if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "BLUETOOTH"
                else -> "UNKNOWN"
            }
        } else {
            "No active network with internet"
        }
    }

    // 获取实际的屏幕分辨率信息
    private fun getScreenResolution(): String {
        val displayMetrics = appContext.resources.displayMetrics
        // Width comes first, in pixels for the current orientation, e.g. "1080*2340".
        return "${displayMetrics.widthPixels}*${displayMetrics.heightPixels}"
    }

    /** The property form DetailFeedbackActivity reads. */
    val feedBackLocal: ArrayList<FeedbackBean> @JvmName("feedBackLocalList") get() = getFeedBackLocal()

    /**
     * Each call runs Gson again and returns a new list, and so does each read of feedBackLocal.
     */
    fun getFeedBackLocal() :ArrayList<FeedbackBean>{
        val gson = Gson()
        // The TypeToken keeps the element type, which erasure would otherwise drop, so Gson builds
        // FeedbackBean objects.
        val arrayListType = object : TypeToken<ArrayList<FeedbackBean>>() {}.type
        return gson.fromJson(feedbackOptionsJson, arrayListType)
    }

    fun requestFeedbackData(extra: String, content: String, type_id: String, isShowDialog: Boolean = true) {
        val params = mutableMapOf<String, String>()
        // Joined with no separator, so extra "abc" gives "abcuserCenterPage".
        params["extra"] = (extra + movieInfo)
        params["content"] = content
        params["type_id"] = type_id

        params["device_id"] = MMKVUtil.getDeviceId()
        params["device_model"] = Build.MODEL
        params["os_type"] = "${Build.BRAND} Android"
        params["os_version"] = Build.VERSION.SDK_INT.toString()
        params["app_version"] = DeviceUtil.getVersionName(appContext)
        params["network_type"] = getNetworkType()
        params["screen_resolution"] = getScreenResolution()
        // Fixed text, whatever the device locale.
        params["locale"] = "zh_CN"
        // The timezone key is filled from TimeUtils.calculateTimeStamp() turned to a string.
        params["timezone"] = (TimeUtils.calculateTimeStamp()).toString()

        // On error the message is shown and feedbackData keeps its previous value.
        request({api.feedback(getRequestBody(params)) }, {
            feedbackData.value = it
            showToast(R.string.str_submit_feedback_success)
        }, { showToast(it.errorMsg) })
    }


    /**
     * Each entry pairs a display name with a numeric value and is parsed into FeedbackBean by
     * getFeedBackLocal.
     */
    private val feedbackOptionsJson = """
	[
	{
		"name": "播放问题111",
		"value": 1000
	},
	{
		"name": "集数不全",
		"value": 1001
	},
	{
		"name": "资源缺失",
		"value": 1002
	},
	{
		"name": "信息有误",
		"value": 1003
	},
	{
		"name": "分类不准",
		"value": 1004
	},
	{
		"name": "BUG反馈",
		"value": 1005
	}
	]"""

}
