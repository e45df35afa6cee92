/*
 * Hook run before panel view clicks; it reads the view id and does nothing else.
 */
package com.privetia.app.ui.shortvideo

import android.view.View
import com.effective.android.panel.interfaces.listener.OnViewClickListener

class CommentDialogViewClickListener : OnViewClickListener {
    override fun onClickBefore(v: View?) {
        v?.id?.apply {  }
    }
}
