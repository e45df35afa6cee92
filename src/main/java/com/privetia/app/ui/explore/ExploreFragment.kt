/*
 * Hosts a four-page explore screen: a ViewPager2 with swiping disabled, driven by a tab strip,
 * whose pages are built once app configuration is ready. getRootLayout must run before
 * lazyLoadData, because setupPagerWithTabs writes to the pager and tab strip it assigns. The
 * fragments list is the shared state: its positions match pager positions and tab titles, it is
 * filled once, and tab reselection reads it to pick the current page. Each resume reapplies the
 * system bar styling.
 */
package com.privetia.app.ui.explore

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.adapter.Fragment2StateAdapter
import com.privetia.app.common.reduceDragSensitivity
import com.privetia.app.databinding.FragmentExploreBinding
import com.privetia.app.ui.home.MoiveListFragment
import com.privetia.app.utils.getColor
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.InitialViewModel
import com.privetia.app.viewmodel.RankViewModel
import com.privetia.app.widget.PagerSlidingTabStrip

/**
 * 探索Fragment - 包含片库、追剧周表、专题、排行榜四个子页面
 */
class ExploreFragment : BaseFragment<RankViewModel, FragmentExploreBinding>() {

    /**
     * The order fixes the page mapping, because setupPagerWithTabs picks each page type by index 0
     * to 3, so reordering titles needs a matching change there.
     */
    private val tabTitles = listOf("片库", "追剧周表", "专题", "排行榜")

    /**
     * An empty list means the pages are not built yet, and loadTabsIfNeeded relies on that as its
     * only guard against building them twice.
     */
    private val fragments = mutableListOf<Fragment>()

    lateinit var newsPager: ViewPager2
    lateinit var tabStrip: PagerSlidingTabStrip
    private lateinit var fragmentAdapter: Fragment2StateAdapter

    private val initialViewModel by viewModels<InitialViewModel>()

    companion object {
        fun newInstance(): ExploreFragment = ExploreFragment()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentExploreBinding.inflate(inflater, container, false)
        newsPager = mBinding.viewPager
        newsPager.reduceDragSensitivity()
        tabStrip = mBinding.tabs
        tabStrip.setTextColor(getColor("KEY_HOME2Frag_txt_color"))
        tabStrip.setSelectedTextColor(getColor("KEY_HOME2Frag_txtselected_color"))
        // A tap on the already selected tab is routed to scrollToTopOnReselect.
        tabStrip.setSecondClickListener { view ->
            scrollToTopOnReselect(this, view)
        }
        // With swiping off, pages change only through tab strip taps.
        mBinding.viewPager.setUserInputEnabled(false)
        return mBinding.root
    }

    override fun lazyLoadData() {
        // When config is not loaded, this call only starts the two requests and builds no tabs.
        if (!AppConfigModel.isAppConfigInitSuccess) {
            requestConfigs()
        } else {
            loadTabsIfNeeded()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the full-screen, dark status bar styling is restored whenever
        // this fragment comes back to the foreground.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .navigationBarEnable(false)
            .fullScreen(true)
            .statusBarColor("#121214")
            .init()
    }

    private fun loadTabsIfNeeded() {
        if (fragments.isNotEmpty()) {
            return
        }
        setupPagerWithTabs(tabTitles)
    }

    private fun requestConfigs() {
        // 请求配置
        initialViewModel.requestAppConfig()
        initialViewModel.requestAdvertConfig()
    }

    private fun setupPagerWithTabs(newTabList: List<String>) {
        fragments.clear()
        val titles = mutableListOf<String>()

        newTabList.forEachIndexed { index, title ->
            val fragmentTag = "fragment_${index}"
            // The lookup uses the activity's fragment manager, so an existing fragment tagged
            // "fragment_2" is reused in place of a new ZhuiJuMovieFragment for index 2.
            var fragment = activity?.supportFragmentManager?.findFragmentByTag(fragmentTag)
            if (fragment == null) {
                fragment = when (index) {
                    0 -> ExploreLibraryFragment.newInstance()
                    1 -> ScheduleFragment.newInstance()
                    2 -> ZhuiJuMovieFragment.newInstance()
                    3 -> RankingParentFragment.newInstance()
                    else -> ExploreLibraryFragment.newInstance()
                }
            }
            fragments.add(fragment)
            titles.add(title)
        }

        fragmentAdapter = Fragment2StateAdapter(activity, fragments)
        newsPager.adapter = fragmentAdapter
        // The limit equals the page count, 4 here, so every page stays alive off screen once it
        // has been created.
        newsPager.offscreenPageLimit = titles.size

        tabStrip.setTitles(titles)
        // Any exception from binding the strip is printed and swallowed, which leaves the pager
        // with its adapter even if the tabs failed to bind.
        try {
            tabStrip.setViewPager(newsPager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scrollToTopOnReselect(owner: ExploreFragment, view: View) {
        val currentItem = owner.newsPager.currentItem
        // Position 0 is never scrolled, and at other positions only a page that is a
        // MoiveListFragment reacts to the reselect.
        if (currentItem != 0) {
            val fragment = owner.fragments[currentItem]
            if (fragment is MoiveListFragment) {
                fragment.scrollToTop()
            }
        }
    }
}
