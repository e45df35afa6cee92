/*
 * Groups IntegralTask entries under a title with an expanded flag, and the list defaults to empty.
 */
package com.privetia.app.model

data class TaskItem (
    val title: String,
    val isShow:Boolean,  //是否展开
    val dataList: List<IntegralTask> = ArrayList(),
)
