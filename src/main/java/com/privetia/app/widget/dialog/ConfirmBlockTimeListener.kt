/*
 * Click listener that hands the shared block-time holder and the clicked view to
 * ChooseBlockTimeDialog.onBlock1Day.
 */
package com.privetia.app.widget.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class ConfirmBlockTimeListener(val blockTimeRef: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View) {
        ChooseBlockTimeDialog.onBlock1Day(blockTimeRef, v)
    }

}
