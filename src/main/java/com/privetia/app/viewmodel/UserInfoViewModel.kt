/*
 * Wraps the user-profile server calls (fetch info, rename, change nickname, upload avatar, change
 * password, request a verification code, rebind email or phone) and publishes their results
 * through LiveData fields for observers. Each method builds a string parameter map and passes
 * requestAndCode a request lambda, a success callback that sets one LiveData, and two failure
 * callbacks that show a toast. requestSetUserNameData and requestSetNickNameData both write
 * nickNameData, and both rebind calls write changeData, so an observer cannot tell which call
 * produced a value.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.network.AppException
import com.sylatro.library.network.BaseResponse
import com.privetia.app.model.AvatarBean
import com.privetia.app.model.ErrorResponse
import com.privetia.app.model.UserInfoBean
import com.privetia.app.network.api
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoViewModel :BaseViewModel(){

    var userInfoData =  MutableLiveData<UserInfoBean>()
    /**
     * Shared by the username and nickname updates.
     */
    var nickNameData =  MutableLiveData<Array<String>>()
    var avatarBean =  MutableLiveData<AvatarBean>()
    var codeData =  MutableLiveData<List<String>>()
    /**
     * Set by both rebind calls; it receives null on either failure path, so observers must handle
     * null as failure.
     */
    var changeData =  MutableLiveData<List<String>>()
    /**
     * Only the two rebind methods set this, and they set it before nulling changeData.
     */
    var errorResponse =  MutableLiveData<ErrorResponse>()
    var changePwdData =  MutableLiveData<List<String>>()

    //获取用户基本信息
    fun requestUserInfoData(isShowDialog:Boolean=true){
        // The map stays empty, so the request adds no fields of its own to whatever getRequestMap
        // supplies.
        val params = mutableMapOf<String, String>()
        requestAndCode({api.getUserInfo(getRequestMap(params))},
            {
                userInfoData.value = it
            },
            {
                showToast(it.responseMsg)
            },
            {
                showToast(it.errorMsg)
            },
            isShowDialog
        )
    }

    //修改用户名
    fun requestSetUserNameData( user_name:String,isShowDialog:Boolean=true){
        val params = mutableMapOf<String, String>()
        params["new_username"] = user_name
        // The result goes to nickNameData, not a username-specific field.
        requestAndCode({api.setUserName(getRequestBody(params))},
            {
                nickNameData.value = it
            },
            {
                showToast(it.responseMsg)
            },
            {
                showToast(it.errorMsg)
            },
            isShowDialog
        )
    }

    //修改昵称
    fun requestSetNickNameData( nick_name:String,isShowDialog:Boolean=true){
        val params = mutableMapOf<String, String>()
        params["new_nickname"] = nick_name
        requestAndCode({api.setNickName(getRequestBody(params))},
            {
                nickNameData.value = it
            },
            {
                showToast(it.responseMsg)
            },
            {
                showToast(it.errorMsg)
            },
            isShowDialog
        )
    }

    //设置用户头像
    fun requestSetAvatarData(avatar_file:String,isShowDialog:Boolean=true){
        val image = File(avatar_file)
        // Anything not ending in ".png" is sent as JPEG. The match is case-sensitive, so
        // "photo.PNG" and "photo.webp" are both labelled image/jpeg. The .jpg/.jpeg branch
        // reassigns the same value.
        var contentType = "image/jpeg".toMediaType()
        if (avatar_file.endsWith(".png")) {
            contentType = "image/png".toMediaType()
        } else if (avatar_file.endsWith(".jpg") || avatar_file.endsWith(".jpeg")) {
            contentType = "image/jpeg".toMediaType()
        }
        // The body is built straight from the path, and nothing here checks that the file exists.
        val requestBody: RequestBody = RequestBody.create(contentType, image)
        // The multipart field is named "avatar_file" and keeps the local file's own name as the
        // filename.
        val imageUploadData = MultipartBody.Part.createFormData("avatar_file",
            image.name , requestBody)
        requestAndCode({api.setAvatar(imageUploadData)},
            {
                avatarBean.value = it
            },
            {
                showToast(it.responseMsg)
                // Posting null lets observers tell a failed upload from a success, which always
                // carries a bean.
                avatarBean.value=null
            },
            {
                showToast(it.errorMsg)
                avatarBean.value=null
            },
            isShowDialog
        )
    }

    //修改密码
    fun requestChangePassWord(password:String,repassword:String,isShowDialog:Boolean=true){
        val params = mutableMapOf<String, String>()
        // Both values are sent as given, and nothing here checks that they match.
        params["password"]=password
        params["repassword"]=repassword
        requestAndCode({api.changePassword(getRequestBody(params))},
            {
                changePwdData.value = it
            },
            {
                showToast(it.responseMsg)
            },
            {
                showToast(it.errorMsg)
            },
            isShowDialog
        )
    }

    //获取验证码
    fun requestCodeData(username:String,type:String,ticket:String,isShowDialog:Boolean=true){
        val params = mutableMapOf<String, String>()
        // The account to receive the code goes under "to", and the ticket argument goes under
        // "captcha".
        params["to"]=username
        params["send_type"]=type
        params["captcha"] = ticket
        requestAndCode({api.getCode(getRequestMap(params))},
            {
                codeData.value = it
            },
            {
                showToast(it.responseMsg)
            },
            {
                showToast(it.errorMsg)
            },
            isShowDialog
        )
    }

    //更改绑定邮箱
    fun requestChangeBindEmail(account:String,code:String,isShowDialog:Boolean=true){
        val params = mutableMapOf<String, String>()
        params["new_email"]=account
        params["email_code"]=code
        requestAndCode({api.changeEmail(getRequestBody(params))},
            {
                changeData.value = it
            },
            {
                showToast(it.responseMsg)
                // LiveData setValue notifies synchronously, so the error is set first. That way a
                // changeData observer reacting to the null below can already read errorResponse.
                errorResponse.value=ErrorResponse(it.responseMsg,it.responseCode)
                changeData.value=null
            },
            {
                showToast(it.errorMsg)
                errorResponse.value=ErrorResponse(it.errorMsg,it.errCode)
                changeData.value=null
            },
            isShowDialog
        )
    }

    //更改绑定手机
    fun requestChangeBindPhone(account:String,code:String,isShowDialog:Boolean=false){
        val params = mutableMapOf<String, String>()
        params["new_phone"]=account
        params["sms_code"]=code
        requestAndCode({api.changePhone(getRequestBody(params))},
            {
                changeData.value = it
            },
            {
                showToast(it.responseMsg)
                errorResponse.value=ErrorResponse(it.responseMsg,it.responseCode)
                changeData.value=null
            },
            {
                showToast(it.errorMsg)
                errorResponse.value=ErrorResponse(it.errorMsg,it.errCode)
                changeData.value=null
            },
            isShowDialog
        )
    }


}
