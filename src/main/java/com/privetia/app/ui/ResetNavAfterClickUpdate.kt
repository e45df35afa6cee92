/*
 * Updates the activity's data for the clicked notice, then redraws the announcement nav list.
 */
package com.privetia.app.ui

import com.privetia.app.model.Notice

suspend fun resetNavAfterClickUpdate(activity: MainActivity2, item: Notice) {
    activity.updateData(item)
    activity.announceNavAdapter?.notifyDataSetChanged()
}
