/*
 * Shows each AdsBean as an adapter_ads row. GlideUtil loads the item's content string into the
 * oval icon, and the item's name becomes the label.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.AdsBean

class AdsAdapter(mData: MutableList<AdsBean>) :
    BaseQuickAdapter<AdsBean, BaseViewHolder>(
        R.layout.adapter_ads, mData
    ) {
    override fun convert(helper: BaseViewHolder, item: AdsBean) {
        GlideUtil.loadOval(context, helper.getView<ImageView>(R.id.iconImg), item.content, 2)
        helper.setText(R.id.nameTv, item.name)
    }
}
