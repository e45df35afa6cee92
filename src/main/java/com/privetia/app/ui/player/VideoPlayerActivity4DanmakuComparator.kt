/*
 * Orders BarrageBean items by ascending time through compareValues; equal times compare as 0.
 */
package com.privetia.app.ui.player

import com.tencent.liteav.demo.superplayer.model.BarrageBean

/**
 * 按时间排序弹幕。
 */
class VideoPlayerActivity4DanmakuComparator: Comparator<BarrageBean> {
    override fun compare(first: BarrageBean, second: BarrageBean): Int {
        return compareValues(first.time,second.time)
    }

}
