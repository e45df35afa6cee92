/*
 * Holds a no-argument callback whose invoke does nothing when called.
 */
package com.privetia.app.ui.player

/** showIntegralPlayUrlDialog 的空回调 */
internal val integralPlayUrlCallback  = object :() -> Unit{
    override fun invoke() {
    }
}
