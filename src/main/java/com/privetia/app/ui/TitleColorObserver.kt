/*
 * Sets the indicator's background colour from a Boolean. True uses the transparent theme colour;
 * false uses black on the short-video tab, otherwise the main theme colour.
 */
package com.privetia.app.ui

import android.graphics.Color
import com.privetia.app.viewmodel.AppConfigModel

class TitleColorObserver(private val activity: MainActivity2) : (Boolean) -> Unit {

    override fun invoke(isShow: Boolean) {
        val color = if (isShow) {
            // parseColor throws IllegalArgumentException if the theme value is not a valid colour
            // string.
            Color.parseColor(AppConfigModel.getThemeColor("KEY_MAINAC_Indicator_Transparnt_BG"))
        } else {
            if (activity.currentTabIndex == activity.shortVideoTabIndex) {
                Color.BLACK
            } else {
                Color.parseColor(
                    AppConfigModel.getThemeColor(
                        "KEY_MAINAC_Indicator_main_BG"
                    )
                )
            }
        }
        activity.magicIndicator.setBackgroundColor(color)
    }
}
