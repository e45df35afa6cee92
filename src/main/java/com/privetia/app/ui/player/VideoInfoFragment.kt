/*
 * The fragment fills the information panel under a video player: the title, a "year / area / type
 * / tags" line, hot icons, an episode strip, free and points play-source tabs, a recommendation
 * grid, a series list and two shuffled ad grids. The host activity is cast to VideoInfoInterface
 * in onAttach, and almost every tap is sent to it as a string key plus a position, so the playback
 * logic sits outside this fragment. Data comes in two ways: the host pushes it through setData,
 * setPlayItemList, setPlaySourceText and setSelectSeveral, and the fragment observes the view
 * model's recommendation and series LiveData. The recommendLoading and hasMoreRecommend flags
 * connect the refresh clicks to the recommendation observer, so that only one request is in flight
 * at a time.
 */
package com.privetia.app.ui.player

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.MovieFeaturesAdapter
import com.privetia.app.adapter.SelectSeveralAdapter
import com.privetia.app.adapter.VideoDetailRecAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.FragmentVideoinfoBinding
import com.privetia.app.ext.visible
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.FeaturesBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.model.RecommendResponseBean
import com.privetia.app.model.VideoDetailBean
import com.privetia.app.router.Router
import com.privetia.app.ui.featrues.FeaturesDetailActivity
import com.privetia.app.ui.featrues.FeaturesListActivity
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel.Companion.advertData
import com.privetia.app.viewmodel.AppConfigModel.Companion.isAdvertInitSuccess
import com.privetia.app.viewmodel.PlayerViewModel
import com.privetia.app.widget.WrapContentLinearLayoutManager

import net.lucode.hackware.magicindicator.buildins.UIUtil

class VideoInfoFragment : BaseFragment<PlayerViewModel, FragmentVideoinfoBinding>() {

    /**
     * Bound to recommendItemList. That list is cleared and refilled in place and the adapter is
     * then notified, so the list object must never be swapped for a new one.
     */
    private lateinit var recommendAdapter: VideoDetailRecAdapter

    /**
     * Wraps playItemList1 directly, which is why setPlayItemList clears and refills that list
     * instead of reassigning it.
     */
    private lateinit var selectSeveralAdapter: SelectSeveralAdapter

    /**
     * Both ad adapters are assigned only inside initData branches that find ad data, so they may
     * stay uninitialised and must not be touched outside those branches.
     */
    private lateinit var adsAdapter: AdsAdapter
    private lateinit var adsAdapterRecommend: AdsAdapter

    /**
     * Read once, in initData, as the episode strip's starting selection. Later selection changes
     * go through setSelectSeveral.
     */
    var playPosition = 0
    /**
     * Kept so the refresh clicks can re-request recommendations with this id and type_id. While it
     * is null, those clicks do nothing.
     */
    private var videoDetail: VideoDetailBean? = null
    /**
     * True from the moment a recommendation request is sent until the observer gets a response.
     * While it is true, further refresh taps are ignored.
     */
    private var recommendLoading = false
    /**
     * Copied from each response's more flag. It starts false, so a refresh tap before the first
     * response only shows the "no more" toast.
     */
    private var hasMoreRecommend = false
    /**
     * Records the last position passed to setPlaySourceText, even a position that is then rejected
     * as out of range.
     */
    private var playSourceIndex = 0

    /**
     * Set in onAttach by casting the host context. A host that does not implement the interface
     * fails there with a ClassCastException.
     */
    lateinit var mListener: VideoInfoInterface

    /**
     * Smooth scroller that lands the target item at the centre of the RecyclerView instead of at
     * its nearest edge.
     */
    class CenterSmoothScroller(
        context: Context,
    ) : LinearSmoothScroller(context) {
        /**
         * Milliseconds per pixel. At 480 dpi this gives 120/480 = 0.25 ms per pixel, so a 1000 px
         * scroll takes about 250 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 120f / displayMetrics.densityDpi

        /**
         * Ignores snapPreference and returns the shift that moves the view's centre onto the box's
         * centre. For example, a view at 100..300 (centre 200) in a box at 0..1080 (centre 540)
         * returns 340. Integer division truncates odd sums.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int,
        ): Int {
            val viewCenter = (viewStart + viewEnd) / 2
            val boxCenter = (boxStart + boxEnd) / 2
            return boxCenter - viewCenter
        }
    }

    /**
     * Keeps its own adapter reference, casts the tapped item to FeaturesBean and opens the series
     * detail screen with that item's id.
     */
    private class MovieFeaturesItemClickListener(
        private val adapter: MovieFeaturesAdapter,
        private val fragment: VideoInfoFragment,
    ) : OnItemClickListener {
        override fun onItemClick(
            quickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val item = adapter.getItem(position) as FeaturesBean
            FeaturesDetailActivity.start(fragment.requireContext(), item.id)
        }
    }

    /**
     * Indexes the same shuffled list that the ad adapter displays, so position matches the visible
     * ad. The ad's req_content is opened through Router.openBrowser.
     */
    private class VideoInfoItemClickListener(
        private val adsBeans: List<AdsBean>,
        private val fragment: VideoInfoFragment,
    ) : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val adInfo = adsBeans[position]
            val req_content = adInfo.req_content
            Router.openBrowser(fragment.context, req_content)
        }
    }

    /**
     * Same behaviour as VideoInfoItemClickListener, but attached to the ad grid above the episode
     * strip.
     */
    private class VideoInfoPosterClickListener(
        private val adsBeans: List<AdsBean>,
        private val fragment: VideoInfoFragment,
    ) : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val adInfo = adsBeans[position]
            val req_content = adInfo.req_content
            Router.openBrowser(fragment.context, req_content)
        }
    }

    /**
     * Each button listener in this group does no work itself: it sends the host a fixed key with
     * position 0 and leaves pointType at its default of 2.
     */
    private class VideoInfoClickListener3(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("downloadImg", 0)
        }
    }

    private class VideoInfoClickListener(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("tvSeveralMore", 0)
        }
    }

    private class VideoInfoFragmentSecondClickListener(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("collectionImg", 0)
        }
    }

    private class VideoInfoFragmentTimeClickListener(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("sourceImg", 0)
        }
    }

    /**
     * The free-line tab passes pointType 1, and the points-line tab below passes 0. The host tells
     * the two tabs apart by this value.
     */
    private class VideoInfoClickListener2(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("normalLine", 0, 1)
        }
    }

    private class VideoInfoFragmentClickListener2(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("pointLine", 0, 0)
        }
    }

    private class VideoInfoFragmentDataClickListener(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("feedbackImg", 0)
        }
    }

    private class VideoInfoFragmentRuntimeClickListener(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("ivShare", 0)
        }
    }

    private class VideoInfoFragmentParcelClickListener(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.mListener?.onClick("llInfo", 0)
        }
    }

    /**
     * Sends the tapped episode index. That index points into playItemList1.
     */
    private class VideoInfoFragmentItemClickListener(
        private val fragment: VideoInfoFragment,
    ) : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            fragment.mListener?.onClick("selectSeveralAdapter", position)
        }
    }

    /**
     * Guards are checked in order. No detail means ignore; a request in flight means ignore; no
     * more pages means toast. The flag is set before the request so that a second tap is dropped,
     * and the spinning icon is stopped later by VideoInfoFragmentRunnable from the observer.
     */
    private class VideoInfoFragmentBindingClickListener(
        private val fragment: VideoInfoFragment,
        private val mBinding: FragmentVideoinfoBinding,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            if (fragment.videoDetail == null) {
                return
            }
            if (fragment.recommendLoading) {
                return
            }
            if (!fragment.hasMoreRecommend) {
                showToast("没有更多了")
                return
            }
            fragment.recommendLoading = true
            fragment.mViewModel.requestMovieRecommend(fragment.videoDetail!!.id, fragment.videoDetail!!.type_id)
            mBinding.ivRecommendRefresh.startAnimation(fragment.refreshAnim)
        }
    }

    private class VideoInfoFragmentClickListener(
        private val fragment: VideoInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            FeaturesListActivity.start(fragment.requireContext())
        }
    }

    /**
     * Adapts a lambda to Observer, so the recommendation handler in createObserver can stay
     * inline.
     */
    private class VideoInfoChangeObserver(
        private val callback: (RecommendResponseBean) -> Unit
    ) : Observer<RecommendResponseBean> {
        override fun onChanged(bean: RecommendResponseBean) {
            callback(bean)
        }
    }

    /**
     * Same adapter for the nullable series list. A null list is passed through to the lambda
     * unchanged.
     */
    private class VideoInfoFragmentNanoObserver(
        private val callback: (MutableList<FeaturesBean>?) -> Unit
    ) : Observer<MutableList<FeaturesBean>?> {
        override fun onChanged(list: MutableList<FeaturesBean>?) {
            callback(list)
        }
    }

    /**
     * Posted by the recommendation observer to stop the refresh icon's endless rotation.
     */
    private class VideoInfoFragmentRunnable(
        private val fragment: VideoInfoFragment,
    ) : Runnable {
        override fun run() {
            fragment.mBinding.ivRecommendRefresh.clearAnimation()
        }
    }

    /**
     * Host contract. Keys are the plain strings used by the listeners above, and most callers rely
     * on the default pointType of 2.
     */
    interface VideoInfoInterface {
        fun onClick(
            param: String,
            position: Int,
            pointType: Int = 2,
        )

        /**
         * Receives recommendItemList itself. The next response clears and refills that list, so
         * the host sees those changes.
         */
        fun onMovieRecommendListResponse(recommendList: MutableList<RecommendListBean>)
    }

    companion object {
        /**
         * Takes no arguments. All content is pushed in after creation through the public setters.
         */
        @JvmStatic
        fun newInstance(): VideoInfoFragment {
            val fragment = VideoInfoFragment()
            return fragment
        }
    }

    /**
     * Built on first access, which happens in initData. Its click listener opens series details.
     */
    private val movieFeaturesAdapter: MovieFeaturesAdapter by lazy {
        val adapter =
            MovieFeaturesAdapter().apply {
                setOnItemClickListener(
                    MovieFeaturesItemClickListener(this, this@VideoInfoFragment),
                )
            }
        adapter
    }

    /**
     * One full turn about the view's centre (0.5, 0.5) every 500 ms at a constant speed. It
     * repeats until clearAnimation is called.
     */
    private val refreshAnim: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RESTART,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        ).apply {
            this.duration = 500L
            this.repeatCount = Animation.INFINITE
            this.interpolator = android.view.animation.LinearInterpolator()
        }
    }

    /**
     * Public and shared with the host through onMovieRecommendListResponse.
     */
    var recommendItemList = mutableListOf<RecommendListBean>()

    var playItemList1 = mutableListOf<PlayResourceItemBean>()
    /**
     * Copy of the detail's play_from list, filled in setData. The positions given to
     * setPlaySourceText and updateLineTabs index into it.
     */
    private var playSourceList = mutableListOf<PlayResourceListBean>()

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container. The fragment framework adds the returned
        // root.
        mBinding = FragmentVideoinfoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData() {
        // Creates the adapters that setView later uses, so this must run before setView or the
        // lateinit reads fail.
        selectSeveralAdapter = SelectSeveralAdapter(playItemList1)

        // scrollToCenter works only when this manager is a LinearLayoutManager. Otherwise it
        // returns without scrolling.
        mBinding.recyclerViewMovieSeveral.layoutManager = WrapContentLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        selectSeveralAdapter.select = playPosition
        mBinding.recyclerViewMovieSeveral.adapter = selectSeveralAdapter

        //推荐

        mBinding.recyclerRecommend.layoutManager = GridLayoutManager(mActivity, 3)
        // Three-column grid, matching the three-column spacing decoration added in setView.
        recommendAdapter = VideoDetailRecAdapter(recommendItemList)
        mBinding.recyclerRecommend.adapter = recommendAdapter

        //影视系列

        mBinding.recyclerFeatures.adapter = movieFeaturesAdapter
        //选集上方广告

        if (isAdvertInitSuccess()) {
            // Needs ad config initialised and a non-empty player_episode_up list. Each entry is
            // cast to AdvertBean, and its image, url and remarks are copied into content,
            // req_content and name. The list is shuffled, so ad order changes each time the view
            // is built.
            if (advertData.player_episode_up != null && advertData.player_episode_up.isNotEmpty()) {
                val adsBeans = ArrayList<AdsBean>()
                // 获取 player_episode_up 的长度
                val lengthPlayer = advertData.player_episode_up.size

                // 遍历 player_episode_up 并填充 adsBeans
                for (i in 0 until lengthPlayer) {
                    val adInfo = AdsBean()
                    adInfo.content = (advertData.player_episode_up[i] as AdvertBean).data.image
                    adInfo.req_content = (advertData.player_episode_up[i] as AdvertBean).data.url
                    adInfo.name = (advertData.player_episode_up[i] as AdvertBean).remarks
                    adsBeans.add(adInfo)
                }
                // 随机排序
                adsBeans.shuffle()

                adsAdapter = AdsAdapter(adsBeans)

                // The span count of 5 must match the GridLayoutManager's 5 columns below, or the
                // spacing won't line up with the columns.
                val spanCount = 5 // 每行显示5个item
                val spacing = 5 // 间隔大小
                val includeEdge = false // 是否包含边缘间隔

                // 添加间隔装饰器
                var gridSpacingItemDecoration =
                    GridSpacingItemDecoration(
                        spanCount,
                        spacing,
                        15,
                        includeEdge,
                    )
                mBinding.adImagesRV.addItemDecoration(gridSpacingItemDecoration)
                var layoutManager: GridLayoutManager =
                    GridLayoutManager(context, 5)
                mBinding.adImagesRV.layoutManager = layoutManager
                mBinding.adImagesRV.adapter = adsAdapter
                adsAdapter.notifyDataSetChanged()
                // Gets the same shuffled adsBeans object as the adapter, which keeps tap positions
                // aligned with the shown ads.
                adsAdapter.setOnItemClickListener(VideoInfoPosterClickListener(adsBeans, this@VideoInfoFragment))

                mBinding.adImagesRV.isVisible = true
            } else {
                mBinding.adImagesRV.isVisible = false
            }
        } else {
            // Without initialised ad config, both ad grids stay hidden.
            mBinding.adImagesRV.isVisible = false
        }

        //推荐广告

        if (isAdvertInitSuccess()) {
            // Same steps as the episode ad block, but reading player_recommend_up and filling
            // adImagesRVOne.
            if (advertData.player_recommend_up != null && advertData.player_recommend_up.isNotEmpty()) {
                val adsBeans = ArrayList<AdsBean>()
                // 获取 player_recommend_up 的长度
                val lengthPlayer = advertData.player_recommend_up.size

                // 遍历 player_recommend_up 并填充 adsBeans
                for (i in 0 until lengthPlayer) {
                    val adInfo = AdsBean()
                    adInfo.content = (advertData.player_recommend_up[i] as AdvertBean).data.image
                    adInfo.req_content = (advertData.player_recommend_up[i] as AdvertBean).data.url
                    adInfo.name = (advertData.player_recommend_up[i] as AdvertBean).remarks
                    adsBeans.add(adInfo)
                }
                // 随机排序
                adsBeans.shuffle()

                adsAdapterRecommend = AdsAdapter(adsBeans)

                val spanCount = 5 // 每行显示5个item
                val spacing = 5 // 间隔大小
                val includeEdge = false // 是否包含边缘间隔

                // 添加间隔装饰器
                var gridSpacingItemDecoration =
                    GridSpacingItemDecoration(
                        spanCount,
                        spacing,
                        15,
                        includeEdge,
                    )
                mBinding.adImagesRVOne.addItemDecoration(gridSpacingItemDecoration)
                var layoutManager: GridLayoutManager =
                    GridLayoutManager(context, 5)
                mBinding.adImagesRVOne.layoutManager = layoutManager
                mBinding.adImagesRVOne.adapter = adsAdapterRecommend
                adsAdapterRecommend.notifyDataSetChanged()
                adsAdapterRecommend.setOnItemClickListener(VideoInfoItemClickListener(adsBeans, this@VideoInfoFragment))

                mBinding.adImagesRVOne.isVisible = true
            } else {
                mBinding.adImagesRVOne.isVisible = false
            }
        } else {
            mBinding.adImagesRVOne.isVisible = false
        }

        // A TextView runs marquee scrolling only while it is selected, so this starts the
        // scrolling banner text.
        mBinding.tvMarqu.isSelected = true
        mBinding.tvMarqu.setText("⬇️官方推荐靠谱平台⬇️，请勿相信视频中任何广告，谨防被骗")
    }

    /**
     * Wires each control to its listener. This reads recommendAdapter and selectSeveralAdapter,
     * which only initData creates.
     */
    override fun setView() {
        super.setView()
        mBinding.downloadImg.setOnClickListener(VideoInfoClickListener3(this))
        mBinding.tvSeveralMore.setOnClickListener(VideoInfoClickListener(this))
        mBinding.collectionImg.setOnClickListener(VideoInfoFragmentSecondClickListener(this))
        mBinding.sourceImg.setOnClickListener(VideoInfoFragmentTimeClickListener(this))
        mBinding.llNormalLine.setOnClickListener(VideoInfoClickListener2(this))
        mBinding.llPointLine.setOnClickListener(VideoInfoFragmentClickListener2(this))
        mBinding.feedbackImg.setOnClickListener(VideoInfoFragmentDataClickListener(this))
        mBinding.ivShare.setOnClickListener(VideoInfoFragmentRuntimeClickListener(this))
        mBinding.llInfo.setOnClickListener(VideoInfoFragmentParcelClickListener(this))
        selectSeveralAdapter.setOnItemClickListener(VideoInfoFragmentItemClickListener(this))

        // The position indexes recommendItemList, the list the host also receives.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.onClick("recommendAdapter", position)
        }

        //影视推荐刷新
        mBinding.tvRecommendRefresh.setOnClickListener(
            VideoInfoFragmentBindingClickListener(this, mBinding),
        )
        // The refresh icon uses the same guard sequence as the text label's
        // VideoInfoFragmentBindingClickListener, so a tap on either behaves the same.
        mBinding.ivRecommendRefresh.setOnClickListener {
            if (videoDetail == null) {
                return@setOnClickListener
            }
            if (recommendLoading) {
                return@setOnClickListener
            }
            if (!hasMoreRecommend) {
                showToast("没有更多了")
                return@setOnClickListener
            }
            recommendLoading = true
            mViewModel.requestMovieRecommend(videoDetail!!.id, videoDetail!!.type_id)
            mBinding.ivRecommendRefresh.startAnimation(refreshAnim)
        }
        //影视系列更多
        mBinding.ivMovieFeaturesMore.setOnClickListener(VideoInfoFragmentClickListener(this))

        // Three columns, matching the recommendation grid, with 8 dp of spacing converted to
        // pixels.
        mBinding.recyclerRecommend.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                UIUtil.dip2px(mActivity, 8.0),
                UIUtil.dip2px(mActivity, 8.0),
            ),
        )
    }

    /**
     * Observers are registered with the fragment as lifecycle owner, so they stop delivering once
     * it is destroyed.
     */
    override fun createObserver() {
        super.createObserver()

        //推荐
        mViewModel.movieRecommendListData.observe(
            this,
            VideoInfoChangeObserver { bean ->
                hasMoreRecommend = bean.more
                // Cleared before the list update so the next refresh tap is accepted.
                recommendLoading = false
                // Replaces the contents of the same list object, keeping the adapter and host
                // references valid.
                recommendItemList.clear()
                recommendItemList.addAll(bean.list)
                recommendAdapter.notifyDataSetChanged()
                mListener?.onMovieRecommendListResponse(recommendItemList)
                // The refresh icon keeps spinning for 300 ms after the response before the
                // runnable clears it.
                mBinding.ivRecommendRefresh.postDelayed(VideoInfoFragmentRunnable(this), 300)
            },
        )
        //影视系列

        mViewModel.movieFeaturesListData.observe(
            this,
            VideoInfoFragmentNanoObserver { list ->
                movieFeaturesAdapter.setNewInstance(list ?: mutableListOf())
                // Visibility follows the adapter count after setNewInstance. A null or empty list
                // hides both the header and the list.
                mBinding.ctlFeatures.visibility = if (movieFeaturesAdapter.itemCount > 0) View.VISIBLE else View.GONE
                mBinding.recyclerFeatures.visibility = if (movieFeaturesAdapter.itemCount > 0) View.VISIBLE else View.GONE
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host does not implement VideoInfoInterface.
        mListener = context as VideoInfoInterface
    }

    /**
     * A non-empty list shows the episode row. An empty list leaves the current visibility as it
     * was.
     */
    fun setPlayItemList(list: MutableList<PlayResourceItemBean>) {
        playItemList1.clear()
        playItemList1.addAll(list)
        if (playItemList1.size > 0) {
            mBinding.llSeveral.visibility = View.VISIBLE
            mBinding.recyclerViewMovieSeveral.visibility = View.VISIBLE
        }
        selectSeveralAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelectSeveralAdapter() {
        selectSeveralAdapter.notifyDataSetChanged()
    }

    /**
     * Jumps the episode strip to position without animating, and redraws the recommendation grid.
     */
    fun setAdapterDataChanged(position: Int) {
        mBinding.recyclerViewMovieSeveral.scrollToPosition(position)
        recommendAdapter.notifyDataSetChanged()
    }

    /**
     * The whole body is in a try block. An exception part way through leaves the earlier steps
     * applied and is only printed. The detail is stored first so that refresh clicks can use it.
     */
    fun setData(videoDetailsBean: VideoDetailBean) {
        try {
            this.videoDetail = videoDetailsBean
            Log.d("LOGCAT", "createViewModel>> setData")
            // With no embedded recommendations, a request is sent and the observer fills the grid
            // later. An embedded list is shown directly, and hasMoreRecommend is not changed.
            if (videoDetailsBean.recommendList == null || videoDetailsBean.recommendList.isEmpty()) {
                //请求推荐列表
                recommendLoading = true
                try {
                    mViewModel.requestMovieRecommend(videoDetailsBean.id, videoDetailsBean.type_id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                recommendItemList.clear()
                recommendItemList.addAll(videoDetailsBean.recommendList)
                recommendAdapter.notifyDataSetChanged()
            }
            //请求影视系列
            if (videoDetailsBean.has_related_topics) {
                // The response arrives through the series observer, which decides whether the
                // section is visible.
                mViewModel.requestMovieFeatures(videoDetailsBean.id)
            } else {
                mBinding.ctlFeatures.visibility = View.GONE
                mBinding.recyclerFeatures.visibility = View.GONE
            }

            // Must be filled before setPlaySourceText is called, since that method rejects any
            // index at or beyond this list's size.
            playSourceList.clear()
            playSourceList.addAll(videoDetailsBean.play_from)

            if (videoDetailsBean.play_from.isEmpty()) {
                mBinding.llSwitch.isVisible = false
            } else {
                mBinding.llSwitch.isVisible = true
            }
            // Hides the recommendation ad grid every time a new detail is applied.
            mBinding.adImagesRVOne.isVisible = false
            mBinding.tvName.text = videoDetailsBean.name

            // Removes the hot icons added by the previous setData, found by their drawable tag.
            // The loop walks backward so removals don't shift children not yet checked; with tags
            // [hot, hot, other], index 1 is removed and then index 0.
            for (i in mBinding.llTag.childCount - 1 downTo 0) {
                if (mBinding.llTag.getChildAt(i).tag == R.drawable.icon_hot_fill) {
                    mBinding.llTag.removeViewAt(i)
                }
            }
            // A score of 3 adds three icons and hides the text. A score of 0 or less adds one icon
            // and shows the hot text beside it.
            if (videoDetailsBean.popularity_score > 0) {
                mBinding.tvHot.isVisible = false
                val popularityScore = videoDetailsBean.popularity_score
                for (i in 0 until popularityScore) {
                    addHotIcon()
                }
            } else {
                addHotIcon()
                mBinding.tvHot.text = videoDetailsBean.hot
                mBinding.tvHot.isVisible = true
            }
            // Year first, then each non-blank part after a " / " separator. For example, year
            // 2020, area A, type T and tags x and y give "2020 / A / T / x / y".
            val builder = StringBuilder(videoDetailsBean.year.toString())
            if (!(videoDetailsBean.area == null || videoDetailsBean.area.isBlank())) {
                builder.append(" / " + videoDetailsBean.area)
            }
            if (!(videoDetailsBean.type_name == null || videoDetailsBean.type_name.isBlank())) {
                builder.append(" / " + videoDetailsBean.type_name)
            }
            if (!(videoDetailsBean.tags == null || videoDetailsBean.tags.size <= 0)) {
                builder.append(" / ")
                var index = 0
                for (tag in videoDetailsBean.tags) {
                    // The last tag gets no trailing separator.
                    builder.append(if (index == videoDetailsBean.tags.size - 1) tag.name else tag.name + " / ")
                    index++
                }
            }
            mBinding.tvDes.text = builder
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts a 12 dp square icon at index 0, before the existing children. The tag marks it for
     * removal on the next setData.
     */
    private fun addHotIcon() {
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.icon_hot_fill)
        imageView.tag = R.drawable.icon_hot_fill
        val layoutParams =
            LinearLayout.LayoutParams(
                DensityUtils.dip2px(context, 12f),
                DensityUtils.dip2px(context, 12f),
            )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        imageView.layoutParams = layoutParams
        mBinding.llTag.addView(imageView, 0)
    }

    /**
     * Switches the collect icon and label between the saved and unsaved state.
     */
    fun setFavStatus(isCollection: Boolean) {
        if (mBinding == null) return
        if (isCollection) {
            mBinding.collectionImg1.setImageResource(R.drawable.ic_player_save_select)
            mBinding.tvCollect.text = "已收藏"
        } else {
            mBinding.collectionImg1.setImageResource(R.drawable.ic_player_save_normal)
            mBinding.tvCollect.text = "收藏影片"
        }
    }

    fun setIntegralFree(
        isFree: Boolean,
        hasPointLine: Boolean = false,
    ) {
        // isFree controls the free badge and the badge text. hasPointLine controls only whether
        // tvIntegral is visible.
        mBinding.llResIntegralFree.visible(isFree)
        mBinding.tvIntegral.isVisible = hasPointLine
        mBinding.tvIntegral.text = getString(if (isFree) R.string.no_need_point else R.string.need_point)
    }

    @SuppressLint("SetTextI18n")
    fun setPlaySourceText(
        position: Int,
        pointType: Int = 2,
    ) {
        // Any index outside playSourceList, including every index when the list is empty, returns
        // after being recorded.
        playSourceIndex = position
        if (position < 0 || position >= playSourceList.size) {
            return
        }
        if (position == -1) {
            mBinding.tvSourceName.text = "暂无资源"
            mBinding.tvSourceCount.text = ""
            setSourceStyle(SourceStyle.NORMAL, position)
            return
        }
        // The first part holds type-1 (points) sources and the second part holds every other type.
        // A part that is empty hides its tab and the llView divider. The switch icons become
        // invisible when their type has at most one source. These calls only hide views and never
        // show them again. For example, types [0, 0, 1] leave both tabs, hide only the VIP switch
        // icon, and position 2 selects VIP style.
        val playSourceListAll = playSourceList.partition { it.type == 1 }
        val hasVip = playSourceListAll.first.isNotEmpty()
        val noVip = playSourceListAll.second.isNotEmpty()
        val normalListSize = playSourceList.count { it.type == 0 }
        val vipListSize = playSourceList.count { it.type == 1 }
        if (normalListSize <= 1) {
            mBinding.normalLineSwitchLy.visibility = View.INVISIBLE
        }
        if (vipListSize <= 1) {
            mBinding.ivVipSwitch.visibility = View.INVISIBLE
        }
        if (!hasVip) {
            mBinding.llPointLine.visibility = View.GONE
            mBinding.llView.visibility = View.GONE
        }

        if (!noVip) {
            mBinding.llNormalLine.visibility = View.GONE
            mBinding.llView.visibility = View.GONE
        }

        setSourceStyle(if (playSourceList[position].type == 1) SourceStyle.VIP else SourceStyle.NORMAL, position)
    }

    /**
     * Maps the style to updateLineTabs: VIP highlights the points tab, and NORMAL highlights the
     * free tab.
     */
    private fun setSourceStyle(
        type: SourceStyle,
        position: Int,
    ) {
        when (type) {
            SourceStyle.NORMAL -> {
                LogUtil.d("Normal")
                updateLineTabs(false, position)
            }
            SourceStyle.VIP -> {
                updateLineTabs(true, position)
                LogUtil.d("VIP")
            }
            else -> {
            }
        }
    }

    /**
     * Centring runs only when the strip has at least five episodes. With fewer, only the highlight
     * changes.
     */
    fun setSelectSeveral(position: Int) {
        selectSeveralAdapter.select = position
        val layoutManager = mBinding.recyclerViewMovieSeveral.layoutManager
        if (playItemList1.size >= 5) {
            scrollToCenter(mBinding.recyclerViewMovieSeveral, position)
        }
        selectSeveralAdapter.notifyDataSetChanged()
    }

    /**
     * The middle of the visible range is taken as the centre. With items 3 to 9 visible, the
     * middle is 6, and a target of 6 causes no scroll. Any other target is smooth-scrolled with
     * CenterSmoothScroller.
     */
    private fun scrollToCenter(recyclerView: RecyclerView, itemPosition: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        val middlePosition = firstVisibleItem + (lastVisibleItem - firstVisibleItem) / 2

        if (itemPosition != middlePosition) {

            val smoothScroller = CenterSmoothScroller(recyclerView.context)

            smoothScroller.targetPosition = itemPosition

            layoutManager.startSmoothScroll(smoothScroller)

        }

    }

    /**
     * Splits the sources into type 0 (first) and all other types (second). The highlighted tab
     * shows the selected source's name and count. If the other tab still holds the literal label
     * compared below, it is filled with the first source of its own group. Text colours and
     * refresh icons are swapped between the two tabs. position is trusted because
     * setPlaySourceText has already range-checked it.
     */
    private fun updateLineTabs(
        isPointLine: Boolean,
        position: Int,
    ) {
        val playSourceListAll = playSourceList.partition { it.type == 0 }
        if (isPointLine) {
            mBinding.llPoint.setBackgroundResource(R.drawable.bg_video_switch_tips)
            mBinding.llNormal.setBackgroundResource(R.drawable.bg_unselect)

            mBinding.ivVip.setImageResource(R.drawable.subtract)

            if (playSourceList.isNotEmpty()) {
                mBinding.tvLineCount.text = playSourceList[position].name
                mBinding.tvLineCount2.text = "${playSourceList[position].total}个视频"
            }
            // Fills the free tab with the first type-0 source only while it still shows the
            // literal label compared here. A name already shown is kept.
            if (mBinding.tvSourceName2.text == "免费观看") {
                if (playSourceListAll.first.isNotEmpty()) {
                    mBinding.tvSourceName2.text = playSourceListAll.first[0].name
                    mBinding.tvSourceCount2.text = "${playSourceListAll.first[0].total}个视频"
                }
            }


            mBinding.tvLineCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_522b0f))
            mBinding.tvLineCount2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99522b0f))
            mBinding.tvSwitchSource2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffd583))
            mBinding.ivSwitchSource2.setBackgroundResource(R.drawable.refresh2)
            requireView().findViewById<ImageView>(R.id.iv_vip_switch).setBackgroundResource(R.drawable.refresh)
            mBinding.tvSourceName2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffd583))
            mBinding.tvSourceCount2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99ffd583))
        } else {
            mBinding.llPoint.setBackgroundResource(R.drawable.bg_unselect)
            mBinding.ivVip.setImageResource(R.drawable.subtract2)
            mBinding.llNormal.setBackgroundResource(R.drawable.bg_video_switch_tips)
            if (playSourceList.isNotEmpty()) {
                mBinding.tvSourceName2.text = playSourceList[position].name
                mBinding.tvSourceCount2.text = "${playSourceList[position].total}个视频"
            }

            // The mirror case: the points tab gets the first non-type-0 source only while it still
            // shows the literal label compared here.
            if (mBinding.tvLineCount.text == "积分线路") {
                if (playSourceListAll.second.isNotEmpty()) {
                    mBinding.tvLineCount.text = playSourceListAll.second[0].name
                    mBinding.tvLineCount2.text = "${playSourceListAll.second[0].total}个视频"
                }
            }

            mBinding.tvLineCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffd583))
            mBinding.tvLineCount2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99ffd583))
            mBinding.tvSwitchSource2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_522b0f))
            mBinding.ivSwitchSource2.setBackgroundResource(R.drawable.refresh)
            requireView().findViewById<ImageView>(R.id.iv_vip_switch).setBackgroundResource(R.drawable.refresh2)
            mBinding.tvSourceName2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_522b0f))
            mBinding.tvSourceCount2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99522b0f))
        }
    }

    /**
     * Offline, this hides the source bar, the recommendation ads and the episode strip. Online, it
     * shows the source bar again, and shows the episode strip only if play sources exist. The ad
     * grid stays hidden either way.
     */
    fun updateLayoutByConnection(isConnected: Boolean) {
        if (!isConnected) {
            mBinding.llSwitch.isVisible = false     // 隐藏切源栏
            mBinding.adImagesRVOne.isVisible = false
            mBinding.recyclerViewMovieSeveral.isVisible = false
        } else {
            mBinding.llSwitch.isVisible = true
            if (playSourceList.isNotEmpty()) {
                mBinding.recyclerViewMovieSeveral.isVisible = true
            } else {
                mBinding.recyclerViewMovieSeveral.isVisible = false
            }
        }
    }

    /**
     * Nothing is loaded lazily here, because all content arrives through the setters and
     * observers.
     */
    override fun lazyLoadData() {
    }
}
