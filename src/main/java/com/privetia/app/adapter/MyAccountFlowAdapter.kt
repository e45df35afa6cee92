/*
 * Shows account flow entries: the entry type, a description, the formatted time, the balance
 * afterwards, and a signed amount coloured by direction. Load-more support comes from
 * LoadMoreModule.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.FlowDetailsBean
import com.privetia.app.utils.DateUtils

class MyAccountFlowAdapter(mData: MutableList<FlowDetailsBean>) :
    BaseQuickAdapter<FlowDetailsBean, BaseViewHolder>(
        R.layout.adapter_myaccount_flow_item, mData
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FlowDetailsBean) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvBalance = holder.getView<TextView>(R.id.tvBalance)
        val tvCount = holder.getView<TextView>(R.id.tvCount)

        tvName.text = item.type_name
        tvContent.text = item.content
        // create_time is treated as seconds and multiplied by 1000L, so the product is a Long. In
        // Int arithmetic, any value above 2,147,483 would overflow.
        tvTime.text =DateUtils.parseDateformatForTimeLine(item.create_time * 1000L)
        tvBalance.text = item.surplus.toString()
        // An action of 0 is shown as a debit in grey, for example an amount of 50 becomes "-50".
        // Every other action value is shown as a credit in green with a "+" prefix.
        if (item.action == 0) {
            tvCount.text = "-" + item.amount
            tvCount.setTextColor(Color.parseColor("#888888"))
        } else {
            tvCount.text = "+" + item.amount
            tvCount.setTextColor(Color.parseColor("#00BF6F"))
        }
    }
}
