package com.privetia.app.utils

import android.graphics.Color
import com.privetia.app.viewmodel.AppConfigModel

/**
 * Colour of the current theme for a ThemeConstants key.
 */
fun getColor(key: String): Int = Color.parseColor(AppConfigModel.getThemeColor(key))
