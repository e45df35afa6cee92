/*
 * Binds each message row by setting three texts from its item.
 */
package com.privetia.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.MessageItemBean
import com.privetia.app.utils.DateUtils

/** The system messages of MessageActivity: title, content and the update time (seconds). */
class MessageAdapter(mData: MutableList<MessageItemBean>) :
    BaseQuickAdapter<MessageItemBean, BaseViewHolder>(R.layout.adapter_messager, mData) {
    override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
        // setText returns the holder, so the calls chain. update_time is multiplied by 1000L to
        // turn seconds into milliseconds (90 becomes 90000), and the Long literal keeps the
        // product in Long arithmetic.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, DateUtils.parseDateformatForTimeLine(item.update_time * 1000L))
    }
}
