/*
 * Asks the view model's repository for the unlock requirements. The result is null when the
 * repository is null.
 */
package com.privetia.app.viewmodel

import com.privetia.app.model.MovieUnlockRequiredBean

suspend fun unlockRequiredRequest(
    model: PlayerViewModel,
    movieId: String,
    episodeIds: String,
    fromCode: String
): MovieUnlockRequiredBean? = model.repository?.getUnlockRequired(movieId, episodeIds, fromCode)
