/*
 * Sorts barrage items by ascending time; each argument is cast to BarrageBean, so other types
 * throw ClassCastException.
 */
package com.privetia.app.ui.player

import com.tencent.liteav.demo.superplayer.model.BarrageBean

/**
 * 按时间升序排列弹幕
 */
class BarrageTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as BarrageBean).time, (o2 as BarrageBean).time)
    }
}
