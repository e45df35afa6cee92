/*
 * Hosts two child pages, Find at index 0 and Recommend at index 1, in a ViewPager under a custom
 * two-tab header. initData builds the page list and adapter, and setView attaches it and opens
 * Recommend. setListener routes header taps and page swipes into changeTitle, which restyles the
 * tabs and pauses or resumes the Recommend page. A separate factory builds MagicIndicator titles
 * and an underline indicator for any title list.
 */
package com.privetia.app.ui.shortvideo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.privetia.app.adapter.FragmentAdapter
import com.privetia.app.databinding.FgShortVideoHomeBinding
import com.privetia.app.widget.dialog.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ShortVideoFragment : BaseFragment<BaseViewModel, FgShortVideoHomeBinding>() {
    private val titles = mutableListOf("发现", "推荐")
    /**
     * Both pages are created once with this fragment. Their order in fragments decides the pager
     * index that changeTitle and onPageSelected test against.
     */
    val findFragment = ShortVideoFindFragment()
    val recommendFragment = SVRecommendFragment()
    private val fragments: MutableList<Fragment> = ArrayList() //碎片的集合
    private var adapter: FragmentAdapter? = null //碎片适配器


    /**
     * Position 0 enlarges and bolds the Find label and shows its marker while shrinking Recommend,
     * and any other position does the reverse. Recommend is paused whenever Find is shown and
     * resumed otherwise, so its onPause and onResume follow the visible tab.
     */
    private fun changeTitle(pos: Int) {
        if (pos == 0) {
            mBinding.shortFindTv.setTextSize(24f)
            mBinding.shortFindTv.setTypeface(null, Typeface.BOLD)
            mBinding.shortFindView.setVisibility(View.VISIBLE)
            mBinding.shortVidTv.setTextSize(16f)
            mBinding.shortVidTv.setTypeface(null, Typeface.NORMAL)
            mBinding.shortVidView.setVisibility(View.INVISIBLE)
            recommendFragment.onPause()
        } else {
            mBinding.shortFindTv.setTextSize(16f)
            mBinding.shortFindTv.setTypeface(null, Typeface.NORMAL)
            mBinding.shortFindView.setVisibility(View.INVISIBLE)
            mBinding.shortVidTv.setTextSize(24f)
            mBinding.shortVidTv.setTypeface(null, Typeface.BOLD)
            mBinding.shortVidView.setVisibility(View.VISIBLE)
            recommendFragment.onResume()
        }


    }

    /*切换推荐Tab*/
    private fun selectRecommendTab(view: View){
        // Styling is applied directly because setCurrentItem on the page already shown does not
        // fire onPageSelected. When the page does change, onPageSelected runs changeTitle again
        // and also updates the top bar.
        changeTitle(1)
        mBinding.viewPager.setCurrentItem(1)
    }

    /*切换发现Tab*/
    private fun selectFindTab(view: View){
        changeTitle(0)
        mBinding.viewPager.setCurrentItem(0)
    }
    fun getNavigatorAdapter( titleList: List<String>?,
        containerHelper: FragmentContainerHelper,
        viewPager: ViewPager): CommonNavigatorAdapter{
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list yields zero titles, so getTitleView and its non-null assertion on
                // titleList are only reached when the list exists.
                return if(titleList == null) 0 else titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#e6ffffff")
                simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")
                simplePagerTitleView.setTextSize(18f)
                simplePagerTitleView.text = titleList!![index]
                simplePagerTitleView.setPadding(0, 0, 0, 0)

                simplePagerTitleView.setOnClickListener {
                    containerHelper.handlePageSelected(index)
                    viewPager.setCurrentItem(index)
                }

                /*缩放动画*/
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.text = titleList[index]
                titleView.setTextSize(18f)
                titleView.normalColor = Color.parseColor("#BEBDC2")
                titleView.selectedColor = Color.parseColor("#e6FFFFFF")
                // This click updates the indicator and moves the ViewPager to the tapped page.
                titleView.setOnClickListener {
                    containerHelper.handlePageSelected(index)
                    viewPager.setCurrentItem(index)
                }

                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // A 4dp line with a 2dp corner radius gives fully rounded ends, and
                // MODE_WRAP_CONTENT sizes the line to the title's content width.
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setColors(Color.parseColor("#FFFFFFFF"))
                return indicator
            }
        }

    }
    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        mBinding = FgShortVideoHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData() {
        super.initData()

        fragments.add(findFragment)
        fragments.add(recommendFragment)
        // The adapter is only built here and setView attaches it, so setView relies on initData
        // having run first or the pager gets a null adapter.
        adapter = FragmentAdapter(childFragmentManager, fragments)


    }

    override fun lazyLoadData() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding this parent does not call onHiddenChanged on its child fragments, so the flag is
        // passed on to Recommend by hand.
        recommendFragment.onHiddenChanged(hidden)
    }
    override fun setListener() {
        super.setListener()
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("ResourceType")
            override fun onPageSelected(position: Int) {
                changeTitle(position)
                // The Find page gets a solid dark top bar, and on any other page the background is
                // removed so the bar becomes transparent.
                if (position == 0) {
                    mBinding.rlTop.setBackgroundColor(Color.parseColor("#161619"))
                } else {
                    mBinding.rlTop.setBackground(null)
                }
            }

        })
        mBinding.shortFindLy.setOnClickListener { v ->
            selectFindTab(v)
        }
        mBinding.shortVidLy.setOnClickListener { v ->
            selectRecommendTab(v)
        }
    }

    override fun setView() {
        super.setView()
        mBinding.viewPager.setAdapter(adapter)
        // With only two pages, a limit of 2 keeps both alive while switching, so neither is
        // rebuilt.
        mBinding.viewPager.setOffscreenPageLimit(2)
        // Recommend, at index 1, is the first page shown.
        mBinding.viewPager.setCurrentItem(1)
    }
}
