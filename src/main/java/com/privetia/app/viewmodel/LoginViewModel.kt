/*
 * Backs the account screens: password and mailed-code login, email, phone and social registration,
 * a three-step forgotten-password flow, social binding, captcha fetch and check, and the user-info
 * request. Every request method follows the same path. It fills a String map, turns it into query
 * parameters with getRequestMap or into a body with getRequestBody, and hands the api call to
 * requestAndCode. That call takes a success lambda, a lambda that receives the BaseResponse, and a
 * lambda for errors carrying errorMsg and errCode. Results reach the UI only through the
 * MutableLiveData fields. In the forgot-password flow the caller must carry session_token from one
 * step to the next.
 */
package com.privetia.app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.decodeHex
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.AppException
import com.sylatro.library.network.BaseResponse
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.aes.AESUtils
import com.privetia.app.model.CountryBean
import com.privetia.app.model.ErrorResponse
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.model.SocialLoginBean
import com.privetia.app.model.SocialLoginCallbackBean
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.model.UserForgetInitBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.model.VerificationCodeBean
import com.privetia.app.network.api
import java.nio.charset.Charset

/**
 * Several requests share a holder. errorResponse collects failures from most methods, and
 * registerData serves both email and phone registration, so an observer cannot tell which call
 * produced a value. Registration failures go to registerErrorResponse and set-password failures to
 * forgotPasswordErrorResponse instead.
 */
class LoginViewModel : BaseViewModel() {

    /**
     * The setter swaps in a new MutableLiveData, so observers attached to the old one stop getting
     * values. Post through .value and leave the holder in place.
     */
    var loginBean = MutableLiveData<SocialLoginBean>()

    var callBackBean = MutableLiveData<SocialLoginCallbackBean>()

    /**
     * Only requestBindSocial writes this. It posts true when binding succeeds and false on either
     * failure path.
     */
    var commonResponse = MutableLiveData<Boolean>()

    /**
     * Holds the token result of socialLoginBind.
     */
    var socialBindBean = MutableLiveData<RefreshTokenBean>()


    /**
     * Holds the token result of registerWithSocial.
     */
    var registerSocialBean = MutableLiveData<RefreshTokenBean>()


    //获取验证码
    var codeData = MutableLiveData<List<String>>()

    //注册结果
    var registerData = MutableLiveData<RefreshTokenBean>()

    //邀请码结果
    var invitationCodeData = MutableLiveData<Array<String>>()

    //登陆结果
    var loginMailCodeData = MutableLiveData<UserInfoBean>()

    //登陆结果
    var loginData = MutableLiveData<RefreshTokenBean>()

    //登录错误状态
    var loginError = MutableLiveData<Int>()

    //错误状态
    var errorResponse = MutableLiveData<ErrorResponse>()

    //注册错误状态
    var registerErrorResponse = MutableLiveData<ErrorResponse>()

    //错误状态
    var forgotPasswordErrorResponse = MutableLiveData<ErrorResponse>()

    //忘记密码验证码结果
    var forgotCodeData = MutableLiveData<UserInfoBean>()

    //验证码结果
    var strVerificationCode = MutableLiveData<VerificationCodeBean>()

    //国家列表
    var countryData = MutableLiveData<List<CountryBean>>()

    //忘记密码初始化结果
    var forgetInit = MutableLiveData<UserForgetInitBean>()

    //忘记密码进入下一步结果
    var forgetSendCode = MutableLiveData<Array<String>>()

    //设置密码结果
    var setPassWord = MutableLiveData<Array<String>>()

    //请求用户数据
    var userInfoData = MutableLiveData<UserInfoBean>()
    /**
     * setPassWord calls onFail after its failure LiveData has been set, on both failure paths. It
     * is never called on success.
     */
    interface CallBack {
        fun onFail()
    }

    var userCaptchaData = MutableLiveData<UserCaptchaBean>()

    var userCaptchaRefreshData = MutableLiveData<UserCaptchaBean>()
    /**
     * requestCheckCaptcha posts here on success and on failure, so one observer sees both
     * outcomes.
     */
    var checkCaptchaData = MutableLiveData<UserCaptchaBean>()
    /**
     * 忘记密码第一步初始化
     */
    fun requestForgotPwdInitData(username: String, captcha: String, isShowDialog: Boolean) {
        // The map is sent as query parameters via getRequestMap. The captcha comes from the
        // caller.
        val map = mutableMapOf<String, String>()
        map["username"] = username
        map["captcha"] = captcha

        // The third argument is written as an anonymous fun so its BaseResponse type is stated
        // explicitly. On both failure paths errorResponse is set before the toast, so observers
        // get the code as well as the text.
        requestAndCode({ api.getForgetInit(map.getRequestMap()) }, {
            forgetInit.value = it
        }, fun(it: BaseResponse<UserForgetInitBean>) {
            errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            showToast(it.responseMsg)
        }, {
            errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            showToast(it.errorMsg)
        }, isShowDialog)
    }

    /**
     * 忘记密码第二步获取验证码
     */
    fun requestForgotPwdSendCodeData(send_type: String, session_token: String, isShowDialog: Boolean) {
        val map = mutableMapOf<String, String>()
        map["send_type"] = send_type
        map["session_token"] = session_token
        // session_token must be the one carried over from the first step, and send_type is passed
        // through unchanged.
        requestAndCode({ api.getForgetGetCode(map.getRequestMap()) }, {
            forgetSendCode.value = it
        }, fun(it: BaseResponse<Array<String>>) {
            errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            showToast(it.responseMsg)
        }, {
            errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            showToast(it.errorMsg)
        }, isShowDialog)
    }

    /**
     * 忘记密码第三步设置密码
     */
    fun setPassWord(password: String, repassword: String, forget_code: String, session_token: String, callBack: CallBack, isShowDialog: Boolean = true) {
        val map = mutableMapOf<String, String>()
        map["password"] = password
        map["repassword"] = repassword
        map["forget_code"] = forget_code
        map["session_token"] = session_token

        // Unlike the first two steps, this one sends its four fields as a request body. It needs
        // forget_code and the same session_token used earlier.
        requestAndCode({ api.setPassWord(map.getRequestBody()) }, {
            setPassWord.value = it
        }, fun(it: BaseResponse<Array<String>>) {
            showToast(it.responseMsg)
            forgotPasswordErrorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            callBack.onFail()
        }, {
            showToast(it.errorMsg)
            forgotPasswordErrorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            callBack.onFail()
        }, isShowDialog)
    }

    /**
     * 请求用户数据
     */
    fun requestUserInfoData(isShowDialog: Boolean = false, isCancel: Boolean = true) {
        val map = mutableMapOf<String, String>()
        // No parameters are sent. isCancel is forwarded as requestAndCode's isCancle, and the
        // dialog is off by default.
        requestAndCode({ api.getUserInfo(map.getRequestMap()) }, {
            userInfoData.value = it
        }, fun(it: BaseResponse<UserInfoBean>) {
            errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            showToast(it.responseMsg)
        }, {
            errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            showToast(it.errorMsg)
        }, isShowDialog, isCancle = isCancel)
    }

    /**
     * 请求登陆数据
     */
    fun requestLoginData(username: String, password: String, tiket: String, isShowDialog: Boolean = true) {
        Log.e("test_login", "username = $username captcha = $tiket")
        val map = mutableMapOf<String, String>()
        map["username"] = username
        map["password"] = password
        map["captcha"] = tiket
        // `map - "password"` builds a new map without that key for the log line only. The map sent
        // to the server still holds the password.
        LogUtil.d("fffllliii-> ${(map - "password").toJson()}")

        requestAndCode({ api.login(map.getRequestBody()) }, {
            loginData.value = it
        }, fun(it: BaseResponse<RefreshTokenBean>) {
            Log.e("test_login", "err = ${it.responseMsg}")
            loginError.value = it.responseCode
            // When the password equals this fixed literal, failures still post loginError but show
            // no toast. The same check guards the error path below.
            if(password != "123!@#fdsa") showToast(it.responseMsg)
        }, {
            Log.e("test_login", "err == ${it.errorMsg}")
            loginError.value = it.errCode
            if(password != "123!@#fdsa") showToast(it.errorMsg)
        }, isShowDialog)
    }

    /**
     * 发送获取验证码
     */
    fun requestCodeData(username: String, type: String, ticket: String, isShowDialog: Boolean = true) {
        val map = mutableMapOf<String, String>()
        // The username goes out under the key "to", and type is sent as send_type.
        map["to"] = username
        map["send_type"] = type
        map["captcha"] = ticket

        Log.e("test_data", "request $username $type $ticket")
        requestAndCode({ api.getCode(map.getRequestMap()) }, {
            codeData.value = it
        }, fun(it: BaseResponse<List<String>>) {
            errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            showToast(it.responseMsg)
        }, {
            // This path calls the library's top-level showToast and sets no LiveData, so
            // errorResponse hears only about response failures from this request.
            com.sylatro.library.util.showToast(it.errorMsg)
        }, isShowDialog)
    }

    /**
     * 邮箱注册
     */
    fun requestRegisterEmailData(username: String, code: String, password: String, invitationCode: String, isShowDialog: Boolean = true) {
        val map = mutableMapOf<String, String>()
        // The email is sent with email_code, and invitationCode may be passed through as whatever
        // the caller holds.
        map["email"] = username
        map["email_code"] = code
        map["password"] = password
        map["invite_code"] = invitationCode
        Log.e("test_data", "$username $code $invitationCode")

        requestAndCode({ api.registerEmail(map.getRequestBody()) }, {
            registerData.value = it
        }, fun(it: BaseResponse<RefreshTokenBean>) {
            registerErrorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            showToast(it.responseMsg)
        }, {
            registerErrorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            showToast(it.errorMsg)
        }, isShowDialog)
    }

    fun requestRegisterPhoneData(username: String, code: String, password: String, invitationCode: String, isShowDialog: Boolean = true) {

        val map = mutableMapOf<String, String>()
        // Same as email registration, but the username is sent as phone and the code as sms_code.
        // The result lands in the same registerData.
        map["phone"] = username
        map["sms_code"] = code
        map["password"] = password
        map["invite_code"] = invitationCode

        requestAndCode({ api.registerPhone(map.getRequestBody()) }, {
            registerData.value = it
        }, fun(it: BaseResponse<RefreshTokenBean>) {
            registerErrorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            showToast(it.responseMsg)
        }, {
            registerErrorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            showToast(it.errorMsg)
        }, isShowDialog)
    }

    //邮箱验证码登录
    fun requestLoginMailCodeData(username: String, code: String, isShowDialog: Boolean = true) {

        val map = mutableMapOf<String, String>()
        map["username"] = username
        map["code"] = code
        // The success value is a String that is decoded before use. A null or empty result posts
        // nothing, so observers of loginMailCodeData see no value.
        requestAndCode({ api.loginMailCode(map.getRequestBody()) }, {
            if (!it.isNullOrEmpty()) {
                // The hex text is turned into bytes and read with the platform default charset.
                // For example, "4142" becomes bytes 0x41 0x42, which reads as "AB". That text is
                // decrypted by AESUtils, and gson parses the plain JSON into UserInfoBean. Failure
                // paths only toast and set no LiveData.
                val text = AESUtils.decrypt(String(it.decodeHex(), Charset.defaultCharset()))
                loginMailCodeData.value = gson.fromJson(text, UserInfoBean::class.java)
            }
        }, fun(it: BaseResponse<String>) {
            showToast(it.responseMsg)
        }, {
            com.sylatro.library.util.showToast(it.errorMsg)
        }, isShowDialog)
    }

    fun addInvitationCode(code: String, isShowDialog: Boolean = true) {
        val map = mutableMapOf<String, String>()
        map["invite_code"] = code

        // The returned array is posted as-is. Failures set errorResponse and toast.
        requestAndCode({ api.addInvitationCode(map.getRequestBody()) }, {
            invitationCodeData.value = it
        }, fun(it: BaseResponse<Array<String>>) {
            errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            showToast(it.responseMsg)
        }, {
            errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            showToast(it.errorMsg)
        })
    }

    fun requestSocialLoginUrl(platform: String, action: String, isShowDialog: Boolean = true) {
        val map = mutableMapOf<String, String>()

        map["type"] = platform
        map["action"] = action

        // isCancle is false here, so this request is started with cancellation off.
        requestAndCode(
            { api.getSocialLogin(map.getRequestMap()) }, {
                loginBean.value = it
            },
            fun(it: BaseResponse<SocialLoginBean>) {
                showToast(it.responseMsg)
                errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
                // Both failure paths post null, so observers of loginBean must handle a null value
                // as the failure signal alongside errorResponse.
                loginBean.value = null
            },
            {
                showToast(it.errorMsg)
                errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
                loginBean.value = null

            }, isShowDialog, isCancle = false)
    }

    /**
     * The username and password link an existing account to platform_type and social_id. The
     * captcha is sent with them.
     */
    fun socialLoginBind(userName: String, password: String, platform: String, social_id: String, captcha: String, isShowDialog: Boolean = true) {

        val map = mutableMapOf<String, String>()
        map["username"] = userName
        map["password"] = password
        map["platform_type"] = platform
        map["social_id"] = social_id
        map["captcha"] = captcha

        requestAndCode(
            { api.socialLoginBind(map.getRequestBody()) }, {
                socialBindBean.value = it
            },
            fun(it: BaseResponse<RefreshTokenBean>) {
                errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
                showToast(it.responseMsg)
            },
            {
                errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
                // errCode 2013 gets a fixed message instead of errorMsg. errorResponse still
                // carries the original text and code.
                if (it.errCode == 2013) showToast("该账号已被绑定") else showToast(it.errorMsg)
            }, isShowDialog
        )
    }

    /**
     * Creates an account tied to the social id. password and repassword are both sent for the
     * server to compare.
     */
    fun registerWithSocial(userName: String, password: String, repassword: String, invite_code: String, platform: String, social_id: String, captcha: String, isShowDialog: Boolean = true) {

        val map = mutableMapOf<String, String>()
        map["username"] = userName
        map["password"] = password
        map["repassword"] = repassword
        map["invite_code"] = invite_code
        map["platform_type"] = platform
        map["social_id"] = social_id
        map["captcha"] = captcha

        requestAndCode(
            { api.registerSocial(map.getRequestBody()) }, {
                registerSocialBean.value = it
            },
            fun(it: BaseResponse<RefreshTokenBean>) {
                errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
                showToast(it.responseMsg)
            },
            {
                errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
                showToast(it.errorMsg)
            }, isShowDialog
        )
    }

    fun requestBindSocial(platform: String, social_id: String, isShowDialog: Boolean = true) {
        val map = mutableMapOf<String, String>()

        map["platform_type"] = platform
        map["social_id"] = social_id

        // The response list is ignored, and only the success flag is posted. Both failure paths
        // set errorResponse before posting false.
        requestAndCode({ api.socialActionBind(map.getRequestBody()) }, {
            commonResponse.value = true

        }, fun(it: BaseResponse<List<String>>) {
            showToast(it.responseMsg)
            errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)

            commonResponse.value = false

        }, {
            errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            // This path toasts it.message through the library function rather than errorMsg.
            com.sylatro.library.util.showToast(it.message)

            commonResponse.value = false
        }, isShowDialog, isCancle = false)
    }

    fun requestUserCaptcha(isShowDialog: Boolean= true){
        val map = mutableMapOf<String, String>()
        // No parameters are sent. The returned bean goes to userCaptchaData, and failures set
        // errorResponse and toast.
        requestAndCode({ api.getUserCaptcha(map.getRequestMap()) }, {


            userCaptchaData.value = it
        }, fun(it: BaseResponse<UserCaptchaBean>) {
            errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
            showToast(it.responseMsg)
        }, {
            errorResponse.value = ErrorResponse(it.errorMsg, it.errCode)
            showToast(it.errorMsg)
        }, isShowDialog)
    }

    /**
     * key and code are sent as a body to be checked together. No dialog is shown.
     */
    fun requestCheckCaptcha(key: String, code: String){
        val map = mutableMapOf<String, String>()
        map["key"] = key
        map["code"] = code

        requestAndCode({ api.checkCaptcha(map.getRequestBody()) }, {
            checkCaptchaData.value = it
        }, fun(it: BaseResponse<UserCaptchaBean>) {
            // Failures build a bean with blank first and second fields and the message as the
            // third, so the caller reads the outcome from checkCaptchaData alone. No errorResponse
            // is set and no toast is shown.
            checkCaptchaData.value = UserCaptchaBean("", "", it.responseMsg)
        }, {
            checkCaptchaData.value = UserCaptchaBean("", "", it.errorMsg)
        }, isShowDialog = false)
    }

    // The calls above write map.getRequestMap()/getRequestBody(); these forward to BaseViewModel's.
    @JvmName("requestMapOf")
    private fun MutableMap<String, String>.getRequestMap() = getRequestMap(this)
    /**
     * Inside each extension the call passes `this` as an argument, so it cannot resolve back to
     * the parameterless extension and recurse.
     */
    @JvmName("requestBodyOf")
    private fun MutableMap<String, String>.getRequestBody() = getRequestBody(this)
}
