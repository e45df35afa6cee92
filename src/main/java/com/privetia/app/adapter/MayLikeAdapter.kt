/*
 * Binds recommendation items into cards showing a cover image, title, type name, an optional label
 * and a short "dynamic" text, plus a pair of check icons in edit mode. Selection is held outside
 * the items: mSelectedArray maps adapter positions to a checked flag, and isEditing switches the
 * check icons on or off. The owner must change these fields and then refresh the list before the
 * new state shows. LoadMoreModule adds paging support to the adapter.
 */
package com.privetia.app.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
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
import com.privetia.app.model.RecommendListBean
import com.privetia.app.utils.UIUtil

class MayLikeAdapter(mData: MutableList<RecommendListBean>) :
    BaseQuickAdapter<RecommendListBean, BaseViewHolder>(
        R.layout.adapter_collect, mData
    ), LoadMoreModule {

    /**
     * Keys are adapter positions. A position with no entry is drawn the same as one mapped to
     * false.
     */
    var mSelectedArray = SparseArray<Boolean>()
        get() = field
    var isEditing = false

    override fun convert(holder: BaseViewHolder, item: RecommendListBean) {
        val iconImg = holder.getView<ImageView>(R.id.iconImg)
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        val typeTv = holder.getView<TextView>(R.id.typeTv)
        val dynamicTv = holder.getView<TextView>(R.id.dynamicTv)
        val labeTv = holder.getView<TextView>(R.id.labeTv)
        if (item.cover.isNullOrBlank()) GlideUtil.loadOval(
            context,
            iconImg,
            R.drawable.ic_default_big,
            4
        ) else GlideUtil.loadOval(
            context, iconImg, item.cover,
            4
        )
        // The cover height is computed with integer arithmetic from left to right. Take a 1080 px
        // screen and a 48 dp margin of 144 px: 1080 - 144 = 936, 936 / 3 = 312, 312 * 153 = 47736,
        // and 47736 / 114 = 418. When getInt yields null, the layout's own size is kept.
        MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)?.let {
            val mWidth = it - UIUtil.dip2px(context, 48)
            val mHeight = mWidth / 3 * 153 / 114
            iconImg.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)
        }
        titleTv.text = item.name
        typeTv.text = item.type_name
        if (!item.label.isNullOrBlank()) {
            labeTv.text = item.label
            labeTv.visibility = View.VISIBLE
            // The shortened text is written back into the item, so later binds also see it. For
            // example, "abcdefgh" becomes "abcde...". Binding it again gives the same string, so
            // the text is not cut twice. Items without a label keep their full text.
            if (item.dynamic.length > 5) {
                val mDynamic = item.dynamic.substring(0, 5) + "..."
                item.dynamic = mDynamic
            }
        } else {
            labeTv.visibility = View.GONE
        }
        dynamicTv.text = item.dynamic
        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        // Outside edit mode both icons are hidden. In edit mode iv_checked1 shows only for a
        // position mapped to true, and iv_checked shows in every other case.
        if (isEditing) {
            if (mSelectedArray.indexOfKey(holder.adapterPosition) >= 0) {
                if (mSelectedArray[holder.adapterPosition]) {
                    ivChecked.visibility = View.INVISIBLE
                    ivChecked1.visibility = View.VISIBLE
                } else {
                    ivChecked.visibility = View.VISIBLE
                    ivChecked1.visibility = View.INVISIBLE
                }

            } else {
                ivChecked.visibility = View.VISIBLE
                ivChecked1.visibility = View.INVISIBLE
            }
        } else {
            ivChecked.visibility = View.INVISIBLE
            ivChecked1.visibility = View.INVISIBLE
        }
    }
}
