/*
 * Error callback that sets the player's unlock-required data to null and ignores the exception.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.AppException


class UnlockRequiredErrorHandler(
    private val model: PlayerViewModel
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        model.movieUnlockRequiredData.value = null

    }
}
