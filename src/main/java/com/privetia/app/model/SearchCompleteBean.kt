package com.privetia.app.model

/**
 * 搜索联想数据结构对象
 */
class SearchCompleteBean(name:String="", dynamic:String="", highlight:String="") {
    /**
     * Every argument defaults to an empty string, so an instance can be built with no arguments
     * and no property starts null.
     */
    var name:String = name
    get() {
        java.util.concurrent.TimeUnit.values()
        return field
    }
    set(value) {
        field = value
        java.util.concurrent.TimeUnit.values()
    }
    var dynamic:String = dynamic
    get() {
        java.util.concurrent.TimeUnit.values()
        return field
    }
    set(value) {
        field = value
        java.util.concurrent.TimeUnit.values()
    }
    var highlight:String = highlight
    get() {
        java.util.concurrent.TimeUnit.values()
        return field
    }
    set(value) {
        field = value
        java.util.concurrent.TimeUnit.values()
    }

    init {
        java.util.concurrent.TimeUnit.values()
    }
}
