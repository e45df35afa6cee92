/*
 * Shows a short list of playback speeds in a dialog anchored to the window's top-right corner. The
 * init block fills playList and sets the content view. onCreate then sizes the window to wrap its
 * content and attaches the lazily built adapter to the RecyclerView. Tapping a row passes that
 * row's string, such as "1.5F", to the listener and then dismisses the dialog.
 */
package com.privetia.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import net.lucode.hackware.magicindicator.buildins.UIUtil

class SpeedListDialog(context: Context, listener: OnSpeedItemClickListener) :
    Dialog(context, R.style.PlayListDialogStyle) {
    inner class SelectionAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_speed_list, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val itemView = helper.itemView
            val layoutParams = itemView.layoutParams
            // Each row is forced to 50 dp wide, whatever width the item layout declares.
            layoutParams.width = UIUtil.dip2px(context, 50.0)
            itemView.layoutParams = layoutParams
            // layoutPosition indexes the same list the adapter holds, so data[position] gives the
            // text of this row.
            val position = helper.layoutPosition
            helper.setText(R.id.tv, data[position])
        }


    }

    /**
     * The order of entries here is the on-screen order, fastest first.
     */
    var playList: MutableList<String> = ArrayList()

    init {
        playList.add("2.0F")
        playList.add("1.5F")
        playList.add("1.25F")
        playList.add("1.0F")
        playList.add("0.5F")
        setContentView(R.layout.dialog_speed_list)
    }

    /**
     * Built on first access in onCreate, after init has filled playList, so the adapter shares the
     * same list with all five entries.
     */
    private val selectionAdapter: SelectionAdapter by lazy {
        val selectAdapter: SelectionAdapter = SelectionAdapter(playList)
        selectAdapter.setOnItemClickListener { adapter, view, position ->
            listener.onSpeedItemClick(playList[position])
            selectAdapter.notifyDataSetChanged()
            dismiss()
        }
        return@lazy selectAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = findViewById<RecyclerView>(R.id.rvSelectWorks)
        val window = window
        val wlp = window!!.attributes
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Top-right gravity pins the wrap-content window to the upper right of the screen.
        wlp.gravity = Gravity.TOP or Gravity.RIGHT
        window.attributes = wlp
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = selectionAdapter
    }
}
