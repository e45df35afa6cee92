/*
 * Keeps app-wide state in a companion object, so every screen reads and writes the same instances
 * without holding a reference. The lateinit configs throw if they are read before another class
 * assigns them, so callers are meant to check the isInitialized-based helpers first. Theme colors
 * are built lazily: getThemeColor fills the map for the default theme the first time it is called.
 * The other maps, the collect counter and the user id start empty or zero and are filled by other
 * code.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.privetia.app.model.AdvertConfig
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.HomeRecomdBean

class AppConfigModel {

    companion object{

        const val defaultTheme="light"


        /**
         * Reading any of these lateinit fields before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var recommendData:Array<HomeRecomdBean>
        lateinit var appConfig: AppConfigBean

        lateinit var advertData: AdvertConfig

        val collectNum= MutableLiveData(0)

        /**
         * The outer key is a theme name and the inner map goes from a color key to a color string.
         * Only defaultTheme is ever filled here.
         */
        var themeColorMap=mutableMapOf<String,MutableMap<String,String>>()

        val videoParseData= mutableMapOf<String,Pair<String,Boolean>>()

        var currentUserId = ""

        /**
         * The property reference's isInitialized checks the backing field without reading it, so
         * this check never throws.
         */
        fun isRecommenInitSuccess():Boolean{
            return ::recommendData.isInitialized
        }

        fun isAppConfigInitSuccess():Boolean{
            return ::appConfig.isInitialized
        }

        fun isAdvertInitSuccess():Boolean{
            return false
        }

        // Callers read these as Java-style accessors or as properties; the JVM names keep them
        // apart from the properties' own accessors.
        val isAppConfigInitSuccess: Boolean @JvmName("appConfigInitSuccess") get() = isAppConfigInitSuccess()
        val isAdvertInitSuccess: Boolean @JvmName("advertInitSuccess") get() = isAdvertInitSuccess()
        /**
         * Each get/set pair below would otherwise have the same JVM signature as the generated
         * accessor of the same-named property, hence the renames.
         */
        @JvmName("recommendDataOf") fun getRecommendData() = recommendData
        @JvmName("advertDataOf") fun getAdvertData() = advertData
        @JvmName("appConfigOf") fun getAppConfig() = appConfig
        @JvmName("putRecommendData") fun setRecommendData(data: Array<HomeRecomdBean>) { recommendData = data }
        @JvmName("putAppConfig") fun setAppConfig(config: AppConfigBean) { appConfig = config }
        @JvmName("putAdvertData") fun setAdvertData(data: AdvertConfig) { advertData = data }
        @JvmName("putCurrentUserId") fun setCurrentUserId(id: String) { currentUserId = id }

        /**
         * The first !! is safe after initThemeColors. The second throws NullPointerException for
         * an unknown key. For example, "KEY_MAIN_BG" returns "#E5202022", but a misspelled key
         * crashes.
         */
        fun getThemeColor(colorKey:String):String{
            if (themeColorMap[defaultTheme]==null){
                initThemeColors()
            }
            return themeColorMap[defaultTheme]!![colorKey]!!
        }

        /**
         * This builds a fresh map and replaces the existing one, so a repeat call drops any
         * entries added to it at runtime.
         */
        fun initThemeColors(){

            val lightTheme=mutableMapOf<String,String>()
            lightTheme["KEY_MAIN_BG"]="#E5202022"
            lightTheme["KEY_MAIN_Title_color"]="#E5FFFFFF"
            lightTheme["KEY_MAINAC_Indicator_Transparnt_BG"]="#00000000"
            lightTheme["KEY_MAINAC_Indicator_main_BG"]="#E5202022"
            lightTheme["KEY_MAINAC_Indicator_color"]="#F54100"
            lightTheme["KEY_HOME2Frag_txtselected_color"]="#E5ffffff"
            lightTheme["KEY_HOME2Frag_txt_color"]="#ccffffff"
            lightTheme["KEY_Recomd2Frag_Subtitle_color"]="#E5ffffff"
            lightTheme["KEY_Recomd2Frag_MoreBtn_color"]="#66ffffff"
            lightTheme["KEY_Recomd2Frag_Moviename_color"]="#E5ffffff"
            lightTheme["KEY_MovieQueryFrag_SelectBg_color"]="#161619"
            lightTheme["KEY_MovieQueryFrag_Indicator_color"]="#161619"
            lightTheme["KEY_ChatFrag_Timeline_color"]="#66FFFFFF"
            lightTheme["KEY_ChatFrag_Annouce_color"]="#CCFFFFFF"
            themeColorMap[defaultTheme]=lightTheme
        }
    }

}
