/*
 * Click listener that hands the block-time holder, title, hint, completion callback, owning dialog
 * and clicked view to ChooseBlockTimeDialog.onSubmitBlockClick.
 */
package com.privetia.app.widget.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class SubmitBlockTimeListener(
    val blockTimeRef: Ref.IntRef,
    val title: String,
    val hint: String,
    val callback: () -> Unit,
    val dialog: ChooseBlockTimeDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        ChooseBlockTimeDialog.onSubmitBlockClick(
            blockTimeRef,
            title,
            hint,
            callback,
            dialog,
            v
        )
    }

}
