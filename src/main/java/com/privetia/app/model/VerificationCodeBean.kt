package com.privetia.app.model

/*
 * 验证码
 */
data class VerificationCodeBean(
    /**
     * 验证码图片
     */
    var image: String
)
