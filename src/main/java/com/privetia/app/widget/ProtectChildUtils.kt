package com.privetia.app.widget

/**
 * Holder of the listener to tell when the children-mode soft-update prompt closes. Nothing in the
 * app shows that prompt, so the listener is only held.
 */
class ProtectChildUtils private constructor() {

    fun interface SoftUpdateCallBack {
        fun softUpdateClose()
    }

    private var softUpdateCallBack: SoftUpdateCallBack? = null

    fun setSoftUpdateCallBack(callBack: SoftUpdateCallBack?) {
        softUpdateCallBack = callBack
    }

    companion object {
        private val instance = ProtectChildUtils()

        @JvmStatic
        fun getInstance(): ProtectChildUtils = instance
    }
}
