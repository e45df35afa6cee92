/*
 * Bottom popup with a text field for sending a danmaku. Listeners are attached each time the view
 * is attached to a window. Tapping send trims the input and rejects empty text with a toast.
 * Otherwise it hands the trimmed text to onSendListener and dismisses the popup.
 */
package com.privetia.app.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.sylatro.library.util.showToast
import com.lxj.xpopup.core.BottomPopupView
import com.privetia.app.R

class TextInputPopup
    (
    context: Context,
    var onSendListener: (String) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_text_input
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val et_input: EditText = findViewById(R.id.et_input)
        // Runs on every attach; setOnClickListener replaces the previous listener, so repeated
        // attaches do not stack send handlers.
        setListener()
    }

    fun setListener() {
        val et_input: EditText = findViewById(R.id.et_input)
        // Keeps the keyboard from switching to full-screen extract mode, so the popup stays
        // visible while typing.
        et_input.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        val tv_send_danmaku: TextView = findViewById(R.id.tv_send_danmaku)
        tv_send_danmaku.setOnClickListener {
            onSendClick(et_input, this, it)
        }
    }




    companion object{
        private fun onSendClick(et_input: EditText, popup: TextInputPopup, view: View) {
            sendDanmaku(et_input, popup, view)
        }

        private fun sendDanmaku(et_input: EditText, popup: TextInputPopup, view: View) {
            // 获取编辑框的文本内容
            if (TextUtils.isEmpty(et_input.text.toString().trim())) {
                showToast("弹幕内容不能为空")
                return
            }
            // The text is trimmed again before sending; input "  hi " reaches the listener as
            // "hi".
            popup.onSendListener(et_input.text.toString().trim())
            popup.dismiss()
        }
    }


}
