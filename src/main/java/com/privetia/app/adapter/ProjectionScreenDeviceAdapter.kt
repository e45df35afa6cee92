/*
 * Binds each ScreenDeviceBean into a device row that shows its name and state text. A spinning
 * loading icon appears only while the state equals "连接中", and a selection mark appears when
 * isSelect is true. A single rotation animation is created lazily on the first bind and then
 * reused by every row.
 */
package com.privetia.app.adapter

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.screendevice.ScreenDeviceBean

/**
 * desc : 连接设备 适配器
 */
class ProjectionScreenDeviceAdapter(mDatas: MutableList<ScreenDeviceBean>) :
    BaseQuickAdapter<ScreenDeviceBean, BaseViewHolder>(R.layout.adapter_device_screen_list, mDatas) {
    /**
     * This one animation object is shared by all rows, so every visible loading icon runs the same
     * instance.
     */
    private lateinit var animation: RotateAnimation

    override fun convert(holder: BaseViewHolder, item: ScreenDeviceBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_status, item.state)
        val img = holder.getView<ImageView>(R.id.img_loading)

        // The isInitialized check means the animation is built on the first convert call only, not
        // on every bind.
        if (!this@ProjectionScreenDeviceAdapter::animation.isInitialized) {
            animation = RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                // The icon turns once every 1000 ms around its own centre (pivot 0.5, 0.5),
                // repeats forever, and moves at constant speed.
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
        }

        // Only an exact match on the state string starts the spinner. Any other state hides the
        // icon and clears its animation, so a recycled row does not keep spinning for an item that
        // is no longer connecting.
        if (item.state == "连接中") {
            holder.setVisible(R.id.img_loading, true)
            img.startAnimation(animation)
        } else {
            holder.setGone(R.id.img_loading, true)
            img.clearAnimation()
        }
        if (item.isSelect) {
            holder.setVisible(R.id.img_select, true)
        } else {
            holder.setGone(R.id.img_select, true)
        }
    }
}
