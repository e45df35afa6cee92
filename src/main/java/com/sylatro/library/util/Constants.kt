/*
 * Gathers app-wide switches, API path fragments, preference keys and two mutable version fields
 * into one companion object, read as Constants.NAME.
 */
package com.sylatro.library.util

class Constants {
    companion object {
        /**
         * These are plain val, not const val, so they are read through getters. Both are always
         * true.
         */
        val ISDEBUG = true
        val ISLOGENABLE = true

        const val KEY_API_APPCONFIG = "v1/app/config"
        const val KEY_API_ADVERT = "v1/advert/config"
        /**
         * PREFIX has slashes at both ends and the KEY_API paths have none, so PREFIX +
         * KEY_API_ADVERT reads /api/v1/advert/config.
         */
        const val PREFIX = "/api/"
        const val KEY_ISCHILD = "ischild"
        const val APP_LANGUAGE_EN = "en"
        const val APP_LANGUAGE_ZH_CN = "zh_CN"
        const val KEY_API_HISTORY = "v1/user/playback/list"//用户观看记录
        const val KEY_API_RECOMMEND = "v1/movie/index_recommend"//猜你喜欢
        const val KEY_API_COLLECTION = "v1/user/movie_collect/list"
        val TIMEBUFFER = 0
        val KEY_SERVERTIME = "key_servertime"
        val KEY_LOCALTIMEBASE = "key_localtimebase"
        val KEY_SCREENWIDTH = "screenwidth"
        val KEY_SCREENHEIGHT = "screenheight"
        val KEY_SPLASHIMG = "splashimg"
        val KEY_SPLASHURL = "splashurl"
        /**
         * These two are var and start at 0, so any code can overwrite them at runtime.
         */
        public var clientVersionName = 0
        public var APIVersionCode = 0
    }
}
