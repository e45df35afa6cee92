/*
 * Shows a full-screen dimmed dialog built from the short-video share layout, filled with a video's
 * title, its cover and a code image loaded from SHORT_SHARE_URL. showDialog stores its arguments
 * and must run initDialog before setListener and bindData, because both read the binding that
 * initDialog inflates. Each call creates a new binding and dialog. The save button asks for
 * storage write permission and saves the share area as a picture. One lazily created instance is
 * shared through getInstance.
 */
package com.privetia.app.widget

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.databinding.ViewShortVideoShareBinding
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.utils.ShareUtils
import com.privetia.app.utils.config.SHORT_SHARE_URL
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * Function: 登录-码
 */
class LoginCodeDialog {
    private lateinit var mBinding: ViewShortVideoShareBinding
    private var dialog: Dialog? = null
    /**
     * Must be a FragmentActivity for the save click, which casts it.
     */
    private var ctx: Context? = null
    private lateinit var videoBean: ShortVideoBean
    fun showDialog(ctx: Context?, videoBean: ShortVideoBean) {
        this.ctx = ctx
        this.videoBean = videoBean
        initDialog()
        setListener()
        bindData()
        dialog?.show()
    }

    private fun initDialog() {
        mBinding = ViewShortVideoShareBinding.inflate(LayoutInflater.from(ctx))
        // A null context throws here.
        dialog = Dialog(ctx!!, R.style.Theme_update_Dialog)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setContentView(mBinding.root)
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        val lp = dialog!!.window!!.attributes
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.8f
        dialog!!.window!!.attributes = lp
    }

    private fun setListener() {
        mBinding.imgClose.setOnClickListener { handleCloseClick(this, it) }
        mBinding.llSave.setOnClickListener {
            // A context that is not a FragmentActivity throws ClassCastException on click.
            val rxPermissions = RxPermissions(ctx as FragmentActivity)
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    // From Android 11 (API 30) on, the picture is saved without the permission.
                    if (granted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ShareUtils(ctx).savePicture(mBinding.clShare)
                        // When permission is denied below API 30, nothing is saved and no toast
                        // appears.
                        showToast("保存成功")
                    }
                }
        }
    }

    private fun bindData() {
        mBinding.tvName.text = videoBean.title
        GlideUtil.loadOval(ctx, mBinding.imgBg, videoBean.cover, 8)
        GlideUtil.loadUrl(ctx, mBinding.imgCode, SHORT_SHARE_URL)
    }

    /*************************  单例模式  */
    companion object {
        /**
         * NONE mode takes no lock, so creation is not synchronized across threads.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.NONE) {
            LoginCodeDialog()
        }

        /**
         * Every access returns the same object, so its dialog field refers only to the most
         * recently built dialog.
         */
        val getInstance: LoginCodeDialog
            get() {
                return instanceHolder.value
            }

        @JvmStatic
        fun handleCloseClick(loginCodeDialog: LoginCodeDialog, view: View) {
            // Does nothing if showDialog has never run.
            loginCodeDialog.dialog?.dismiss()
        }
    }
}
