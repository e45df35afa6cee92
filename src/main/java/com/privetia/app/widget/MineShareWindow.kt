/*
 * A PopupWindow that, while being constructed, inflates its share layout as content, 300 dp wide
 * with wrap-content height. It is focusable, not outside-touchable, unclipped, and has a
 * transparent background.
 */
package com.privetia.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.sylatro.library.util.DpiHelper
import com.privetia.app.databinding.ViewMineShareWindowBinding

/**
 * 分享弹窗
 */
class MineShareWindow(context: Context) : PopupWindow(context) {
    /**
     * Declared before the init block, so it is already set when initContentView reads it.
     */
    private var mContext: Context? = context
    private lateinit var mBinding: ViewMineShareWindowBinding

    init {
        initData()
        initContentView()
        setupListeners()
    }

    private fun initData() {
    }

    private fun initContentView() {
        mBinding = ViewMineShareWindowBinding.inflate(LayoutInflater.from(mContext))
        contentView = mBinding.root
        // The dp value is converted to pixels and truncated to Int.
        width = DpiHelper.dipToPx(300f).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true //设置弹出窗口可获取焦点
        isOutsideTouchable = false // 设置点弹出窗口外部不可点击
        setClippingEnabled(false) // 支持绘画到窗口之外
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000"))) // 透明背景
    }

    private fun setupListeners() {
    }
}
