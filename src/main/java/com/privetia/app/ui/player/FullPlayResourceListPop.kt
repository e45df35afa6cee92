/*
 * A side popup that lists resource names for the full-screen player and reports which one the user
 * taps. The constructor values are kept in fields. The s override builds a vertical list from them
 * and hands the list, its size and the current selection to ReSourceAdapter. A tap forwards the
 * position to the ResourceClickListener and then closes the popup.
 */
package com.privetia.app.ui.player

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.DragOrientation
import com.privetia.app.R
import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer
import com.tencent.liteav.demo.superplayer.ui.player.ReSourceAdapter

class FullPlayResourceListPop(
    context: Context,
    mSourceLists: ArrayList<String>,
    selectPosition: Int,
    listener: FullScreenPlayer.ResourceClickListener
) : PositionPopupView(context) {
    private var sourceList: ArrayList<String>

    /**
     * 选择的集数
     */
    var selectPosition: Int
    var listener: FullScreenPlayer.ResourceClickListener

    init {
        this.sourceList = mSourceLists
        this.selectPosition = selectPosition
        this.listener = listener
    }

    override fun getDragOrientation(): DragOrientation {
        // The popup is dragged toward the right edge.
        return DragOrientation.DragToRight
    }

    override fun getImplLayoutId(): Int {

        return R.layout.layout_full_resources
    }

    override fun s() {
        super.s()
        //绑定选集数
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_resources)
        recyclerView.layoutManager = layoutManager
        //设置适配器
        recyclerView.adapter = ReSourceAdapter(context,
            sourceList,
            sourceList.size,
            selectPosition
        ) { position ->
            listener.onClick(position)
            // The listener is told first and the popup closes afterwards, so the choice is
            // reported before the list goes away.
            dismiss()
        }
    }
}
