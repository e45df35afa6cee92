/*
 * Starts the parse url request: a result goes to parseData, and a failure sets movieUnlockData to
 * null.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.ext.request

/** 请求方法封装 */
fun PlayerViewModel.requestLwingyiScoped(params: Map<String, String>) = run {
    request(
        { requestParseUrl(params) },
        ParseSuccessHandler(model = this),
        MovieUnlockFailHandler(model = this)
    )
}
