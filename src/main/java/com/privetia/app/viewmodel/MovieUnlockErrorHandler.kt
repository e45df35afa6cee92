/*
 * On a failed unlock, it sets a placeholder MovieUnlockBean in movieUnlockData, so that value is
 * still written after an error. It then shows the exception's message as a toast.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.AppException
import com.privetia.app.model.MovieUnlockBean

class MovieUnlockErrorHandler(
    private val model: PlayerViewModel,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        model.movieUnlockData.value = MovieUnlockBean(
            -1,
            0,
            0,
            mutableListOf(),
            true
        )
        model.showToast(it.errorMsg)
    }
}
