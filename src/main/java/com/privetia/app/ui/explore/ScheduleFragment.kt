/*
 * Builds a weekly schedule screen: a row of custom day tabs above a ViewPager2 that holds one
 * WeekDramaFragment for each WeekDay returned by DateWeekUtils.getWeekDay. setView inflates a tab
 * per day, records it in tabViews in the same order as the pages, and marks the day flagged
 * isToday as selected. Both tab clicks and page swipes go through updateTabStyles, which restyles
 * each tab by its position, so tabViews order must match page order. The pager then opens on
 * todayIndex, which stays 0 if no day is flagged today.
 */
package com.privetia.app.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.adapter.Fragment2StateAdapter
import com.privetia.app.databinding.ActivityScheduleBinding
import com.privetia.app.ui.chasingDrama.WeekDramaFragment
import com.privetia.app.utils.DateWeekUtils
import com.privetia.app.utils.WeekDay

class ScheduleFragment : BaseFragment<BaseViewModel, ActivityScheduleBinding>() {
    /**
     * Filled only while empty, so on a later setView call the existing page fragments are reused
     * rather than created again.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * If several days are flagged isToday, the loop leaves the last one's index here.
     */
    private var todayIndex = 0
    /**
     * A tab's index in this list is the page position compared in updateTabStyles.
     */
    private val tabViews = mutableListOf<Pair<View, WeekDay>>()

    companion object {
        fun newInstance() = ScheduleFragment()
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActivityScheduleBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setView() {
        super.setView()
        val binding = mBinding

        // 初始化TabLayout
        val weekDays = DateWeekUtils.getWeekDay
        // Allows every day's page to stay loaded offscreen at once.
        binding.mViewPager2.offscreenPageLimit = weekDays.size
        // Cleared so tab positions restart at 0 and line up with the tabs added below.
        tabViews.clear()
        weekDays.forEachIndexed { index, item ->
            // 创建自定义TabView
            val tabView = createTabView(item)
            tabViews.add(tabView to item)
            binding.mTabLayout.addView(tabView)
            // 初始化选中状态
            if (item.isToday) {
                updateTabStyle(tabView, true)
                todayIndex = index
            }

            // 设置点击事件
            tabView.setOnClickListener {
                // The index is captured per tab, so tab n always selects page n.
                onTabClicked(index, binding, it)
            }
        }

        // 初始化Fragment列表
        if (fragments.isEmpty()) {
            // Page arguments are 1-based: the first day gets newInstance(1, 1) and the seventh
            // gets newInstance(7, 1).
            weekDays.forEachIndexed { index, _ ->
                fragments.add(WeekDramaFragment.newInstance(index + 1, 1))

            }
        }

        binding.mViewPager2.adapter = Fragment2StateAdapter(requireActivity(), fragments)

        binding.mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This also fires on swipes, so the highlighted tab follows the visible page and
                // not only clicks.
                updateTabStyles(position)
            }

        })

        // Opening on today's page reaches onPageSelected, which restyles the tabs to match.
        binding.mViewPager2.setCurrentItem(todayIndex)
    }

    private fun createTabView(item: WeekDay): View {
        return layoutInflater.inflate(R.layout.tab_week_custom_view, null, false).apply {
            findViewById<TextView>(R.id.tv_day).text = item.day
            val tvWeek = findViewById<TextView>(R.id.tv_week).apply {
                text = item.week
                // Each tab's width is a seventh of the screen minus 24dp, using integer division;
                // for example, a 1080px screen at density 3 gives (1080 - 72) / 7 = 144px.
                layoutParams.width =
                    (DensityUtil.getRealScreenWidth(requireContext()) - DensityUtil.dip2px(
                        requireContext(),
                        24f
                    )) / 7
            }

        }
    }

    /**
     * Restyles at once, and when the page actually changes the callback in setView restyles again
     * with the same position.
     */
    private fun onTabClicked(position: Int, binding: ActivityScheduleBinding, tabView: View) {
        // 更新样式
        updateTabStyles(position)

        // 切换页面
        binding.mViewPager2.setCurrentItem(position)
    }

    private fun updateTabStyles(selectedPosition: Int) {
        tabViews.forEachIndexed { index, (view, _) ->
            updateTabStyle(view, index == selectedPosition)
        }
    }

    /**
     * The day text stays white in both states, and only the day background and the week text color
     * change. The safe calls leave a tab unchanged if either TextView is missing.
     */
    private fun updateTabStyle(tabView: View, isSelected: Boolean) {
        val tvDay = tabView.findViewById<TextView>(R.id.tv_day)
        val tvWeek = tabView.findViewById<TextView>(R.id.tv_week)

        // 统一背景处理
        tvDay?.background = ContextCompat.getDrawable(
            requireContext(),
            if (isSelected) R.drawable.tab_day_selected else R.color.transparent
        )

        // 统一文字颜色
        tvDay?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        tvWeek?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isSelected) R.color.white else R.color.color_99ffffff
            )
        )
    }

    override fun lazyLoadData() {
    }

}
