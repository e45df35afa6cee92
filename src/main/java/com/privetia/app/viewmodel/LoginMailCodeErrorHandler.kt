package com.privetia.app.viewmodel

import com.sylatro.library.network.AppException
import com.sylatro.library.util.showToast

// 错误处理器：提示异常信息
private val LoginMailCodeErrorHandler: (AppException) -> Unit = {
    showToast(it.message)
}
