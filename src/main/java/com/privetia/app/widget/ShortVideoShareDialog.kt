/*
 * Shows a full-screen, dimmed share card for a short video, with close and save-to-gallery
 * buttons. The card holds the video's title, its rounded cover, and an image loaded from
 * SHORT_SHARE_URL. showDialog is the entry point and runs initDialog, setListener and
 * bindVideoInfo in that order, because the latter two read the binding that initDialog creates.
 * The context, dialog and binding live in fields of one shared instance and are cleared when the
 * current dialog is dismissed.
 */
package com.privetia.app.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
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

class ShortVideoShareDialog {

    /**
     * Set by showDialog before bindVideoInfo reads it; since it is lateinit, reading it earlier
     * throws.
     */
    private lateinit var videoBean: ShortVideoBean

    private var mBinding: ViewShortVideoShareBinding? = null

    private var ctx: Context? = null
    private var dialog: Dialog? = null

    private fun initDialog() {
        mBinding = ViewShortVideoShareBinding.inflate(LayoutInflater.from(ctx))
        dialog = Dialog(ctx!!, R.style.Theme_update_Dialog)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setContentView(mBinding!!.root)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val lp = dialog!!.window!!.attributes
        // Assigning replaces every flag already in the attributes with just dim-behind, and
        // dimAmount 0.8 then darkens the content beneath the dialog.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.8f
        dialog!!.window!!.attributes = lp
        // Captures this dialog so that a late dismiss of an older dialog does not null out the
        // fields of a newer one that showDialog has already built.
        val current = dialog
        current!!.setOnDismissListener {
            if (dialog === current) {
                ctx = null
                dialog = null
                mBinding = null
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setListener() {
        val binding = mBinding!!
        binding.imgClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.llSave.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Below Android 11 the storage write needs a runtime grant. The cast throws unless
                // ctx is a FragmentActivity, and if the grant is refused nothing is saved and no
                // toast appears.
                RxPermissions(ctx as FragmentActivity).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            ShareUtils(ctx).savePicture(binding.clShare)
                            showToast("保存成功")
                        }
                    }
            } else {
                ShareUtils(ctx).savePicture(binding.clShare)
                showToast("保存成功")
            }
        }
    }

    private fun bindVideoInfo() {
        mBinding!!.tvName.text = videoBean.title
        GlideUtil.loadOval(ctx, mBinding!!.imgBg, videoBean.cover, 8)
        GlideUtil.loadUrl(ctx, mBinding!!.imgCode, SHORT_SHARE_URL)
    }

    fun showDialog(ctx: Context?, videoBean: ShortVideoBean) {
        this.ctx = ctx
        this.videoBean = videoBean
        initDialog()
        setListener()
        bindVideoInfo()
        dialog?.show()
    }

    companion object {

        /**
         * One shared instance. NONE mode does no locking, so simultaneous first access from
         * several threads may build more than one.
         */
        val getInstance: ShortVideoShareDialog by lazy(mode = LazyThreadSafetyMode.NONE) { ShortVideoShareDialog() }

    }
}
