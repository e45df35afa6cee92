/*
 * Provides the same play-resource picker as a bottom popup view. When attached to a window it
 * sizes and colors its root layout, wires the close button and fills a RecyclerView with a
 * PlayResourceListAdapter. The adapter is built from a copy of list, the starting position and
 * pointType. Row taps go through the static onResourceItemClick, which ignores the starting row
 * and otherwise updates the selection, reports it through onSendListener and dismisses.
 * Destruction removes the videoId entry from the MMKV store named cache.
 */
package com.privetia.app.ui.player

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylatro.library.util.LogUtil
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.core.BottomPopupView
import com.privetia.app.R
import com.privetia.app.adapter.PlayResourceListAdapter
import com.privetia.app.model.PlayResourceListBean
import com.tencent.mmkv.MMKV

class ResourceListPop(
    context: Context,
    var videoId: String,
    var list: MutableList<PlayResourceListBean>,
    var position: Int,
    var pointType: Int = 2,
    val isVertical: Boolean = false,
    var onSendListener: (Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_play_resource_list
    }

    /**
     * This field is lateinit and is assigned only in setupView, so it cannot be read before the
     * popup is first attached.
     */
    private lateinit var playResourceListAdapter: PlayResourceListAdapter

    /**
     * This is the adapter's own copy of list. It is cleared before each refill so that repeated
     * setup does not duplicate rows.
     */
    private val playList = mutableListOf<PlayResourceListBean>()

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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setup runs on every attach rather than once, so the adapter and listeners are rebuilt
        // each time the view is attached again.
        setupView()
    }

    private fun setupView() {
        findViewById<LinearLayout>(R.id.ll_root).apply {
            // The height rule matches the dialog version: screen height minus 211dp, plus the
            // status bar height only when the bar is visible and the navigation setting is not 0.
            layoutParams.height = if (
                isNavigationBarVisible(this.context)
            ) {
                if (isButtonNavigationEnabled(this.context)) {
                    DensityUtil.getScreenHeight(this.context) -
                            DensityUtil.dip2px(this.context, 211f)
                } else {
                    DensityUtil.getScreenHeight(this.context) -
                            DensityUtil.dip2px(this.context, 211f) + DensityUtil.getStatusBarHeight()
                }
            } else {
                DensityUtil.getScreenHeight(this.context) -
                    DensityUtil.dip2px(this.context, 211f)
            }
            // When isVertical is true, the eight-digit color is used; its leading pair is an alpha
            // channel. Otherwise the opaque six-digit color is used.
            setBackgroundColor(
                if (isVertical) {
                    Color.parseColor("#CC161619")
                } else {
                    Color.parseColor("#161619")
                }
            )
        }

        findViewById<View>(R.id.img_info_close).setOnClickListener {
            dismiss()
        }
        LogUtil.d("resourcePos => $position")
        playList.clear()
        playList.addAll(list)
        playResourceListAdapter = PlayResourceListAdapter(playList, position, pointType)
        // The lambda's position is the tapped row and shadows the field. The popup passes itself
        // so the static handler can reach its adapter, listener and starting position.
        playResourceListAdapter.setOnItemClickListener { adapter, view1, position ->
            onResourceItemClick(this, adapter, view1, position)
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this.context
            )
            adapter = playResourceListAdapter
            // A zero change duration makes the redraw after notifyDataSetChanged appear without a
            // change animation.
            itemAnimator!!.changeDuration = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached entry for this video is dropped however the popup was closed.
        MMKV.mmkvWithID("cache").remove(videoId)
    }

    companion object {
        @JvmStatic
        fun onResourceItemClick(pop: ResourceListPop, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (pop.position == position) {
                return
            }
            pop.playResourceListAdapter.setSelect(position)
            adapter.notifyDataSetChanged()
            pop.onSendListener(pop.playResourceListAdapter.getSelect())
            pop.dismiss()
        }
    }
}
