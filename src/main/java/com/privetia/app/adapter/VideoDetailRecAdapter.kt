/*
 * Binds recommended titles, sizing each cover from a screen width read from MMKV so that three fit
 * across in a 114:153 shape, and shows the label, type name and dynamic text. When type_name is
 * present, the dynamic text is shortened in the bean itself before it is shown.
 */
package com.privetia.app.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.RecommendListBean
import com.privetia.app.utils.UIUtil

class VideoDetailRecAdapter(mData: MutableList<RecommendListBean>) :
    BaseQuickAdapter<RecommendListBean, BaseViewHolder>(R.layout.item_detail_rec, mData) {

    override fun convert(holder: BaseViewHolder, item: RecommendListBean) {
        val imgpart = holder.getView<FrameLayout>(R.id.imgpart)
        val directorImg = holder.getView<ImageView>(R.id.img)
        val labeTv = holder.getView<TextView>(R.id.labeTv)

        if (item.cover.isNullOrBlank()) GlideUtil.loadOval(
            context,
            directorImg,
            R.drawable.ic_default_big,
            4
        ) else GlideUtil.loadOval(context, directorImg, item.cover, 4)

        val screenWidth = MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)
        //(screenWidth - 48dp) / 3 * 153 / 114
        if (screenWidth != null) {
            // Integer pixel math: a width of 1080 minus dip2px(48), which is 144 at density 3,
            // leaves 936; /3 gives 312, and *153/114 gives 418. Dividing by 3 first truncates
            // before scaling.
            val h = (screenWidth - UIUtil.dip2px(context, 24 + 24)) / 3 * 153 / 114
            directorImg.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, h)
            // The image and its FrameLayout container get the same height, so the container
            // matches the resized cover.
            imgpart.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, h)
        }

        holder.setText(R.id.moviename, item.name)

        if (item.label.isNullOrBlank()) {
            labeTv.visibility = View.GONE
        } else {
            labeTv.text = item.label
            labeTv.visibility = View.VISIBLE
        }

        val tv_type_name = holder.getView<TextView>(R.id.typeTv)
        if(TextUtils.isEmpty(item.type_name)){
            tv_type_name.visibility = View.GONE
        }else{
            tv_type_name.visibility = View.VISIBLE
            tv_type_name.text = item.type_name
            // Writes back into item.dynamic, so later binds see the shortened text. This stays
            // stable: abcdefgh becomes abcde..., which cuts again to abcde.... Without a type_name
            // the full text is shown.
            if (item.dynamic.length > 5) {
                val substring = item.dynamic.substring(0, 5)
                item.dynamic = substring + "..."
            }
        }
        holder.setText(R.id.desc1, item.dynamic)
    }
}
