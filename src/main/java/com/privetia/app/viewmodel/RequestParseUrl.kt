/*
 * Suspend call that fetches the parse url, passing copied params through getRequestMap.
 */
package com.privetia.app.viewmodel

import com.privetia.app.network.api

internal suspend fun PlayerViewModel.requestParseUrl(
        params: Map<String, String>
    ) = api.getParseUrl(getRequestMap(params.toMutableMap()))
