/*
 * Shows one topic identified by the topicId extra. initData asks PlayerViewModel for its details,
 * and the observer on featuresDetailData fills the header, an optional shuffled grid of ads from
 * AppConfigModel, and a three-column grid of the topic's movies. getRootLayout inflates the
 * binding and works out the poster cell size from the screen width stored in MMKV, and MAdapter
 * reads those sizes when it binds rows. While the page scrolls, the top bar background blends
 * between two colour resources, and the small title appears once the full blend distance is
 * reached. A null result shows the empty view instead of the content.
 */
package com.privetia.app.ui.featrues

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.appContext
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.ActivityFeaturesDetailBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.router.Router
import com.privetia.app.utils.DateUtils
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.RoundedCornersTransform
import com.privetia.app.utils.getColor
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.PlayerViewModel

import java.util.Collections

import net.lucode.hackware.magicindicator.buildins.UIUtil

import np.IntegrityChecker

/**
 * 专题详情页
 */
class FeaturesDetailActivity :
    BaseVMActivity<PlayerViewModel, ActivityFeaturesDetailBinding>() {

    /**
     * Screen width in pixels read from MMKV. This field and the two cell sizes below stay 0 until
     * getRootLayout sets them.
     */
    var SCREENWIDTH = 0
    var itemWidth = 0
    var itemHeight = 0

    /**
     * Created only when topic_movies_top has entries, so it stays uninitialised otherwise.
     */
    private lateinit var adsAdapter: AdsAdapter

    /**
     * Read once, on first use. A missing extra becomes an empty string, which is still passed to
     * requestFeaturesDetail.
     */
    private val topicId by lazy {
        intent.getStringExtra("topicId") ?: ""
    }


    /**
     * Binds each RecommendListBean to R.layout.item_test: a cover sized from itemWidth, the name,
     * the type, a shortened dynamic text and an optional label. Tapping the cover opens the movie
     * page by the item's id.
     */
    private inner class MAdapter(private val datas: MutableList<RecommendListBean>) :
        BaseQuickAdapter<RecommendListBean, BaseViewHolder>(R.layout.item_test, datas) {

        /**
         * Counts only the movie list, so the number of rows follows datas directly.
         */
        override fun getItemCount(): Int {
            return datas.size
        }

        override fun convert(holder: BaseViewHolder, item: RecommendListBean) {
            var cardView_: View
            cardView_ = holder.getView<ImageView>(R.id.img)
            cardView_.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight
            )
            // An empty cover falls back to the bundled default drawable, using the same rounding
            // value of 4 as real covers.
            if (TextUtils.isEmpty(item.cover)) {
                GlideUtil.loadOval(
                    appContext,
                    holder.getView(R.id.img),
                    R.drawable.ic_default_big,
                    4
                )
            } else {
                GlideUtil.loadOval(
                    appContext,
                    holder.getView(R.id.img),
                    item.cover, 4
                )
            }

            // The listener is set again on every bind, so a recycled holder always opens the item
            // it currently shows.
            holder.getView<ImageView>(R.id.img).setOnClickListener {
                val params: MutableMap<String, String> = mutableMapOf()
                params["id"] = item.id
                Router.gotoMoviePage(context, params)
            }

            // These params replace the ones set above, so the image ends up itemWidth wide with
            // WRAP_CONTENT height.
            cardView_.layoutParams = ViewGroup.MarginLayoutParams(
                itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            holder.setText(R.id.moviename, item.name)
            holder.setText(R.id.typeTv, item.type_name)
            if (TextUtils.isEmpty(item.type_name)) {
                holder.getView<TextView>(R.id.typeTv).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.typeTv).visibility = View.VISIBLE
                // Truncation happens only when a type name is shown, and it writes back into the
                // bean. For example, "abcdefg" becomes "abcde...", while text of five characters
                // or fewer is left alone. Rebinding keeps "abcde..." unchanged, because its first
                // five characters are kept again.
                item.dynamic.let {
                    if (it.length > 5) {
                        item.dynamic = it.substring(0, 5) + "..."
                    }
                }
            }
            holder.setText(R.id.desc1, item.dynamic)
            if (TextUtils.isEmpty(item.label)) {
                holder.getView<TextView>(R.id.labeTv).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.labeTv).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.labeTv).text = item.label
            }
            // The movie name colour comes from getColor with a string key, not from a resource id.
            holder.setTextColor(R.id.moviename, getColor("KEY_Recomd2Frag_Moviename_color"))
        }
    }


    companion object {
        /**
         * Entry point for opening the page. The "topicId" key must match the one read by the lazy
         * topicId property.
         */
        fun start(context: Context, topicId: String) {
            val intent = Intent(context, FeaturesDetailActivity::class.java)
            intent.putExtra("topicId", topicId)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so when checkIntegrity returns false the process exits
        // before any layout or view model work starts.
        if (!IntegrityChecker.checkIntegrity(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .fullScreen(true)
            .init()
    }


    override fun getRootLayout(): View {
        mBinding = ActivityFeaturesDetailBinding.inflate(layoutInflater)
        // With a width of 1080 and 48 dp equal to 144 px, itemWidth is (1080 - 144) / 3 = 312 and
        // itemHeight is 312 * 144 / 103 = 436 after integer division.
        val width = MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)
        if (width != null) {
            SCREENWIDTH = width
            itemWidth =
                (SCREENWIDTH - com.privetia.app.utils.UIUtil.dpToPx(appContext, 48)) / 3
            itemHeight = itemWidth * 144 / 103
        }
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // This only starts the request. The result arrives through featuresDetailData in
        // createObserver, which hides the loading view again.
        mViewModel.requestFeaturesDetail(this.topicId)
        mBinding.loadingView.visibility = View.VISIBLE
        mBinding.emptyCl.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        mViewModel.featuresDetailData.observe(this) {
            mBinding.loadingView.visibility = View.GONE
            // A null result hides the scroll content and shows the empty layout. The loading view
            // has already been hidden above.
            if (it == null) {
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.mNestedScrollView.visibility = View.GONE
            } else {
                val activity = this@FeaturesDetailActivity
                mBinding.emptyCl.visibility = View.GONE
                mBinding.mNestedScrollView.visibility = View.VISIBLE
                // ObjectKey(it.cover) ties the cached image to the cover string. CenterCrop runs
                // before the 4 dp corner rounding, which is converted to pixels.
                Glide.with(activity).load(it.cover).apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_default_big)
                        .error(R.drawable.ic_default_big)
                        .priority(Priority.HIGH)
                        .signature(ObjectKey(it.cover))
                        .transforms(
                            CenterCrop(),
                            RoundedCornersTransform(
                                activity,
                                com.luck.picture.lib.utils.DensityUtil.dip2px(activity, 4f).toFloat()
                            )
                        )
                ).into(mBinding.ivCover)

                mBinding.title.text = it.name
                mBinding.tvTitle.text = it.name
                // create_time is multiplied by 1000 before it is formatted.
                mBinding.tvTime.text =
                    DateUtils.parseDateformatForTimeLine(it.create_time.times(1000))
                mBinding.tvViewCount.text = "浏览 ${it.view}"
                mBinding.tvContent.text = it.description

                // The ad grid is built only when the topic_movies_top list has entries; otherwise
                // adImagesRV keeps its visibility from the layout.
                if (AppConfigModel.advertData.topic_movies_top.isNotEmpty()) {
                    val adsBeans: MutableList<AdsBean> = ArrayList()
                    for (i in 0 until AppConfigModel.advertData.topic_movies_top.size) {
                        val adsbean: AdsBean = AdsBean()
                        adsbean.content =
                            AppConfigModel.advertData.topic_movies_top.get(i).data.image
                        adsbean.req_content =
                            AppConfigModel.advertData.topic_movies_top [i].data.url
                        adsbean.name =
                            AppConfigModel.advertData.topic_movies_top.get(i).remarks
                        adsBeans.add(adsbean)
                    }
                    // Shuffling changes the ad order each time this observer runs with data.
                    Collections.shuffle(adsBeans)

                    adsAdapter = AdsAdapter(adsBeans)
                    val itemDecoration =
                        GridSpacingItemDecoration(5, 5, 15, false)
                    mBinding.adImagesRV.addItemDecoration(itemDecoration)
                    val layoutManager =
                        GridLayoutManager(activity, 5)
                    mBinding.adImagesRV.layoutManager = layoutManager
                    mBinding.adImagesRV.adapter = adsAdapter
                    adsAdapter.notifyDataSetChanged()
                    // Looks up the tapped entry by position in the same shuffled list that was
                    // handed to AdsAdapter, then opens its req_content in a browser.
                    adsAdapter.setOnItemClickListener { adapter, view, position ->
                        val sel_item = adsBeans[position]
                        Router.openBrowser(activity, sel_item.req_content)
                    }
                    mBinding.adImagesRV.visibility = View.VISIBLE
                }

                // The count label is taken from it.movies.size, the same list that MAdapter
                // displays.
                mBinding.tvMovieCount.text = "影片 ${it.movies.size}"

                // Sets three columns with 8 dp of spacing, converted to pixels through
                // UIUtil.dip2px.
                mBinding.mRecyclerView.addItemDecoration(
                    GridSpaceItemDecoration(3, 0, UIUtil.dip2px(activity, 8.0))
                )
                // MAdapter takes it.movies directly, so the dynamic-text truncation changes these
                // beans. Item animations are switched off.
                mBinding.mRecyclerView.adapter = MAdapter(it.movies).apply {
                    animationEnable = false
                    isAnimationFirstOnly = false
                }
                mBinding.mRecyclerView.hasFixedSize()
                // Nested scrolling is turned off so that the outer NestedScrollView does the
                // scrolling that drives updateTitleBar.
                mBinding.mRecyclerView.isNestedScrollingEnabled = false
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.rlBack.setOnClickListener {
            finishActivity(it)
        }
        // Every scroll change passes the new scrollY to updateTitleBar.
        mBinding.mNestedScrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            updateTitleBar(v as NestedScrollView, scrollY)
        }
    }

    private fun finishActivity(it: View) {
        finish()
    }

    override fun setView() {
        super.setView()
        mRootView.hideTitleBar()
    }


    private fun updateTitleBar(v: NestedScrollView, scrollY: Int) {
        // At density 3, maxScroll is 855 px. A scrollY of 427 gives a ratio of about 0.5, and
        // anything above 855 is clamped so the ratio stays at 1.
        val maxScroll = DensityUtils.dip2px(this@FeaturesDetailActivity, 285f)
        val newScrollY = maxScroll.coerceAtMost(scrollY)
        val ratio = newScrollY.toFloat() / maxScroll.toFloat()
        val evaluator = resources.getColor(com.privetia.app.R.color.transparent)
        val endValue = resources.getColor(com.privetia.app.R.color.black)
        val blendColor = blendColors(evaluator, endValue, ratio)
        mBinding.top.setBackgroundColor(blendColor)

        // The title shows only once scrollY reaches maxScroll, which is exactly when the blend has
        // reached the end colour.
        mBinding.title.visibility = if (scrollY >= maxScroll) View.VISIBLE else View.GONE
    }

    // 计算混合颜色
    fun blendColors(startColor: Int, endColor: Int, ratio: Float): Int {
        // Each channel is interpolated linearly. For example, alpha 0 blended to 255 at a ratio of
        // 0.5 gives 127, because toInt truncates 127.5.
        val inverseRatio = 1 - ratio

        val alpha = (Color.alpha(startColor) * inverseRatio + Color.alpha(endColor) * ratio).toInt()
        val red = (Color.red(startColor) * inverseRatio + Color.red(endColor) * ratio).toInt()
        val green = (Color.green(startColor) * inverseRatio + Color.green(endColor) * ratio).toInt()
        val blue = (Color.blue(startColor) * inverseRatio + Color.blue(endColor) * ratio).toInt()

        return Color.argb(alpha, red, green, blue)

    }
}
