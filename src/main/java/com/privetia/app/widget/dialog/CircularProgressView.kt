/*
 * Draws a progress ring as a 10-pixel blue stroked arc that starts at the top and sweeps clockwise
 * in proportion to an integer percentage. setProgress stores the value and invalidates the view,
 * so the next onDraw redraws the arc.
 */
package com.privetia.app.widget.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CircularProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint()
    private var progress = 0
    init {
        paint.setColor(Color.BLUE)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(10f)
        paint.setAntiAlias(true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        val y = height / 2f
        // The radius shrinks by half the stroke width so the stroke stays inside the view; for
        // example, a 200×100 view gives center (100, 50) and radius 45.
        val radius = min(x, y) - paint.getStrokeWidth() / 2
        canvas.drawArc(
            x - radius, y - radius, x + radius, y + radius,
            -90f, progress.toFloat() / 100 * 360, false, paint
        )
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
