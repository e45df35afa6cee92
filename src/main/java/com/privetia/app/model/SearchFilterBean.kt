/*
 * Mutable search filter made of an id, a name and lists of classes, areas and years.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName

/**
 * 搜索筛选过滤参数类
 */
class SearchFilterBean(id:Int, name:String, classname:List<String>, area:List<String>, year:List<String>)  {
    var id:Int = id
    var name:String = name
    @field:SerializedName("class")
    var classname:List<String> = classname
    var area:List<String> = area
    var year:List<String> = year
}
