/*
 * Shows a topic detail screen: a header image, a collapsing app bar and a list of videos that each
 * open a playback page. onCreate ends the process if IntegrityChecker fails, then hides the title
 * bar and lets content draw under a transparent status bar. initData reads the topic id, builds
 * the adapter over mDataList and asks the view model for page 1 with 10 items. createObserver
 * copies each result from detailData into mDataList. setView reads mAdapter, which is lateinit, so
 * initData must run before it or the property access throws. After the header image loads, the top
 * of the header area is captured as the toolbar background.
 */
package com.privetia.app.ui.theme

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.ThemeRecommendAdapter
import com.privetia.app.databinding.ActThemeDetailBinding
import com.privetia.app.model.ThemeDetailBean
import com.privetia.app.model.VideoBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity
import com.privetia.app.viewmodel.ThemeDetailViewModel
import com.privetia.app.widget.AppBarStateChangeListener
import net.lucode.hackware.magicindicator.buildins.UIUtil
import np.IntegrityChecker

class ThemeDetailActivity : BaseVMActivity<ThemeDetailViewModel, ActThemeDetailBinding>() {

    // 页面接收的参数
    private var topicId = 0
    /**
     * Videos are added to this list by the observer, and its indexes are the positions used by
     * startVideoPlay.
     */
    private val mDataList: MutableList<VideoBean> = ArrayList()
    private lateinit var mAdapter: ThemeRecommendAdapter
    /**
     * This value is sent as the request page and tested in the observer; while it stays 1, each
     * emission replaces the list instead of appending.
     */
    private var page = 1

    override fun getRootLayout(): View {
        mBinding = ActThemeDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the check fails, the process is ended before super.onCreate runs, so no layout or
        // data loading happens.
        if (!IntegrityChecker.`_̍`(this)) { System.exit(0); finish(); return }
        super.onCreate(savedInstanceState)
        mRootView.hideTitleBar()
        transparentAndCoverStatusBar(this)
    }

    override fun initData() {
        super.initData()
        // If the "id" extra is missing, 0 is used as the topic id.
        topicId = intent.getIntExtra("id", 0)
        mAdapter = ThemeRecommendAdapter(mDataList)
        // Asks for the page with 10 items per page; the result comes back through detailData in
        // createObserver.
        mViewModel.requestThemeDetailData(topicId, page, 10)
    }

    @TargetApi(19)
    fun transparentAndCoverStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend under the status bar. With
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and a transparent colour, the header image shows
        // behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Resources.getSystem().getColor(android.R.color.background_dark)
    }

    override fun setListener() {
        super.setListener()
        mBinding.imgBack.setOnClickListener { finish() }
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // When the bar expands, the title fades out over 200 ms and is set to GONE only
                // when the fade ends, so the fade stays visible. When the bar collapses, the title
                // is made visible at once while it fades in. ivRoate is shown only in the expanded
                // state.
                if (state === State.EXPANDED) {
                    val animation = AlphaAnimation(1f, 0f)
                    animation.duration = 200L
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            mBinding.title.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    mBinding.title.startAnimation(animation)
                    mBinding.ivRoate.visibility = View.VISIBLE
                } else if (state === State.COLLAPSED) {
                    val animation = AlphaAnimation(0f, 1f)
                    animation.duration = 200L
                    mBinding.title.startAnimation(animation)
                    mBinding.title.visibility = View.VISIBLE
                    mBinding.ivRoate.visibility = View.GONE
                }
            }
        })
    }

    private fun startVideoPlay(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        // The adapter position i is used directly as an index into mDataList, and an empty string
        // is passed as the third argument.
        VideoPlayResourceListActivity.startActivity(this, mDataList[i].vodId, "")
    }

    override fun setView() {
        super.setView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        loadPic()
    }

    /**
     * 加载背景图
     */
    private fun loadPic() {
        // The image is loaded as a Bitmap so the listener gets the decoded image. Both callbacks
        // return false, so Glide still puts the result into imgBg and handles failure in its usual
        // way.
        Glide.with(this).asBitmap().load("https://t1.images.example/2023/02/06/cbc39b5f9c4f8.jpg")
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        // Handler() binds to the looper of the calling thread. The 100 ms delay
                        // gives imgBg time to draw the new bitmap before rlBg is captured, and any
                        // exception thrown while scheduling is swallowed.
                        val handler = Handler()
                        handler.postDelayed(
                            { applyToolbarBackground() },100
                        )
                    } catch (e: Exception) {

                    }
                    return false
                }
            }).into(mBinding.imgBg)
    }

    // 截取背景区域顶部作为工具栏背景
    private fun applyToolbarBackground() {
        val snapshot = createBitmap(mBinding.rlBg)
        // Crops the full width and the top 110 dp, converted to pixels; at a density of 3 this is
        // 330 px. The cropped height must not be taller than the captured bitmap, or
        // Bitmap.createBitmap throws.
        val bitmap = Bitmap.createBitmap(snapshot, 0, 0, snapshot.width, UIUtil.dip2px(this, 110.0))
        val bkg: Drawable = BitmapDrawable(bitmap)
        mBinding.toolbar.background = bkg
    }

    private fun createBitmap(view: View): Bitmap {
        // Builds the view's drawing cache and returns that cached bitmap, which belongs to the
        // view itself.
        view.buildDrawingCache()
        return view.drawingCache
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.detailData.observe(this, Observer { themeDetailBean ->
            if (page == 1) { mDataList.clear() }
            // setInfo only sets the adapter's item click listener again on each emission; the
            // bean's other fields are not read there.
            setInfo(themeDetailBean)
            mDataList.addAll(themeDetailBean.vod_list)
            mAdapter.notifyDataSetChanged()
        })
    }

    private fun setInfo(themeDetailBean: ThemeDetailBean) {
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            startVideoPlay(
                baseQuickAdapter,
                view,
                i
            )
        }
    }

    companion object {
        // 启动主题详情页
        fun startActivity(context: Context?, topic_id: Int) {
            // Puts the topic id under "id", the key initData reads. With a null context the intent
            // is built but no activity is started.
            val intent = Intent(context, ThemeDetailActivity::class.java)
            intent.putExtra("id", topic_id)
            context?.startActivity(intent)
        }
    }
}
