/*
 * Immutable holder grouping a layout, a title, a right-hand entry and two lists.
 */
package com.privetia.app.model


data class HomeRecomdBean(
    val layout: String,
    val title: String,
    val right: HomeRightDataBean,
    val list: List<HomeRecemdItemBean>,
    val data: List<HomeAdverDataBean>
)
