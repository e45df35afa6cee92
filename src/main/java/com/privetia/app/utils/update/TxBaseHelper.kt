package com.privetia.app.utils.update

import android.os.Looper

/**
 * Has no members; constructing an instance only runs the init block.
 */
class TxBaseHelper {

    init {
        Looper.getMainLooper()
    }
}
