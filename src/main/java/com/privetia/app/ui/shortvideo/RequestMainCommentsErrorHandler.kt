/*
 * Error callback for main comment requests; it ignores the AppException.
 */
package com.privetia.app.ui.shortvideo

import com.sylatro.library.network.AppException

val RequestMainCommentsErrorHandler = { appError: AppException ->
        // 请求失败时不做处理
 }
