/*
 * On a parse failure, it logs a fixed debug line. It then sets playerParseData or parseData to
 * null, choosing by the playerParse flag.
 */
package com.privetia.app.viewmodel

import android.util.Log
import com.sylatro.library.network.AppException

class ParseErrorHandler(
    private val playerParse: Boolean,
    private val model: PlayerViewModel,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Log.d("lakParseDataE", "ok")
        if (playerParse) {
            model.playerParseData.value = null
        } else {
            model.parseData.value = null
        }
    }
}
