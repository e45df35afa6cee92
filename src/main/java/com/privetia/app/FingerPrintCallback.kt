package com.privetia.app

import com.sylatro.library.util.MMKVUtil

internal class FingerPrintCallback(private val app: App) : Function1<String, Unit> {
    override fun invoke(fingerprint: String) {
        // Store the fingerprint, then continue app initialization
        MMKVUtil.setFingerPrint(fingerprint)
        // This runs only after the fingerprint has been persisted; keep that order.
        app.initAfterFingerprint()
    }
}
