/*
 * Builds the home screen: a tab strip over a ViewPager2 whose first page is a recommendation
 * fragment and whose other pages are movie-list fragments, one per tab entry. Tabs come from the
 * app config's index_top_nav through initTabsIfEmpty, or from InitialViewModel.tabList through
 * setupTabs. The observers form a chain: children mode requests the tab list and the app config,
 * the config triggers a recommendation request, and that result stores the data and builds tabs if
 * none exist yet. The fragments list holds the pages in tab order and is shared by setupTabs,
 * initTabsIfEmpty and the re-tap handler.
 */
package com.privetia.app.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.adapter.Fragment2StateAdapter
import com.privetia.app.common.reduceDragSensitivity
import com.privetia.app.databinding.FragmentHome2Binding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.HomeRecomdBean
import com.privetia.app.model.TabTitleBean
import com.privetia.app.ui.chasingDrama.ChaseDramaActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.getColor
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.viewmodel.InitialViewModel
import com.privetia.app.widget.PagerSlidingTabStrip
import java.util.ArrayList
import java.util.concurrent.ThreadLocalRandom

class Home2Fragment : BaseFragment<HomeViewModel, FragmentHome2Binding>() {


    /**
     * Assigned in getRootLayout; reading it earlier, for example from an observer that fires
     * first, throws UninitializedPropertyAccessException.
     */
    lateinit var newsPager: ViewPager2
    private var topNavTabs: List<TabTitleBean> = mutableListOf()
    /**
     * Index matches the pager position, and its emptiness decides whether initTabsIfEmpty builds
     * anything.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    lateinit var tabStrip: PagerSlidingTabStrip

    companion object {
        fun newInstance(): Home2Fragment {
            val fragment = Home2Fragment()
            return fragment
        }

        @JvmStatic
        fun onSecondTabClick(fragment: Home2Fragment, view: View) = with(fragment) {
            val activeFragment = newsPager.currentItem
            if (activeFragment != 0) {
                val fragm = fragments[activeFragment]
                if (fragm is MoiveListFragment) fragm.scrollToTop()
            }
        }

        @JvmStatic
        fun onDataObserved(callback: (Any?) -> Unit, value: Any?) = callback(value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }


    override fun createObserver() {

        // Moves the pager to the emitted index, so an emitted 3 shows the fourth page.
        mViewModel.currentTabIndex.observe(this) {
            newsPager.currentItem = it
        }

        // Only a true value reloads the tab list and config; the tabList observer sets the flag
        // back to false once the tabs are rebuilt.
        App.eventViewModelInstance.isChildrenMode.observe(this) {
            if (it) {
                initialViewModel.getTabList()
                initialViewModel.requestAppConfig()
            }
        }
        initialViewModel.appConfigData.observe(this) {
            // Every config emission requests recommendations with false, which leads to
            // mRecommendData and then to tab setup.
            mViewModel.requestRecommend(false)
        }
        mViewModel.mRecommendData.observe(this) { value ->
            value?.let {
                AppConfigModel.setRecommendData(value)
                initTabsIfEmpty()
            }
        }





        // Reload recommendations when a history refresh is requested
        App.eventViewModelInstance.refreshHistoryData.observe(this) {
            if (it) {
                mViewModel.requestRecommend(false, refreshHistoryData = true)
                // Resetting to false means one true value causes one request rather than repeating
                // on later observations.
                App.eventViewModelInstance.refreshHistoryData.value = false
            }
        }


        // Unlike the other observers, this one is tied to the view lifecycle; it rebuilds tabs
        // unconditionally, replacing any existing pages.
        initialViewModel.tabList.observe(viewLifecycleOwner) { value ->
            value?.let {
                setupTabs(it)
                App.eventViewModelInstance.isChildrenMode.value = false
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.zhuinima.setOnDebouncedClickListener {
            // Skipped when the fragment is not attached to an activity.
            activity?.let { it.startActivity(Intent(requireContext(),ChaseDramaActivity::class.java)) }
        }
    }

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentHome2Binding.inflate(inflater, container, false)
        // 获取顶部状态栏高度
        val statusBarHeight = getStatusBarHeightInPixels(requireContext())

        // 设置 mmmmtop 的 marginTop 以向下移动
        val layoutParams = mBinding.mmmmtop.layoutParams as RelativeLayout.LayoutParams
        // onResume enables full screen without fitting system windows, so this margin keeps the
        // top bar below the status bar.
        layoutParams.setMargins(0, statusBarHeight, 0, 0) // 設置 marginTop

        newsPager = mBinding.viewPager
        newsPager.reduceDragSensitivity()
        tabStrip = mBinding.tabs
        tabStrip.setTextColor(getColor("KEY_HOME2Frag_txt_color"))
        tabStrip.setSelectedTextColor(getColor("KEY_HOME2Frag_txtselected_color"))
        // Routes a re-tap of the selected tab to the scroll-to-top handler.
        tabStrip.setSecondClickListener { view -> onSecondTabClick(this, view) }

        val ciHotList = CacheUtil.getSearchHotKey()
        if (ciHotList.isNotEmpty()) {
            // Posted so it runs after the view is queued on the UI thread; nextInt(size) picks an
            // index from 0 to size-1, and an empty list leaves the hint unchanged.
            mBinding.searchEt.post {
                val random = ThreadLocalRandom.current()
                val index = random.nextInt(ciHotList.size)
                val randomItem = ciHotList[index]
                mBinding.searchEt.hint = randomItem.word
            }
        }

        mBinding.searchEt.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, SearchActivity::class.java!!)
            startActivity(intent)
        }
        return mBinding.root
    }
    // 获取手机顶部状态栏高度
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeightInPixels(context: Context): Int {
        // Try to get the status bar height from the window's insets
        val window = (context as? android.app.Activity)?.window
        // Null when the context is not an Activity or the decor view is not yet attached, in which
        // case the resource fallback below is used.
        val windowInsets = window?.decorView?.rootWindowInsets as? WindowInsets
        if (windowInsets != null) {
            return windowInsets.systemWindowInsetTop // For versions before API 30
        }

        // Fallback: Get status bar height from resources if windowInsets is not available
        val statusBarHeightId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (statusBarHeightId > 0) {
            context.resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            0 // Default to 0 if dimension not found
        }
    }

    override fun initData() {
        // Check if app config is available; if not, load it, otherwise initialize tabs directly
        if (!AppConfigModel.isAppConfigInitSuccess()) {
            LogUtil.d("reloadData")
            loadInitialConfigs()
        }else {
            initTabsIfEmpty()
        }


    }

    override fun lazyLoadData() {
        // Uses cached recommendations when present, otherwise requests them.
        loadRecommendData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        applyVisibility(!hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Full screen without system-window fitting is why getRootLayout offsets the top bar by
        // the status bar height.
        ImmersionBar.with(this)
            .fitsSystemWindows(false) // 禁用内容填充到状态栏的功能
            .navigationBarEnable(false)
            .fullScreen(true) // 启用全屏模式
            .init()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Only requestAppConfig feeds the appConfigData observer that continues toward tab setup.
     */
    private fun loadInitialConfigs() {
        initialViewModel.requestAppConfig()
        initialViewModel.requestAdvertConfig()
    }

    private fun setupTabs(newTabList: List<TabTitleBean>) {
        // 清空fragments和title集合
        fragments.clear()
        // Filled alongside fragments, so titles and pages stay in the same order.
        val title: MutableList<String?> = ArrayList()
        // 遍历菜单列表栏目
        for (i in newTabList.indices) {
            var findFragemnt: Fragment? = null
            val position = i
            // 获取FragmentManager
            if (activity != null) {
                // A page already registered under "fragment_<position>" in the activity's manager
                // is reused with its existing arguments instead of being created again.
                findFragemnt = requireActivity()!!.getSupportFragmentManager()
                    .findFragmentByTag("fragment_$position")
            }

            if (findFragemnt == null) {
                if (position == 0) {
                    // Position 0 is the recommendation page; every later position gets a list page
                    // filtered by that tab's id, starting at page 1 with 21 items per page.
                    findFragemnt = Recommend2Fragment.newInstance()

                } else if (position > 0) {
                    findFragemnt = MoiveListFragment()

                    val dataBundle = Bundle()
                    dataBundle.putString("index", newTabList[i].id.toString())
                    dataBundle.putString("sort", "by_default")
                    dataBundle.putString("class", "类型")
                    dataBundle.putString("area", "地区")
                    dataBundle.putString("year", "年份")
                    dataBundle.putInt("page", 1)
                    dataBundle.putInt("pagesize", 21)
                    findFragemnt.setArguments(dataBundle)
                }
            }
            // 将对应的fragment和标题加入到集合中
            fragments.add(findFragemnt!!)
            title.add(newTabList[i].name)
        }
        // 创建并设置新的adapter到ViewPager
        fragmentAdapter = Fragment2StateAdapter(activity, fragments)
        newsPager.setAdapter(fragmentAdapter)
        newsPager.setOffscreenPageLimit(1)

        tabStrip.setTitles(title)
        // A failure while binding the strip is only printed, so tab setup does not crash the
        // screen.
        try {
            tabStrip.setViewPager(newsPager)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Scoped to this fragment, so the tab list and config observed here belong to this fragment's
     * own view model instance.
     */
    private val initialViewModel: InitialViewModel by viewModels()


    private lateinit var fragmentAdapter: Fragment2StateAdapter


    private fun initTabsIfEmpty() {
        // Guard that makes tab creation happen once; setupTabs called directly still rebuilds.
        if (fragments.isNotEmpty()) return

        topNavTabs = AppConfigModel.getAppConfig().index_top_nav

        setupTabs(topNavTabs)
    }

    private fun loadRecommendData() {
        // A non-empty cache is stored directly; otherwise a request with true is made, and its
        // error message is shown as a toast.
        val recomData = CacheUtil.getHomeRecommdCache()?.data as Array<HomeRecomdBean>?
        if (!recomData.isNullOrEmpty()) {
            AppConfigModel.setRecommendData(recomData)
        } else {
            mViewModel.requestRecommend(true, {
                showToast(it.errorMsg)
            })
        }
    }

    private fun applyVisibility(visible: Boolean) {

    }

}
