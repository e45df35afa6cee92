/*
 * Shows a row of tab titles above a ViewPager2 of MovieListFragment pages, one page for each tab
 * entry after the first. Tabs come from the app config's index_top_nav on lazy load, or from
 * initialViewModel.exploreTabList after the children-mode event fires. If the app config is not
 * initialized, lazy load requests config and advert config instead of building tabs. Each rebuild
 * clears the page list, makes a new adapter and navigator, and swaps the page-change callback so
 * that only one callback forwards ViewPager2 events to the indicator.
 */
package com.privetia.app.ui.explore

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.graphics.Typeface

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.App
import com.privetia.app.adapter.Fragment2StateAdapter
import com.privetia.app.databinding.FragmentExploreLibraryBinding
import com.privetia.app.model.TabTitleBean
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.InitialViewModel
import com.privetia.app.viewmodel.RankViewModel

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/*发现影库*/
class ExploreLibraryFragment : BaseFragment<RankViewModel, FragmentExploreLibraryBinding>() {

	/**
	 * Pages built by updateFragmentsAndTabs; a non-empty list makes loadTabsIfNeeded return early.
	 */
	private val fragments = mutableListOf<Fragment>()  //Fragment列表
	private var tabTitles: List<TabTitleBean> = mutableListOf()  //Tab列表
	private lateinit var pagerAdapter: Fragment2StateAdapter  //Fragment适配器
	/**
	 * Kept so the previous callback can be unregistered before a new one is registered; otherwise
	 * every rebuild would add another forwarder to the indicator.
	 */
	private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

	private val initialViewModel: InitialViewModel by viewModels()

	companion object {
		fun newInstance() = ExploreLibraryFragment()
	}


	override fun createObserver() {
		super.createObserver()

		//发现儿童模式
		App.eventViewModelInstance.isExploreChildrenMode.observe(this, Observer {
			// Only a true value triggers a reload; the flag is set back to false once a non-null
			// tab list arrives, so the reset itself does nothing here.
			if (it) {
				initialViewModel.getTabList(true)
				initialViewModel.requestAppConfig()
			}
		})

		// A null list is ignored and the children-mode flag stays set.
		initialViewModel.exploreTabList.observe(viewLifecycleOwner, Observer { tabList ->
			if (tabList != null) {
				updateFragmentsAndTabs(tabList)
				App.eventViewModelInstance.isExploreChildrenMode.value = false
			}
		})
	}

	override fun getRootLayout(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		mBinding = FragmentExploreLibraryBinding.inflate(inflater, container, false)
		return mBinding.root
	}


	//tab数据懒加载
	override fun lazyLoadData() {

		// When config init failed, tabs are not built on this call; only the two config requests
		// are sent.
		if (!AppConfigModel.isAppConfigInitSuccess()) { //模块配置初始化失败，重新获取
			requestAppAndAdvertConfig()//模块配置初始化
		} else {
			loadTabsIfNeeded()
		}
	}

	private fun requestAppAndAdvertConfig() {
		initialViewModel.requestAppConfig()
		initialViewModel.requestAdvertConfig()
	}

	private fun loadTabsIfNeeded() {

		// Stops a second lazy load from rebuilding pages that already exist.
		if (fragments.isNotEmpty()) return

		// tabTitles is only assigned on this path; the children-mode path passes its list straight
		// in.
		tabTitles = AppConfigModel.getAppConfig().index_top_nav

		updateFragmentsAndTabs(tabTitles)
	}


	//更新tab
	private fun updateFragmentsAndTabs(newTabList: List<TabTitleBean>) {
		fragments.clear()
		val tabNames = mutableListOf<String>()
		for (index in newTabList.indices) {

			//第一个tab不显示
			if (index == 0) {
				continue
			}

			// The tag uses the list index, not the page position, so page 0 uses "fragment_1".
			val tag = "fragment_$index"
			//复用已存在的Fragment
			var f: Fragment? = activity?.supportFragmentManager?.findFragmentByTag(tag)
			// A fragment found by tag is reused with its old arguments, even if the tab id at that
			// index has changed.
			if (f == null) {
				f = MovieListFragment().apply {
					// Only "index", the tab id as text, varies per page; the filters, page 1 and
					// page size 21 are the same for every page.
					arguments = bundleOf(
						"index" to "${newTabList[index].id}",
						"sort" to "by_default",
						"class" to "类型",
						"area" to "地区",
						"year" to "年份",
						"page" to 1,
						"pagesize" to 21
					)
				}
			}
			fragments.add(f)
			tabNames.add(newTabList[index].name)
		}

		pagerAdapter = Fragment2StateAdapter(activity, fragments)

		//Tab适配器
		val commonNavigator = CommonNavigator(requireActivity())

		commonNavigator.scrollPivotX = 0.65f
		commonNavigator.adapter = object : CommonNavigatorAdapter() {

			override fun getCount(): Int {
				return tabNames.size
			}

			override fun getTitleView(context: Context, index: Int): IPagerTitleView {
				val titleView = object : SimplePagerTitleView(context) {
					override fun onSelected(index: Int, totalCount: Int) {
						super.onSelected(index, totalCount)
						setTypeface(Typeface.DEFAULT, Typeface.BOLD) // 选中时加粗
						textSize = 16f
					}

					override fun onDeselected(index: Int, totalCount: Int) {
						super.onDeselected(index, totalCount)
						setTypeface(Typeface.DEFAULT, Typeface.NORMAL) // 未选中恢复正常
						textSize = 16f
					}
				}
				val padding = UIUtil.dip2px(context, 10.0)
				titleView.setPadding(padding, 0, padding, 0)
				titleView.text = tabNames[index]
				titleView.textSize = 16f
				titleView.normalColor = Color.parseColor("#CCFFFFFF")
				titleView.selectedColor = Color.parseColor("#e6FFFFFF")
				// Title index and pager position match because tabNames and fragments are filled
				// in the same loop.
				titleView.setOnClickListener { switchToPage(index) }
				return titleView
			}

			override fun getIndicator(context: Context): IPagerIndicator {
				val indicator = LinePagerIndicator(context)
				indicator.mode = 1
				indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
				indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
				indicator.startInterpolator = AccelerateInterpolator()
				indicator.setColors(Color.parseColor("#F54100"))
				return indicator
			}

		}
		mBinding.magicIndicator.navigator = commonNavigator
		// Drops the callback from the previous rebuild before the new one is registered.
		pageChangeCallback?.let { mBinding.viewPager.unregisterOnPageChangeCallback(it) }
		val callback = object :
			ViewPager2.OnPageChangeCallback() {
			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
				super.onPageScrolled(position, positionOffset, positionOffsetPixels)
				mBinding.magicIndicator.onPageScrolled(
					position,
					positionOffset,
					positionOffsetPixels
				)
			}

			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				mBinding.magicIndicator.onPageSelected(position)
			}

			override fun onPageScrollStateChanged(state: Int) {
				super.onPageScrollStateChanged(state)
				mBinding.magicIndicator.onPageScrollStateChanged(state)
			}
		}
		pageChangeCallback = callback
		mBinding.viewPager.registerOnPageChangeCallback(callback)

		// The adapter is set before moving to page 0, and the navigator is told page 0 directly,
		// so the first title shows as selected after a rebuild.
		mBinding.viewPager.adapter = pagerAdapter
		mBinding.viewPager.currentItem = 0
		commonNavigator.isReselectWhenLayout = true
		commonNavigator.onPageSelected(0)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// Reapplied on every resume so this screen is full screen with the navigation bar disabled
		// and no system-window fitting.
		ImmersionBar.with(this)
			.fitsSystemWindows(false)
			.navigationBarEnable(false)
			.fullScreen(true).init()
	}

	/*Tab切换*/
	private fun switchToPage(index: Int) {
		// Called from title clicks with the title's index, which is also the page position.
		mBinding.viewPager.setCurrentItem(index)
	}
}
