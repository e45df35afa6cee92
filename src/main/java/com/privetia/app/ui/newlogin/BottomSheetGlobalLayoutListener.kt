/*
 * Expands the login and signup bottom sheet when the soft keyboard appears, checked on every
 * global layout pass. Each pass reads the visible window frame and root height from the fragment's
 * bottomSheet view. It then gets the sheet's behavior through the fragment's dialog.
 */
package com.privetia.app.ui.newlogin

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privetia.app.R

class BottomSheetGlobalLayoutListener(private val fragment: LoginSignupBottomSheetFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        fragment.bottomSheet.getWindowVisibleDisplayFrame(rect)
        val screenHeight = fragment.bottomSheet.rootView.height

        // 当键盘打开时，剩余的可见高度将减小
        val keypadHeight = screenHeight - rect.bottom

        // The keyboard counts as open when it hides more than 15% of the root height; for example,
        // root 2000 px and visible bottom 1200 gives 800 > 300, so the sheet expands.
        if (keypadHeight > screenHeight * 0.15) {
            // 键盘打开时，将 BottomSheet 展开
            Log.e("test_bottom_sheet", "show keyboard")
            // The dialog must be a BottomSheetDialog that holds design_bottom_sheet, otherwise the
            // cast or the !! throws.
            val behavior = BottomSheetBehavior.from((fragment.dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            Log.e("test_bottom_sheet", "hide keyboard")
        }
    }
}
