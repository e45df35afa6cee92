/*
 * Observer callback that resets the shared mScreenSelectResult to false only when it receives
 * true; null and false leave it unchanged.
 */
package com.privetia.app.ui.player

import com.privetia.app.App

//收到 true 时重置 mScreenSelectResult 的观察者
class ScreenSelectObserver :
    Function1<Boolean?, Unit> {
    override fun invoke(show: Boolean?) {
        if (show == true) {
            //重置选择结果
            App.eventViewModelInstance.mScreenSelectResult.value = false
        }
    }
}
