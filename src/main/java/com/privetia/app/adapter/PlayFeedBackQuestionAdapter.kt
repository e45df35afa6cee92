/*
 * Draws feedback question options as text chips. The chip whose layout position equals select gets
 * the highlighted background. The default of -1 matches no row, so nothing is highlighted at
 * first.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.FeedbackBean

class PlayFeedBackQuestionAdapter(mDatas: MutableList<FeedbackBean>, select: Int = -1) :
    BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.adapter_detail_feedback_question, mDatas) {
    var select = -1

    /**
     * The constructor parameter has the same name as the property, so this init block copies it
     * into the mutable field.
     */
    init {
        this.select = select
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.name
        tvName.setBackgroundResource(if (select == holder.layoutPosition) R.drawable.superplayer_window_settings_speed_select else R.drawable.shape_r4_1affffff)
        // Every row uses the same text colour, white with alpha E6, so only the background marks
        // the selection.
        tvName.setTextColor(Color.parseColor("#e6ffffff"))
    }
}
