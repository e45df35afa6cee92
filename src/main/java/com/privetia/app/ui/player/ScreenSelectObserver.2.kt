/*
 * Sets the app-wide mScreenSelectResult back to false whenever true arrives; null and false are
 * ignored.
 */
package com.privetia.app.ui.player

import com.privetia.app.App

/**
 * 收到 true 时把 mScreenSelectResult 重置为 false
 */
private object ScreenSelectObserver : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result == true) {
            App.eventViewModelInstance.mScreenSelectResult.value = false
        }
    }
}
