/*
 * Mutable search-suggestion entry; all three fields default to empty strings.
 */
package com.privetia.app.model

/**
 * 搜索联想数据结构对象
 */
class SearchCompleteBean(name:String="", dynamic:String="", highlight:String="") {
    var name:String = name
    var dynamic:String = dynamic
    var highlight:String = highlight
}
