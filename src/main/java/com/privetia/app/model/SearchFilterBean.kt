package com.privetia.app.model

import com.google.gson.annotations.SerializedName

/**
 * 搜索筛选过滤参数类
 */
class SearchFilterBean(id:Int, name:String, classname:List<String>, area:List<String>, year:List<String>)  {
    var id:Int = id
    set(value) {
        field = value
    }
    var name:String = name
    get() {
        return field
    }
    set(value) {
        field = value
    }
    @field:SerializedName("class")
    var classname:List<String> = classname
    get() {
        return field
    }
    set(value) {
        field = value
    }
    var area:List<String> = area
    get() {
        return field
    }
    set(value) {
        field = value
    }
    var year:List<String> = year
    get() {
        return field
    }
    set(value) {
        field = value
    }

    init {
    }
}
