/*
 * Watches layout passes of the comment dialog's bottom sheet and expands the sheet fully whenever
 * the keyboard seems open; otherwise it only logs.
 */
package com.privetia.app.ui.shortvideo

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privetia.app.R

class CommentDialogLayoutListener(private val commentDialog: CommentDialog) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        commentDialog.bottomSheet.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = commentDialog.bottomSheet.rootView.height
        // Height hidden below the visible frame, taken as the keyboard height.
        val keypadHeight = screenHeight - r.bottom
        // Example: root 2000 px gives threshold 300; frame bottom 1200 gives 800, so the sheet
        // expands.
        if (keypadHeight > screenHeight * 0.15) {
            Log.e("test_bottom_sheet","show keyboard");
            val dialog = commentDialog.dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            Log.e("test_bottom_sheet","hide keyboard");
        }
    }
}
