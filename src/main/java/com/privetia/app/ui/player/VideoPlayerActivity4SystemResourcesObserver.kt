/*
 * Accepts a nullable String as a function value and does nothing with it.
 */
package com.privetia.app.ui.player

/**
 * 字符串观察者，目前不处理收到的数据。
 */
class VideoPlayerActivity4SystemResourcesObserver:(String?)->Unit{
    override fun invoke(string: String?) {
    }

}
