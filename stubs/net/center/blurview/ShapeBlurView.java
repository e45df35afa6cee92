// Stand-in for ShapeBlurView (net.center.blurview.ShapeBlurView): instead of blurring what lies behind it, it draws a translucent wash over that area.
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    /** Wash colour: 40% black over the backdrop. */
    private static final int OVERLAY_COLOR = 0x66000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(OVERLAY_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }
}
