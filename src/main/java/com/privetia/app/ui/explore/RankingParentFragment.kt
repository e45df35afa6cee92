/*
 * Builds a tabbed ranking screen from tab data loaded by RankViewModel. lazyLoadData starts the
 * request, and the observer on rankingTitleBean either passes a non-empty list to bindResult or
 * shows a retry panel. bindResult creates one RankingItemFragment per entry, a ViewPager2 adapter
 * over them, and a MagicIndicator title bar. The pager and the title bar stay in step both ways:
 * pager callbacks drive the indicator, and tapping a title moves the pager. fragments and
 * titleList are filled by bindResult and cleared in onDestroyView, so a recreated view rebuilds
 * its tabs.
 */
package com.privetia.app.ui.explore

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.network.ExceptionHandle
import com.privetia.app.R
import com.privetia.app.adapter.Fragment2StateAdapter
import com.privetia.app.databinding.FragmentRankingParentBinding
import com.privetia.app.model.RankingTitleBean
import com.privetia.app.viewmodel.RankViewModel
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class RankingParentFragment : BaseFragment<RankViewModel, FragmentRankingParentBinding>() {

    /**
     * Created in bindResult and set back to null in onDestroyView.
     */
    private var pagerAdapter: Fragment2StateAdapter? = null

    /**
     * Index-aligned with titleList: entry i of each list comes from the same bean, and
     * getTitleView reads titleList[index] for tab i.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    var titleList: MutableList<String> = ArrayList()

    private fun bindResult(rankingTitleBean: List<RankingTitleBean>) {
        // Runs at most once per view: when a later emission arrives (for example after a retry), the pages
        // already built are kept and the new data is ignored, so fragments and titles are never
        // duplicated.
        if (titleList.isNotEmpty()) return
        for (bean in rankingTitleBean) {
            Log.d("movieSize", rankingTitleBean.size.toString())
            // Each page gets the bean's id and its movie_data as a JSON string made by the shared
            // Gson instance.
            fragments.add(
                RankingItemFragment.newInstance(
                    bean.id,
                    ExceptionHandle.gson.toJson(bean.movie_data)
                )
            )
            titleList.add(bean.title)
        }

        pagerAdapter = Fragment2StateAdapter(mActivity, fragments)

        val commonNavigator = CommonNavigator(mActivity)
        // getCount returns this captured value, so the title bar keeps the tab count from this
        // call even if fragments later changes.
        val number = fragments.size

        // Sets the scroll pivot at 0.65 of the navigator's width, which MagicIndicator uses when
        // it scrolls a selected title into view.
        commonNavigator.setScrollPivotX(.65f)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = number

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = object : SimplePagerTitleView(context) {
                    // The selected title is bold and the others are normal, while the size stays
                    // 16 in both, so changing tabs changes only the weight.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        textSize = 16f
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        textSize = 16f
                    }
                }

                // Converts 10 dp to pixels for the current screen density and uses it as left and
                // right padding.
                val padding = UIUtil.dip2px(context, 10.0)
                clipPagerTitleView.apply {
                    setPadding(padding, 0, padding, 0)
                    text = titleList[index]
                    textSize = 16f
                    // The colors are ARGB white: 0xCC (204/255, about 80%) opacity when unselected
                    // and 0xE6 (230/255, about 90%) when selected.
                    normalColor = Color.parseColor("#CCFFFFFF")
                    selectedColor = Color.parseColor("#e6FFFFFF")
                    // The click captures this tab's index and goes through selectTitle, which
                    // moves the pager.
                    setOnClickListener { selectTitle(this@RankingParentFragment, index, it) }
                }

                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // With MODE_EXACTLY the line is always lineWidth wide (35 dp), whatever the width
                // of the title text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 35.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.setColors(Color.parseColor("#F54100"))
                return indicator
            }
        }

        mBinding.magicIndicator.navigator = commonNavigator
        // Forwards every scroll-state, scroll-offset and selection event to the indicator, so the
        // underline follows swipes as they happen.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }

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
        })
        mBinding.viewPager.apply {
            adapter = pagerAdapter
            currentItem = 0
        }
        // Asks the navigator to select the current tab again when it lays out, so the first tab
        // shows as selected once the views are measured.
        commonNavigator.isReselectWhenLayout = true

        // 手动刷新指示器
        commonNavigator.onPageSelected(0)
    }

    override fun getRootLayout(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRankingParentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData() {
    }

    /**
     * Also called from onNoDataClick to retry. The block passed to requestTabList hides the
     * loading view and shows the failure panel.
     */
    override fun lazyLoadData() {
        mViewModel.requestTabList {
            mBinding.loadingView.visibility = View.GONE
            mBinding.emptyCl.visibility = View.VISIBLE
            mBinding.noDataImg.setImageResource(R.drawable.icon_load_error)
            mBinding.noDataText.text = "加载失败，点击重试"
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.rankingTitleBean.observe(this, Observer {
            mBinding.loadingView.visibility=View.GONE
            // A null or empty list is handled like a failed load and shows the same retry panel.
            if (it!=null&&it.isNotEmpty()) {
                bindResult(it)
            } else {
                mBinding.loadingView.visibility=View.GONE
                mBinding.emptyCl.visibility=View.VISIBLE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_error)
                mBinding.noDataText.text="加载失败，点击重试"
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying titleList lets the guard in bindResult pass again when a new view is created.
        // Nulling the adapter drops its link to the old page list.
        fragments.clear()
        titleList.clear()
        pagerAdapter = null
    }

    override fun onVisible() {
        super.onVisible()
        // Applies the transparent status bar only while the fragment is visible.
        if (isVisible)
            ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
    }

    override fun setView() {
        super.setView()
        // 重新加载
        mBinding.emptyCl.setOnClickListener { onNoDataClick(this, it) }
    }

    companion object {
        fun newInstance(): RankingParentFragment {
            val fragment = RankingParentFragment()
            return fragment
        }

        @JvmStatic
        fun onNoDataClick(fragment: RankingParentFragment, view: View) = with(fragment) {
            // Retries only when the panel shows the load-failure text, which both failure paths
            // set. Retrying hides the panel and shows loading before it reloads.
            if (mBinding.noDataText.text.contains("加载失败")) {
                mBinding.emptyCl.visibility = View.GONE
                mBinding.loadingView.visibility = View.VISIBLE
                lazyLoadData()
            }
        }

        @JvmStatic
        fun selectTitle(fragment: RankingParentFragment, index: Int, view: View) {
            // ViewPager2 then reports the new page through onPageSelected, which moves the
            // indicator.
            fragment.mBinding.viewPager.currentItem = index
        }
    }
}
