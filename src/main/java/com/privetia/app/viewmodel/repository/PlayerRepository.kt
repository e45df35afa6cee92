/*
 * Builds request parameters for player-screen calls and sends them through the shared api object,
 * wrapping the unlock and parse calls in apiCall. requestParse and movieUnlock both send the same
 * movie_id, episode_ids and from_code body to api.movieUnlock. They then write the returned
 * surplus_points into the cached user bean through CacheUtil, so the stored points balance follows
 * the server after each unlock. requestParse runs the unlock and the parse request in one apiCall
 * block, so the parse request is sent only after the unlock call returns. The remaining methods
 * pass their arguments straight to api.
 */
package com.privetia.app.viewmodel.repository

import com.sylatro.library.base.viewmodel.repository.BaseRepository
import com.sylatro.library.util.GsonUtil
import com.privetia.app.model.MovieUnlockBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.ParseBean
import com.privetia.app.network.api
import com.privetia.app.utils.CacheUtil

class PlayerRepository : BaseRepository() {

    /**
     * 需要解锁的剧集
     */
    suspend fun getUnlockRequired(movieId: String, episodeIds: String, fromCode: String): MovieUnlockRequiredBean? {
        // The unlock check sends these three fields as a map through getRequestMap, while the
        // unlock itself sends the same fields as a body through getRequestBody.
        val result = apiCall {
            val jsonMap = LinkedHashMap<String, String>()
            jsonMap["movie_id"] = movieId
            jsonMap["episode_ids"] = episodeIds
            jsonMap["from_code"] = fromCode


            val requestMap = getRequestMap(jsonMap)
            api.getUnlockRequired(requestMap)
        }
        return result
    }


    /**
     * 按需解锁剧集，再获取播放解析地址
     */
    suspend fun requestParse(
        movieId: String,
        episodeIds: String,
        fromCode: String,
        playUrl: String,
        refresh: Boolean,
        isNeedUnlock: Boolean = true
    ): ParseBean? {
        val parseResult = apiCall {
            // With isNeedUnlock false the unlock call is skipped and only the parse request is
            // sent.
            if (isNeedUnlock) {
                // 解锁
                val json = LinkedHashMap<String, String>()
                json["movie_id"] = movieId
                json["episode_ids"] = episodeIds
                json["from_code"] = fromCode
                val requestBody = getRequestBody(json)
                val result = api.movieUnlock(requestBody)

                val responseResult = result.data
                // The cached balance is refreshed only when the unlock response carries data.
                if (responseResult != null) {
                    val userBean = CacheUtil.getUserBean()
                    userBean?.setIntegral(responseResult.surplus_points)
                    CacheUtil.setUserBean(GsonUtil.gsonToString(userBean))
                }

            }

            val jsonMap = LinkedHashMap<String, String>()
            jsonMap["from_code"] = fromCode
            jsonMap["play_url"] = playUrl
            // Parsing takes a single episode: for episodeIds "12,13" only "12" is sent, and a
            // plain "12" passes unchanged.
            jsonMap["episode_id"] = if (episodeIds.contains(",")) episodeIds.split(",").get(0) else episodeIds
            jsonMap["type"] = "play"
            // The refresh key is added only when refresh is true; otherwise it is left out of the
            // request entirely.
            if (refresh) {
                jsonMap["refresh"] = "1"
            }
            val requestMap = getRequestMap(jsonMap)

            val result = api.getParseUrl(requestMap)
            result
        }
        return parseResult
    }

    /** Barrage of one episode, keyed by the server's time buckets. */
    suspend fun getBarrage(movieId: String, episodeId: String, map: Map<String, String>) =
        api.requestBarrageV2(movieId, episodeId, map)

    suspend fun getMovieRecommend(movieId: String, map: Map<String, String>) = api.getMovieRecommend(movieId, map)

    suspend fun getMovieFeatures(movieId: String, map: Map<String, String>) = api.getMovieFeatures(movieId, map)

    suspend fun getFeaturesDetail(topicId: String, map: Map<String, String>) = api.getTopicDetail(topicId, map)

    /**
     * Unlocks the episodes (download path); the cached points balance follows surplus_points as in
     * requestParse. A failed unlock gives null.
     */
    suspend fun movieUnlock(movieId: String, episodeIds: String, fromCode: String, isDownload: Boolean): MovieUnlockBean? {
        val json = LinkedHashMap<String, String>()
        json["movie_id"] = movieId
        json["episode_ids"] = episodeIds
        json["from_code"] = fromCode
        // Exceptions are caught here, so a failed unlock returns before the cached user bean is
        // read or written.
        val result = try {
            apiCall { api.movieUnlock(getRequestBody(json)) }
        } catch (e: Exception) {
            null
        } ?: return null
        val userBean = CacheUtil.getUserBean()
        userBean?.setIntegral(result.surplus_points)
        CacheUtil.setUserBean(GsonUtil.gsonToString(userBean))
        // The caller's isDownload flag is written onto the returned bean before it is handed back.
        return result.apply { this.isDownload = isDownload }
    }
}
