/*
 * Full-width popup that copies one of the share bean's app, pc or tg strings through copy and then
 * dismisses itself. The init block inflates the binding and sets the window properties before
 * attaching listeners, because the listeners read the lateinit binding. A tap on the rlMain area
 * closes the popup without copying.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.privetia.app.databinding.ViewSharePopBinding
import com.privetia.app.model.MineShareBean
import com.privetia.app.utils.copy

class SharePopupWindow(
    private val context: Context, private val shareBean: MineShareBean
) : PopupWindow(
    context
) {

    private lateinit var binding: ViewSharePopBinding

    companion object {
        /**
         * Exposed as a static method for Java callers; it takes the popup as a parameter to reach
         * its shareBean and dismiss it.
         */
        @JvmStatic
        fun onTgClick(popup: SharePopupWindow, view: View?) {
            copy(popup.shareBean.tg)
            popup.dismiss()
        }
    }

    init {
        initFields()
        initView()
        initListeners()
    }

    private fun initFields() {

    }

    private fun initView() {
        binding = ViewSharePopBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        isClippingEnabled = false
        // A fully transparent ColorDrawable gives the popup a background without drawing anything
        // visible.
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
    }

    private fun initListeners() {
        binding.rlMain.setOnClickListener {
            dismiss()
        }

        binding.llApp.setOnClickListener {
            copy(shareBean.app)
            dismiss()
        }

        binding.llPc.setOnClickListener {
            copy(shareBean.pc)
            dismiss()
        }

        binding.llTg.setOnClickListener { onTgClick(this, it) }
    }

}
