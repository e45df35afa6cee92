package com.privetia.app.ui

import android.util.Log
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
			 activity.tabListAnnonce?.let { list ->
				if (list.isEmpty()) {
					// An empty announcement list hides the container and skips the button setup
					binding.announceContainer.visibility = View.GONE
				return
				}else {
					binding.announceContainer.visibility = View.VISIBLE
				}
				// transformAnnounce runs on Default; toList keeps the list order, one adapter per
				// announcement.
				val tabAdapters = list.asFlow()
					.map { transformAnnounce(it) }
					.flowOn(Dispatchers.Default)
					.toList()
				// Tabs are shown on Main whatever dispatcher the caller uses.
				withContext(Dispatchers.Main) {
					showAnnounceTabs(activity, tabAdapters)
				}
			   } ?: run {
				// Unlike the empty case, a null list does not return, so the close and extent
				// listeners are still wired and resetToDefault still runs.
				binding.announceContainer.visibility = View.GONE
				Log.e("MainActivity2", "tabListAnnonce is null")
			 }
			
			
			activity.closeButton.setOnDebouncedClickListener(onCloseClick(activity, binding))
			activity.tvExtent.setOnDebouncedClickListener(onExtentClick(activity, binding))
			activity.resetToDefault()
	}
}
