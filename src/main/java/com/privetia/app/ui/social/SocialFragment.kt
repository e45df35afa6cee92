/*
 * Hosts a three-page social feed in a ViewPager2, with a MagicIndicator tab strip above it. Once
 * the app config has loaded, initData builds the pager adapter and the tab navigator. The adapter
 * creates one SocialFeedCloneFragment per position. Swiping is turned off, so tab clicks are the
 * only way to change pages, and a page-change callback forwards scroll and selection to the
 * indicator. A login-change event sets loginChange, and the pending reload reaches the first
 * page's fragment only while that tab is current: at once, after a tab click, or when this
 * fragment is shown again.
 */
package com.privetia.app.ui.social

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.rxbus.EventInfo
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.LogUtil
import com.privetia.app.App
import com.privetia.app.databinding.FragmentSocialBinding
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.SocialViewModel
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import unnamed.SocialFeedCloneFragment

class SocialFragment : BaseFragment<SocialViewModel, FragmentSocialBinding>() {

    /**
     * Built in setupViewPagerAndTabs, so it exists only after the app config check in initData has
     * passed.
     */
    private lateinit var fragmentAdapter: Fragment2StateAdapter

    /**
     * Points at the same pager as mBinding.viewPager; it is set in getRootLayout only to adjust
     * its touch slop.
     */
    private var viewPager: ViewPager2? = null

    /**
     * The size of this list sets the page count, the tab count and the offscreen limit, so adding
     * a title adds a page everywhere.
     */
    private val tabList = listOf("关注", "推荐", "最新")
    private lateinit var commonNavigator: CommonNavigator

    //是否登出状态更改过
    private var loginChange = false

    /**
     * Starts at 2 to match the default page set in setupViewPagerAndTabs; it changes only through
     * tab clicks.
     */
    private var currentTabIndex = 2

    /**
     * Runs the pending login reload only when the first tab is current. Otherwise loginChange
     * stays true until a later call finds tab 0 selected, then it is cleared after one reload.
     */
    private fun refreshOnLoginChange() {
        val currentItem = mBinding.viewPager.currentItem
        if (currentTabIndex == 0) {
            if (loginChange) {
                // FragmentStateAdapter tags its fragments "f" plus the item id, which defaults to
                // the position, so this finds the first page's fragment.
                val findFragmentByTag = childFragmentManager.findFragmentByTag("f$currentTabIndex")
                (findFragmentByTag as? SocialFeedCloneFragment)?.updateTabId(currentTabIndex)
                (findFragmentByTag as? SocialFeedCloneFragment)?.loadDataLoginChange()
                loginChange = false
                LogUtil.d("isLoginChange", "change login out")
            }
        }
    }
companion object {

    /**
     * Takes no arguments; the fragment reads nothing from a bundle.
     */
    fun newInstance(): SocialFragment {
        val fragment = SocialFragment()
        return fragment
    }
}

    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner, so emissions stop once the view is destroyed. Each one
        // marks a change and tries to deliver it right away.
        App.eventViewModelInstance.refreshHistoryLogin.observe(viewLifecycleOwner, Observer {
            loginChange = true
            refreshOnLoginChange()
        })
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSocialBinding.inflate(inflater, container, false)
        viewPager = mBinding.viewPager
        viewPager?.let {
            // Triples the distance a drag must travel before the pager treats it as a page swipe.
            scaleTouchSlop(it, 3)
        }
        return mBinding.root
    }

    /**
     * Reaches the private RecyclerView inside ViewPager2 by reflection and multiplies its touch
     * slop. For example, a slop of 8 px becomes 24 px with factor 3. If any field is missing or
     * has a different type, the exception is printed and the slop stays unchanged.
     */
    private fun scaleTouchSlop(viewPager: ViewPager2, factor: Int) {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerViewObj = recyclerViewField[viewPager]
            val recyclerView = recyclerViewObj as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlopObj = touchSlopField[recyclerView]
            val touchSlopValue = touchSlopObj as Int
            // 将原有触摸距离放大
            touchSlopField[recyclerView] = touchSlopValue * factor
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        // 初始化 config配置后再初始化主要页面
        if (AppConfigModel.isAppConfigInitSuccess()) {
            // If the config has not loaded, no adapter or navigator is attached here.
            setupViewPagerAndTabs()
        }
    }

    private inner class Fragment2StateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Positions 0 to 2 each get a feed fragment that knows its own index. getItemCount never
         * yields a position outside that range.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SocialFeedCloneFragment.newInstance(position)
                1 -> SocialFeedCloneFragment.newInstance(position)
                2 -> SocialFeedCloneFragment.newInstance(position)
                else -> SocialFeedCloneFragment()
            }
        }

        override fun getItemCount(): Int {
            return tabList.size
        }


    }

    private fun setupViewPagerAndTabs() {
        fragmentAdapter = Fragment2StateAdapter(this)
        commonNavigator = CommonNavigator(requireActivity())
        // Sets where in the strip the selected title is kept while the navigator scrolls.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = LinePagerIndicator(context)
                // In exact mode the line keeps the fixed 25 dp width instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0).toFloat())
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0).toFloat())
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.setColors(Color.parseColor("#FFFFFF"))


                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The selected title becomes bold and grows from 18 to 24 sp, and deselecting
                // restores it, so the sizes set below apply only until the first change.
                val titleView: SimplePagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        this.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        this.textSize = 18f
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        this.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        this.textSize = 24f
                    }
                }
                val padding = UIUtil.dip2px(context, 10.0)
                titleView.setPadding(padding, 0, padding, 0)
                // 设置标题内容
                titleView.text = tabList[index]
                titleView.textSize = 18f
                // 设置未选中时颜色
                titleView.normalColor = Color.parseColor("#B9B9BA")
                // 设置选中颜色
                titleView.selectedColor = Color.parseColor("#FFFFFF")

                // 点击切换标签，重复点击当前标签则刷新列表
                titleView.setOnClickListener {
                    // A tap on the tab that is already current refreshes its list and re-sends the
                    // tab id instead of switching pages.
                    if (currentTabIndex == index) {

                        val currentFragment =
                            childFragmentManager.findFragmentByTag("f$index")
                        (currentFragment as? SocialFeedCloneFragment)?.refreshRecyclerView()
                        (currentFragment as? SocialFeedCloneFragment)?.updateTabId(currentTabIndex)
                    } else {
                        // The index is updated before the pager moves, so refreshOnLoginChange
                        // sees the new tab and delivers any pending reload if it is tab 0.
                        currentTabIndex = index
                        mBinding.viewPager.setCurrentItem(index)
                        refreshOnLoginChange()

                    }
                }

                return titleView
            }
        }
        val magicIndicator = mBinding.magicIndicator
        magicIndicator.navigator = commonNavigator

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The indicator is not bound to the pager directly, so every pager event is passed
                // to it by hand.
                mBinding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.magicIndicator.onPageSelected(position)
                val findFragmentByTag = childFragmentManager.findFragmentByTag("f$position")
                if (findFragmentByTag is SocialFeedFragment) {
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })

        // 设置适配器和默认页
        mBinding.viewPager.apply {
            adapter = fragmentAdapter
            // Turns off swiping, so pages change only through tab clicks, which keeps
            // currentTabIndex in step with the pager.
            isUserInputEnabled = false
            currentItem = 2
            // Keeps all three pages alive, so findFragmentByTag can find any tab's fragment, not
            // just the visible one.
            offscreenPageLimit = tabList.size
        }
        commonNavigator.isReselectWhenLayout = true
        // Marks page 2 on the navigator explicitly so the highlighted title matches the pager's
        // default page when the strip first lays out.
        commonNavigator.onPageSelected(2)

    }

    override fun setListener() {
        // Tapping the post button only shows a toast.
        mBinding.postStatus.setOnClickListener { v: View? ->
            Toast.makeText(context, "暂不可用", Toast.LENGTH_SHORT).show()
        }
        super.setListener()

    }

    override fun lazyLoadData() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // The hide event carries no payload, while the show event below carries a new, empty
            // EventInfo.
            RxBus.getInstance().send(RxEvent.MainEvent.SWITCH_SOCIAL_HIDE_EVENT, null)
        } else {
            // A login change that happened while the fragment was hidden is delivered here,
            // provided tab 0 is current.
            refreshOnLoginChange()
            val eventInfo = EventInfo()
            RxBus.getInstance().send(RxEvent.MainEvent.SWITCH_SOCIAL_SHOW_EVENT, eventInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
