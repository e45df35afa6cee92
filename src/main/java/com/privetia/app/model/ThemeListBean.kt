/*
 * Topic summary for lists, without the blurb or videos that ThemeDetailBean carries.
 */
package com.privetia.app.model

class ThemeListBean(val topic_id:Int,
                    val topic_name:String,
                    val topic_pic:String,
                    val vod_num:Int)
