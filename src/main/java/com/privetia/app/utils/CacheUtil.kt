/*
 * Persists app state in one MMKV store named "cache", mostly as JSON strings that callers build
 * and that Gson turns back into typed lists, maps or beans on read. Each setter and getter pair
 * shares one private key, and every call fetches the store again with MMKV.mmkvWithID, so no
 * instance is kept here and MMKV must already be initialized. Getters turn a missing or empty
 * value into an empty collection, a built-in default, a default primitive or null. The
 * API-response readers near the end go through MMKVUtil instead of MMKV.mmkvWithID. Route
 * selection needs setRouterData to run before getRouteList can return a non-empty pair.
 */
package com.privetia.app.utils

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.model.AdvertConfig
import com.privetia.app.model.ApiResponse
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.Check
import com.privetia.app.model.CollectBean
import com.privetia.app.model.DomainBean
import com.privetia.app.model.HomeIndexLabelBean
import com.privetia.app.model.HomeRecomdBean
import com.privetia.app.model.LocalProgress
import com.privetia.app.model.NoticeData
import com.privetia.app.model.PlayHistoryBean
import com.privetia.app.model.RankingItemBean
import com.privetia.app.model.ScreenBean
import com.privetia.app.model.SearchRankingBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.model.VideoDetailBean
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.config.STANDBY_CONFIGURL
import com.tencent.mmkv.MMKV

/**
 * Singleton whose only fields are key constants; every value lives in MMKV, so results persist
 * across process restarts.
 */
object CacheUtil {
    /**
     * ID of the MMKV instance behind every direct MMKV access here; changing it leaves previously
     * stored values unreachable through these methods.
     */
    private const val MMKV_CACHE_NAME = "cache"

    //<editor-fold desc="路由">
    private const val KEY_ROUTE = "new_router"
    private const val KEY_SELECT_ROUTE = "select_route"
    /**
     * Stores the caller's JSON as given; getRoute expects a JSON array of DomainBean objects.
     */
    fun setRoute(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_ROUTE, data)
    }

    /**
     * A null or empty stored string yields a new empty list; otherwise Gson parses the array, and
     * Gson exceptions propagate because no catch surrounds the call.
     */
    fun getRoute(): ArrayList<DomainBean> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_ROUTE)
        return if (TextUtils.isEmpty(json)) {
            arrayListOf()
        } else Gson().fromJson(json, object : TypeToken<ArrayList<DomainBean>>() {}.type)
    }

    /**
     * Builds one DomainBean per STANDBY_CONFIGURL entry, each starting with 0L and Check.LOADING,
     * then writes a default selected route only when none is stored yet.
     */
    fun setRouterData() {
        val routerData = arrayListOf<DomainBean>()
        // The route name uses index + 1, so three addresses get names ending in 1, 2 and 3.
        STANDBY_CONFIGURL.forEachIndexed { index, address ->
            routerData.add(
                DomainBean(
                    "国内线路 ${index + 1}", address, 0L, Check.LOADING
                )
            )
        }
        try {
            // An absent, empty or unparsable selection all come back as Pair("", ""), so first is
            // empty in each case and the default gets written.
            val pair = getRouteList().first
            if (pair.isNullOrEmpty()) {
                // The default is the first standby entry's name and address serialized as a Pair;
                // with no standby entries routerData[0] throws, and the catch below only logs it,
                // leaving the selection empty.
                setRoutePair(Pair(routerData[0].urlName, routerData[0].url).toJson())
            }
            Log.d("lakException", "success")
        } catch (e: Exception) {
            Log.d("lakException", "${e?.toJson()}")
        }
    }

    /**
     * Holds the JSON of a Pair of route name and URL, the shape getRouteList parses back.
     */
    fun setRoutePair(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_SELECT_ROUTE, data)
    }

    /**
     * Returns the stored (name, url) pair; an empty first means nothing usable is selected.
     */
    fun getRouteList(): Pair<String, String> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_SELECT_ROUTE)
        return if (json.isNullOrEmpty()) {
            Pair("", "")
        } else try {
            return Gson().fromJson(json, object : TypeToken<Pair<String, String>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Pair("", "")
        }
    }

    /**
     * Writes an empty JSON array and an empty pair instead of removing the keys, so getRoute then
     * returns an empty list and getRouteList returns ("", "").
     */
    fun clearRoute() {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_ROUTE, arrayListOf<DomainBean>().toJson())
        mmkv.encode(KEY_SELECT_ROUTE, Pair("", "").toJson())
    }
    //</editor-fold>

    //<editor-fold desc="筛选分类">
    private const val KEY_RANK_TYPE = "rank_type"
    fun setRankType(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_RANK_TYPE, data)
    }

    /**
     * Filter categories for browsing; when nothing is stored, the built-in JSON below is parsed
     * instead, so the result is empty only if a stored value is itself an empty array.
     */
    fun getRankType(): ArrayList<ScreenBean> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_RANK_TYPE)
        // Five ScreenBean entries with type_id 1, 2, 3, 4 and 124, each with area, lang, class and
        // year option lists that begin with the same first string; year lists run from 2022
        // downward.
        val defaultString =
            "[{\"area\":[\"全部\",\"大陆\",\"香港\",\"台湾\",\"美国\",\"日本\",\"韩国\",\"英国\",\"法国\",\"德国\",\"印度\",\"泰国\",\"丹麦\",\"瑞典\",\"巴西\",\"加拿大\",\"俄罗斯\",\"意大利\",\"比利时\",\"爱尔兰\",\"西班牙\",\"澳大利亚\"],\"lang\":[\"全部\",\"英语\",\"法语\",\"国语\",\"粤语\",\"日语\",\"韩语\",\"泰语\",\"德语\",\"俄语\",\"闽南语\",\"丹麦语\",\"波兰语\",\"瑞典语\",\"印地语\",\"挪威语\",\"意大利语\",\"西班牙语\"],\"class\":[\"全部\",\"Netflix\",\"剧情\",\"科幻\",\"动作\",\"喜剧\",\"爱情\",\"冒险\",\"儿童\",\"歌舞\",\"音乐\",\"奇幻\",\"动画\",\"恐怖\",\"惊悚\",\"战争\",\"传记\",\"纪录\",\"犯罪\",\"悬疑\",\"西部\",\"灾难\",\"古装\",\"武侠\",\"家庭\",\"短片\",\"校园\",\"文艺\",\"运动\",\"青春\",\"同性\",\"励志\",\"历史\"],\"type_name\":\"电影\",\"type_id\":1,\"year\":[\"全部\",\"2022\",\"2021\",\"2020\",\"2019\",\"2018\",\"2017\",\"2016\",\"2015\",\"2014\",\"2013\",\"2012\",\"2011\",\"2010\",\"2009\",\"2008\",\"2007\"]},{\"area\":[\"全部\",\"大陆\",\"香港\",\"韩国\",\"美国\",\"日本\",\"法国\",\"英国\",\"德国\",\"台湾\",\"泰国\",\"印度\",\"其他\"],\"lang\":[\"全部\"],\"class\":[\"全部\",\"Netflix\",\"古装\",\"言情\",\"武侠\",\"偶像\",\"家庭\",\"青春\",\"都市\",\"喜剧\",\"战争\",\"军旅\",\"谍战\",\"悬疑\",\"罪案\",\"穿越\",\"宫廷\"],\"type_name\":\"连续剧\",\"type_id\":2,\"year\":[\"全部\",\"2022\",\"2021\",\"2020\",\"2019\",\"2018\",\"2017\",\"2016\",\"2015\",\"2014\",\"2013\",\"2012\",\"2011\",\"2010\",\"2009\",\"2008\",\"2007\"]},{\"area\":[\"全部\",\"大陆\",\"韩国\",\"香港\",\"台湾\",\"美国\",\"其它\"],\"lang\":[\"全部\",\"国语\",\"英语\",\"粤语\",\"闽南语\",\"韩语\",\"日语\",\"其它\"],\"class\":[\"全部\",\"YouTube\",\"脱口秀\",\"真人秀\",\"选秀\",\"八卦\",\"访谈\",\"情感\",\"生活\",\"晚会\",\"搞笑\",\"音乐\",\"时尚\",\"游戏\",\"少儿\",\"体育\",\"纪实\",\"科教\",\"曲艺\",\"歌舞\",\"财经\",\"汽车\",\"播报\",\"其他\"],\"type_name\":\"综艺及纪录片\",\"type_id\":3,\"year\":[\"全部\",\"2022\",\"2021\",\"2020\",\"2019\",\"2018\",\"2017\",\"2016\",\"2015\",\"2014\",\"2013\",\"2012\",\"2011\",\"2010\",\"2009\",\"2008\",\"2007\",\"2006\",\"2005\",\"2004\",\"2003\",\"2002\",\"2001\",\"2000\",\"1999\"]},{\"area\":[\"全部\",\"大陆\",\"日本\",\"欧美\",\"其他\"],\"lang\":[\"全部\",\"国语\",\"英语\",\"粤语\",\"闽南语\",\"韩语\",\"日语\",\"其它\"],\"class\":[\"全部\",\"Netflix\",\"热血\",\"科幻\",\"美少女\",\"魔幻\",\"经典\",\"励志\",\"少儿\",\"冒险\",\"搞笑\",\"推理\",\"恋爱\",\"治愈\",\"幻想\",\"校园\",\"动物\",\"机战\",\"亲子\",\"儿歌\",\"运动\",\"悬疑\",\"怪物\",\"战争\",\"益智\",\"青春\",\"童话\",\"竞技\",\"动作\",\"社会\",\"友情\",\"真人版\",\"电影版\",\"OVA版\",\"TV版\",\"新番动画\",\"完结动画\"],\"type_name\":\"动漫\",\"type_id\":4,\"year\":[\"全部\",\"2022\",\"2021\",\"2020\",\"2019\",\"2018\",\"2017\",\"2016\",\"2015\",\"2014\",\"2013\",\"2012\",\"2011\",\"2010\",\"2009\",\"2008\",\"2007\",\"2006\",\"2005\",\"2004\"]},{\"area\":[\"全部\"],\"lang\":[\"全部\"],\"class\":[\"全部\"],\"type_name\":\"福利\",\"type_id\":124,\"year\":[\"全部\"]}]"
        return if (TextUtils.isEmpty(json)) {
            Gson().fromJson(
                defaultString, object : TypeToken<ArrayList<ScreenBean>>() {}.type
            )
        } else Gson().fromJson(json, object : TypeToken<ArrayList<ScreenBean>>() {}.type)
    }
    //</editor-fold>

    //<editor-fold desc="搜索">
    private const val KEY_SEARCH_HOTKEY = "search_hot_key"

    fun setSearchHotKey(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_SEARCH_HOTKEY, data)
    }

    /**
     * Hot search keywords; a missing value gives an empty list, malformed JSON throws from Gson.
     */
    fun getSearchHotKey(): ArrayList<RankingItemBean> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_SEARCH_HOTKEY)
        return if (TextUtils.isEmpty(json)) {
            arrayListOf()
        } else Gson().fromJson(json, object : TypeToken<ArrayList<RankingItemBean>>() {}.type)
    }

    private const val KEY_SEARCH_REC = "search_Ranking"
    fun setSearchRec(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_SEARCH_REC, data)
    }

    /**
     * Same empty-list fallback as the hot keys, for the search ranking list.
     */
    fun getSearchRec(): ArrayList<SearchRankingBean> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_SEARCH_REC)
        return if (TextUtils.isEmpty(json)) {
            arrayListOf<SearchRankingBean>();
        } else Gson().fromJson(json, object : TypeToken<ArrayList<SearchRankingBean>>() {}.type)
    }

    private const val KEY_SEARCH_HISTORY = "search_history_new"
    fun setSearchHistory(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_SEARCH_HISTORY, data)
    }

    /**
     * Search history is one JSON array of strings, and each set replaces the whole list.
     */
    fun getSearchHistory(): ArrayList<String> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_SEARCH_HISTORY)
        return if (TextUtils.isEmpty(json)) {
            arrayListOf()
        } else Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }
    //</editor-fold>

    //<editor-fold desc="播放记录">
    private const val KEY_PLAY_HISTORY_NEW = "play_history_new"

    fun setPlayHistory(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_PLAY_HISTORY_NEW, data)
    }

    /**
     * Play history is one JSON array of VideoDetailBean; each set replaces the entire list.
     */
    fun getPlayHistory(): ArrayList<VideoDetailBean> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_PLAY_HISTORY_NEW)
        return if (TextUtils.isEmpty(json)) {
            arrayListOf()
        } else Gson().fromJson(json, object : TypeToken<ArrayList<VideoDetailBean>>() {}.type)
    }
    //</editor-fold>

    //<editor-fold desc="用户信息">
    private const val KEY_USERBEAN = "userbean_new"
    fun setUserBean(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_USERBEAN, data)
    }

    /**
     * Returns null both when nothing is stored and when the JSON cannot be parsed into
     * UserInfoBean, so null alone does not tell these cases apart.
     */
    fun getUserBean(): UserInfoBean? {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_USERBEAN)
        return if (TextUtils.isEmpty(json)) {
            null
        } else try {
            return Gson().fromJson(json, UserInfoBean::class.java)
        } catch (e: Exception) {
            null
        }
    }
    //</editor-fold>

    //<editor-fold desc="积分商城">
    private const val KEY_PREFERENCE_POINTMALL_STRING = "pMall"
    private const val KEY_LOCAL_GOODS_URL = "integral_goods_link"
    /**
     * Stored raw and read back through preloadPointMall.
     */
    fun setPreloadPointMall(pointMallString: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_PREFERENCE_POINTMALL_STRING, pointMallString)
    }

    //存储本地积分商城链接初始化数据
    fun setLocalGoodsH5(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_LOCAL_GOODS_URL, data)
    }

    //获取本地积分商城初始化链接
    fun getLocalGoodsH5(): String? {
        // Returns "" when the key is absent, since a default is passed to decodeString.
        val mmkv = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        return mmkv.decodeString(KEY_LOCAL_GOODS_URL, "")
    }

    /**
     * Reads the string stored by setPreloadPointMall; an absent key and a null result both become
     * "".
     */
    val preloadPointMall: String
        get() {
            val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
            val json = mmkv.decodeString(KEY_PREFERENCE_POINTMALL_STRING, "")
            return json ?: ""
        }
    //</editor-fold>

    //<editor-fold desc="是否第一次启动APP">
    private const val KEY_FIRST_TIME = "first_time"
    fun setFirstTimeUser(flag: Boolean) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_FIRST_TIME, flag)
    }

    fun getFirstTimeUser(): Boolean? {
        // Defaults to true, so a fresh install reads as a first launch until
        // setFirstTimeUser(false) is stored.
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        return mmkv.decodeBool(KEY_FIRST_TIME, true)
    }
    //</editor-fold>

    //<editor-fold desc="检查状态">
    private const val KEY_IS_KILL_APP = "kill_app"
    fun setCheckStatus(flag: Boolean) {
        // Stored under "kill_app"; checkStatus reads the same key.
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_IS_KILL_APP, flag)
    }

    val checkStatus: Boolean?
        get() {
            // Reads false until setCheckStatus stores a value.
            val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
            return mmkv.decodeBool(KEY_IS_KILL_APP, false)
        }
    //</editor-fold>

    //<editor-fold desc="播放公告">
    private const val KEY_NOTICE_DATA = "notice_data"
    fun setNoticeList(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_NOTICE_DATA, data)
    }

    fun getNoticeList(): ArrayList<NoticeData> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString(KEY_NOTICE_DATA)
        // Unlike the other list getters, the parse sits inside try, so any exception Gson throws
        // yields a new empty list.
        try {
            return Gson().fromJson(
                    json, object : TypeToken<ArrayList<NoticeData?>?>() {}.type)
        } catch (e: java.lang.Exception) {
            return  arrayListOf<NoticeData>()
        }
    }
    //</editor-fold>

    //<editor-fold desc="页面标签">
    private const val KEY_HOME_LABEL = "home_label"
    fun setHomeLabel(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_HOME_LABEL, data)
    }

    fun getHomeLabel(): ArrayList<HomeIndexLabelBean> {
        // Home tabs: with nothing stored, five labels are used with type_id 0, 1, 2, 4 and 3 in
        // that order; a stored value replaces the whole list.
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        var json = mmkv.decodeString(KEY_HOME_LABEL)
        //默认值
        val default =
            "[{\"type_id\":0,\"type_name\":\"推荐\"},{\"type_id\":1,\"type_name\":\"电影\"},{\"type_id\":2,\"type_name\":\"连续剧\"},{\"type_id\":4,\"type_name\":\"动漫\"},{\"type_id\":3,\"type_name\":\"综艺及纪录片\"}]"
        if (TextUtils.isEmpty(json)) {
            json = default
        }
        return Gson().fromJson(json, object : TypeToken<ArrayList<HomeIndexLabelBean>>() {}.type)
    }
    //</editor-fold>

    //<editor-fold desc="画中画">
    private const val KEY_PREFERENCE_BK_PLAY = "pip"
    var PIP: Boolean
        get() {
            // Boolean under key "pip", false until set; get and set each go straight to MMKV.
            val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
            return mmkv.decodeBool(KEY_PREFERENCE_BK_PLAY, false)
        }
        set(isOpen) {
            val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
            mmkv.encode(KEY_PREFERENCE_BK_PLAY, isOpen)
        }
    //</editor-fold>

    //<editor-fold desc="联系我们">
    private const val KEY_CONTACT_US_INFO = "contactus_Info"
    fun setContactUsInfo(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_CONTACT_US_INFO, data)
    }

    fun getContactUsInfo(): String? {
        // Returns "" when nothing has been stored.
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        return mmkv.decodeString(KEY_CONTACT_US_INFO, "")
    }
    //</editor-fold>

    //<editor-fold desc="分享本APP消息">
    private const val KEY_SHARE_INFO = "share_Info"
    fun setShareInfo(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode(KEY_SHARE_INFO, data)
    }

    //获取APP分享信息
    fun getShareInfo(): String? {
        // Returns "" when nothing has been stored.
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        return mmkv.decodeString(KEY_SHARE_INFO, "")
    }
    //</editor-fold>

    //<editor-fold desc="上次弹窗时间">
    //记录上次弹窗时间
    fun setLastPopupTime(time: Long) {
        // The key is a literal shared only with lastPopupTime, so both must change together; the
        // time unit is whatever the caller passes.
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode("last_popup_time", time)
    }

    val lastPopupTime: Long?
        get() {
            // Reads 0L when nothing has been stored.
            val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
            return mmkv.decodeLong("last_popup_time", 0L)
        }
    //</editor-fold>

    //<editor-fold desc="本地播放进度">
    /* 保存本地播放进度map的json */
    fun setLocalPlayProgress(localProgress: String) {
        // Holds a JSON object mapping keys to LocalProgress; getLocalProgressMap and
        // cleanLocalProgressMap read and rewrite it.
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode("local_progress", localProgress)
    }

    /* 获取本地播放进度map */
    fun getLocalProgressMap(): MutableMap<String, LocalProgress> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString("local_progress")
        // Missing data gives a new empty map rather than null.
        if (TextUtils.isEmpty(json))
            return mutableMapOf()
        // Values are typed nullable, so a JSON null entry comes back as a null value in the map.
        return Gson().fromJson(json, object : TypeToken<MutableMap<String, LocalProgress?>?>() {}.type)
    }

    fun cleanLocalProgressMap(key: String) {
        // Loads the whole map, drops one entry and writes the rest back; an absent key leaves
        // storage untouched and only logs.
        val localProgressMap = getLocalProgressMap().toMutableMap()
        if (localProgressMap.containsKey(key)) {
            localProgressMap.remove(key)
            // Reserializes the remaining entries, so a map with keys "a" and "b" becomes a JSON
            // object with only "b" after removing "a".
            setLocalPlayProgress(localProgressMap.toJson())
            LogUtil.d("Successfully removed key: $key from local progress map")
        } else {
            LogUtil.d("Key: $key not found in local progress map")
        }
    }
    //</editor-fold>

    //<editor-fold desc="static 最近播放">
    fun setLocalPlayHistory(key: String,process: Int) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        // One integer per key, stored under "local_play_history" plus the key, so key "12" becomes
        // "local_play_history12".
        mmkv.encode(("local_play_history$key"), process)
    }

    fun getLocalPlayHistory(key: String): Int? {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        // Returns 0 for keys never written.
        return mmkv.decodeInt(("local_play_history$key"),0)
    }
    //</editor-fold>

    //<editor-fold desc="static 播放源列表">
    fun setPlayResourceList(key: String, data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        // Same concatenation with prefix "playresource"; getPlayResourceList returns "" when
        // absent.
        mmkv.encode(("playresource$key"), data)
    }

    fun getPlayResourceList(key: String): String? {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        return mmkv.decodeString(("playresource$key") , "")
    }
    //</editor-fold>

    //<editor-fold desc="static 加速开启/关闭">
    var accelerate: Boolean
        get() {
            val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
            // Defaults to true, so acceleration reads as on until false is stored under
            // "hAccelerate".
            return mmkv.decodeBool("hAccelerate",true)
        }
        set(isAccelerate) {
            val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
            mmkv.encode("hAccelerate", isAccelerate)
        }
    //</editor-fold>

    //<editor-fold desc="static 推荐页推荐">
    fun getHomeRecommdCache(): ApiResponse<Array<HomeRecomdBean>>? {
        // Reads through MMKVUtil, keyed by a request path, rather than through MMKV.mmkvWithID.
        val json = MMKVUtil.getString("/api/v1/movie/index_recommend")
        if (TextUtils.isEmpty(json)) {
            // An empty cache yields a placeholder response with false, -1, "error" texts and an
            // empty array, while a parse failure below yields null, so missing and unparsable data
            // give different results.
            return ApiResponse<Array<HomeRecomdBean>>(
                false, -1, "error", "error", emptyArray(), ""
            )
        }
        return try {
            Gson().fromJson(
                json, object : TypeToken<ApiResponse<Array<HomeRecomdBean>>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }
    //</editor-fold>

    //<editor-fold desc="static 历史记录">
    fun getHistoryCache(typeId: String?): ApiResponse<Array<PlayHistoryBean>>? {
        // typeId is appended to the key, so "1" reads the path ending in is_short_series=1, and a
        // null typeId produces the literal text "null".
        val json = MMKVUtil.getString("/api/v1/user/playback/list?is_short_series=$typeId")
        if (TextUtils.isEmpty(json)) {
            // Same placeholder shape as the recommend cache but with null data, cast to the
            // non-null generic type; generics are erased, so this cast checks nothing at runtime.
            return ApiResponse<Array<PlayHistoryBean>?>(
                false, -1, "error", "error", null, ""
            ) as ApiResponse<Array<PlayHistoryBean>>
        }
        return try {
            Gson().fromJson(
                json, object : TypeToken<ApiResponse<Array<PlayHistoryBean>>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }
    //</editor-fold>

    //<editor-fold desc="static 收藏记录">
    fun getCollectionCache(): ApiResponse<CollectBean>? {
        // Three outcomes as in getHistoryCache: a placeholder with null data when empty, the
        // parsed response, or null on parse failure.
        val json = MMKVUtil.getString("/api/v1/user/movie_collect/list")
        if (TextUtils.isEmpty(json)) {
            return ApiResponse<CollectBean?>(false, -1, "error", "error", null, "") as ApiResponse<CollectBean>
        }
        return try {
            Gson().fromJson(
                json, object : TypeToken<ApiResponse<CollectBean?>?>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }

    //广告缓存
    val advertCache: ApiResponse<AdvertConfig>?
        get() {
            // Unlike the other response readers, returns null both when empty and on parse
            // failure.
            val json = MMKVUtil.getString("/api/v1/advert/config")
            if (TextUtils.isEmpty(json)) {
                return null
            }
            return try {
                Gson().fromJson(
                    json, object : TypeToken<ApiResponse<AdvertConfig?>?>() {}.type
                )
            } catch (e: Exception) {
                null
            }
        }

    //APP配置缓存
    val appConfigCache: ApiResponse<AppConfigBean>?
        get() {
            // Like advertCache, null covers both an empty cache and a parse failure.
            val json = MMKVUtil.getString("/api/v1/app/config")
            if (TextUtils.isEmpty(json)) {
                return null
            }
            return try {
                Gson().fromJson(
                    json, object : TypeToken<ApiResponse<AppConfigBean?>?>() {}.type
                )
            } catch (e: Exception) {
                null
            }
        }

    /**
     * 设置下载任务map
     */
    fun setMapDownList(data: String) {
        // Stores the JSON of a map of VideoTaskItem2 entries that getMapDownList parses back.
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        mmkv.encode("map_downlist", data)
    }

    /**
     * 获取下载任务map
     */
    fun getMapDownList(): MutableMap<String, VideoTaskItem2> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString("map_downlist")
        if (TextUtils.isEmpty(json)) {
            return mutableMapOf()
        }
        // Values parse as nullable, so a JSON null value appears as a null entry; malformed JSON
        // throws from Gson.
        return Gson().fromJson(json, object : TypeToken<MutableMap<String, VideoTaskItem2?>?>() {}.type)
    }

    /**
     * 设置下载的剧集
     */
    fun setDownloadList(data: String) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        // Separate key from map_downlist; holds a JSON array that getDownloadList2 reads.
        mmkv.encode("download_new2", data)
    }

    /**
     * 获取下载的剧集
     */
    fun getDownloadList2(): ArrayList<VideoTaskItem2> {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        val json = mmkv.decodeString("download_new2")
        if (TextUtils.isEmpty(json)) {
            // Missing data gives a new empty list.
            return arrayListOf()
        }
        return Gson().fromJson(
            json, object : TypeToken<ArrayList<VideoTaskItem2?>?>() {}.type
        )
    }

    /**
     * 是否进行过初始化下载
     */
    fun setInitDownloadComplete(data: Boolean) {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        // Flag under "initialDown", read by isInitialDownload.
        mmkv.encode("initialDown", data)
    }

    /**
     * 是否进行过初始化下载
     */
    fun isInitialDownload(): Boolean {
        val mmkv: MMKV = MMKV.mmkvWithID(MMKV_CACHE_NAME)
        // decodeBool without a default returns false for an absent key, so this reads false until
        // setInitDownloadComplete(true) is stored.
        return mmkv.decodeBool("initialDown")
    }
    //</editor-fold>
}
