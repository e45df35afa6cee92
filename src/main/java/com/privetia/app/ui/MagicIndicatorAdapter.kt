package com.privetia.app.ui

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.viewmodel.AppConfigModel
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import android.view.View

/**
 * Builds one icon-and-label title per HOMEICONS entry. The line indicator is hidden, so only the
 * icons show selection.
 */
class MagicIndicatorAdapter(private val activity: MainActivity2) : CommonNavigatorAdapter() {

    /**
     * Tab count follows HOMEICONS. An index with no branch below keeps the layout's default label.
     */
    override fun getCount(): Int {
        return MainActivity2.HOMEICONS.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        val inflaterView =
            LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
        val titleImg = inflaterView.findViewById<ImageView>(R.id.indicator_icon)
        titleImg.setImageResource(MainActivity2.HOMEICONS[index])

        val titleText = inflaterView.findViewById<TextView>(R.id.nav_item_title)
        when (index) {
            0 -> titleText.text = "首页"
            3 -> titleText.text = "短剧"
            4 -> titleText.text = "我的"
            1 -> titleText.text = "发现"
            // Index 2 gets a larger, raised icon: 50x55 dp, lifted 10 dp, with the label pulled up
            // 20 dp. At density 3.0 that is 150x165 px, 30 px up, and a -60 px margin.
            2 -> {
                Log.e("test_upload", "getTitleView 2")
                titleText.text = "广场"

                val metrics = activity.resources.displayMetrics
                val imageRatio = metrics.density
                val layoutParams = titleImg.layoutParams
                layoutParams.width = (50 * imageRatio).toInt()
                layoutParams.height = (55 * imageRatio).toInt()
                titleImg.setPadding(0, 0, 0, 0)
                titleImg.layoutParams = layoutParams
                titleImg.setTranslationY(-10 * metrics.density)

                val layoutParams2 = titleText.layoutParams
                (layoutParams2 as ViewGroup.MarginLayoutParams).topMargin = (-20 * metrics.density).toInt()
                titleText.layoutParams = layoutParams2
            }
        }

        // 红点显示
        if (AppConfigModel.isAppConfigInitSuccess && index == activity.profileTabIndex) {
            // 应用配置中的通知条数
            val unreadMessageNextCount = AppConfigModel.appConfig.new_notice.toInt()
            // 本地缓存的通知条数
            val cachedInt = MMKVUtil.getInt("notice")
            val unreadMsgView = inflaterView.findViewById<View>(R.id.unreadmsg_count)

            // 缓存为空或与配置中的数量不等时
            if (cachedInt == null || unreadMessageNextCount != cachedInt) {
                // 配置中的数量更大时隐藏该视图
                if (unreadMessageNextCount > cachedInt!!) {
                    unreadMsgView.visibility = View.INVISIBLE
                }
            }
        }
        // Stored only once app config has loaded; otherwise unRedMsgView keeps its earlier value.
        if (AppConfigModel.isAppConfigInitSuccess && index == activity.socialTabIndex) {
            activity.unRedMsgView = inflaterView.findViewById(R.id.unreadmsg_count)
        }
        commonPagerTitleView.setContentView(inflaterView)
        // Each title gets its own change and click listeners, bound to its index and icon.
        commonPagerTitleView.setOnPagerTitleChangeListener(
            TabTitleChangeListener(
                titleImg,
                activity
            )
        )
        commonPagerTitleView.setOnClickListener(
            MagicIndicatorClickListener(
                activity,
                index,
                titleImg
            )
        )
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws a fixed 10 dp line instead of matching the title width. At density
        // 2.0 that is 20x12 px with 6 px corners.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        indicator.setLineHeight(UIUtil.dip2px(context, 6.0).toFloat())
        indicator.setLineWidth(UIUtil.dip2px(context, 10.0).toFloat())
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0).toFloat())
        indicator.setStartInterpolator(AccelerateInterpolator())
        indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
        // parseColor throws if the theme value is not a valid color string.
        indicator.setColors(
            Color.parseColor(
                AppConfigModel.getThemeColor(
                    "KEY_MAINAC_Indicator_color"
                )
            )
        )
        indicator.setVisibility(View.GONE)
        return indicator
    }

    companion object {
        fun onTitleClick(
            activity: MainActivity2,
            index: Int,
            titleImg: ImageView,
            commonPagerTitleView: View
        ) {
            handleTitleClick(activity, index, titleImg)
        }

        /**
         * Selects the page in the indicator and in the container, then marks the icon selected.
         */
        private fun handleTitleClick(
            activity: MainActivity2,
            index: Int,
            titleImg: ImageView
        ) {
            Log.e("test_post", "commonPagerTitleView.setOnClickListener")
            activity.mFragmentContainerHelper.handlePageSelected(index)
            activity.switchPages(index)
            titleImg.setSelected(true)
        }
    }
}
