/*
 * Titled ranking list; by default the title is empty and the list is a new empty ArrayList.
 */
package com.privetia.app.model

class SearchRankingBean(title:String="", list:List<RankingItemBean> = ArrayList()) {

    var title:String = title

    var list:List<RankingItemBean> = list
}
