/*
 * Click listener that hands the shared block-time holder and the clicked view to
 * ChooseBlockTimeDialog.onBlock7Day.
 */
package com.privetia.app.widget.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class ClearBlockTimeListener(val blockTimeRef: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View) {
        ChooseBlockTimeDialog.onBlock7Day(blockTimeRef, v)
    }

}
