/*
 * Takes an AppException from a barrage request and does nothing with it.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.AppException

internal class BarrageErrorHandler : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}
