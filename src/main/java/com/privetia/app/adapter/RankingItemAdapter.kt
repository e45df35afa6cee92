/*
 * Renders ranking entries with pagination support from LoadMoreModule. Each row shows a cover with
 * a default fallback, a title, up to four tag chips, a label, the blurb and dynamic texts, a row
 * of hot icons, and a rank badge. The rank is taken from holder.layoutPosition, so the order of
 * the data list decides the number shown. The top three positions get their own badge backgrounds.
 */
package com.privetia.app.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.ResultItemBean
import com.privetia.app.videolist.DensityUtils

class RankingItemAdapter(mData: List<ResultItemBean>) :
    BaseQuickAdapter<ResultItemBean, BaseViewHolder>(R.layout.adapter_home_ranking_item, mData as MutableList<ResultItemBean>),
    LoadMoreModule {

    /**
     * Builds a new 16dp × 16dp hot icon, vertically centred in the star bar. It is called once for
     * each popularity point.
     */
    private fun addHotView(): ImageView {
        val hotImage = ImageView(context)
        hotImage.setImageResource(R.drawable.icon_hot_fill)
        val layoutParams = LinearLayout.LayoutParams(
            DensityUtils.dip2px(context, 16f),
            DensityUtils.dip2px(context, 16f)
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL

        hotImage.layoutParams = layoutParams

        return hotImage
    }

    override fun convert(holder: BaseViewHolder, item: ResultItemBean) {
        //图片
        val imageView = holder.getView<ImageView>(R.id.iconImg)
        // A null or blank cover falls back to the bundled default drawable. Both branches pass the
        // same value 4 to loadOval.
        if (item.cover.isNullOrBlank()) {
            GlideUtil.loadOval(context, imageView,
                R.drawable.ic_default_big, 4
            )
        } else {
            GlideUtil.loadOval(context, imageView,
                item.cover, 4
            )
        }
        //标题
        holder.getView<TextView>(R.id.titleTv).text = item.name

        // tag1 shows type_name, tag2 shows year, and tag3 and tag4 show the first two entries of
        // tags. Each chip is hidden when its source is missing.
        val tag1TextView = holder.getView<TextView>(R.id.tag1)
        val tag2TextView = holder.getView<TextView>(R.id.tag2)
        val tag3TextView = holder.getView<TextView>(R.id.tag3)
        val tag4TextView = holder.getView<TextView>(R.id.tag4)

        //类型
        if (!item.type_name.isNullOrBlank()){
            tag1TextView.text = item.type_name
            tag1TextView.visibility = View.VISIBLE
        }else{
            tag1TextView.visibility = View.GONE
        }
        //年代
        if (!item.year.isNullOrBlank()){
            tag2TextView.text = item.year
            tag2TextView.visibility = View.VISIBLE
        }else{
            tag2TextView.visibility = View.GONE
        }
        //标签 tags
        if (item.tags !=null && item.tags.size>0){
            // This condition is the same as having two or more tags. For example, 5 tags show
            // tags[0] and tags[1] and drop the rest, while exactly 1 tag fills tag3 and hides
            // tag4.
            if (item.tags.size >= 3 || item.tags.size == 2){
                tag3TextView.text = item.tags[0].name
                tag3TextView.visibility = View.VISIBLE
                tag4TextView.text = item.tags[1].name
                tag4TextView.visibility = View.VISIBLE
            }else{
                tag3TextView.text = item.tags[0].name
                tag3TextView.visibility = View.VISIBLE
                tag4TextView.visibility = View.GONE
            }
        }else{
            tag3TextView.visibility = View.GONE
            tag4TextView.visibility = View.GONE
        }
        //标签label
        val labelTv = holder.getView<TextView>(R.id.labeTv)
        if (!item.label.isNullOrBlank()) {
            labelTv.visibility = View.VISIBLE
            labelTv.text = item.label
        } else {
            labelTv.visibility = View.GONE
        }

        //概括
        holder.setText(R.id.blurbTv,item.blurb)
        holder.setText(R.id.tvDynamic,item.dynamic)
        //热度
        val starBar = holder.getView<LinearLayout>(R.id.starBar)

        // Old icons are removed first because a recycled row may still hold the previous item's
        // icons. A popularity_score of 3 adds three identical icons, and a score of 0 or less
        // hides the bar.
        if (item.popularity_score >0 ){
            starBar.visibility = View.VISIBLE
            starBar.removeAllViews()
            for (i in 0 until item.popularity_score){
                starBar.addView(addHotView(),0)
            }
        }else{
            starBar.visibility = View.GONE
        }

        //第几名
        //1.2.3 背景图不一样
        val rankTv = holder.getView<TextView>(R.id.numTv)
        // Positions 0, 1 and 2 get distinct backgrounds and every later position shares one. The
        // text is position + 1, so position 0 shows "1".
        val drawable = when(holder.layoutPosition){
            0 -> {R.drawable.shape_ranking1_bg}
            1 -> {R.drawable.shape_ranking2_bg}
            2 -> {R.drawable.shape_ranking3_bg}
            else -> {R.drawable.shape_ranking_other_bg}
        }
        rankTv.setBackgroundResource(drawable)
        rankTv.text = (holder.layoutPosition+1).toString()
    }
}
