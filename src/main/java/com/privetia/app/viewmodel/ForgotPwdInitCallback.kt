/*
 * Reports a UserForgetInitBean response as an error. It logs the message with the given prefix,
 * copies its message and code into the LoginViewModel's errorResponse, then shows the message as a
 * toast.
 */
package com.privetia.app.viewmodel

import android.util.Log
import com.sylatro.library.network.BaseResponse
import com.privetia.app.model.ErrorResponse
import com.privetia.app.model.UserForgetInitBean

// 忘记密码初始化回调
class ForgotPwdInitCallback(

    private val prefix: String,  // 日志前缀
    private val viewModel: LoginViewModel
) : (BaseResponse<UserForgetInitBean>) -> Unit {
    override fun invoke(it: BaseResponse<UserForgetInitBean>) {
        Log.e("test_forgot", "$prefix ${it.responseMsg}")
        // 使用传入的ViewModel引用
        viewModel.errorResponse.value = ErrorResponse(it.responseMsg, it.responseCode)
        viewModel.showToast(it.responseMsg)
    }
}
