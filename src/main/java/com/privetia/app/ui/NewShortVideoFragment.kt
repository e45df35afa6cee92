/*
 * Hosts a two-page swipeable screen, with a short-video feed first and the lucky-movie page
 * second, under a tab strip and a top-right button that shows a collect count. initData fills the
 * shared titles and fragments lists, binds the tab strip to the pager through initMagicIndicator,
 * and then notifies both so they agree on the page count. NewShortVideoIndicatorAdapter reads
 * titles and mBinding and writes currentTabIndex and luckyMovieVM state whenever a tab is
 * selected. Hidden and user-visible changes reach the short-video page only while tab 0 is
 * current.
 */
package com.privetia.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.adapter.FragmentAdapter
import com.privetia.app.databinding.LayoutNewShortvideoBinding
import com.privetia.app.router.Router
import com.privetia.app.ui.shortvideo.ShortVideoRecommendFragment
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.HomeViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class NewShortVideoFragment : BaseFragment<HomeViewModel, LayoutNewShortvideoBinding>() {
    /**
     * Read by NewShortVideoIndicatorAdapter for the tab count and labels, so its order must match
     * fragments: index 0 is the short video, index 1 is the lucky movie.
     */
    val titles: MutableList<String> = mutableListOf()
    /**
     * Handed to FragmentAdapter in initData before any page is added, which is why both adapters
     * are notified at the end of initData.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * For example, a count of 3 shows "3", while 0 or a negative count hides the badge but keeps
     * its layout space.
     */
    private fun updateTotalNum(totalNum:Int){
        if (totalNum > 0) {
            mBinding.totalNum.text = totalNum.toString()
            mBinding.totalNum.visibility = View.VISIBLE
        } else {
            mBinding.totalNum.visibility = View.INVISIBLE
        }
    }
    lateinit var animation: Animation
    private lateinit var fragmentAdapter: FragmentAdapter
    /**
     * Built from the activity's ViewModelProvider, so it is the same instance that other fragments
     * of this activity get; the indicator adapter posts luckyMovieIsShow through it.
     */
    var luckyMovieVM: LuckyMovieViewModel? = null
    /**
     * Written by the indicator adapter on each tab select; it starts at 0 to match the first page.
     */
    var currentTabIndex = 0
    /**
     * Needs fragmentAdapter to be assigned first, because it reads the lateinit field, so initData
     * creates the adapter before calling this.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = NewShortVideoIndicatorAdapter(this)
        mBinding.magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        mBinding.viewPager.adapter = fragmentAdapter
    }

    lateinit var shortVideoFragment: ShortVideoRecommendFragment
    lateinit var luckyMovieFragment:LuckyMovieFragment
    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutNewShortvideoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Only page 0 plays short video, and the isInitialized guard covers visibility callbacks that
     * arrive before initData has built the page.
     */
    private fun updateShortVideoVisibility(hidden: Boolean) {
        if (currentTabIndex == 0) {
            if (this::shortVideoFragment.isInitialized) {
                shortVideoFragment.setVideoHidden(hidden)
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        luckyMovieVM = ViewModelProvider(requireActivity()).get(LuckyMovieViewModel::class.java)
    }
    companion object {
        fun newInstance(): NewShortVideoFragment {
            return NewShortVideoFragment()
        }

        /**
         * The view argument is unused; the click just opens the collect list with the fragment's
         * context.
         */
        @JvmStatic
        fun onViewClick(fragment: NewShortVideoFragment, view: View) = Router.openMyCollectList(fragment.context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateShortVideoVisibility(hidden)
    }

    override fun onVisible() {
        super.onVisible()
        // Sets the transparent status bar only while the fragment is actually shown.
        if (isVisible) {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.topRightButton.setOnClickListener { onViewClick(this, it) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Inverts the hint, so becoming visible to the user un-hides the video.
        updateShortVideoVisibility(!isVisibleToUser)
    }

    override fun createObserver() {
        super.createObserver()
        // Tied to this fragment's lifecycle; null counts are skipped, so the badge keeps its last
        // state.
        AppConfigModel.collectNum.observe(this) {
            it?.let {
                updateTotalNum(it)
            }
        }
    }

    override fun setView() {
        super.setView()
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_addcollect)
        // A limit of 10 is far more than the two pages, so neither page is destroyed when swiping
        // between them.
        mBinding.viewPager.offscreenPageLimit = 10
    }

    override fun initData() {
        fragmentAdapter = FragmentAdapter(childFragmentManager, fragments)
        initMagicIndicator()
        // Titles are rebuilt on every call, while pages are added only once through the
        // isInitialized checks, so a repeated call does not duplicate tabs or pages.
        titles.clear()
        titles.add("短视频")
        if (!this::shortVideoFragment.isInitialized) {
            shortVideoFragment = ShortVideoRecommendFragment()
            // Inserted at index 0 so the short video stays the first page, matching titles[0].
            fragments.add(0, shortVideoFragment)
        }
        // The lucky-movie cards are the second page (the tab strip styles index 1 for them).
        titles.add(getString(R.string.tab_lucky_movie))
        if (!this::luckyMovieFragment.isInitialized) {
            luckyMovieFragment = LuckyMovieFragment.newInstance()
            fragments.add(luckyMovieFragment)
        }
        // Both notifications are needed: the navigator re-reads titles.size and the pager re-reads
        // fragments.
        mBinding.magicIndicator.navigator.notifyDataSetChanged()
        fragmentAdapter.notifyDataSetChanged()
    }
}
