package com.privetia.app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid gaps: rowSpacing above every row but the first, columnSpacing shared between columns so
 * that all cells keep the same width. A ColumCalcuer can map a position to its column when some
 * rows span the full width.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    /** calcuColumRight gives a fixed right inset for a position, or -1 for the usual one. */
    interface ColumCalcuer {
        fun calcuColum(postion: Int): Int
        fun calcuColumRight(position: Int): Int
    }

    private var columCalcuer: ColumCalcuer? = null

    fun setColumCalcuer(calcuer: ColumCalcuer?) {
        columCalcuer = calcuer
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = columCalcuer?.calcuColum(position) ?: (position % spanCount)
        outRect.left = column * columnSpacing / spanCount
        val right = columCalcuer?.calcuColumRight(position) ?: -1
        outRect.right = if (right >= 0) right else columnSpacing - (column + 1) * columnSpacing / spanCount
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
