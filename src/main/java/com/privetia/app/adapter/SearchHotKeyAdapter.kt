/*
 * Shows ranked hot search words from RankingItemBean.word. Rows 0 to 2 get yellow text, a yellow
 * background and a hot icon at the end. All later rows get the plain history style.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.RankingItemBean

class SearchHotKeyAdapter(mData: MutableList<RankingItemBean>) : BaseQuickAdapter<RankingItemBean, BaseViewHolder>(
    R.layout.adapter_search_item,
    mData
) {
    override fun convert(holder: BaseViewHolder, item: RankingItemBean) {
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        holder.setText(R.id.titleTv, item.word)

        val drawable = context.resources.getDrawable(R.drawable.ic_search_hot)
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        // the first three hot keys are highlighted
        when (holder.layoutPosition) {
            0,1,2 -> {
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.color_ffc267))
                titleTv.setBackgroundResource(R.drawable.shape_search_key_yellow_bg)
                titleTv.setCompoundDrawables(null, null, drawable, null)
            }
            else -> {
                // Every style property is reset here, so a recycled view that was a top-three row
                // loses its highlight and icon.
                titleTv.setTextColor(Color.parseColor("#e6ffffff"))
                titleTv.setBackgroundResource(R.drawable.shape_search_key_bg)
                titleTv.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
