/*
 * Draws an AppCompatImageView clipped to a rectangle whose four corners each have their own
 * radius, set together through setCornerRadii. Each onDraw rebuilds the shared Path from the
 * current view size and radii, so a change in size needs no extra handling.
 */
package com.privetia.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 支持圆角的ImageView
 * 使用Canvas裁剪实现圆角效果
 */
class RoundedCornerImageView : AppCompatImageView {
    
    private val paint = Paint()
    private val path = Path()
    /**
     * All four radii start at 0, which gives square corners until setCornerRadii is called.
     */
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomRight = 0f
    private var radiusBottomLeft = 0f

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : 
        super(context, attrs, defStyle) {
        paint.isAntiAlias = true
    }
    
    /**
     * 设置四个角的圆角半径
     */
    fun setCornerRadii(tl: Float, tr: Float, br: Float, bl: Float) {
        this.radiusTopLeft = tl
        this.radiusTopRight = tr
        this.radiusBottomRight = br
        this.radiusBottomLeft = bl
        // Schedules a redraw so the new radii reach onDraw.
        invalidate()
    }
    
    override fun onDraw(canvas: Canvas) {
        path.reset()
        val width = width.toFloat()
        val height = height.toFloat()

        // addRoundRect takes an x,y radius pair per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Each pair repeats one value, so tl=8 gives an 8-by-8 circular
        // top-left corner.
        val radii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft
        )
        
        path.addRoundRect(0f, 0f, width, height, radii, Path.Direction.CW)
        // The clip has to come before super.onDraw, so image pixels outside the rounded path are
        // discarded.
        canvas.clipPath(path)
        
        super.onDraw(canvas)
    }
}
