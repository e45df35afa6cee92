/*
 * A RelativeLayout that inflates the speed list layout into itself when it is built and exposes
 * the generated binding so callers can reach its views.
 */
package com.privetia.app.widget.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.privetia.app.databinding.DialogSpeedListBinding

class SpeedListView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Passing this view as the parent with attach set to true makes the inflated layout its child
     * at once.
     */
    var mBinding: DialogSpeedListBinding =
        DialogSpeedListBinding.inflate(LayoutInflater.from(context), this, true)
}
