package com.privetia.app.ui.exodownload

/** The downloads screen's busy dialog, shown and hidden by its tab fragments. */
interface DialogListener {
    fun showDialog()
    fun hideDialog()
}
