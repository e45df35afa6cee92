/*
 * Posts the unlock map as a request body built by getRequestBody and returns the possibly null
 * unlock result.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.BaseResponse
import com.privetia.app.model.MovieUnlockBean
import com.privetia.app.network.api

suspend fun movieUnlockRequest(
    model: PlayerViewModel,
    map: Map<String, String>,
): BaseResponse<MovieUnlockBean?> = api.movieUnlock(model.getRequestBody(map))
