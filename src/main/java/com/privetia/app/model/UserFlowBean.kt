/*
 * Holds one page of flow details plus today, yesterday and this-week totals.
 */
package com.privetia.app.model

/**
 * list defaults to empty when a constructor call omits it.
 */
data class UserFlowBean(
        var total: Int,
        var page: Int,
        var pageSize: Int,
        var list: List<FlowDetailsBean> = ArrayList(),
        var today: DayFlowBean, //今日流量统计
        var yesterday: DayFlowBean, //昨日流量统计
        var thisweek: DayFlowBean, //本周流量统计
        var compare_lastweek_percent: PercentageBean //与上周对比的百分比
)
