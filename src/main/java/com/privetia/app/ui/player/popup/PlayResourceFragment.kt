/*
 * Shows a video's episode list split into pages of 50, with a tab strip above a ViewPager. A
 * caller fills it through setData and setCallBack; lazyLoadData then builds one tab and one
 * inflated page per group, hands the pages and items to VideoTeleplayViewpagerAdpter and selects
 * the page holding currentIndex. Episode taps come back through teleplayClickListener, which
 * updates currentIndex and invokes the callback. Nothing is built while the list is empty, and
 * setData does not rebuild pages that already exist.
 */
package com.privetia.app.ui.player.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.adapter.VideoTeleplayViewpagerAdpter
import com.privetia.app.databinding.FragmentPlayResourceListBinding
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.utils.MainThreadHelper
import com.privetia.app.utils.UIUtil
import com.privetia.app.viewmodel.PlayerViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 视频播放选集
 */
class PlayResourceFragment : BaseFragment<PlayerViewModel, FragmentPlayResourceListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): PlayResourceFragment {
            return PlayResourceFragment()
        }
    }

    var playResourceItems: MutableList<PlayResourceItemBean> = mutableListOf()
    /**
     * Copied into the adapter once when the pages are built; nothing in this class changes it
     * afterwards.
     */
    private var downloadMode = false
    private var selectCallback: ((index: Int) -> Unit)? = null

    // 当前位置
    var currentIndex = 0

    //选集ViewPage适配器
    lateinit var teleplayAdapter: VideoTeleplayViewpagerAdpter

    /**
     * Maps a 1-based episode number to a 1-based page of 50: 50 gives 1, 51 gives 2, 380 gives 8;
     * any number outside 1..380, including 0, gives 1.
     */
    fun getPageNumber(number: Int): Int {
        return if (number in 1..380) {
            1 + (number-1) / 50
        } else {
            1
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPlayResourceListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun lazyLoadData() {
        if (playResourceItems.size > 0) {
            val commonNavigator = CommonNavigator(requireContext())
            // The same count sizes both the tab strip and the number of inflated pages, so tabs
            // and pages stay one to one.
            val vodLocation = UIUtil.getVodLocation(playResourceItems.size)
            commonNavigator.scrollPivotX = 0.65f
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return vodLocation
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.roundRadius = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.setColors(Color.parseColor("#F54100"))
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = object : SimplePagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            super.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            super.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            // Titles can be selected before teleplayAdapter is assigned further
                            // down, and reading an unassigned lateinit property would throw.
                            if (this@PlayResourceFragment::teleplayAdapter.isInitialized) {
                                teleplayAdapter!!.refreshDownloadButton(index)
                            }
                        }
                    }
                    val padding: Int = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0)
                    titleView.setPadding(padding, 0, padding, 0)
                    titleView.textSize = 14f
                    titleView.normalColor = Color.parseColor("#e6ffffff")
                    titleView.selectedColor = Color.parseColor("#e6ffffff")
                    // Each tab covers 50 items and is cut off at the end of the list: with 120
                    // items, tab 0 reads 1-50集 and tab 2 reads 101-120集.
                    titleView.text = if (index == 0) {
                        "1" + "-" + (if (playResourceItems.size <= 50) playResourceItems.size else 50) + "集"
                    } else {
                        (index * 50 + 1).toString() + "-" + (if (playResourceItems.size <= (index + 1) * 50) playResourceItems.size else (index + 1) * 50) + "集"
                    }
                    mBinding.viewPager.currentItem = getPageNumber(currentIndex)
                    titleView.setOnClickListener { v: View? -> selectPage(index, v) }
                    return titleView
                }
            }
            commonNavigator.notifyDataSetChanged()
            mBinding.magicIndicator.navigator = commonNavigator
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
            val viewPagers = arrayListOf<View>()
            for (i in 0 until vodLocation) {
                viewPagers.add(
                    layoutInflater.inflate(
                        R.layout.adapter_videoplay_teleplay,
                        null,
                        false
                    ),
                )
            }
            // The adapter receives every page view, the items, the starting index and the click
            // listener; download mode is copied in once, here.
            teleplayAdapter = VideoTeleplayViewpagerAdpter(
                requireContext(), viewPagers, playResourceItems, currentIndex, teleplayClickListener
            )
            teleplayAdapter.setDownloadMode(downloadMode)
            // Keeping every page within the offscreen limit means no page view is destroyed while
            // the user swipes.
            mBinding.viewPager.offscreenPageLimit = viewPagers.size
            mBinding.viewPager.adapter = teleplayAdapter
            // currentIndex + 1 is passed the same way the list size is passed above, as a count of
            // items, and subtracting 1 turns the result into a 0-based pager position.
            mBinding.viewPager.currentItem = (UIUtil.getVodLocation(currentIndex + 1)  - 1)
            // Stops the navigator from reselecting its current tab on layout, so the tab chosen on
            // the next line, which matches the pager page, is kept.
            commonNavigator.setReselectWhenLayout(false)
            commonNavigator.onPageSelected(UIUtil.getVodLocation(currentIndex + 1) - 1)
            //延迟刷新集数列表
            MainThreadHelper.getHandler().postDelayed(refreshRunnable, 10L)
            // Up to 50 items fit on one page, so a strip with a single tab is hidden.
            if (playResourceItems!!.size <= 50) {
                //当集数不超过50集时隐藏指示器
                mBinding.magicIndicator.visibility = View.GONE
            } else {
                mBinding.magicIndicator.visibility = View.VISIBLE
            }
        }
    }

    private var teleplayClickListener: VideoTeleplayViewpagerAdpter.TeleplayClickListener =
        object : VideoTeleplayViewpagerAdpter.TeleplayClickListener {
            override fun onClick(index: Int) {
                // With a single item, taps are ignored: currentIndex stays unchanged and the
                // callback is not called.
                if (playResourceItems!!.size > 1) {
                    currentIndex = index
                    selectCallback?.invoke(index)
                }
            }

            override fun onDownload(selectList: ArrayList<Int>?) {

            }

            override fun onClickAllDownload() {

            }
        }


    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            // Checks that the lateinit adapter exists, so a run before lazyLoadData has built it
            // does nothing.
            if (this@PlayResourceFragment::teleplayAdapter.isInitialized) {
                val pagerAdapter: VideoTeleplayViewpagerAdpter? = teleplayAdapter
                val size = pagerAdapter!!.recyclerViews.size
                for (i in 0 until size) {
                    val adapter = pagerAdapter.recyclerViews[i].adapter
                    adapter?.notifyDataSetChanged()
                }
                val pagePosition: Int = currentIndex % 50
            }
        }
    }

    /**
     * 切换到指定索引的选集页
     */
    private fun selectPage(index: Int, v: View?) {
        // Only the pager is moved here; ViewPagerHelper.bind keeps the tab strip in step with it.
        mBinding.viewPager.currentItem = index
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The callback receives the tapped item's index and is invoked from teleplayClickListener.
     */
    fun setCallBack(onSendListener: (index: Int) -> Unit) {
        this.selectCallback = onSendListener
    }

    /**
     * Only lazyLoadData reads these fields, so call this before the fragment loads; a later call
     * changes the fields but not the pages already built.
     */
    fun setData(playResourceItems: MutableList<PlayResourceItemBean>, currentIndex: Int) {
        // The previous list object is emptied before the reference is swapped. It is always a copy
        // held by this fragment, so the caller's list is not touched.
        this.playResourceItems.clear()
        this.playResourceItems= playResourceItems.toMutableList()
        this.currentIndex = currentIndex
    }
}
