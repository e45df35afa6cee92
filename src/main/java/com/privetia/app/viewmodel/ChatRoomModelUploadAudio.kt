/*
 * Uploads an audio multipart part through the API's uploadImage endpoint and returns that response
 * unchanged, with a nullable AvatarBean payload.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.BaseResponse
import com.privetia.app.model.AvatarBean
import com.privetia.app.network.api
import okhttp3.MultipartBody

internal suspend fun uploadAudio(file: MultipartBody.Part): BaseResponse<AvatarBean?> {
    val response: BaseResponse<AvatarBean?> = api.uploadImage(file)
    return response
}
