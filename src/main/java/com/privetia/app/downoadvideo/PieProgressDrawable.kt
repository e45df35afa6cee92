/*
 * Draws a pie-style progress indicator: a stroked circle outline plus a filled wedge whose sweep
 * follows the drawable level. Bounds and the border width are cached into rectangles and stroke
 * settings before draw uses them.
 */
package com.privetia.app.downoadvideo

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

class PieProgressDrawable : Drawable() {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var ovalBounds: RectF? = null
    private var arcBounds: RectF? = null
    private var sweepAngle = 0f

    override fun draw(canvas: Canvas) {
        // Rotating by -90 degrees makes the wedge start at twelve o'clock instead of three
        // o'clock.
        canvas.rotate(-90f, bounds.centerX().toFloat(), bounds.centerY().toFloat())
        paint.style = Paint.Style.STROKE
        // The non-null assertions require onBoundsChange to have run before the first draw.
        canvas.drawOval(ovalBounds!!, paint)
        paint.style = Paint.Style.FILL
        canvas.drawArc(arcBounds!!, 0f, sweepAngle, true, paint)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Oval and arc share the same rectangle, so both get the inset
        arcBounds = RectF(bounds)
        ovalBounds = arcBounds
        // Half the stroke width, rounded half up, keeps the stroke inside the bounds. For example,
        // width 5 gives 2.5 + 0.5 = 3, so the inset is 3 pixels per side. The inset is applied
        // only here, so a border width set later takes effect on the next bounds change.
        val inset: Int = (paint.strokeWidth / 2 + 0.5f).toInt()
        arcBounds!!.inset(inset.toFloat(), inset.toFloat())
    }

    override fun onLevelChange(level: Int): Boolean {
        // Level is treated as a percentage: 50 gives 180 degrees and 100 gives a full 360.
        val newSweepAngle: Float = 360f * level / 100 + 0
        // Returning true only when the angle changed tells Drawable to invalidate and redraw.
        return if (newSweepAngle != sweepAngle) {
            sweepAngle = newSweepAngle
            true
        } else {
            false
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    fun setBorderWidth(borderWidth: Float, metrics: DisplayMetrics) {
        // Converts density-independent units to pixels. For example, 2 at density 3.0 gives a
        // 6-pixel stroke.
        val widthPixels: Float = borderWidth * metrics.density
        paint.strokeWidth = widthPixels
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }
    init {

        paint.strokeWidth = 5f
    }
}
