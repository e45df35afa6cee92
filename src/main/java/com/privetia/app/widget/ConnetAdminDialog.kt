/*
 * Shows a full-screen, dimmed modal with a close button and a submit button through one shared,
 * lazily created instance. showDialog stores the context and listener, inflates a fresh binding,
 * builds a new Dialog and wires both buttons before showing it. Close only dismisses; submit calls
 * the listener's adminOnClick and then dismisses. Each showDialog call replaces the previous
 * dialog and binding references.
 */
package com.privetia.app.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.privetia.app.R
import com.privetia.app.databinding.DialogConnetAdminBinding

class ConnetAdminDialog {
    private var title: String = ""
    private lateinit var adminOnClick: AdminClickListener
    var ctx: Context? = null
    private var dialog: Dialog? = null
    private lateinit var mBinding: DialogConnetAdminBinding

    companion object {
        /**
         * Created on first access with no locking, because of LazyThreadSafetyMode.NONE; the same
         * instance is reused for every show.
         */
        val getInstance: ConnetAdminDialog by lazy(mode = LazyThreadSafetyMode.NONE) {
            ConnetAdminDialog()
                
        }
    }

    private fun initDialog() {
        mBinding = DialogConnetAdminBinding.inflate(LayoutInflater.from(ctx))
        // ctx must be non-null here, or the !! throws.
        dialog = Dialog(ctx!!, R.style.Theme_update_Dialog)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setContentView(mBinding.root)
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Sets dim-behind at 0.8 and reassigns the attributes so the window applies the change.
        dialog!!.window!!.attributes.run {
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.8f
            dialog!!.window!!.attributes = this
        }
    }

    private fun setClickListeners() {
        mBinding.imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismissDialog(this@ConnetAdminDialog, v)
            }
        })
        mBinding.submitTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                submitAdminClick(this@ConnetAdminDialog, v)
            }
        })
    }

    fun showDialog(ctx: Context?, title: String, adminOnClick: AdminClickListener) {
        this.ctx = ctx
        this.title = title
        this.adminOnClick = adminOnClick
        initDialog()
        // The view is rebuilt on every call, so the listeners are set after initDialog to target
        // the new binding.
        setClickListeners()
        dialog?.show()
    }

    fun dismissDialog(view: ConnetAdminDialog, it: View) {
        dialog?.dismiss()
    }

    private fun submitAdminClick(view: ConnetAdminDialog, it: View) {
        adminOnClick.adminOnClick()
        dialog?.dismiss()
    }
}
