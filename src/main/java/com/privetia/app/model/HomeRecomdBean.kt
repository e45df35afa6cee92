package com.privetia.app.model


data class HomeRecomdBean(
    val layout: String,
    val title: String,
    val right: HomeRightDataBean,
    val list: List<HomeRecemdItemBean>,
    val data: List<HomeAdverDataBean>
) {
    /**
     * The returned locale is discarded, so every field keeps the value it was given.
     */
}
