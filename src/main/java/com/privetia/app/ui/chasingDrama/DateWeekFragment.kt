/*
 * Builds a week schedule with one custom tab view and one WeekDramaFragment page for each entry
 * from DateWeekUtils.getWeekDay, shown in a ViewPager2 with an indicator. Tab clicks and page
 * changes both go through updateTabStyle, which restyles every tab against the selected index, so
 * the highlighted tab follows the current page. The page callback also forwards scroll and
 * selection events to hIndicator1. setView reads every view through mBinding, which getRootLayout
 * assigns.
 */
package com.privetia.app.ui.chasingDrama

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sylatro.library.base.fragment.BaseFragment
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.adapter.Fragment2StateAdapter
import com.privetia.app.databinding.FragmentDateWeekBinding
import com.privetia.app.utils.DateWeekUtils
import com.privetia.app.utils.WeekDay

class DateWeekFragment : BaseFragment<ChaseDramaViewModel, FragmentDateWeekBinding>() {

    /**
     * Index of the selected day page. setView sets it to the entry flagged isToday and each page
     * selection updates it; it stays 0 when no entry is today.
     */
    private var nowIndex = 0

    /**
     * Pages are built only while this list is empty, so a repeated setView reuses the existing
     * fragment instances.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Tab views paired with their day in the same order as the pages, so a tab's list position
     * equals its page index.
     */
    private val tabs = mutableListOf<Pair<View, WeekDay>>()

    /**
     * Records each page index that has been current, mapped to itself: today's page at setup and
     * every position passed to onPageSelected.
     */
    private val preparedPage = mutableMapOf<Int, Int>()

    companion object {
        fun newInstance(): DateWeekFragment {
            return DateWeekFragment().apply {
                arguments = Bundle()
            }
        }

        @JvmStatic
        fun onTabClick(fragment: DateWeekFragment, index: Int, binding: FragmentDateWeekBinding, view: View) {
            fragment.updateTabStyle(index)
            binding.mViewPager2.currentItem = index
        }
    }


    @SuppressLint("InflateParams")
    private fun createTabView(item: WeekDay): View {
        // The view is inflated without a parent, so the XML root's layout_ attributes are not
        // applied; the tab's size comes from the child widths set below.
        val tabView = layoutInflater.inflate(R.layout.tab_week_custom_view, null, false)
        val day = tabView.findViewById<TextView>(R.id.tv_day)
        day.text = item.day
        val week = tabView.findViewById<TextView>(R.id.tv_week)
        week.text = item.week



        // Splits the screen width minus 24dp into seven equal columns; for example, a 1080px
        // screen at density 3 gives (1080 - 72) / 7 = 144px.
        week.layoutParams.width = (DensityUtil.getRealScreenWidth(requireContext()) - DensityUtil.dip2px(requireContext(), 24f)) / 7
        return tabView
    }


    /**
     * Walks every tab so that only the one at index ends up selected; an index outside the list
     * leaves all tabs unselected.
     */
    private fun updateTabStyle(index: Int) {
        tabs.forEachIndexed { i, pair ->
            setTabStyle(pair.first, i == index)
        }
    }


    private fun setTabStyle(tab: View, isSelect: Boolean) {
        val dayTextView = tab.findViewById<TextView>(R.id.tv_day)
        val weekTextView = tab.findViewById<TextView>(R.id.tv_week)
        // The selected day gets the highlight drawable and the others a transparent background.
        // The day text stays white either way, and only the week label dims.
        dayTextView?.background = if (isSelect) {
            ContextCompat.getDrawable(requireContext(), R.drawable.tab_day_selected)
        } else {
            ContextCompat.getDrawable(requireContext(), R.color.transparent)
        }
        dayTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        weekTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isSelect) R.color.white else R.color.color_99ffffff
            )
        )
    }

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = FragmentDateWeekBinding.inflate(inflater, container, false)
        return mBinding.root

    }



    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setView() {
        super.setView()


        mBinding.apply {
            val datas = DateWeekUtils.getWeekDay
            // A limit equal to the number of days keeps all day pages alive once they are created.
            mViewPager2.offscreenPageLimit = datas.size
            tabs.clear()
            datas.forEachIndexed { index, it ->
                val tab = createTabView(it)
                tabs.add(tab to it)
                mTabLayout.addView(tab)

                // Only today's tab starts selected; if several entries are flagged, the last one
                // sets nowIndex.
                if (it.isToday) {
                    setTabStyle(tab, true)
                    nowIndex = index
                    preparedPage[index] = nowIndex
                }

                tab.setOnClickListener {
                    updateTabStyle(index)
                    mViewPager2.currentItem = index
                }

            }


            if (fragments.isEmpty()) {
                datas.forEachIndexed { index, _ ->
                    this@DateWeekFragment.fragments.add(WeekDramaFragment.newInstance(index + 1))
                }
            }


            mViewPager2.adapter = Fragment2StateAdapter(requireActivity(), this@DateWeekFragment.fragments)
            mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    hIndicator1.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Both swipes and currentItem changes made by tab clicks arrive here, so tab
                // styling follows the pager whichever way the page changed.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    nowIndex = position
                    preparedPage[nowIndex] = nowIndex
                    updateTabStyle(position)
                    hIndicator1.onPageSelected(position)
                }
            })
            mViewPager2.viewTreeObserver.addOnGlobalLayoutListener {
            }
            mViewPager2.offscreenPageLimit = this@DateWeekFragment.fragments.size
            hIndicator1.indicatorConfig.indicatorSize = datas.size
            hIndicator1.indicatorConfig.selectedColor = Color.WHITE
            // Opens on today's page, or on the first day when no entry is today.
            mViewPager2.currentItem = nowIndex

            preparedPage[nowIndex] = nowIndex
        }
    }

}
