package com.privetia.app.model

import com.tencent.liteav.demo.superplayer.model.BarrageBean

/**
 * @property list 弹幕列表
 * @property start 起始位置
 * @property end 结束位置
 * @property limit 限制数量
 */
data class BarrageResultBean(
    var list: List<BarrageBean>,
    val start: Int,
    val end: Int,
    val limit: Int
)
