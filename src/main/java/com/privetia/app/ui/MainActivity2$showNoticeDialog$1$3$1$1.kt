package com.privetia.app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.ext.toJson
import com.privetia.app.model.NoticeData
import com.privetia.app.utils.CacheUtil
import kotlinx.coroutines.launch

/**
 * A notice clicked in the main screen's announcement overlay (NoticeDialogItemClickListener).
 */
object `MainActivity2$showNoticeDialog$1$3$1$1` {
    /**
     * Selects the clicked notice and clears its red dot; its tab keeps a dot only while another of
     * its notices has one. The tab list is cached again, so the cleared dot stays cleared.
     */
    @JvmStatic
    fun handleItemClick(
        activity: MainActivity2,
        items: List<*>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val navList = activity.navList
        if (items.isEmpty() || navList[position].isSelected) return
        navList.forEachIndexed { index, notice -> notice.isSelected = index == position }
        val item = navList[position]
        item.hasRedDot = false
        val tabs = items.filterIsInstance<NoticeData>()
        tabs.firstOrNull { it.id == item.category_id }?.let { tab ->
            tab.hasRedDot = tab.notices.any { it.hasRedDot }
        }
        CacheUtil.setNoticeList(tabs.toJson())
        activity.announceTopAdapter?.notifyDataSetChanged()
        activity.lifecycleScope.launch { resetNavAfterClickUpdate(activity, item) }
    }
}
