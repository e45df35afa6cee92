/*
 * Uploads an image multipart part through the API's uploadImage call and returns the response
 * unchanged; its AvatarBean payload may be null.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.BaseResponse
import com.privetia.app.model.AvatarBean
import com.privetia.app.network.api
import okhttp3.MultipartBody

internal suspend fun uploadImage(file: MultipartBody.Part): BaseResponse<AvatarBean?> {
    val response: BaseResponse<AvatarBean?> = api.uploadImage(file)
    return response
}
