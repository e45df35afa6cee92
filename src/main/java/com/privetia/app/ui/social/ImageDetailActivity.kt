/*
 * Shows a post's media full screen: an image post becomes a horizontal, page-snapping list with a
 * position counter and a download button, and any other post hides these and plays its first file
 * in a looping video view. newIntent packs the post and start page into extras, initData reads
 * them back, and setView builds the screen from socialVO, so initData must have run first or the
 * lateinit field throws. currentIndex is shared: the scroll listener updates it when a swipe
 * settles, and the download handler reads it to choose the file. A download fetches the file
 * through Glide and copies it into the public Pictures directory.
 */
package com.privetia.app.ui.social

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import com.privetia.app.adapter.DetailImageAdapter
import com.privetia.app.databinding.ActivityImageDetailBinding
import com.privetia.app.dkplayer.widget.component.SocialControlView
import com.privetia.app.dkplayer.widget.controller.SocialVideoController
import com.privetia.app.dkplayer.widget.videoview.ExoVideoView
import com.privetia.app.model.social.Post
import com.privetia.app.viewmodel.SocialViewModel
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import np.IntegrityChecker

class ImageDetailActivity : BaseVMActivity<SocialViewModel, ActivityImageDetailBinding>(), SocialControlView.OnPlayPauseListener {

    companion object {
        /**
        启动图片展示页面
         */
        fun newIntent(
            context: Context,
            transitionName: String,
            socialId: Int,
            socialVO: Post,
            position: Int = 0
        ): Intent {
            // Extra keys here must match those read in initData.
            return Intent(context, ImageDetailActivity::class.java).apply {
                putExtra("transition_name", transitionName)
                putExtra("socialId", socialId)
                putExtra("socialVO", socialVO)
                putExtra("position", position)
            }
        }
    }

    /**
     * Passed to requestPermissions when writing below API Q lacks permission.
     */
    private var permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
    private lateinit var socialVO: Post
    /**
     * Stays -1 when the extra is absent.
     */
    private var socialId = -1
    private var transitionName = ""
    private var position = 0

    /**
     * Page index used for downloads. It changes only when a swipe settles, and it starts at
     * the position that was passed in.
     */
    private var currentIndex = 0

    override fun createObserver() {
        super.createObserver()
    }

    override fun getRootLayout(): View {
        mBinding = ActivityImageDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        socialId = intent.getIntExtra("socialId", -1)
        socialVO =
            intent.getSerializableExtra("socialVO") as Post
        // Throws if the transition name extra is absent, so every launch has to go through
        // newIntent.
        transitionName = intent.getStringExtra("transition_name") as String
        position = intent.getIntExtra("position", 0)
        // Downloads start from the page the screen opened on until a swipe changes it.
        currentIndex = position

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // 校验不通过则退出
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // Delays the shared-element entry transition until the pager's pre-draw listener in
        // setView starts it.
        supportPostponeEnterTransition()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the video view added in setView.
        mBinding.vodView.removeAllViews()
    }

    override fun onPlay() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun pause() {
    }

    /**
     * Required because the download path uses java.nio.file, which Android offers from API O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun setListener() {
        super.setListener()

        mBinding.backBtn.setOnClickListener { view -> handleBackClick(view) }

        mBinding.downloadBtn.setOnClickListener { view -> handleDownloadClick(view) }


    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun handleDownloadClick(view: View) {
        // Below API Q, writing to public storage needs the permission; without it this tap only
        // requests it and saves nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 权限未被授予
                // 请求权限
                ActivityCompat.requestPermissions(this, permissions, 0)
            } else {
                // Saves the file at the current page; a null URL makes the tap do nothing. The
                // name is the current epoch milliseconds followed by s.png.
                socialVO.files[currentIndex].resourceURL?.let {
                    downloadImageWithGlide(
                        this,
                        it,
                        "${System.currentTimeMillis()}s.png"
                    )
                }
            }
        } else {
            // From API Q on, no permission is requested before saving.
            socialVO.files[currentIndex].resourceURL?.let {
                downloadImageWithGlide(
                    this,
                    it,
                    "${System.currentTimeMillis()}s.png"
                )
            }

        }

    }

    override fun setView() {
        super.setView()

        if (socialVO.file_type == "image" && socialVO.files.isNotEmpty()) {
            // Counter is one-based: opening at position 2 of 5 files shows 3/5.
            mBinding.currentPosTv.text = "${position + 1}/${socialVO.files.size}"
            mBinding.detailImageRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = DetailImageAdapter(socialVO.files, socialId.toString())
            mBinding.detailImageRv.adapter = adapter

            // Returning true lets each frame draw while the postponed transition is started.
            mBinding.detailImageRv.viewTreeObserver.addOnPreDrawListener {
                supportStartPostponedEnterTransition()
                true
            }
            val pageHelper = PagerSnapHelper()
            // 将PagerSnapHelper绑定到RecyclerView
            pageHelper.attachToRecyclerView(mBinding.detailImageRv)
            // Jumps without animation to the page passed in, so the snap helper's view matches the
            // counter set above.
            mBinding.detailImageRv.scrollToPosition(position)

            // 监听RecyclerView的滑动事件
            mBinding.detailImageRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acting only when idle means the index and counter change once per settled
                    // swipe, not while dragging.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 当RecyclerView滑动结束时
                        // 获取当前页的View
                        val snapView: View? = pageHelper.findSnapView(recyclerView.layoutManager)
                        if (snapView != null) {
                            // 获取当前页的索引
                            currentIndex = recyclerView.layoutManager?.getPosition(snapView)!!
                            mBinding.currentPosTv.text = "${currentIndex + 1}/${socialVO.files.size}"
                        }
                    }
                }
            })
            // Returning keeps the image path out of the video setup below.
            return
        } else {
            // Non-image posts lose the pager and the download button; vodView is hidden again
            // below if the post is not a playable video.
            mBinding.detailImageRv.visibility = View.GONE
            mBinding.vodView.visibility = View.VISIBLE
            mBinding.downloadBtn.visibility = View.GONE
        }

        val frameLayout = mBinding.vodView
        // Clearing first keeps at most one player inside the container when setView runs again.
        frameLayout.removeAllViews()
        if (socialVO.isVideo && socialVO.files.isNotEmpty()) {
            frameLayout.visibility = View.VISIBLE
            val videoView = ExoVideoView(this)
            val controller = SocialVideoController(videoView.context)
            controller.setVideoControlListener(this)
            videoView.setVideoController(controller)
            videoView.setCacheEnabled(true)
            videoView.setLooping(true)
            // Only the first file is played, with caching and looping on.
            videoView.setUrl(Uri.parse(socialVO.files[0].resourceURL).toString())
            videoView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            videoView.start()
            frameLayout.addView(videoView)
        } else {
            frameLayout.visibility = View.GONE
        }

    }

    /**
     * 下载图片到相册
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun downloadImageWithGlide(context: Context, url: String, fileName: String) {
        // 1. 获取外部存储的图片目录
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The target name is fixed before the fetch, so the copy writes to this path once the file
        // arrives.
        val file = File(directory, fileName)

        // 2. 使用 Glide 异步获取图片文件资源
        Glide.with(context)
            .downloadOnly() // 核心方法：只下载，不显示
            .load(url)    // 加载网络 URL
            .into(object : CustomTarget<File>() { // 使用 CustomTarget 接收结果
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // 3. 当文件准备好时，保存到指定位置
                    try {
                        val sourcePath = resource.toPath()
                        val targetPath = file.toPath()
                        // REPLACE_EXISTING overwrites a file with the same name instead of
                        // failing.
                        Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING)

                        showToast("保存成功，请在相册中查看")
                    } catch (e: IOException) {
                        // A copy failure is printed and reported through a toast.
                        e.printStackTrace()
                        showToast("保存图像失败")
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed fetch gives the same message as a failed copy.
                    showToast("保存图像失败")
                }
                // Nothing to release, since the File is only copied and no view holds it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // 清理资源时调用
                }
            })
    }

}
