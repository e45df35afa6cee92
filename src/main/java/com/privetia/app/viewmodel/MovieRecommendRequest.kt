/*
 * Fetches a movie's recommendations. The caller's map is copied into a mutable map and passed
 * through getRequestMap before the API call.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.BaseResponse
import com.privetia.app.model.RecommendResponseBean
import com.privetia.app.network.api

suspend fun movieRecommendRequest(
    movieId: String,
    model: PlayerViewModel,
    map: Map<String, String>,
): BaseResponse<RecommendResponseBean> =
    api.getMovieRecommend(movieId, model.getRequestMap(map.toMutableMap()))
