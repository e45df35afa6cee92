/*
 * Sends a received UserCaptchaBean to userCaptchaData when isUserCaptchaData is true, otherwise to
 * userCaptchaRefreshData, using postValue so any thread may deliver it.
 */
package com.privetia.app.viewmodel

import com.privetia.app.model.UserCaptchaBean

// 验证码数据回调
private class UserCaptchaHandler( private val isUserCaptchaData: Boolean, private val viewModel: LoginViewModel)  : (UserCaptchaBean) -> Unit {
    override fun invoke(it: UserCaptchaBean) {
        if (isUserCaptchaData) {
            viewModel.userCaptchaData.postValue(it)
        } else {
            viewModel.userCaptchaRefreshData.postValue(it)
        }
    }
}
