/*
 * Click listener that hands the shared block-time holder and the clicked view to
 * ChooseBlockTimeDialog.onBlock8Hour.
 */
package com.privetia.app.widget.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class SelectBlockTimeListener(val blockTimeRef: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View) {
        ChooseBlockTimeDialog.onBlock8Hour(blockTimeRef, v)
    }
}
