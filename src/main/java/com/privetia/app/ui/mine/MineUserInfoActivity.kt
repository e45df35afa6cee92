/*
 * Shows and edits the signed-in user's profile: avatar, nickname, username, phone, email and
 * inviter id. Profile data comes from the view model's userInfoData, is drawn by setUserInfoData
 * and cached as JSON. onResume asks for a fetch only when the shared IS_DONE flag is set, and the
 * companion starter sets that flag before launch. An avatar change picks one image through
 * PictureSelector, compresses it with Luban and crops it square with UCrop into an app sandbox
 * folder. The cropped path is then uploaded through the view model, and back navigation is blocked
 * until the avatarBean observer clears the uploading flag.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.StyleUtils
import com.privetia.app.R
import com.privetia.app.databinding.ActivityMineUserInfoBinding
import com.privetia.app.ext.fadeIn
import com.privetia.app.ext.fadeOut
import com.privetia.app.model.UserInfoBean
import com.privetia.app.ui.newlogin.InvitationActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.GlideEngine
import com.privetia.app.utils.config.IS_DONE
import com.privetia.app.viewmodel.UserInfoViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import np.IntegrityChecker
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class MineUserInfoActivity : BaseVMActivity<UserInfoViewModel, ActivityMineUserInfoBinding>() {
    /**
     * Set only by the userInfoData observer, so handlers check isInitialized and ignore taps that
     * come before the first profile arrives.
     */
    private lateinit var userInfoBean: UserInfoBean
    /**
     * True from the moment an upload is requested until avatarBean emits anything, null included;
     * both back paths refuse to leave while it is set.
     */
    private var uploading = false
    /**
     * Path of the cropped file being uploaded, kept so the success branch of the avatarBean
     * observer can delete it afterwards.
     */
    var pathAvastar: String = ""

    override fun isCustomBack(): Boolean = true

    override fun createObserver() {
        super.createObserver()
        // Null profiles are ignored, so a failed fetch leaves the screen and the cached JSON as
        // they were.
        mViewModel.userInfoData.observe(this) { bean ->
            bean?.let {
                userInfoBean = it
                setUserInfoData(userInfoBean)
                CacheUtil.setUserBean(it.toJson())
            }
        }
        // A null emission skips the toast, the stored avatar URL and the file delete, but it still
        // ends the upload state below, so the user is never left locked on the screen.
        mViewModel.avatarBean.observe(this){
            it?.let { avatarBean ->
                showToast("头像修改成功")
                // Stored so that initData can show the new avatar the next time this screen opens,
                // before any fetch returns.
                MMKVUtil.avatar=avatarBean.url
                GlideUtil.loadUrlCircle(this, mBinding.headImg, avatarBean.url)
                //删除裁剪的缓存文件
                File(pathAvastar).delete()
            }
            uploading = false
            hideUploading()
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActivityMineUserInfoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        MMKVUtil.isLogin()
        // Fills the header from MMKV values first so the screen is not blank while the profile
        // request is in flight; blank values leave the layout defaults.
        val avatar = MMKVUtil.avatar
        val nickName = MMKVUtil.nickname
        if (!avatar.isNullOrBlank()) {
            GlideUtil.loadUrlCircle(this, mBinding.headImg, MMKVUtil.avatar)
        }
         if(!nickName.isNullOrBlank()){
            mBinding.nickNameTv.text= MMKVUtil.nickname
        }
    }
    private fun hideUploading() {
        mBinding.loadingView.visibility = View.GONE
    }


    /**
     * Null fields keep whatever the view already shows, except phone, which always gets a value.
     * The nickname is also written back to MMKV for initData.
     */
    private fun setUserInfoData(userInfoBean: UserInfoBean) {
        //头像
        userInfoBean.avatar?.let {
            GlideUtil.loadUrlCircle(this, mBinding.headImg, it)
        }
        //昵称
        userInfoBean.nickname?.let {
            MMKVUtil.nickname= it
            mBinding.nickNameTv.text = it
        }
        //用户名
        userInfoBean.username?.let {
            mBinding.userName.text = it
        }
        //手机
        val phone = if (userInfoBean.phone == null || userInfoBean.phone == "0") {
            "暂未绑定"
        } else {
            userInfoBean.phone
        }
        mBinding.phoneNum.text = phone
        //邮箱
        userInfoBean.email?.let {
            mBinding.email.text = it
        }
        //邀请码
        if(userInfoBean.inviter_id==0){
            mBinding.referalCodeTv.text="输入邀请码得积分"
            mBinding.referalCodeTv.setTextColor(Color.parseColor("#D1B889"))
            mBinding.referalCodeTv.setTextSize(12f)
        }else{
            mBinding.referalCodeTv.text= userInfoBean.inviter_id.toString()
            mBinding.referalCodeTv.setTextColor(Color.parseColor("#888888"))
            mBinding.referalCodeTv.setTextSize(14f)
        }
        Log.d("userInfo", userInfoBean.toJson())
    }

    /**
     * A logged-out user is sent away. IS_DONE is consumed here, so returning from a child screen
     * refetches only if IS_DONE has been set true again in the meantime.
     */
    override fun onResume() {
        super.onResume()
        if (MMKVUtil.isLogin()) {
            if (IS_DONE) {
                mViewModel.requestUserInfoData(false)
                IS_DONE = false
            }
        } else {
            finish()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {
            rlBack.setOnClickListener {
                onBackClick()
            }
            rlModifyImg.setOnClickListener {
                openImagePicker()
            }
            rlReferal.setOnClickListener {
                onReferalClick()
            }
            rlModifyNickName.setOnClickListener {
                onNickNameClick()
            }
            rlModifyUserName.setOnClickListener {
                onUserNameClick()
            }
            bindPhone.setOnClickListener {
                onPhoneClick()
            }
            bindEmail.setOnClickListener {
                onEmailClick()
            }
            quickBind.setOnClickListener {
                onQuickBindClick()
            }
            rlModifyPassWord.setOnClickListener {
                onModifyPasswordClick()
            }
        }
    }

    private fun showLoading() {
        mBinding.loadingView.visibility = View.VISIBLE
    }

    /**
     * The system back press does nothing while an avatar upload is pending.
     */
    override fun onBackPressed() {
        if (!uploading) {
            super.onBackPressed()
        }
    }


    /**
     * The check runs before super.onCreate, so on failure the process ends before the base class
     * builds the layout or the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //完整性校验失败时退出
        if (!IntegrityChecker.check(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // Hides the base class title bar and makes the status bar transparent so the custom layout
        // supplies its own header.
        mRootView.hideTitleBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .init()
    }

    private fun onBackClick() {
        if (uploading) return
        finish()
    }

    /**
     * Allows one image only and returns right after the pick. Compression, cropping and the
     * sandbox copy come from the engines below, and the picked results reach
     * MeOnResultCallbackListener.
     */
    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true)
            .setCropEngine(ImageCropEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(MeOnResultCallbackListener())
    }

    /**
     * With no inviter the tap opens the invitation screen; otherwise it shows a short alert,
     * skipped while the alert is still visible so the animation is not restarted.
     */
    private fun onReferalClick() {
        if (!::userInfoBean.isInitialized) {
            return
        }
        if(userInfoBean.inviter_id==0){
            startActivity(InvitationActivity.newIntent(this))
        }else{
            if (mBinding.referalAlertTv.visibility!=View.VISIBLE){
                showReferalAlert()
            }
        }
    }

    /**
     * The fade-out runs on lifecycleScope after 1000 ms, so it is dropped if the activity is
     * destroyed first.
     */
    private fun showReferalAlert(){
        mBinding.referalAlertTv.visibility=View.VISIBLE
        mBinding.referalAlertTv.fadeIn()
        lifecycleScope.launch {
            delay(1000)
            mBinding.referalAlertTv.fadeOut()
        }


    }

    private fun onNickNameClick() {
        if (!::userInfoBean.isInitialized) {
            return
        }
        // The same UpdateNikeNameActivity serves both fields: 0 is passed here for the nickname
        // and 1 for the username below.
        UpdateNikeNameActivity.startActivity(this, userInfoBean.nickname, 0)
    }

    private fun onUserNameClick() {
        if (!::userInfoBean.isInitialized) {
            return
        } else {
            // A null username is replaced on the bean itself with an empty string before it is
            // passed on, so the bean keeps "" afterwards.
            if (userInfoBean.username == null) {
                userInfoBean.username = ""
            }
            UpdateNikeNameActivity.startActivity(this, userInfoBean.username, 1)
        }

    }

    private fun onPhoneClick() {
        if (!::userInfoBean.isInitialized) {
            return
        } else {
            // The phone and email editors share ModifyBindChannelActivity, with 0 for phone and 1
            // for email; null values become "" on the bean first.
            if (userInfoBean.phone == null) {
                userInfoBean.phone = ""
            }
            ModifyBindChannelActivity.startActivity(this, userInfoBean.phone, 0)
        }
    }

    private fun onEmailClick() {
        if (!::userInfoBean.isInitialized) {
            return
        } else {
            if (userInfoBean.email == null) {
                userInfoBean.email = ""
            }
            ModifyBindChannelActivity.startActivity(this, userInfoBean.email, 1)
        }
    }

    //跳转关联账号界面
    private fun onQuickBindClick() {
        if (!::userInfoBean.isInitialized) {
            return
        } else {
            Log.d("userInfoBean", userInfoBean.toJson())
            AccountConnectActivity.startActivity(this)
        }
    }

    //跳转修改密码界面
    private fun onModifyPasswordClick() {
        ModifyPwdActivity.startActivity(this)
    }

    /**
     * Builds a fixed square (1:1) crop with frame and grid and no bottom controls. The output goes
     * to the sandbox directory, GIF and WebP cropping is refused, and zoom is capped at 100x.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(false)
        options.withAspectRatio(1f, 1f)
        options.setCropOutputPathDir(getSandboxPath())
        options.isCropDragSmoothToCenter(false)
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        val selectorStyle = PictureSelectorStyle()
        // The style is freshly constructed, so this branch depends only on the library's default
        // colours. A default or invalid colour falls back to the ps_color_grey resource and white
        // toolbar widgets.
        if (selectorStyle.selectMainStyle.statusBarColor != 0) {
            val mainStyle = selectorStyle.selectMainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            val closeImageArrow: Boolean = StyleUtils.checkStyleValidity(statusBarColor)
            if (closeImageArrow) {
                options.setStatusBarColor(statusBarColor)
            } else {
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
            }
            options.setToolbarColor(
                if (closeImageArrow
                ) statusBarColor else ContextCompat.getColor(
                    this,
                    R.color.ps_color_grey
                )
            )
            val titleBarStyle = selectorStyle.titleBarStyle
            val titleColor: Int =
                if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) titleBarStyle.titleTextColor else ContextCompat.getColor(
                    this,
                    R.color.ps_color_white
                )
            options.setToolbarWidgetColor(titleColor)
        } else {
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
            options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
            val titleColor: Int = ContextCompat.getColor(
                this,
                R.color.ps_color_white
            )
            options.setToolbarWidgetColor(titleColor)
        }
        return options
    }

    /**
     * Called by the picker for the chosen image. Content and http paths are parsed as URIs and
     * anything else is treated as a file path. The crop is written to a new CROP_ .jpg in the
     * sandbox.
     */
    inner class ImageCropEngine : CropEngine {
        override fun onStartCrop(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            dataSource: ArrayList<LocalMedia>,
            requestCode: Int
        ) {
            val currentPath = currentLocalMedia.availablePath
            val currentUri =
                if (PictureMimeType.isContent(currentPath) || PictureMimeType.isHasHttp(currentPath)) {
                    Uri.parse(currentPath)
                } else {
                    Uri.fromFile(File(currentPath))
                }

            // 自由命名裁剪后的文件名称规则
            val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
            val destUri = Uri.fromFile(File(getSandboxPath(), fileName))

            val options = buildOptions()

            // UCrop receives the paths of every item in dataSource, not only the one being
            // cropped.
            val cropPaths = ArrayList<String>()
            for (i in dataSource.indices) {
                val media = dataSource[i]
                cropPaths.add(media.availablePath)
            }

            val uCrop = UCrop.of(currentUri, destUri, cropPaths)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                // Loads a bitmap bounded by maxWidth x maxHeight; if Glide clears the load, UCrop
                // is handed null instead of a bitmap.
                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>
                ) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                call.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                call.onCall(null)
                            }
                        })
                }
            })
            // Starting from the picker's fragment and its request code sends the crop result back
            // to the picker rather than to this activity.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Returns external-files-dir/Sandbox/ with a trailing separator and creates the folder if
     * needed. The crop output directory and crop file names are built on this path.
     */
    private fun getSandboxPath(): String {
        val externalFilesDir = getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /**
     * Copies the source into the app sandbox through SandboxTransformUtils and reports the source
     * path as the key and the copied path as the value. It is a plain nested class because it
     * needs nothing from the activity.
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            call.onCallback(
                srcPath, SandboxTransformUtils.copyPathToSandbox(
                    context, srcPath,
                    mineType
                )
            )
        }
    }

    private inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            analyticalSelectResults(result)
        }

        override fun onCancel() {
        }
    }

    /**
     * Fills in zero width or height by reading the image or video size from the file. Each item is
     * then passed to uploadCutAvatar on the UI thread because that method touches views.
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media != null && (media.width == 0 || media.height == 0)) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val extraInfo: MediaExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val extraInfo: MediaExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                }
            }
            runOnUiThread { uploadCutAvatar(media) }
        }
    }

    /**
     * Only a cropped result is uploaded, and an empty cutPath does nothing. The limit is 1024*1024
     * = 1,048,576 bytes: a 1,200,000-byte crop is rejected and deleted, while a 900,000-byte crop
     * is uploaded.
     */
    private fun uploadCutAvatar(media: LocalMedia?) {
        if (media != null && !media.cutPath.isNullOrEmpty()) {
            if(File(media.cutPath).length()>1024*1024){
                showToast("请选择小于1MB的图片")
                File(media.cutPath).delete()
            }else{
                showLoading()
                // The flag and the path are set before the request so that back presses are
                // blocked and the observer can delete this file when the upload succeeds.
                uploading = true
                pathAvastar = media.cutPath ?: ""
                mViewModel.requestSetAvatarData(pathAvastar)
            }

        }
    }

    /**
     * Luban leaves files under 100 KB uncompressed. Each source reports either its compressed path
     * or, on error, null through the picker callback.
     */
    inner class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .filter { path ->
                    PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path)
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        call.onCallback(source, compressFile?.absolutePath)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        call.onCallback(source, null)
                    }
                }).launch()
        }
    }

    companion object {
        /**
         * A null context is ignored. A launch that does not go through this helper fetches on its
         * first onResume only if IS_DONE is already true.
         */
        fun startActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, MineUserInfoActivity::class.java)
            // Set before launch so that the first onResume fetches the user.
            IS_DONE = true
            context?.startActivity(intent)
        }
    }

}
