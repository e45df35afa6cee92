/*
 * Success callback that writes the episode name, episode ids, preview flag and download flag onto
 * the returned unlock bean, then publishes the bean to the player model.
 */
package com.privetia.app.viewmodel

import com.privetia.app.model.MovieUnlockRequiredBean

class UnlockRequiredSuccessHandler(
    private val model: PlayerViewModel,
    private val episodeName: String,
    private val episodeIds: String,
    private val finishPreview: Boolean,
    private val download: Boolean
) : (MovieUnlockRequiredBean?) -> Unit {

    override fun invoke(bean: MovieUnlockRequiredBean?) {
        // A null bean is published as null, which is the same value the error handler sets.
        model.movieUnlockRequiredData.value = bean?.apply {
            this.episode_name = episodeName
            this.episode_ids = episodeIds
            this.finishPreview = this@UnlockRequiredSuccessHandler.finishPreview
            this.download = this@UnlockRequiredSuccessHandler.download
        }

    }
}
