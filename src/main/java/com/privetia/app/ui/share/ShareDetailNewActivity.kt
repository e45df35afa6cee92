/*
 * Runs the invite and share screen: a share QR code, the user's invite code and invite count, and
 * a scrolling notice bar, with actions to copy the link or code and save the QR panel to the
 * gallery. initData sends the view-model requests, and the LiveData observers set up in
 * createObserver write the results into the binding and into the shareUrl and totalSize fields.
 * Login and user-refresh events either repeat the user and invite requests or reload the invite
 * code from the cache. Saving takes the qrLy view as a bitmap on the UI thread, then writes it
 * through MediaStore on a worker thread that reports back with runOnUiThread.
 */
package com.privetia.app.ui.share

import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.MyInviteAdapter
import com.privetia.app.databinding.ActShareDetailNewBinding
import com.privetia.app.model.InviteData
import com.privetia.app.model.ShareInfoBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.model.UserInviteBean
import com.privetia.app.router.Router
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.POINTS_MALL_URL
import com.privetia.app.viewmodel.UserViewModel
import java.io.OutputStream
import java.util.ArrayList
import np._u30e

class ShareDetailNewActivity : BaseVMActivity<UserViewModel, ActShareDetailNewBinding>() {

    companion object {
        /**
         * A null context returns without doing anything, and the intent carries no extras.
         */
        fun startActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, ShareDetailNewActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * This permission is checked and requested only below Android Q, in onSaveQrClicked.
     */
    private val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
    private lateinit var mAdapter: MyInviteAdapter
    /**
     * Stays empty until shareInfoResult delivers a link, and copyShareLink refuses to copy while
     * it is blank.
     */
    private var shareUrl = ""
    private val listInviteUser: MutableList<InviteData> = ArrayList()
    /**
     * The page number starts at 1, and loadMore raises it before each further invite-list request.
     */
    private var page = 1
    private var pageSize = 10
    private var totalSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check of the protection runtime; quit when it fails
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish()
            return
        }
        // The check runs before super.onCreate, so when it fails none of the base-class setup
        // runs.
        super.onCreate(savedInstanceState)
        mRootView.hideTitleBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun getRootLayout(): View {
        mBinding = ActShareDetailNewBinding.inflate(
            layoutInflater
        )
        return mBinding.getRoot()
    }

    override fun createObserver() {
        super.createObserver()
        // A null result shows "0" but leaves totalSize at its previous value.
        mViewModel.userInviteResult
            .observe(this, Observer<UserInviteBean> { inviteBean ->
                if (inviteBean != null) {
                    totalSize = inviteBean.total
                    mBinding.tvInviteCount.setText(inviteBean.total.toString() + "")
                } else {
                    mBinding.tvInviteCount.setText("0")
                }
            })
        mViewModel.shareInfoResult.observe(this, Observer<ShareInfoBean> { bean ->
            if (bean != null) {
                shareUrl = bean.link
                // Mode 2 treats data as an image source for the Glide helper, and mode 1 decodes
                // it locally. Any other mode leaves qrImg unchanged, but the loading image is
                // still hidden below.
                if (bean.qrcode.mode == 2) {
                    GlideUtil.loadOval(this, mBinding.qrImg, bean.qrcode.data, 0)
                } else if (bean.qrcode.mode == 1) {
                    // Data URI: the Base64 payload follows the first comma
                    val ast = bean.qrcode.data.split(",")
                    // The data must contain a comma. For example "data:image/png;base64,AAAA"
                    // splits into two parts, and index 1, "AAAA", is decoded.
                    val decode: ByteArray = Base64.decode(ast[1], Base64.DEFAULT)
                    val bmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                    // The decoded QR bitmap is redrawn with 10-pixel rounded corners before it is
                    // shown.
                    mBinding.qrImg.setImageBitmap(getRoundedCornerBitmap(bmap, 10f))
                }
                mBinding.loadingImage.setVisibility(View.GONE)
            }
        })
        mViewModel.shareInfoResult2
            .observe(this, Observer<ShareInfoBean> { })

        // A null or empty list leaves the notice bar at its layout visibility, and a list is never
        // cleared here.
        mViewModel.noticeListResult.observe(this, Observer<List<String>?> { notice ->
            if (notice != null && notice.isNotEmpty()) {
                mBinding.llNotice.setVisibility(View.VISIBLE)
                mBinding.tvNotice.startWithList(notice)
            }
        })
        mViewModel.userInfoData.observe(this, Observer<UserInfoBean?> { bean ->
            if (bean != null) {
                setData()
            }
        })
        // On a login change, user info and the invite list are requested again only while logged
        // in, using the current page value.
        App.eventViewModelInstance.loginChange.observe(this, Observer { login ->
            if (MMKVUtil.isLogin()) {
                mViewModel.requestUserInfoData(false)
                mViewModel.requestInviteList(page, 10)
            }
        })

        App.eventViewModelInstance.refreshUserIntegralGoodsInfo.observe(this, Observer {
            if (it) {
                setData()
            }
        })

        App.eventViewModelInstance.refreshUser.observe(this, Observer {
            if (it) {
                setData()
            }
        })
    }

    /**
     * mAdapter must be built before setupLoadMore, because reading the lateinit field earlier
     * would throw. Share info and notices are requested for every visitor, but user data and
     * invites only when logged in.
     */
    override fun initData() {
        super.initData()
        mAdapter = MyInviteAdapter(listInviteUser)
        setupLoadMore()
        mViewModel.requestShareInfoData(1)
        mViewModel.requestInviteNotice()
        if (MMKVUtil.isLogin()) {
            mViewModel.requestUserInfoData(false)
            mViewModel.requestInviteList(page, 10)
        }
    }

    override fun setView() {
        super.setView()
    }

    @RequiresApi(23)
    override fun setListener() {
        super.setListener()
        mBinding.tvRulesNormal.setOnClickListener { openHelpCenter(it) }
        mBinding.imgBack.setOnClickListener { onBackClicked(it) }
        mBinding.llInviteUser.setOnClickListener { openInvitedDetail(it) }
        mBinding.llPointSize.setOnClickListener { openPointsMall(it) }
        mBinding.llLast.setOnClickListener { copyShareLink(it) }
        mBinding.llShareSave.setOnClickListener { onSaveQrClicked(it) }
        mBinding.llCopyCode.setOnClickListener { copyInviteCode(it) }
    }

    private fun setupLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // Auto load-more fires when the list is scrolled to its end, but not when the first page
        // doesn't fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    fun loadMore() {
        // The page is raised before the request, so after the first page (1), the first load-more
        // asks for page 2.
        page++
        mViewModel.requestInviteList(page, 10)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun openInvitedDetail(view: View) {
        InvitedDetailActivity.startActivity(this)
    }

    private fun openPointsMall(view: View) {
        Router.openIntegralGoodsWeb(this, "", POINTS_MALL_URL)
    }

    private fun openHelpCenter(view: View) {
        Router.openToHelpCenter(this, "", "", true, true)
    }

    private fun copyShareLink(view: View) {
        try {
            // Blank covers the empty starting value, before the share info has arrived.
            if (shareUrl.isNullOrBlank()) {
                showToast("分享链接生成中，请稍候")
                return
            }
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cm.setText(shareUrl)
            showToast("已复制分享链接")
        } catch (e: Exception) {
        }
    }

    private fun copyInviteCode(view: View) {
        try {
            // Copies whatever setData put into the invite code view, and a blank value is ignored
            // without a toast.
            val code = mBinding.inviteCode.text.toString()
            if (code.isBlank()) {
                return
            }
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cm.setText(code)
            showToast("已复制邀请码")
        } catch (e: Exception) {
        }
    }

    private fun onSaveQrClicked(view: View) {
        // Below Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE; when it is not granted,
        // this tap only requests it and saves nothing. From Q on, the MediaStore insert goes ahead
        // without the permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 0)
            } else {
                val bitmap: Bitmap = captureViewBitmap(mBinding.qrLy)
                saveBitmapInBackground(bitmap)
            }
        } else {
            val bitmap: Bitmap = captureViewBitmap(mBinding.qrLy)
            saveBitmapInBackground(bitmap)
        }
    }

    private fun captureViewBitmap(view: View): Bitmap {
        // The bitmap comes from the view's drawing cache on the UI thread and is later compressed
        // on the worker thread.
        view.buildDrawingCache()
        val bitmap: Bitmap = view.drawingCache
        return bitmap
    }

    /**
     * Draws in two passes: first a rounded rectangle with a plain paint, then the same rectangle
     * with a shader that samples the source. Only pixels inside the rounded shape take the source
     * colours, so the corners of the ARGB_8888 output stay transparent. CLAMP tiling never takes
     * effect because the rectangle matches the bitmap size exactly.
     */
    private fun getRoundedCornerBitmap(bitmap: Bitmap, cornerRadius: Float): Bitmap {
        val output =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
        }
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

        return output
    }

    private fun saveBitmapInBackground(bitmap: Bitmap) {
        Thread(Runnable {
            try {
                val values = ContentValues()
                // The name is the current time in milliseconds followed by "code.png", so two
                // saves made in different milliseconds get different names.
                val fileName = "${System.currentTimeMillis()}" + "code.png"
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH exists only from Q on; below that, the insert goes to the
                    // default location for the images collection.
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // A null uri means the resolver could not create the entry, so nothing is written.
                if (uri == null || TextUtils.isEmpty(uri.toString())) {
                    runOnUiThread {
                        Toast.makeText(this@ShareDetailNewActivity, "保存失败！", Toast.LENGTH_SHORT).show()
                    }
                    return@Runnable
                }
                val outputStream: OutputStream? = contentResolver.openOutputStream(uri)
                // use closes the stream whether or not compress succeeds. Because PNG is lossless,
                // the quality value of 100 has no effect, and a false result from compress leads
                // to the failure toast.
                if (outputStream != null && outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }) {
                    runOnUiThread {
                        Toast.makeText(this@ShareDetailNewActivity, "保存成功，请在相册中查看", Toast.LENGTH_SHORT).show()
                        // Sends the media-scanner broadcast with the new content uri after the
                        // success toast.
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = uri
                        sendBroadcast(intent)
                    }
                } else {
                    runOnUiThread {
                        Toast.makeText(this@ShareDetailNewActivity, "保存失败", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                // An exception here is printed and reported to the user as a failed save.
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(this@ShareDetailNewActivity, "保存失败", Toast.LENGTH_SHORT).show()
                }
            }
        }).start()
    }

    private fun setData() {
        // Reads the invite code from the cached user bean, not from the observed value, and a null
        // cache leaves the current text unchanged.
        CacheUtil.getUserBean()?.let { mBinding.inviteCode.text = it.invite_code }
    }

}
