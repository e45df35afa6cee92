/*
 * Binds saved items as cards in a list that supports load-more and an optional selection mode. For
 * each row, convert fills in the cover, title, type, label and dynamic text, and sizes the cover
 * from the stored screen width. It then sets the two check icons from isEditing and
 * mSelectedArray. Only convert reads those two fields, so changes to them appear on screen only
 * after the rows are rebound.
 */
package com.privetia.app.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.ColllectItemBean
import com.privetia.app.utils.UIUtil

class CollectAdapter(mData: MutableList<ColllectItemBean>) :
    BaseQuickAdapter<ColllectItemBean, BaseViewHolder>(R.layout.adapter_collect, mData), LoadMoreModule {

    /***选中状态的集合 */
    var mSelectedArray = SparseArray<Boolean>()

    //是否显示选择框
    var isEditing = false


    override fun convert(
        holder: BaseViewHolder,
        item: ColllectItemBean,
    ) {
        val iconImg: ImageView = holder.getView(R.id.iconImg)
        val titleTv: TextView = holder.getView(R.id.titleTv)
        val typeTv: TextView = holder.getView(R.id.typeTv)
        val dynamicTv: TextView = holder.getView(R.id.dynamicTv)
        val labeTv: TextView = holder.getView(R.id.labeTv)

        if (item.movie_cover.isNullOrBlank()) {
            GlideUtil.loadOval(context, iconImg, R.drawable.ic_default_big, 4)
        } else {
            GlideUtil.loadOval(context, iconImg, item.movie_cover, 4)
        }
        // The cover is sized as one of three per row. With a stored width of 1080 and dip2px(48)
        // returning 144, the width is (1080-144)/3 = 312 and the height is 312*153/114 = 418 by
        // integer division. If no width is stored, the layout params are left unchanged.
        MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)?.let {
            val width = (it - UIUtil.dip2px(context, 48)) / 3
            val height = width * 153 / 114
            val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
            iconImg.layoutParams = lp
        }
        titleTv.text = item.movie_name
        typeTv.text = item.type_name
        if (item.label.isNullOrBlank()) {
            labeTv.visibility = View.GONE
        } else {
            labeTv.text = item.label
            labeTv.visibility = View.VISIBLE
            // The shortened text is written back into the item, so "abcdefgh" becomes "abcde...".
            // A later rebind produces the same string. Rows with no label show the full text.
            if (item.movie_dynamic.length > 5) {
                item.movie_dynamic = item.movie_dynamic.substring(0, 5) + "..."
            }
        }
        dynamicTv.text = item.movie_dynamic

        var ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        var iv_checked1 = holder.getView<ImageView>(R.id.iv_checked1)
        if (isEditing) {
            // mSelectedArray is keyed by adapter position, and a position with no entry is drawn
            // as unchecked. While editing, iv_checked marks the unchecked state and iv_checked1
            // the checked one, so exactly one of them is visible. Outside editing both are hidden.
            if (mSelectedArray.indexOfKey(holder.adapterPosition) >= 0) {
                val isChecked: Boolean = mSelectedArray.get(holder.adapterPosition)
                if (isChecked) {
                    ivChecked.visibility = View.INVISIBLE
                    iv_checked1.visibility = View.VISIBLE
                } else {
                    ivChecked.visibility = View.VISIBLE
                    iv_checked1.visibility = View.INVISIBLE
                }
            } else {
                ivChecked.visibility = View.VISIBLE
                iv_checked1.visibility = View.INVISIBLE
            }
        }else{
            ivChecked.visibility = View.INVISIBLE
            iv_checked1.visibility = View.INVISIBLE

        }

    }



}
