/*
 * Lists screen-cast devices. Unlike the position-based adapters, selection is read from each
 * item's own isSelect flag. Any number of rows can show the check icon, and the caller decides how
 * many flags are true.
 */
package com.privetia.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.screendevice.ScreenDeviceBean

class ProjectionFullScreenDeviceAdapter(mDatas: MutableList<ScreenDeviceBean>) :
    BaseQuickAdapter<ScreenDeviceBean, BaseViewHolder>(R.layout.adapter_device_fullscreen_list, mDatas) {
    override fun convert(holder: BaseViewHolder, item: ScreenDeviceBean) {
        holder.setText(R.id.tv_name, item.name)
        // setGone removes the icon and its space from the layout, whereas the selected case only
        // makes the icon visible.
        if (item.isSelect)
            holder.setVisible(R.id.img_select, true)
        else
            holder.setGone(R.id.img_select, true)
    }
}
