/*
 * Tracks a movieId's download size, nullable update time and a mutable VideoTaskItem2 list that
 * starts empty.
 */
package com.privetia.app.model

import com.privetia.app.ui.vodownload.VideoTaskItem2

class DownloadedBean2 {
    //文件占用内存
    var downloadSize = 0L
    var movieId = ""
    var list: MutableList<VideoTaskItem2> = mutableListOf()
    var lastUpdateTime: Long? = 0L

}
