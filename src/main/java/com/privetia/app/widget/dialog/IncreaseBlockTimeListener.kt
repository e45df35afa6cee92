/*
 * Click listener that hands the shared block-time holder and the clicked view to
 * ChooseBlockTimeDialog.onBlock1Hour.
 */
package com.privetia.app.widget.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class IncreaseBlockTimeListener(val blockTimeRef: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View) {
        ChooseBlockTimeDialog.onBlock1Hour(blockTimeRef, v)
    }

}
