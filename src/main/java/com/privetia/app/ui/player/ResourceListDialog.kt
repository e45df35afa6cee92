/*
 * Shows a bottom-anchored, full-width, undimmed dialog that lists play resources, lets the user
 * pick one and reports the chosen index through onSendListener before closing. On view creation it
 * sizes the root layout from the screen height and the navigation bar state. It then copies the
 * caller's list into its own playList and binds that to a PlayResourceListAdapter seeded with the
 * starting position. Destroying the dialog removes the videoId entry from the MMKV store named
 * cache.
 */
package com.privetia.app.ui.player

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import com.sylatro.library.base.view.BaseFragmentDialog
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.adapter.PlayResourceListAdapter
import com.privetia.app.databinding.DialogPlayResourceListBinding
import com.privetia.app.model.PlayResourceListBean
import com.tencent.mmkv.MMKV

/**
 * position is only the starting selection handed to the adapter. The list is copied into playList
 * in onViewCreated, so changes the caller makes to list after that point do not reach the adapter.
 */
class ResourceListDialog(
    var videoId: String,
    var list: MutableList<PlayResourceListBean>,
    var position: Int,
    var isVertical: Boolean = false,
    var onSendListener: (Int) -> Unit
) : BaseFragmentDialog<DialogPlayResourceListBinding>() {

    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override val scaleWidth: Float get() {
        return 1f
    }

    override val dialogAnim: Int get() {
        return R.style.bottom_dialog
    }

    /**
     * A dim amount of 0 leaves the content behind the dialog undimmed.
     */
    override val dimAmount: Float get() {
        return 0f
    }

    private lateinit var playResourceListAdapter: PlayResourceListAdapter

    /**
     * This is the list the adapter owns. It is cleared before each refill, so a recreated view
     * does not append duplicate rows.
     */
    private val playList = mutableListOf<PlayResourceListBean>()

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DialogPlayResourceListBinding.inflate(inflater, container, false)
        dataBinding.llRoot.setBackgroundResource(R.drawable.dialog_resource_bg)
        return dataBinding.root
    }

    /**
     * Returns true only when the secure navigation_mode setting reads exactly 0. Any other value,
     * or a missing setting, gives false.
     */
    fun isButtonNavigationEnabled(context: Context): Boolean {
        return try {
            android.provider.Settings.Secure.getInt(
                context.contentResolver,
                "navigation_mode"
            ) == 0
        } catch (e: android.provider.Settings.SettingNotFoundException) {
            false
        }
    }


    /**
     * Returns false for a context that is not an Activity. On API 30 and above it reads the decor
     * view's root insets, which are null before the view is attached, so that case also yields
     * false. On older releases the bar counts as visible unless the hide-navigation flag is set.
     */
    fun isNavigationBarVisible(context: Context): Boolean {
        val activity = context as? Activity ?: return false
        val sdkInt = Build.VERSION.SDK_INT
        val decor = activity.window.decorView
        return if (sdkInt >= Build.VERSION_CODES.R) {
            decor.rootWindowInsets?.isVisible(WindowInsets.Type.navigationBars()) ?: false
        } else {
            @Suppress("DEPRECATION")
            (decor.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Height is the screen height minus 211dp, plus the status bar height only when the bar is
        // visible and the navigation setting is not 0. For example, a 2400px screen at density 3
        // gives 2400 - 633 = 1767px, or 1839px with a 72px status bar.
        dataBinding.llRoot.layoutParams.height = if (
            isNavigationBarVisible(dataBinding.llRoot.context)
        ) {
            if (isButtonNavigationEnabled(dataBinding.llRoot.context)) {
                DensityUtil.getScreenHeight(dataBinding.llRoot.context) -
                        DensityUtil.dip2px(dataBinding.llRoot.context, 211f)
            } else {
                DensityUtil.getScreenHeight(dataBinding.llRoot.context) -
                        DensityUtil.dip2px(dataBinding.llRoot.context, 211f) + DensityUtil.getStatusBarHeight()
            }
        } else {
            DensityUtil.getScreenHeight(dataBinding.llRoot.context) -
                    DensityUtil.dip2px(dataBinding.llRoot.context, 211f)
        }
        dataBinding.imgInfoClose.setOnClickListener {
            dismiss()
        }
        playList.clear()
        playList.addAll(list)
        playResourceListAdapter = PlayResourceListAdapter(playList, position)
        // The lambda's position is the tapped row and shadows the constructor field. Any tap,
        // including the already-selected row, updates the selection, reports getSelect() and
        // dismisses the dialog.
        playResourceListAdapter.setOnItemClickListener { adapter, _, position ->
            playResourceListAdapter.setSelect(position)
            adapter.notifyDataSetChanged()
            onSendListener(playResourceListAdapter.getSelect())
            dismiss()
        }
        dataBinding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            dataBinding.recyclerView.context
        )
        dataBinding.recyclerView.adapter = playResourceListAdapter
        // A zero change duration makes the full redraw after notifyDataSetChanged appear without a
        // change animation.
        dataBinding.recyclerView.itemAnimator!!.changeDuration = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The entry is removed whichever way the dialog closed, whether by the close button, a row
        // tap or any other dismissal.
        MMKV.mmkvWithID("cache").remove(videoId)
    }
}
