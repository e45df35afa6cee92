/*
 * Routes a tab index to a page. Index 2 opens ShareDetailNewActivity and leaves the current page
 * unchanged; every other index updates the indicator and switches the activity's page.
 */
package com.privetia.app.ui

import com.privetia.app.ui.share.ShareDetailNewActivity

class TabSwitchObserver(private val activity: MainActivity2) : (Int) -> Unit {

    override fun invoke(index: Int) {
        if (index != 2) {
            activity.mFragmentContainerHelper.handlePageSelected(index)
            activity.switchPages(index)
        } else {
            ShareDetailNewActivity.startActivity(activity)
        }
    }
}
