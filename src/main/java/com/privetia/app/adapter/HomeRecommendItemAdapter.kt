/*
 * Binds one recommended video row: a poster loaded through GlideUtil.loadOval, the name, the score
 * text, and a star bar derived from that score.
 */
package com.privetia.app.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean

class HomeRecommendItemAdapter(data: List<VideoBean>)
    : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.adapter_home_recommend_item, data as MutableList<VideoBean>) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        val img = holder.getView<ImageView>(R.id.img)
        GlideUtil.loadOval(context, img, item.vodPic)
        holder.setText(R.id.tv_name, item.vodName)
            .setText(R.id.tv_score, item.vodScore)
        // The bar shows half the score, so a score of "8.6" gives 4.3. An empty score sets the bar
        // to 0, so a recycled view never keeps the previous row's rating.
        if (!TextUtils.isEmpty(item.vodScore)){
            holder.getView<RatingBar>(R.id.rb_grade).rating = item.vodScore.toFloat() / 2
        } else {
            holder.getView<RatingBar>(R.id.rb_grade).rating = 0f
        }
    }
}
