/*
 * Publishes each successfully parsed ParseBean to the view model's parseData.
 */
package com.privetia.app.viewmodel

import com.privetia.app.model.ParseBean

internal class ParseSuccessHandler(
    private val model: PlayerViewModel
): (ParseBean) -> Unit {

    override fun invoke(it: ParseBean) {
        model.parseData.value = it
    }
}
