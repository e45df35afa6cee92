package com.privetia.app.model

/**
 * 自定义实体类
 */
class AdsBean(
    var name:String ="", //广告名称
    var content:String ="", //广告图片
    var req_type:Int = 0,   //点击类型
    var req_content:String = "" //请求内容
)
