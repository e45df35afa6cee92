/*
 * Hosts the full schedule screen: a row of day tabs above a ViewPager2 holding one
 * WeekDramaFragment for each day from DateWeekUtils.getWeekDay, opening on today's page. onCreate
 * calls IntegrityChecker.verify before anything else and ends the process when it returns false;
 * otherwise the base activity is created and the title is set. Tab clicks move the pager and
 * onPageSelected restyles the tabs, so both paths leave the tab that matches the current page
 * highlighted.
 */
package com.privetia.app.ui.chasingDrama

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.adapter.Fragment2StateAdapter
import com.privetia.app.databinding.ActivityScheduleBinding
import com.privetia.app.utils.DateWeekUtils
import com.privetia.app.utils.WeekDay
import np.IntegrityChecker

class ScheduleActivity: BaseVMActivity<BaseViewModel,ActivityScheduleBinding>() {

    /**
     * Built only while empty, with one page per day, and handed to the adapter in the same order
     * as tabs.
     */
    private var fragments = mutableListOf<Fragment>()
    private val tabs = mutableListOf<Pair<View,WeekDay>>()
    /**
     * Position of the day flagged isToday, or 0 if none is; it is used as the opening page.
     */
    private var currentIndex = 0

    companion object{

        /**
         * Launches with a bare intent, so the screen receives no extras.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,ScheduleActivity::class.java))
        }

        @JvmStatic
        fun onTabClick(activity: ScheduleActivity, index: Int, binding: ActivityScheduleBinding, view: View) {
            activity.updateTabStyle(index)
            binding.mViewPager2.currentItem = index
        }
    }

    private fun createTabView(item: WeekDay): View {
        val tabView = layoutInflater.inflate(R.layout.tab_week_custom_view, null, false)
        val day = tabView.findViewById<TextView>(R.id.tv_day)
        day.text = item.day
        val week = tabView.findViewById<TextView>(R.id.tv_week)
        week.text = item.week
        // Calculate the desired width for the week TextView
        val desiredWidth = (DensityUtil.getRealScreenWidth(this) - DensityUtil.dip2px(this, 24f)) / 7

        // For example, a 1440px screen at density 3.5 gives (1440 - 84) / 7 = 193px after integer
        // division.
        week.layoutParams.width = desiredWidth
        return tabView
    }

    override fun getRootLayout(): View {
        mBinding = ActivityScheduleBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so when it fails the base setup and setView are
        // skipped and the process is ended at once.
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)

        mRootView.showTitle("排期表")
    }

    /**
     * Selects only the tab at index and clears the rest; an index out of range clears all of them.
     */
    private fun updateTabStyle(index: Int) {
        tabs.forEachIndexed { i, pair ->
            setTabStyle(pair.first, i == index)
        }
    }


    private fun setTabStyle(tab: View, isSelect: Boolean) {
        val dayTextView = tab.findViewById<TextView>(R.id.tv_day)
        val weekTextView = tab.findViewById<TextView>(R.id.tv_week)
        // Selection changes only the day text's background and the week label's color; the day
        // text is always white.
        dayTextView?.background = if (isSelect) {
            ContextCompat.getDrawable(this, R.drawable.tab_day_selected)
        } else {
            ContextCompat.getDrawable(this, R.color.transparent)
        }
        dayTextView?.setTextColor(ContextCompat.getColor(this, R.color.white))
        weekTextView?.setTextColor(
            ContextCompat.getColor(
                this,
                if (isSelect) R.color.white else R.color.color_99ffffff
            )
        )
    }

    override fun setView() {
        super.setView()

        mBinding.apply {
            val datas = DateWeekUtils.getWeekDay
            // A limit equal to the number of days keeps every page alive once it is created.
            mViewPager2.offscreenPageLimit = datas.size
            datas.forEachIndexed { index, it ->
                val tab = createTabView(it)
                tabs.add(tab to it)
                mTabLayout.addView(tab)

                // Tabs start unselected except today's, and the last flagged entry sets
                // currentIndex.
                if (it.isToday) {
                    setTabStyle(tab, true)
                    currentIndex = index
                }
                tab.setOnClickListener {
                    updateTabStyle(index)
                    mViewPager2.currentItem = index
                }

            }

            if (fragments.isEmpty()) {
                datas.forEachIndexed { index, weekDay ->
                    val fragment = WeekDramaFragment.newInstance(index + 1, 1)
                    fragments.add(fragment)
                }
            }


            mViewPager2.adapter = Fragment2StateAdapter(this@ScheduleActivity, this@ScheduleActivity.fragments)
            mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Both swipes and currentItem changes made by tab clicks arrive here, which keeps
                // tab styling in step with the pager.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTabStyle(position)
                }
            })

            // Opens on today's page, or on the first day when no entry is today.
            mViewPager2.currentItem = currentIndex

        }
    }

}
