/*
 * String callback whose invoke accepts a url and performs no action.
 */
package com.privetia.app.viewmodel

internal class DownloadUrlCallback : (String) -> Unit {

    override fun invoke(it: String) {

    }
}
