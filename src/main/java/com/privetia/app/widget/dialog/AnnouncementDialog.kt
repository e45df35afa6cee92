/*
 * Shows an announcement text in a centered, dimmed dialog with confirm and cancel actions.
 * Confirming dismisses the dialog and then posts true into the optional LiveData, while cancelling
 * only dismisses. Observers of that LiveData therefore get a value only on confirm, and a null
 * LiveData makes confirm behave like cancel.
 */
package com.privetia.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.privetia.app.R
import com.privetia.app.utils.OnClickLimitListener
import com.privetia.app.utils.getColor

class AnnouncementDialog(context: Context,announcement:String,result:MutableLiveData<Boolean>?)  :Dialog(context, R.style.Theme_update_Dialog) {

    init {
        setContentView(R.layout.dialog_chatroom_annouce_layout)
        window?.setGravity(Gravity.CENTER)
        // Back press and outside touches are disabled, so the user leaves through the two buttons.
        setCancelable(false)

        val window=getWindow()!!.attributes
        // FLAG_DIM_BEHIND is what makes dimAmount take effect; 0.6 darkens the content behind the
        // dialog.
        window.flags= WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.dimAmount=0.6f
        this.window?.setAttributes(window)

        findViewById<TextView>(R.id.dialog_annouce_title).setTextColor(getColor("KEY_MAIN_Title_color"))
        val contentText=findViewById<TextView>(R.id.dialog_annouce_content).apply {
            // ScrollingMovementMethod lets the text scroll within the view's bounds when a long
            // announcement overflows.
            this.movementMethod=ScrollingMovementMethod.getInstance()
            this.text=announcement
            setTextColor(getColor("KEY_ChatFrag_Annouce_color"))
        }
        val cancelView=findViewById<TextView>(R.id.cancel_annouce)
        cancelView.setTextColor(getColor("KEY_MAIN_Title_color"))

        findViewById<View>(R.id.confirm_annouce).setOnClickListener(object :OnClickLimitListener() {
            override fun onClickLimit(v: View) {
                dismiss()
                // Set after dismiss on the click's main thread, so observers react once the dialog
                // is already closing.
                result?.value=true
            }
        })

        cancelView.setOnClickListener(object :OnClickLimitListener() {
            override fun onClickLimit(v: View) {
                dismiss()
            }
        })

    }

}
