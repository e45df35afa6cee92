/*
 * One page of search results: total count, page number, page size, res_type and the items on that
 * page.
 */
package com.privetia.app.model


/**
 * 结果数据结构对象
 */
class SearchResultBean(total:Int, page:Int, pageSize:Int, res_type:String, list:List<ResultItemBean> = ArrayList()) {

    var total:Int = total

    var page:Int = page

    var pageSize:Int = pageSize

    var res_type:String = res_type

    var list:List<ResultItemBean> = list

}
