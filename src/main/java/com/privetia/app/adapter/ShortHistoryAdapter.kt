/*
 * Lists watch history where entries with position -1 are drawn as full-width time dividers and all
 * others as movie rows with cover, titles, label and a watched percentage. In edit mode each row
 * shows one of two check icons, chosen from mSelectedArray by adapter position; outside edit mode
 * both are hidden. Callers toggle isEditing and update mSelectedArray, then refresh the rows
 * themselves, since nothing here changes either of them.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.MovieHistoryBean

/**
 * 短片历史记录 使用 [MovieHistoryBean]
 * position 为 -1 的项是时间分隔，其余为影片项
 */
class ShortHistoryAdapter(private val mData: MutableList<MovieHistoryBean>) :
    BaseQuickAdapter<MovieHistoryBean, BaseViewHolder>(
        R.layout.adapter_history_short,
        mData
    ) {

    /**
     * Returned by getItemViewType so that divider rows and movie rows sit in separate recycling
     * pools and a holder is only reused for the same kind of row.
     */
    companion object {
        const val VIEW_TYPE_TIME_DIVIDER = 0
        const val VIEW_TYPE_MOVIE_ITEM = 1
    }

    var isEditing = false

    /**
     * Keys are adapter positions, so inserting or removing items shifts which item a key refers
     * to; clear or rebuild it whenever the list changes. A true value shows iv_checked1, while
     * false or a missing key shows iv_checked.
     */
    var mSelectedArray: SparseArray<Boolean> = SparseArray()

    override fun convert(holder: BaseViewHolder, item: MovieHistoryBean) {
        val iconImg = holder.getView<ImageView>(R.id.iconImg)
        val tv_group_name = holder.getView<TextView>(R.id.tvGroupName)
        val tagTv = holder.getView<TextView>(R.id.tagTv)
        val rootLayout = holder.getView<RelativeLayout>(R.id.rootLayout)
        val rl_item = holder.getView<RelativeLayout>(R.id.rl_item)

        //封面
        if (item.movie_cover.isNullOrBlank())
            GlideUtil.loadOval(context, iconImg, R.drawable.ic_default_big, 4)
        else {
            GlideUtil.loadOval(context, iconImg, item.movie_cover, 4)
        }

        //标题
        holder.setText(
            R.id.tvGroupName,
            item.title
        )
        //正在热播
        holder.setText(R.id.dynamicTv, item.movie_dynamic)
        //影片名称
        holder.setText(R.id.titleTv, item.movie_name)
        //视频集数
        holder.setText(R.id.numTv, item.episode_name)


        if (item.label.isNullOrBlank()) tagTv.visibility = View.GONE else {
            tagTv.text = item.label
            tagTv.visibility = View.VISIBLE
        }
        // Truncating integer percent: current_time 450 of duration 1800 gives 45000/1800 = 25,
        // shown as 已观看 25%, while 15 of 1800 gives 0 and the 观看不足 1% text. A zero duration is
        // treated as 0 so there is no division by zero.
        val speed = if (item.duration != 0) (item.current_time * 100 / item.duration) else 0
        if (speed != 0) holder.setText(R.id.speedTv, "已观看 $speed%") else holder.setText(
            R.id.speedTv,
            "观看不足 1%"
        )


        val px = context.resources.displayMetrics.widthPixels
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            32f,
            context.resources.displayMetrics
        )

        Log.d("LOGCAT", "item.position:${item.position}")
        // Divider rows stretch the group name to the full screen width held in px, hide the movie
        // body and use a different background from movie rows.
        if (item.position == -1) {
            val layoutParams = tv_group_name.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = px
            tv_group_name.layoutParams = layoutParams
            tv_group_name.visibility = View.VISIBLE
            rl_item.visibility=View.GONE
            rootLayout.setBackgroundColor(Color.parseColor("#1B1B1F"))
        } else {
            tv_group_name.visibility = View.GONE
            rl_item.visibility=View.VISIBLE
            rootLayout.setBackgroundColor(Color.parseColor("#161619"))
        }

        val iv_checked = holder.getView<ImageView>(R.id.iv_checked)
        val iv_checked1 = holder.getView<ImageView>(R.id.iv_checked1)

        if(isEditing){
            if(mSelectedArray.indexOfKey(holder.adapterPosition)>=0){
                val remove = mSelectedArray[holder.adapterPosition]
                if(remove) {
                    iv_checked.visibility = View.INVISIBLE
                    iv_checked1.visibility = View.VISIBLE
                }else{
                    iv_checked.visibility= View.VISIBLE
                    iv_checked1.visibility = View.INVISIBLE
                }
            }else {
                iv_checked.visibility = View.VISIBLE
                iv_checked1.visibility = View.INVISIBLE
            }
        }else{
            iv_checked.visibility = View.INVISIBLE
            iv_checked1.visibility = View.INVISIBLE
        }


    }

    override fun getItemViewType(position: Int): Int {
        val mViewType = if (mData[position].position == -1) VIEW_TYPE_TIME_DIVIDER
        else VIEW_TYPE_MOVIE_ITEM
        return mViewType
    }
}
