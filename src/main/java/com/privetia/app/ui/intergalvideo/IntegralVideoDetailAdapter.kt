/*
 * Binds each points-video record to a list row with a rounded cover, the episode title, a
 * countdown to expiry, and a line showing when it was acquired and how many points it cost.
 * convert parses the expiration string into epoch milliseconds and passes it to formatResidueTime.
 * That method's callback colours the countdown before its text is set, and create_time is
 * formatted as seconds.
 */
package com.privetia.app.ui.intergalvideo

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.model.IntegralVideoDetailListBean
import com.privetia.app.utils.RoundedCornersTransform
import java.text.SimpleDateFormat
import java.util.Date

class IntegralVideoDetailAdapter :
    BaseQuickAdapter<IntegralVideoDetailListBean, BaseViewHolder>(R.layout.item_integral_video_detail),
    LoadMoreModule {

    @SuppressLint("SimpleDateFormat")
    private fun parseDateToMillis(date: String): Long {
        // The pattern is read in the device's default time zone. A null parse result becomes 0,
        // and text that does not fit the pattern makes parse throw.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.parse(date)?.time ?: 0L
    }

    /**
     * Whole days are shown while at least 24 hours remain, with the callback getting false. Below
     * that, the callback gets true and hours are shown. Example: 30 hours left gives 1 day, and 20
     * hours left gives 20 hours.
     */
    private fun formatResidueTime(
        expirationTime: Long, remindBlock: (isNearExpirate: Boolean) -> Unit,
    ): String {
        val currentTimeInMillis = System.currentTimeMillis()
        val timeDiff = expirationTime - currentTimeInMillis

        // Long division truncates toward zero, so 47 hours left counts as 1 day.
        val daysDiff = (timeDiff / (24 * 60 * 60 * 1000)).toInt()
        if (daysDiff > 0) {
            remindBlock(false)
            return "剩余" + daysDiff + "天"
        }
        remindBlock(true)
        val hoursDiff = (timeDiff / (60 * 60 * 1000)).toInt()
        // An expiry of 0 gives a large negative count and lands here.
        if (hoursDiff < 0) return "已到期"
        return "剩余" + hoursDiff + "小时"
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatTimestamp(timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // timeStamp is treated as seconds and scaled to milliseconds, so a null create_time prints
        // the epoch in the device time zone.
        return sdf.format(Date(timeStamp * 1000))
    }

    /**
     * The Glide signature keys the cached cover on its URL, or on an empty key when movie_cover is
     * null.
     */
    override fun convert(holder: BaseViewHolder, item: IntegralVideoDetailListBean) {
        // 加载视频封面，使用Glide并设置圆角
        Glide.with(context)
            .load(item.movie_cover)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_default_big)
                    .error(R.drawable.ic_default_big)
                    .priority(Priority.HIGH)
                    .signature(ObjectKey(item.movie_cover ?: ""))
                    .transforms(
                        CenterCrop(),
                        RoundedCornersTransform(
                            context,
                            DensityUtil.dip2px(context, 4f).toFloat(),
                            true,
                            true,
                            true,
                            true
                        )
                    )
            )
            .into(holder.getView<ImageView>(R.id.img_video))

        // 计算剩余时间
        //到期时间
        val expiration_date = item.expiration_date
        // A missing or empty expiration_date becomes 0, which shows as expired in the short-time
        // colour.
        val expirationMillis = if (expiration_date.isNullOrEmpty()) 0L else parseDateToMillis(expiration_date)
        val view = holder.getView<TextView>(R.id.tv_video_residue_time)

        // The callback runs synchronously, so this row's colour is set on every bind before its
        // text.
        val residueTime = formatResidueTime(expirationMillis) {
            val isResiduTimeShort = it
            val textColor = if (isResiduTimeShort) R.color.color_EF5252 else R.color.color_66ffffff
            view.setTextColor(ContextCompat.getColor(context, textColor))
        }

        // 绑定视频标题
        holder.setText(R.id.tv_title_video, item.episode_name.toString())

        // 绑定剩余时间
        holder.setText(R.id.tv_video_residue_time, residueTime)

        // 绑定获取时间及消耗积分
        holder.setText(R.id.tv_num_video, "${formatTimestamp(item.create_time?.toLong() ?: 0L)} 消耗 ${item.used_points} 积分")

    }
}
