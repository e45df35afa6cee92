/*
 * Keeps one tab title's icon and the activity's tab state in step with indicator selection.
 * Selecting a tab marks the view selected, stores the index in both the instance field and the
 * static field, and redraws the indicator. Deselecting clears the view's selection and handles
 * special tabs.
 */
package com.privetia.app.ui

import android.util.Log
import android.widget.ImageView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabTitleChangeListener(
    private val view: ImageView,
    private val activity: MainActivity2
) :
    CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onDeselected(index: Int, totalCount: Int) {
        Log.e("test_post", "onDeSelected $index")
        // Leaving tab 2 turns off upload-post mode.
        if (index == 2) {
            activity.setUploadPost(false)
        }
        // Leaving the social tab restores its default icon and runs the scale-in animation.
        if (index == activity.socialTabIndex) {
            Log.e("test_post", "social index in deselected")
            view.setImageResource(MainActivity2.HOMEICONS[2])
            activity.scaleInToBottom()
        }
        view.setSelected(false)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, left2right: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, left2right: Boolean) {
    }

    override fun onSelected(index: Int, totalCount: Int) {
        Log.e("test_post", "onSelected $index")
        view.setSelected(true)
        activity.currentIndex = index
        MainActivity2.mCurrentIndex = index
        activity.mBinding.magicIndicator1.invalidate()
    }
}
