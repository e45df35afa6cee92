/*
 * Asks the user to confirm switching a group's everyone-mute setting, with isChecked as the
 * current state choosing the prompt. Confirming sends a settingChatGroup request carrying
 * everyone_mute as the opposite of isChecked, then dismisses 300 ms later. Cancelling calls back
 * with false and dismisses at once. In this code callBack is invoked only from the cancel path.
 */
package com.privetia.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.privetia.app.R
import com.privetia.app.network.WebSocketManager
import com.privetia.app.utils.OnClickLimitListener

class BanRoomConfirmDialog(context: Context, isChecked: Boolean, groupId: String, callBack: (isConfirm: Boolean) -> Unit) :
    Dialog(context, R.style.Theme_update_Dialog) {

    init {
        setContentView(R.layout.dialog_banroom_confirm_layout)
        window?.setGravity(Gravity.CENTER)
        // Back press and outside touch also close this dialog, and on that path callBack is not
        // called.
        setCancelable(true)
        val window = getWindow()!!.attributes
        window.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.dimAmount = 0.6f
        this.window?.setAttributes(window)
        val title = findViewById<TextView>(R.id.banuser_confirm_title)
        val button = findViewById<TextView>(R.id.confirm_banroom)
        // isChecked picks one of two fixed title and button strings; the same flag is inverted
        // when the request is built below.
        if (isChecked) {
            title.text = "\u786e\u8ba4\u8981\u5173\u95ed\u5168\u4f53\u7981\u8a00\u5417\uff1f"
            button.text = "\u5173\u95ed"
        } else {
            title.text = "\u786e\u8ba4\u8981\u5f00\u542f\u5168\u4f53\u7981\u8a00\u5417\uff1f"
            button.text = "\u5f00\u542f"
        }
        findViewById<View>(R.id.cancel_banroom).setOnClickListener(object : OnClickLimitListener() {
            override fun onClickLimit(v: View) {
                callBack.invoke(false)
                dismiss()
            }
        })
        button.setOnClickListener(object : OnClickLimitListener() {
            override fun onClickLimit(v: View) {
                WebSocketManager.settingChatGroup(mutableMapOf<String, Any>().apply {
                    this["group_id"] = groupId
                    // Worked case: isChecked true sends everyone_mute false, and isChecked false
                    // sends true.
                    this["everyone_mute"] = !isChecked
                })
                // Dismissal is posted to the main looper 300 ms later rather than done right after
                // the request call.
                Handler(Looper.getMainLooper()).postDelayed({ dismiss() },300)
            }
        })
    }

}
