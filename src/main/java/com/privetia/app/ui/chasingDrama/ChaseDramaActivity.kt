/*
 * Builds a logged-in-aware show-tracking screen. The ViewModel supplies it with topic, favourites
 * and recommendation lists, and it also shows two shuffled advert grids and a weekly schedule
 * fragment. onCreate runs a check, then calls initView, initObservers and loadData in that order,
 * so adapters and layout managers are in place before any LiveData emits. Login state is read in
 * initView, loadData and initAds, and decides which sections are wired, requested or hidden.
 * Tapping an item opens the player or a detail screen, and tapping an advert opens its URL in the
 * browser.
 */
package com.privetia.app.ui.chasingDrama

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.CollectAdapter
import com.privetia.app.adapter.VideoDetailRecAdapter
import com.privetia.app.adapter.ZhuiJuMovieFeaturesAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.LayoutActivityChaseDramaBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.ColllectItemBean
import com.privetia.app.router.Router
import com.privetia.app.ui.exodownload.ExoDownListActivity
import com.privetia.app.ui.featrues.FeaturesDetailActivity
import com.privetia.app.ui.featrues.FeaturesListActivity
import com.privetia.app.ui.mine.CollectActivity
import com.privetia.app.ui.mine.HistoryActivity
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import np.IntegrityChecker
import java.util.Collections
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ChaseDramaActivity : BaseVMActivity<ChaseDramaViewModel, LayoutActivityChaseDramaBinding>() {

    /**
     * Assigned in initAds. Each adapter is built from its own shuffled list, and that same list is
     * what the click handler indexes.
     */
    private lateinit var adsAdapter: AdsAdapter
    private lateinit var adsAdapterDrama: AdsAdapter

    /**
     * The click listener takes the bound item's id from the adapter and opens the detail screen
     * for that topic.
     */
    private val mMovieFeaturesAdapter by lazy {
        ZhuiJuMovieFeaturesAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                FeaturesDetailActivity.start(this@ChaseDramaActivity, item.id)

            }
        }
    }

    /**
     * This adapter starts empty and is filled by the collectData observer. Its items are cast to
     * ColllectItemBean, and movie_id is what the player receives.
     */
    private val collectAdapter by lazy {
        CollectAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as ColllectItemBean
                VideoPlayerActivity4.startActivity(this@ChaseDramaActivity, item.movie_id)
            }
        }
    }

    /**
     * This adapter starts empty and is filled by the mayLikeList observer. Each item is cast to
     * RecommendListBean, and its id opens the player.
     */
    private val mayLikeAdapter by lazy {
        VideoDetailRecAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as com.privetia.app.model.RecommendListBean
                VideoPlayerActivity4.startActivity(
                    this@ChaseDramaActivity,
                    item.id
                )
            }
        }
    }

    /**
     * The fragment is created once and placed in dramaContainer by initView.
     */
    private val dramaFragment: DateWeekFragment by lazy { DateWeekFragment.newInstance() }

    /**
     * Inflates the view binding and assigns mBinding, so the base class can use the returned root.
     */
    override fun getRootLayout(): View {
        mBinding = LayoutActivityChaseDramaBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    // If the integrity check fails, the process exits before super.onCreate, so no view or
    // ViewModel work runs.
    if (!IntegrityChecker.check(this)) {
        System.exit(0)
        finish()
        return
    }

    super.onCreate(savedInstanceState)
        initView()
        initObservers()
        loadData()
    }

    /**
     * Topic data is always requested. Favourites and recommendations are requested only when
     * logged in, which matches initView, since only then are their lists given adapters.
     */
    private fun loadData() {
        mViewModel.requestSubjectData()
        if (MMKVUtil.isLogin()) {
            mViewModel.requestCollectData()
            mViewModel.requestMayLike()
        }
    }

    private fun initObservers() {
        mViewModel.movieFeaturesListData.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                mBinding.layoutSubject.visibility = View.GONE
            } else {
                // Above two items, both branches compute ceil(size / 2), so 5 items give 3 columns
                // and 6 give 3. With one to three items there are 2 columns.
                val spanCount = if (data.size > 2) {
                    if (data.size % 2 == 0) data.size / 2 else (data.size + 1) / 2
                } else {
                    2
                }
                mBinding.recyclerFeatures.apply {
                    // The grid is widened to 230dp per column so every column fits. For example, 3
                    // columns make it 690dp wide, converted to pixels.
                    val params = layoutParams
                    params.width =
                        DensityUtils.dip2px(this@ChaseDramaActivity, spanCount * 230f)
                    layoutParams = params
                    layoutManager = GridLayoutManager(this@ChaseDramaActivity, spanCount)
                    adapter = mMovieFeaturesAdapter
                    mMovieFeaturesAdapter.setList(data)
                }
            }
        }

        mViewModel.collectData.observe(this) { data ->
            if (data?.list.isNullOrEmpty()) {
                mBinding.layoutCollect.visibility = View.GONE
                mBinding.adImagesRVCollect.visibility = View.GONE
            }
            // A null response becomes an empty list, and at most the first nine favourites are
            // shown.
            collectAdapter.setList((data?.list ?: ArrayList()).take(9))
        }

        mViewModel.mayLikeList.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                mBinding.layoutMayLike.visibility = View.GONE
            }
            mayLikeAdapter.setList(data)
        }
    }

    /**
     * Configures the title bar and the "more" buttons, sets up the two 3-column grids only for
     * logged-in users, mounts the schedule fragment and builds the advert rows.
     */
    private fun initView() {

        mRootView.run {
            showTitle("追剧助手")
            showRightImg(R.mipmap.icon_chase_history, this@ChaseDramaActivity::openHistory)
            showRightImg2(R.mipmap.icon_chase_download, this@ChaseDramaActivity::openDownloads)
        }

        mBinding.run {
            ivMovieFeaturesMore.setOnClickListener(this@ChaseDramaActivity::openFeaturesList)
            imgCollectMore.setOnClickListener(this@ChaseDramaActivity::openCollect)
            imgChaseDramaMore.setOnClickListener(this@ChaseDramaActivity::openSchedule)

            // Both grids use 3 columns with 8dp spacing, converted to pixels, in each direction.
            if (MMKVUtil.isLogin()) {
                rlvCollect.layoutManager = GridLayoutManager(this@ChaseDramaActivity, 3)
                rlvCollect.adapter = collectAdapter
                rlvCollect.addItemDecoration(
                    GridSpaceItemDecoration(
                        3,
                        UIUtil.dip2px(this@ChaseDramaActivity, 8.0),
                        UIUtil.dip2px(this@ChaseDramaActivity, 8.0)
                    )
                )

                rlvMayLike.layoutManager = GridLayoutManager(this@ChaseDramaActivity, 3)
                rlvMayLike.adapter = mayLikeAdapter
                rlvMayLike.addItemDecoration(
                    GridSpaceItemDecoration(
                        3,
                        UIUtil.dip2px(this@ChaseDramaActivity, 8.0),
                        UIUtil.dip2px(this@ChaseDramaActivity, 8.0)
                    )
                )
            } else {
                // A logged-out user never has these lists requested, so their sections and the
                // second ad row are hidden up front.
                layoutCollect.visibility = View.GONE
                layoutMayLike.visibility = View.GONE
                adImagesRVDrama.visibility = View.GONE
            }
        }
        // replace, rather than add, keeps a single schedule fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.dramaContainer,dramaFragment)
            .commit()

        initAds()
    }

    private fun openHistory(view: View){
        HistoryActivity.startActivity(this)
    }

    private fun openDownloads(view: View){
        ExoDownListActivity.startActivity(this)
    }

    private fun openFeaturesList(view: View){
        FeaturesListActivity.start(this)
    }

    private fun openCollect(view: View){
        CollectActivity.startActivity(this)
    }

    private fun openSchedule(view: View){
        ScheduleActivity.start(this)
    }

    /**
     * Copies the image, URL and remark of each configured advert into an AdsBean, shuffles the
     * list and shows it in a 5-column grid. This is done twice, for two advert slots.
     */
    private fun initAds() {
        val adsBeans: MutableList<AdsBean> = ArrayList()
        for (i in 0 until AppConfigModel.getAdvertData().zhuiju_weektable_under.size) {
            val adsBean = AdsBean()
            adsBean.content =
                AppConfigModel.getAdvertData().zhuiju_weektable_under[i].data.image
            adsBean.req_content =
                AppConfigModel.getAdvertData().zhuiju_weektable_under[i].data.url
            adsBean.name = AppConfigModel.getAdvertData().zhuiju_weektable_under[i].remarks
            adsBeans.add(adsBean)
        }
        // Shuffling happens before the adapter is built, and the click handler gets this same
        // list, so a tapped position resolves to the advert actually displayed there.
        Collections.shuffle(adsBeans)
        //设置adapter
        adsAdapter = AdsAdapter(adsBeans)
        val itemDecoration =
            GridSpacingItemDecoration(5, 5, 15, false)
        mBinding.adImagesRV.addItemDecoration(itemDecoration)
        val gridLayoutManager = GridLayoutManager(this,5)
        mBinding.adImagesRV.layoutManager = gridLayoutManager
        mBinding.adImagesRV.adapter = adsAdapter
        adsAdapter.notifyDataSetChanged()
        adsAdapter.setOnItemClickListener { adapter, view, position ->
            openAdsUrl(adsBeans, position)
        }
        // The first ad row is shown whatever the login state, even if it has no items.
        mBinding.adImagesRV.visibility = View.VISIBLE


        val adsBeans2: MutableList<AdsBean> = ArrayList()
        for (i in 0 until AppConfigModel.getAdvertData().zhuiju_collect_top.size) {
            val adsBean = AdsBean()
            adsBean.content =
                AppConfigModel.getAdvertData().zhuiju_collect_top[i].data.image
            adsBean.req_content =
                AppConfigModel.getAdvertData().zhuiju_collect_top[i].data.url
            adsBean.name = AppConfigModel.getAdvertData().zhuiju_collect_top[i].remarks
            adsBeans2.add(adsBean)
        }
        Collections.shuffle(adsBeans2)
        //设置adapter
        adsAdapterDrama = AdsAdapter(adsBeans2)
        val itemDecoration2 =
            GridSpacingItemDecoration(5, 5, 15, false)
        mBinding.adImagesRVDrama.addItemDecoration(itemDecoration2)
        val gridLayoutManager2 =   GridLayoutManager(this,5)

        mBinding.adImagesRVDrama.layoutManager = gridLayoutManager2
        mBinding.adImagesRVDrama.adapter = adsAdapterDrama
        adsAdapterDrama.notifyDataSetChanged()
        adsAdapterDrama.setOnItemClickListener { _, _, position ->
            openDramaAdsUrl(adsBeans2,position)
        }
        // The second ad row is shown only to logged-in users, which agrees with initView hiding it
        // otherwise.
        if (MMKVUtil.isLogin()) {
            mBinding.adImagesRVDrama.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the position straight from the adapter click, so it must index the list the adapter
     * was built from. The advert's URL then opens in the browser.
     */
    private fun openDramaAdsUrl(adsBeans: MutableList<AdsBean>,position: Int) {
        val adsBean = adsBeans[position]
        Router.openBrowser(this, adsBean.req_content)
    }

    private fun openAdsUrl(adsBeans: MutableList<AdsBean>, position: Int) {
        val adsBean = adsBeans[position]
        Router.openBrowser(this, adsBean.req_content)
    }
}
