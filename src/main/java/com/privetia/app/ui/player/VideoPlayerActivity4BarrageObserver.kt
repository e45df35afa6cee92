/*
 * Accepts a BarrageBean list as a function value; invoking it changes no state.
 */
package com.privetia.app.ui.player

import com.tencent.liteav.demo.superplayer.model.BarrageBean

/**
 * 弹幕列表观察者，目前不处理收到的数据。
 */
class VideoPlayerActivity4BarrageObserver : (List<BarrageBean>) -> Unit {
    override fun invoke(list: List<BarrageBean>) {
        list.isEmpty()
    }

}
