/*
 * Starts a movie unlock. It packs the movie id, episode ids and from code into a map and runs
 * movieUnlockRequest through model.request. Results go to the success and error handlers, and
 * download is passed only to the success handler.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.ext.request

fun movieUnlockBlock(
    movieId: String,
    episodeIds: String,
    fromCode: String,
    model: PlayerViewModel,
    download: Boolean,
) {
    val map: MutableMap<String, String> = mutableMapOf()
    map["movie_id"] = movieId
    map["episode_ids"] = episodeIds
    map["from_code"] = fromCode
    model.request(
        block = { movieUnlockRequest(model, map) },
        success = MovieUnlockSuccessHandler(model, download),
        error = MovieUnlockErrorHandler(model)
    )
}
