package com.privetia.app.ui.player

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.privetia.app.databinding.ActivityShareBinding
import com.privetia.app.model.ShareInfoBean
import com.privetia.app.model.VideoDetailBean
import com.privetia.app.utils.BitmapUtils
import com.privetia.app.utils.ShareUtils
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import java.io.File
import java.io.FileOutputStream

/**
 * Shares a title from the player: a poster of the title (cover, name, cast, description) with the
 * app's share QR code and text. The poster goes to the system share sheet or to the gallery, the
 * share link to the clipboard.
 */
class ShareActivity : BaseVMActivity<UserViewModel, ActivityShareBinding>() {

    /** The share link; empty until the share info has arrived. */
    private var link = ""

    override fun getRootLayout(): View {
        mBinding = ActivityShareBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        val detail = Gson().fromJson(intent.getStringExtra("detail"), VideoDetailBean::class.java)
        mBinding.tvName.text = detail.name
        mBinding.tvMembers.text = detail.members.joinToString(" ") { it.name }
        mBinding.tvDes.text = detail.content
        GlideUtil.loadUrl(this, mBinding.ivCover, detail.cover)
        GlideUtil.loadImage(this, mBinding.ivBg, detail.cover)
        mViewModel.requestShareInfoData(1)
    }

    override fun setListener() {
        mBinding.llShareCopy.setOnClickListener(ShareCopyClickListener(this))
        mBinding.llShare.setOnClickListener(ShareClickListener(this))
        mBinding.ivCancel.setOnClickListener(ShareCancelClickListener(this))
        mBinding.rlBack.setOnClickListener(ShareActivityLooperClickListener(this))
        mBinding.llShareSave.setOnClickListener(ShareActivityPressClickListener(this))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.shareInfoResult.observe(this, ShareActivityChangeObserver { bean: ShareInfoBean? ->
            if (bean != null) {
                link = bean.link
                mBinding.tvContent.text = bean.content
                // Mode 2 is an image address, mode 1 a Base64 data URI.
                if (bean.qrcode.mode == 2) {
                    GlideUtil.loadUrl(this, mBinding.ivCode, bean.qrcode.data)
                } else if (bean.qrcode.mode == 1) {
                    val decode = Base64.decode(bean.qrcode.data.substringAfter(","), Base64.DEFAULT)
                    mBinding.ivCode.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.size))
                }
                mBinding.loadingImage.visibility = View.GONE
            }
        })
    }

    companion object {
        fun startActivity(context: Context, detail: VideoDetailBean) {
            context.startActivity(Intent(context, ShareActivity::class.java).putExtra("detail", detail.toJson()))
        }

        @JvmStatic
        fun onStateChanged(function: Function1<Any?, Unit>, obj: Any?) = function(obj)

        /** Copies the share link. */
        @JvmStatic
        fun onCopyClick(activity: ShareActivity, view: View) {
            if (activity.link.isEmpty()) {
                showToast("分享链接生成中，请稍候")
                return
            }
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = activity.link
            showToast("已复制分享链接")
        }

        /** Shares the poster once it is laid out. */
        @JvmStatic
        fun onShareClick(activity: ShareActivity, view: View) {
            activity.mBinding.rlContent.post(ShareActivityRunnable(activity))
        }

        /** Draws the poster and writes it out off the main thread. */
        @JvmStatic
        fun runShareTask(activity: ShareActivity) {
            Thread(ShareBitmapRunnable(activity, BitmapUtils.getBitmapFromView(activity.mBinding.rlContent))).start()
        }

        /** Writes the poster to the cache and hands its shareable address back to the main thread. */
        @JvmStatic
        fun shareBitmap(activity: ShareActivity, bitmap: Bitmap) {
            val file = File(activity.cacheDir, "share.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            activity.runOnUiThread(ShareUriRunnable(activity, FileProvider.getUriForFile(activity, "com.privetia.app.provider", file)))
        }

        /** Opens the system share sheet with the poster and the share text, then closes. */
        @JvmStatic
        fun runShareUri(activity: ShareActivity, uri: Uri) {
            val send = Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, activity.mBinding.tvContent.text.toString())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(send, null))
            activity.mBinding.root.post(ShareRunnable(activity))
        }

        @JvmStatic
        fun finishShare(activity: ShareActivity) {
            activity.finish()
        }

        /** Saves the poster to the gallery. */
        @JvmStatic
        fun onSaveClick(activity: ShareActivity, view: View) {
            ShareUtils(activity).savePicture(activity.mBinding.rlContent)
            showToast("保存成功")
        }

        @JvmStatic
        fun onCancelClick(activity: ShareActivity, view: View) {
            activity.finish()
        }

        /** A tap outside the poster closes the screen. */
        @JvmStatic
        fun onBackClick(activity: ShareActivity, view: View) {
            activity.finish()
        }
    }
}
