/*
 * Positioned popup that shows the offline layout, with its drag direction set toward the left.
 */
package com.privetia.app.widget.dialog

import android.content.Context
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.DragOrientation
import com.privetia.app.R

class OfflinePopup(context: Context) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_offline_popup
    }

    override fun getDragOrientation(): DragOrientation {
        return DragOrientation.DragToLeft
    }


}
