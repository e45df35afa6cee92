/*
 * Holds the player screen's state in LiveData fields and fills them from network calls for movie
 * detail, play-URL parsing, unlocking, favourites, recommendations, topics, ads, history reporting
 * and barrage comments. Each request method builds a String map of parameters, wraps it with
 * getRequestMap or getRequestBody, and passes a block calling api or repository to the base
 * class's request or launch helpers. Success callbacks publish the response to one LiveData field,
 * and most error callbacks publish a fallback instead (null, an empty list or an empty bean), so
 * observers hear about failures too. For unlocking, requestUnlockRequired or
 * requestUnlockRequeirdNew publish the requirement for an episode with the caller's fields
 * attached, and requestMovieUnlock performs the unlock itself.
 */
package com.privetia.app.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.viewmodel.BaseRepositoryViewModel
import com.sylatro.library.ext.appContext
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.launch
import com.sylatro.library.ext.request
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.AppException
import com.sylatro.library.network.ResultState
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.sylatro.library.util.aes.AESUtils
import com.privetia.app.App
import com.privetia.app.model.AdsBean
import com.privetia.app.model.BarrageBeanNew
import com.privetia.app.model.FeaturesBean
import com.privetia.app.model.FeaturesDetailBean
import com.privetia.app.model.FeaturesListBean
import com.privetia.app.model.MovieUnlockBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.ParseBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.RecommendResponseBean
import com.privetia.app.model.TotalCollectBean
import com.privetia.app.model.VideoDetailBean
import com.privetia.app.network.api
import com.privetia.app.ui.player.floating.FloatingManager
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.repository.PlayerRepository
import com.tencent.liteav.demo.superplayer.model.BarrageBean
import com.tencent.liteav.demo.superplayer.ui.view.GlideCircleTransform
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The repository comes from BaseRepositoryViewModel as a PlayerRepository and serves barrage,
 * recommendation, topic and download-page unlock lookups; the other calls go straight to api.
 */
class PlayerViewModel : BaseRepositoryViewModel<PlayerRepository>() {

    /**
     * Set to null when requestDetail fails, so observers must handle a null detail.
     */
    val detailData = MutableLiveData<VideoDetailBean?>()

    /**
     * 电影推荐
     */
    val movieRecommendListData = MutableLiveData<RecommendResponseBean>()

    /**
     * 电影专题(相关)
     */
    val movieFeaturesListData = MutableLiveData<MutableList<FeaturesBean>>()

    /**
     * 电影专题(全部)
     */
    val allMovieFeaturesListData = MutableLiveData<FeaturesListBean?>()

    /**
     * 专题详情
     */
    val featuresDetailData = MutableLiveData<FeaturesDetailBean?>()

    /**
     * 解析地址
     *
     */
    val parseData = MutableLiveData<ParseBean?>()

    /**
     * 播放解析
     */
    val playerParseData = MutableLiveData<ParseBean?>()

    /**
     * 收藏
     */
    val collectionDate = MutableLiveData<ResultState<Any>>()

    /**
     * Filled from local cache by getPlayHistoryData, not from the network.
     */
    val playHistoryData = MutableLiveData<ArrayList<VideoDetailBean>>()
    val testData = MutableLiveData<ResultState<String>>()

    val analysisData = MutableLiveData<String?>()
    /**
     * Only reportHistory's error callback writes here, with the failure message; a successful
     * report leaves it unchanged, so a non-null value means a report failed.
     */
    val isReportSuccess = MutableLiveData<String?>()

    val videoList = MutableLiveData<List<PlayResourceItemBean>>()

    /**
     * Always receives a list: empty when the response is blank or the request fails, otherwise the
     * decrypted ads.
     */
    var adsData = MutableLiveData<List<AdsBean>>()

    /**
     * 获取下载解析地址
     */
    val downParseData = MutableLiveData<ParseBean>()

    /**
     * 收藏
     */
    var favData = MutableLiveData<List<String>>()
    /**
     * Receives the TotalCollectBean from requestExploreFavData; failures go only to that method's
     * error callback.
     */
    var exploreFavData = MutableLiveData<TotalCollectBean>()

    /**
     * 获取弹幕
     */
    var barrageListData = MutableLiveData<List<BarrageBean>>()

    /**
     * Keeps the barrage grouping exactly as the server returned it; requestBarrage sets it just
     * before the flattened barrageListData.
     */
    var barrageListDataNew = MutableLiveData<Map<String, List<BarrageBeanNew>>>()

    /**
     * 发送弹幕
     */
    var barrageSendData = MutableLiveData<BarrageBean>()

    /**
     * 执行解锁流程
     */
    var movieUnlockRequiredData = MutableLiveData<MovieUnlockRequiredBean>()

    /**
     * 执行解锁流程
     */
    var movieUnlockData = MutableLiveData<MovieUnlockBean>()

    var countData = MutableLiveData<Int>()

    /**
     * Starts at 1.0f, meaning normal playback speed.
     */
    var playSpeed = MutableLiveData<Float>(1.0f)

    var playPosition = 0

    var pointLineSourceCount = 0

    var previousPosition = 0


    /**
     * Loads the stored avatar through Glide as a circle-cropped Bitmap and passes it to call once
     * it is ready; if the load fails, call is never invoked.
     */
    private fun getLocalBitmap(call: (bitmap: Bitmap) -> Unit) {
        Glide.with(appContext).asBitmap().load(MMKVUtil.avatar).transform(GlideCircleTransform())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    call(resource)
                }

                // Nothing is held beyond the callback, so there is nothing to release when Glide
                // clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 更新历史记录(上报播放进度)
     *
     * @param movie_id  电影id
     * @param episode_id    子集id
     * @param movie_from    平台id
     * @param duration  影片时长
     * @param current_time  当前播放时长
     */
    fun reportHistory(
        movie_id: String, episode_id: String, movie_from: String, duration: String,
        current_time: String
    ) {
        // Every value is sent as a string in the request body; duration and current_time are
        // passed through unchanged.
        val params = mutableMapOf<String, String>()
        params["movie_id"] = movie_id
        params["episode_id"] = episode_id
        params["movie_from"] = movie_from
        params["duration"] = duration
        params["current_time"] = current_time

        LogUtil.d("lakReport", params.toJson())
        request(
            {
                api.reportHistory(getRequestBody(params))
            },
            success = {

            },
            error = {
                isReportSuccess.value = it.message
            }, isShowDialog = false
        )
    }

    /**
     * position is sent as a string in the body, which selects which ad slot is requested.
     */
    fun requestAdvertInfoData(position: Int, isShowDialog: Boolean = false) {
        val params = mutableMapOf<String, String>()
        params.put("position", position.toString())
        request({ api.getAdvertInfo(getRequestBody(params)) }, {
            // A blank response is treated as "no ads" rather than an error, so the decrypt step
            // never sees empty input.
            if (TextUtils.isEmpty(it)) {
                adsData.value = ArrayList()
            } else {
                // 返回内容为十六进制编码的加密 JSON
                val adsResult = AESUtils.decrypt(it.decodeHex().toString(Charset.defaultCharset()))
                // A TypeToken is needed because List<AdsBean> loses its element type at runtime,
                // and Gson would otherwise not build AdsBean objects.
                val type = object : TypeToken<List<AdsBean>>() {}.type
                adsData.value = gson.fromJson(adsResult, type)
            }
        }, {
            // The error is shown to the user, and an empty list is still published so any waiting
            // UI can finish.
            showToast(it.message)
            adsData.value = ArrayList()
        }, isShowDialog)
    }

    /**
     * 所有专题
     * @param page 页数
     *
     */
    fun requestAllFeatures(page: Int, pageSize: Int = 20) {
        // page and pageSize go out as query parameters; pageSize defaults to 20 per page.
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()

        request(
            {
                api.getAllFeatures(getRequestMap(params))
            }, {
                allMovieFeaturesListData.value = it
            }, {
                // On failure an empty FeaturesListBean with an empty list is published instead of
                // null, so observers always get a non-null list.
                allMovieFeaturesListData.value = FeaturesListBean(0, ArrayList(), 1, 10)
            }, isShowDialog = false
        )
    }

    /**
     * 获取指定电影id 以及下来视频id的弹幕
     */
    fun requestBarrage(movieId: String, episodeId: String) {
        // movieId and episodeId go both into this map and as separate arguments to
        // repository.getBarrage.
        val barrageParams: MutableMap<String, String> = LinkedHashMap()
        barrageParams["movie_id"] = movieId
        barrageParams["episode_id"] = episodeId
        request(block = {
            repository.getBarrage(movieId, episodeId, getRequestMap(barrageParams))
        }, success = { barrageDatas ->
            LogUtil.d("barrageDatas1 " + barrageDatas.toJson())
            val listData: MutableList<BarrageBean> = ArrayList()
            for (list in barrageDatas.values) {
                // Flattens every group's entries, group by group in the map's iteration order,
                // into one list; a map with two groups of 3 and 5 entries yields 8 BarrageBean
                // items.
                listData.addAll(list.map {
                    // Each server item becomes a BarrageBean with its style_type narrowed to a
                    // Byte and false for the flag that sendBarrage sets to true.
                    BarrageBean(
                        it.content, it.play_time,
                        it.avatar, it.style_type.toByte(), false, null
                    )
                })
            }
            barrageListDataNew.value = barrageDatas
            barrageListData.value = listData
            LogUtil.d("barrageDatas " + listData.toJson())
        }, error = {
        }, isShowDialog = false
        )
    }

    /**
     * 获取电源 详情
     */
    fun requestDetail(id: String) {
        FloatingManager.getVideoDetailBean()
        val params = mutableMapOf<String, String>()
        params["id"] = id
        Log.d("lakMovieId", id)
        request(
            {
                api.getMovieDetail(getRequestMap(params))
            }, {
                detailData.value = it
            }, {
                // The detail is cleared and the message shown, so a failed load does not leave a
                // stale movie on screen.
                detailData.value = null
                showToast(it.message)
            }, isShowDialog = false
        )
    }

    /**
     * 探索页收藏
     */
    fun requestExploreFavData(
        movie_id: String,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        val params = mutableMapOf<String, String>()
        params["movie_id"] = movie_id
        request(
            {
                // The result is published to exploreFavData; the error lambda and dialog flag are
                // supplied by the caller.
                api.exploreCollect(getRequestBody(params))
            }, {
                exploreFavData.value = it
            }, error, isShowDialog
        )
    }

    /**
     * 收藏 / 取消收藏
     */
    fun requestFavData(
        movie_id: String,
        state: Boolean,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        val params = mutableMapOf<String, String>()
        params["movie_id"] = movie_id
        // The boolean maps inversely to the wire value: state true sends "0" and false sends "1".
        params["state"] = if (state) "0" else "1"
        request(
            {
                api.collect(getRequestBody(params))
            }, {
                favData.value = it
                // Besides updating favData, an app-wide event is posted with postValue so other
                // screens that show favourites can refresh.
                App.eventViewModelInstance.collectChangeData.postValue(true)
            }, error, isShowDialog
        )
    }

    /**
     * 获取解析地址
     *
     */
    fun requestParse(
        from_code: String,
        play_url: String,
        episode_id: String,
        refresh: Boolean,
        isShowDialog: Boolean = false,
        isRefreshCall: Boolean = false
    ) = request(
        {
            // The map is built inside the block, so it is assembled only when request runs it.
            val params = mutableMapOf<String, String>()
            params["from_code"] = from_code
            params["play_url"] = play_url
            params["episode_id"] = episode_id
            params["type"] = "play"
            // The refresh key is added only when refresh is true; otherwise it is left out, not
            // sent as "0".
            if (refresh) {
                params["refresh"] = "1"
            }
            api.getParseUrl(getRequestMap(params))
        },
        success = {
            if (isRefreshCall) {
                // Refresh calls publish to playerParseData and ordinary calls to parseData, so the
                // two kinds of caller observe separate fields.
                playerParseData.value = it
            } else {
                parseData.value = it
            }
        },
        error = {
            if (isRefreshCall) {
                // Only refresh calls show the error; in both cases parseData is set to null, so
                // parseData observers also see failed refreshes.
                showToast(it.errorMsg)
            }
            parseData.value = null
        },
        isShowDialog = isShowDialog
    )


    /**
     * 获取解析地址
     *
     */
    fun requestDownloadParse(
        from_code: String,
        play_url: String,
        episode_id: String,
        position: Int,
        isShowDialog: Boolean = false,
        onFailed: (msg: String) -> Unit = {},
        onSuccess: (playCode: String) -> Unit = {},
        retryCount: Int = 0,
    ): kotlinx.coroutines.Job =
        request({
            // The same parse endpoint as requestParse, but always with type "download" and refresh
            // "1".
            val params = mutableMapOf<String, String>()
            params["from_code"] = from_code
            params["play_url"] = play_url
            params["episode_id"] = episode_id
            params["type"] = "download"
            params["refresh"] = "1"
            api.getParseUrl(getRequestMap(params))
        }, {
            downParseData.value = it
            // onSuccess receives the play_url passed in, not a value from the response.
            onSuccess(play_url)
        }, {
            // 失败后重试，超过次数再回调失败
            if (retryCount < getMAX_RETRY_COUNT()) {
                // Retries with retryCount + 1; with the default limit of 3, failures at counts 0,
                // 1 and 2 retry and a failure at 3 calls onFailed, so up to four requests are
                // made. The returned Job covers only the first attempt.
                requestDownloadParse(
                    from_code,
                    play_url,
                    episode_id,
                    position,
                    isShowDialog,
                    onFailed,
                    onSuccess,
                    retryCount + 1
                )
            } else {
                onFailed(it.errorMsg)
            }
        }, isShowDialog
        )


    /**
     * 获取电影推荐
     */
    fun requestMovieRecommend(movieId: String, typeId: Int, num: Int = 9) {
        // typeId and num are sent as strings; num defaults to 9 recommendations.
        val params = mutableMapOf<String, String>()
        params["movie_id"] = movieId
        params["type_id"] = typeId.toString()
        params["num"] = num.toString()
        request(
            {
                // movieId is passed to the repository both directly and inside the query map.
                repository.getMovieRecommend(movieId, getRequestMap(params))
            },
            success = { data ->
                movieRecommendListData.value = data
            },
            error = {
                movieRecommendListData.value = RecommendResponseBean()
            },
            isShowDialog = false
        )
    }

    /**
     * 获取个人电影推荐
     */
    fun requestUserRecommend(movieId: String, num: Int = 9) {
        val params = mutableMapOf<String, String>()
        params["movie_id"] = movieId
        params["num"] = num.toString()
        request(
            {
                api.getUserRecommend(getRequestMap(params))
            },
            success = {
            },
            error = {
                movieRecommendListData.value = RecommendResponseBean()
            },
            isShowDialog = false
        )
    }

    /**
     * 获取电影专题
     */
    fun requestMovieFeatures(movieId: String) {
        val params = mutableMapOf<String, String>()
        params["movie_id"] = movieId
        request(
            {
                // On failure an empty mutable list is published, so observers never receive null
                // here.
                repository.getMovieFeatures(movieId, getRequestMap(params))
            },
            success = { data ->
                movieFeaturesListData.value = data
            },
            error = {
                movieFeaturesListData.value = mutableListOf()
            },
            isShowDialog = false
        )
    }

    /**
     * 获取专题详情
     */
    fun requestFeaturesDetail(topicId: String) {
        val params = mutableMapOf<String, String>()
        params["topic_id"] = topicId
        request(
            {
                // On failure the message is shown and null is published, so observers must handle
                // a missing detail.
                repository.getFeaturesDetail(topicId, getRequestMap(params))
            },
            success = { data ->
                featuresDetailData.value = data
            },
            error = {
                showToast(it.errorMsg)
                featuresDetailData.value = null
            },
            isShowDialog = false
        )

    }


    /**
     * Only movie_id, episode_ids and from_code are sent; playUrl and refresh are not part of the
     * request and are handed, with this ViewModel, to LwingyiUnlockHandler.
     */
    suspend fun requestLwingyi(movieId: String, episodeIds: String, fromCode: String, playUrl: String, refresh: Boolean
    ) {
        Log.d("lakParseParams", "$movieId, $episodeIds, $fromCode")
        val params = mutableMapOf<String, String>()
        params["movie_id"] = movieId
        params["episode_ids"] = episodeIds
        params["from_code"] = fromCode
        // On success the raw result is published to movieUnlockData first, then
        // LwingyiUnlockHandler is invoked with the result only when it is non-null.
        request(
            {
                api.movieUnlock(getRequestBody(params))
            },
            success = {
                movieUnlockData.value = it
                it?.let(LwingyiUnlockHandler(fromCode, playUrl, episodeIds, refresh, this))
            },
            error = {
                showToast(it.errorMsg)
            },
        )
    }

    /**
     * Same request and result handling as requestUnlockRequired, but run through request, so the
     * caller can choose to show a loading dialog.
     */
    fun requestUnlockRequeirdNew(
        movieId: String,
        episodeIds: String,
        fromCode: String,
        episodeName: String = "",
        finishPreview: Boolean = false,
        download: Boolean = false,
        isShowDialog: Boolean = false
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["movie_id"] = movieId
        params["episode_ids"] = episodeIds
        params["from_code"] = fromCode
        request({
            api.getUnlockRequired(getRequestMap(params))
        }, {
            // The caller's episodeName, episodeIds, finishPreview and download are copied onto the
            // response before it is published, so observers get both the server's answer and the
            // context of the request.
            it.episode_name = episodeName
            it.episode_ids = episodeIds
            it.finishPreview = finishPreview
            it.download = download
            movieUnlockRequiredData.value = it
        }, {
            // Failure publishes null, which observers must tell apart from a real requirement.
            movieUnlockRequiredData.value = null
        }, isShowDialog)
    }

    /**
     * 查询是否可解析 它决定用户点击剧集时 是要直接播放  还是要走解锁流程
     */
    fun requestUnlockRequired(
        movieId: String, episodeIds: String,
        fromCode: String, episodeName: String = "", finishPreview: Boolean = false, download: Boolean = false
    ) {
        // Uses the launch/call/then/catch_ chain: call returns responseData, then handles it, and
        // catch_ handles failure.
        launch(workflow = {
            call {
                api.getUnlockRequired(
                    getRequestMap(
                        mutableMapOf(
                            "movie_id" to movieId,
                            "episode_ids" to episodeIds,
                            "from_code" to fromCode
                        )
                    )
                ).responseData
            }.then {
                // The same four caller fields as in requestUnlockRequeirdNew are attached before
                // publishing.
                it.episode_name = episodeName
                it.episode_ids = episodeIds
                it.finishPreview = finishPreview
                it.download = download
                movieUnlockRequiredData.value = it
            }.catch_ {
                movieUnlockRequiredData.value = null
            }
        })
    }

    fun requestMovieUnlock(
        movieId: String, episode_id: String,
        fromCode: String, urlForAnalysis: String,
        fullVideo: Boolean, isDlPage: Boolean = false, isShowDialog: Boolean = false
    ) {
        // isDlPage chooses the path: the download page uses repository.movieUnlock, while other
        // callers go through requestLwingyi, with urlForAnalysis as the play URL and fullVideo as
        // the refresh flag.
        launch(
            workflow = if (isDlPage) {
                {
                    repository.movieUnlock(movieId, episode_id, fromCode, isDlPage)
                }
            } else {
                {
                    requestLwingyi(movieId, episode_id, fromCode, urlForAnalysis, fullVideo)
                }
            }
        )
    }

    /**
     * Read by requestDownloadParse on every failure, so a change through setMAX_RETRY_COUNT also
     * affects retry chains already running.
     */
    fun getMAX_RETRY_COUNT(): Int {
        return maxRetryCount
    }

    fun setMAX_RETRY_COUNT(MAX_RETRY_COUNT: Int) {
        maxRetryCount = MAX_RETRY_COUNT
    }

    /**
     * Defaults to 3 retries after the first attempt.
     */
    private var maxRetryCount = 3

    /**
     * Reads the history from CacheUtil and publishes it immediately on the calling thread, since
     * it uses value rather than postValue.
     */
    fun getPlayHistoryData() {
        playHistoryData.value = CacheUtil.getPlayHistory()
    }

    fun requestVideoList(vodId: String, code: String) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["movie_id"] = vodId
        params["from_code"] = code
        request(
            {
                api.getVideoList(getRequestMap(params))
            }, {
                videoList.value = it
            }, {
                showToast(it.message)
                videoList.value = ArrayList()
            }, isShowDialog = false
        )
    }

    /**
     * b is sent as the barrage content and time as a string; on success a local BarrageBean is
     * built so the sender sees the barrage without fetching again.
     */
    fun sendBarrage(movie_id: String, b: String, episodeId: String, time: Int) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["movie_id"] = movie_id
        params["content"] = b
        params["episode_id"] = episodeId
        params["time"] = time.toString()
        request({ api.requestSendBarrage(getRequestBody(params)) }, {
            val user = CacheUtil.getUserBean()
            // The user's dm_style falls back to 0 when no user is cached, then is narrowed to a
            // Byte for BarrageBean.
            val dm_style = user?.getDm_style() ?: 0
            // With no avatar set, the bean is built at once from the avatar string; otherwise the
            // circular avatar Bitmap is loaded first and the bean is built with it.
            if (TextUtils.isEmpty(MMKVUtil.avatar)) {
                val barrageBean: BarrageBean =
                    BarrageBean(
                        b,
                        time,
                        MMKVUtil.avatar.toString(),
                        dm_style.toByte(),
                        true,
                        null
                    )
                barrageSendData.postValue(barrageBean)
            } else {

                // The bean is posted from the Glide callback, so it arrives only after the avatar
                // image has loaded.
                getLocalBitmap {
                    val barrageBean = BarrageBean(
                        b,
                        time,
                        it,
                        dm_style.toByte(),
                        true,
                        null
                    )
                    barrageSendData.postValue(barrageBean)
                }


            }
        }, {
            showToast(it.errorMsg)
        }, isShowDialog = false)
    }

}
