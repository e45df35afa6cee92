/*
 * Builds the home recommendation screen from an array of grouped recommendation beans. Data
 * arrives through the view model's recommendation LiveData or from the AppConfigModel cache.
 * initWithRecommendData sorts the groups by layout on an IO coroutine, then on the main thread
 * fills a carousel, a watch-history strip, a shuffled five-column ad grid and one three-column
 * movie grid per group. Several observers on the shared App event view model set the order in
 * which dialogs appear: the announcement popup first, then the soft-update check. A main-looper
 * handler repeats a root/network check every five seconds while the fragment lives.
 */
package com.privetia.app.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.getAppContext
import com.sylatro.library.util.Constants
import com.sylatro.library.util.DeviceUtil
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.NetworkUtil
import com.sylatro.library.util.showToast
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.BannerImageAdapter
import com.privetia.app.adapter.RecommdCarouselAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.common.dialog.AnnounceDialog
import com.privetia.app.databinding.FragmentRecommend2Binding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.HomeRecemdItemBean
import com.privetia.app.model.HomeRecomdBean
import com.privetia.app.router.Router
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.utils.RootUtils
import com.privetia.app.utils.UIUtil
import com.privetia.app.utils.getColor
import com.privetia.app.utils.update.SoftCheckUpdateUtil
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.viewmodel.InitialViewModel
import com.privetia.app.widget.ProtectChildUtils
import com.privetia.app.widget.dialog.HomeAdvertDialog
import java.lang.ref.WeakReference
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

/**
 * 推荐
 */
class Recommend2Fragment : BaseFragment<HomeViewModel, FragmentRecommend2Binding>() {

    /**
     * Horizontal list for the history strip; setView assigns it, and the history observers and
     * updateHistorySection replace its adapter.
     */
    lateinit var latestRecyclerView: RecyclerView

    /**
     * Root of the loading overlay; initWithRecommendData shows it before the background sort and
     * hides it once the sections are rebuilt.
     */
    private lateinit var loadingView: View

    private val initialViewModel by viewModels<InitialViewModel>()
    /**
     * Rebuilt only when a refresh brings a non-empty carousel, so an empty carousel list keeps the
     * previous adapter on the pager.
     */
    lateinit var carouselAdapter: RecommdCarouselAdapter

    /**
     * Screen width in pixels read from MMKV in getRootLayout; it drives the grid cell size and the
     * carousel banner size, and stays 0 when nothing is stored.
     */
    var SCREENWIDTH: Int = 0

    /**
     * Width of one movie cell in a three-column grid. For example, with SCREENWIDTH 1080 and 48dp
     * converting to 144px, (1080 − 144) / 3 = 312, and the height is 312 * 144 / 103 = 436.
     */
    var itemWidth: Int = 0
    var itemHeight: Int = 0

    /**
     * Set from onHiddenChanged: true while the fragment is shown, false while it is hidden.
     */
    var isVisible2 = true

    var count = 0

    /**
     * Guards setupSoftUpdate so the update check and its callbacks are registered once; onDestroy
     * clears it.
     */
    private var softUpdateChecked = false

    private var recommendItems = mutableListOf<HomeRecemdItemBean>()

    private var carouselItems = mutableListOf<HomeRecemdItemBean>()

    /**
     * Last known result of the banner visibility test in the scroll listener, reposted to the view
     * model from onResume.
     */
    var isBannerVisible = true

    var haveHistoryData = false

    /**
     * Declared lateinit but never assigned in this class, so reading it would throw.
     */
    lateinit var homeTopBannerAdapter: BannerImageAdapter

    /**
     * 在 onCreateView 之后的一系列操作，例如数据请求，置于此
     */
    override fun initData() {
        super.initData()

        announceDialog = AnnounceDialog().apply {
            isCancelable = false
        }
    }

    /**
     * Backs the count of MagicIndicatorNavigatorAdapter; it starts empty, so the count stays 0
     * unless this list is replaced.
     */
    var mDataList: List<HomeRecemdItemBean> = ArrayList()

    /**
     * Created lazily on first use in setView, so no handler exists unless that path runs;
     * onDestroy then clears its queue.
     */
    private val weakHandler: WeakReferenceHandler by lazy {
        WeakReferenceHandler(this@Recommend2Fragment)
    }

    /**
     * Holds the fragment only weakly so queued messages do not keep it alive. Each message does
     * nothing once the fragment has been collected.
     */
    class WeakReferenceHandler(webActivity: Recommend2Fragment) :
        Handler(Looper.getMainLooper()) {
        private val fragmentRef: WeakReference<Recommend2Fragment> =
            WeakReference(webActivity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (fragmentRef.get() == null) {
                return
            }
            // Message 1000 schedules itself again every 5 seconds. When the device reports root
            // privileges and a network, and the ads grid in newhomeparent has a non-empty tag and
            // is not visible, it shows a toast and schedules 1001 three seconds later. Every code
            // other than 1000 ends the process.
            when (msg.what) {
                1000 -> {
                    sendEmptyMessageDelayed(1000, (5 * 1000).toLong())
                    val view = fragmentRef.get()?.mBinding?.newhomeparent?.findViewById<RecyclerView>(R.id.recommendAdsRv)
                    if (RootUtils.hasRootPrivilege() && NetworkUtil.isNetworkAvailable(fragmentRef.get()?.context)) {
                        if (!TextUtils.isEmpty(view?.tag.toString()) && view?.visibility != View.VISIBLE) {
                            showToast("检测到您当前运行环境不安全，已为您退出程序")
                            sendEmptyMessageDelayed(1001, (3 * 1000).toLong())
                        }
                    }
                }

                else -> {
                    exitProcess(0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the stored banner visibility, because the scroll listener reports it only while
        // scrolling.
        mViewModel.postBannerStatus(isBannerVisible)
    }

    override fun createObserver() {
        // A server-time result triggers a fresh recommendation request. The data observer below
        // requests server time when the data is null, so a null result leads through here to
        // another request.
        initialViewModel.serverTimeResult.observe(viewLifecycleOwner) {
            mViewModel.requestRecommend(false, {
                showToast(it.errorMsg)
            })
        }

        // A false value means the announcement dialog is closed or will not show, which lets the
        // soft-update check run. This keeps the announcement ahead of the update prompt.
        App.eventViewModelInstance.showAnnounceDialog.observe(viewLifecycleOwner) {
            if (!it) {
                setupSoftUpdate()
            }
        }
        // Stops carousel auto-play while the announcement dialog is up and resumes it when the
        // dialog closes.
        App.eventViewModelInstance.showAnnounceDialog.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.bigimgsPager.stop()
            } else {
                mBinding.bigimgsPager.start()
            }
        }

        // A non-null array rebuilds the page and raises recommendDataChanged. A null array asks
        // for server time, which requests the recommendations again. Both branches end the
        // pull-to-refresh spinner.
        val dataObserver = Observer<Array<HomeRecomdBean>?> { data ->
            if (data != null) {
                initWithRecommendData(data)
                App.eventViewModelInstance.recommendDataChanged.value=true
                mBinding.refreshLayout.isRefreshing = false
            } else {
                initialViewModel.requestServerTime { }
                mBinding.refreshLayout.isRefreshing = false
            }
        }
        mViewModel.mRecommendData.observe(this, dataObserver)
        App.eventViewModelInstance.loginChange.observe(this) {
            mViewModel.requestRecommend(false)
        }
        // Rebuilds only the history strip from the cached recommendation data without redrawing
        // the rest. The strip is visible only when the user is logged in and a playback group has
        // items.
        App.eventViewModelInstance.historyDataChanged.observe(this){
            if (it){
                if (AppConfigModel.isRecommenInitSuccess()) {
                    Log.d("TAG_HIDE","..........s")

                    // Local flag that shadows the field of the same name; the field is not updated
                    // here.
                    var haveHistoryData = false
                    AppConfigModel.getRecommendData().forEach { bean ->
                        when (bean.layout) {
                            "index_recommend_playback" -> {
                                if (MMKVUtil.isLogin() && bean.list.isNotEmpty()) {
                                    haveHistoryData = true
                                    latestRecyclerView.adapter = LatestMovieAdapter(bean.list)
                                    mBinding.viewhistorypart.requestLayout()
                                    mBinding.morehistory.setOnClickListener {
                                        Router.openViewHistory(mActivity)
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    if (!haveHistoryData) {
                        mBinding.viewhistorypart.visibility = View.GONE
                    } else {
                        mBinding.viewhistorypart.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Performs the same history-strip rebuild as the observer above, then sets the event back
        // to false so it is handled once per true value.
        App.eventViewModelInstance.refreshHistoryLogin.observe(this) {
            if (it) {
                if (AppConfigModel.isRecommenInitSuccess()) {
                    Log.d("TAG_HIDE","..........sggg")
                    var haveHistoryData = false
                    AppConfigModel.getRecommendData().forEach { bean ->
                        when (bean.layout) {
                            "index_recommend_playback" -> {
                                if (MMKVUtil.isLogin() && bean.list.isNotEmpty()) {
                                    haveHistoryData = true
                                    latestRecyclerView.adapter = LatestMovieAdapter(bean.list)
                                    mBinding.viewhistorypart.requestLayout()
                                    mBinding.morehistory.setOnClickListener {
                                        Router.openViewHistory(mActivity)
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    if (!haveHistoryData) {
                        mBinding.viewhistorypart.visibility = View.GONE
                    } else {
                        mBinding.viewhistorypart.visibility = View.VISIBLE
                    }
                }
                App.eventViewModelInstance.refreshHistoryLogin.value = false
            }
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * 请求 Layout 资源文件布局
     */
    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRecommend2Binding.inflate(inflater, container, false)
        getStatusBarHeightInPixels(requireContext())
        // Cell sizes are computed only when a width was stored; otherwise itemWidth and itemHeight
        // stay 0.
        val savedScreenWidth = MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)
        if (savedScreenWidth != null) {
            SCREENWIDTH = savedScreenWidth
            itemWidth = (SCREENWIDTH - UIUtil.dpToPx(getAppContext(), 48)) / 3
            // 144 / 103 sets the poster aspect ratio; the integer math truncates, so 312 gives
            // 436.
            itemHeight = ((itemWidth * 144) / 103)
        }
        return mBinding.root
    }

    override fun setListener() {
        mBinding.refreshLayout
            .setOnRefreshListener(object : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refreshRecommendData()
                }

                private fun refreshRecommendData() {
                    mViewModel.requestRecommend(false, {
                        showToast(it.errorMsg)
                    })
                }
            })
        // getLocalVisibleRect reports whether any part of sbcontainer is still visible on screen.
        // Each scroll passes that result to the view model and keeps it for onResume.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollBounds = Rect()
            mBinding.scrollView.getHitRect(scrollBounds);
            // Skips the check once the fragment's view is gone.
            if (view != null) {
                val localVisible1 = mBinding.sbcontainer.getLocalVisibleRect(scrollBounds);
                isBannerVisible = localVisible1

                mViewModel.postBannerStatus(localVisible1)
            }
        })
    }

    override fun setView() {
        latestRecyclerView = mBinding.latestviewd
        loadingView = mBinding.loadView.root
        mBinding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
        // Renders cached recommendation data right away when it has already loaded, before any
        // network response.
        if (AppConfigModel.isRecommenInitSuccess()) {
            val data = AppConfigModel.getRecommendData()
            initWithRecommendData(data)
        }

        if (AppConfigModel.isAdvertInitSuccess()) {
            val indexPopup=AppConfigModel.getAdvertData().index_popup
            // The popup ad shows only when the first index_popup entry has data with a non-empty
            // image string.
            if (indexPopup !=null &&indexPopup.isNotEmpty() && indexPopup[0].data!=null&& indexPopup[0].data.image.length>0){
                HomeAdvertDialog(mActivity,indexPopup[0]).showAdvertDialog()
            }
        }
        // Starts the repeating root check only when root and a network are detected at view setup;
        // the handler then checks both again on each tick.
        if (RootUtils.hasRootPrivilege() && NetworkUtil.isNetworkAvailable(mActivity)) {
            weakHandler.sendEmptyMessageDelayed(1000, (5 * 1000).toLong())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisible2 = !hidden
    }

    /**
     * Returns true for a new notice hash, or when more than 24 * 60 * 60 * 1000 = 86,400,000 ms
     * have passed since the last popup. A missing stored time counts as 0, so the first run always
     * qualifies.
     */
    private fun shouldShowPopup(newHash: Boolean): Boolean {
        val lastPopupTime = CacheUtil.lastPopupTime ?: 0L
        return newHash || (System.currentTimeMillis() - lastPopupTime > 24 * 60 * 60 * 1000)
    }

    /**
     * Showing the announcement records the current time. The update check then waits for the
     * dialog to close through the showAnnounceDialog observer; otherwise it starts at once.
     */
    private fun showPopupIfNeeded(newHash: Boolean) {
        if (shouldShowPopup(newHash)) {
            App.eventViewModelInstance.showAnnounceDialog.value = true
            CacheUtil.setLastPopupTime(System.currentTimeMillis())
        } else {
            setupSoftUpdate()
        }
    }

    /**
     * Registers two callbacks that both lead back into showPopupIfNeeded, so an update-check
     * result can bring up the announcement.
     */
    private fun setupSoftUpdate() {
        if (!softUpdateChecked) {
            SoftCheckUpdateUtil.getInstance().checkSoftUpdate(context)
            SoftCheckUpdateUtil.getInstance().setSoftUpdateCallBack(softCallback)
            ProtectChildUtils.getInstance().setSoftUpdateCallBack(softUpdateCallBack)
            softUpdateChecked = true
        }
    }

    /**
     * Drops trailing groups: two when logged out, one when logged in without playback history.
     */
    fun checkForAdHide(it: Array<HomeRecomdBean>): Array<HomeRecomdBean> {
        // For example, a logged-out user with 6 groups keeps the first 4. A logged-in user with no
        // playback items keeps 5. This depends on the server placing the removable groups at the
        // end of the array.
        val dropCount = if (!MMKVUtil.isLogin()) 2 else if (MMKVUtil.isLogin() && !findPlayBackHistory(it)) 1 else 0
        return it.dropLast(dropCount).toTypedArray()
    }

    /**
     * A playback group counts only when its list has at least one item; an empty playback group
     * returns false.
     */
    fun findPlayBackHistory(it: Array<HomeRecomdBean>): Boolean {
        for (bean in it) {
            if (bean.layout == "index_recommend_playback" && bean.list.size > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Holds the list it is given and never updates it; the observers swap in a new adapter
     * instead.
     */
    private inner class LatestMovieAdapter(data: List<HomeRecemdItemBean>) :
        RecyclerView.Adapter<LastestViewHolder>() {

        var historyDatas: List<HomeRecemdItemBean> = data

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastestViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_latest_video, parent, false)
            return LastestViewHolder(view)
        }

        override fun getItemCount(): Int {
            return historyDatas.size
        }

        override fun onBindViewHolder(holder: LastestViewHolder, position: Int) {
            var itemBean = historyDatas[position]
            holder.dynamicTv.text = itemBean.movie_dynamic
            holder.titleTv.text = itemBean.movie_name
            // This first value uses integer division before multiplying, and the block further
            // down always overwrites it.
            val progressPercent =
                if (itemBean.duration != 0) ((itemBean.current_time / itemBean.duration) * 100) else 0
            holder.progressHistory.progress = progressPercent
            holder.esptimeTv.text = itemBean.episode_name
            holder.watchTimeTv.text = DeviceUtil.getSeconds(itemBean.current_time)

            if (itemBean.movie_cover.isNullOrBlank()) {
                GlideUtil.loadOval(
                    context,
                    holder.image,
                    R.drawable.ic_default_big,
                    4
                )
            } else {
                GlideUtil.loadOval(context, holder.image, itemBean.movie_cover, 4)
            }
            // Multiplying before dividing keeps the fraction: current_time 30 and duration 120
            // give 3000 / 120 = 25. A duration of 0 leaves the bar at 0.
            if (itemBean.duration != 0 && ((itemBean.current_time * 100) / itemBean.duration) >= 0) {
                var progressPercent = (itemBean.current_time * 100) / itemBean.duration
                holder.progressHistory.progress = progressPercent
            } else {
                holder.progressHistory.progress = 0
            }
            // The click opens the movie page at this episode and resumes from current_time.
            holder.image.setOnClickListener { onHistoryClick(itemBean, this@Recommend2Fragment, it) }
        }

        private fun onHistoryClick(itemBean: HomeRecemdItemBean, fragment: Recommend2Fragment, v: View) {
            val map = mutableMapOf<String, String>()
            map["id"] = itemBean.movie_id
            map["episode_id"] = itemBean.episode_id.toString()
            map["playProgress"] = itemBean.current_time.toString()
            Router.gotoMoviePage(fragment.context, map)
        }
    }

    private inner class LastestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.video_img)
        var dynamicTv: TextView = itemView.findViewById(R.id.video_dynamic)
        var esptimeTv: TextView = itemView.findViewById(R.id.esptime)
        var watchTimeTv: TextView = itemView.findViewById(R.id.watchtime)
        var titleTv: TextView = itemView.findViewById(R.id.video_title)
        var progressHistory: ProgressBar = itemView.findViewById(R.id.progressHistory)
        var item: RelativeLayout = itemView.findViewById(R.id.item)
    }

    private fun onViewHistoryClick(fragment: Recommend2Fragment, v: View) {
        Router.openViewHistory(fragment.requireActivity())
    }

    private fun onTabClick(bigItem: HomeRecomdBean, fragment: Recommend2Fragment, v: View) {
        // Only a "tabs" link switches the home tab, using the index it carries; other link types
        // do nothing here.
        if ("tabs" == bigItem.right.type) {
            fragment.mViewModel.switchTab(bigItem.right.data.index)
        }
    }

    private fun onAdItemClick(data: List<AdsBean>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the same shuffled list that AdsAdapter copied, so the clicked cell
        // matches its URL.
        Router.openBrowser(requireContext(), data[position].req_content)
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    fun initWithRecommendData(recommendsData: Array<HomeRecomdBean>) {
        // Runs on every data update, so each refresh can bring up the announcement.
        showPopupIfNeeded(AppConfigModel.appConfig.latest_notice_hash)
        loadingView.visibility = View.VISIBLE
        loadingView.findViewById<TextView>(R.id.loading_txt).visibility = View.GONE
        recommendItems.clear()
        mBinding.refreshLayout.isRefreshing = false;
        mBinding.refreshLayout
            .setProgressViewOffset(
                false,
                DensityUtils.dip2px(requireContext(), 130f),
                DensityUtils.dip2px(requireContext(), 170f))
        // Sorting happens on the IO dispatcher; all view changes wait for the Main block below.
        lifecycleScope.launch(Dispatchers.IO) {
            val carouselItems = mutableListOf<HomeRecemdItemBean>()
            val historyItems = mutableListOf<HomeRecemdItemBean>()
            val groupsData = mutableListOf<HomeRecomdBean>()
            var haveHistoryData = false
            val adsData = mutableListOf<AdsBean>()

            // Groups are split by layout. "base"/"card" groups with items become movie grids,
            // carousel items are merged, playback items count only for logged-in users, and
            // "advert_self" entries become AdsBean objects. Any other layout is ignored.
            recommendsData.forEach { item ->
                when (item.layout) {
                    "base", "card" -> {
                        if (item.list.isNotEmpty()) {
                            // 如果列表不为空,将其添加到 groupsData 中
                            groupsData.add(item)
                        }
                    }

                    "index_recommend_carousel" -> {
                        carouselItems.addAll(item.list)
                    }

                    "index_recommend_playback" -> {
                        if (MMKVUtil.isLogin() && item.list.isNotEmpty()) {
                            haveHistoryData = true
                            historyItems.addAll(item.list)
                        }
                    }

                    "advert_self" -> {
                        val datas  = item.data.map {
                            AdsBean().apply {
                                content = it.data.image
                                req_content = it.data.url
                                name = it.remarks
                            }
                        }
                        adsData.addAll(datas)
                    }
                }
            }
            // The ad order is randomised on each load.
            adsData.shuffle()
            // The order matters here: newhomeparent is cleared before the ads and groups are
            // added. Without that, each refresh would stack duplicate sections, and the ads
            // section always sits above the movie groups.
            withContext(Dispatchers.Main) {
                updateCarousel(carouselItems)
                updateHistorySection(historyItems, haveHistoryData)
                mBinding.newhomeparent.removeAllViews()
                updateAdsSection(adsData)
                updateMediaGroups(groupsData)
                setupViewWithData()
                // Returns to the top so a refresh does not leave the user in the middle of the
                // rebuilt list.
                mBinding.scrollView.scrollTo(0, 0)
                loadingView.visibility = View.GONE
            }
        }
    }

    private fun updateCarousel(carouselItems: MutableList<HomeRecemdItemBean>) {
        if (carouselItems.isNotEmpty()) {
            this.carouselItems.clear()
            this.carouselItems.addAll(carouselItems)
            carouselAdapter = RecommdCarouselAdapter(this.carouselItems)
            mBinding.bigimgsPager.setAdapter(carouselAdapter)
            val params = mBinding.bannerContainer.layoutParams as LinearLayout.LayoutParams
            params.width = SCREENWIDTH
            // The banner keeps a 750:380 ratio; for example, a width of 1080 gives 1080 * 380 /
            // 750 = 547.
            params.height = SCREENWIDTH * 380 / 750
        }
    }

    private fun updateHistorySection(historyItems: MutableList<HomeRecemdItemBean>, haveHistoryData: Boolean) {
        if (haveHistoryData) {
            mBinding.viewhistorypart.visibility = View.VISIBLE
            // Passes a copy, so later changes to historyItems do not reach the adapter.
            latestRecyclerView.adapter = LatestMovieAdapter(historyItems.toMutableList())
            mBinding.morehistory.setOnClickListener {
                onViewHistoryClick(this, it)
            }
        } else {
            mBinding.viewhistorypart.visibility = View.GONE
        }
    }

    private fun updateAdsSection(adsData: MutableList<AdsBean>) {
        if (adsData.isNotEmpty()) {
            // The ads grid lives in newhomeparent, where the root-check handler finds it by id.
            val advertView = layoutInflater.inflate(R.layout.layout_recomd_advert, null, false)
            val recyclerView: RecyclerView = advertView.findViewById(R.id.recommendAdsRv)

            // Five-column grid; the decoration arguments are passed as given to
            // GridSpacingItemDecoration.
            recyclerView.addItemDecoration(GridSpacingItemDecoration(5, 5, 15, false))
            val gridLayoutManager = GridLayoutManager(requireContext(), 5)
            recyclerView.layoutManager = gridLayoutManager

            val adapter = AdsAdapter(adsData.toMutableList())
            adapter.setOnItemClickListener { clickedAdapter, clickedView, position ->
                onAdItemClick(adsData, clickedAdapter, clickedView, position)
            }
            recyclerView.adapter = adapter

            mBinding.newhomeparent.addView(advertView)

            // The margin is set after addView because the view was inflated without a parent, and
            // the LinearLayout parent supplies its layout params only when the view is added.
            val layoutParams = advertView.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, UIUtil.dpToPx(context, 10))
        }
    }

    /**
     * Adds one titled three-column grid per group, in server order, below the ads section.
     */
    private fun updateMediaGroups(groupsData: MutableList<HomeRecomdBean>) {
        groupsData.forEach { bigItem ->
            val itemView = layoutInflater.inflate(R.layout.layout_media_group, null, false)
            val groupTitle = itemView.findViewById<TextView>(R.id.grouptitle)
            val groupMore = itemView.findViewById<View>(R.id.group_more)
            val groupTvMore = itemView.findViewById<TextView>(R.id.tv_more)
            groupTvMore.alpha = 0.4f
            groupTitle.setTextColor(getColor("KEY_Recomd2Frag_Subtitle_color"))
            groupTitle.text = bigItem.title

            val recyclerView = itemView.findViewById<RecyclerView>(R.id.chinavideos)
            recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    0,
                    net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(mActivity, 8.0)
                )
            )
            // The cast requires the group's list to be a MutableList at runtime, or it throws.
            val adapter = MAdapter(bigItem.list as MutableList<HomeRecemdItemBean>)
            adapter.animationEnable = false
            adapter.isAnimationFirstOnly = false
            recyclerView.adapter = adapter
            recyclerView.hasFixedSize()
            // Nested scrolling is turned off so the outer NestedScrollView handles all scrolling.
            recyclerView.isNestedScrollingEnabled = false

            // With no "more" text the link is hidden; otherwise it shows the text and routes
            // clicks to onTabClick.
            if (TextUtils.isEmpty(bigItem.right.text)) {
                groupMore.visibility = View.GONE
            } else {
                groupTvMore.text = bigItem.right.text
                groupMore.setOnClickListener { v -> onTabClick(bigItem, this, v) }
            }
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            mBinding.newhomeparent.addView(itemView, -1, -2)
        }
    }

    fun setupViewWithData() {
        mBinding.bigimgsPager.setIndicator(mBinding.hIndicator1, false)
    }

    /**
     * softIsNew brings up the announcement only when the "ischild" key exists. Closing the update
     * prompt always tries to show it.
     */
    private val softCallback = object : SoftCheckUpdateUtil.SoftUpdateCallBack {
        override fun softIsNew() {
            val child = MMKVUtil.isChildKeyExist("ischild") ?: false
            LogUtil.d("softIsNew")
            if (child) {
                showPopupIfNeeded(AppConfigModel.appConfig.latest_notice_hash)
            }
        }

        override fun softUpdateClose() {
            showPopupIfNeeded(AppConfigModel.appConfig.latest_notice_hash)
        }
    }
    /**
     * The child-protection flow leads into the same announcement check.
     */
    private val softUpdateCallBack = ProtectChildUtils.SoftUpdateCallBack {
        showPopupIfNeeded(AppConfigModel.appConfig.latest_notice_hash)
    }

    inner class MagicIndicatorNavigatorAdapter : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return if (mDataList == null)
                0
            else
                mDataList.size
        }
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return DummyPagerTitleView(context)
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.lineHeight = context.resources.getDimension(R.dimen.ds1)
            indicator.setColors(Color.parseColor("#40c4ff"))

            return indicator
        }
    }

    /**
     * items refers to the same list given to BaseQuickAdapter, and getItemCount reads its size.
     */
    private inner class MAdapter(datas: MutableList<HomeRecemdItemBean>) :
        BaseQuickAdapter<HomeRecemdItemBean, BaseViewHolder>(R.layout.item_test, datas) {

        private var items: List<HomeRecemdItemBean> = datas

        override fun convert(holder: BaseViewHolder, item: HomeRecemdItemBean) {
            bindMovie(holder, item)
        }

        override fun getItemCount(): Int {
            return items.size
        }
        private fun onMovieClick(movieBean: HomeRecemdItemBean, adapter: MAdapter, v: View) {
            val map = mutableMapOf<String, String>()
            map["id"] = movieBean.id
            Router.gotoMoviePage(adapter.context, map)
        }
        protected fun bindMovie(holder: BaseViewHolder, item: HomeRecemdItemBean) {
            val imageView = holder.getView<ImageView>(R.id.img)
            // This size is replaced a few lines down by itemWidth × itemHeight, which is the size
            // the cell finally uses.
            imageView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, itemHeight)
            if (TextUtils.isEmpty(item.movie_cover)) {
                GlideUtil.loadOval(
                    getAppContext(),
                    holder.getView<ImageView>(R.id.img),
                    R.drawable.ic_default_big,
                    4
                )
            } else {
                GlideUtil.loadOval(getAppContext(), holder.getView<ImageView>(R.id.img), item.movie_cover, 4)
            }
            holder.getView<ImageView>(R.id.img).setOnClickListener { onMovieClick(item, this, it) }
            imageView.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, itemHeight)
            holder.setText(R.id.moviename, item.movie_name)
            holder.setText(R.id.typeTv, item.type_name)
            if (TextUtils.isEmpty(item.type_name)) {
                holder.getView<TextView>(R.id.typeTv).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.typeTv).visibility = View.VISIBLE
                // Shortens movie_dynamic in the bean itself, only for items with a type_name.
                // "abcdefgh" becomes "abcde..." and stays that way on later binds, because the
                // 5-character cut gives the same result.
                item.movie_dynamic?.let {
                    val time = if (it.length > 5) it.substring(0, 5) + "..." else it
                    item.movie_dynamic = time
                }
            }
            holder.setText(R.id.desc1, item.movie_dynamic)
            if (TextUtils.isEmpty(item.label)) {
                holder.getView<TextView>(R.id.labeTv).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.labeTv).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.labeTv).text = item.label
            }
            holder.setTextColor(
                R.id.moviename, getColor("KEY_Recomd2Frag_Moviename_color"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the guard so a new fragment runs the update check again, and drops pending
        // handler messages so no check or exit fires after destruction.
        softUpdateChecked = false;
        weakHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 获取状态栏高度
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeightInPixels(context: Context): Int {
        // Looks up the system status_bar_height dimension by name and returns 0 when the platform
        // has none.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    companion object {
        /**
         * This getter builds a new fragment on every access, so each newInstance call returns a
         * separate instance.
         */
        private val sInstance: Recommend2Fragment get() = Recommend2Fragment()

        fun newInstance(): Recommend2Fragment {
            return sInstance
        }
    }

    /**
     * Non-cancelable dialog created in initData; no code here shows it.
     */
    private var announceDialog: AnnounceDialog? = null

}
