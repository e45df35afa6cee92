/*
 * Publishes a successful unlock to movieUnlockData after setting isDownload to the flag given at
 * construction. The received bean itself is changed, not a copy.
 */
package com.privetia.app.viewmodel

import com.privetia.app.model.MovieUnlockBean

class MovieUnlockSuccessHandler(
    private val model: PlayerViewModel,
    private val download: Boolean,
) : (MovieUnlockBean) -> Unit {
    override fun invoke(it: MovieUnlockBean) {
        model.movieUnlockData.value = it.apply { isDownload = download }
    }
}
