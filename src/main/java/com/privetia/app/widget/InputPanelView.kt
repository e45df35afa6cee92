/*
 * Inflates the message input layout into this view and keeps the extra panel, rl_extra_view, sized
 * to match the soft keyboard. A global layout listener is registered on attach and removed on
 * detach. Each time it fires, it measures the keyboard height and passes it to toggleExtraView.
 * That method hides the panel when the height is zero and shows it at that height when the height
 * is positive.
 */
package com.privetia.app.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.privetia.app.R

/**
 * 输入面板（键盘、表情、app面板）
 */
class InputPanelView(
    context: Context?, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    val rl_extra_view: View

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_msg_input, this, true)
        rl_extra_view = findViewById(R.id.rl_extra_view)
        //视图树被改变、键盘弹起、键盘隐藏、表情/app面板显示、表情/app面板隐藏都会回调这个函数
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            //计算键盘高度
            val r = Rect()
            //获取当前界面可视部分
            this.getWindowVisibleDisplayFrame(r)
            //获取屏幕的高度
            val screenHeight: Int = this.rootView.height
            //此处就是键盘的高度
            val navBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // rootWindowInsets is only read on API 23 and later, and can be null, so the inset
                // falls back to 0 in both cases.
                this.rootView.rootWindowInsets?.stableInsetBottom ?: 0
            } else 0
            // For example, with a root height of 2000, a visible bottom of 1200 and an inset of
            // 100, the height is 700; with the keyboard closed, a visible bottom of 1900 gives 0.
            val keyboardHeight = screenHeight - r.bottom - navBarHeight
            //设置表情或app面板高度为键盘高度
            toggleExtraView(keyboardHeight)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before super so that it does not stay on the tree observer after
        // the view leaves the window.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }


    /**
     * Only two transitions act. The height is applied only when going from GONE to VISIBLE, so a
     * panel that is already visible is not resized. Negative heights and INVISIBLE fall through to
     * the empty branch.
     */
    private fun toggleExtraView(keyboardHeight: Int) {
        when {
            //键盘未弹起，展示表情或app面板，切换为隐藏
            keyboardHeight == 0 && rl_extra_view.visibility == View.VISIBLE -> rl_extra_view.visibility =
                View.GONE
            //键盘已弹起，隐藏表情或app面板，切换为显示
            keyboardHeight > 0 && rl_extra_view.visibility == View.GONE -> {
                val layoutParams = rl_extra_view.layoutParams
                layoutParams?.height = keyboardHeight
                rl_extra_view.layoutParams = layoutParams
                rl_extra_view.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    companion object
}
