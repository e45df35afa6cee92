/*
 * Fetches a movie's features. The caller's map is copied into a mutable map, passed through
 * getRequestMap, and sent as the API query.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.BaseResponse
import com.privetia.app.model.FeaturesBean
import com.privetia.app.network.api

suspend fun movieFeaturesRequest(
    movieId: String,
    model: PlayerViewModel,
    map: Map<String, String>,
): BaseResponse<MutableList<FeaturesBean>?> =
    api.getMovieFeatures(movieId, model.getRequestMap(map.toMutableMap()))
