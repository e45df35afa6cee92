/*
 * Binds download choices, coloring the name of the entry at position select with color_D73F3F and
 * the rest black, and showing the download icon only while an entry is downloading.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.VideoItemBean

/**
 * 选集：多个源同一个，item
 */
class VideoDownloadAdapter(mData: MutableList<VideoItemBean>, var select: Int = 0) :
    BaseQuickAdapter<VideoItemBean, BaseViewHolder>(R.layout.adapter_select_several_down, mData) {
    override fun convert(holder: BaseViewHolder, item: VideoItemBean) {
        val nameTv = holder.getView<TextView>(R.id.nameTv)
        val img_down = holder.getView<ImageView>(R.id.img_down)
        nameTv.text = item.item
        // Both branches set the color so a reused holder never keeps the previous row's highlight;
        // select follows layoutPosition numbering, which includes any header rows.
        if(select == holder.layoutPosition) {
            nameTv.setTextColor(ContextCompat.getColor(context, R.color.color_D73F3F))
        }else{
            nameTv.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        img_down.visibility=if(item.isDownloading) View.VISIBLE else View.GONE
    }

}
