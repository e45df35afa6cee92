/*
 * Gives the panel height: 150 dp in pixels via the dialog's context.
 */
package com.privetia.app.ui.shortvideo

import com.privetia.app.utils.UIUtil

class SetUpPanelHeightProvider(private val commentDialog: CommentDialog) : () -> Int {
    override fun invoke(): Int = UIUtil.dip2px(commentDialog.requireContext(), 150)
}
