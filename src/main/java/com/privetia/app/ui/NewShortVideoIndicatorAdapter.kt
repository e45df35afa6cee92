/*
 * Builds the tab strip for NewShortVideoFragment: it makes one title view per entry in the
 * fragment's titles list and a fixed-size line indicator. Tapping a title moves the fragment's
 * pager to that page. Selection callbacks write back into the fragment by setting currentTabIndex,
 * posting luckyMovieIsShow, switching the root background and showing or hiding the top-right
 * button. It reads fragment.mBinding directly, so it relies on the fragment's view being alive
 * when titles are tapped or selected.
 */
package com.privetia.app.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator

import com.privetia.app.R
import com.privetia.app.widget.OnSelectChangeListener
import com.privetia.app.widget.SelectedableTitleView

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NewShortVideoIndicatorAdapter(private val fragment: NewShortVideoFragment) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // Read again on each navigator notifyDataSetChanged, so the count follows titles as
        // initData rebuilds it.
        return fragment.titles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // In exact mode the line is a fixed 14dp wide and 4dp tall, with 2dp rounded corners,
        // rather than following the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        indicator.lineWidth = UIUtil.dip2px(context, 14.0).toFloat()
        indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        // Alpha 00 makes the line fully transparent, so selection is shown by title color alone.
        indicator.setColors(
            Color.parseColor("#00000000")
        )
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = SelectedableTitleView(context, object : OnSelectChangeListener {
            // Index 1 is the lucky-movie page: it gets the drawable background, the visible
            // collect button and a true flag. Any other index gets a black background, a hidden
            // button and a false flag. postValue delivers the flag asynchronously on the main
            // thread.
            override fun onSelect(index:Int, size: Int) {
                fragment.currentTabIndex = index
                if (index == 1) {
                    fragment.luckyMovieVM?.luckyMovieIsShow?.postValue(true)
                    fragment.mBinding.root.setBackgroundResource(R.drawable.bg_explore_movie5)
                    fragment.mBinding.topRightButton.visibility = View.VISIBLE
                } else {
                    fragment.luckyMovieVM?.luckyMovieIsShow?.postValue(false)
                    fragment.mBinding.root.setBackgroundColor(Color.parseColor("#000000"))
                    fragment.mBinding.topRightButton.visibility = View.INVISIBLE
                }
            }

            override fun onDeSelect(index:Int, size: Int) {
                // Only leaving index 1 hides the button here; selecting another tab also hides it
                // in onSelect.
                if (index == 1) {
                    fragment.mBinding.topRightButton.visibility = View.INVISIBLE
                }
            }
        }
        )
        simplePagerTitleView.setMinScale(1f)
        // Safe to index because getCount supplies index from titles.size.
        simplePagerTitleView.text = fragment.titles[index]
        simplePagerTitleView.setTextSize(18f)
        // ARGB colors: unselected titles are about half-transparent white, and the selected title
        // is nearly opaque white.
        simplePagerTitleView.normalColor = Color.parseColor("#7FFFFFFF")
        simplePagerTitleView.selectedColor = Color.parseColor("#e6FFFFFF")
        simplePagerTitleView.setOnClickListener { selectPage(index) }
        return simplePagerTitleView
    }

    private fun selectPage(index: Int) {
        // The pager change then reaches the indicator through the ViewPagerHelper binding, which
        // triggers onSelect.
        fragment.mBinding.viewPager.currentItem = index
    }
}
