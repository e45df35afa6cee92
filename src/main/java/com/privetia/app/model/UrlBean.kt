/*
 * Gson maps the snake_case JSON keys onto these service address properties through
 * @SerializedName.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName

/**
 * Only captchaUrlBlack is nullable, so only it may be absent; all fields are var, so addresses can
 * be reassigned after parsing.
 */
data class UrlBean(
        @SerializedName("api_service") var mainUrl: String,//主服务地址
        @SerializedName("short_video_service") var shortUrl: String,//短视频服务地址
        @SerializedName("captcha_url") var captchaUrl: String,//验证码地址
        @SerializedName("captcha_url_black") var captchaUrlBlack: String?,
        @SerializedName("help_url") var helpUrl: String,//帮助中心地址
        @SerializedName("help_url_black") var helpUrlBlack: String,
        @SerializedName("gateway_websocket_url") var chatroomUrl: String,//聊天室地址
        @SerializedName("points_mall_url") var pointsMallUrl: String//积分商城地址
)
