/*
 * Binds home channel cards that show a video's cover, loaded as an oval, and its vodName. Tapping
 * the cover opens VideoPlayResourceListActivity with the video's vodId.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity

class HomeChannelAdapter(mData: MutableList<VideoBean>,
    var typeId: Int = 0
): BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.adapter_home_channel,mData) {

     override fun convert(holder: BaseViewHolder, item: VideoBean) {
          val img = holder.getView<ImageView>(R.id.icon)
          val tagTv = holder.getView<TextView>(com.privetia.app.R.id.titleTv)
          GlideUtil.loadOval(context,img,item.vodPic,3)
          tagTv.text = item.vodName
          // Only the cover image takes taps; the title view has no listener.
          img.setOnClickListener {
               VideoPlayResourceListActivity.startActivity(context,item.vodId,"")
          }
     }
}
