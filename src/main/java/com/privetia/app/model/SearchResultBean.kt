package com.privetia.app.model


/**
 * 结果数据结构对象
 */
class SearchResultBean(total:Int, page:Int, pageSize:Int, res_type:String, list:List<ResultItemBean> = ArrayList()) {

    /**
     * Only list has a default, so total, page and pageSize must always be passed.
     */
    var total:Int = total
    set(value) {
        field = value
    }

    var page:Int = page
    set(value) {
        field = value
    }

    var pageSize:Int = pageSize
    set(value) {
        field = value
    }

    var res_type:String = res_type
    get() {
        return field
    }
    set(value) {
        field = value
    }

    /**
     * Each instance built without a list gets its own new empty ArrayList, which reads as empty,
     * never null.
     */
    var list:List<ResultItemBean> = list
    get() {
        return field
    }

    set(value) {
        field = value
    }

    init {
    }
}
