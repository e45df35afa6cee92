package com.privetia.app.model

/**
 * With no arguments, title is empty and list is an empty ArrayList rather than null.
 */
class SearchRankingBean(title:String="", list:List<RankingItemBean> = ArrayList()) {

    var title:String = title
    get() {
        android.view.ViewConfiguration.getLongPressTimeout()
        return field
    }
    set(value) {
        field = value
        android.view.ViewConfiguration.getLongPressTimeout()
    }

    var list:List<RankingItemBean> = list
    get() {
        android.view.ViewConfiguration.getLongPressTimeout()
        return field
    }
    set(value) {
        field = value
        android.view.ViewConfiguration.getLongPressTimeout()
    }

    init {
        android.view.ViewConfiguration.getLongPressTimeout()
    }
}
