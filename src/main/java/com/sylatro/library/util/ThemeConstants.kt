/*
 * Declares string constants in a companion object, so callers can reach them through the class
 * name without an instance. Each value is a key that names a theme color or background for a
 * particular screen element.
 */
package com.sylatro.library.util

class ThemeConstants {

    companion object{

        /**
         * Each value repeats its own constant name, so the key string that gets looked up reads
         * the same as the identifier used in code.
         */
        const val KEY_MAIN_Title_color = "KEY_MAIN_Title_color"
        const val KEY_MAIN_BG = "KEY_MAIN_BG"
        const val KEY_Recomd2Frag_Moviename_color = "KEY_Recomd2Frag_Moviename_color"
        const val KEY_MAINAC_Indicator_color = "KEY_MAINAC_Indicator_color"
        const val KEY_MAINAC_Indicator_main_BG = "KEY_MAINAC_Indicator_main_BG"
        const val KEY_MAINAC_Indicator_Transparnt_BG = "KEY_MAINAC_Indicator_Transparnt_BG"
        const val KEY_ChatFrag_Timeline_color = "KEY_ChatFrag_Timeline_color"
        const val KEY_ChatFrag_Annouce_color = "KEY_ChatFrag_Annouce_color"

        const val KEY_MovieQueryFrag_SelectBg_color = "KEY_MovieQueryFrag_SelectBg_color"
        const val KEY_MovieQueryFrag_Indicator_color = "KEY_MovieQueryFrag_Indicator_color"
        const val KEY_Recomd2Frag_Subtitle_color = "KEY_Recomd2Frag_Subtitle_color"
        const val KEY_Recomd2Frag_MoreBtn_color = "KEY_Recomd2Frag_MoreBtn_color"


        const val KEY_HOME2Frag_txt_color = "KEY_HOME2Frag_txt_color"
        const val KEY_HOME2Frag_txtselected_color = "KEY_HOME2Frag_txtselected_color"

    }

}
