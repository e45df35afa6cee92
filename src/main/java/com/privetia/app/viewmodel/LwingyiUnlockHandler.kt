/*
 * Handles an unlock result. When points were spent, it writes the remaining points onto the cached
 * user and builds a play request map. It then launches lwingyiRefreshBlock on the view model with
 * that map. When no points were spent, it only shows a toast.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.ext.launch
import com.sylatro.library.util.GsonUtil
import com.privetia.app.model.MovieUnlockBean
import com.privetia.app.utils.CacheUtil

class LwingyiUnlockHandler(
    private val fromCode: String,
    private val playUrl: String,
    private val episodeId: String,
    private val refresh: Boolean,
    private val model: PlayerViewModel,
) : (MovieUnlockBean) -> Unit {
    override fun invoke(it: MovieUnlockBean) {
        // A used_points of zero is treated as a failed unlock, so the cache is left alone and no
        // request is made.
        if (it.used_points != 0) {
            val userSource = CacheUtil.getUserBean()
            userSource?.integral = it.surplus_points
            CacheUtil.setUserBean(GsonUtil.gsonToString(userSource))
            val map: MutableMap<String, String> = mutableMapOf()
            map["from_code"] = fromCode
            map["play_url"] = playUrl
            // Only the first id of a comma-separated list is sent, e.g. "12,13" sends "12".
            map["episode_id"] = if (episodeId.contains(",")) {
                val temp = episodeId.split(",")
                temp[0]
            } else {
                episodeId
            }
            map["type"] = "play"
            if (refresh)
                map["refresh"] = "1"
            model.launch(
                block = lwingyiRefreshBlock(model, map)
            )
        } else {
            model.showToast("解锁失败，请再次点击集数解锁")
        }
    }
}
