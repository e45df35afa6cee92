package com.privetia.app.viewmodel

import com.sylatro.library.network.AppException

// 错误处理器，不做任何处理
private val CodeDataErrorHandler: (AppException) -> Unit = { it: AppException ->

}
