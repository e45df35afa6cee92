package com.privetia.app.ui.player

import java.util.Calendar

/** showIntegralPlayUrlDialog 的空回调 */
internal val integralPlayUrlCallback  = object :() -> Unit{
    // Has no visible effect; the Calendar instance is created and discarded.
    override fun invoke() {
    }
}
