/*
 * Publishes a parsed result. The playerParse flag decides whether it goes into playerParseData or
 * parseData, the same fields the error handler clears.
 */
package com.privetia.app.viewmodel

import com.privetia.app.model.ParseBean

class ParseSuccessHandler(
    private val playerParse: Boolean,
    private val model: PlayerViewModel,
) : (ParseBean) -> Unit {
    override fun invoke(it: ParseBean) {
        if (playerParse) {
            model.playerParseData.value = it
        } else {
            model.parseData.value = it
        }
    }
}
