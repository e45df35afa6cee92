/*
 * Wraps a server reply and maps its error code, message and payload onto the BaseResponse
 * accessors.
 */
package com.privetia.app.model

import com.sylatro.library.network.BaseResponse

data class ApiResponse<T>(
    val success: Boolean,
    val errorCode: Int,
    val msg: String,
    val errorMsg: String,
    val data: T,
    val url: String
) : BaseResponse<T>() {
    override fun getResponseCode(): Int {
        return errorCode
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }

    /**
     * Success depends only on errorCode being 0, whatever the success field holds.
     */
    override fun isSucces(): Boolean {
        return errorCode == 0
    }
}
