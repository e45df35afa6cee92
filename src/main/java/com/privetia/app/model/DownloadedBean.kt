/*
 * Mutable record of a movieId's download size and nullable last update time, both starting at 0.
 */
package com.privetia.app.model

class DownloadedBean {
    //文件占用内存
    var downloadSize = 0L
    var movieId = ""
    var lastUpdateTime: Long? = 0L
}
