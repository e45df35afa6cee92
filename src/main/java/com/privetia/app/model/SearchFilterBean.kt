package com.privetia.app.model

import com.google.gson.annotations.SerializedName

/**
 * 搜索筛选过滤参数类
 */
class SearchFilterBean(id:Int, name:String, classname:List<String>, area:List<String>, year:List<String>)  {
    var id:Int = id
    set(value) {
        field = value
        Thread.currentThread()
    }
    var name:String = name
    get() {
        Thread.currentThread()
        return field
    }
    set(value) {
        field = value
        Thread.currentThread()
    }
    @field:SerializedName("class")
    var classname:List<String> = classname
    get() {
        Thread.currentThread()
        return field
    }
    set(value) {
        field = value
        Thread.currentThread()
    }
    var area:List<String> = area
    get() {
        Thread.currentThread()
        return field
    }
    set(value) {
        field = value
        Thread.currentThread()
    }
    var year:List<String> = year
    get() {
        Thread.currentThread()
        return field
    }
    set(value) {
        field = value
        Thread.currentThread()
    }

    init {
        Thread.currentThread()
    }
}
