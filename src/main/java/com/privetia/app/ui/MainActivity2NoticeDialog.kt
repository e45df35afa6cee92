/*
 * Fills and drives the announcement overlay of MainActivity2. invoke marks notices updated today
 * off the main thread, then on the main thread builds a tab row and a notice list and stores their
 * adapters on the activity. Clicking a tab refills the activity's shared navList with that tab's
 * notices and refreshes both adapters, so showAnnounceTabs must run before selectTab. Both buttons
 * end in hide; the extent button first opens the target held in the activity's extVO.
 */
package com.privetia.app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.adapter.AnnounceNavAdapter
import com.privetia.app.adapter.AnnounceTopAdapter
import com.privetia.app.model.ExtendVO
import com.privetia.app.model.NoticeData
import com.privetia.app.router.Router
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.ui.login.LoginActivity
import com.privetia.app.ui.share.ShareDetailNewActivity
import com.privetia.app.utils.DateUtils
import com.privetia.app.utils.config.POINTS_MALL_GAME_URL
import android.view.View
import com.privetia.app.databinding.ActivityMain2Binding
import com.privetia.app.ext.setOnDebouncedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext

class MainActivity2NoticeDialog(
    private val activity: MainActivity2,
    private val binding: ActivityMain2Binding
) {
	suspend operator fun invoke(scope: CoroutineScope) {
			 // The return inside let leaves invoke itself, not just the lambda.
			 activity.tabListAnnonce?.let { list ->
				if (list.isEmpty()) {
					// An empty announcement list hides the container and skips the button setup
					binding.announceContainer.visibility = View.GONE
				return
				}else {
					binding.announceContainer.visibility = View.VISIBLE
				}
				// Tabs are marked on Dispatchers.Default and collected in order, so tabAdapters
				// keeps the list's order and holds the same, now mutated, objects.
				val tabAdapters = list.asFlow()
					.map { transformAnnounce(it) }
					.flowOn(Dispatchers.Default)
					.toList()
				// Views and adapters are only touched on the main thread, whatever dispatcher
				// invoke runs on.
				withContext(Dispatchers.Main) {
					showAnnounceTabs(activity, tabAdapters)
				}
			   } ?: run {
				// Unlike the empty case, a null list still falls through to the button setup
				// below.
				binding.announceContainer.visibility = View.GONE
				Log.e("MainActivity2", "tabListAnnonce is null")
			 }
			
			
			// Reached for a non-empty or a null list, but not for an empty one.
			activity.closeButton.setOnDebouncedClickListener(onCloseClick(activity, binding))
			activity.tvExtent.setOnDebouncedClickListener(onExtentClick(activity, binding))
			activity.resetToDefault()
	}

	/**
	 * Marks each notice updated today with a red dot; a tab has one when any of its notices has.
	 */
	private fun transformAnnounce(data: NoticeData): NoticeData {
		data.notices.forEach { it.hasRedDot = DateUtils.isUpdateTimeToday(it.update_time) }
		data.hasRedDot = data.notices.any { it.hasRedDot }
		return data
	}

	/**
	 * One column per tab on top, the selected tab's notices below; a notice click goes to
	 * NoticeDialogItemClickListener.
	 */
	private fun showAnnounceTabs(activity: MainActivity2, tabs: List<NoticeData>) {
		// The copy holds the same NoticeData objects, so isSelected changes made in selectTab show
		// here; navAdapter works directly on activity.navList, which selectTab refills in place.
		val topAdapter = AnnounceTopAdapter(tabs.toMutableList())
		val navAdapter = AnnounceNavAdapter(activity.navList)
		activity.announceTopAdapter = topAdapter
		activity.announceNavAdapter = navAdapter
		// One column per tab. tabs cannot be empty here because invoke returns earlier for an
		// empty list, and GridLayoutManager rejects a span count below one.
		binding.announceDialog.rvTop.layoutManager = GridLayoutManager(activity, tabs.size)
		binding.announceDialog.rvNav.layoutManager = LinearLayoutManager(activity)
		binding.announceDialog.rvTop.adapter = topAdapter
		binding.announceDialog.rvNav.adapter = navAdapter
		topAdapter.setOnItemClickListener { _, _, position -> selectTab(activity, tabs, position) }
		navAdapter.setOnItemClickListener(NoticeDialogItemClickListener(activity, tabs))
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun selectTab(activity: MainActivity2, tabs: List<NoticeData>, position: Int) {
		val current = tabs.indexOfFirst { it.isSelected }
		// Clicking the tab that is already selected changes nothing.
		if (current == position) return
		// Example: with three tabs, tab 0 selected and position 2 clicked, only items 0 and 2 are
		// redrawn and navList becomes tab 2's notices.
		tabs.forEachIndexed { index, noticeData -> noticeData.isSelected = index == position }
		activity.navList.clear()
		activity.navList.addAll(tabs[position].notices)
		// Shows the notice already marked selected in the new tab, or else its first notice; null
		// if the tab has no notices.
		activity.updateData(activity.navList.find { it.isSelected } ?: activity.navList.firstOrNull())
		activity.announceTopAdapter?.notifyItemChanged(current)
		activity.announceTopAdapter?.notifyItemChanged(position)
		// The whole nav list is refreshed because all of its content was replaced.
		activity.announceNavAdapter?.notifyDataSetChanged()
	}

	/**
	 * Both buttons end here; clearing navList empties the data behind the notice list.
	 */
	private fun hide(activity: MainActivity2, binding: ActivityMain2Binding) {
		binding.announceContainer.visibility = View.GONE
		activity.navList.clear()
		MainActivity2.onDialogDismiss(activity, null)
	}

	private fun onCloseClick(activity: MainActivity2, binding: ActivityMain2Binding): () -> Unit = {
		hide(activity, binding)
	}

	/**
	 * Opens the selected notice's target, then closes the overlay.
	 */
	private fun onExtentClick(activity: MainActivity2, binding: ActivityMain2Binding): () -> Unit = {
		activity.extVO?.let { handleExtendAction(activity, it) }
		hide(activity, binding)
	}

	private fun handleExtendAction(activity: MainActivity2, extVO: ExtendVO) {
		// Only "external" and "internal" are handled; any other page_type is just logged.
		if (extVO.page_type == "external") {
			activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(extVO.page_path)))
		} else if (extVO.page_type == "internal") {
			// An internal page_path not listed below does nothing.
			when (extVO.page_path) {
				"invite_home" -> ShareDetailNewActivity.startActivity(activity)
				"video_detail" -> Router.gotoMoviePage(activity, mapOf("id" to extVO.parameters.video_id))
				"rankings" -> App.eventViewModelInstance.changeMainFragmentData.postValue(1)
				"points_lottery" -> if (MMKVUtil.isLogin()) {
					// The login-gated targets send a logged-out user to LoginActivity instead.
					Router.openIntegralGoodsWeb(activity, "积分商城", POINTS_MALL_GAME_URL)
				} else {
					LoginActivity.startActivity(activity)
				}
				"daily_task" -> if (MMKVUtil.isLogin()) {
					IntegralTaskActivity.start(activity)
				} else {
					LoginActivity.startActivity(activity)
				}
			}
		} else {
			LogUtil.d("page-path-none -> ${extVO.page_path}")
		}
	}
}
