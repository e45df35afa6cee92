/*
 * Handles a fetched advert configuration: it stores the config in AppConfigModel, logs a few
 * slots, saves the splash image and URL through MMKVUtil, and asks InitialViewModel to preload one
 * image per slot. An instance is passed as the success callback in requestAdvertConfig, so it runs
 * once for each successful fetch. The splash keys are written on every run, so a config without a
 * usable start entry replaces any earlier splash values with empty strings.
 */
package com.privetia.app.viewmodel

import android.util.Log
import com.sylatro.library.util.Constants
import com.sylatro.library.util.GsonUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.model.AdvertConfig

/**
 * Implementing the function type lets an instance be passed wherever an (AdvertConfig) -> Unit
 * callback is expected. The view model reference is only used to reach loadAdvertImageOnly.
 */
internal class AdvertConfigHandler(private val model: InitialViewModel): (AdvertConfig) -> Unit {
    override fun invoke(it: AdvertConfig) {
        // The config is stored before any preloading, so other readers of AppConfigModel see it
        // even if a later step throws.
        AppConfigModel.setAdvertData(it)
        Log.d("LOGCAT", "ADS request:$it")
        Log.d("LOGCAT", "ADS request notice_up: ${GsonUtil.gsonToString(it.notice_up)}")
        Log.d("LOGCAT", "ADS request collect_up: ${GsonUtil.gsonToString(it.collect_up)}")

        Log.d("LOGCAT", "ADS request downloaded_up: ${GsonUtil.gsonToString(it.downloaded_up)}")

        // start may be empty; like the other slots it is checked before being indexed.
        if (it.start.isNotEmpty() && it.start[0].data != null){
            MMKVUtil.putString(Constants.KEY_SPLASHIMG, it.start[0].data!!.image)
            MMKVUtil.putString(Constants.KEY_SPLASHURL, it.start[0].data!!.url)
            model.loadAdvertImageOnly(it.start[0])
        } else {
            // Both keys are written even when there is no splash advert, which overwrites values
            // saved from an earlier config.
            MMKVUtil.putString(Constants.KEY_SPLASHIMG, "")
            MMKVUtil.putString(Constants.KEY_SPLASHURL, "")
        }
        // Only index 0 of each slot is preloaded; any later entries in a slot are not cached here.
        // The isNotEmpty checks prevent an IndexOutOfBoundsException on slots that came back
        // empty.
        if (it.index_popup.isNotEmpty()) model.loadAdvertImageOnly(it.index_popup[0])
        if (it.search_input_under.isNotEmpty()) model.loadAdvertImageOnly(it.search_input_under[0])
        if (it.screen_index.isNotEmpty()) model.loadAdvertImageOnly(it.screen_index[0])
        if (it.player_episode_up.isNotEmpty()) model.loadAdvertImageOnly(it.player_episode_up[0])
        if (it.player_recommend_up.isNotEmpty()) model.loadAdvertImageOnly(it.player_recommend_up[0])
        if (it.search_result_up.isNotEmpty()) model.loadAdvertImageOnly(it.search_result_up[0])
        if (it.play_record_up.isNotEmpty()) model.loadAdvertImageOnly(it.play_record_up[0])
        if (it.downloaded_up.isNotEmpty()) model.loadAdvertImageOnly(it.downloaded_up[0])
        if (it.collect_up.isNotEmpty()) model.loadAdvertImageOnly(it.collect_up[0])
        if (it.projection_up.isNotEmpty()) model.loadAdvertImageOnly(it.projection_up[0])
        if (it.player_pause.isNotEmpty()) model.loadAdvertImageOnly(it.player_pause[0])
        if (it.notice_up.isNotEmpty()) model.loadAdvertImageOnly(it.notice_up[0])
        if (it.user_index.isNotEmpty()) model.loadAdvertImageOnly(it.user_index[0])
    }

}
