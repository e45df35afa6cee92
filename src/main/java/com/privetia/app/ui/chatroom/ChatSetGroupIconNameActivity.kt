/*
 * Edits a group chat's avatar and shows its name, with a link to the screen that renames the
 * group. A tapped avatar row opens a single-image picker, which crops to a square, compresses and
 * copies the file into app storage. analyticalSelectResults then hands the cropped file to
 * handleCroppedMedia for a size check and upload through ChatRoomModel. The returned URL goes to
 * the server over WebSocketManager, and the group-setting-update event completes the change.
 * isUploading blocks leaving the screen while an upload runs, and isAvatarPending links the sent
 * avatar to the next server update event.
 */
package com.privetia.app.ui.chatroom

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylatro.library.base.activity.BaseVMActivity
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
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.StyleUtils
import com.privetia.app.R
import com.privetia.app.databinding.ActivityChatSetGroupIconNameBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.RoomListBean
import com.privetia.app.model.UpdateGroupBean
import com.privetia.app.model.UpdateGroupNameBean
import com.privetia.app.network.WebSocketManager
import com.privetia.app.utils.GlideEngine
import com.privetia.app.viewmodel.ChatRoomModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import np.IntegrityChecker
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ChatSetGroupIconNameActivity :
    BaseVMActivity<ChatRoomModel, ActivityChatSetGroupIconNameBinding>() {
    /**
     * Read from the "groupId" extra in setView; it is an empty string when the extra is missing,
     * and every later request uses it as is.
     */
    private lateinit var groupId: String
    /**
     * Starts as the avatar passed in, then becomes the uploaded URL once imageMessageUrl delivers
     * a non-empty value.
     */
    private lateinit var avatar: String
    /**
     * Starts from the "name" extra and changes only when an UPDATE_GROUP_NAME_SUCCESS event
     * arrives.
     */
    private lateinit var name: String

    // 头像路径
    var pathAvastar = ""

    // 定义一个变量记录是否在上传
    private var isUploading = false

    // 记录是否有待确认的头像修改
    private var isAvatarPending = false

    companion object {
        /**
         * setView reads back the three extras by these exact keys, so the keys must stay the same
         * in both places.
         */
        fun start(context: Context, groupId: String, avatar: String, name: String) {
            val intent = Intent(context, ChatSetGroupIconNameActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("avatar", avatar)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    /**
     * The IntegrityChecker check runs after super.onCreate, so the base class has already done its
     * setup before the process exits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 完整性校验失败时退出
        if (!IntegrityChecker.isValid(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun createObserver() {
        super.createObserver()
        // An upload ends here. An empty URL only clears the loading state, so nothing is sent and
        // no avatar change is waiting.
        mViewModel.imageMessageUrl.observe(this) {
            isUploading = false
            hideLoading()
            if (!TextUtils.isEmpty(it)) {
                avatar = it
                isAvatarPending = true
                // The new avatar is only requested at this point. The header image and the success
                // message change later, when the server's setting-update event arrives.
                WebSocketManager.settingChatGroup(
                    mutableMapOf<String, Any>().apply {
                        put("group_id", groupId)
                        put("avatar", it)
                    },
                )
            }
        }
        // 监听群名变更
        LiveEventBus.get("UPDATE_GROUP_NAME_SUCCESS", UpdateGroupNameBean::class.java).observe(this) {
            // Keeps the field in sync so that a second tap on rename passes the current name to
            // ChatSetModifyNameActivity.
            name = it.name
            mBinding.tvGroupName.text = name
        }
        // 监听群设置更新事件
        LiveEventBus.get(MsgResponseType.GROUP_EVENT_SETTING_UPDATE.respType, RoomListBean::class.java).observe(this) {
            // This acts only on the first setting-update event after an avatar change is sent. It
            // posts the avatar field set in the upload observer above, so that field must be
            // assigned before the server reply arrives.
            if (!isAvatarPending) return@observe
            isAvatarPending = false
            // Other screens that listen on this key get the group id and the new avatar URL
            // together.
            LiveEventBus.get("UPDATE_GROUP_AVATAR_SUCCESS", UpdateGroupBean::class.java).post(UpdateGroupBean(groupId, avatar))
            showToast("修改头像成功")
            GlideUtil.loadUrlCircle(this, mBinding.headImg, avatar)
        }
    }

    /**
     * The base class calls this to get the content view, so mBinding must be assigned here before
     * setView or any observer uses it.
     */
    override fun getRootLayout(): View {
        mBinding = ActivityChatSetGroupIconNameBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setView() {
        super.setView()
        // These fields are lateinit, so setView must run before createObserver's callbacks or the
        // click handlers read them.
        groupId = intent?.getStringExtra("groupId") ?: ""
        avatar = intent?.getStringExtra("avatar") ?: ""
        name = intent?.getStringExtra("name") ?: ""
        mRootView.showTitle("编辑群资料")
        mRootView.showLine()
        mRootView.showBackImg {
            // The back button in the title bar also does nothing while an upload runs, which
            // matches onBackPressed.
            if (!isUploading) this@ChatSetGroupIconNameActivity.finish()
        }
        mBinding.run {
            tvGroupName.text = name
            GlideUtil.loadUrlCircle(this@ChatSetGroupIconNameActivity, headImg, avatar)
            rlModifyImg.setOnDebouncedClickListener {
                // The picker allows one image and returns right after it is chosen. It runs the
                // crop, compress and sandbox-copy engines defined below before onResult receives
                // the list.
                PictureSelector.create(this@ChatSetGroupIconNameActivity)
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
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            analyticalSelectResults(result)
                        }

                        override fun onCancel() {
                            // 取消选择时不做处理
                        }
                    })
            }
            // The new name comes back through the UPDATE_GROUP_NAME_SUCCESS event and not through
            // an activity result.
            rlGroupName.setOnDebouncedClickListener {
                ChatSetModifyNameActivity.start(this@ChatSetGroupIconNameActivity, groupId, name)
            }
        }
    }

    /**
     * 缓存沙盒文件
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener,
        ) {
            // Calls back with the original path and its sandbox copy, so the picker can match each
            // copy to its source.
            val sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            call.onCallback(srcPath, sandboxPath)
        }
    }

    /**
     * 图片压缩
     *
     */
    inner class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener,
        ) {
            // Luban skips files under the ignoreBy size of 100, which it measures in kilobytes.
            // The rename listener names each output, and the filter decides which sources are
            // compressed at all.
            Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener { filePath -> buildCompressedPath(filePath) }
                .filter { path -> shouldCompress(path) }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    // Reports each source path with its compressed file's absolute path, or with
                    // null when Luban returns no file.
                    override fun onSuccess(source: String?, compressFile: File?) {
                        call.onCallback(source, compressFile?.absolutePath)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        // Passing null on error keeps the picker going without a compressed path
                        // for that source.
                        call.onCallback(source, null)
                    }
                })
                .launch()
        }

        /**
         * Used as Luban's filter, so a false result leaves that path uncompressed.
         */
        private fun needsCompression(url: String): Boolean = (PictureMimeType.isUrlHasImage(url) && !PictureMimeType.isHasHttp(url)) || !PictureMimeType.isUrlHasGif(url)

        /**
         * The extension is taken from the last dot in the URL, for example "/x/IMG_1.png" gives
         * ".png". A URL with no dot gets ".jpg". The base name comes from DateUtils with the
         * "CMP_" prefix.
         */
        private fun generateCompressName(url: String): String {
            var ext = ".jpg"
            val dotIndex = url.lastIndexOf(".")
            if (dotIndex != -1) {
                ext = url.substring(dotIndex)
            }
            return DateUtils.getCreateFileName("CMP_") + ext
        }

        /**
         * These public wrappers are what the Luban builder in onStartCompress calls.
         */
        fun shouldCompress(url: String): Boolean = needsCompression(url)

        fun buildCompressedPath(url: String): String = generateCompressName(url)
    }

    /**
     * 自定义裁剪
     *
     */
    inner class ImageCropEngine : CropEngine {
        /**
         * The picker calls this for the chosen image. UCrop opens on behalf of the given fragment,
         * so the result returns through the picker under requestCode.
         */
        override fun onStartCrop(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            dataSource: ArrayList<LocalMedia>,
            requestCode: Int,
        ) {
            // 将路径转换为 Uri
            val availablePath = currentLocalMedia.availablePath
            val sourceUri: Uri
            // Content and http paths are already URI strings. Any other path is treated as a local
            // file and wrapped with Uri.fromFile.
            if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)) {
                sourceUri = availablePath!!.toUri()
            } else {
                // 直接使用 java.io.File 创建文件对象
                val file = File(availablePath)

                // 使用 Uri.fromFile 将 File 转换成 Uri
                sourceUri = Uri.fromFile(file)
            }

            // Each crop writes a new timestamp-named "CROP_" JPEG in the sandbox directory. That
            // file's path is later read as media.cutPath.
            val destinationUri =
                Uri.fromFile(File(getSandboxDir(), DateUtils.getCreateFileName("CROP_") + ".jpg"))

            val option: UCrop.Options = buildCropOptions()

            // UCrop receives the available paths of the whole selection, which is one image here
            // because the picker is in single mode.
            val dataCropSource = arrayListOf<String>()
            for (media in dataSource) {
                dataCropSource.add(media.availablePath)
            }
            val uCrop = UCrop.of(sourceUri, destinationUri, dataCropSource)
            uCrop.withOptions(option)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView?) {
                    GlideUtil.loadImage(this@ChatSetGroupIconNameActivity, imageView!!, url)
                }

                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>,
                ) {
                }
            })
            // UCrop is started on the fragment's host activity with the fragment as the result
            // target.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * The crop screen uses a fixed 1:1 frame with the bottom controls hidden and zoom limited by
     * setMaxScaleMultiplier. Its colours come from a default PictureSelectorStyle.
     */
    private fun buildCropOptions(): UCrop.Options {
        val option: UCrop.Options = UCrop.Options()
        option.setHideBottomControls(true)
        option.setFreeStyleCropEnabled(false)
        option.setShowCropFrame(true)
        option.setShowCropGrid(true)
        option.setCircleDimmedLayer(false)
        // A 1:1 ratio makes every cropped avatar square.
        option.withAspectRatio((1).toFloat(), (1).toFloat())
        // The output directory is the same sandbox folder that onStartCrop uses for its
        // destination file.
        option.setCropOutputPathDir(getSandboxDir()!!)
        option.isCropDragSmoothToCenter(false)
        option.isForbidCropGifWebp(true)
        option.isForbidSkipMultipleCrop(true)
        option.setMaxScaleMultiplier(100f)

        // A new, unconfigured style is built here, so the branch below depends only on that
        // style's default status bar colour.
        val builder = PictureSelectorStyle()
        val toolbarWidgetColor: Int
        // A non-zero status bar colour is used when StyleUtils accepts it, otherwise grey. The
        // toolbar uses that same colour. Widget colours fall back to white when the title colour
        // is not accepted.
        if (builder.selectMainStyle.statusBarColor != 0) {
            val selectMainStyle = builder.selectMainStyle
            val isDarkStatusBarBlack = selectMainStyle.isDarkStatusBarBlack
            val statusBarColor = selectMainStyle.statusBarColor
            option.isDarkStatusBarBlack(isDarkStatusBarBlack)
            val resounce = if (StyleUtils.checkStyleValidity(statusBarColor)) {
                option.setStatusBarColor(statusBarColor)
                statusBarColor
            } else {
                option.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
                ContextCompat.getColor(
                    this,
                    R.color.ps_color_grey,
                )
            }
            option.setToolbarColor(resounce)
            val titleBarStyle = builder.titleBarStyle
            val titleColor = titleBarStyle.titleTextColor
            toolbarWidgetColor = if (StyleUtils.checkStyleValidity(titleColor)) {
                titleBarStyle.titleTextColor
            } else {
                ContextCompat.getColor(
                    this,
                    R.color.ps_color_white,
                )
            }
        } else {
            // With no status bar colour set, the status bar and toolbar are grey and the toolbar
            // widgets are white.
            option.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
            option.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
            toolbarWidgetColor = ContextCompat.getColor(this, R.color.ps_color_white)
        }
        option.setToolbarWidgetColor(toolbarWidgetColor)
        return option
    }

    /**
     * Returns the "Sandbox" folder under the app's external files directory, creating it if
     * needed. The path always ends in a separator, so callers can append a file name or pass it as
     * a directory.
     */
    private fun getSandboxDir(): String? {
        val externalFilesDir: File? = getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    private fun hideLoading() {
        mBinding.loadingView.visibility = View.GONE
    }

    /** 显示加载动画 */
    private fun showLoading() {
        mBinding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Fills in missing sizes first. For example, an image reported as 0×0 gets its real width and
     * height from MediaUtils.getImageSize, and videos use getVideoSize. Each item is then posted
     * to the UI thread.
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // A size is looked up only when either dimension is zero, so media that already has
            // both values keeps them.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val VideoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = VideoExtraInfo.width
                    media.height = VideoExtraInfo.height
                }
            }

            // 使用 runOnUiThread 确保 UI 更新在主线程运行
            runOnUiThread { handleCroppedMedia(media) }
        }
    }

    // 处理单个媒体文件
    private fun handleCroppedMedia(media: LocalMedia) {
        // 裁剪后的图片小于1MB时上传
        if (media.cutPath != null && media.cutPath.isNotEmpty()) {
            // The limit is 1024 × 1024 = 1,048,576 bytes. A crop of 1,048,577 bytes is refused and
            // its file deleted, while one of exactly 1,048,576 bytes is uploaded.
            if (File(media.cutPath).length() > (1024 * 1024)) {
                showToast("请选择小于1MB的图片")
                File(media.cutPath).delete()
            } else {
                // Loading stays visible and isUploading stays true until imageMessageUrl emits,
                // because its observer is the only place that clears them.
                showLoading()
                isUploading = true
                pathAvastar = media.cutPath ?: ""
                mViewModel.requestUploadImage(pathAvastar)
            }
        }
    }

    /**
     * While isUploading is true the system back press is ignored, so the screen stays open until
     * the upload result arrives.
     */
    override fun onBackPressed() {
        if (!isUploading) super.onBackPressed()
    }

}
