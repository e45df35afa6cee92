/*
 * Lists videos as a title plus a cover image. Tapping the cover opens
 * VideoPlayResourceListActivity for that video's vodId, with an empty string as the second
 * argument.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity

class CommentVideoAdapter(mData: MutableList<VideoBean>) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.adapter_comment_video, mData) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setText(R.id.titleTv, item.vodName)
        val iconImage = holder.getView<ImageView>(R.id.icon)


        GlideUtil.loadOval(
            context,
            iconImage,
            item.vodPic,
            3,
            R.drawable.ic_comment_defult_bg
        )

        // Only the cover gets a click listener in convert. The rest of the row has none set here.
        iconImage.setOnClickListener {
            VideoPlayResourceListActivity.startActivity(context, item.vodId, "")
        }
    }

    companion object {
        /**
         * Starts the same screen with the same arguments as the cover listener, using the
         * adapter's context.
         */
        @JvmStatic
        fun onItemClick(adapter: CommentVideoAdapter, item: VideoBean, view: View) =
            VideoPlayResourceListActivity.startActivity(adapter.context, item.vodId, "")
    }
}
