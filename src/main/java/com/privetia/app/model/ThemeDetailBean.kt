/*
 * Topic detail with its video list, where every field has a default so it can be built empty.
 */
package com.privetia.app.model

class ThemeDetailBean(
    var topic_id: Int = 0,
    var topic_name: String = "",
    var topic_pic: String = "",
    var topic_blurb: String = "",
    var vod_num: Int = 0,
    var vod_list:List<VideoBean> = ArrayList()
)
