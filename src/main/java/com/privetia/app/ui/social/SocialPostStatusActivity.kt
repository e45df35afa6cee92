/*
 * Shows a screen with three swipeable post-status pages under a tab strip, and sets them up only
 * once the app config reports success. The ViewPager2 and the MagicIndicator navigator are kept in
 * step both ways. Page-change callbacks from the pager are forwarded to the indicator, and a tap
 * on a tab title goes through a click listener that sets the pager's current item. Tab count,
 * titles and page count all come from tabList, so they always match. onCreate runs an integrity
 * check before its other steps.
 */
package com.privetia.app.ui.social

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.privetia.app.R
import com.privetia.app.databinding.SocialPostStatusLayoutBinding
import com.privetia.app.viewmodel.AppConfigModel

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import np.IntegrityChecker

class SocialPostStatusActivity : BaseVMActivity<BaseViewModel, SocialPostStatusLayoutBinding>() {
    /**
     * Single source for tab titles and counts: getCount, getItemCount and offscreenPageLimit all
     * read its size, so adding an entry adds a tab, a page and a kept-alive fragment together.
     */
    private val tabList = listOf("Published", "Under Review", "Declined Posts")
    /**
     * Same view as mBinding.viewPager, cached in getRootLayout; it is lateinit, so
     * setupViewPagerAndTabs must not run before getRootLayout has set it.
     */
    private lateinit var newsPager : ViewPager2
    /**
     * Assigned only in setupViewPagerAndTabs, so it stays uninitialized when the config check in
     * initData fails.
     */
    private lateinit var fragmentAdapter: SocialFragmentStateAdapter
    override fun getRootLayout(): View {
        mBinding = SocialPostStatusLayoutBinding.inflate(layoutInflater)
        newsPager = mBinding.viewPager
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle(resources.getString(R.string.str_social_post_status))
        mRootView.showBackImg { onBackClicked(this@SocialPostStatusActivity, it) }
        // When the config has not initialized, no adapter or navigator is attached, and the pager
        // and tab strip stay empty.
        if(AppConfigModel.isAppConfigInitSuccess()){
            setupViewPagerAndTabs()
        }
    }

    private fun setupViewPagerAndTabs() {
        fragmentAdapter = SocialFragmentStateAdapter(this)
        newsPager.adapter = fragmentAdapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            // Each title starts at 18sp normal weight; selection switches it to bold 24sp and
            // deselection switches it back, so the selected tab is larger as well as drawn in
            // selectedColor.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = @SuppressLint("ResourceAsColor")
                object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        textSize = 18f
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        textSize = 24f
                    }
                }
                val padding10dp = UIUtil.dip2px(context, 10.0)
                simplePagerTitleView.setPadding(padding10dp, 0, padding10dp, 0)
                simplePagerTitleView.text = tabList.get(index)
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.normalColor = Color.parseColor("#B9B9BA")
                simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                // The listener keeps this tab's index, so tapping the title at index 2 sets the
                // pager to page 2 through onTabClicked and selectTab.
                simplePagerTitleView.setOnClickListener(SocialPostStatusClickListener(this@SocialPostStatusActivity, index))
                return simplePagerTitleView
            }

            // Draws a fixed-width line under the selected title: MODE_EXACTLY uses lineWidth
            // (25dp) rather than the title's width, with a 4dp height and 3dp rounded corners.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.setColors(Color.parseColor("#FFFFFF"))
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // Forwards every pager scroll state, scroll offset and selection to the indicator, so the
        // underline and title styles follow finger swipes, not only tab taps.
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
        mBinding.viewPager.adapter = fragmentAdapter
        mBinding.viewPager.setCurrentItem(0)
        // Keeps all three pages alive (the limit equals tabList.size), so switching tabs does not
        // recreate their fragments.
        mBinding.viewPager.offscreenPageLimit = tabList.size
        // Marks tab 0 as selected in the navigator to match the pager's first page; with
        // reselect-on-layout enabled, the navigator reapplies the selection after its titles are
        // laid out.
        commonNavigator.setReselectWhenLayout(true)
        commonNavigator.onPageSelected(0)
    }
    private fun selectTab(context: SocialPostStatusActivity, index : Int, view: View?){
        context.mBinding.viewPager.setCurrentItem(index)
    }
    private fun onTabClicked(context: SocialPostStatusActivity, index: Int, view: View?){
        selectTab(context,index, view)
    }
    private inner class SocialPostStatusClickListener(private val context : SocialPostStatusActivity, private val index: Int) : View.OnClickListener{
        override fun onClick(v: View?) {
            onTabClicked(context,index, v)
        }
    }
    /**
     * Builds each page with newInstance("A", "B") whatever the position, so all three tabs hold
     * the same kind of fragment; the page count follows tabList.
     */
    private inner class SocialFragmentStateAdapter(activity: BaseVMActivity<*, *>) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int { return tabList.size }
        override fun createFragment(position: Int): Fragment { return SocialPostStatusFragment.newInstance("A", "B") }
    }
    companion object {
        private fun onBackClicked(context: SocialPostStatusActivity,view: View) {
            context.finish()
        }
        /**
         * A null context returns without starting anything; otherwise the activity is started with
         * a plain intent that carries no extras.
         */
        fun startActivity(context: Context?){
            if (context == null) return
            val intent = Intent(context, SocialPostStatusActivity::class.java)
            context?.startActivity(intent)
        }
    }
    /**
     * The integrity check runs before super.onCreate; when it fails, System.exit(0) ends the
     * process, so the base activity setup never runs. When it passes, the status bar is made
     * transparent after the base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if(!IntegrityChecker.verify(this)){
            System.exit(0)
            this@SocialPostStatusActivity.finish()
            return
        }
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .init()
    }
}
