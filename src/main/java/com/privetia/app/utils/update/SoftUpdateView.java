/*
 * A progress bar that draws a percentage label centred over itself in red 25-pixel text.
 * setProgress rebuilds the label from the progress and the maximum before the bar redraws, and
 * turning text visibility off makes later updates store an empty label.
 */
package com.privetia.app.utils.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SoftUpdateView extends ProgressBar {
    private String text;
    private Paint paint;
    private boolean textVisible = true;

    public SoftUpdateView(Context context) {
        super(context);
        initPaint();
    }

    public SoftUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SoftUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(25);
        paint.setColor(Color.RED);
    }

    /**
     * Example: progress 450 with max 1000 gives "45.00%"; visibility is checked here, so a change
     * applies from the next progress update.
     */
    private void setText(int progress) {
        if (textVisible) {
            float rate = progress * 1f / getMax();
            text = String.format("%.2f%%", rate * 100F);
        } else {
            text = "";
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Subtracting the centre of the text bounds centres the label in both directions, since
        // drawText takes y as the baseline.
        int x = (getWidth() / 2) - rect.centerX();
        int y = (getHeight() / 2) - rect.centerY();
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void setProgress(int progress) {
        // The label is updated first so the redraw that follows the progress change shows the new
        // text.
        setText(progress);
        super.setProgress(progress);
    }

    public void setTextVisibility(boolean value) {
        textVisible = value;
    }

}
