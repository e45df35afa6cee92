package com.sylatro.library.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.sylatro.library.util.DialogLoadingUtil

/** The loading dialog on screen, at most one for the process. */
private var loadingDialog: DialogLoadingUtil? = null

/**
 * Shows the loading dialog over this activity, replacing one already shown.
 * @param isTransport transparent background
 * @param isCancelable whether back dismisses it
 */
fun Activity.showLoadingExt(isTransport: Boolean = false, isCancelable: Boolean = true) {
    if (isFinishing) return
    loadingDialog?.hideLoadDialog()
    loadingDialog = DialogLoadingUtil(this, isTransport, isCancelable).also { it.showLoading() }
}

fun Fragment.showLoadingExt(isTransport: Boolean = false, isCancelable: Boolean = true) {
    activity?.showLoadingExt(isTransport, isCancelable)
}

/** Closes the loading dialog, if one is shown. */
fun Activity.dismissLoadingExt() {
    loadingDialog?.hideLoadDialog()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.hideLoadDialog()
    loadingDialog = null
}
