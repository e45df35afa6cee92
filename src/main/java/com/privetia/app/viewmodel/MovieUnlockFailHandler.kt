/*
 * Sets movieUnlockData to null on any request failure, so observers can react to it.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.AppException

/**
 * 电影解锁失败回调
 */
internal class MovieUnlockFailHandler(
    private val model: PlayerViewModel
): (AppException) -> Unit {

    override fun invoke(it: AppException) {
        model.movieUnlockData.value = null
    }
}
